/*
 * Holds one bowler's figures: the name, overs, maidens, wickets, runs conceded and economy rate.
 */
package beans;

public class BowlingBean {

	private String playerName;
	/**
	 * Overs are kept as text, for example "4.0". The economy is also text, for example 28 runs
	 * conceded over 4.0 overs gives "7.00".
	 */
	private String overs;
	private Integer maidens;
	private Integer wickets;
	private Integer conceded;
	private String economyRate;
	
	public String getPlayerName() {
		return playerName;
	}
	public void setPlayerName(String playerName) {
		this.playerName = playerName;
	}
	public String getOvers() {
		return overs;
	}
	public void setOvers(String overs) {
		this.overs = overs;
	}
	public Integer getMaidens() {
		return maidens;
	}
	public void setMaidens(Integer maidens) {
		this.maidens = maidens;
	}
	public Integer getWickets() {
		return wickets;
	}
	public void setWickets(Integer wickets) {
		this.wickets = wickets;
	}
	public Integer getConceded() {
		return conceded;
	}
	public void setConceded(Integer conceded) {
		this.conceded = conceded;
	}
	public String getEconomyRate() {
		return economyRate;
	}
	public void setEconomyRate(String economyRate) {
		this.economyRate = economyRate;
	}

}
