/*
 * Shows one team's points-table figures in three rows of two label–value pairs above a banner ad.
 * onCreateView takes a team from the fragment arguments, asks HelperPointsTable for that team's
 * row, then fills each row's labels and values from it. A team must be supplied under
 * BUNDLE_KEY_TEAM_BEAN before the view is built, and a points-table row must exist for its id,
 * since both are dereferenced with no fallback.
 */
package fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import beans.PointsTableBean;
import beans.TeamBean;

import betatechno.teamgreen.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import helper.HelperPointsTable;

import util.Constants;

public class FragmentTeamStats extends Fragment {
	
	private AdView mAdView1;
	private AdView mAdView;
	
	/**
	 * Set to the application context, which is what HelperPointsTable receives.
	 */
	private Context context = null;
	/**
	 * Stays null unless the arguments carry a team bean; it is read through getTeamId right after.
	 */
	TeamBean teamBean = null;
	
	TextView txtRow1Item1;
	TextView txtRow1Item2;
	TextView txtRow2Item1;
	TextView txtRow2Item2;
	TextView txtRow3Item1;
	TextView txtRow3Item2;	
	TextView txtRow1Item1Value;
	TextView txtRow1Item2Value;
	TextView txtRow2Item1Value;
	TextView txtRow2Item2Value;
	TextView txtRow3Item1Value;
	TextView txtRow3Item2Value;	
	/**
	 * Each row container holds the same child ids, so the cells must be found inside their own row
	 * rather than in fragmentView.
	 */
	LinearLayout llRow1;
	LinearLayout llRow2;
	LinearLayout llRow3;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		View fragmentView = inflater.inflate(R.layout.fragment_team_stats, container, false);
		context = getActivity().getApplicationContext();

		//Init Ads
		initAds(fragmentView);	
		
		//get the passed team bean
		if(getArguments() != null){
			// Checks the key first so a bundle without a team leaves teamBean untouched instead of
			// setting it to null explicitly.
			if(getArguments().containsKey(Constants.BUNDLE_KEY_TEAM_BEAN)){			
				teamBean = (TeamBean) getArguments().getSerializable(Constants.BUNDLE_KEY_TEAM_BEAN);
			}
		}
		
		//get the team's data - under points table head
		PointsTableBean pointsTableBean = HelperPointsTable.getPointsTableByTeamId(context, teamBean.getTeamId());
		
		
		//1st
		llRow1 = (LinearLayout) fragmentView.findViewById(R.id.mainRow1);
		
		 // Lookups are scoped to llRow1; searching fragmentView for these ids would only find the
		 // first matching row's views.
		 txtRow1Item1 = (TextView) llRow1.findViewById(R.id.txtRowItem1); 
		 txtRow1Item1Value = (TextView) llRow1.findViewById(R.id.txtRowItem1Value);
		 txtRow1Item2 = (TextView) llRow1.findViewById(R.id.txtRowItem2); 
		 txtRow1Item2Value = (TextView) llRow1.findViewById(R.id.txtRowItem2Value);
		 
		 	
		 //row1
					 		
		 txtRow1Item1.setText("PLAYED"); 
		 // Values come straight from the bean's strings, so whatever the points table stores is
		 // shown as-is.
		 txtRow1Item1Value.setText(pointsTableBean.getMatchesPlayed());
		 txtRow1Item2.setText("WIN");	
		 txtRow1Item2Value.setText(pointsTableBean.getMatchesWin());
		 
		//2nd 
		llRow2 = (LinearLayout) fragmentView.findViewById(R.id.mainRow2);
		
		
		txtRow2Item1 = (TextView) llRow2.findViewById(R.id.txtRowItem1); 
		 txtRow2Item1Value = (TextView) llRow2.findViewById(R.id.txtRowItem1Value);
		 txtRow2Item2 = (TextView) llRow2.findViewById(R.id.txtRowItem2); 
		 txtRow2Item2Value = (TextView) llRow2.findViewById(R.id.txtRowItem2Value);
		 
		 	
		 //row2
		 
		 		
		 txtRow2Item1.setText("LOSE");	
		 txtRow2Item1Value.setText(pointsTableBean.getMatchesLose());
		 txtRow2Item2.setText("DRAW");
		 txtRow2Item2Value.setText(pointsTableBean.getMatchesDraw());
		 		
		
		//3rd
		llRow3 = (LinearLayout) fragmentView.findViewById(R.id.mainRow3);
		
		txtRow3Item1 = (TextView) llRow3.findViewById(R.id.txtRowItem1); 
		 txtRow3Item1Value = (TextView) llRow3.findViewById(R.id.txtRowItem1Value);
		 txtRow3Item2 = (TextView) llRow3.findViewById(R.id.txtRowItem2); 
		 txtRow3Item2Value = (TextView) llRow3.findViewById(R.id.txtRowItem2Value);
		 
		 	
		 //row3
		 
		 		
		 txtRow3Item1.setText("POINTS");	
		 txtRow3Item1Value.setText(pointsTableBean.getTeamPoints());
		 // Shows netRunRate; the bean's separate netRun field is not displayed here.
		 txtRow3Item2.setText("NET RUN RATE");
		 txtRow3Item2Value.setText(pointsTableBean.getNetRunRate());
				
		 		
				
		return fragmentView;
	}
	

	//Init Ads
	private void initAds(View fragmentView) {
		// The banner AdView comes from the inflated layout; loadAd starts an asynchronous request
		// with default targeting.
		mAdView = (AdView) fragmentView.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);	
	}
}
