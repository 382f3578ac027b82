/*
 * Holds one venue's names, country, capacity, image, location, id and list position. Being
 * Serializable lets FragmentUpcomingMatches receive it from fragment arguments via
 * getSerializable.
 */
package beans;

import java.io.Serializable;

public class VenueBean implements Serializable {

	/**
	 * Sort key for ComparatorVenueByPosition; as a primitive it defaults to 0, so venues never
	 * given a position sort together at 0.
	 */
	private int position;
	private String venueName;
	private String venueNameShort;
	private String venueCountry;
	private Integer venueCapacity;
	private String venueImageUrl;
	/**
	 * FragmentUpcomingMatches turns this into text with String.valueOf; a null id becomes the
	 * four-letter string "null".
	 */
	private Integer venueId;
	private String venueLocation;
	
	public Integer getVenueId() {
		return venueId;
	}
	public String getVenueNameShort() {
		return venueNameShort;
	}
	public void setVenueNameShort(String venueNameShort) {
		this.venueNameShort = venueNameShort;
	}
	public void setVenueId(Integer venueId) {
		this.venueId = venueId;
	}
	public String getVenueImageUrl() {
		return venueImageUrl;
	}
	public void setVenueImageUrl(String venueImageUrl) {
		this.venueImageUrl = venueImageUrl;
	}
	public Integer getVenueCapacity() {
		return venueCapacity;
	}
	public void setVenueCapacity(Integer venueCapacity) {
		this.venueCapacity = venueCapacity;
	}
	public String getVenueCountry() {
		return venueCountry;
	}
	public void setVenueCountry(String venueCountry) {
		this.venueCountry = venueCountry;
	}
	public String getVenueName() {
		return venueName;
	}
	public void setVenueName(String venueName) {
		this.venueName = venueName;
	}
	public int getPosition() {
		return position;
	}
	public void setPosition(int position) {
		this.position = position;
	}
	public String getVenueLocation() {
		return venueLocation;
	}
	public void setVenueLocation(String venueLocation) {
		this.venueLocation = venueLocation;
	}
	
}
