/*
 * Checks that options survive a restart through config.json, that a config file with another
 * version is replaced, and how the mod reacts to the answers of a local login service. Game.signIn
 * starts a one-off HTTP server with the given answer and builds a new data manager against it.
 * After each test, signIn(null) and reset leave no service and the default state.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ConfigDataTest {

	@AfterEach
	void noService() {
		Game.signIn(null);
		Game.reset();
	}

	@Test
	void anOptionIsKeptForTheNextStartAndAConfigOfAnotherVersionIsReplaced() throws Exception {
		Game.reset();
		// The click at 100,40 turns Show Mod off, and a new config manager reads that value back
		// from disk.
		Game.run("options", "click 100 40");
		assertFalse(new The5zigModConfigManager().getConfig().showMod());

		File file = new File(Game.mc.v, "The5zigMod/config.json");
		// A version 3 file is not kept: the manager falls back to showMod true and rewrites the
		// file with version 4.
		Files.write(file.toPath(), "{\"version\": 3, \"showMod\": false}".getBytes(StandardCharsets.UTF_8));
		assertTrue(new The5zigModConfigManager().getConfig().showMod());
		assertTrue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains("\"version\": 4"));
	}

	@Test
	void anErrorAnswerLeavesTheModNotLoggedInAndTellsItOnce() {
		Game.reset();
		Game.signIn("{\"error\":\"NoName\",\"errorMessage\":\"No user name was given\"}");
		String chat = Game.printed("connect localhost", "connect localhost");
		// Two connects are expected to give exactly one "not connected to" line. The split limit
		// of -1 keeps trailing empty parts, so a match at the very end still counts.
		assertEquals(1, chat.split("not connected to", -1).length - 1, chat);
		assertFalse(The5zigMod.getDataManager().isLoggedIn());
	}

	@Test
	void theLoginAnswerBringsTheUpdateNoticeTheMessageAndTheOutdatedScreen() {
		Game.reset();
		Game.run("connect localhost", "");
		Game.signIn("{\"profile\":{\"cape\":false},\"newVersion\":true,\"supported\":false,\"message\":\"&cNews\"}");
		String chat = Game.printed("key 1");
		assertTrue(Game.mc.m instanceof The5zigModGuiOutdated);
		assertTrue(chat.contains("A new update") && chat.contains("§cNews") && !chat.contains("not connected"), chat);
	}

	@Test
	void theGamesMenusCannotReplaceTheOutdatedScreen() {
		Game.reset();
		Game.signIn("{\"profile\":{\"cape\":false},\"supported\":false}");
		String printed = Game.printed("connect example.org", "options", "mcpvp");
		assertTrue(Game.mc.m instanceof The5zigModGuiOutdated);
		// The outdated screen stays through a connect, the options command and the mcpvp command,
		// and each of the three lines is expected to print one [runner] tag.
		assertEquals(3, printed.split("\\[runner\\]").length - 1, printed);
	}
}
