/*
 * Checks the HUD rows drawn after connecting: facing, equipment, effects, biome and time, the FPS
 * count, the ping row, and when the HUD is hidden. Each test starts from a reset, connected game,
 * and Game.run returns the texts of the last frame drawn.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HudTest {

	@BeforeEach
	void connected() {
		Game.reset();
		Game.run("connect localhost", "");
	}

	@Test
	void theHudShowsFacingEquipmentEffectsBiomeAndTime() {
		The5zigMod.getConfigManager().getConfig().setShowBiome(true);
		The5zigMod.getConfigManager().getConfig().setShowTime(true);
		// Each pair is a yaw and its expected facing: 0 gives 0.0 toward Z+, 90 gives 1.0 toward
		// X-, -90 gives 3.0 toward X+, and 180 gives 2.0 toward Z-.
		String[][] facings = { { "0", "0.0 §7§6Z+" }, { "90", "1.0 §7§6X-" }, { "-90", "3.0 §7§6X+" }, { "180", "2.0 §7§6Z-" } };
		for (String[] facing : facings)
			assertTrue(Game.drew(Game.run("pos 1 2 3 " + facing[0]), "F§7> §f" + facing[1]), facing[0]);
		List<String> frame = Game.run("biome Desert", "hold sword 10 60", "armor 3 helmet 25 250", "potion Speed 1 30");
		// Durability is drawn as what is left, so 10 of 60 shows 50/60 and 25 of 250 shows
		// 225/250. Effect amplifier 1 is drawn as Speed 2.
		for (String row : new String[] { "Biome§7> §fDesert", "Time§7> ", "§f225/250", "§f50/60", "item helmet", "§fSpeed 2 - 0:" })
			assertTrue(Game.drew(frame, row), row + " in " + frame);
	}

	@Test
	void theFpsRowCountsTheFramesDrawnInTheLastSecond() throws InterruptedException {
		// About 2.2 seconds of frames, 50 ms apart, so the last full second holds roughly twenty
		// frames.
		long end = System.currentTimeMillis() + 2200;
		while (System.currentTimeMillis() < end) {
			Game.run();
			Thread.sleep(50);
		}
		int drawn = Integer.parseInt(Game.mc.A.split(" ")[0]);
		// The shown value is the text after the last §f in the second drawn text, with quotes
		// removed. It may differ from the first word of Game.mc.A by two at most.
		int shown = Integer.parseInt(Game.run().get(1).replaceAll(".*§f", "").replace("\"", ""));
		assertTrue(drawn > 5 && Math.abs(shown - drawn) <= 2, shown + " shown, " + drawn + " drawn");
	}

	@Test
	void noHudWhileTheDebugScreenIsOpenOrTheModIsHidden() {
		// The debug command toggles: the first use hides the HUD and the second brings it back.
		assertFalse(Game.drew(Game.run("debug"), "FPS§7> "));
		assertTrue(Game.drew(Game.run("debug"), "FPS§7> "));
		The5zigMod.getConfigManager().getConfig().setShowMod(false);
		assertFalse(Game.drew(Game.run(), "FPS§7> "));
	}

	@Test
	void aBindingPressedSinceTheLastTickCountsOnce() {
		// Adding 68 once hides the HUD, and it stays hidden in the next frame, so one press flips
		// it only once. With the key binding at -1 and the mouse binding at 1, adding -99 shows
		// the HUD again.
		Game.mc.pressed.add(68);
		assertFalse(Game.drew(Game.run(), "FPS§7> "));
		assertFalse(Game.drew(Game.run(), "FPS§7> "));
		The5zigMod.getConfigManager().getConfig().setToggleGuiKey(-1);
		The5zigMod.getConfigManager().getConfig().setToggleGuiMouse(1);
		Game.mc.pressed.add(-99);
		assertTrue(Game.drew(Game.run(), "FPS§7> "));
	}

	@Test
	void thePingRowShowsTheRoundTripToTheServer() throws Exception {
		// An echo server on a free port writes back each line it reads, so the ping row gets an
		// answer. The row reads "Pinging..." until a value arrives.
		try (ServerSocket echo = new ServerSocket(0)) {
			Thread peer = new Thread(() -> {
				try (Socket socket = echo.accept(); BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
						PrintWriter out = new PrintWriter(socket.getOutputStream(), true)) {
					for (String line; (line = in.readLine()) != null;)
						out.println(line);
				} catch (Exception e) {
					// closed by the test
				}
			});
			peer.start();
			assertTrue(Game.drew(Game.run("connect localhost " + echo.getLocalPort(), ""), "Ping§7> §fPinging..."));
			boolean measured = false;
			// Polls up to 100 times, 20 ms apart, until the row ends in digits.
			for (int i = 0; i < 100 && !measured; i++) {
				Thread.sleep(20);
				measured = Game.run().stream().anyMatch(row -> row.matches(".*Ping§7> §f\\d+\"$"));
			}
			assertTrue(measured);
		}
	}
}
