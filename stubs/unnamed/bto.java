// Stand-in for the game's settings: only the debug screen switch.
package unnamed;

import java.io.File;

public class bto {

	public boolean ay;

	public bto(bsu mc, File gameDir) {
	}
}
