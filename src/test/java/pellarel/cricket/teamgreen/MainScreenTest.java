/*
 * Tests how MainActivity starts and what its menu does. When online it shows the event title and
 * five menu entries, keeps the fetched event document in preferences, and each entry opens its own
 * screen. When offline it either shows an error and closes, if no document is cached, or warns and
 * builds the menu from the cached document. The share item starts a chooser that wraps a send
 * intent. The tests rely on helpers from AppTestBase, such as startMain, menu, openFromMenu and
 * idle.
 */
package pellarel.cricket.teamgreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import betatechno.teamgreen.R;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import util.Utils;

public class MainScreenTest extends AppTestBase {

    @Test
    public void startLoadsTheEventAndEveryMenuEntryOpensItsScreen() {
        MainActivity main = startMain().get();

        assertEquals("PSL 2K18", main.<TextView>findViewById(R.id.tbTitle).getText().toString());
        // The order of these labels matters, because the loop below pairs the label at index i
        // with screens.get(i).
        assertEquals(Arrays.asList("TEAMS", "SCHEDULE", "POINTS TABLE", "VENUES", "LIVE SCORE"), menu(main));
        // The event document is kept in preferences after start, and the "event_groups" key shows
        // that the stored text is that event JSON.
        assertTrue(Utils.getJsonStringFromPreference(main).contains("\"event_groups\""));
        // A positive height shows the menu grid was laid out, not just inflated.
        assertTrue(main.findViewById(R.id.gridViewMenu).getHeight() > 0);
        List<Class<? extends Activity>> screens = Arrays.asList(ActivityTeams.class, ActivityMatchesSchedule.class,
                ActivityPointsTable.class, ActivityVenues.class, LiveMatchesActivity.class);
        // Each label is looked up by position, so a new menu entry needs its screen class added to
        // the list at the same index.
        for (int i = 0; i < screens.size(); i++) {
            openFromMenu(main, menu(main).get(i), screens.get(i));
        }
    }

    @Test
    public void offlineStartUsesTheCacheOrClosesWithoutIt() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the connectivity manager reports that there is no
        // connection, so MainActivity takes its offline path.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        // No document has been cached yet, so the offline start should end in the ERROR dialog.
        MainActivity closed = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("ERROR", shadowOf(error).getTitle().toString());
        assertEquals("Please connect to internet.", shadowOf(error).getMessage().toString());
        error.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Posted work runs here, so the finish that the OK button triggers has taken effect before
        // isFinishing is checked.
        idle();
        assertTrue(closed.isFinishing());

        // Caching event 1 from the stub service's data folder makes the next offline start find a
        // document.
        Utils.saveJsonStringInPreference(app, new String(Files.readAllBytes(Paths.get("stubs/scores-service/data/event_1.json"))));
        MainActivity cached = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The latest dialog is now the warning from the second activity, not the earlier error.
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Warning", shadowOf(warning).getTitle().toString());
        warning.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // With a cached document the activity stays open, and its menu is the same one that the
        // online start builds.
        assertFalse(cached.isFinishing());
        assertEquals(Arrays.asList("TEAMS", "SCHEDULE", "POINTS TABLE", "VENUES", "LIVE SCORE"), menu(cached));
    }

    @Test
    public void shareSendsTheAppsSubjectAndText() {
        MainActivity main = startMain().get();
        shadowOf(main).clickMenuItem(R.id.menu_share);

        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent as its EXTRA_INTENT, so the subject and text
        // are read from that inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull(send);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Team Green", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(Utils.SHARE_APP_MESSAGE, send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
