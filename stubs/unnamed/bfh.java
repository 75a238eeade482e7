// Stand-in for the game's chunk.
package unnamed;

public class bfh {

	// biome at a position
	public arm a(dt pos, arz biomes) {
		return biomes.biome;
	}
}
