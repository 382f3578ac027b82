/*
 * Holds one live match: its id, date, status text, the ids of its two teams and its list of
 * innings.
 */
package beans;

import java.util.List;

public class LiveMatchesBean {

	private Integer matchId;
	private String matchDate;
	private String matchStatus;
	private Integer team1Id;
	private Integer team2Id;
	/**
	 * A match can hold more than one innings per team, and both are shown for that team, for
	 * example "250/10  &  180/6". The ids are boxed and stay null until set.
	 */
	private List<InningBean> innings;
	
	public Integer getMatchId() {
		return matchId;
	}
	public void setMatchId(Integer matchId) {
		this.matchId = matchId;
	}
	public String getMatchDate() {
		return matchDate;
	}
	public void setMatchDate(String matchDate) {
		this.matchDate = matchDate;
	}
	public String getMatchStatus() {
		return matchStatus;
	}
	public void setMatchStatus(String matchStatus) {
		this.matchStatus = matchStatus;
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
	public List<InningBean> getInnings() {
		return innings;
	}
	public void setInnings(List<InningBean> innings) {
		this.innings = innings;
	}

}
