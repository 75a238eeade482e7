package unnamed;

public class The5zigModFeast {

	private int x;
	private int z;
	private long begin;

	/**
	 * As announced, "in 5 minutes".
	 */
	public The5zigModFeast(int x, int z) {
		this(x, z, 5 * 60 * 1000);
	}

	public The5zigModFeast(int x, int z, long millis) {
		this.x = x;
		this.z = z;
		this.begin = System.currentTimeMillis() + millis;
	}

	public String getCoordinates() {
		return x + ", " + z;
	}

	/**
	 * m:ss until the feast begins, rounded up; null once it has begun.
	 */
	public String getRemainingTime() {
		long remaining = begin - System.currentTimeMillis();
		if (remaining <= 0)
			return null;
		return The5zigModUtils.getTime((remaining + 999) / 1000);
	}

}
