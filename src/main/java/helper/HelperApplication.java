/*
 * Builds the ordered list of main menu entries, each a MainMenuBean holding an icon resource and a
 * label. An entry for the saved favourite team comes first, but only when an id is stored and it
 * resolves to a team. The teams, schedule, venues and live entries are always added. The points
 * table entry sits between schedule and venues unless HelperEvents reports a bilateral series.
 */
package helper;

import android.content.Context;

import beans.MainMenuBean;
import beans.TeamBean;

import betatechno.teamgreen.R;

import java.util.ArrayList;
import java.util.List;

import util.Constants;
import util.Utils;

public class HelperApplication {
    public static List<MainMenuBean> getMainMenuList(Context context) {
        List<MainMenuBean> listOfMainMenu = new ArrayList<>();

        String favTeamId = Utils.getYourTeam(context);
        // A stored id that is not numeric makes HelperTeams.getTeamBeanById throw
        // NumberFormatException, which is not caught here.
        if (favTeamId != null) {
            // GO with favorite team

            TeamBean bean = HelperTeams.getTeamBeanById(context, favTeamId);

            if (bean != null) {
                MainMenuBean mu1 = new MainMenuBean();
                mu1.setMenuIcon(R.drawable.icon_menu_fav_team);
                mu1.setMenuText(bean.getTeamName());
                // Only this entry gets a menu id; the others carry just an icon and text.
                mu1.setMenuId(Constants.MAIN_MENU_ID_YOUR_TEAM);
                listOfMainMenu.add(mu1);
            }
        }

        MainMenuBean mu2 = new MainMenuBean();
        mu2.setMenuIcon(R.drawable.icon_menu_teams);
        mu2.setMenuText(Utils.MAIN_MENU_TITLE_TEAMS);
        listOfMainMenu.add(mu2);

        MainMenuBean mu3 = new MainMenuBean();
        mu3.setMenuIcon(R.drawable.icon_menu_schedule);
        mu3.setMenuText(Utils.MAIN_MENU_TITLE_SCHEDULE);
        listOfMainMenu.add(mu3);

        // No points table for a bilateral series
        if (!HelperEvents.isBilateralSeries(context)) {
            MainMenuBean mu4 = new MainMenuBean();
            mu4.setMenuIcon(R.drawable.icon_menu_points_table);
            mu4.setMenuText(Utils.MAIN_MENU_TITLE_POINTS_TABLE);
            listOfMainMenu.add(mu4);
        }

        MainMenuBean mu5 = new MainMenuBean();
        mu5.setMenuIcon(R.drawable.icon_menu_location);
        mu5.setMenuText(Utils.MAIN_MENU_TITLE_VENUES);
        listOfMainMenu.add(mu5);

        MainMenuBean mu6 = new MainMenuBean();
        mu6.setMenuIcon(R.drawable.icon_menu_live);
        mu6.setMenuText(Utils.MAIN_MENU_TITLE_LIVE);
        listOfMainMenu.add(mu6);

        return listOfMainMenu;
    }

}
