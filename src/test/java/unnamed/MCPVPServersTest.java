/*
 * Checks the MCPvP server list screens against a JSON list written to target/mcpvp-servers.json
 * and passed as a file URI in the the5zigmod.serversUrl property. A screen may still show
 * "Loading" when it opens, so loaded() draws frames until that text is gone, for at most five
 * seconds. rows() reads the drawn .com addresses from top to bottom. The clicks use fixed
 * positions: 300,191 moves to the next list, 270,215 reads the list again, and 100,195 joins the
 * selected row.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MCPVPServersTest {

	private static final Path LIST = Paths.get("target", "mcpvp-servers.json").toAbsolutePath();

	@BeforeEach
	void list() throws IOException {
		Game.reset();
		// Among the raid servers, raid2 is offline, raid3 is not accepting players and raid1.us is
		// in the US, so only raid9 and raid10 qualify for the EU list. The maze and sabotage
		// entries differ in seconds and players so that their order can be checked.
		write(server("raid9.mcpvp.com", "EU", "raid.mcpvp.com", true, true, 40, 0),
				server("raid10.mcpvp.com", "EU", "raid.mcpvp.com", true, true, 12, 0),
				server("raid2.mcpvp.com", "EU", "raid.mcpvp.com", false, true, 0, 0),
				server("raid3.mcpvp.com", "EU", "raid.mcpvp.com", true, false, 80, 0),
				server("raid1.us.mcpvp.com", "US", "raid.mcpvp.com", true, true, 30, 0),
				server("maze1.mc-maze.com", "US", "mc-maze.com", true, true, 5, 9999),
				server("maze2.mc-maze.com", "US", "mc-maze.com", true, true, 9, 9999),
				server("maze3.mc-maze.com", "US", "mc-maze.com", true, true, 3, 60),
				server("maze4.mc-maze.com", "US", "mc-maze.com", true, true, 7, 30),
				server("sab1.mc-sabotage.com", "US", "mc-sabotage.com", true, true, 5, 30),
				server("sab2.mc-sabotage.com", "US", "mc-sabotage.com", true, true, 12, 30),
				server("sab3.mc-sabotage.com", "US", "mc-sabotage.com", true, true, 20, 90));
		System.setProperty("the5zigmod.serversUrl", LIST.toUri().toString());
	}

	@AfterEach
	void close() {
		// Clearing the property after each test keeps this file URL from reaching tests in other
		// classes.
		System.clearProperty("the5zigmod.serversUrl");
		Game.reset();
	}

	@Test
	void theEuRaidListShowsOnlineAcceptingEuServersInAddressOrderAndJoinConnects() {
		Game.run("mcpvp");
		// Addresses sort as strings, so raid10 comes before raid9 because '1' sorts before '9'.
		assertEquals(Arrays.asList("raid10.mcpvp.com", "raid9.mcpvp.com"), rows(loaded()));
		// second row, then Join Server; the connecting screen connects on the next tick
		Game.run("click 150 50", "click 100 195", "");
		assertEquals("raid9.mcpvp.com", The5zigMod.getDataManager().getServer().getHost());
	}

	@Test
	void selectOtherServerShowsMazeThenSabotageSortedBySecondsThenPlayersThenRaidAgain() {
		Game.run("mcpvp");
		loaded();
		Game.run("click 300 191");
		assertTrue(Game.mc.m instanceof The5zigModGuiMazeServersUS);
		// Maze servers sort by seconds ascending and then by players descending: maze4 at 30,
		// maze3 at 60, then maze2 with 9 players before maze1 with 5, both at 9999.
		assertEquals(Arrays.asList("maze4.mc-maze.com", "maze3.mc-maze.com", "maze2.mc-maze.com", "maze1.mc-maze.com"),
				rows(loaded()));
		Game.run("click 300 191");
		assertTrue(Game.mc.m instanceof The5zigModGuiSabotageServersUS);
		// sab2 and sab1 are both at 30 seconds, so the one with 12 players comes first; sab3 at 90
		// seconds comes last.
		assertEquals(Arrays.asList("sab2.mc-sabotage.com", "sab1.mc-sabotage.com", "sab3.mc-sabotage.com"), rows(loaded()));
		Game.run("click 300 191");
		// A third move wraps back to the EU raid screen.
		assertTrue(Game.mc.m instanceof The5zigModGuiRaidServersEU);
	}

	@Test
	void anUnreadableListShowsNoRowsAndRefreshReadsItAgain() {
		// A file that does not exist gives an empty list rather than failing the screen.
		System.setProperty("the5zigmod.serversUrl", LIST.resolveSibling("mcpvp-missing.json").toUri().toString());
		Game.run("mcpvp");
		assertEquals(Arrays.asList(), rows(loaded()));
		System.setProperty("the5zigmod.serversUrl", LIST.toUri().toString());
		Game.run("click 270 215");
		assertEquals(Arrays.asList("raid10.mcpvp.com", "raid9.mcpvp.com"), rows(loaded()));
	}

	@Test
	void upAndDownScrollALongListSoItsLastServerCanBeJoined() throws IOException {
		String[] servers = new String[15];
		// Fifteen equal servers sort as strings: raid1, raid10 to raid15, then raid2 to raid9, so
		// raid9 is last and out of the first view.
		for (int i = 0; i < 15; i++)
			servers[i] = server("raid" + (i + 1) + ".mcpvp.com", "EU", "raid.mcpvp.com", true, true, 1, 0);
		write(servers);
		Game.run("mcpvp");
		assertFalse(rows(loaded()).contains("raid9.mcpvp.com"));
		// Four "key 208" lines and one "key 200" line leave the view three rows down. It then
		// starts at raid12, index 3, and its twelfth row is raid9, index 14.
		List<String> shown = rows(Game.run("key 208", "key 208", "key 208", "key 208", "key 200", "key 208"));
		assertEquals(Arrays.asList("raid12.mcpvp.com", "raid9.mcpvp.com"), Arrays.asList(shown.get(0), shown.get(11)));
		// y 170 is the twelfth row, so raid9 is selected and then joined.
		Game.run("click 150 170", "click 100 195", "");
		assertEquals("raid9.mcpvp.com", The5zigMod.getDataManager().getServer().getHost());
	}

	private static String server(String ip, String region, String type, boolean online, boolean accepting, int players,
			int seconds) {
		// %b and %d write the booleans and numbers as bare JSON literals, without quotes.
		return String.format("{\"ip\":\"%s\",\"region\":\"%s\",\"serverType\":\"%s\",\"online\":%b,\"acceptingPlayers\":%b,"
				+ "\"players\":%d,\"seconds\":%d}", ip, region, type, online, accepting, players, seconds);
	}

	private static void write(String... servers) throws IOException {
		Files.write(LIST, ("[" + String.join(",\n", servers) + "]").getBytes(StandardCharsets.UTF_8));
	}

	/** Frames until the list has loaded, at most five seconds. */
	private static List<String> loaded() {
		long end = System.currentTimeMillis() + 5000;
		List<String> frame = Game.run();
		// After five seconds the loop stops, and the assertion below then fails the test instead
		// of returning a frame that is still loading.
		while (Game.drew(frame, "\"Loading\"") && System.currentTimeMillis() < end)
			frame = Game.run();
		assertFalse(Game.drew(frame, "\"Loading\""));
		return frame;
	}

	/** The addresses of the rows drawn, top to bottom. */
	private static List<String> rows(List<String> frame) {
		// Drawn texts end in a quote, so an address is the text between the first quote and the
		// last character.
		return frame.stream().filter(text -> text.endsWith(".com\""))
				.map(text -> text.substring(text.indexOf('"') + 1, text.length() - 1)).collect(Collectors.toList());
	}
}
