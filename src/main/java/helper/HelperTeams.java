/*
 * Resolves teams and groups for the current event. Single teams and lists of teams come from
 * SingletonTeams by numeric id, while group data is parsed from stored JSON. getGroupBeanByTeamId
 * first checks hasGroupsInEvent against the full preference JSON, then parses the group array and
 * returns the first group whose comma-separated team list holds the given id.
 */
package helper;

import android.content.Context;
import android.util.Log;

import beans.GroupBean;
import beans.TeamBean;

import comparators.ComparatorTeamByPosition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import util.ConstantsJson;
import util.SingletonTeams;
import util.Utils;

public class HelperTeams {
    public static TeamBean getTeamBeanById(Context context, String teamId) {
        // A null or non-numeric teamId makes Integer.valueOf throw NumberFormatException, which is
        // not caught.
        return SingletonTeams.getTeamBeanById(context, Integer.valueOf(teamId));
    }

    public static boolean hasGroupsInEvent(Context context) {
        boolean hasGroups = false;

        try {
            String jsonString = Utils.getJsonStringFromPreference(context);

            // True only when the stored JSON has the groups key holding a non-empty array; if that
            // key holds something other than an array, getJSONArray throws and the result stays
            // false.
            if (jsonString != null && !jsonString.isEmpty()) {
                JSONObject jsonObject = new JSONObject(jsonString);
                if (jsonObject.has(ConstantsJson.JSON_ARRAY_EVENT_HAS_GROUPS)) {
                    JSONArray jsonArray = jsonObject.getJSONArray(ConstantsJson.JSON_ARRAY_EVENT_HAS_GROUPS);
                    if (jsonArray != null && jsonArray.length() > 0) {
                        hasGroups = true;
                    }
                }
            }

        } catch (Exception e) {
            Log.e("TEAMS_JSON_PARSE_ERROR", e.toString());
        }
        return hasGroups;
    }

    public static List<GroupBean> parseGroups(Context context) {
        List<GroupBean> listOfGroups = new ArrayList<>();

        try {
            // A parse failure or missing property returns the groups read so far; the list is
            // never null.
            JSONArray jsonArray = new JSONArray(Utils.getJsonObjectAsString(context, ConstantsJson.JSON_ARRAY_EVENT_HAS_GROUPS));
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                GroupBean groupBean = new GroupBean();
                groupBean.setGroupId(jsonObject.getString(ConstantsJson.JSON_OBJPROP_GROUP_ID));
                groupBean.setGroupTitle(jsonObject.getString(ConstantsJson.JSON_OBJPROP_GROUP_TITLE));
                groupBean.setGroupTitleShort(jsonObject.getString(ConstantsJson.JSON_OBJPROP_GROUP_TITLE_SHORT));
                groupBean.setGroupTeamIds(jsonObject.getString(ConstantsJson.JSON_OBJPROP_TEAMS_IN_GROUP));
                listOfGroups.add(groupBean);
            }

        } catch (Exception e) {
            Log.e("GRP_JSON_PARSE_ERROR", e.toString());
        }

        return listOfGroups;
    }

    public static List<TeamBean> getTeamsListByIds(Context context, String teamIds) {
        List<TeamBean> listOfTeams = new ArrayList<>();

        // Splits on commas with any spaces around them, so "3, 5 ,7" gives 3, 5 and 7. Spaces
        // before the first id or after the last are kept and make Integer.valueOf throw, as does
        // an empty string.
        List<String> teamIdList = Arrays.asList(teamIds.split("\\s*,\\s*"));

        TeamBean bean;
        for (String teamId : teamIdList) {
            bean = SingletonTeams.getTeamBeanById(context, Integer.valueOf(teamId));
            listOfTeams.add(bean);
        }

        if (listOfTeams.size() > 0) {
            // The result's order comes from ComparatorTeamByPosition, not from the order of ids in
            // the input.
            Collections.sort(listOfTeams, new ComparatorTeamByPosition());
        }

        return listOfTeams;
    }

    public static GroupBean getGroupBeanByTeamId(Context context, String teamId) {
        GroupBean groupBean = null;

        if (hasGroupsInEvent(context)) {
            List<GroupBean> listOfGroups = parseGroups(context);
            if (listOfGroups != null && listOfGroups.size() > 0) {
                for (GroupBean grp : listOfGroups) {
                    // Match whole ids in the comma separated list, not substrings
                    if (Arrays.asList(grp.getGroupTeamIds().split("\\s*,\\s*")).contains(teamId)) {
                        groupBean = grp;
                        break;
                    }
                }
            }
        }

        return groupBean;
    }

}
