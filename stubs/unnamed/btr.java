// Stand-in for the game's option list: d is the gamma option, a(float) sets its maximum.
package unnamed;

public enum btr {

	d;

	public float max = 1F;

	public void a(float max) {
		this.max = max;
	}
}
