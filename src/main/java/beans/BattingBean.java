/*
 * Holds one batter's line of a scorecard: the name, runs, balls faced, fours, sixes and strike
 * rate.
 */
package beans;

public class BattingBean {

	private String playerName;
	private Integer runs;
	private Integer ballFaced;
	private Integer fours;
	private Integer sixes;
	/**
	 * The strike rate is stored as ready text, for example 60 runs off 41 balls shows as "146.34".
	 * The counts are boxed Integers, so each stays null until it is set.
	 */
	private String strikeRate;
	
	public String getPlayerName() {
		return playerName;
	}
	public void setPlayerName(String playerName) {
		this.playerName = playerName;
	}
	public Integer getRuns() {
		return runs;
	}
	public void setRuns(Integer runs) {
		this.runs = runs;
	}
	public Integer getBallFaced() {
		return ballFaced;
	}
	public void setBallFaced(Integer ballFaced) {
		this.ballFaced = ballFaced;
	}
	public Integer getFours() {
		return fours;
	}
	public void setFours(Integer fours) {
		this.fours = fours;
	}
	public Integer getSixes() {
		return sixes;
	}
	public void setSixes(Integer sixes) {
		this.sixes = sixes;
	}
	public String getStrikeRate() {
		return strikeRate;
	}
	public void setStrikeRate(String strikeRate) {
		this.strikeRate = strikeRate;
	}

}
