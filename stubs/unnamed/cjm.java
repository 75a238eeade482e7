// Stand-in for the game's GL state manager; nothing is rendered.
package unnamed;

public class cjm {

	public static void B() {
	}

	public static void l() {
	}

	public static void a(int srcRgb, int dstRgb, int srcAlpha, int dstAlpha) {
	}

	public static void C() {
	}

	public static void k() {
	}
}
