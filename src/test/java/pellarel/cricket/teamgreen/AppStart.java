package pellarel.cricket.teamgreen;

import betatechno.teamgreen.R;

import communication.WebURLs;

import org.junit.Test;

/**
 * The app's start: the scores service stand-in on loopback, WebURLs pointed at it, MainActivity
 * launched in Robolectric (the phone's stand-in); prints what the main screen shows once the event
 * has loaded. Run with: mvn -q test -Dtest=AppStart
 */
public class AppStart extends AppTestBase {

    @Test
    public void start() {
        // startMain returns only once the menu is visible, so the event has loaded.
        MainActivity main = startMain().get();
        // The URL that useEvent(1) set in the @Before.
        System.out.println("Event loaded from " + WebURLs.URL_WEB_SERVICE);
        System.out.println("Toolbar: " + text(main, R.id.tbTitle));
        for (String entry : menu(main)) {
            System.out.println("Menu: " + entry);
        }
    }
}
