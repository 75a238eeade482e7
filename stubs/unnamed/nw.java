// Stand-in for the game's ping packet.
package unnamed;

public class nw {

	final long time;

	public nw(long time) {
		this.time = time;
	}
}
