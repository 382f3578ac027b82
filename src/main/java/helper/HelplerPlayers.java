/*
 * Reads the stored players JSON array and returns, in source order, a PlayerBean for each player
 * whose team_id equals the given id.
 */
package helper;

import android.content.Context;
import android.util.Log;

import beans.PlayerBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import util.Constants;
import util.Utils;

public class HelplerPlayers {
    public static List<PlayerBean> parsePlayersByTeamId(Context context, Integer teamId) {
        List<PlayerBean> listOfPlayersInTeam = new ArrayList<>();

        try {
            String jsonString = Utils.getJsonObjectAsString(context, Constants.JSON_OBJECT_NAME_PLAYERS);

            JSONArray jsonArray = new JSONArray(jsonString);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // teamId is an Integer compared with the autoboxed int, so a null teamId throws
                // NullPointerException, which the catch turns into an empty list. An element
                // without an integer team_id also ends the scan, returning the players found so
                // far.
                if (teamId.equals(jsonObject.getInt("team_id"))) {
                    PlayerBean playerBean = new PlayerBean();
                    playerBean.setPlayerName(jsonObject.getString("player_name"));
                    playerBean.setPlayerImageUrl(jsonObject.getString("player_image_url"));
                    playerBean.setPlayerCategory(jsonObject.getString("player_category"));
                    playerBean.setTeamId(jsonObject.getInt("team_id"));

                    listOfPlayersInTeam.add(playerBean);
                }
            }
        } catch (Exception e) {
            Log.e("PLYR_JSON_PARSE_ERROR", e.toString());
        }

        return listOfPlayersInTeam;
    }
}
