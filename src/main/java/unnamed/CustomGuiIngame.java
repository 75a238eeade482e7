package unnamed;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

/**
 * The game's in-game overlay with the mod in it: draws the HUD unless the debug screen is open,
 * the text above the hot bar for three seconds, and reads the two key bindings while no screen
 * is open.
 */
public class CustomGuiIngame extends btm {

	private String hotbarText;
	private long hotbarTextShown;
	private boolean toggleModDown, saveCoordsDown;

	public CustomGuiIngame(bsu minecraft) {
		super(minecraft);
	}

	// draw
	@Override
	public void a(float partialTicks) {
		super.a(partialTicks);
		if (!The5zigMod.getVars().showDebugScreen()) {
			The5zigMod.getVars().startProfiling("The5zigMod");
			The5zigMod.getRenderer().renderMod();
			The5zigMod.getVars().endProfiling();
		}
		The5zigMod.getFpsCalculator().addFrame();
		if (hotbarText != null && The5zigMod.getVars().getSystemTime() - hotbarTextShown < 3000) {
			The5zigMod.getVars().drawString(hotbarText,
					The5zigMod.getVars().getScaledWidth() / 2 - The5zigMod.getVars().getStringWidth(hotbarText) / 2,
					The5zigMod.getVars().getScaledHeight() - 68);
		}
	}

	// tick
	@Override
	public void c() {
		super.c();
		The5zigMod.getRenderer().getPingManager().tick();
		The5zigModConfig config = The5zigMod.getConfigManager().getConfig();
		boolean toggleMod = isDown(config.getToggleGuiKey(), config.getToggleGuiMouse());
		boolean saveCoords = isDown(config.getSaveCoordsKey(), config.getSaveCoordsMouse());
		if (The5zigMod.getVars().getCurrentScreen() == null) {
			if (toggleMod && !toggleModDown) {
				config.setShowMod(!config.showMod());
				The5zigMod.getConfigManager().saveConfig();
			}
			if (saveCoords && !saveCoordsDown)
				The5zigMod.getVars().displayScreen(new The5zigModGuiCoordClipboard(null));
		}
		toggleModDown = toggleMod;
		saveCoordsDown = saveCoords;
	}

	private boolean isDown(int key, int mouseButton) {
		return key != -1 ? Keyboard.isKeyDown(key) : mouseButton != -1 && Mouse.isButtonDown(mouseButton);
	}

	public void showTextAboveHotbar(String text) {
		hotbarText = text;
		hotbarTextShown = The5zigMod.getVars().getSystemTime();
	}
}
