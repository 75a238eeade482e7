// Stand-in for the game's achievement popup; the game draws it every frame.
package unnamed;

public class bxa {

	protected final bsu mc;

	public bxa(bsu mc) {
		this.mc = mc;
	}

	// draw
	public void a() {
	}
}
