package unnamed;

import java.util.ArrayList;

/**
 * Kept as the config's last server, so the setters save, and the getters cope with fields a
 * loaded config leaves null (Gson runs no constructor).
 */
public class The5zigModServerHG extends The5zigModServerMCPVP {

	private String kit;
	private int kills;
	private int killstreak;
	/**
	 * When the tournament began; 0 until then.
	 */
	private long started;
	private The5zigModFeast feast;
	private ArrayList<The5zigModMiniFeast> miniFeasts;

	public The5zigModServerHG(String host, int port) {
		super(host, port);
	}

	public String getKit() {
		return kit == null ? "None" : kit;
	}

	public void setKit(String kit) {
		this.kit = kit;
		The5zigMod.getConfigManager().saveConfig();
	}

	public int getKills() {
		return kills;
	}

	public void setKills(int kills) {
		this.kills = kills;
		The5zigMod.getConfigManager().saveConfig();
	}

	public int getKillstreak() {
		return killstreak;
	}

	public void addKillstreak() {
		killstreak++;
		The5zigMod.getConfigManager().saveConfig();
	}

	public void onStart() {
		started = System.currentTimeMillis();
		The5zigMod.getConfigManager().saveConfig();
	}

	public boolean isStarted() {
		return started != 0;
	}

	public long getTimeStarted() {
		return started;
	}

	/**
	 * m:ss since the start.
	 */
	public String getTime() {
		return The5zigModUtils.getTime((System.currentTimeMillis() - started) / 1000);
	}

	/**
	 * Invincibility lasts the first 120 seconds.
	 */
	public boolean showInvincibilityWearsOffTime() {
		return The5zigMod.getConfigManager().getConfig().showInvincibilityWearsOffTime()
				&& System.currentTimeMillis() - started < 120 * 1000;
	}

	public The5zigModFeast getFeast() {
		return feast;
	}

	public void setFeast(The5zigModFeast feast) {
		this.feast = feast;
		The5zigMod.getConfigManager().saveConfig();
	}

	/**
	 * The live list; the renderer removes the mini feasts that are over.
	 */
	public ArrayList<The5zigModMiniFeast> getMiniFeasts() {
		if (miniFeasts == null)
			miniFeasts = new ArrayList<The5zigModMiniFeast>();
		return miniFeasts;
	}

	public void addMiniFeast(The5zigModMiniFeast miniFeast) {
		getMiniFeasts().add(miniFeast);
		The5zigMod.getConfigManager().saveConfig();
	}

}
