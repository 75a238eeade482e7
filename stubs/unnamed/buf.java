// Stand-in for the game's scaled resolution: the largest whole GUI scale that leaves at least
// 320x240 scaled pixels.
package unnamed;

public class buf {

	private final int width, height;

	public buf(bsu mc, int displayWidth, int displayHeight) {
		int scale = 1;
		while (displayWidth / (scale + 1) >= 320 && displayHeight / (scale + 1) >= 240)
			scale++;
		width = displayWidth / scale;
		height = displayHeight / scale;
	}

	public int a() {
		return width;
	}

	public int b() {
		return height;
	}
}
