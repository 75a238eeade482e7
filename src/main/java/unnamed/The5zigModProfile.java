package unnamed;

/**
 * The player's profile from the login answer. Without a login it has no cape.
 */
public class The5zigModProfile {

	private boolean cape;

	public boolean hasCape() {
		return cape;
	}
}
