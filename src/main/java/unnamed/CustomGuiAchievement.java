package unnamed;

/**
 * The game's achievement popup, showing the mod's title and text at the top right for three
 * seconds.
 */
public class CustomGuiAchievement extends bxa {

	private String title, text;
	private long shown;

	public CustomGuiAchievement(bsu minecraft) {
		super(minecraft);
	}

	public void sendachievement(String title, String text) {
		this.title = title;
		this.text = text;
		shown = The5zigMod.getVars().getSystemTime();
	}

	// draw
	@Override
	public void a() {
		super.a();
		if (title == null || The5zigMod.getVars().getSystemTime() - shown >= 3000)
			return;
		int x = The5zigMod.getVars().getScaledWidth() - 160;
		The5zigMod.getVars().drawString(title, x + 30, 7, 0xFFFF00);
		The5zigMod.getVars().drawString(text, x + 30, 18);
	}
}
