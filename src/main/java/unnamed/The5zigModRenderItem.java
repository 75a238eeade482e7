/*
 * Holds a string with x and y offsets, defaulting to 0 and 10, plus an optional ItemStackRenderer
 * set afterwards. ItemStackRenderer is an inner class, so it can only be created through an
 * enclosing The5zigModRenderItem, and it pairs its own string with an amj.
 */
package unnamed;

public class The5zigModRenderItem {

	private String str;
	private int x, y;
	private ItemStackRenderer itemStackRenderer;

	public The5zigModRenderItem(String str, int x, int y) {
		this.str = str;
		this.x = x;
		this.y = y;
	}

	public The5zigModRenderItem(String str) {
		this.str = str;
		this.x = 0;
		this.y = 10;
	}

	public The5zigModRenderItem() {
		this.str = null;
		this.x = 0;
		this.y = 10;
	}

	public int getXOffset() {
		return x;
	}

	public int getYOffset() {
		return y;
	}

	public String getString() {
		return str;
	}

	public void setItemStackRenderer(ItemStackRenderer itemStackRenderer) {
		this.itemStackRenderer = itemStackRenderer;
	}

	public ItemStackRenderer getItemStackRenderer() {
		return itemStackRenderer;
	}

	public class ItemStackRenderer {

		private String str;
		private amj itemStack;

		public ItemStackRenderer(String str, amj itemStack) {
			this.str = str;
			this.itemStack = itemStack;
		}

		public String getString() {
			return str;
		}

		public amj getItemStack() {
			return itemStack;
		}

	}

}
