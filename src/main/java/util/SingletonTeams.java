/*
 * Parses the teams section of the cached feed once into static maps and serves single teams, a
 * sorted list or a sorted set from them. Every public getter calls init first, and init builds the
 * maps only while instance is null. A parse failure or destroyReference clears instance, so the
 * following call rebuilds both maps from the current feed.
 */
package util;

import android.content.Context;
import android.util.Log;

import beans.TeamBean;

import communication.WebURLs;

import comparators.ComparatorTeamByPosition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONObject;

public class SingletonTeams {
	private static String TAG = "SNGLTN_TEAMS";
	

	private static SingletonTeams instance = null;
	private static HashMap<Integer, TeamBean> persistedMap;
	/**
	 * Holds the same beans indexed by team_temp_id, filled only for nonzero temp ids.
	 */
	private static HashMap<Integer, TeamBean> persistedMapTemp;
	
	private SingletonTeams(){}
	
	private static void init(Context context){
		if(instance==null){
			instance = new SingletonTeams();
			persistedMap = new HashMap<Integer, TeamBean>();
			persistedMapTemp = new HashMap<Integer, TeamBean>();
			persistBeansInMemory(context);
		}
	}
	
	public static TeamBean getTeamBeanById(Context context, Integer teamId){
		init(context);
		// Missing ids return a fresh bean that holds only the no-image logo. A cached bean with an
		// empty logo has the fallback written into it.
		TeamBean bean = persistedMap.get(teamId);
		if(bean==null){
			bean = new TeamBean();
			bean.setTeamLogo(WebURLs.URL_NO_IMAGE);
		}else{
			if(bean.getTeamLogo()==null || bean.getTeamLogo().isEmpty()){
				bean.setTeamLogo(WebURLs.URL_NO_IMAGE);
			}
		}
		return bean;
	}
	
	
	public static List<TeamBean> getTeamsList(Context context){
		init(context);
		// A new list is made on each call, so callers may reorder it without touching the map, but
		// the beans inside are the cached ones.
		List<TeamBean> listOfTeams = new ArrayList<TeamBean>(persistedMap.values());
		Collections.sort(listOfTeams, new ComparatorTeamByPosition());
		return listOfTeams;
	}
	
	public static Set<TeamBean> getTeamsSet(Context context){
		init(context);
		// A TreeSet keeps one bean per comparator-equal key, so two teams the comparator treats as
		// equal would collapse into one entry.
		Set<TeamBean> teamSet = new TreeSet<TeamBean>(new ComparatorTeamByPosition());
		teamSet.addAll(persistedMap.values());
		return teamSet;
	}
	
	
	private static void persistBeansInMemory(Context context){
		try {
			// Bad or missing JSON is caught below, which leaves the maps empty or partly filled
			// until instance is rebuilt.
			JSONArray dataArray = new JSONArray(Utils.getJsonObjectAsString(context, Constants.JSON_OBJECT_NAME_TEAMS));
			for (int i = 0; i < dataArray.length(); i++) {
				JSONObject jsonObject = dataArray.getJSONObject(i);
				
				TeamBean bean = new TeamBean();
				// The position is the bean's index in the feed array, even when a later duplicate
				// team id overwrites its map entry.
				bean.setPosition(i);
				bean.setTeamId(jsonObject.getInt(ConstantsJson.JSON_OBJPROP_TEAM_ID));
				bean.setTeamIdTemp(jsonObject.getInt(ConstantsJson.JSON_OBJPROP_TEAM_ID_TEMP));
				bean.setTeamLogo(jsonObject.getString(ConstantsJson.JSON_OBJPROP_TEAM_URL_LOGO));
				bean.setTeamName(jsonObject.getString(ConstantsJson.JSON_OBJPROP_TEAM_NAME));
				bean.setTeamShortName(jsonObject.getString(ConstantsJson.JSON_OBJPROP_TEAM_NAME_SHORT));
				bean.setTeamInfo(jsonObject.getString(ConstantsJson.JSON_OBJPROP_TEAM_INFO));
				persistedMap.put(bean.getTeamId(), bean);
				
				if(bean.getTeamIdTemp()!=0){
					persistedMapTemp.put(bean.getTeamIdTemp(), bean);
				}
				
			}
		} catch (Exception e) {
			Log.e(TAG,e.toString());
			instance = null;
		}
	}
	
	public static void destroyReference(){
		instance = null;
	}
}
