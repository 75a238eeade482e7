/*
 * Drives the options menu through text commands to check the coordinates clipboard screen and the
 * language packs read from the language folder. Every test starts from a reset game that is
 * already connected. After each test the language is set back to null, every file in the language
 * folder is deleted and the game is reset again, so packs written by one test never reach the
 * next. Helpers turn a drawn text into a click at its position and a string into key lines.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ClipboardLanguageTest {

	/**
	 * The German pack file that the language tests write; its folder is also the one emptied after
	 * each test.
	 */
	private final File pack = new File(Game.mc.v, "The5zigMod/languages/de.json");

	@BeforeEach
	void connected() {
		Game.reset();
		Game.run("connect localhost", "");
	}

	@AfterEach
	void english() {
		The5zigMod.getConfigManager().setLanguage(null);
		// mkdirs runs before listFiles so that the loop gets an array even when no test has
		// created the folder yet.
		pack.getParentFile().mkdirs();
		for (File file : pack.getParentFile().listFiles())
			file.delete();
		Game.reset();
	}

	/** The click line on the first drawn text containing the given text. */
	private static String clickOn(List<String> frame, String text) {
		// Each drawn text begins with its position, as in 120,40 "X: ". Splitting on comma or
		// space gives x and y as the first two parts, so that text gives "click 120 40". A frame
		// without the text fails the test and shows the whole frame in the message.
		String drawn = frame.stream().filter(line -> line.contains(text)).findFirst().orElseThrow(() -> new AssertionError(text + " in " + frame));
		return "click " + drawn.split("[, ]")[0] + " " + drawn.split("[, ]")[1];
	}

	private static String[] type(String text) {
		List<String> keys = new ArrayList<String>();
		// Backspace characters become "key 14" lines and every other character becomes "key 0"
		// followed by the character, so "-3" gives two key lines.
		for (char c : text.toCharArray())
			keys.add(c == '\b' ? "key 14" : "key 0 " + c);
		return keys.toArray(new String[0]);
	}

	private static List<String> clipboard() {
		// Opens the options and clicks the clipboard button, giving the first frame of the
		// clipboard screen.
		return Game.run(clickOn(Game.run("options"), "Coordinates Clipboard..."));
	}

	@Test
	void savedCoordinatesAreDrawnAtTheTopOfTheHud() {
		List<String> screen = clipboard();
		// The first frame of the screen is kept and reused, so the input and Save positions all
		// come from it.
		Game.run(clickOn(screen, "X: "));
		Game.run(type("120"));
		Game.run(clickOn(screen, "Z: "));
		Game.run(type("-340"));
		Game.run(clickOn(screen, "\"Save\""));
		assertTrue(Game.mc.m instanceof The5zigModGuiOptionsMain);
		List<String> hud = Game.run("key 1");
		// The pair is expected in one text drawn at y 20, with X 120 and Z -340.
		assertTrue(hud.stream().anyMatch(line -> line.matches("\\d+,20 .*X§7> §f120 §7§6Z§7> §f-340\"")), hud.toString());
	}

	@Test
	void aLetterInXSavesNothing() {
		The5zigMod.getRenderer().x = 5;
		The5zigMod.getRenderer().z = 6;
		List<String> screen = clipboard();
		Game.run(clickOn(screen, "X: "));
		Game.run(type("a"));
		Game.run(clickOn(screen, "\"Save\""));
		// A value that is not a number keeps the clipboard screen open and leaves the earlier 5
		// and 6 in place.
		assertTrue(Game.mc.m instanceof The5zigModGuiCoordClipboard);
		assertEquals(5, The5zigMod.getRenderer().x);
		assertEquals(6, The5zigMod.getRenderer().z);
	}

	@Test
	void emptyingBothInputsClearsThePair() {
		The5zigMod.getRenderer().x = 120;
		The5zigMod.getRenderer().z = -340;
		List<String> screen = clipboard();
		// The inputs open filled with the saved pair, and the X input is drawn with its cursor.
		assertTrue(Game.drew(screen, "\"X: 120_\"") && Game.drew(screen, "\"Z: -340\""), screen.toString());
		Game.run(clickOn(screen, "X: "));
		// Three backspaces empty "120" and four empty "-340". Saving two empty inputs gives null
		// for both, and the HUD row disappears.
		Game.run(type("\b\b\b"));
		Game.run(clickOn(screen, "Z: "));
		Game.run(type("\b\b\b\b"));
		Game.run(clickOn(screen, "\"Save\""));
		assertNull(The5zigMod.getRenderer().x);
		assertNull(The5zigMod.getRenderer().z);
		assertFalse(Game.drew(Game.run("key 1"), "§f-340"));
	}

	private void writePack() throws IOException {
		pack.getParentFile().mkdirs();
		// The pack has a name, code and translator and translates only a few labels. Keys it
		// leaves out are expected to stay in English, as the Mod Scale label checks below.
		Files.write(pack.toPath(), ("{\"Name\": \"Deutsch\", \"Code\": \"de_DE\", \"Translator\": \"Hans\","
				+ " \"Buttons\": {\"ShowMod\": \"Mod anzeigen: \", \"Language\": \"Sprache...\"}, \"Titles\": {\"By\": \"von\"},"
				+ " \"Ingame\": {\"FPS\": \"BpS\", \"Players\": \"Spieler\"}}").getBytes(StandardCharsets.UTF_8));
	}

	private static List<String> languages() {
		return Game.run(clickOn(Game.run("options"), "Language..."));
	}

	@Test
	void aPackFromTheFolderIsListedAndTranslatesLabelsAndHudRows() throws IOException {
		writePack();
		List<String> screen = languages();
		assertTrue(Game.drew(screen, "\"English (en_EN) by ModTeam\""), screen.toString());
		screen = Game.run(clickOn(screen, "\"Deutsch (de_DE) by Hans\""));
		assertTrue(Game.drew(screen, "\"Deutsch (de_DE) von Hans\""), screen.toString());
		List<String> options = Game.run(clickOn(screen, "Done"));
		// Translated labels change, while the untranslated Mod Scale and Coordinates Clipboard
		// labels stay in English.
		for (String label : new String[] { "\"Mod anzeigen: On\"", "\"Sprache...\"", "\"Mod Scale: 100%\"", "\"Coordinates Clipboard...\"" })
			assertTrue(Game.drew(options, label), label + " in " + options);
		List<String> hud = Game.run("key 1");
		for (String row : new String[] { "BpS§7> ", "Spieler§7> ", "IP§7> " })
			assertTrue(Game.drew(hud, row), row + " in " + hud);
	}

	@Test
	void theChosenLanguageIsKeptForTheNextStart() throws IOException {
		writePack();
		Game.run(clickOn(languages(), "Deutsch (de_DE)"));
		// A new config manager reads the choice back from disk, as the next start would.
		assertEquals("Sprache...", new The5zigModConfigManager().getLanguage().Buttons.Language);
		// Game.run with no lines only ticks and draws a frame, which gives the language list still
		// open after the first click.
		Game.run(clickOn(Game.run(), "English (en_EN)"));
		assertEquals("Language...", new The5zigModConfigManager().getLanguage().Buttons.Language);
	}

	@Test
	void aLongListShowsTheRowsAboveDoneAndScrollsToTheLastPack() throws IOException {
		writePack();
		// With these seven packs the list holds nine entries counting English and Deutsch, and
		// Pack6 and Pack7 start out of view.
		for (int i = 1; i <= 7; i++)
			Files.write(new File(pack.getParentFile(), "p" + i + ".json").toPath(),
					("{\"Name\": \"Pack" + i + "\", \"Code\": \"p" + i + "\"}").getBytes(StandardCharsets.UTF_8));
		List<String> screen = languages();
		assertFalse(Game.drew(screen, "Pack6") || Game.drew(screen, "Pack7"), screen.toString());
		// Three "key 208" lines move the list far enough that English leaves the view and Pack7
		// can be clicked.
		screen = Game.run("key 208", "key 208", "key 208");
		assertFalse(Game.drew(screen, "English"), screen.toString());
		Game.run(clickOn(screen, "Pack7"));
		assertEquals("Pack7", new The5zigModConfigManager().getLanguage().Name);
	}
}
