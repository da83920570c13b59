/*
 * Sends analytics events over HTTP through a lazily built Retrofit client and times actions
 * between startTimer and stopTimer. getTracker hands out one shared instance, and the instance and
 * client live in unsynchronized static fields.
 */
package fentator.android.tracker;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ActionTracker  implements IActionTracker {
	
	static IWsActionTracker wsTracker;
	static IActionTracker tracker;
	
	long timeStart;
	private long duree;
	
	private ActionTracker() {
		try {
			// The client is built at most once and shared by every instance.
			if (wsTracker==null) {
				RestAdapter restAdapter = new RestAdapter.Builder()
				.setEndpoint("http://analytics.example/")
				.build();
				wsTracker = restAdapter.create(IWsActionTracker.class);
			}
		}
		catch (Exception e) {
			// A build failure is only printed, leaving wsTracker null, so sendEvent then silently
			// does nothing.
			e.printStackTrace();
		}
		catch (Error e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void sendEvent(String page, String category, String action, String label, Long value) {
		try {
			if (wsTracker!=null) {
				// Fire-and-forget: the server's reply is ignored
				wsTracker.sendEvent(page, category, action, label, value, new Callback<Object>() {
					@Override
					public void failure(RetrofitError retourError) {
					}
					@Override
					public void success(Object msgStatus, Response retourWS) {
					}
				});
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static IActionTracker getTracker() {
		if (tracker==null)
			tracker =new ActionTracker();
		return tracker;
	}

	@Override
	public void startTimer() {
		timeStart = System.currentTimeMillis();
	}

	@Override
	public long stopTimer() {
		// Before any startTimer call, timeStart is 0, so this returns milliseconds since the
		// epoch.
		duree= System.currentTimeMillis()-timeStart;
		return duree;
		
	}
}
