// Stand-in for the game's sound record.
package unnamed;

public class cxy {

	public final oa sound;
	public final float pitch;

	private cxy(oa sound, float pitch) {
		this.sound = sound;
		this.pitch = pitch;
	}

	public static cxy a(oa sound, float pitch) {
		return new cxy(sound, pitch);
	}
}
