/*
 * Describes one team: a list position, two ids, a logo, a full name, a short name and info text.
 * Serializable through BaseBean, it is passed to FragmentTeamSquad under BUNDLE_KEY_TEAM_BEAN.
 */
package beans;

@SuppressWarnings("serial")
public class TeamBean extends BaseBean {

	/**
	 * This field is primitive, so it is 0 until set, while both ids are boxed and stay null until
	 * set.
	 */
	private int position;
	private Integer teamId;
	private Integer teamIdTemp;
	private String teamLogo;
	private String teamName;
	private String teamShortName;
	private String teamInfo;
	
	public int getPosition() {
		return position;
	}
	public void setPosition(int position) {
		this.position = position;
	}
	public Integer getTeamId() {
		return teamId;
	}
	public void setTeamId(Integer teamId) {
		this.teamId = teamId;
	}
	public Integer getTeamIdTemp() {
		return teamIdTemp;
	}
	public void setTeamIdTemp(Integer teamIdTemp) {
		this.teamIdTemp = teamIdTemp;
	}
	public String getTeamLogo() {
		return teamLogo;
	}
	public void setTeamLogo(String teamLogo) {
		this.teamLogo = teamLogo;
	}
	public String getTeamName() {
		return teamName;
	}
	public void setTeamName(String teamName) {
		this.teamName = teamName;
	}
	public String getTeamShortName() {
		return teamShortName;
	}
	public void setTeamShortName(String teamShortName) {
		this.teamShortName = teamShortName;
	}
	public void setTeamInfo(String teamInfo) {
		this.teamInfo = teamInfo;
	}

}
