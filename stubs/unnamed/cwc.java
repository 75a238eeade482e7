// Stand-in for the game's translations: a language with no entries, so a key comes back as given.
package unnamed;

public class cwc {

	public static String a(String key, Object... args) {
		return args.length == 0 ? key : String.format(key, args);
	}
}
