// Stand-in for the game's button: its label is drawn through the font, its texture is not.
package unnamed;

public class bug {

	public int f, g, h, i, k;
	public String j;
	public boolean l = true, m = true;

	public bug(int id, int x, int y, int width, int height, String text) {
		k = id;
		h = x;
		i = y;
		f = width;
		g = height;
		j = text;
	}

	// hover state: 0 disabled, 1 normal, 2 under the mouse
	protected int a(boolean mouseOver) {
		return !l ? 0 : mouseOver ? 2 : 1;
	}

	// draw
	public void a(bsu mc, int mouseX, int mouseY) {
		if (!m)
			return;
		a(mouseX >= h && mouseY >= i && mouseX < h + f && mouseY < i + g);
		b(mc, mouseX, mouseY);
		mc.k.a(j, h + f / 2 - mc.k.a(j) / 2, i + (g - 8) / 2, l ? 0xE0E0E0 : 0xA0A0A0, true);
	}

	// mouse dragged
	protected void b(bsu mc, int mouseX, int mouseY) {
	}

	// mouse pressed
	public boolean c(bsu mc, int mouseX, int mouseY) {
		return l && m && mouseX >= h && mouseY >= i && mouseX < h + f && mouseY < i + g;
	}

	// mouse released
	public void a(int mouseX, int mouseY) {
	}

	public void a(btp sounds) {
		sounds.a(cxy.a(new oa("gui.button.press"), 1.0F));
	}

	// textured rectangle
	protected void b(int x, int y, int u, int v, int width, int height) {
	}
}
