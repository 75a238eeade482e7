/*
 * Marks a server as MCPvP; it adds nothing to its parent.
 */
package unnamed;

public class The5zigModServerMCPVP extends The5zigModServer {

	public The5zigModServerMCPVP(String host, int port) {
		super(host, port);
	}

}
