package unnamed;

import java.util.List;

import org.lwjgl.input.Keyboard;

/**
 * Base of the mod's screens. The game calls initGui (through b) each time the screen opens or
 * resizes, with the button list emptied first. The first button, added by addDoneButton, and
 * Escape go back to the parent screen; every other CustomButton click reaches actionPerformed.
 */
public abstract class The5zigModGui extends bxf {

	private final bxf lastScreen;
	private bug doneButton;

	public The5zigModGui(bxf lastScreen) {
		this.lastScreen = lastScreen;
	}

	public abstract void initGui();

	protected abstract void actionPerformed(CustomButton button);

	public String getTitle() {
		return Language.translate(Language.TITLE_OPTIONS);
	}

	// init
	@Override
	public void b() {
		initGui();
	}

	protected void addDoneButton() {
		addButton(doneButton = new CustomButton(200, getWidth() / 2 - 100, getHeight() / 6 + 168, 200, 20, "Done"));
	}

	protected void addButton(bug button) {
		n.add(button);
	}

	protected void setButtonText(bug button, String text) {
		button.j = text;
	}

	protected void setButtonEnabled(bug button, boolean enabled) {
		button.l = enabled;
	}

	protected List<bug> getButtonList() {
		return n;
	}

	protected int getWidth() {
		return l;
	}

	protected int getHeight() {
		return m;
	}

	// draw: background, title, buttons
	@Override
	public void a(int mouseX, int mouseY, float partialTicks) {
		c();
		a(q, getTitle(), getWidth() / 2, 15, 0xFFFFFF);
		super.a(mouseX, mouseY, partialTicks);
	}

	// key typed
	@Override
	protected void a(char typedChar, int keyCode) {
		if (keyCode == Keyboard.KEY_ESCAPE)
			j.a(lastScreen);
	}

	// button pressed
	@Override
	protected void a(bug button) {
		if (button == doneButton)
			j.a(lastScreen);
		else if (button instanceof CustomButton)
			actionPerformed((CustomButton) button);
	}

	public static class CustomButton extends bug {

		public int id;

		public CustomButton(int id, int x, int y, int width, int height, String text) {
			this(id, x, y, width, height, text, true);
		}

		public CustomButton(int id, int x, int y, int width, int height, String text, boolean enabled) {
			super(id, x, y, width, height, text);
			this.id = id;
			this.l = enabled;
		}
	}
}
