package unnamed;

/**
 * One server of the MCPvP server list, as read by Gson from the list's JSON.
 */
public class MCPVPServer implements The5zigModMCPVPServer {

	public enum MCPVPRegion {
		EU, US
	}

	private String ip;
	private MCPVPRegion region;
	private String serverType;
	private boolean online;
	private boolean acceptingPlayers;
	private int players;
	private int seconds;

	@Override
	public MCPVPRegion getRegion() {
		return region;
	}

	@Override
	public String getIp() {
		return ip;
	}

	public String getServerType() {
		return serverType;
	}

	public boolean isOnline() {
		return online;
	}

	public boolean isAcceptingPlayers() {
		return acceptingPlayers;
	}

	public int getPlayers() {
		return players;
	}

	public int getSeconds() {
		return seconds;
	}
}
