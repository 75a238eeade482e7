// Stand-in for the game's inventory: the four armour slots.
package unnamed;

public class ahb {

	public final amj[] armor = new amj[4];

	public amj e(int slot) {
		return armor[slot];
	}
}
