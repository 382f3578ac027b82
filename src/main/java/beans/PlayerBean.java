/*
 * Holds a player's name, image URL, category and the id of the player's team.
 */
package beans;

public class PlayerBean {

	private String playerName;
	private String playerImageUrl;
	private String playerCategory;
	/**
	 * This is a boxed Integer, so it is null until set and must be compared with equals.
	 */
	private Integer teamId;
	
	public String getPlayerName() {
		return playerName;
	}
	public void setPlayerName(String playerName) {
		this.playerName = playerName;
	}
	public void setPlayerImageUrl(String playerImageUrl) {
		this.playerImageUrl = playerImageUrl;
	}
	public String getPlayerCategory() {
		return playerCategory;
	}
	public void setPlayerCategory(String playerCategory) {
		this.playerCategory = playerCategory;
	}
	public Integer getTeamId() {
		return teamId;
	}
	public void setTeamId(Integer teamId) {
		this.teamId = teamId;
	}

}
