/*
 * String codes for event types, to be compared as text with equals.
 */
package util;

public class ConstantsEvents {
	public static String EVENT_TYPE_INTERNATIONAL = "1";
	public static String EVENT_TYPE_BILATERAL_SERIES = "2";
	public static String EVENT_TYPE_LEAGUE = "3";
}
