/*
 * Walks the options screens by clicking fixed button centres and checks their labels, the values
 * written to config.json and their effect on the HUD. Before and after every test, signIn(null)
 * builds a data manager after its server has already been stopped, and reset restores the default
 * config. As a result, a cape granted by one test does not reach the next.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Button centres in the 427x240 GUI: columns x 100 and 300, rows y 44, 68, 92, 116, 140, 164, 188; Done 200,218. */
class OptionsTest {

	@BeforeEach
	@AfterEach
	void defaults() {
		Game.signIn(null);
		Game.reset();
	}

	private static void assertDrew(List<String> frame, String... texts) {
		for (String text : texts)
			assertTrue(Game.drew(frame, text), text + " in " + frame);
	}

	@Test
	void theScreensShowTheirButtonsAndAToggleFlipsItsLabelAndTheFile() throws Exception {
		assertDrew(Game.run("options"), "\"Show Mod: On", "Mod Scale: 100%", "Donator Options...", "Display Options...",
				"Show/Hide Options...", "MCPvP Auto Tag: DEFAULT", "Coordinates Clipboard...", "Language...", "Reset Config", "Done");
		assertDrew(Game.run("click 300 68"), "Mod Location: TOP LEFT", "Stats Location: TOP LEFT", "Armor Location: TOP RIGHT",
				"Potion Location: CENTER LEFT", "Coord Style: Below Other", "Number Precision: 1 digits");
		// Done at 200,218 goes back to the main options before Show/Hide is opened.
		assertDrew(Game.run("click 200 218", "click 100 92"), "Show/Hide Options", "Show Coordinates: On", "Show Invincible Time: On",
				"Show Biome: Off", "Show Time: Off", "Show Ping: On", "Coord-Save-Key: F4", "Toggle-Mod-Key: F10");
		assertDrew(Game.run("click 300 44"), "Show FPS: Off");
		// The toggle is already on disk right after the click, without Done being pressed.
		String file = new String(Files.readAllBytes(new File(Game.mc.v, "The5zigMod/config.json").toPath()), StandardCharsets.UTF_8);
		assertTrue(file.contains("\"showFPS\": false"), file);
	}

	@Test
	void theSlidersSetScaleAndPrecisionAndTheHudFollows() {
		Game.run("connect localhost", "pos 10.5 64 -20.25");
		// Clicking at x 329, right of the slider centre at 300, gives 125% scale; the same spot on
		// the precision slider gives 3 digits.
		assertDrew(Game.run("options", "click 329 44"), "Mod Scale: 125%");
		assertDrew(Game.run("click 300 68", "click 329 92"), "Number Precision: 3 digits");
		// Two "key 1" lines leave the menus. At three digits 10.5 is drawn as 10.500, and the
		// scale appears as x1.25.
		assertDrew(Game.run("key 1", "key 1"), " x1.25", "X§7> §f10.500");
	}

	@Test
	void theAutoTagLocationsAndCoordStyleCycle() {
		Game.run("connect localhost", "options");
		// The auto tag cycles through NORMAL, VIP, MVP and PRO, then back to DEFAULT.
		for (String tag : new String[] { "NORMAL", "VIP", "MVP", "PRO", "DEFAULT" })
			assertDrew(Game.run("click 300 92"), "MCPvP Auto Tag: " + tag);
		assertDrew(Game.run("click 300 68", "click 100 44", "click 100 92"), "Mod Location: TOP RIGHT", "Coord Style: Side by Side");
		List<String> hud = Game.run("key 1", "key 1");
		// With Mod Location at TOP RIGHT the title is drawn at an x from 300 to 399 and y 2. Side
		// by Side joins the three coordinates into one X/Y/Z row.
		assertTrue(hud.stream().anyMatch(row -> row.matches("3\\d\\d,2 .*The 5zig Mod.*")), hud.toString());
		assertDrew(hud, "X/Y/Z§7> §f0.0/0.0/0.0");
	}

	@Test
	void theBindingsListenForAKeyAMouseButtonOrEscape() {
		Game.run("options", "click 100 92");
		assertDrew(Game.run("click 100 188"), ">> Listening for input <<");
		// While listening, the next key sets the binding. A click at any point sets a mouse
		// binding, stored here as button 1.
		assertDrew(Game.run("key 30 a"), "Coord-Save-Key: A");
		assertDrew(Game.run("click 300 188", "click 20 20 1"), "Toggle-Mod-Key: BUTTON1");
		assertEquals(1, The5zigMod.getConfigManager().getConfig().getToggleGuiMouse());
		// "key 1" while listening gives NONE and leaves the Show/Hide screen open.
		assertDrew(Game.run("click 100 188", "key 1"), "Coord-Save-Key: NONE");
		assertTrue(Game.mc.m instanceof The5zigModGuiOptionsShowHide);
	}

	@Test
	void escapeWhileListeningUnbindsForTheNextStart() {
		Game.run("options", "click 100 92", "click 100 188", "key 1", "click 300 188", "key 1");
		The5zigModConfig saved = new The5zigModConfigManager().getConfig();
		// Both keys are saved as -1, the unbound value.
		assertEquals(-1, saved.getSaveCoordsKey());
		assertEquals(-1, saved.getToggleGuiKey());
	}

	@Test
	void theDonatorOptionsNeedACapeAndReachTheHud() {
		// Without a cape the Donator button text is drawn in #a0a0a0. When the donator screen is
		// opened directly, exactly one text is drawn in #e0e0e0.
		assertDrew(Game.run("options"), "#a0a0a0 \"Donator Options...");
		Game.mc.a(new The5zigModGuiOptionsDonator(null));
		assertEquals(1, Game.run().stream().filter(row -> row.contains("#e0e0e0")).count());

		// An answer with a cape unlocks the button. Its three options then become &7, an empty
		// bracket format and &l, and the HUD draws FPS with §7§7§l and a dash.
		Game.signIn("{\"profile\":{\"cape\":true},\"supported\":true}");
		Game.run("connect localhost", "options", "click 100 68");
		assertDrew(Game.run("click 100 68", "click 100 92", "click 100 44"), "Prefix Color: &7", "Formatting of Brackets:  -",
				"Formatting of Prefix: &l");
		assertDrew(Game.run("key 1", "key 1"), "§7§7§lFPS§7 - §f");
	}

	@Test
	void resetConfigRestoresDefaultsShowsThePopupAndKeepsTheParent() {
		bxf parent = new bxf();
		// The screen gets a parent of its own. After the reset popup, Done must return exactly
		// that object, and no Done button is drawn any more.
		Game.mc.a(new The5zigModGuiOptionsMain(parent));
		Game.run("click 100 44");
		assertDrew(Game.run("click 300 188"), "Config has been resetted!", "Show Mod: On");
		assertTrue(The5zigMod.getConfigManager().getConfig().showMod());
		Game.run("click 200 218");
		assertSame(parent, Game.mc.m);
		assertFalse(Game.drew(Game.run(), "Done"));
	}

	@Test
	void resetConfigAppliesTheDefaultFormatting() {
		// Brackets formatting is set before the reset, so finding the default "> " form in the HUD
		// shows that the reset applied its formatting.
		The5zigMod.getConfigManager().getConfig().setFormatting(The5zigModConfig.Formatting.BRACKETS);
		The5zigMod.getRenderer().updateFormatting();
		Game.run("connect localhost", "options");
		assertDrew(Game.run("click 300 188"), "FPS§7> ");
	}
}
