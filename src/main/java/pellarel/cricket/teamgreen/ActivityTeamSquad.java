/*
 * Shows one team's squad in a single FragmentTeamSquad placed into the layout's container. The
 * team comes from the intent, and both the activity title and the toolbar title are built from it.
 */
package pellarel.cricket.teamgreen;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import beans.TeamBean;

import betatechno.teamgreen.R;

import fragments.FragmentTeamSquad;

import util.Constants;
import util.Utils;

public class ActivityTeamSquad extends AppCompatActivity {

    private Toolbar toolbar;
    /**
     * Stays null when the intent has no extras; the fragment then receives a null team argument.
     */
    TeamBean teamBean = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_squad);

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if(extras != null){
            teamBean = (TeamBean)intent.getSerializableExtra(Constants.INTENT_EXTRA_TEAM_BEAN);
            // Sets the activity title; the toolbar's own TextView gets its text separately below.
            setTitle(teamBean.getTeamName());
        }

        //instantiate the toolbar
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView tbTitle = (TextView) toolbar.findViewById(R.id.tbTitle);
        //set the title
        tbTitle.setText(teamBean != null? teamBean.getTeamName() + Constants.ACTIVITY_TITLE_SQUAD_POSTFIX : Utils.ACTIVITY_TITLE_PLAYERS_IN_TEAM);
        //set the tool bar
        setSupportActionBar(toolbar);
        //pop back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Bundle bundle = new Bundle();
        bundle.putSerializable(Constants.BUNDLE_KEY_TEAM_BEAN, teamBean);
        FragmentTeamSquad fragmentTeamSquad = new FragmentTeamSquad();
        fragmentTeamSquad.setArguments(bundle);
        // replace swaps out whatever fragment already sits in the container, so a recreated
        // activity shows one squad fragment rather than stacking a new one on the restored one.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer,
                fragmentTeamSquad).commit();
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
