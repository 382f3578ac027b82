package comparators;

import beans.VenueBean;

import java.util.Comparator;

/**
 * Orders venues by ascending position: positions 3 and 1 compare as 1, so position 1 sorts first.
 */
public class ComparatorVenueByPosition implements Comparator<VenueBean>{

	@Override
	public int compare(VenueBean object1, VenueBean object2) {
		return object1.getPosition() > object2.getPosition() ? 1 : object1.getPosition() < object2.getPosition() ? -1 : 0;
	}
}
