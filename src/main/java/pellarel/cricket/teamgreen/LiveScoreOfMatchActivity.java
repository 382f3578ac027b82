/*
 * Polls a live cricket match endpoint every 15 seconds and renders the result: team buttons,
 * per-innings score, overs and run-rate labels, current batsmen and bowlers, and the current
 * over's ball-by-ball commentary. onCreate builds the URL from an intent extra and starts a Timer.
 * Each tick posts httpRequest onto a Handler made on the UI thread. A successful response goes to
 * processResponseString, which rebuilds the player id-to-name map before the list views read it,
 * then updates the header, scores, lists and commentary. The last response is kept so the team
 * buttons can show squads on click, and onDestroy cancels the timer.
 */
package pellarel.cricket.teamgreen;

import adapters.AdapterBatting;
import adapters.AdapterBowling;
import adapters.AdapterCommentary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import beans.BattingBean;
import beans.BowlingBean;
import beans.CommentaryBean;

import betatechno.teamgreen.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import communication.WebURLs;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.Constants;
import util.Utils;

public class LiveScoreOfMatchActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private ProgressBar spinner;
    private AdView mAdView;
    private AdView mAdView1;
    /**
     * Created only when onCreate finds intent extras, so it stays null otherwise; onDestroy checks
     * for null before cancelling it.
     */
    private Timer timer;

    Button btnTeam1; //teamShortName
    Button btnTeam2; //teamShortName
    TextView lblTeam1Score;
    TextView lblTeam2Score;
    TextView lblTeam1Overs;
    TextView lblTeam2Overs;
    TextView lblTeam1RunRate;
    TextView lblTeam2RunRate;
    LinearLayout headerBatting;
    LinearLayout headerBowling;
    ListView lvBatting;
    ListView lvBowling;
    ListView lvCommentary;
    TextView lblMatchText;
    /**
     * Assigned during field initialisation; passed to every list adapter built on each poll.
     */
    private Context context = this;

    /**
     * Stays null when no extras arrive, and in that case polling never starts.
     */
    String matchUrl = null;
    /**
     * Filled only from the first response, while the map is still empty; later responses do not
     * change it.
     */
    HashMap<Integer, String> teamsMap = new HashMap<>(); // <teamId, teamShortName>
    /**
     * Cleared and rebuilt on every response; keys are player_id strings as they appear in the
     * JSON.
     */
    HashMap<String, String> playersMaps = new HashMap<>(); // <playerId, playerName>
    /**
     * Null until the first non-empty response. A team button clicked before then passes null to
     * getTeamPlayersName, whose parse fails inside its catch, so the dialog shows an empty list.
     */
    String jsonString; // last received match response

    /**
     * Views are bound before polling starts because every response handler writes straight into
     * them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_score_of_match);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView tbTitle = (TextView) toolbar.findViewById(R.id.tbTitle);
        tbTitle.setText(Utils.ACTIVITY_TITLE_LIVE);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        initViewComponents();

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            String liveMatchId = intent.getStringExtra(Constants.INTENT_EXTRA_LIVE_MATCH_ID);
            // The match id is appended directly to the base URL, so the endpoint URL is the base
            // plus the id from the intent.
            matchUrl = WebURLs.URL_LIVE_SCORE_OF_MATCH + liveMatchId;
            callAsynchronousTask();
        }
    }

    /**
     * Binds every view field, requests ads for both banners and attaches the team button
     * listeners. The spinner starts hidden and is shown only while a request is in flight.
     */
    private void initViewComponents() {
        // Load an ad into the AdMob banner view.
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        mAdView1 = (AdView) findViewById(R.id.adView1);
        AdRequest adRequest1 = new AdRequest.Builder()
                .build();
        mAdView1.loadAd(adRequest1);

        btnTeam1 = (Button) findViewById(R.id.btnTeam1);
        btnTeam2 = (Button) findViewById(R.id.btnTeam2);
        btnTeam1.setOnClickListener(btnTeam1ClickListener);
        btnTeam2.setOnClickListener(btnTeam2ClickListener);

        lblTeam1Score = (TextView) findViewById(R.id.lblTeam1Score);
        lblTeam2Score = (TextView) findViewById(R.id.lblTeam2Score);
        lblTeam1Overs = (TextView) findViewById(R.id.lblTeam1Overs);
        lblTeam2Overs = (TextView) findViewById(R.id.lblTeam2Overs);
        lblTeam1RunRate = (TextView) findViewById(R.id.lblTeam1RunRate);
        lblTeam2RunRate = (TextView) findViewById(R.id.lblTeam2RunRate);

        headerBatting = (LinearLayout) findViewById(R.id.llHeaderBatting);
        headerBowling = (LinearLayout) findViewById(R.id.llHeaderBowling);

        headerBatting.setBackgroundResource(R.color.primary);
        headerBowling.setBackgroundResource(R.color.primary);

        lvBatting = (ListView) findViewById(R.id.lvBatting);
        lvBowling = (ListView) findViewById(R.id.lvBowling);
        lvCommentary = (ListView) findViewById(R.id.lvCommentary);
        lblMatchText = (TextView) findViewById(R.id.lblMatchText);

        spinner = (ProgressBar) findViewById(R.id.progressBar1);
        spinner.setVisibility(View.GONE);
    }

    /**
     * TimerTask runs on the Timer's own thread, which must not touch views. Each tick therefore
     * posts to a Handler created on the calling thread (the UI thread when called from onCreate).
     * A new request starts on every tick whether or not the previous one has finished. Exceptions
     * thrown while starting the request are swallowed, so one bad tick does not end the app.
     */
    public void callAsynchronousTask() {
        final Handler handler = new Handler();
        timer = new Timer();
        TimerTask doAsynchronousTask = new TimerTask() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    public void run() {
                        try {
                            httpRequest(matchUrl);
                        } catch (Exception e) {
                        }
                    }
                });
            }
        };
        // A delay of 0 fetches at once, and then again every 15 seconds.
        timer.schedule(doAsynchronousTask, 0, 15000); // execute every 15000 ms
    }

    /**
     * Returns false for a null or empty body, or when there is no "innings" key, and true once the
     * innings data has been drawn. Team names and match status are still updated when innings are
     * missing. Any JSONException propagates to onSuccess, which logs it, so the remaining updates
     * for that poll are skipped.
     */
    private boolean processResponseString(String jsonString) throws JSONException {

        if (jsonString == null || jsonString.length() < 1)
            return false;

        // Stored before any parsing, so the team buttons can read the latest squads even if a
        // later step of this update throws.
        this.jsonString = jsonString;

        //Fill Hashmap
        fillMapWithPlayersIdAndName(jsonString);

        JSONObject jsonObj = new JSONObject(jsonString);

        updateMatchStatusAndTeamsMap(jsonObj);

        if (jsonObj.has("innings")) {
            // The innings value is read as JSON text and parsed again into an array. Entry 0 is
            // the first innings and the last entry is the one in progress.
            JSONArray inningsArray = new JSONArray(jsonObj.getString("innings"));
            updateTeamScoreOversRunRate(inningsArray);
            updateListViewOfBattingAndBowling(inningsArray);
            updateCurrentOverCommentary(inningsArray);
            return true;
        }

        return false;
    }

    /**
     * btnTeam1 always shows the team that bats first. For example, team1_id 5, team2_id 9 and
     * team1_id_batting_first 9 put team2_name_short on btnTeam1. If the batting-first id matches
     * neither team, the default team1/team2 order is used. A missing key throws, and the rest of
     * the update is abandoned.
     */
    private void updateMatchStatusAndTeamsMap(JSONObject jsonObj) throws JSONException {

        if (jsonObj.getInt("team1_id_batting_first") == jsonObj.getInt("team1_id")) {
            btnTeam1.setText(jsonObj.getString("team1_name_short"));
            btnTeam2.setText(jsonObj.getString("team2_name_short"));
        } else if (jsonObj.getInt("team1_id_batting_first") == jsonObj.getInt("team2_id")) {
            btnTeam1.setText(jsonObj.getString("team2_name_short"));
            btnTeam2.setText(jsonObj.getString("team1_name_short"));
        } else {
            btnTeam1.setText(jsonObj.getString("team1_name_short"));
            btnTeam2.setText(jsonObj.getString("team2_name_short"));
        }


        // The map is initialised at declaration, so in practice only the size check matters: the
        // teams are recorded once and never refreshed.
        if (teamsMap == null || teamsMap.size() < 1) {
            teamsMap.put(jsonObj.getInt("team1_id"), jsonObj.getString("team1_name_short"));
            teamsMap.put(jsonObj.getInt("team2_id"), jsonObj.getString("team2_name_short"));
        }

        lblMatchText.setText(jsonObj.getString("match_status_string"));
    }

    /**
     * Looks up the squad by the short name now shown on the button, so it follows the
     * batting-first order set during the last update.
     */
    View.OnClickListener btnTeam1ClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View ignored) {
            String players = getTeamPlayersName(jsonString, btnTeam1.getText().toString());
            Utils.showAlertDialogMessage(LiveScoreOfMatchActivity.this, btnTeam1.getText().toString() + " Team", players, false);
        }
    };

    View.OnClickListener btnTeam2ClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View ignored) {

            // Clicking the second team also requests a fresh ad for the top banner.
            if (mAdView != null) {
                AdRequest adRequest = new AdRequest.Builder()
                        .build();
                mAdView.loadAd(adRequest);
            }

            String players = getTeamPlayersName(jsonString, btnTeam2.getText().toString());
            Utils.showAlertDialogMessage(LiveScoreOfMatchActivity.this, btnTeam2.getText().toString() + " Team", players, false);
        }
    };

    /**
     * Only entries 0 and 1 of the "team" array are checked. If both carry the same short name,
     * both squads are listed one after the other. When an entry has both keys, "squad" wins over
     * "player"; with neither key, the empty string fails to parse. If the array has only one
     * entry, reading index 1 throws, and the catch returns whatever entry 0 already produced.
     */
    public String getTeamPlayersName(String jsonStringPlayers, String teamName) {
        StringBuilder sb = new StringBuilder();
        try {
            //Read the teams array from the response
            String teamString = new JSONObject(jsonStringPlayers).getString("team");
            JSONArray teamJsonArray = new JSONArray(teamString);

            if (teamJsonArray.getJSONObject(0).getString("team_short_name").equals(teamName)) {
                //Get the player string data of the first (index 0) team entry
                String playerJsonString = "";
                if (teamJsonArray.getJSONObject(0).has("player"))
                    playerJsonString = teamJsonArray.getJSONObject(0).getString("player");
                if (teamJsonArray.getJSONObject(0).has("squad"))
                    playerJsonString = teamJsonArray.getJSONObject(0).getString("squad");
                JSONArray playerJsonArray = new JSONArray(playerJsonString);

                for (int i = 0; i < playerJsonArray.length(); i++) {
                    // The int is concatenated with the text, so i = 0 and known_as "Smith" give
                    // "1. Smith" followed by a newline.
                    sb.append((i + 1) + ". ".concat(playerJsonArray.getJSONObject(i).getString("known_as")).concat("\n"));
                }
            }

            if (teamJsonArray.getJSONObject(1).getString("team_short_name").equals(teamName)) {
                //Get the player string data of the second (index 1) team entry
                String playerJsonString = "";
                if (teamJsonArray.getJSONObject(1).has("player"))
                    playerJsonString = teamJsonArray.getJSONObject(1).getString("player");
                if (teamJsonArray.getJSONObject(1).has("squad"))
                    playerJsonString = teamJsonArray.getJSONObject(1).getString("squad");
                JSONArray playerJsonArray = new JSONArray(playerJsonString);

                for (int i = 0; i < playerJsonArray.length(); i++) {
                    sb.append((i + 1) + ". ".concat(playerJsonArray.getJSONObject(i).getString("known_as")).concat("\n"));
                }
            }

        } catch (Exception e) {
            Log.e("LIVE_SCORE_TEAM", e.toString());
            return sb.toString();
        }
        return sb.toString();
    }

    /**
     * Each poll overwrites both teams' labels from innings 0 and 1 first. The later appends for
     * innings 2 and 3 therefore add one " & ..." segment per poll instead of piling up. Innings
     * beyond index 3 are ignored.
     */
    private void updateTeamScoreOversRunRate(JSONArray inningsArray) throws JSONException {

        for (int i = 0; i < inningsArray.length(); i++) {
            JSONObject inningObject = inningsArray.getJSONObject(i);
            JSONObject inning = new JSONObject(inningObject.getString("inning_detail"));

            if (i == 0) { //first team_1 innings
                // For example, runs "145" and wickets "3" give "145/3".
                String runWickets = inning.getString("runs") + "/" + inning.getString("wickets");
                lblTeam1Score.setText(runWickets);
                lblTeam1Overs.setText("OVERS: " + inning.getString("overs"));
                lblTeam1RunRate.setText("RR: " + inning.getString("run_rate"));
            }

            if (i == 1) { //first team_2 innings
                String runWickets = inning.getString("runs") + "/" + inning.getString("wickets");
                lblTeam2Score.setText(runWickets);
                lblTeam2Overs.setText("OVERS: " + inning.getString("overs"));
                lblTeam2RunRate.setText("RR: " + inning.getString("run_rate"));
            }

            if (i == 2) { //second team_1 innings
                updateRunWktOvRRForInning3(inningsArray, inning);
            }

            if (i == 3) { //second team_2 innings - chasing
                updateRunWktOvRRForInning4(inningsArray, inning);
            }
        }
    }

    /**
     * The third innings is appended to the team-1 labels only when it is batted by the same team
     * as innings 0; otherwise it is not shown. For example "145/3" becomes "145/3 & 210/6" and
     * "OVERS: 50" becomes "OVERS: 50 & 62.3". Both score labels shrink to size 15 to fit the
     * longer text, and that size stays for later polls.
     */
    private void updateRunWktOvRRForInning3(JSONArray inningsArray, JSONObject inning) throws JSONException {

        JSONObject inning0 = new JSONObject(inningsArray.getJSONObject(0).getString("inning_detail"));

        if (inning.getInt("batting_team_id") == inning0.getInt("batting_team_id")) {
            lblTeam1Score.setTextSize(15);
            lblTeam2Score.setTextSize(15);

            String runWickets = inning.getString("runs") + "/" + inning.getString("wickets");
            lblTeam1Score.setText(lblTeam1Score.getText().toString() + " & " + runWickets);
            lblTeam1Overs.setText(lblTeam1Overs.getText().toString() + " & " + inning.getString("overs"));
            lblTeam1RunRate.setText(lblTeam1RunRate.getText().toString() + " & " + inning.getString("run_rate"));
        }

    }


    /**
     * Works like the third-innings case but compares against innings 1 and appends to the team-2
     * labels.
     */
    private void updateRunWktOvRRForInning4(JSONArray inningsArray, JSONObject inning) throws JSONException {

        JSONObject inning1 = new JSONObject(inningsArray.getJSONObject(1).getString("inning_detail"));

        if (inning.getInt("batting_team_id") == inning1.getInt("batting_team_id")) {
            lblTeam1Score.setTextSize(15);
            lblTeam2Score.setTextSize(15);

            String runWickets = inning.getString("runs") + "/" + inning.getString("wickets");
            lblTeam2Score.setText(lblTeam2Score.getText().toString() + " & " + runWickets);
            lblTeam2Overs.setText(lblTeam2Overs.getText().toString() + " & " + inning.getString("overs"));
            lblTeam2RunRate.setText(lblTeam2RunRate.getText().toString() + " & " + inning.getString("run_rate"));
        }

    }

    /**
     * Treats the last innings entry as the live one. Each poll builds fresh bean lists and
     * replaces the adapters, so rows never accumulate across refreshes.
     */
    private void updateListViewOfBattingAndBowling(JSONArray inningsArray) throws JSONException {

        JSONObject currentLiveInning = inningsArray.getJSONObject(inningsArray.length() - 1);
        JSONArray centerBattingArray = new JSONArray(currentLiveInning.getString("live_batting"));
        JSONArray centerBowlingArray = new JSONArray(currentLiveInning.getString("live_bowling"));

        //Fill data into list view of batting
        List<BattingBean> listOfBatsman = new ArrayList<>();

        for (int i = 0; i < centerBattingArray.length(); i++) {
            JSONObject batsmanObject = centerBattingArray.getJSONObject(i);

            BattingBean battingBean = new BattingBean();
            String isOnStrike = "";
            // The comparison ignores case, so "Striker" and "STRIKER" both mark the batsman with a
            // trailing asterisk.
            if (batsmanObject.getString("live_current_name").toLowerCase().equals("striker")) {
                isOnStrike = "*";
            }

            // The name comes from playersMaps by player_id. An id missing from the map yields
            // null, which the concatenation turns into the text "null".
            battingBean.setPlayerName(playersMaps.get(batsmanObject.getString("player_id")) + isOnStrike);
            battingBean.setRuns(batsmanObject.getInt("runs"));
            battingBean.setBallFaced(batsmanObject.getInt("balls_faced"));
            battingBean.setFours(batsmanObject.getInt("fours"));
            battingBean.setSixes(batsmanObject.getInt("sixes"));
            battingBean.setStrikeRate(batsmanObject.getString("strike_rate"));
            listOfBatsman.add(battingBean);
        }

        AdapterBatting adapter = new AdapterBatting(context, R.layout.row_batting, listOfBatsman);
        lvBatting.setAdapter(adapter);

        //fill data into list view of Bowling
        List<BowlingBean> listOfBowlers = new ArrayList<>();

        for (int i = 0; i < centerBowlingArray.length(); i++) {

            JSONObject bowlerObject = centerBowlingArray.getJSONObject(i);

            BowlingBean bowlingBean = new BowlingBean();

            bowlingBean.setPlayerName(playersMaps.get(bowlerObject.getString("player_id")));
            bowlingBean.setOvers(bowlerObject.getString("overs"));
            bowlingBean.setMaidens(bowlerObject.getInt("maidens"));
            bowlingBean.setWickets(bowlerObject.getInt("wickets"));
            bowlingBean.setConceded(bowlerObject.getInt("conceded"));
            bowlingBean.setEconomyRate(bowlerObject.getString("economy_rate"));
            listOfBowlers.add(bowlingBean);
        }

        AdapterBowling adapterBowling = new AdapterBowling(context, R.layout.row_bowling, listOfBowlers);
        lvBowling.setAdapter(adapterBowling);
    }

    /**
     * The map is cleared before parsing, so after a failure partway through it holds only the
     * players read before the error. As in getTeamPlayersName, "squad" is preferred over "player"
     * when an entry has both.
     */
    private void fillMapWithPlayersIdAndName(String jsonString) {
        try {
            if (jsonString == null || jsonString.length() < 1)
                return;

            //Clear Map
            playersMaps.clear();

            //Read the teams array from the response
            String teamString = new JSONObject(jsonString).getString("team");
            JSONArray teamJsonArray = new JSONArray(teamString);

            for (int j = 0; j < teamJsonArray.length(); j++) {

                String playerJsonString = "";
                if (teamJsonArray.getJSONObject(j).has("player"))
                    playerJsonString = teamJsonArray.getJSONObject(j).getString("player");
                if (teamJsonArray.getJSONObject(j).has("squad"))
                    playerJsonString = teamJsonArray.getJSONObject(j).getString("squad");

                JSONArray playerJsonArray = new JSONArray(playerJsonString);

                for (int i = 0; i < playerJsonArray.length(); i++) {
                    // A player_id seen again, for instance listed under both teams, keeps the last
                    // known_as read.
                    playersMaps.put(playerJsonArray.getJSONObject(i).getString("player_id"), playerJsonArray.getJSONObject(i).getString("known_as"));
                }
            }
        } catch (Exception e) {
            Log.e("SingeltonPlayerParsing", e.toString());
        }
    }

    /**
     * Reads only the last innings' "current_over" array, so the list shows just the balls of the
     * over in progress and is replaced on every poll.
     */
    private void updateCurrentOverCommentary(JSONArray inningsArray) throws JSONException {

        JSONObject currentLiveInning = inningsArray.getJSONObject(inningsArray.length() - 1);
        JSONArray commentaryArray = new JSONArray(currentLiveInning.getString("current_over"));

        List<CommentaryBean> listOfCommentry = new ArrayList<>();

        for (int i = 0; i < commentaryArray.length(); i++) {

            JSONObject ballObject = commentaryArray.getJSONObject(i);

            CommentaryBean bean = new CommentaryBean();

            bean.setCommentaryOver(ballObject.getString("overs_actual"));
            bean.setBowlerToBatsman(ballObject.getString("players"));
            bean.setBallEvent(ballObject.getString("event"));
            bean.setCommentaryText(ballObject.getString("text"));
            listOfCommentry.add(bean);
        }

        AdapterCommentary adapter = new AdapterCommentary(context, R.layout.row_commentary, listOfCommentry);
        lvCommentary.setAdapter(adapter);
    }

    /**
     * Shows the spinner and starts a GET with a new client on each call. Requests can overlap, and
     * they share one spinner, so the first to finish hides it. On failure, the previous scores
     * stay on screen.
     */
    private void httpRequest(String matchUrl) {

        spinner.setVisibility(View.VISIBLE);
        AsyncHttpClient client = new AsyncHttpClient();

        client.get(matchUrl, new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // called when response HTTP status is "200 OK"
                spinner.setVisibility(View.GONE);

                // Decodes the body with the platform's default charset.
                String jsonResponse = new String(responseBody);

                try {
                    // The boolean result is ignored; parse errors are only logged, and the last
                    // good display remains.
                    processResponseString(jsonResponse);
                } catch (Exception e) {
                    Log.e("LIVE_SCORE_MATCH", e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // called when response HTTP status is "4XX" (eg. 401, 403, 404)
                spinner.setVisibility(View.GONE);
            }
        });
    }

    /** Called when leaving the activity */
    @Override
    public void onPause() {
        // Only the top banner is paused here; the second banner is left as it is.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so the top banner gets a second ad request on
        // first start as well as on every return.
        if (mAdView != null) {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView.loadAd(adRequest);
        }
    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        if (mAdView1 != null) {
            mAdView1.destroy();
        }
        // Cancelling stops any further scheduled polls; without it the Timer thread would keep
        // posting requests after the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
