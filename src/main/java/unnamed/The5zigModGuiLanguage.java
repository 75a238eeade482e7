package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.lwjgl.input.Keyboard;

/**
 * Lists English and the language packs in The5zigMod/languages/ of the game folder. A click makes
 * that language current (and kept for the next start) and lays the screen out again in it. Only the
 * rows that fit above Done are shown; Up and Down scroll them by one.
 */
public class The5zigModGuiLanguage extends The5zigModGui {

	private final List<File> packs = new ArrayList<File>();
	/** The first row shown, and whether rows are hidden below the last one shown. */
	private int scroll;
	private boolean more;

	public The5zigModGuiLanguage(bxf parent) {
		super(parent);
	}

	@Override
	public void initGui() {
		addDoneButton();
		packs.clear();
		packs.add(null);
		File[] files = new File(The5zigMod.getVars().getMinecraft().v, "The5zigMod/languages").listFiles((dir, name) -> name.endsWith(".json"));
		if (files != null) {
			Arrays.sort(files);
			packs.addAll(Arrays.asList(files));
		}
		int row = 0, done = getButtonList().get(0).i;
		more = false;
		for (int i = 0; i < packs.size(); i++) {
			The5zigModLanguage language = packs.get(i) == null ? new The5zigModLanguage() : The5zigMod.getConfigManager().readLanguage(packs.get(i));
			if (language == null)
				continue;
			String label = language.Name + " (" + language.Code + ") " + Language.translate(Language.TITLE_BY) + " " + language.Translator;
			int y = 35 + (row++ - scroll) * 24;
			if (y + 20 > done)
				more = true;
			else if (y >= 35)
				addButton(new CustomButton(i, getWidth() / 2 - 100, y, 200, 20, label));
		}
	}

	// key typed: Up and Down scroll while rows are hidden above or below
	@Override
	protected void a(char typedChar, int keyCode) {
		super.a(typedChar, keyCode);
		if (keyCode == Keyboard.KEY_UP && scroll > 0 || keyCode == Keyboard.KEY_DOWN && more) {
			scroll += keyCode == Keyboard.KEY_UP ? -1 : 1;
			a(j, getWidth(), getHeight());
		}
	}

	@Override
	public String getTitle() {
		return Language.translate(Language.TITLE_LANGUAGES);
	}

	@Override
	protected void actionPerformed(CustomButton button) {
		The5zigMod.getConfigManager().setLanguage(packs.get(button.id));
		a(j, getWidth(), getHeight());
	}
}
