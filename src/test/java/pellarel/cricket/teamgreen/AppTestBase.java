/*
 * Provides shared setup and helpers for Robolectric tests that run the real screens against a
 * local ScoresService. Before each test, the app's web URLs are pointed at event 1 and the cached
 * singletons are cleared. startMain launches MainActivity and polls until its menu shows. The
 * other helpers tap menu entries, start the activity that a screen asked for, turn pager pages,
 * and collect texts from view trees so that tests can compare whole rows as lists of strings.
 */
package pellarel.cricket.teamgreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adapters.AdapterViewPager;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import beans.MainMenuBean;

import betatechno.teamgreen.R;

import communication.WebURLs;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import scores.ScoresService;
import util.SingletonEvents;
import util.SingletonTeams;
import util.SingletonVenues;

/** The app against the scores service stand-in, started and joined as the phone would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    static ScoresService service;

    @Before
    public void pointAppAtScoresService() throws Exception {
        // The field is static, so the service is built once and reused by later tests.
        if (service == null) {
            service = new ScoresService(Paths.get("stubs/scores-service/data"), 0);
        }
        // Resetting to event 1 before every test keeps a useEvent switch made in one test from
        // leaking into the next.
        useEvent(1);
    }

    /** Points the app at an event of the service; the event's data is read anew. */
    static void useEvent(int eventId) {
        // The cached events, teams and venues are cleared first so that the next screen reads them
        // from the new URLs instead of from the previous event.
        SingletonEvents.destroyReference();
        SingletonTeams.destroyReference();
        SingletonVenues.destroyReference();
        String base = service.baseUrl() + "/mobapp/";
        // For eventId 2 this gives the base followed by "cric_pk/web_service.php?eventId=2". The
        // live score URL ends in "id=" so that a match id can follow it.
        WebURLs.URL_WEB_SERVICE = base + "cric_pk/web_service.php?eventId=" + eventId;
        WebURLs.URL_LIVE_SCORE_OF_MATCH = base + "cric_pk/score_of_match.php?id=";
        WebURLs.URL_NO_IMAGE = base + "data/no_image.png";
    }

    /** Starts the launcher activity and waits until its menu shows. */
    static ActivityController<MainActivity> startMain() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // setup() only drives the lifecycle; the event arrives later, so the test polls until the
        // main container becomes visible.
        waitFor(() -> main.get().findViewById(R.id.llMainContainer).getVisibility() == View.VISIBLE);
        return main;
    }

    static List<String> menu(MainActivity main) {
        GridView grid = main.findViewById(R.id.gridViewMenu);
        List<String> entries = new ArrayList<>();
        for (int i = 0; i < grid.getCount(); i++) {
            entries.add(((MainMenuBean) grid.getItemAtPosition(i)).getMenuText());
        }
        return entries;
    }

    /** Taps a main menu entry and starts the screen it asks for. */
    static <T extends Activity> T openFromMenu(MainActivity main, String entry, Class<T> screen) {
        int position = menu(main).indexOf(entry);
        main.<GridView>findViewById(R.id.gridViewMenu).performItemClick(null, position, position);
        return startNext(main, screen);
    }

    static <T extends Activity> T startNext(Activity from, Class<T> screen) {
        // Takes the intent the previous screen fired, checks that it targets the expected class,
        // and starts that class with the intent so its extras arrive.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        // Runs the main-looper tasks that fall due within the next 300 ms of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    static void waitFor(BooleanSupplier condition) {
        // Gives up after 10 s of real time. Each round runs the due looper work, then sleeps 20 ms
        // so background threads can make progress.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static List<String> pageTitles(Activity activity) {
        AdapterViewPager adapter = (AdapterViewPager) activity.<ViewPager>findViewById(R.id.viewpager).getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            titles.add(adapter.getPageTitle(i).toString());
        }
        return titles;
    }

    /** Moves the pager to a page and gives back the view of its fragment. */
    static View page(Activity activity, int position) {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // Idling after the move lets the pager create the page's fragment view before it is read.
        pager.setCurrentItem(position);
        idle();
        return ((AdapterViewPager) pager.getAdapter()).getItem(position).getView();
    }

    static String text(Activity activity, int id) {
        return activity.<TextView>findViewById(id).getText().toString();
    }

    static View row(ListView list, int position) {
        // Builds a fresh row from the adapter without a view to reuse, so the row reflects the
        // data whether or not it is on screen.
        return list.getAdapter().getView(position, null, list);
    }

    /** The texts of the views with this id under a view, in order. */
    static List<String> textsOf(View view, int id) {
        return collectTexts(view, v -> v.getId() == id);
    }

    /** The texts a view shows, in order. */
    static List<String> texts(View view) {
        return collectTexts(view, v -> v.getVisibility() == View.VISIBLE);
    }

    private static List<String> collectTexts(View view, Predicate<View> wanted) {
        List<String> texts = new ArrayList<>();
        // Walks the tree in pre-order, so a TextView's text comes before its children's. texts()
        // tests only each TextView's own visibility, so a visible label under a hidden parent is
        // still collected.
        if (view instanceof TextView && wanted.test(view)) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(collectTexts(((ViewGroup) view).getChildAt(i), wanted));
            }
        }
        return texts;
    }
}
