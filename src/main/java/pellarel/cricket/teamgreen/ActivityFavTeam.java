/*
 * Shows one team's screens as tabs: upcoming matches, squad, stats and, outside bilateral series,
 * the points table of the team's group. onCreate reads the team and start tab from the intent,
 * records team mode under the schedule-by preference and builds the toolbar title. It then hands
 * the resolved team to setupViewPager, which gives every tab fragment that team as its argument.
 * Finally the tabs are linked to the pager and the requested tab is selected.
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

import betatechno.teamgreen.R;

import fragments.FragmentPointsTable;
import fragments.FragmentTeamSquad;
import fragments.FragmentTeamStats;
import fragments.FragmentUpcomingMatches;

import helper.HelperEvents;
import helper.HelperTeams;

import util.Constants;
import util.Utils;

/**
 * This activity creates several fragments in tabs to show the stats of team and matches schedule
 * e.g. Upcoming Matches, Team Players, Team Stats ...etc
 */

public class ActivityFavTeam extends AppCompatActivity {

    /**
     * Resolved team shared by the toolbar title and every tab's arguments; it stays null when no
     * extras arrive, unless the favourite lookup at position 0 finds one.
     */
    TeamBean team;
    private Context context = this;
    private Toolbar toolbar;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * Index of the tab to open first; 0, the upcoming-matches tab, is used when no extra is
     * passed.
     */
    int viewPagePosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_matches_schedule);

        if(getIntent().getExtras() != null){
            // The 0 default also sends a launch without this key into the favourite-team branch
            // below.
            viewPagePosition = getIntent().getIntExtra(Constants.INTENT_EXTRA_PAGER_ITEM_POSITION, 0);
            team = (TeamBean) getIntent().getSerializableExtra(Constants.INTENT_EXTRA_TEAM_BEAN);
        }

        // Written on every launch; ActivityMatchesSchedule clears or overwrites this same key, so
        // the stored mode reflects whichever of the two ran last.
        Utils.saveKeyInPreference(context, Constants.PREF_KEY_SCHEDULE_BY, Constants.SCHEDULE_BY_TEAM);

        // Opening on the first tab means the team from the extras is ignored and replaced by the
        // user's stored favourite team; any other start tab keeps the team that was passed in.
        if(viewPagePosition == 0){
            String favTeamId = Utils.getYourTeam(context);
            team = HelperTeams.getTeamBeanById(context, favTeamId);
        }

        //intantiate the toolbar
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView tbTitle = (TextView) toolbar.findViewById(R.id.tbTitle);
        //set the title
        tbTitle.setText(team != null? team.getTeamName() : Constants.ACTIVITY_TITLE_FAV_TEAM);
        //set the tool bar
        setSupportActionBar(toolbar);
        //pop back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The adapter must be set before setupWithViewPager so tabs are built from its titles, and
        // setCurrentItem runs last so the requested index already exists; index 3 exists only when
        // the points-table tab was added.
        setupViewPager(viewPager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(viewPagePosition);
    }

    /**
     * Tab index follows addFragment order: matches 0, squad 1, stats 2, points table 3. The first
     * three fragments share one bundle instance holding the team.
     */
    private void setupViewPager(ViewPager viewPager) {

        Bundle bundle = new Bundle();
        bundle.putSerializable(Constants.BUNDLE_KEY_TEAM_BEAN, team);

        AdapterViewPager adapter = new AdapterViewPager(getSupportFragmentManager());

        FragmentUpcomingMatches fragmentUpcomingMatches = new FragmentUpcomingMatches();
        fragmentUpcomingMatches.setArguments(bundle);
        adapter.addFragment(fragmentUpcomingMatches, Constants.TAB_TITLE_MATCHES);

        FragmentTeamSquad fragmentTeamSquad = new FragmentTeamSquad();
        fragmentTeamSquad.setArguments(bundle);
        adapter.addFragment(fragmentTeamSquad, Constants.TAB_TITLE_TEAM_SQUAD);

        FragmentTeamStats fragmentStats = new FragmentTeamStats();
        fragmentStats.setArguments(bundle);
        adapter.addFragment(fragmentStats, Constants.TAB_TITLE_STATS);

        //if there are groups in this series, add corresponding point table fragment
        if(!HelperEvents.isBilateralSeries(context)){
            FragmentPointsTable fragment = new FragmentPointsTable();
            Bundle bundle1 = new Bundle();
            bundle1.putSerializable(Constants.BUNDLE_KEY_GROUP_BEAN, HelperTeams.getGroupBeanByTeamId(context, String.valueOf(team.getTeamId())));
            fragment.setArguments(bundle1);
            adapter.addFragment(fragment, Constants.TAB_TITLE_POINTS_TABLE);
        }

        viewPager.setAdapter(adapter);
    }

    private void setupTabIcons() {
        tabLayout.getTabAt(0).setIcon(R.drawable.ic_launcher);
        tabLayout.getTabAt(1).setIcon(R.drawable.ic_launcher);
    }

    /**
     * Scrollable tabs keep the four titles readable; bilateral series keep the layout's default
     * tab mode.
     */
    private void setTabLayoutMode(){
        if(!HelperEvents.isBilateralSeries(context)) //if there are more than 2 teams, we need scrollable tab strip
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

        // Only the share item is handled here; every other item is left to the superclass, whose
        // result is returned.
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
     * Builds a plain-text send intent and wraps it in a chooser, so the user picks the target app
     * on each share.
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
