/*
 * Formats numbers and times for display with Locale.ROOT, so the decimal separator is always a
 * dot.
 */
package unnamed;

import java.util.Locale;

public class The5zigModUtils {

	public static String getShortenedDouble(double value, int digits) {
		return String.format(Locale.ROOT, "%." + digits + "f", value);
	}

	public static String getShortenedFloat(float value, int digits) {
		return getShortenedDouble(value, digits);
	}

	/**
	 * Seconds as m:ss, for example 245 gives "4:05".
	 */
	public static String getTime(long seconds) {
		// Minutes are not capped: 3600 gives "60:00", and -5 gives "0:-5".
		return String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60);
	}

}
