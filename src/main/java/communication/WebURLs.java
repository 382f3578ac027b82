/*
 * Holds service addresses as public mutable static strings; the live-score address needs a match
 * id appended.
 */
package communication;

public class WebURLs {

	
	public static String URL_WEB_SERVICE = "http://scores.example/mobapp/cric_pk/web_service.php?eventId=1";
	public static String URL_LIVE_SCORE_OF_MATCH ="http://scores.example/mobapp/cric_pk/score_of_match.php?id=";
	public static String URL_NO_IMAGE = "http://scores.example/mobapp/data/no_image.png";
}
