/*
 * Contract for sending analytics events and measuring an action's duration.
 */
package fentator.android.tracker;

public interface IActionTracker {
	
	void sendEvent(String page, String category, String action, String label, Long value);
	void startTimer();
	long stopTimer();

}
