package fragments;

import util.Constants;

/**
 *  The finished matches of the schedule, latest first
 */

public class FragmentFinishedMatches extends FragmentUpcomingMatches {

	/**
	 * Reuses the upcoming-matches screen as it is. Only the status filter differs, and it is set
	 * before the view is built.
	 */
	public FragmentFinishedMatches() {
		matchStatus = Constants.MATCH_SCHEDULE_FINISHED;
	}

}
