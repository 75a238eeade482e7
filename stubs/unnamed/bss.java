// Stand-in for the game's item lighting helper; nothing is rendered.
package unnamed;

public class bss {

	public static void c() {
	}

	public static void a() {
	}
}
