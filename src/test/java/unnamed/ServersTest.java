/*
 * Feeds chat lines, channel payloads and connects to check the per-server HUD rows for HG, CTF and
 * custom-channel servers. It also covers the feast and timer countdowns, number formatting, and
 * which server object is kept across reconnects and restarts. Each test resets first. restart()
 * reads the last server back from config.json through a new config manager and sets it on the live
 * config after a reset.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.Test;

class ServersTest {

	private static void assertDrew(List<String> frame, String... rows) {
		for (String row : rows)
			assertTrue(Game.drew(frame, row), row + " in " + frame);
	}

	@Test
	void hgChatShowsStatsFeastsAndTracking() {
		Game.reset();
		// One kill line counts as one kill and a killstreak of one. The Feast row keeps x 100 and
		// z -200 and drops y 64.
		List<String> frame = Game.run("connect mc-hg.com", "chat §aYou are now a Archer", "chat §cThe Tournament has begun!",
				"chat §bfoo§b was killed by Player(Archer)§b with a sword",
				"chat §cFeast will begin at (100, 64, -200) in 5 minutes",
				"chat §cA mini feast has appeared between (x: -100 and x: 200 ) and (z: -50 and z: 50 )",
				"chat §eCompass pointing at Notch");
		assertDrew(frame, "Your HG Stats", "Kit§7> §fArcher", "Time§7> §f0:0", "Kills§7> §f1", "Killstreak§7> §f1",
				"Feast§7> §f100, -200 - ", "Minifeast§7> §fx: -100 to 200, z: -50 to 50", "Tracking: Notch",
				"Invincibility wears off in 1");
	}

	@Test
	void ctfChatShowsTeamClassAndFlag() {
		Game.reset();
		List<String> frame = Game.run("connect mcctf.com", "chat §7You are on team §9Blue",
				"chat §aYou have selected the Heavy class", "chat §9Captures: 2/3   §9Flag: [§9Taken]§9   Players: 5",
				"chat §6Kills: §f5 (2 in a row)   §6Deaths: §f1   §6Steals: §f4   §6Captures: §f1",
				"chat §6Player§6 recovered §9Blue§6's flag!");
		assertDrew(frame, "Team§7> §fBlue", "Class§7> §fHeavy", "Kills§7> §f5§7 (§f2§7)", "Deaths§7> §f1",
				"Steals§7> §f4", "Captures§7> §f1", "Recovers§7> §f1", "Flag§7> §fTaken");
	}

	@Test
	void customChannelStatsAndTimerComeAndGo() {
		Game.reset();
		List<String> frame = Game.run("connect play.example.net", "payload 5ZIG /l/connected", "payload 5ZIG /s/kills=3",
				"payload 5ZIG /s/kit=Archer", "payload 5ZIG /ts/seconds=30;up=false;id=4;name=Round",
				"payload 5ZIG /s/kills=x");
		assertDrew(frame, "Your Server Stats", "Kills§7> §f3", "Kit§7> §fArcher", "Round§7> §f0:30");
		// /tc with the timer id removes that timer, and /d drops the whole stats block.
		assertFalse(Game.drew(Game.run("payload 5ZIG /tc/id=4"), "Round"));
		assertFalse(Game.drew(Game.run("payload 5ZIG /d/"), "Your Server Stats"));
	}

	@Test
	void joiningHgAsksForIpAndKit() {
		Game.reset();
		// printed with no lines runs one more tick and frame, so messages sent a tick after
		// connecting are caught as well.
		String sent = Game.printed("connect mc-hg.com") + Game.printed();
		for (String line : new String[] { "[send] chat /ip", "[send] chat /kit backup", "[send] payload REGISTER 5ZIG" })
			assertTrue(sent.contains(line), sent);
	}

	@Test
	void feastCountsDownRoundedUpAndLosesItOnceBegun() {
		Game.reset();
		Game.run("connect mc-hg.com", "chat §cThe Tournament has begun!");
		The5zigModServerHG server = (The5zigModServerHG) The5zigMod.getDataManager().getServer();
		// 61000 is drawn as 1:01. A feast at 0 keeps its position but loses the countdown.
		server.setFeast(new The5zigModFeast(7, 8, 61000));
		assertDrew(Game.run(), "Feast§7> §f7, 8 - 1:01");
		server.setFeast(new The5zigModFeast(7, 8, 0));
		List<String> frame = Game.run();
		assertDrew(frame, "Feast§7> §f7, 8");
		assertFalse(Game.drew(frame, "7, 8 - "), frame.toString());
	}

	@Test
	void downTimerEndsAndUpTimerKeepsCounting() {
		Game.reset();
		List<String> frame = Game.run("connect play.example.net", "payload 5ZIG /l/connected",
				"payload 5ZIG /ts/seconds=0;up=false;id=1;name=Gone", "payload 5ZIG /ts/seconds=0;up=true;id=2;name=Up");
		assertFalse(Game.drew(frame, "Gone"), frame.toString());
		assertDrew(frame, "Up§7> §f0:00");
	}

	@Test
	void coordinatesHaveExactDigitsAndAPoint() {
		Game.reset();
		Locale locale = Locale.getDefault();
		// Under the German locale String.format would write a comma, but the rows must still show
		// a point. At two digits 1.256 becomes 1.26, and at zero digits the point disappears.
		Locale.setDefault(Locale.GERMANY);
		try {
			Game.run("connect localhost", "pos 1.256 64 -3 0");
			The5zigMod.getConfigManager().getConfig().setNumberPrecision(2);
			assertDrew(Game.run(), "X§7> §f1.26", "Y§7> §f64.00", "F§7> §f0.00 ");
			The5zigMod.getConfigManager().getConfig().setNumberPrecision(0);
			assertDrew(Game.run(), "X§7> §f1\"", "Z§7> §f-3\"", "F§7> §f0 ");
		} finally {
			Locale.setDefault(locale);
		}
	}

	@Test
	void theBareHg2DomainStartsFreshAndAHostUnderItKeepsItsServer() {
		Game.reset();
		// For v2.mc-hg.com a second connect is expected to create a new server object; for
		// a.v2.mc-hg.com the same object is kept.
		for (String host : new String[] { "v2.mc-hg.com", "a.v2.mc-hg.com" }) {
			Game.run("connect " + host);
			The5zigModServer first = The5zigMod.getDataManager().getServer();
			Game.run("connect " + host);
			assertEquals(host.startsWith("a."), first == The5zigMod.getDataManager().getServer(), host);
		}
	}

	@Test
	void savedMcpvpServerLoadsAsMcpvp() {
		Game.reset();
		Game.run("connect eu.mcpvp.com");
		// Read back from disk by a new config manager, the saved server must come back as
		// The5zigModServerMCPVP.
		assertInstanceOf(The5zigModServerMCPVP.class, new The5zigModConfigManager().getConfig().getLastServer());
	}

	/** As a restart does: the last server comes back from the saved config file. */
	private static void restart() {
		The5zigModServer saved = new The5zigModConfigManager().getConfig().getLastServer();
		Game.reset();
		The5zigMod.getConfigManager().getConfig().setLastServer(saved);
	}

	@Test
	void reconnectingAfterRestartsKeepsHgState() {
		Game.reset();
		Game.run("connect eu1.mc-hg.com");
		restart();
		// The state built after the first restart must still be there after the second one: one
		// kill and the mini feast, with no kit chosen.
		Game.run("connect eu1.mc-hg.com", "chat §cThe Tournament has begun!",
				"chat §bfoo§b was killed by Player(Archer)§b with a sword",
				"chat §cA mini feast has appeared between (x: 1 and x: 2 ) and (z: 3 and z: 4 )");
		restart();
		assertDrew(Game.run("connect eu1.mc-hg.com"), "Kit§7> §fNone", "Kills§7> §f1",
				"Minifeast§7> §fx: 1 to 2, z: 3 to 4");
	}
}
