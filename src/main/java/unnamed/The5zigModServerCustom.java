/*
 * Adds kit, kill, death, killstreak and money fields and a list of Timer objects to a server
 * record. The constructor first registers this object, then replaces the last server with a new
 * plain The5zigModServer, whose own constructor registers itself and saves.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public class The5zigModServerCustom extends The5zigModServer {

	private String kit;
	/**
	 * Each of these stays -1 until its setter is called.
	 */
	private int kills = -1, deaths = -1, killstreak = -1, money = -1;
	private ArrayList<Timer> timers = new ArrayList<Timer>();

	public The5zigModServerCustom(String host, int port) {
		super(host, port);
		The5zigMod.getConfigManager().getConfig().setLastServer(new The5zigModServer(host, port));
		The5zigMod.getConfigManager().saveConfig();
	}

	public void setKit(String kit) {
		// The literal text "null" clears the kit; a null argument throws because equals is called
		// on it.
		if(kit.equals("null")) {
			this.kit = null;
		} else
			this.kit = kit;
	}

	public String getKit() {
		return kit;
	}

	public void setKills(int kills) {
		this.kills = kills;
	}

	public int getKills() {
		return kills;
	}

	public void setDeaths(int deaths) {
		this.deaths = deaths;
	}

	public int getDeaths() {
		return deaths;
	}

	public void setKillstreak(int killstreak) {
		this.killstreak = killstreak;
	}

	public int getKillstreak() {
		return killstreak;
	}

	public void setMoney(int money) {
		this.money = money;
	}

	public int getMoney() {
		return money;
	}

	public void addTimer(Timer timer) {
		timers.add(timer);
	}

	public void cancelTimer(int id) {
		Iterator<Timer> iterator = timers.iterator();
		while(iterator.hasNext()) {
			// Only the first Timer with a matching id is removed.
			if(iterator.next().getId() == id) {
				iterator.remove();
				return;
			}
		}
	}

	public ArrayList<Timer> getTimers() {
		// Returns the live list, so changes made by callers affect this server.
		return timers;
	}

}
