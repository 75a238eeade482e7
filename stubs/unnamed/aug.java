// Stand-in for the game's bounding box: b is its lowest y.
package unnamed;

public class aug {

	public final double b;

	public aug(double minY) {
		b = minY;
	}
}
