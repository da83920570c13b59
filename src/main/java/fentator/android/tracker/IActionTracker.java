package fentator.android.tracker;

public interface IActionTracker {
	
	/**
	 * Arguments go by position to the query keys m, c, a, l and v.
	 */
	void sendEvent(String page, String event, String log, String tag, Long value);
	void startTimer();
	long stopTimer();

}
