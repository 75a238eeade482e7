/*
 * Holds a mini feast's x and z ranges for display and reports it over once five minutes have
 * passed since it was constructed, by the system clock.
 */
package unnamed;

public class The5zigModMiniFeast {

	private int xmin, xmax, zmin, zmax;
	private long appeared;

	public The5zigModMiniFeast(int xmin, int xmax, int zmin, int zmax) {
		this.xmin = xmin;
		this.xmax = xmax;
		this.zmin = zmin;
		this.zmax = zmax;
		this.appeared = System.currentTimeMillis();
	}

	public String getCoordinates() {
		return "x: " + xmin + " to " + xmax + ", z: " + zmin + " to " + zmax;
	}

	public boolean isOver() {
		return System.currentTimeMillis() - appeared >= 5 * 60 * 1000;
	}

}
