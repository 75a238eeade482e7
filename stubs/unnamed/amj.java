// Stand-in for the game's item stack: name, damage and maximum damage.
package unnamed;

public class amj {

	private final String name;
	private final int damage, maxDamage;

	public amj(String name, int damage, int maxDamage) {
		this.name = name;
		this.damage = damage;
		this.maxDamage = maxDamage;
	}

	public int j() {
		return maxDamage;
	}

	public int h() {
		return damage;
	}

	@Override
	public String toString() {
		return name + " " + damage + "/" + maxDamage;
	}
}
