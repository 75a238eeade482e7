/*
 * Edits the renderer's saved X/Z pair as two text inputs, filled from the current pair at
 * construction. Keys go to the focused input, which is X at first. Only Save is added, so Escape,
 * handled by the base class, is the other way out.
 */
package unnamed;

import org.lwjgl.input.Keyboard;

/**
 * Saves an X/Z pair that the renderer shows at the top of the screen. A click on an input focuses
 * it; Save stores both numbers, or clears the pair when both inputs are empty.
 */
public class The5zigModGuiCoordClipboard extends The5zigModGui {

	private final bxf parent;
	private final String[] inputs = new String[2];
	private int focused;

	public The5zigModGuiCoordClipboard(bxf parent) {
		super(parent);
		this.parent = parent;
		// A null coordinate means no pair is saved and shows as an empty input.
		inputs[0] = The5zigMod.getRenderer().x == null ? "" : The5zigMod.getRenderer().x.toString();
		inputs[1] = The5zigMod.getRenderer().z == null ? "" : The5zigMod.getRenderer().z.toString();
	}

	@Override
	public void initGui() {
		addButton(new CustomButton(1, getWidth() / 2 - 100, getHeight() / 6 + 168, 200, 20, Language.translate(Language.BUTTON_SAVE)));
	}

	@Override
	public String getTitle() {
		return Language.translate(Language.TITLE_SAVECOORDINATES);
	}

	@Override
	protected void actionPerformed(CustomButton button) {
		The5zigModRenderer renderer = The5zigMod.getRenderer();
		// If just one input is empty, its parse fails, so nothing changes and the screen stays
		// open. Both inputs are parsed before either is stored, so a bad Z also keeps the old X.
		if (inputs[0].isEmpty() && inputs[1].isEmpty()) {
			renderer.x = null;
			renderer.z = null;
		} else {
			try {
				Integer x = Integer.valueOf(inputs[0]), z = Integer.valueOf(inputs[1]);
				renderer.x = x;
				renderer.z = z;
			} catch (NumberFormatException e) {
				return;
			}
		}
		The5zigMod.getVars().displayScreen(parent);
	}

	private int inputY(int input) {
		// Inputs sit 26 pixels apart from the vertical middle: with a height of 240, X is at 120
		// and Z at 146.
		return getHeight() / 2 + input * 26;
	}

	@Override
	public void a(int mouseX, int mouseY, float partialTicks) {
		super.a(mouseX, mouseY, partialTicks);
		int y = 35;
		for (Object line : The5zigMod.getVars().splitStringToWidth(Language.translate(Language.TEXT_SAVECOORDS), getWidth() - 40)) {
			a(q, (String) line, getWidth() / 2, y, 0xA0A0A0);
			y += 10;
		}
		for (int i = 0; i < 2; i++)
			The5zigMod.getVars().drawString((i == 0 ? "X: " : "Z: ") + inputs[i] + (i == focused ? "_" : ""), getWidth() / 2 - 96, inputY(i) + 6);
	}

	@Override
	protected void a(int mouseX, int mouseY, int mouseButton) {
		for (int i = 0; i < 2; i++) {
			if (mouseX >= getWidth() / 2 - 100 && mouseX < getWidth() / 2 + 100 && mouseY >= inputY(i) && mouseY < inputY(i) + 20)
				focused = i;
		}
		super.a(mouseX, mouseY, mouseButton);
	}

	@Override
	protected void a(char typedChar, int keyCode) {
		String input = inputs[focused];
		// Backspace on an empty input does nothing. Any character from space upward is appended,
		// so letters can be typed and then fail the parse on Save.
		if (keyCode == Keyboard.KEY_BACK)
			inputs[focused] = input.isEmpty() ? input : input.substring(0, input.length() - 1);
		else if (typedChar >= ' ')
			inputs[focused] = input + typedChar;
		super.a(typedChar, keyCode);
	}
}
