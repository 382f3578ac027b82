/*
 * Lists a points table in a RecyclerView. It parses the whole table first; then, if its arguments
 * hold a GroupBean, it keeps only the rows whose team id appears among the group's ids.
 */
package fragments;

import adapters.AdapCVPointsTable;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import beans.GroupBean;
import beans.PointsTableBean;

import betatechno.teamgreen.R;

import helper.HelperPointsTable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import util.Constants;

public class FragmentPointsTable extends Fragment {

	Context context = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View fragmentView = inflater.inflate(R.layout.fragment_recycler_view, container, false);
		context = getActivity();

		//the table of all teams, or only of the passed group's teams
		List<PointsTableBean> listOfPointsTable = HelperPointsTable.parsePointsTable(context);
		GroupBean groupBean = getArguments() != null ? (GroupBean) getArguments().getSerializable(Constants.BUNDLE_KEY_GROUP_BEAN) : null;
		if(groupBean != null){
			// Splitting on commas together with any spaces around them turns "3, 5 ,7" into "3",
			// "5" and "7".
			List<String> teamIds = Arrays.asList(groupBean.getGroupTeamIds().split("\\s*,\\s*"));
			List<PointsTableBean> listOfGroupPoints = new ArrayList<>();
			for(PointsTableBean bean : listOfPointsTable){
				// Ids are compared as text, so team id 5 matches the listed "5" but would not
				// match "05". The kept rows stay in the table's order, not in the order of the
				// group's ids.
				if(teamIds.contains(String.valueOf(bean.getTeamId()))){
					listOfGroupPoints.add(bean);
				}
			}
			listOfPointsTable = listOfGroupPoints;
		}

		RecyclerView recyclerView = (RecyclerView) fragmentView.findViewById(R.id.my_recycler_view);
		recyclerView.setLayoutManager(new LinearLayoutManager(context));
		recyclerView.setAdapter(new AdapCVPointsTable(context, listOfPointsTable));

		return fragmentView;
	}

}
