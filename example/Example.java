/*
 * Times a sleep between startTimer and stopTimer, then sends two events: one carrying the measured
 * duration, one with a null value.
 */
import fentator.android.tracker.ActionTracker;
import fentator.android.tracker.IActionTracker;

public class Example {

	public static void main(String[] args) throws Exception {
		IActionTracker tracker = ActionTracker.getTracker();
		tracker.startTimer();
		Thread.sleep(120);
		long duree = tracker.stopTimer();
		tracker.sendEvent("home", "search", "load", "results", duree);
		tracker.sendEvent("home", "menu", "open", "settings", null);
	}
}
