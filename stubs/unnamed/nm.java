// Stand-in for the game's status handler.
package unnamed;

public interface nm {

	// server info
	void a(no serverInfo);

	// pong
	void a(nn pong);

	// disconnected
	void a(ho reason);
}
