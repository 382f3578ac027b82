/*
 * Lists match schedules in a RecyclerView under a banner ad. onCreateView chooses the list from a
 * stored preference plus the fragment arguments: a team's matches, a venue's matches, or by
 * default the matches with this fragment's status. The chosen list goes to AdapCVSchedule, and an
 * empty list additionally reveals a no-schedule label.
 */
package fragments;

import adapters.AdapCVSchedule;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import beans.MatchScheduleBean;
import beans.TeamBean;
import beans.VenueBean;

import betatechno.teamgreen.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import helper.HelperMatchesSchedule;

import java.util.List;

import util.Constants;
import util.Utils;

public class FragmentUpcomingMatches extends Fragment{
	
	Context context = null;
	TextView lblNoMatchesSchedule;
	
	//Recycler view
	private RecyclerView recyclerView;
	private RecyclerView.LayoutManager layoutManager;
	private AdapCVSchedule adapter;
	
	private AdView mAdView = null;
	
	/**
	 * Status handed to the default query; fixed here to upcoming matches.
	 */
	Integer matchStatus = Constants.MATCH_SCHEDULE_UPCOMING;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		View fragmentView = inflater.inflate(R.layout.fragment_matches_schedule, container, false);
		
		//Set the context
		context = getActivity();
					
		//Ads
		mAdView = (AdView) fragmentView.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();	
		mAdView.loadAd(adRequest);
		
		
		//Check via Preference to schedule by venue/team
		String scheduleBy = Utils.getKeyValueFromPreference(context, Constants.PREF_KEY_SCHEDULE_BY);
		List<MatchScheduleBean> listOfMatchesSchedule;
		//get arguments - team or venue bean - if passed - for the backstack/back press issue
		//if arguments are not passed - meaning its normal upcoming / finished matches fragment call
		if(Constants.SCHEDULE_BY_TEAM.equals(scheduleBy) && getArguments() != null && getArguments().containsKey(Constants.BUNDLE_KEY_TEAM_BEAN)){
			TeamBean teamBean = (TeamBean) getArguments().getSerializable(Constants.BUNDLE_KEY_TEAM_BEAN);		
			
			//get the list of team matches
			listOfMatchesSchedule = HelperMatchesSchedule.parseForTeamMatches(context, String.valueOf(teamBean.getTeamId()));
		}
		
		else if(Constants.SCHEDULE_BY_VENUE.equals(scheduleBy) && getArguments() != null && getArguments().containsKey(Constants.BUNDLE_KEY_VENUE_BEAN)){
			VenueBean venueBean = (VenueBean) getArguments().getSerializable(Constants.BUNDLE_KEY_VENUE_BEAN);
			
			//get the list of venue matches
			listOfMatchesSchedule = HelperMatchesSchedule.parseForVenueMatches(context, String.valueOf(venueBean.getVenueId()));
		}
		
		else{
			
			//default matches
			listOfMatchesSchedule = HelperMatchesSchedule.parseForUpcomingOrFinishedMatches(context, matchStatus);
		}		
				
		//no schedule - text view
		lblNoMatchesSchedule = (TextView) fragmentView.findViewById(R.id.lblNoScheduleMatches);
		
		// The label is only ever made visible here, and the empty list is still given to the
		// adapter, so the RecyclerView simply shows no rows.
		if(listOfMatchesSchedule.size() < 1){
			//show this
			lblNoMatchesSchedule.setVisibility(View.VISIBLE);
		}				
		
		
		//Recycler view
		recyclerView = (RecyclerView) fragmentView.findViewById(R.id.my_recycler_view);
		// Promises that item changes never alter the RecyclerView's own size, letting it skip
		// re-measuring itself on updates.
		recyclerView.setHasFixedSize(true);
		layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        //Adapter - pass the data
        adapter = new AdapCVSchedule(context, listOfMatchesSchedule);
        recyclerView.setAdapter(adapter);
		
		return fragmentView;
	}

}
