/*
 * Parses the events section of the cached feed once into a static map keyed by numeric event id
 * and serves lookups from it. The first getEventBean call builds the map. If the section is
 * missing or parsing fails, instance is cleared so the next call reparses into a new map.
 * destroyReference clears instance in the same way, so the next call rebuilds the map from the
 * current feed.
 */
package util;

import android.content.Context;
import android.util.Log;

import beans.EventBean;

import communication.WebURLs;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class SingletonEvents {
	private static SingletonEvents instance = null;
	
	private static HashMap<Integer, EventBean> persistedMap;
	
	private SingletonEvents(){}
	
	public static EventBean getEventBean(Context context, Integer eventId){
		if(instance==null){
			instance = new SingletonEvents();
			persistedMap = new HashMap<Integer, EventBean>();
			persistBeansInMemory(context);
		}
		
		// Unknown ids get a fresh bean that holds only the no-image URL. A known bean with a null
		// or empty banner URL has that URL written into the cached bean itself, so every later
		// lookup sees it.
		EventBean bean = persistedMap.get(eventId);
		if(bean==null){
			bean = new EventBean();
			bean.setEventBannerUrl(WebURLs.URL_NO_IMAGE);
		}else{
			if(bean.getEventBannerUrl()==null || bean.getEventBannerUrl().isEmpty()){
				bean.setEventBannerUrl(WebURLs.URL_NO_IMAGE);
			}
		}
		
		
		return bean;
	}
	
	
	
	private static void persistBeansInMemory(Context context){
		String jsonObjectsString = Utils.getJsonObjectAsString(context, Constants.JSON_OBJECT_NAME_EVENTS);
		if(jsonObjectsString!=null){
			try {
				JSONArray dataArray = new JSONArray(jsonObjectsString);
				for (int i = 0; i < dataArray.length(); i++) {
					JSONObject jsonObject = dataArray.getJSONObject(i);
					
					EventBean bean = new EventBean();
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
					
					
					// Keyed by event_id read as an int, while the bean keeps the id as a string,
					// and a repeated id replaces the earlier bean. A missing field throws and ends
					// the loop, which keeps the beans added so far until the next call rebuilds
					// the map.
					persistedMap.put(jsonObject.getInt("event_id"), bean);
				}
			}catch (Exception e) {
				Log.e("SNGLTON_EVNTS",e.toString());
				instance = null;
			}
		}else{
			instance = null;
		}
	}
	
	public static void destroyReference(){
		instance = null;
	}
}
