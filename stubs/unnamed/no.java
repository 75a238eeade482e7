// Stand-in for the game's server-info answer.
package unnamed;

public class no {
}
