package unnamed;

/**
 * The game's in-game overlay with the mod in it: draws the HUD unless the debug screen is open,
 * the text above the hot bar for three seconds, and counts each press of the two key bindings
 * made while no screen is open, as the game's window reported it since the last tick.
 */
public class CustomGuiIngame extends btm {

	private String hotbarText;
	private long hotbarTextShown;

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
		if (The5zigMod.getVars().getCurrentScreen() == null) {
			if (pressed(config.getToggleGuiKey(), config.getToggleGuiMouse())) {
				config.setShowMod(!config.showMod());
				The5zigMod.getConfigManager().saveConfig();
			}
			if (pressed(config.getSaveCoordsKey(), config.getSaveCoordsMouse()))
				The5zigMod.getVars().displayScreen(new The5zigModGuiCoordClipboard(null));
		}
	}

	// mouse buttons are kept as button - 100, as the game's key bindings keep them
	private boolean pressed(int key, int mouseButton) {
		return key != -1 ? The5zigMod.getVars().getMinecraft().pressed.contains(key)
				: mouseButton != -1 && The5zigMod.getVars().getMinecraft().pressed.contains(mouseButton - 100);
	}

	public void showTextAboveHotbar(String text) {
		hotbarText = text;
		hotbarTextShown = The5zigMod.getVars().getSystemTime();
	}
}
