// Stand-in for the game's potion effect: name, amplifier and when it ends.
package unnamed;

public class wq {

	private final String name;
	private final int amplifier;
	final long ends;

	public wq(String name, int amplifier, int seconds) {
		this.name = name;
		this.amplifier = amplifier;
		this.ends = bsu.I() + seconds * 1000L;
	}

	public String g() {
		return name;
	}

	public int c() {
		return amplifier;
	}
}
