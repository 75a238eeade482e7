// Stand-in for the game's biome source.
package unnamed;

public class arz {

	public arm biome = new arm("Plains");
}
