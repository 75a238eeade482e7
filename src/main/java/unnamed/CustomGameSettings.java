package unnamed;

import java.io.File;

/**
 * The game's settings object that the mod installs.
 */
public class CustomGameSettings extends bto {

	public CustomGameSettings(bsu minecraft, File gameDir) {
		super(minecraft, gameDir);
	}
}
