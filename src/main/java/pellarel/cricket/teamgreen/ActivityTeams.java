/*
 * Lists the event's teams. When the event has groups, it uses the tabbed layout with one
 * FragmentTeams tab per group. Otherwise it uses a single teams layout and sets up no pager. The
 * hasGroups flag from onCreate decides both the layout and whether setupViewPager runs.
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

import beans.GroupBean;

import betatechno.teamgreen.R;

import fragments.FragmentTeams;

import helper.HelperEvents;
import helper.HelperTeams;

import java.util.List;

import util.Constants;
import util.Utils;

public class ActivityTeams extends AppCompatActivity {

    private Context context = this;
    private Toolbar toolbar;
    private ViewPager viewPager;
    private TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Computed once so the inflated layout and the pager setup agree.
        boolean hasGroups = HelperTeams.hasGroupsInEvent(context);
        if(hasGroups){
            setContentView(R.layout.activity_matches_schedule);
        } else{
            // This layout gets no pager wiring here; its content comes from the layout itself.
            setContentView(R.layout.activity_teams_in_event);
        }

        //instantiate the toolbar
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView tbTitle = (TextView) toolbar.findViewById(R.id.tbTitle);
        //set the title
        tbTitle.setText(Utils.ACTIVITY_TITLE_TEAMS);
        //set the tool bar
        setSupportActionBar(toolbar);
        //pop back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Only the grouped layout has a pager and tabs to link.
        if(hasGroups){
            viewPager = (ViewPager) findViewById(R.id.viewpager);
            setupViewPager(viewPager);
            tabLayout = (TabLayout) findViewById(R.id.tabs);
            tabLayout.setupWithViewPager(viewPager);
            setTabLayoutMode();
        }

    }

    /**
     * One FragmentTeams per group, in parseGroups order and titled with the group title, each
     * given its group bean as its argument.
     */
    private void setupViewPager(ViewPager viewPager) {

        AdapterViewPager adapter = new AdapterViewPager(getSupportFragmentManager());
        List<GroupBean> listOfGroups = HelperTeams.parseGroups(context);
        // With no groups the adapter gets no tabs.
        if(listOfGroups != null && listOfGroups.size() > 0) {
            for(GroupBean bean : listOfGroups) {
                Bundle bundle = new Bundle();
                bundle.putSerializable(Constants.BUNDLE_KEY_GROUP_BEAN, bean);
                FragmentTeams fragment = new FragmentTeams();
                fragment.setArguments(bundle);
                adapter.addFragment(fragment, bean.getGroupTitle());
            }
        }
        viewPager.setAdapter(adapter);
    }

    /**
     * Scrollable tabs outside bilateral series; otherwise the layout's mode stays.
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

        // Only share is handled here; other items go to the superclass.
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
