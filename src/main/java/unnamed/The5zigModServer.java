/*
 * Records a server's host, port and creation time, registering itself as the config's last server
 * on construction. Each setter saves the config again.
 */
package unnamed;

public class The5zigModServer {

	private String host;
	private int port;
	private long time;

	public The5zigModServer(String host, int port) {
		this.host = host;
		this.port = port;
		this.time = System.currentTimeMillis();
		The5zigMod.getConfigManager().getConfig().setLastServer(this);
		The5zigMod.getConfigManager().saveConfig();
	}

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
		The5zigMod.getConfigManager().saveConfig();
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
		The5zigMod.getConfigManager().saveConfig();
	}

	public long getLastTimeJoined() {
		return time;
	}
	
	public int getPlayers() {
		// Needs getMinecraft().h to be non-null; the result is the size of the collection that
		// h.a.d() returns.
		return The5zigMod.getVars().getMinecraft().h.a.d().size();
	}

}
