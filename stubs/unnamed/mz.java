// Stand-in for the game's handshake packet.
package unnamed;

public class mz {

	final int protocol, port;
	final String host;
	final gy state;

	public mz(int protocol, String host, int port, gy state) {
		this.protocol = protocol;
		this.host = host;
		this.port = port;
		this.state = state;
	}
}
