/*
 * Keeps an in-memory map of venue beans, keyed by venue id, built from the venues array inside the
 * JSON document stored in shared preferences. Both public getters call init first, so the map is
 * loaded on first use. A failed load or destroyReference clears the instance, so the next call
 * rebuilds the map from scratch.
 */
package util;

import android.content.Context;
import android.util.Log;

import beans.VenueBean;

import communication.WebURLs;

import comparators.ComparatorVenueByPosition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SingletonVenues
{
	private static String TAG = "SNGLTN_VENUE";
	
	private static SingletonVenues instance = null;
	private static HashMap<Integer, VenueBean> persistedMap; 

	// private Constructor
	private SingletonVenues(){}

	private static void init(Context context)
	{
		if (instance == null)
		{
		    instance = new SingletonVenues();
		    // A fresh map is made on every rebuild, so entries left by a failed or destroyed load
		    // are dropped.
		    persistedMap = new HashMap<Integer, VenueBean>();
		    persistBeansInMemory(context);
		}
	}

	public static VenueBean getVenueBeanById(Context context, Integer venueId)
	{
		init(context);
		
		VenueBean bean = persistedMap.get(venueId);
		
		// Unknown ids get a placeholder with hyphens and the no-image URL. The placeholder is not
		// stored, so each miss builds a new one.
		if(bean == null)
		{
			bean = new VenueBean();
			bean.setVenueImageUrl(WebURLs.URL_NO_IMAGE);
			bean.setVenueName(Constants.STRING_HYPHEN);	
			bean.setVenueNameShort(Constants.STRING_HYPHEN);				
		}
		else
		{
			if(bean.getVenueImageUrl() == null || bean.getVenueImageUrl().isEmpty())
			{
				// This changes the cached bean, so later lookups already see the fallback URL.
				bean.setVenueImageUrl(WebURLs.URL_NO_IMAGE);
			}
		}
		
		return bean;		
	}
	
	public static List<VenueBean> getVenuesList(Context context)
	{
		init(context);
		
		List<VenueBean> listOfVenues = new ArrayList<VenueBean>(persistedMap.values());
		Collections.sort(listOfVenues, new ComparatorVenueByPosition());
		
		return listOfVenues;		
	}
	
	
	private static void persistBeansInMemory(Context context)
	{
		try
		{
			JSONArray jsonArray = new JSONArray(Utils.getJsonObjectAsString(context, Constants.JSON_OBJECT_NAME_VENUES));			

			for(int i=0; i<jsonArray.length(); i++)
			{
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				
				VenueBean venue = new VenueBean();
				// Position records the array index, and getVenuesList passes it to
				// ComparatorVenueByPosition. If two entries share an id, the later one replaces
				// the earlier one in the map.
				venue.setPosition(i);
				venue.setVenueId(jsonObject.getInt(ConstantsJson.JSON_OBJPROP_VENUE_ID));
				venue.setVenueName(jsonObject.getString(ConstantsJson.JSON_OBJPROP_VENUE_NAME));
				venue.setVenueNameShort(jsonObject.getString(ConstantsJson.JSON_OBJPROP_VENUE_NAME_SHORT));
				venue.setVenueImageUrl(jsonObject.getString(ConstantsJson.JSON_OBJPROP_VENUE_IMG_URL));				
				venue.setVenueCapacity(jsonObject.getInt(ConstantsJson.JSON_OBJPROP_VENUE_CAPACITY));
				venue.setVenueLocation(jsonObject.getString(ConstantsJson.JSON_OBJPROP_VENUE_LOCATION));				
				
				persistedMap.put(venue.getVenueId(), venue);
			}
		} catch (Exception e) {
			Log.e(TAG, e.toString());
			// Any parse error, including an absent venues member, resets instance so the next call
			// tries the load again.
			instance = null;
		}		
	}
	
	public static void destroyReference()
	{
	    instance = null;
	}
}
