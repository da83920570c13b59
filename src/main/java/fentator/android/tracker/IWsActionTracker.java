/*
 * Retrofit GET /sendEvent call that maps each argument to a one-letter query parameter and answers
 * asynchronously through the callback.
 */
package fentator.android.tracker;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface IWsActionTracker {

	@GET("/sendEvent")
	void sendEvent(@Query("m") String page, @Query("c") String category, @Query("a") String action, 
			@Query("l") String label, @Query("v") Long value, Callback<Object> msg);

}
