// Stand-in for the game's connection states: c is the status query.
package unnamed;

public enum gy {
	a, b, c, d
}
