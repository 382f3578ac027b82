/*
 * Groups app-wide string constants with static helpers for shared preferences, the stored JSON
 * document, dialogs, unit conversion and date formatting. All preference reads and writes go
 * through the one private preferences file named by PREF_CRIC_PAKISTAN. The whole JSON document is
 * stored as a single string under PREF_KEY_JSON_STRING, and getJsonObjectAsString parses it again
 * on each call to pull out one top-level member. The favourite-team helpers build their key from
 * the currently selected event id, so each event keeps its own saved team.
 */
package util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.Log;
import android.util.TypedValue;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class Utils
{

	 // ****************  Font Name's *****************  
	
	public static String FONT_NAME_SLABO                                       = "Slabo.ttf";	 
	public static String FONT_NAME_OFFR                                        = "offr.ttf";
	
	 // ****************  Event Types *****************  
	
    public static String BALL_EVENT_TYPE_OUT                                   = "OUT";
	public static String BALL_EVENT_TYPE_FOUR                                  = "FOUR";	
	public static String BALL_EVENT_TYPE_SIX                                   = "SIX";
	
	// ****************  Matches Schedule Types ***************** 
    
    public static String MATCHES_SCHDEULE_UPCOMING_MATCHES                     = "UPCOMING";
    public static String MATCHES_SCHDEULE_FINISHED_MATCHES                     = "FINISHED";
    
    // **************** Main Menu Title *****************
   
	public static String MAIN_MENU_TITLE_LIVE                                  = "LIVE SCORE";
	public static String MAIN_MENU_TITLE_SCHEDULE                              = "SCHEDULE";
	public static String MAIN_MENU_TITLE_POINTS_TABLE                          = "POINTS TABLE";
	public static String MAIN_MENU_TITLE_TEAMS                                 = "TEAMS";
	public static String MAIN_MENU_TITLE_NEWS                                  = "NEWS";
	public static String MAIN_MENU_TITLE_VENUES                                = "VENUES";
	
	 // **************** Vital Titles  *****************
	
	public static String ACTIVITY_TITLE_MAIN                                   = "PSL 2K18";
	public static String ACTIVITY_TITLE_LIVE                                   = "LIVE SCORE";	
	public static String ACTIVITY_TITLE_SCHEDULE                               = "MATCHES";	
	public static String ACTIVITY_TITLE_TEAMS                                  = "TEAMS";
	public static String ACTIVITY_TITLE_PLAYERS_IN_TEAM                        = "TEAM SQUAD";
	public static String ACTIVITY_TITLE_NEWS                                   = "NEWS";
	public static String ACTIVITY_TITLE_POINTS_TABLE                           = "POINTS TABLE";
	public static String ACTIVITY_TITLE_NEWS_DETAIL                            = "NEWS IN DETAIL";
	public static String ACTIVITY_TITLE_VENUES                                 = "VENUES";

	// **************** Sharing String Partial Constant  *****************	
	
	public static String SHARE_APP                                             = "Share Application";
	public static String SHARE_APP_TITLE_MESSAGE                               = "Team Green";
	public static String SHARE_APP_MESSAGE                                     = "Download Free Android Application of Pakistan Cricket TeamGreen from Google Playstore\n https://play.google.com/store/apps/details?id=com.example.cricketapp";
	
	// ****************  Shared Preference Constants ***************** 
	
	public static String PREF_CRIC_PAKISTAN                                    = "PREF_TEAM_GREEN";
	public static String PREF_KEY_JSON_STRING                                  = "SP_JSON_KEY_TG";
	
	// ****************  Shared Preferences Methods ***************** 	
	
	public static void saveKeyInPreference(Context context, String key, String value)
	{
		SharedPreferences sharedpreferences = context.getSharedPreferences(PREF_CRIC_PAKISTAN, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedpreferences.edit();
		editor.putString(key, value);
		// commit writes synchronously, and its boolean result is ignored.
		editor.commit();
	}
	
	public static String getKeyValueFromPreference(Context context, String key)
	{
		String value = null;
		SharedPreferences sharedpreferences = context.getSharedPreferences(PREF_CRIC_PAKISTAN, Context.MODE_PRIVATE);
		
		// The contains check makes a key that was never saved return null rather than the empty
		// default.
		if (sharedpreferences.contains(key))
		{
		     value = sharedpreferences.getString(key, "");
		}
		
		return value;
	}
	
	public static void saveJsonStringInPreference(Context context, String value)
	{
		// Overwrites the whole stored document. getJsonObjectAsString picks up the new text on its
		// next call, but SingletonVenues keeps its map until destroyReference is called.
		saveKeyInPreference(context, PREF_KEY_JSON_STRING, value);
	}
	
	public static String getJsonStringFromPreference(Context context)
	{
		return getKeyValueFromPreference(context, PREF_KEY_JSON_STRING);
	}

	// ****************  Custom Methods ***************** 
	
	public static String getJsonObjectAsString(Context context, String jsonObj)
	{
		String string = null;
		
		try
		{
			String jsonObjectString = getJsonStringFromPreference(context);			
			// Any failure is logged and yields null: no stored document, invalid JSON or an absent
			// member.
			JSONObject jsonObject = new JSONObject(jsonObjectString);
			// getString also returns non-string members as their JSON text. That is how
			// SingletonVenues receives the venues array, which it then parses again.
			string = jsonObject.getString(jsonObj);			
		} catch (Exception e) {
			Log.e("JSON_OBJECT_ERROR", e.toString());
		}
		
		return string;
	}	
	
	public static void showAlertDialogMessage(final Activity activity, String title, String message,
			final boolean finishActivty)
	{
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
		alertDialogBuilder.setTitle(title);

		
		// Back presses and outside taps cannot dismiss the dialog, so OK is the only way out. When
		// finishActivty is true, OK also closes the calling activity.
		alertDialogBuilder.setMessage(message).setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog,int id)
			{
				if (finishActivty)
				{
					activity.finish();
				}
			}  
		});

		AlertDialog alertDialog = alertDialogBuilder.create();

		alertDialog.show();
	}

	public static int dpToPx(Context context, int dp)
	{
		Resources r = context.getResources();
		// applyDimension multiplies by the display density, and Math.round gives the nearest
		// pixel. At density 1.5, 15 dp gives 22.5, which is returned as 23.
		return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

	public static String formatDate(String sqlDbDateString)
	{
		try
		{
			// If parsing or formatting throws, the reassignment is skipped and the caller gets its
			// own input string back unchanged.
			DateFormat df = new SimpleDateFormat(Constants.DATE_FORMAT_SQL);
			Date date = df.parse(sqlDbDateString);
			
			DateFormat dateFormat = new SimpleDateFormat(Constants.DATE_FORMAT_READABLE);
			sqlDbDateString = dateFormat.format(date);
			
		} catch (Exception e) {
			// silently return the normal input string
		}
		
		return sqlDbDateString;
	}
	
	public static void saveYourTeam(Context context, String teamId)
	{
		// The key is the favourite-team prefix plus the selected event id, so each event stores
		// its own team. If no event id is saved, string concatenation appends the text null, and
		// all such saves share that one key.
		String key = Constants.PREF_KEY_FAV_TEAM_ID + getKeyValueFromPreference(context, Constants.PREF_KEY_SELECTED_EVENT_ID);
		saveKeyInPreference(context, key, teamId);
	}
	
	public static String getYourTeam(Context context)
	{
		String key = Constants.PREF_KEY_FAV_TEAM_ID + getKeyValueFromPreference(context, Constants.PREF_KEY_SELECTED_EVENT_ID);
		// Reads with the same composed key as saveYourTeam, and returns null if no team was saved
		// for the current event.
		return getKeyValueFromPreference(context, key);
	}
}
