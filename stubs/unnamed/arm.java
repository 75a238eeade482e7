// Stand-in for the game's biome: its name.
package unnamed;

public class arm {

	public final String ah;

	public arm(String name) {
		ah = name;
	}
}
