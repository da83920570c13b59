/*
 * Checks that the tracker's event reaches a local HTTP server acting as proxy, and that a timer
 * reading after a sleep falls within a plausible range.
 */
package fentator.android.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.InetSocketAddress;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class ActionTrackerTest {

	@Test
	public void sendEventReachesServerWithEachValueUnderItsKey() throws Exception {
		// Capacity one is enough because a single request is expected, and offer never blocks the
		// handler.
		final BlockingQueue<String> uris = new ArrayBlockingQueue<String>(1);
		// Port 0 lets the system pick a free port, which is then read back for the proxy setting.
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/sendEvent", exchange -> {
			uris.offer(exchange.getRequestURI().toString());
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		server.start();
		try {
			// With these proxy properties, plain-HTTP requests reach the local server, and it sees
			// the absolute target URL as the request URI.
			System.setProperty("http.proxyHost", "localhost");
			System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
			ActionTracker.getTracker().sendEvent("home", "click", "open", "menu", 42L);
			// poll returns null after ten seconds without a request, so a lost request fails the
			// assertion.
			assertEquals("http://analytics.example/sendEvent?m=home&c=click&a=open&l=menu&v=42",
					uris.poll(10, TimeUnit.SECONDS));
		}
		finally {
			server.stop(0);
		}
	}

	@Test
	public void stopTimerReturnsElapsedMillis() throws Exception {
		IActionTracker tracker = ActionTracker.getTracker();
		tracker.startTimer();
		Thread.sleep(50);
		long elapsed = tracker.stopTimer();
		assertTrue("elapsed " + elapsed, elapsed >= 50 && elapsed < 5000);
	}
}
