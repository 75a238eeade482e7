// Stand-in for the game's sound handler; no sound is played.
package unnamed;

public class btp {

	public void a(cxy sound) {
	}
}
