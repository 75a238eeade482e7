/*
 * Subclass of The5zigModServerHG whose constructor registers this instance as the last server
 * again and saves.
 */
package unnamed;

public class The5zigModServerHG2 extends The5zigModServerHG {

	public The5zigModServerHG2(String host, int port) {
		super(host, port);
		The5zigMod.getConfigManager().getConfig().setLastServer(this);
		The5zigMod.getConfigManager().saveConfig();
	}

}
