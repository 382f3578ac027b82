/*
 * Lists teams in a RecyclerView. If its arguments hold a GroupBean, it shows the teams looked up
 * by the group's comma-separated ids; otherwise it shows every team returned by SingletonTeams.
 */
package fragments;

import adapters.AdapCVTeam;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import beans.GroupBean;
import beans.TeamBean;

import betatechno.teamgreen.R;

import helper.HelperTeams;

import java.util.List;

import util.Constants;
import util.SingletonTeams;

public class FragmentTeams extends Fragment {

	Context context = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View fragmentView = inflater.inflate(R.layout.fragment_recycler_view, container, false);
		context = getActivity();

		//the teams of the passed group, or all teams of the event
		GroupBean groupBean = getArguments() != null ? (GroupBean) getArguments().getSerializable(Constants.BUNDLE_KEY_GROUP_BEAN) : null;
		List<TeamBean> listOfTeams;
		if(groupBean != null){
			// getTeamsListByIds receives the raw id string as the group stores it, for example "3,
			// 5,7".
			listOfTeams = HelperTeams.getTeamsListByIds(context, groupBean.getGroupTeamIds());
		}else{
			// This branch covers both the case with no arguments and arguments that hold no group.
			listOfTeams = SingletonTeams.getTeamsList(context);
		}

		RecyclerView recyclerView = (RecyclerView) fragmentView.findViewById(R.id.my_recycler_view);
		recyclerView.setLayoutManager(new LinearLayoutManager(context));
		// Both lists go to the same card adapter, so the grouped and ungrouped screens look alike.
		recyclerView.setAdapter(new AdapCVTeam(context, listOfTeams));

		return fragmentView;
	}

}
