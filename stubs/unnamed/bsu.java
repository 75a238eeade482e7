// Stand-in for the game: only what the mod reads, no real rendering.
package unnamed;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.lwjgl.LWJGLException;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;

public class bsu {

	private static bsu instance;

	public final bty k = new bty();
	public int d = 854, e = 480;
	public cio h;
	public bdb f;
	public String A = "0 fps, 0 chunk updates";
	public final uw y = new uw();
	public bto t;
	public bxf m;
	public btm q;
	public bxa p;
	/** Keys, and mouse buttons as button - 100, pressed in the window with no screen open since the last tick. */
	public final Set<Integer> pressed = new HashSet<Integer>();
	public final File v = new File(System.getProperty("game.dir", "run"));
	private final String user = System.getProperty("game.user", "Player");
	private final cqh items = new cqh();
	private final btp sounds = new btp();

	private bsu() {
		try {
			Display.setDisplayMode(new DisplayMode(d, e));
			Display.setTitle("Game (stand-in)");
			Display.create();
		} catch (LWJGLException ex) {
			throw new IllegalStateException("Could not open the game window", ex);
		}
		v.mkdirs();
		t = new bto(this, v);
		q = new btm(this);
		p = new bxa(this);
	}

	public static bsu z() {
		if (instance == null)
			instance = new bsu();
		return instance;
	}

	public static long I() {
		return System.nanoTime() / 1000000L;
	}

	// display screen; null closes the open one
	public void a(bxf screen) {
		m = screen;
		if (screen != null) {
			buf res = new buf(this, d, e);
			screen.a(this, res.a(), res.b());
		}
	}

	public cqh af() {
		return items;
	}

	// view entity
	public cio aa() {
		return h;
	}

	public btp U() {
		return sounds;
	}

	// connection to the server
	public cee t() {
		return h == null ? null : h.a;
	}

	// session user name
	public String K() {
		return user;
	}
}
