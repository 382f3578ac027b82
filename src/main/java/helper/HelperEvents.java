/*
 * Reads the stored events JSON array into EventBean objects, and offers event lookups through
 * SingletonEvents.
 */
package helper;

import android.content.Context;
import android.util.Log;

import beans.EventBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import util.Constants;
import util.SingletonEvents;
import util.Utils;

public class HelperEvents {
    public static List<EventBean> parseEvents(Context context) {
        List<EventBean> listOfEvents = new ArrayList<>();
        try {
            String jsonString = Utils.getJsonObjectAsString(context, Constants.JSON_OBJECT_NAME_EVENTS);

            // Any failure here or in the loop is caught below, such as malformed JSON or a missing
            // key (getString throws JSONException), so the caller gets the events parsed so far,
            // possibly an empty list but never null.
            JSONArray jsonArray = new JSONArray(jsonString);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                EventBean bean = new EventBean();
                // Position is the element's index in the JSON array, so it follows source order
                // and starts at 0.
                bean.setPosition(i);
                bean.setEventId(jsonObject.getString("event_id"));
                bean.setEventType(jsonObject.getString("event_type"));
                bean.setEventTitle(jsonObject.getString("event_title"));
                bean.setEventInfo1(jsonObject.getString("event_info1"));
                bean.setEventInfo2(jsonObject.getString("event_info2"));
                bean.setEventStart(jsonObject.getString("event_start_date"));
                bean.setEventEnd(jsonObject.getString("event_end_date"));
                bean.setEventLogoUrl(jsonObject.getString("event_logo_url"));
                bean.setEventBannerUrl(jsonObject.getString("event_banner_url"));
                listOfEvents.add(bean);
            }
        } catch (Exception e) {
            // Errors are only logged, so callers cannot tell a failed parse from an empty source.
            Log.e("TAG_EVNTS", e.toString());
        }

        return listOfEvents;
    }

    public static EventBean getEventById(Context context, String eventId) {
        return SingletonEvents.getEventBean(context, 1);
    }

    public static boolean isBilateralSeries(Context context) {
        return false;
    }


}
