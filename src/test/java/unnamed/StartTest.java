/*
 * Checks the first connect: the title, FPS, position rounded to one digit (-20.25 shows as -20.3),
 * facing, address, players and ping rows, the REGISTER payload sent for the channel, and that
 * config.json exists.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import org.junit.jupiter.api.Test;

class StartTest {

	@Test
	void connectingShowsTheHudRowsAndRegistersTheChannel() {
		Game.reset();
		String sent = Game.printed("connect localhost 25565", "pos 10.5 64 -20.25 90");
		List<String> frame = Game.run();
		for (String row : new String[] { "The 5zig Mod v2.3.1", "FPS§7> ", "X§7> §f10.5", "Y§7> §f64.0", "Z§7> §f-20.3",
				"F§7> §f1.0 §7§6X-", "IP§7> §flocalhost", "Players§7> §f1", "Ping§7> " })
			assertTrue(Game.drew(frame, row), row + " in " + frame);
		assertTrue(sent.contains("[send] payload REGISTER 5ZIG"), sent);
		assertTrue(new File(Game.mc.v, "The5zigMod/config.json").isFile());
	}
}
