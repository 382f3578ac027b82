/*
 * Property names used when reading event groups, venues and teams out of the cached JSON feed.
 */
package util;

public class ConstantsJson {
	
	public static String JSON_ARRAY_EVENT_HAS_GROUPS = "event_groups";
	public static String JSON_OBJPROP_GROUP_ID = "group_id";
	public static String JSON_OBJPROP_GROUP_TITLE = "group_title";
	public static String JSON_OBJPROP_GROUP_TITLE_SHORT = "group_title_short";
	public static String JSON_OBJPROP_TEAMS_IN_GROUP = "teams_in_group";
	
	
	public static String JSON_OBJPROP_VENUE_ID = "venue_id";
	public static String JSON_OBJPROP_VENUE_NAME = "venue_name";
	public static String JSON_OBJPROP_VENUE_NAME_SHORT = "venue_name_short";
	public static String JSON_OBJPROP_VENUE_IMG_URL = "venue_image_url";
	public static String JSON_OBJPROP_VENUE_CAPACITY = "venue_capacity";
	public static String JSON_OBJPROP_VENUE_LOCATION = "venue_location";
	
	/**
	 * Team keys read by SingletonTeams. A team_temp_id of 0 keeps the team out of its temporary-id
	 * map.
	 */
	public static String JSON_OBJPROP_TEAM_ID = "team_id";
	public static String JSON_OBJPROP_TEAM_ID_TEMP = "team_temp_id";
	public static String JSON_OBJPROP_TEAM_URL_LOGO = "team_logo_url";
	public static String JSON_OBJPROP_TEAM_NAME = "team_name";
	public static String JSON_OBJPROP_TEAM_NAME_SHORT = "team_name_short";
	public static String JSON_OBJPROP_TEAM_INFO = "team_info";
}
