// Stand-in for the game's player: position, yaw, effects, held item and armour, chat.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class cio {

	public final cee a;
	public double s, t, u;
	public float y;
	public final ahb bg = new ahb();
	public amj held;
	public final List<wq> effects = new ArrayList<wq>();

	public cio(cee connection) {
		a = connection;
	}

	// bounding box
	public aug aQ() {
		return new aug(t);
	}

	// shows a chat line
	public void a(hy line) {
		System.out.println("[chat] " + line);
	}

	// shows a chat line
	public void b(hy line) {
		a(line);
	}

	// sends a chat message
	public void a(String message) {
		System.out.println("[send] chat " + message);
	}

	public Collection<wq> bk() {
		return effects;
	}

	public amj bz() {
		return held;
	}
}
