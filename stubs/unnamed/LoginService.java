// Stand-in for the mod's sign-in service, started on its own:
//   LoginService PORT LATEST_VERSION SUPPORTED_VERSIONS [MESSAGE]
// (SUPPORTED_VERSIONS comma-separated). It answers GET /login?name=NAME&version=VERSION with JSON
// computed from the request; it never answers a cape, so the donator options stay locked.
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

public class LoginService {

	public static void main(String[] args) throws IOException {
		final String latest = args[1];
		final List<String> supported = Arrays.asList(args[2].split(","));
		final String message = args.length > 3 ? args[3] : null;
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
		server.createContext("/login", exchange -> {
			Map<String, String> query = new HashMap<String, String>();
			String raw = exchange.getRequestURI().getRawQuery();
			for (String pair : raw == null ? new String[0] : raw.split("&")) {
				String[] kv = pair.split("=", 2);
				query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
			}
			String name = query.get("name"), version = query.get("version");
			JsonObject answer = new JsonObject();
			if (name == null || name.isEmpty()) {
				answer.addProperty("error", "NoName");
				answer.addProperty("errorMessage", "No user name was given");
			} else {
				JsonObject profile = new JsonObject();
				profile.addProperty("cape", false);
				answer.add("profile", profile);
				answer.addProperty("newVersion", !latest.equals(version));
				answer.addProperty("supported", supported.contains(version));
				answer.addProperty("message", message);
			}
			System.out.println("[login] " + name + " " + version + " -> " + answer);
			byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json");
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		System.out.println("[login] listening on http://localhost:" + args[0] + "/login");
	}
}
