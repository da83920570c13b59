// Stand-in for the outside analytics server (http://analytics.example/), which cannot be had here:
// answers each GET /sendEvent with 200 and prints the request's URI, one line an event.
import java.net.InetSocketAddress;

import com.sun.net.httpserver.HttpServer;

public class AnalyticsServer {

	public static void main(String[] args) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress(Integer.parseInt(args[0])), 0);
		server.createContext("/sendEvent", exchange -> {
			System.out.println(exchange.getRequestURI());
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		server.start();
	}
}
