// Stand-in for the game's world: one biome everywhere, named by the runner.
package unnamed;

public class bdb {

	private final arz biomes = new arz();

	// chunk at a position
	public bfh f(dt pos) {
		return new bfh();
	}

	// biome source
	public arz v() {
		return biomes;
	}
}
