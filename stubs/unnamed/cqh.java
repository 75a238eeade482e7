// Stand-in for the game's item renderer: draws nothing, records each item with its position.
package unnamed;

public class cqh {

	public void b(amj item, int x, int y) {
		bsu.z().k.drawn.add(x + "," + y + " item " + item);
	}

	public void a(bty font, amj item, int x, int y) {
	}
}
