package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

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
