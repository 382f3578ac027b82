/*
 * Runs the live-score screens against the local service's events: the live matches list, a match's
 * full score opened from that list or from a finished schedule card, and a score opened directly
 * by match id. Rows are compared as the lists of texts they show, so reordering a row's views
 * changes these checks. The last test also checks that each score screen adds a polling timer
 * thread and that destroying the screen removes it.
 */
package pellarel.cricket.teamgreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import betatechno.teamgreen.R;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import util.Constants;

public class LiveScoreTest extends AppTestBase {

    @Test
    public void liveMatchesShowTheirInningsAndOpenTheirScore() {
        LiveMatchesActivity live = openFromMenu(startMain().get(), "LIVE SCORE", LiveMatchesActivity.class);
        ListView list = live.findViewById(R.id.lvLiveMatches);
        assertEquals(View.GONE, live.findViewById(R.id.lblNoLiveMatch).getVisibility());
        // Row 0 is a match that has not started: it shows the date and the start time, then zero
        // score and rate lines for both teams.
        assertEquals(Arrays.asList("March 1, 2018", "Match starts at 8:00 PM", "0/0", "Ov:0.0, RR: 0.00", "0/0", "Ov: 0.0, RR: 0.00"),
                texts(row(list, 0)));
        // subList(2, 6) skips the date and status lines and keeps the two pairs of score and rate.
        assertEquals(Arrays.asList("45/1", "Ov:5.2, RR: 8.43", "0/0", "Ov: 0.0, RR: 0.00"), texts(row(list, 1)).subList(2, 6));
        // 160 runs in 20.0 overs gives a rate of 8.00, and 141 in 17.0 overs gives 141 / 17 =
        // 8.29.
        assertEquals(Arrays.asList("160/7", "Ov:20.0, RR: 8.00", "141/2", "Ov: 17.0, RR: 8.29"), texts(row(list, 2)).subList(2, 6));
        // A team with two innings shows both scores, joined by "  &  ".
        assertEquals(Arrays.asList("250/10  &  180/6", "220/10  &  60/2"), textsOf(row(list, 3), R.id.lblLMScoreWicketsOvers));

        row(list, 2).findViewById(R.id.lblLMMatchStatus).performClick();
        assertEquals("101", startNext(live, LiveScoreOfMatchActivity.class).getIntent().getStringExtra(Constants.INTENT_EXTRA_LIVE_MATCH_ID));

        // Event 2 has no live matches, so the list is empty and the no-match label shows.
        useEvent(2);
        LiveMatchesActivity none = openFromMenu(startMain().get(), "LIVE SCORE", LiveMatchesActivity.class);
        assertEquals(0, none.<ListView>findViewById(R.id.lvLiveMatches).getCount());
        assertEquals(View.VISIBLE, none.findViewById(R.id.lblNoLiveMatch).getVisibility());
    }

    @Test
    public void liveScoreOfAScheduleCardShowsTheMatch() {
        ActivityMatchesSchedule schedule = openFromMenu(startMain().get(), "SCHEDULE", ActivityMatchesSchedule.class);
        // Page 1 of the schedule pager holds the finished matches, and child 1 is the second card
        // on that page.
        ViewGroup finished = page(schedule, 1).findViewById(R.id.my_recycler_view);
        finished.getChildAt(1).findViewById(R.id.lblMatchInfo).performClick();
        LiveScoreOfMatchActivity score = startNext(schedule, LiveScoreOfMatchActivity.class);
        // The score arrives after the screen starts, so the test waits for the match text before
        // reading anything.
        waitFor(() -> !text(score, R.id.lblMatchText).isEmpty());

        assertEquals(Arrays.asList("KK", "160/7", "OVERS: 20.0", "RR: 8.00"), texts((View) score.findViewById(R.id.btnTeam1).getParent()));
        assertEquals(Arrays.asList("IU", "141/2", "OVERS: 17.0", "RR: 8.29"), texts((View) score.findViewById(R.id.btnTeam2).getParent()));
        // KK made 160, so IU need 161 - 141 = 20 runs. After 17.0 of 20 overs, 120 - 102 = 18
        // balls remain.
        assertEquals("IU need 20 runs from 18 balls", text(score, R.id.lblMatchText));
        ListView batting = score.findViewById(R.id.lvBatting);
        // The strike rate is 60 × 100 / 41 = 146.34.
        assertEquals(Arrays.asList("Misbah-ul-Haq*", "60", "41", "5", "2", "146.34"), texts(row(batting, 0)));
        assertEquals("Shadab Khan", texts(row(batting, 1)).get(0));
        // The economy is 28 runs / 4.0 overs = 7.00.
        assertEquals(Arrays.asList("Mohammad Amir", "4.0", "0", "1", "28", "7.00"), texts(row(score.findViewById(R.id.lvBowling), 0)));
        ListView commentary = score.findViewById(R.id.lvCommentary);
        assertEquals(Arrays.asList("16.4: Imad Wasim to Misbah-ul-Haq", "FOUR", "Driven through covers"), texts(row(commentary, 0)));
        // Each commentary row's event label gets its own colour; the "FOUR" row is expected in
        // #008000.
        assertEquals(Color.parseColor("#008000"), eventColour(commentary, 0));
        assertEquals(Color.parseColor("#6A5ACD"), eventColour(commentary, 1));
        assertEquals(Color.parseColor("#FF0000"), eventColour(commentary, 2));

        score.findViewById(R.id.btnTeam1).performClick();
        AlertDialog players = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog title is the team's short name followed by " Team", and its message numbers
        // the players one per line.
        assertEquals("KK Team", shadowOf(players).getTitle().toString());
        assertEquals("1. Imad Wasim\n2. Mohammad Amir\n", shadowOf(players).getMessage().toString());
    }

    private static int eventColour(ListView commentary, int position) {
        return row(commentary, position).<TextView>findViewById(R.id.lblCommentaryEvent).getCurrentTextColor();
    }

    private static LiveScoreOfMatchActivity liveScore(String matchId) {
        Intent intent = new Intent().putExtra(Constants.INTENT_EXTRA_LIVE_MATCH_ID, matchId);
        return Robolectric.buildActivity(LiveScoreOfMatchActivity.class, intent).setup().get();
    }

    @Test
    public void liveScoreAppendsLaterInningsAndLeavesAnUnknownMatchEmpty() {
        LiveScoreOfMatchActivity unknown = liveScore("999");
        LiveScoreOfMatchActivity test = liveScore("102");
        waitFor(() -> !text(test, R.id.lblMatchText).isEmpty());

        assertEquals("LQ", text(test, R.id.btnTeam1));
        // The score screen joins a team's innings with " & ", while the live list uses "  &  ".
        assertEquals("250/10 & 180/6", text(test, R.id.lblTeam1Score));
        assertEquals("OVERS: 80.0 & 50.0", text(test, R.id.lblTeam1Overs));
        assertEquals("220/10 & 60/2", text(test, R.id.lblTeam2Score));
        assertEquals("RR: 2.93 & 3.00", text(test, R.id.lblTeam2RunRate));
        assertEquals("Kamran Akmal*", texts(row(test.findViewById(R.id.lvBatting), 0)).get(0));

        // An unknown id leaves every label empty and never gives the batting list an adapter.
        assertEquals("", text(unknown, R.id.btnTeam1) + text(unknown, R.id.lblTeam1Score) + text(unknown, R.id.lblMatchText));
        assertNull(unknown.<ListView>findViewById(R.id.lvBatting).getAdapter());

        // leaving the screen stops its 15 s polling
        long polling = pollingTimers();
        ActivityController<LiveScoreOfMatchActivity> again = Robolectric.buildActivity(LiveScoreOfMatchActivity.class, test.getIntent()).setup();
        // Earlier screens keep their own timers, so the count is compared with the earlier value:
        // one more after setup, and back to the earlier count after destroy.
        assertEquals(polling + 1, pollingTimers());
        again.pause().stop().destroy();
        waitFor(() -> pollingTimers() == polling);
    }

    private static long pollingTimers() {
        // Counts the live threads whose names follow java.util.Timer's default pattern, "Timer-"
        // followed by a number.
        return Thread.getAllStackTraces().keySet().stream().filter(thread -> thread.getName().startsWith("Timer-")).count();
    }
}
