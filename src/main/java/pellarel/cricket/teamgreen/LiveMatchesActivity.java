/*
 * Shows a list of live cricket matches passed in by the launching Intent as a JSON string.
 * onCreate reads that string, has parseMatchesJsonString turn it into LiveMatchesBean objects with
 * their innings in listOfMatches, then hands the list to BaseAdapterLiveMatches, loads a banner ad
 * and shows a "no live match" label when nothing was parsed. Short team names go into the static
 * teamsMaps while matches are read, so a match's innings can name their batting team. The action
 * bar offers a share entry that sends a text invite through a chooser.
 */
package pellarel.cricket.teamgreen;

import adapters.BaseAdapterLiveMatches;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import beans.InningBean;
import beans.LiveMatchesBean;

import betatechno.teamgreen.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import util.Constants;
import util.Utils;

public class LiveMatchesActivity extends ActionBarActivity {

    private Context context = this;
    /**
     * Filled only by parseMatchesJsonString; it must run before the adapter is built, because the
     * adapter gets this list at creation.
     */
    List<LiveMatchesBean> listOfMatches = new ArrayList<LiveMatchesBean>();
    private TextView lblNoLiveMatch;

    String jsonString;

    /**
     * Static, so it outlives this activity and is shared by every instance; a team id keeps the
     * first short name ever stored for it.
     */
    public static HashMap<Integer,String> teamsMaps = new HashMap<Integer, String>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_matches_new);

        Intent i = getIntent();
        Bundle extras = i.getExtras();
        // With no extras, jsonString stays null and is still passed to the parser.
        if (extras != null){
            jsonString = i.getStringExtra(Constants.INTENT_EXTRA_LIVE_MATCHES_JSON);


        }
        // Parsing runs before the ListView is bound and before the empty check below, because both
        // depend on listOfMatches.
        parseMatchesJsonString(jsonString);
        ListView lvLiveMatches = (ListView)findViewById(R.id.lvLiveMatches);
        lvLiveMatches.setAdapter(new BaseAdapterLiveMatches(context, listOfMatches));
        AdView mAdView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The label is looked up only in this case. It appears both when the JSON held no matches
        // and when parsing failed on the first match.
        if (listOfMatches.size() <1){
            lblNoLiveMatch = (TextView)findViewById(R.id.lblNoLiveMatch);
            lblNoLiveMatch.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        boolean result = false;
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.menu_share) {
            // Returning true marks the share click as handled, so the superclass never sees it.
            shareAppWithFriends();
            result =  true;
        }else{
            result =  super.onOptionsItemSelected(item);
        }

        return result;
    }

    public void shareAppWithFriends(){
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, Utils.SHARE_APP_TITLE_MESSAGE);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, Utils.SHARE_APP_MESSAGE);

        // The chooser lets the user pick the app that sends the plain-text subject and body.
        startActivity(Intent.createChooser(sharingIntent, Utils.SHARE_APP));
    }


    private void parseMatchesJsonString(String matchesJsonString) {

        // One catch covers the whole array, so a bad field stops parsing. Matches added before the
        // failing one stay in listOfMatches, and the failing match itself is never added.
        try {

            JSONArray jsonArray = new JSONArray(matchesJsonString);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                LiveMatchesBean liveMatchesBean = new LiveMatchesBean();
                liveMatchesBean.setMatchId(jsonObject.getInt("id"));
                liveMatchesBean.setMatchDate(jsonObject.getString("match_date"));
                liveMatchesBean.setMatchStatus(jsonObject.getString("live_status"));
                liveMatchesBean.setTeam1Id(jsonObject.getInt("team1_id"));
                liveMatchesBean.setTeam2Id(jsonObject.getInt("team2_id"));

                // Both teams are registered before the innings loop, so the team-name lookups in
                // that loop can find this match's teams.
                if(!teamsMaps.containsKey(jsonObject.getInt("team1_id"))){
                    teamsMaps.put(jsonObject.getInt("team1_id"),jsonObject.getString("team1_name_short"));
                }
                if(!teamsMaps.containsKey(jsonObject.getInt("team2_id"))){
                    teamsMaps.put(jsonObject.getInt("team2_id"),jsonObject.getString("team2_name_short"));
                }

                // The innings value is read with getString and then parsed again. This works
                // whether it arrives as a nested JSON array or as a string holding one.
                JSONArray inningsJsonArray = new JSONArray(jsonObject.getString("innings"));
                List<InningBean> listOfInnings = new ArrayList<InningBean>();
                for (int iInning = 0; iInning < inningsJsonArray.length(); iInning++) {
                    JSONObject inningsJsonObj = inningsJsonArray.getJSONObject(iInning);
                    InningBean inningBean = new InningBean();
                    inningBean.setInningId(inningsJsonObj.getInt("innings_number"));
                    inningBean.setBattingTeamId(inningsJsonObj.getInt("batting_team_id"));
                    inningBean.setBowlingTeamId(inningsJsonObj.getInt("bowling_team_id"));
                    // A batting_team_id that is missing from teamsMaps gives a null team name.
                    inningBean.setTeamName(teamsMaps.get(inningsJsonObj.getInt("batting_team_id")));
                    inningBean.setInningScore(inningsJsonObj.getInt("runs"));
                    inningBean.setInningWickets(inningsJsonObj.getInt("wickets"));
                    inningBean.setInningOvers(inningsJsonObj.getString("overs"));
                    inningBean.setInningRunRate(inningsJsonObj.getString("run_rate"));
                    listOfInnings.add(inningBean);
                }
                // When no innings are listed, two zeroed placeholders are built, each with innings
                // id 0. Team1 bats in the first and team2 in the second, so each team still shows
                // a 0 runs, 0 wickets, "0.0" overs line.
                if (listOfInnings.size() ==0){
                    //here there is not innings is added for the match
                    InningBean inningBean = new InningBean();
                    inningBean.setInningId(0);
                    inningBean.setBattingTeamId(liveMatchesBean.getTeam1Id());
                    inningBean.setBowlingTeamId(liveMatchesBean.getTeam2Id());
                    inningBean.setTeamName(teamsMaps.get(liveMatchesBean.getTeam1Id()));
                    inningBean.setInningScore(0);
                    inningBean.setInningWickets(0);
                    inningBean.setInningOvers("0.0");
                    inningBean.setInningRunRate("0.00");

                    InningBean inningBean2 = new InningBean();
                    inningBean2.setInningId(0);
                    inningBean2.setBattingTeamId(liveMatchesBean.getTeam2Id());
                    inningBean2.setBowlingTeamId(liveMatchesBean.getTeam1Id());
                    inningBean2.setTeamName(teamsMaps.get(liveMatchesBean.getTeam2Id()));
                    inningBean2.setInningScore(0);
                    inningBean2.setInningWickets(0);
                    inningBean2.setInningOvers("0.0");
                    inningBean2.setInningRunRate("0.00");
                    listOfInnings.add(inningBean);
                    listOfInnings.add(inningBean2);


                }
                // The match is added only after all its innings parsed. An exception inside the
                // innings loop therefore drops the whole match.
                liveMatchesBean.setInnings(listOfInnings);
                listOfMatches.add(liveMatchesBean);

            }
        }catch(Exception ex){
            // The error is only logged. The screen still opens with whatever was parsed up to that
            // point.
            Log.e("LIVE_MATCHES_NEW",ex.toString());
        }
    }

}
