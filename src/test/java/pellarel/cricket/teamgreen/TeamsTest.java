/*
 * Tests the teams list and what each team card does, the your-team screen and the team squad
 * screen. A card's thumbnail or its Players item opens ActivityFavTeam on its squad page. Its
 * Schedule item opens the schedule with one tab per team, and its My team item stores the team's
 * id, after which main's first menu entry carries that team's name. The your-team screen is then
 * opened through that entry, so these checks depend on the saved id.
 */
package pellarel.cricket.teamgreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;

import betatechno.teamgreen.R;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import util.Constants;
import util.SingletonTeams;
import util.Utils;

public class TeamsTest extends AppTestBase {

    /**
     * The application context, used by the Utils preference helpers and to build the squad intent.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void teamsShowATabPerGroupOrAllTeamsWithoutGroups() {
        ActivityTeams teams = openFromMenu(startMain().get(), "TEAMS", ActivityTeams.class);
        assertEquals(Arrays.asList("Group A", "Group B"), pageTitles(teams));
        // Each team card gives its name and short name, and the thumbnail check confirms a logo
        // drawable was set.
        assertEquals(Arrays.asList("Islamabad United", "IU", "Karachi Kings", "KK"), texts(page(teams, 0)));
        assertNotNull(page(teams, 0).<ImageView>findViewById(R.id.thumbnail).getDrawable());
        assertEquals(Arrays.asList("Lahore Qalandars", "LQ", "Peshawar Zalmi", "PZ"), texts(page(teams, 1)));

        useEvent(2);
        ActivityTeams all = openFromMenu(startMain().get(), "TEAMS", ActivityTeams.class);
        // Without groups, event 2 shows all teams in one list rather than in tabs.
        assertEquals(Arrays.asList("Pakistan", "PAK", "Sri Lanka", "SL"), texts(all.findViewById(R.id.my_recycler_view)));
    }

    /**
     * Clicks a card's overflow button, takes the popup Robolectric recorded last and calls its
     * item listener directly with the item for the id, instead of clicking on a shown popup. The
     * shadow can find it because the support PopupMenu here extends the framework's.
     */
    private static void chooseFromCardMenu(View card, int itemId) {
        card.findViewById(R.id.overflow).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
    }

    @Test
    public void teamCardOpensSquadAndScheduleAndMarksYourTeam() {
        ActivityController<MainActivity> main = startMain();
        ActivityTeams teams = openFromMenu(main.get(), "TEAMS", ActivityTeams.class);
        // Child 1 of the Group A list is the Karachi Kings card, as the team order checked above
        // shows.
        View karachi = ((ViewGroup) page(teams, 0).findViewById(R.id.my_recycler_view)).getChildAt(1);

        karachi.findViewById(R.id.thumbnail).performClick();
        ActivityFavTeam squad = startNext(teams, ActivityFavTeam.class);
        assertEquals("Karachi Kings", text(squad, R.id.tbTitle));
        // Page 1 of the team screen is SQUAD, so both the thumbnail and the Players item land
        // there.
        assertEquals(1, squad.<ViewPager>findViewById(R.id.viewpager).getCurrentItem());
        chooseFromCardMenu(karachi, R.id.action_players);
        // The same card view stays usable for each action because the teams activity stays in
        // place while each new screen is only taken as the next started activity.
        assertEquals(1, startNext(teams, ActivityFavTeam.class).<ViewPager>findViewById(R.id.viewpager).getCurrentItem());

        chooseFromCardMenu(karachi, R.id.action_schedule);
        ActivityMatchesSchedule schedule = startNext(teams, ActivityMatchesSchedule.class);
        // This tab set has every team of the event, including Quetta, which is in no group. The
        // pager starts on Karachi at index 1, whose page holds Match 1 and Match 4.
        assertEquals(Arrays.asList("Islamabad United", "Karachi Kings", "Lahore Qalandars", "Peshawar Zalmi", "Quetta Gladiators"),
                pageTitles(schedule));
        assertEquals(1, schedule.<ViewPager>findViewById(R.id.viewpager).getCurrentItem());
        assertEquals(Arrays.asList("Match 1", "Match 4"), textsOf(page(schedule, 1), R.id.lblMatchNo));

        chooseFromCardMenu(karachi, R.id.action_my_team);
        // Karachi's team id is "2". The dialog that confirms the choice is titled with the team
        // name.
        assertEquals("2", Utils.getYourTeam(app));
        assertEquals("Karachi Kings", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // Only after pause and resume does main show the chosen team in place of TEAMS as its
        // first menu entry.
        main.pause().resume();
        assertEquals("Karachi Kings", menu(main.get()).get(0));
    }

    @Test
    public void yourTeamShowsItsMatchesSquadStatsAndGroupTable() {
        // Id "1" is Islamabad United, and that name becomes the menu label that openFromMenu looks
        // for.
        Utils.saveYourTeam(app, "1");
        ActivityFavTeam team = openFromMenu(startMain().get(), "Islamabad United", ActivityFavTeam.class);
        assertEquals(Arrays.asList("MATCHES", "SQUAD", "STATS", "POINTS TABLE"), pageTitles(team));
        assertEquals(Arrays.asList("Match 1", "Match 3"), textsOf(page(team, 0), R.id.lblMatchNo));
        // Each squad row gives the player's name followed by their role.
        assertEquals(Arrays.asList("Misbah-ul-Haq", "Batsman", "Shadab Khan", "All-rounder"), texts(page(team, 1)));
        assertEquals(Arrays.asList("PLAYED", "1", "WIN", "1", "LOSE", "0", "DRAW", "0", "POINTS", "2", "NET RUN RATE", "+0.950"),
                texts(page(team, 2)));
        // The points page repeats the Group A table, the group that Islamabad United is in.
        assertEquals(Arrays.asList("IU", "1", "1", "0", "0", "2", "+0.950", "KK", "1", "0", "1", "0", "0", "-0.950"),
                texts(page(team, 3)));

        // a team with no matches, in no group: the no-matches label and the table of all teams
        Utils.saveYourTeam(app, "5");
        ActivityFavTeam quetta = openFromMenu(startMain().get(), "Quetta Gladiators", ActivityFavTeam.class);
        assertEquals(View.VISIBLE, page(quetta, 0).findViewById(R.id.lblNoScheduleMatches).getVisibility());
        // For a team in no group, the table lists every team of the event in the table's own
        // order, not by id.
        assertEquals(Arrays.asList("IU", "LQ", "PZ", "QG", "KK"), textsOf(page(quetta, 3), R.id.lblTeamName));
    }

    @Test
    public void teamSquadScreenListsThePlayersOfItsTeam() {
        // Main is started first. Index 2 of the SingletonTeams list is Lahore Qalandars, as the
        // title check shows.
        startMain();
        Intent lahore = new Intent(app, ActivityTeamSquad.class)
                .putExtra(Constants.INTENT_EXTRA_TEAM_BEAN, SingletonTeams.getTeamsList(app).get(2));
        ActivityTeamSquad squad = Robolectric.buildActivity(ActivityTeamSquad.class, lahore).setup().get();
        assertEquals("Lahore Qalandars Squad", text(squad, R.id.tbTitle));
        assertEquals(Arrays.asList("Fakhar Zaman", "Batsman", "Sunil Narine", "Bowler"),
                texts(squad.findViewById(R.id.fragmentContainer)));

        // Without the team extra, the title falls back to "TEAM SQUAD" and the container has no
        // text views.
        ActivityTeamSquad noTeam = Robolectric.buildActivity(ActivityTeamSquad.class).setup().get();
        assertEquals("TEAM SQUAD", text(noTeam, R.id.tbTitle));
        assertEquals(Arrays.asList(), texts(noTeam.findViewById(R.id.fragmentContainer)));
    }
}
