package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.sun.net.httpserver.HttpServer;

/**
 * Drives the stand-in game as its runner does, for the tests. All tests share one game and mod.
 */
final class Game {

	static final bsu mc = Runner.start();

	private Game() {
	}

	/** Runs each line with a tick and a frame after it, as the runner does; gives the last frame's texts. */
	static List<String> run(String... lines) {
		for (String line : lines) {
			Runner.run(mc, line);
			Runner.tick(mc);
			Runner.frame(mc);
		}
		if (lines.length == 0) {
			Runner.tick(mc);
			Runner.frame(mc);
		}
		return new ArrayList<String>(mc.k.drawn);
	}

	/** What the lines print (chat shown, messages sent). */
	static String printed(String... lines) {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true, StandardCharsets.UTF_8));
		try {
			run(lines);
		} finally {
			System.setOut(out);
		}
		return bytes.toString(StandardCharsets.UTF_8);
	}

	/** True when a text drawn in the frame contains the given text. */
	static boolean drew(List<String> frame, String text) {
		return frame.stream().anyMatch(drawn -> drawn.contains(text));
	}

	/**
	 * Signs the mod in again, as at start, at a service of the test's own that gives this answer
	 * (null: no service).
	 */
	static void signIn(String answer) {
		try {
			HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
			server.createContext("/login", exchange -> {
				byte[] body = answer.getBytes(StandardCharsets.UTF_8);
				exchange.sendResponseHeaders(200, body.length);
				exchange.getResponseBody().write(body);
				exchange.close();
			});
			server.start();
			if (answer == null)
				server.stop(0);
			System.setProperty("the5zigmod.loginUrl", "http://localhost:" + server.getAddress().getPort() + "/login");
			Field dataManager = The5zigMod.class.getDeclaredField("datamanager");
			dataManager.setAccessible(true);
			dataManager.set(null, new The5zigModDataManager());
			server.stop(0);
		} catch (IOException | ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Default config, no server, no screen. */
	static void reset() {
		try {
			The5zigMod.getConfigManager().createDefaultConfig();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		The5zigMod.getRenderer().setColors();
		The5zigMod.getRenderer().updateScale();
		The5zigMod.getRenderer().updateFormatting();
		The5zigMod.getRenderer().x = null;
		The5zigMod.getRenderer().z = null;
		The5zigMod.getDataManager().resetServer();
		mc.h = null;
		mc.a(null);
	}
}
