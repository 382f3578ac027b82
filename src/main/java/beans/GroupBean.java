/*
 * Describes a group of teams; serializable through BaseBean, it travels in fragment arguments
 * under BUNDLE_KEY_GROUP_BEAN.
 */
package beans;

@SuppressWarnings("serial")
public class GroupBean extends BaseBean {

	private String groupId;
	private String groupTitle;
	private String groupTitleShort;
	/**
	 * Team ids separated by commas, for example "3, 5,7". FragmentTeams and FragmentPointsTable
	 * use this string to pick the group's teams.
	 */
	private String groupTeamIds;
	
	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
	public String getGroupTitle() {
		return groupTitle;
	}
	public void setGroupTitle(String groupTitle) {
		this.groupTitle = groupTitle;
	}
	public void setGroupTitleShort(String groupTitleShort) {
		this.groupTitleShort = groupTitleShort;
	}
	public String getGroupTeamIds() {
		return groupTeamIds;
	}
	public void setGroupTeamIds(String groupTeamIds) {
		this.groupTeamIds = groupTeamIds;
	}

}
