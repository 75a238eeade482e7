// Stand-in for the game's resource name.
package unnamed;

public class oa {

	public final String path;

	public oa(String path) {
		this.path = path;
	}
}
