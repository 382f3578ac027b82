/*
 * Holds one innings' teams, score, wickets, overs and run rate, with one getter and setter per
 * field and no checks. The fields are package-private, so other code in the beans package can read
 * or write them without the accessors.
 */
package beans;

public class InningBean {

	/**
	 * Integer wrappers start as null; unboxing a getter's result into an int before its setter has
	 * run throws NullPointerException.
	 */
	Integer inningId;
	Integer bowlingTeamId;
	Integer battingTeamId;
	/**
	 * Run rate and overs are kept as text, so this type does no arithmetic on them.
	 */
	String inningRunRate;
	String inningOvers;
	Integer inningWickets;
	Integer inningScore;
	String teamName;
	Integer teamFlagUrl;
	
	
	public Integer getInningId() {
		return inningId;
	}
	public void setInningId(Integer inningId) {
		this.inningId = inningId;
	}
	public Integer getBowlingTeamId() {
		return bowlingTeamId;
	}
	public void setBowlingTeamId(Integer bowlingTeamId) {
		this.bowlingTeamId = bowlingTeamId;
	}
	public Integer getBattingTeamId() {
		return battingTeamId;
	}
	public void setBattingTeamId(Integer battingTeamId) {
		this.battingTeamId = battingTeamId;
	}
	public String getInningRunRate() {
		return inningRunRate;
	}
	public void setInningRunRate(String inningRunRate) {
		this.inningRunRate = inningRunRate;
	}
	public String getInningOvers() {
		return inningOvers;
	}
	public void setInningOvers(String inningOvers) {
		this.inningOvers = inningOvers;
	}
	public Integer getInningWickets() {
		return inningWickets;
	}
	public void setInningWickets(Integer inningWickets) {
		this.inningWickets = inningWickets;
	}
	public Integer getInningScore() {
		return inningScore;
	}
	public void setInningScore(Integer inningScore) {
		this.inningScore = inningScore;
	}
	public String getTeamName() {
		return teamName;
	}
	public void setTeamName(String teamName) {
		this.teamName = teamName;
	}
	public Integer getTeamFlagUrl() {
		return teamFlagUrl;
	}
	public void setTeamFlagUrl(Integer teamFlagUrl) {
		this.teamFlagUrl = teamFlagUrl;
	}

}
