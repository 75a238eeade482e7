// Stand-in for the game's potion: the remaining time of an effect as m:ss.
package unnamed;

public class wp {

	public static String a(wq effect) {
		long seconds = Math.max(0, (effect.ends - bsu.I() + 999) / 1000);
		return seconds / 60 + ":" + String.format("%02d", seconds % 60);
	}
}
