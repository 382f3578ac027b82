/*
 * Tests the schedule, points table and venues screens, each opened from the main menu. Each screen
 * is checked first with the event that loads by default and then after useEvent(2), where a fresh
 * start of main loads the other event. Screens with tabs are read page by page through the
 * pageTitles, page, texts and textsOf helpers.
 */
package pellarel.cricket.teamgreen;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import betatechno.teamgreen.R;

import java.util.Arrays;

import org.junit.Test;

public class ScheduleTest extends AppTestBase {

    @Test
    public void scheduleShowsUpcomingAndFinishedLatestFirst() {
        ActivityMatchesSchedule schedule = openFromMenu(startMain().get(), "SCHEDULE", ActivityMatchesSchedule.class);
        assertEquals(Arrays.asList("UPCOMING", "FINISHED"), pageTitles(schedule));
        // Each match card gives six texts in this order: match number, date, venue, the two teams
        // and the start time. Upcoming matches run earliest first.
        assertEquals(Arrays.asList("Match 3", "March 1, 2018", "Lahore", "Islamabad United", "Lahore Qalandars", "Starts 8:00 PM",
                "Match 4", "March 2, 2018", "Lahore", "Karachi Kings", "Peshawar Zalmi", "Starts 8:00 PM"), texts(page(schedule, 0)));
        ((ViewGroup) schedule.findViewById(R.id.tabs)).getChildAt(1).performClick();
        assertEquals(1, schedule.<ViewPager>findViewById(R.id.viewpager).getCurrentItem());
        assertEquals(Arrays.asList("Match 2", "Match 1"), textsOf(page(schedule, 1), R.id.lblMatchNo));

        // Switching the event takes effect only for screens opened after a new start of main,
        // which is why main is started again.
        useEvent(2);
        ActivityMatchesSchedule none = openFromMenu(startMain().get(), "SCHEDULE", ActivityMatchesSchedule.class);
        assertEquals(Arrays.asList("3rd T20I"), textsOf(page(none, 0), R.id.lblMatchNo));
        // Event 2 has no finished match, so the second page shows the no-matches label instead of
        // cards.
        assertEquals(View.VISIBLE, page(none, 1).findViewById(R.id.lblNoScheduleMatches).getVisibility());
    }

    @Test
    public void pointsTableHasATabPerGroupOrOneTableWithoutGroups() {
        ActivityPointsTable table = openFromMenu(startMain().get(), "POINTS TABLE", ActivityPointsTable.class);
        assertEquals(Arrays.asList("Group A", "Group B"), pageTitles(table));
        // Each row gives seven texts: short name, played, won, lost, drawn, points and net run
        // rate. For example, IU played 1 and won 1 for 2 points, with +0.950 shown with its sign
        // and three decimals.
        assertEquals(Arrays.asList("IU", "1", "1", "0", "0", "2", "+0.950", "KK", "1", "0", "1", "0", "0", "-0.950"),
                texts(page(table, 0)));
        assertEquals(Arrays.asList("LQ", "PZ"), textsOf(page(table, 1), R.id.lblTeamName));

        useEvent(2);
        ActivityPointsTable all = openFromMenu(startMain().get(), "POINTS TABLE", ActivityPointsTable.class);
        // Event 2 has no groups, so the screen shows a single list without tabs.
        assertEquals(Arrays.asList("PAK", "2", "2", "0", "0", "4", "+1.500", "SL", "2", "0", "2", "0", "0", "-1.500"),
                texts(all.findViewById(R.id.my_recycler_view)));
    }

    @Test
    public void venuesInTheirOrderOpenTheScheduleOnTheChosenVenue() {
        ActivityVenues venues = openFromMenu(startMain().get(), "VENUES", ActivityVenues.class);
        assertEquals("VENUES", text(venues, R.id.tbTitle));
        ViewGroup list = venues.findViewById(R.id.my_recycler_view);
        // Each venue card gives name, city and capacity, in the order the event lists the venues.
        assertEquals(Arrays.asList("National Stadium", "Karachi", "Capacity: 34228", "Gaddafi Stadium", "Lahore", "Capacity: 27000"),
                texts(list));

        // Tapping the second card, Gaddafi Stadium, opens the schedule with one tab per venue and
        // the pager already on that venue (index 1). That page lists the Lahore matches 1, 3 and
        // 4.
        list.getChildAt(1).performClick();
        ActivityMatchesSchedule schedule = startNext(venues, ActivityMatchesSchedule.class);
        assertEquals(Arrays.asList("NSK", "GSL"), pageTitles(schedule));
        assertEquals(1, schedule.<ViewPager>findViewById(R.id.viewpager).getCurrentItem());
        assertEquals(Arrays.asList("Match 1", "Match 3", "Match 4"), textsOf(page(schedule, 1), R.id.lblMatchNo));
        assertEquals(Arrays.asList("Match 2"), textsOf(page(schedule, 0), R.id.lblMatchNo));
    }
}
