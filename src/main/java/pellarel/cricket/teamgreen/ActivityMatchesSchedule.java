/*
 * Shows the match schedule as tabs in one of three modes chosen by the schedule-by intent extra:
 * one upcoming-matches tab per team, one per venue, or a default pair of upcoming and finished
 * tabs. onCreate clears and then stores the mode in preferences and keeps the passed team or venue
 * bean. It builds the pager through setupViewPager and links the tabs. It then sets the tab mode
 * and opens the tab whose index getPosition derives from those beans.
 */
package pellarel.cricket.teamgreen;

import adapters.AdapterViewPager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import beans.TeamBean;
import beans.VenueBean;

import betatechno.teamgreen.R;

import fragments.FragmentFinishedMatches;
import fragments.FragmentUpcomingMatches;

import helper.HelperEvents;

import java.util.List;

import util.Constants;
import util.SingletonTeams;
import util.SingletonVenues;
import util.Utils;

public class ActivityMatchesSchedule extends AppCompatActivity {

    private Context context = this;
    private Toolbar toolbar;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * Stays null unless the intent carries a mode, which selects the default upcoming/finished
     * layout.
     */
    String scheduleBy = null;
    TeamBean teamBean;
    VenueBean venueBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_matches_schedule);

        // Cleared first so a mode saved by an earlier screen, such as the team mode
        // ActivityFavTeam stores, does not linger when this launch passes no mode.
        Utils.saveKeyInPreference(context, Constants.PREF_KEY_SCHEDULE_BY, null);

        if(getIntent().getExtras() != null){
            scheduleBy = getIntent().getStringExtra(Constants.INTENT_EXTRA_SCHEDULE_BY);
            if(scheduleBy != null){
                Utils.saveKeyInPreference(context, Constants.PREF_KEY_SCHEDULE_BY, scheduleBy);
            }
            // Both beans serve only to choose the starting tab in getPosition.
            teamBean = (TeamBean) getIntent().getSerializableExtra(Constants.INTENT_EXTRA_TEAM_BEAN);
            venueBean = (VenueBean) getIntent().getSerializableExtra(Constants.INTENT_EXTRA_VENUE_BEAN);
        }

        //intantiate the toolbar
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView tbTitle = (TextView) toolbar.findViewById(R.id.tbTitle);
        //set the title
        tbTitle.setText(Utils.ACTIVITY_TITLE_SCHEDULE);
        //set the tool bar
        setSupportActionBar(toolbar);
        //pop back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        setupViewPager(viewPager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        // Tapping a tab moves the pager to the same index through the listener below.
        tabLayout.setOnTabSelectedListener(onTabSelectedListener);
        // Must run after tabLayout is assigned, since it dereferences it.
        setTabLayoutMode();
        // The tab index comes from the passed bean, or 0 when none was passed.
        viewPager.setCurrentItem(getPosition());
    }

    /**
     * Each branch adds tabs in list order, so tab i holds item i of the singleton list; a bean's
     * stored position only opens the right tab if it equals that index.
     */
    private void setupViewPager(ViewPager viewPager) {

        AdapterViewPager adapter = new AdapterViewPager(getSupportFragmentManager());

        // Calling equals on the constant lets a null mode fall through to the default branch.
        if(Constants.SCHEDULE_BY_TEAM.equals(scheduleBy)){
            List<TeamBean> listOfTeam = SingletonTeams.getTeamsList(context);
            // A null or empty list adds no tabs, leaving the pager empty.
            if(listOfTeam != null && listOfTeam.size() > 0) {
                for(TeamBean bean : listOfTeam) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(Constants.BUNDLE_KEY_TEAM_BEAN, bean);
                    FragmentUpcomingMatches fragmentUpcomingMatches = new FragmentUpcomingMatches();
                    fragmentUpcomingMatches.setArguments(bundle);
                    // The tab is titled with the team name in both bilateral and multi-team
                    // series.
                    String fragmentTitle = bean.getTeamName();
                    if(HelperEvents.isBilateralSeries(context)){
                        fragmentTitle = bean.getTeamName();
                    }
                    adapter.addFragment(fragmentUpcomingMatches, fragmentTitle);
                }
            }
        }else if(Constants.SCHEDULE_BY_VENUE.equals(scheduleBy)){
            List<VenueBean> listOfVenues = SingletonVenues.getVenuesList(context);
            if(listOfVenues != null && listOfVenues.size() > 0) {
                for(VenueBean venueBean : listOfVenues) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(Constants.BUNDLE_KEY_VENUE_BEAN, venueBean);
                    FragmentUpcomingMatches fragmentUpcomingMatches = new FragmentUpcomingMatches();
                    fragmentUpcomingMatches.setArguments(bundle);
                    // Venue tabs use the short venue name to keep titles compact.
                    adapter.addFragment(fragmentUpcomingMatches, venueBean.getVenueNameShort());
                }
            }
        } else{
            // Default mode: both fragments are created without arguments.
            adapter.addFragment(new FragmentUpcomingMatches(), Utils.MATCHES_SCHDEULE_UPCOMING_MATCHES);
            adapter.addFragment(new FragmentFinishedMatches(), Utils.MATCHES_SCHDEULE_FINISHED_MATCHES);
        }


        viewPager.setAdapter(adapter);
    }

    /**
     * Keeps the pager in step with tab taps; the unselect and reselect callbacks need no action.
     */
    TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            viewPager.setCurrentItem(tab.getPosition());
        }
        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }
        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    private void setupTabIcons() {
        tabLayout.getTabAt(0).setIcon(R.drawable.ic_launcher);
        tabLayout.getTabAt(1).setIcon(R.drawable.ic_launcher);
    }

    /**
     * The venue is checked last, so it wins when both beans are present: team position 2 with
     * venue position 5 gives 5. With neither bean the result is 0.
     */
    private int getPosition(){
        int position = 0;
        if(teamBean != null){
            position = teamBean.getPosition();
        }
        if(venueBean != null){
            position = venueBean.getPosition();
        }
        return position;
    }

    /**
     * Scrollable only in team mode outside bilateral series; venue and default modes keep the
     * layout's tab mode.
     */
    private void setTabLayoutMode(){
        if(!HelperEvents.isBilateralSeries(context) && Constants.SCHEDULE_BY_TEAM.equals(scheduleBy)) //if there are more than 2 teams, we need scrollable tab strip
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handledFlag;

        if (item.getItemId() == R.id.menu_share) {
            shareApp();
            handledFlag = true;
        }
        else{
            handledFlag = super.onOptionsItemSelected(item);
        }
        return handledFlag;
    }

    /**
     * Builds a plain-text send intent and shows a chooser on each share.
     */
    public void shareApp(){
        Intent i = new Intent(android.content.Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_SUBJECT, Utils.SHARE_APP_TITLE_MESSAGE);
        i.putExtra(Intent.EXTRA_TEXT, Utils.SHARE_APP_MESSAGE);
        startActivity(Intent.createChooser(i, Utils.SHARE_APP));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
