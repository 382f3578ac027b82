/*
 * Describes one scheduled match: its object id, number, date, venue id, the two team ids, an info
 * line and a numeric status.
 */
package beans;

public class MatchScheduleBean {

	private String matchObjectId;
	/**
	 * The match number is kept as text, unlike the numeric ids.
	 */
	private String matchNo;
	private String matchDate;
	/**
	 * The ids and the status are boxed Integers, so they stay null rather than 0 until set, and
	 * they must be compared with equals rather than ==.
	 */
	private Integer venueId;
	private Integer team1Id;
	private Integer team2Id;
	private String matchInfo;
	private Integer matchStatus;
	
	public String getMatchObjectId() {
		return matchObjectId;
	}
	public void setMatchObjectId(String matchObjectId) {
		this.matchObjectId = matchObjectId;
	}
	public String getMatchNo() {
		return matchNo;
	}
	public void setMatchNo(String matchNo) {
		this.matchNo = matchNo;
	}
	public String getMatchDate() {
		return matchDate;
	}
	public void setMatchDate(String matchDate) {
		this.matchDate = matchDate;
	}
	public Integer getVenueId() {
		return venueId;
	}
	public void setVenueId(Integer venueId) {
		this.venueId = venueId;
	}
	public Integer getTeam1Id() {
		return team1Id;
	}
	public void setTeam1Id(Integer team1Id) {
		this.team1Id = team1Id;
	}
	public Integer getTeam2Id() {
		return team2Id;
	}
	public void setTeam2Id(Integer team2Id) {
		this.team2Id = team2Id;
	}
	public String getMatchInfo() {
		return matchInfo;
	}
	public void setMatchInfo(String matchInfo) {
		this.matchInfo = matchInfo;
	}
	public void setMatchStatus(Integer matchStatus) {
		this.matchStatus = matchStatus;
	}

}
