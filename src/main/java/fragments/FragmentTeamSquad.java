/*
 * Shows the squad of one team in a RecyclerView. It reads a TeamBean from its arguments under
 * BUNDLE_KEY_TEAM_BEAN and asks HelplerPlayers for the players with that team's id.
 */
package fragments;

import adapters.AdapCVTeamSquad;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import beans.PlayerBean;
import beans.TeamBean;

import betatechno.teamgreen.R;

import helper.HelplerPlayers;

import java.util.ArrayList;
import java.util.List;

import util.Constants;

public class FragmentTeamSquad extends Fragment {

	Context context = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View fragmentView = inflater.inflate(R.layout.fragment_recycler_view, container, false);
		context = getActivity();

		//the players of the passed team, none when the screen has no team
		TeamBean teamBean = (TeamBean) getArguments().getSerializable(Constants.BUNDLE_KEY_TEAM_BEAN);
		// The list starts empty so the adapter always gets one, even when the arguments carry no
		// TeamBean.
		List<PlayerBean> listOfPlayers = new ArrayList<>();
		if(teamBean != null){
			listOfPlayers = HelplerPlayers.parsePlayersByTeamId(context, teamBean.getTeamId());
		}

		RecyclerView recyclerView = (RecyclerView) fragmentView.findViewById(R.id.my_recycler_view);
		recyclerView.setLayoutManager(new LinearLayoutManager(context));
		// The adapter receives whichever list was chosen; an empty list shows no rows.
		recyclerView.setAdapter(new AdapCVTeamSquad(context, listOfPlayers));

		return fragmentView;
	}

}
