/*
 * Turns the stored points table JSON array into PointsTableBean objects, either as a list in
 * source order or as a map keyed by team id, and finds one team's row. Each call parses the JSON
 * afresh, and the single-team lookup scans the list form. Every field except team_id is read with
 * getString, so counts and net run rate stay as text.
 */
package helper;

import android.content.Context;
import android.util.Log;

import beans.PointsTableBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import util.Constants;
import util.Utils;

public class HelperPointsTable {
    public static List<PointsTableBean> parsePointsTable(Context context) {
        List<PointsTableBean> listOfPointsTable = new ArrayList<>();
        try {
            String jsonString = Utils.getJsonObjectAsString(context, Constants.JSON_OBJECT_POINTS_TABLE);

            JSONArray jsonArray = new JSONArray(jsonString);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                PointsTableBean bean = new PointsTableBean();
                // team_id must be an integer; a missing or non-numeric value throws, and the catch
                // below returns only the rows parsed so far.
                bean.setTeamId(jsonObject.getInt("team_id"));
                bean.setMatchesPlayed(jsonObject.getString("matches_played"));
                bean.setMatchesWin(jsonObject.getString("matches_win"));
                bean.setMatchesLose(jsonObject.getString("matches_lose"));
                bean.setMatchesDraw(jsonObject.getString("matches_draw"));
                bean.setNetRun(jsonObject.getString("matches_net_run"));
                bean.setTeamPoints(jsonObject.getString("matches_points"));
                bean.setNetRunRate(jsonObject.getString("matches_net_run_rate"));

                listOfPointsTable.add(bean);
            }

        } catch (Exception e) {
            Log.e("POINTS", e.toString());
        }
        return listOfPointsTable;
    }

    public static Map<Integer, PointsTableBean> parsePointsTableForMap(Context context) {
        Map<Integer, PointsTableBean> pointsTableMap = new HashMap<>();
        try {
            String jsonString = Utils.getJsonObjectAsString(context, Constants.JSON_OBJECT_POINTS_TABLE);

            JSONArray jsonArray = new JSONArray(jsonString);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                PointsTableBean bean = new PointsTableBean();
                bean.setTeamId(jsonObject.getInt("team_id"));
                bean.setMatchesPlayed(jsonObject.getString("matches_played"));
                bean.setMatchesWin(jsonObject.getString("matches_win"));
                bean.setMatchesLose(jsonObject.getString("matches_lose"));
                bean.setMatchesDraw(jsonObject.getString("matches_draw"));
                bean.setNetRun(jsonObject.getString("matches_net_run"));
                bean.setTeamPoints(jsonObject.getString("matches_points"));
                bean.setNetRunRate(jsonObject.getString("matches_net_run_rate"));

                // A team id that appears twice keeps its last row, since put replaces the earlier
                // entry; an error midway leaves a partly filled map.
                pointsTableMap.put(bean.getTeamId(), bean);
            }
        } catch (Exception e) {
            Log.e("POINTS_MAP", e.toString());
        }
        return pointsTableMap;
    }

    public static PointsTableBean getPointsTableByTeamId(Context context, Integer teamId) {
        PointsTableBean bean = null;
        List<PointsTableBean> listOfPointsTable = parsePointsTable(context);
        // parsePointsTable never returns null, so an empty list, including one left by a parse
        // error, is the only case that skips the scan.
        if (listOfPointsTable != null && listOfPointsTable.size() > 0) {
            for (PointsTableBean pb : listOfPointsTable) {
                // Takes the first row for the team, unlike the map form, which keeps the last; a
                // null teamId matches nothing and the method returns null.
                if (pb.getTeamId().equals(teamId)) {
                    bean = pb;
                    break;
                }
            }
        }
        return bean;
    }
}
