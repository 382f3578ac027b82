/*
 * Holds one team's points-table row. FragmentTeamStats looks a row up by team id and shows its
 * strings directly as text.
 */
package beans;

@SuppressWarnings("serial")
public class PointsTableBean{

	
	/**
	 * The team id the row belongs to; FragmentTeamStats passes a team's id to HelperPointsTable to
	 * fetch the matching row.
	 */
	private Integer teamId;
	/**
	 * Counts, points and rates are strings, so they reach TextView.setText unchanged with no
	 * parsing or formatting here.
	 */
	private String matchesPlayed;
	private String matchesWin;
	private String matchesLose;
	/**
	 * FragmentTeamStats displays netRunRate, not this field.
	 */
	private String netRun;
	private String matchesDraw;
	private String teamPoints;
	private String netRunRate;
	
	
	public Integer getTeamId() {
		return teamId;
	}
	public void setTeamId(Integer teamId) {
		this.teamId = teamId;
	}
	public String getMatchesPlayed() {
		return matchesPlayed;
	}
	public void setMatchesPlayed(String matchesPlayed) {
		this.matchesPlayed = matchesPlayed;
	}
	public String getMatchesWin() {
		return matchesWin;
	}
	public void setMatchesWin(String matchesWin) {
		this.matchesWin = matchesWin;
	}
	public String getMatchesLose() {
		return matchesLose;
	}
	public void setMatchesLose(String matchesLose) {
		this.matchesLose = matchesLose;
	}
	public String getNetRun() {
		return netRun;
	}
	public void setNetRun(String netRun) {
		this.netRun = netRun;
	}
	public String getMatchesDraw() {
		return matchesDraw;
	}
	public void setMatchesDraw(String matchesDraw) {
		this.matchesDraw = matchesDraw;
	}
	public String getTeamPoints() {
		return teamPoints;
	}
	public void setTeamPoints(String teamPoints) {
		this.teamPoints = teamPoints;
	}
	public String getNetRunRate() {
		return netRunRate;
	}
	public void setNetRunRate(String netRunRate) {
		this.netRunRate = netRunRate;
	}

}
