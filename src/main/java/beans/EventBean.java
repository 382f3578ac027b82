/*
 * Carries one event's descriptive data: its id, type, title, two info lines, start and end as
 * text, logo and banner image URLs, and a list position.
 */
package beans;

public class EventBean {

	/**
	 * This is a primitive int, so it reads 0 until setPosition is called, while every String field
	 * stays null until it is set.
	 */
	private int position;
	private String eventId;
	private String eventType;
	private String eventTitle;
	private String eventInfo1;
	private String eventInfo2;
	private String eventStart;
	private String eventEnd;
	private String eventLogoUrl;
	private String eventBannerUrl;
	
	public void setPosition(int position) {
		this.position = position;
	}
	public void setEventId(String eventId) {
		this.eventId = eventId;
	}
	public void setEventType(String eventType) {
		this.eventType = eventType;
	}
	public void setEventTitle(String eventTitle) {
		this.eventTitle = eventTitle;
	}
	public void setEventInfo1(String eventInfo1) {
		this.eventInfo1 = eventInfo1;
	}
	public void setEventInfo2(String eventInfo2) {
		this.eventInfo2 = eventInfo2;
	}
	public void setEventStart(String eventStart) {
		this.eventStart = eventStart;
	}
	public void setEventEnd(String eventEnd) {
		this.eventEnd = eventEnd;
	}
	public void setEventLogoUrl(String eventLogoUrl) {
		this.eventLogoUrl = eventLogoUrl;
	}
	public String getEventBannerUrl() {
		return eventBannerUrl;
	}
	public void setEventBannerUrl(String eventBannerUrl) {
		this.eventBannerUrl = eventBannerUrl;
	}

}
