package unnamed;

public class Timer {

	private int id;
	private String name;
	private int seconds;
	private boolean up;
	private long start;

	/**
	 * An up timer counts up from the given seconds and never ends; a down timer counts down to 0.
	 */
	public Timer(int id, String name, int seconds, boolean up) {
		this.id = id;
		this.name = name;
		this.seconds = seconds;
		this.up = up;
		this.start = System.currentTimeMillis();
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public boolean isOver() {
		return !up && System.currentTimeMillis() - start >= seconds * 1000L;
	}

	public String getSecondString() {
		long passed = (System.currentTimeMillis() - start) / 1000;
		return The5zigModUtils.getTime(up ? seconds + passed : seconds - passed);
	}

}
