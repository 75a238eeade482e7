// Stand-in for the game's in-game overlay. The game's own part is only its debug screen, which
// shows the frame rate text while the debug setting is on.
package unnamed;

public class btm {

	protected final bsu mc;

	public btm(bsu mc) {
		this.mc = mc;
	}

	// draw
	public void a(float partialTicks) {
		if (mc.t.ay)
			mc.k.a(mc.A, 2, 2, 0xE0E0E0, false);
	}

	// tick
	public void c() {
	}
}
