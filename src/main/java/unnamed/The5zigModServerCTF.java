/*
 * Tracks the player's CTF kit, counters and team, plus the red and blue team state. Each setter of
 * this class writes the whole config at once, so every counter change is a file write. The setters
 * of CTFTeam save nothing.
 */
package unnamed;

/**
 * Kept as the config's last server, so the setters save, and the team getters cope with fields a
 * loaded config leaves null (Gson runs no constructor).
 */
public class The5zigModServerCTF extends The5zigModServerMCPVP {

	/**
	 * Null until a team is set; getPlayerTeam then returns the matching stored team.
	 */
	private CTFTeamEnum team;
	private String kit;
	private int kills, killstreak, deaths, steals, captures, recovers;
	private CTFTeam redTeam, blueTeam;

	public The5zigModServerCTF(String host, int port) {
		super(host, port);
	}

	public CTFTeamEnum getTeam() {
		return team;
	}

	public void setTeam(CTFTeamEnum team) {
		this.team = team;
		The5zigMod.getConfigManager().saveConfig();
	}

	public String getKit() {
		return kit;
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

	public void setKillstreak(int killstreak) {
		this.killstreak = killstreak;
		The5zigMod.getConfigManager().saveConfig();
	}

	public int getDeaths() {
		return deaths;
	}

	public void setDeaths(int deaths) {
		this.deaths = deaths;
		The5zigMod.getConfigManager().saveConfig();
	}

	public int getSteals() {
		return steals;
	}

	public void setSteals(int steals) {
		this.steals = steals;
		The5zigMod.getConfigManager().saveConfig();
	}

	public int getCaptures() {
		return captures;
	}

	public void setCaptures(int captures) {
		this.captures = captures;
		The5zigMod.getConfigManager().saveConfig();
	}

	public int getRecovers() {
		return recovers;
	}

	public void setRecovers(int recovers) {
		this.recovers = recovers;
		The5zigMod.getConfigManager().saveConfig();
	}

	/**
	 * Created on first use, so a config loaded with no red team still yields one; the same object
	 * is returned after that.
	 */
	public CTFTeam getRedTeam() {
		if (redTeam == null)
			redTeam = new CTFTeam();
		return redTeam;
	}

	public CTFTeam getBlueTeam() {
		if (blueTeam == null)
			blueTeam = new CTFTeam();
		return blueTeam;
	}

	/**
	 * The player's own team; before a team is chosen, an empty team whose flag is unknown.
	 */
	public CTFTeam getPlayerTeam() {
		if (team == CTFTeamEnum.RED)
			return getRedTeam();
		if (team == CTFTeamEnum.BLUE)
			return getBlueTeam();
		// A fresh object on each call, so captures or a flag set on it are not kept anywhere.
		return new CTFTeam();
	}

	public enum CTFTeamEnum {

		/**
		 * getName gives the display text; Gson writes the constant names themselves.
		 */
		RED("Red"), BLUE("Blue");

		private String name;

		private CTFTeamEnum(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}

	}

	/**
	 * Holds one team's captures, capture limit and flag; only the flag has a getter here.
	 */
	public static class CTFTeam {

		private int captures;
		private int maxCaptures;
		private String flag = "Unknown";

		public void setCaptures(int captures) {
			this.captures = captures;
		}

		public void setMaxCaptures(int maxCaptures) {
			this.maxCaptures = maxCaptures;
		}

		public String getFlag() {
			return flag;
		}

		public void setFlag(String flag) {
			this.flag = flag;
		}

	}

}
