package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.apache.logging.log4j.LogManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

/**
 * Keeps the config in The5zigMod/config.json and the chosen language pack, by its file name in
 * The5zigMod/languages, in The5zigMod/language.txt, both in the game folder.
 */
public class The5zigModConfigManager {

	private final Gson gson = new GsonBuilder().setPrettyPrinting().create();
	private final File folder = new File(The5zigMod.getVars().getMinecraft().v, "The5zigMod");
	private final File configFile = new File(folder, "config.json");
	private final File languageFile = new File(folder, "language.txt");
	private The5zigModConfig config;
	private The5zigModLanguage language;

	public The5zigModConfigManager() {
		try {
			config = gson.fromJson(read(configFile), The5zigModConfig.class);
		} catch (IOException | JsonParseException e) {
			config = null;
		}
		if (config == null || config.getVersion() != new The5zigModConfig().getVersion()) {
			try {
				createDefaultConfig();
			} catch (IOException e) {
				LogManager.getLogger().warn("[The5zigMod] Could not write the default config: " + e.getMessage());
			}
		}
		String chosen = "";
		try {
			chosen = read(languageFile).trim();
		} catch (IOException e) {
			// no language chosen: English
		}
		language = english(chosen.isEmpty() ? null : new File(folder, "languages/" + chosen));
	}

	public The5zigModConfig getConfig() {
		return config;
	}

	public void saveConfig() {
		try {
			write(configFile, gson.toJson(config));
		} catch (IOException e) {
			LogManager.getLogger().warn("[The5zigMod] Could not save the config: " + e.getMessage());
		}
	}

	public void createDefaultConfig() throws IOException {
		config = new The5zigModConfig();
		write(configFile, gson.toJson(config));
	}

	public The5zigModLanguage getLanguage() {
		return language;
	}

	/**
	 * Reads a language pack; null when it cannot be read.
	 */
	public The5zigModLanguage readLanguage(File pack) {
		try {
			return gson.fromJson(read(pack), The5zigModLanguage.class);
		} catch (IOException | JsonParseException e) {
			LogManager.getLogger().warn("[The5zigMod] Could not read language " + pack + ": " + e.getMessage());
			return null;
		}
	}

	/**
	 * Makes English with the pack added current, or English alone for null, and keeps the choice.
	 */
	public void setLanguage(File pack) {
		language = english(pack);
		try {
			write(languageFile, pack == null ? "" : pack.getName());
		} catch (IOException e) {
			LogManager.getLogger().warn("[The5zigMod] Could not save the language: " + e.getMessage());
		}
	}

	// English, with the pack added when there is one that can be read
	private The5zigModLanguage english(File pack) {
		The5zigModLanguage language = new The5zigModLanguage();
		The5zigModLanguage read = pack == null ? null : readLanguage(pack);
		return read == null ? language : language.addAll(read);
	}

	private String read(File file) throws IOException {
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}

	private void write(File file, String text) throws IOException {
		folder.mkdirs();
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}
}
