// Stand-in for the game's connecting screen: on its first tick it tells the mod of the
// connection, spawns the player in a new world and tells the mod of the join, as the game does.
package unnamed;

public class bwb extends bxf {

	private final String host;
	private final int port;

	public bwb(bxf parent, bsu mc, String host, int port) {
		this.host = host;
		this.port = port;
	}

	@Override
	public void e() {
		The5zigMod.getListener().onServerConnect(host, port);
		j.f = new bdb();
		j.h = new cio(new cee());
		j.a(null);
		The5zigMod.getListener().onServerJoin();
	}
}
