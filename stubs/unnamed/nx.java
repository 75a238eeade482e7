// Stand-in for the game's status query.
package unnamed;

public class nx {
}
