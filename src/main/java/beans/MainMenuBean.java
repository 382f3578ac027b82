/*
 * Describes one entry of the main-menu grid: an int icon, an icon URL, its label and an id. The
 * tests find entries by their label through getMenuText.
 */
package beans;

public class MainMenuBean {

	private int menuIcon;
	private String menuIconUrl;
	private String menuText;
	private String menuId;
	
	public int getMenuIcon() {
		return menuIcon;
	}
	public void setMenuIcon(int menuIcon) {
		this.menuIcon = menuIcon;
	}
	public String getMenuIconUrl() {
		return menuIconUrl;
	}
	public String getMenuText() {
		return menuText;
	}
	public void setMenuText(String menuText) {
		this.menuText = menuText;
	}
	public String getMenuId() {
		return menuId;
	}
	public void setMenuId(String menuId) {
		this.menuId = menuId;
	}

}
