/*
 * Orders teams by ascending position, returning -1, 0 or 1; equal positions compare equal.
 */
package comparators;

import beans.TeamBean;

import java.util.Comparator;

public class ComparatorTeamByPosition implements Comparator<TeamBean> {

	@Override
	public int compare(TeamBean object1, TeamBean object2) {
		return object1.getPosition() > object2.getPosition() ? 1 : object1.getPosition() < object2.getPosition() ? -1 : 0;
	}

}
