package unnamed;

/**
 * Counts the frames the overlay draws; getCurrentFPS is the count of the last full second.
 */
public class The5zigModFPSCalculator {

	private int frames, currentFPS;
	private long secondStarted = The5zigMod.getVars().getSystemTime();

	public void addFrame() {
		long now = The5zigMod.getVars().getSystemTime();
		if (now - secondStarted >= 1000) {
			currentFPS = frames;
			frames = 0;
			secondStarted = now;
		}
		frames++;
	}

	public int getCurrentFPS() {
		return currentFPS;
	}
}
