// Stand-in for the game's pong answer.
package unnamed;

public class nn {
}
