/*
 * Filters the stored schedule JSON array into MatchScheduleBean lists by match status, by venue or
 * by team. Each method re-reads and re-parses the whole array on every call, and copies the same
 * eight fields into a new bean for each matching element. Results keep the array's order, except
 * that finished matches come out reversed. A parse error is logged and ends the scan early,
 * returning whatever matched before the failure.
 */
package helper;

import android.content.Context;
import android.util.Log;

import beans.MatchScheduleBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import util.Constants;
import util.Utils;

public class HelperMatchesSchedule {

    public static List<MatchScheduleBean> parseForUpcomingOrFinishedMatches(Context context, Integer matchStatus) {
        List<MatchScheduleBean> listOfMatchesSchedule = new ArrayList<>();
        try {
            String jsonString = Utils.getJsonObjectAsString(context, Constants.JSON_OBJECT_NAME_SCHEDULE);

            JSONArray jsonArray = new JSONArray(jsonString);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                // match_status is read as text and converted to Integer before comparing, so a
                // null matchStatus never matches and yields an empty list; a non-numeric status
                // throws NumberFormatException, which is caught below.
                if (Integer.valueOf(jsonObject.getString("match_status")).equals(matchStatus)) {
                    MatchScheduleBean bean = new MatchScheduleBean();

                    bean.setMatchObjectId(jsonObject.getString("live_match_id"));
                    bean.setMatchNo(jsonObject.getString("match_no_text"));
                    bean.setMatchDate(jsonObject.getString("match_date_text"));
                    // Venue and team ids are read as ints here, so a non-integer value throws and
                    // stops the scan.
                    bean.setVenueId(jsonObject.getInt("venue_id"));
                    bean.setTeam1Id(jsonObject.getInt("team1_id"));
                    bean.setTeam2Id(jsonObject.getInt("team2_id"));
                    bean.setMatchInfo(jsonObject.getString("match_info"));
                    bean.setMatchStatus(jsonObject.getInt("match_status"));

                    listOfMatchesSchedule.add(bean);
                }
            }

            // Reached only if the scan finished without an exception, so a partial list is never
            // reversed. The same list object is rebuilt in place: matches 1, 2, 3 in the array
            // come back as 3, 2, 1.
            if (Constants.MATCH_SCHEDULE_FINISHED.equals(matchStatus)) {
                // Reversing the List, as it is now in Ascending order. latest first needed

                List<MatchScheduleBean> finishedMatches = new ArrayList<>();
                for (int i = listOfMatchesSchedule.size() - 1; i >= 0; i--) {
                    finishedMatches.add(listOfMatchesSchedule.get(i));
                }
                listOfMatchesSchedule.clear();
                for (int i = 0; i < finishedMatches.size(); i++) {
                    listOfMatchesSchedule.add(finishedMatches.get(i));
                }
            }

        } catch (Exception e) {
            Log.e("SCHED_JSON_PARSE_ERROR", e.toString());
        }
        return listOfMatchesSchedule;
    }

    public static List<MatchScheduleBean> parseForVenueMatches(Context context, String venueId) {
        List<MatchScheduleBean> listOfMatchesSchedule = new ArrayList<>();
        try {
            String jsonString = Utils.getJsonObjectAsString(context, Constants.JSON_OBJECT_NAME_SCHEDULE);

            JSONArray jsonArray = new JSONArray(jsonString);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                // Venue ids are compared as text, so "7" matches a venue_id of 7 but "07" does
                // not; a null venueId throws NullPointerException, which the catch turns into an
                // empty list.
                if (venueId.equals(jsonObject.getString("venue_id"))) {
                    MatchScheduleBean bean = new MatchScheduleBean();

                    bean.setMatchObjectId(jsonObject.getString("live_match_id"));
                    bean.setMatchNo(jsonObject.getString("match_no_text"));
                    bean.setMatchDate(jsonObject.getString("match_date_text"));
                    bean.setVenueId(jsonObject.getInt("venue_id"));
                    bean.setTeam1Id(jsonObject.getInt("team1_id"));
                    bean.setTeam2Id(jsonObject.getInt("team2_id"));
                    bean.setMatchInfo(jsonObject.getString("match_info"));
                    bean.setMatchStatus(jsonObject.getInt("match_status"));

                    listOfMatchesSchedule.add(bean);
                }
            }
        } catch (Exception e) {
            Log.e("SCHED_JSON_PARSE_ERROR", e.toString());
        }
        return listOfMatchesSchedule;
    }

    public static List<MatchScheduleBean> parseForTeamMatches(Context context, String teamId) {
        List<MatchScheduleBean> listOfMatchesSchedule = new ArrayList<>();
        try {
            String jsonString = Utils.getJsonObjectAsString(context, Constants.JSON_OBJECT_NAME_SCHEDULE);

            JSONArray jsonArray = new JSONArray(jsonString);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                // The test is an OR on one element, so a match is added once even when teamId
                // equals both team ids. Ids are compared as text, as in the venue filter, and a
                // null teamId ends in an empty list through the catch.
                if (teamId.equals(jsonObject.getString("team1_id")) || teamId.equals(jsonObject.getString("team2_id"))) {
                    MatchScheduleBean bean = new MatchScheduleBean();

                    bean.setMatchObjectId(jsonObject.getString("live_match_id"));
                    bean.setMatchNo(jsonObject.getString("match_no_text"));
                    bean.setMatchDate(jsonObject.getString("match_date_text"));
                    bean.setVenueId(jsonObject.getInt("venue_id"));
                    bean.setTeam1Id(jsonObject.getInt("team1_id"));
                    bean.setTeam2Id(jsonObject.getInt("team2_id"));
                    bean.setMatchInfo(jsonObject.getString("match_info"));
                    bean.setMatchStatus(jsonObject.getInt("match_status"));

                    listOfMatchesSchedule.add(bean);
                }
            }

        } catch (Exception e) {
            Log.e("SCHED_JSON_PARSE_ERROR", e.toString());
        }
        return listOfMatchesSchedule;
    }
}
