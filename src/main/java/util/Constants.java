/*
 * Shared keys and values for preferences, bundles, intent extras, feed sections, screen titles and
 * main-menu ids.
 */
package util;

public class Constants {
	
	public static final String MESSAGE_PLEASE_WAIT = "Please Wait .....";
	
	/**
	 * SimpleDateFormat patterns: the SQL form gives year-month-day digits, and the readable form
	 * gives the full month name, the day and the year.
	 */
	public static String DATE_FORMAT_SQL = "yyyy-MM-dd";
	public static String DATE_FORMAT_READABLE = "MMMM dd, yyyy";
	
	/**
	 * Values stored under flag preferences such as PREF_KEY_UPDATE_MAIN_MENU, which MainActivity
	 * compares with equals against STRING_YES.
	 */
	public static String STRING_YES = "YES";
	public static String STRING_NO = "NO";
	public static String STRING_HYPHEN = "-";
	
	
	public static Integer MATCH_SCHEDULE_UPCOMING = 1;
	public static Integer MATCH_SCHEDULE_FINISHED = 2;
	
	
	public static String SCHEDULE_BY_TEAM = "TS";
	public static String SCHEDULE_BY_VENUE = "VS";
	
	
	
	/**
	 * Preference keys. MainActivity reads PREF_KEY_SELECTED_EVENT_ID to pick the banner event and
	 * PREF_KEY_UPDATE_MAIN_MENU to decide whether to rebuild the grid.
	 */
	public static String PREF_KEY_SCHEDULE_BY = "pref_key_schedule";
	public static String PREF_KEY_FAV_TEAM_ID = "pref_key_fav_team_";
	public static String PREF_KEY_LOAD_EVENTS = "pref_key_load_events";
	public static String PREF_KEY_SELECTED_EVENT_ID = "pref_key_sel_evnt_id";
	public static String PREF_KEY_UPDATE_MAIN_MENU = "pref_key_up_mm";
	
	public static String BUNDLE_KEY_TEAM_BEAN = "bk_team";
	public static String BUNDLE_KEY_VENUE_BEAN = "bk_venue";
	public static String BUNDLE_KEY_VENUE_ID = "bk_venue_id";
	public static String BUNDLE_KEY_EVENT_BEAN = "bk_event";
	public static String BUNDLE_KEY_GROUP_BEAN = "bk_group";
	
	public static String INTENT_EXTRA_VENUE_BEAN = "ie_venue_bean";
	public static String INTENT_EXTRA_TEAM_BEAN = "ie_team_bean";
	public static String INTENT_EXTRA_PAGER_ITEM_POSITION = "ie_pgritem_pos";
	public static String INTENT_EXTRA_SCHEDULE_BY = "ie_schedule_by_key";
	
	public static String INTENT_EXTRA_LIVE_MATCHES_JSON = "ie_live_matches_json";
	public static String INTENT_EXTRA_POINTS_TABLE_JSON = "ie_points_json";
	public static String INTENT_EXTRA_VENUE_JSON = "ie_venue_json";
	public static String INTENT_EXTRA_LIVE_MATCH_ID = "ie_live_match_id";
	
	
	/**
	 * Names of sections in the cached feed, passed to Utils.getJsonObjectAsString. The singletons
	 * parse the teams and events sections as JSON arrays.
	 */
	public static String JSON_OBJECT_NAME_MATCHES = "matches";
	public static String JSON_OBJECT_NAME_SCHEDULE = "schedule";
	public static String JSON_OBJECT_NAME_TEAMS = "teams";
	public static String JSON_OBJECT_NAME_PLAYERS = "players";
	public static String JSON_OBJECT_NAME_NEWS = "news";
	public static String JSON_OBJECT_POINTS_TABLE = "points_table";
	public static String JSON_OBJECT_NAME_VENUES = "venues";
	public static String JSON_OBJECT_NAME_PRMOTION = "promotion";
	public static String JSON_OBJECT_NAME_EVENTS = "events";
	
	
	public static String TAB_TITLE_SCHEDULE = "SCHEDULE";
	public static String TAB_TITLE_MATCHES = "MATCHES";
	public static String TAB_TITLE_STATS = "STATS";
	public static String TAB_TITLE_TEAM_SQUAD = "SQUAD";
	public static String TAB_TITLE_POINTS_TABLE = "POINTS TABLE";
	
	public static String ACTIVITY_TITLE_FAV_TEAM = "Your Team";
	public static String ACTIVITY_TITLE_SQUAD_POSTFIX = " Squad";
	public static String ACTIVITY_TITLE_EVENTS = " Events";
	
	/**
	 * Compared as strings against MainMenuBean.getMenuId, so they must match the menu list's ids
	 * exactly.
	 */
	public static String MAIN_MENU_ID_LIVE_SCORE = "1";
	public static String MAIN_MENU_ID_SCHEDULE = "2";
	public static String MAIN_MENU_ID_TEAMS = "3";
	public static String MAIN_MENU_ID_POINTS_TABLE = "4";
	public static String MAIN_MENU_ID_VENUES = "5";
	public static String MAIN_MENU_ID_YOUR_TEAM = "7";
	
}
