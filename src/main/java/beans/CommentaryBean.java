/*
 * Holds four strings describing one commentary entry, each read and written through plain
 * accessors with no checks or conversion.
 */
package beans;

/**
 * Does not implement Serializable, so unlike VenueBean it cannot be passed through a Bundle with
 * putSerializable.
 */
public class CommentaryBean {

	private String commentaryOver;
	private String ballEvent;
	private String bowlerToBatsman;
	private String commentaryText;
	
	
	public String getCommentaryOver() {
		return commentaryOver;
	}
	public void setCommentaryOver(String commentaryOver) {
		this.commentaryOver = commentaryOver;
	}
	public String getBallEvent() {
		return ballEvent;
	}
	public void setBallEvent(String ballEvent) {
		this.ballEvent = ballEvent;
	}
	public String getBowlerToBatsman() {
		return bowlerToBatsman;
	}
	public void setBowlerToBatsman(String bowlerToBatsman) {
		this.bowlerToBatsman = bowlerToBatsman;
	}
	public String getCommentaryText() {
		return commentaryText;
	}
	public void setCommentaryText(String commentaryText) {
		this.commentaryText = commentaryText;
	}


}
