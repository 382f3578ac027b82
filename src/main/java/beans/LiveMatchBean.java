/*
 * Pairs a match title with the address of its live-score page, through plain getters and setters.
 */
package beans;

public class LiveMatchBean {

	private String matchTitle;
	private String matchLiveScoreUrl;
	
	
	public String getMatchTitle() {
		return matchTitle;
	}
	public void setMatchTitle(String matchTitle) {
		this.matchTitle = matchTitle;
	}
	public String getMatchLiveScoreUrl() {
		return matchLiveScoreUrl;
	}
	public void setMatchLiveScoreUrl(String matchLiveScoreUrl) {
		this.matchLiveScoreUrl = matchLiveScoreUrl;
	}

}
