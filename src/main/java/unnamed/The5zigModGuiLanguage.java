package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists English and the language packs in The5zigMod/languages/ of the game folder. A click makes
 * that language current (and kept for the next start) and lays the screen out again in it.
 */
public class The5zigModGuiLanguage extends The5zigModGui {

	private final List<File> packs = new ArrayList<File>();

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
		int row = 0;
		for (int i = 0; i < packs.size(); i++) {
			The5zigModLanguage language = packs.get(i) == null ? new The5zigModLanguage() : The5zigMod.getConfigManager().readLanguage(packs.get(i));
			if (language == null)
				continue;
			String label = language.Name + " (" + language.Code + ") " + Language.translate(2576) + " " + language.Translator;
			addButton(new CustomButton(i, getWidth() / 2 - 100, 35 + row++ * 24, 200, 20, label));
		}
	}

	@Override
	public String getTitle() {
		return Language.translate(166);
	}

	@Override
	protected void actionPerformed(CustomButton button) {
		The5zigMod.getConfigManager().setLanguage(packs.get(button.id));
		a(j, getWidth(), getHeight());
	}
}
