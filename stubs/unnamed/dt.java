// Stand-in for the game's block position.
package unnamed;

public class dt {

	public final int x, y, z;

	public dt(double x, double y, double z) {
		this.x = (int) Math.floor(x);
		this.y = (int) Math.floor(y);
		this.z = (int) Math.floor(z);
	}
}
