// Stand-in for the game's screen: its size, buttons and the input calls the game makes; the
// background is not drawn.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class bxf {

	public bsu j;
	public int l, m;
	public bty q;
	protected final List<bug> n = new ArrayList<bug>();
	private bug pressed;

	// opened or resized: the button list is emptied, then the screen lays itself out
	public void a(bsu mc, int width, int height) {
		j = mc;
		q = mc.k;
		l = width;
		m = height;
		n.clear();
		b();
	}

	// lays out the screen
	public void b() {
	}

	// tick
	public void e() {
	}

	// draw
	public void a(int mouseX, int mouseY, float partialTicks) {
		for (bug button : new ArrayList<bug>(n))
			button.a(j, mouseX, mouseY);
	}

	// default background
	public void c() {
	}

	// centred text
	public void a(bty font, String text, int x, int y, int color) {
		font.a(text, x - font.a(text) / 2, y, color, true);
	}

	// key typed: Escape closes the screen
	protected void a(char typedChar, int keyCode) {
		if (keyCode == 1)
			j.a(null);
	}

	// mouse clicked: a left click presses the first button under the mouse
	protected void a(int mouseX, int mouseY, int mouseButton) {
		if (mouseButton != 0)
			return;
		for (bug button : new ArrayList<bug>(n)) {
			if (button.c(j, mouseX, mouseY)) {
				pressed = button;
				button.a(j.U());
				a(button);
				return;
			}
		}
	}

	// mouse released
	protected void b(int mouseX, int mouseY, int mouseButton) {
		if (pressed != null && mouseButton == 0) {
			pressed.a(mouseX, mouseY);
			pressed = null;
		}
	}

	// button pressed
	protected void a(bug button) {
	}
}
