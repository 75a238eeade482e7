/*
 * Logs in to the mod's service from its constructor, so building this object blocks the calling
 * thread for up to the 3-second connect and 3-second read timeouts. The login's outcome is kept in
 * fields read through getters: whether it worked, the profile, whether a newer version exists and
 * a message. Any caught failure only logs and keeps the defaults. The server and the request flags
 * are plain state that other code sets and reads.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.apache.logging.log4j.LogManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

/**
 * Holds the current server, the requests the listener sends on its next tick, and the login to
 * the mod's service, made once at start at the URL of the setting the5zigmod.loginUrl.
 */
public class The5zigModDataManager {

	public String username = The5zigMod.getVars().getMinecraft().K();
	private The5zigModServer server;
	/**
	 * Each flag stays as set until a caller clears it through its setter; nothing in this class
	 * resets them.
	 */
	private boolean requestAPI, requestIP, requestTag, messaged;
	private boolean loggedIn, newVersion;
	/**
	 * Replaced only by a non-null profile from a successful answer, so getProfile never returns
	 * null.
	 */
	private The5zigModProfile profile = new The5zigModProfile();
	private String importantMessage;

	public The5zigModDataManager() {
		login();
	}

	private void login() {
		// When the system property is set, it replaces the default address. The name is
		// URL-encoded so that characters such as a space or an ampersand stay inside the name
		// parameter.
		String url = System.getProperty("the5zigmod.loginUrl", "http://localhost:8085/login") + "?name="
				+ URLEncoder.encode(username, StandardCharsets.UTF_8) + "&version=2.3.1";
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(3000);
			connection.setReadTimeout(3000);
			JsonObject json;
			try (InputStream in = connection.getInputStream()) {
				json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
			}
			Gson gson = new Gson();
			// The answer's type is picked by whether it has an error key; the casts below rely on
			// isError matching the class chosen here.
			The5zigModLoginResponse response = gson.fromJson(json,
					json.has("error") ? The5zigModLoginResponseError.class : The5zigModLoginResponseSuccess.class);
			if (response.isError()) {
				The5zigModLoginResponseError error = (The5zigModLoginResponseError) response;
				LogManager.getLogger().warn("[The5zigMod] Login failed: " + error.getError() + ": " + error.getErrorMessage());
				return;
			}
			The5zigModLoginResponseSuccess success = (The5zigModLoginResponseSuccess) response;
			loggedIn = true;
			if (success.getProfile() != null)
				profile = success.getProfile();
			newVersion = success.isNewVersionAvailable();
			importantMessage = success.getMessage();
			if (!success.isSupported())
				The5zigMod.getVars().displayScreen(new The5zigModGuiOutdated());
		} catch (IOException | JsonParseException | IllegalStateException e) {
			LogManager.getLogger().warn("[The5zigMod] Could not log in at " + url + ": " + e);
		}
	}

	public The5zigModServer getServer() {
		return server;
	}

	public void setServer(The5zigModServer server) {
		this.server = server;
	}

	/**
	 * Forgets the server and, once the renderer exists, its ping.
	 */
	public void resetServer() {
		server = null;
		if (The5zigMod.getRenderer() != null)
			The5zigMod.getRenderer().getPingManager().removeAll();
	}

	public void setRequestAPI(boolean requestAPI) {
		this.requestAPI = requestAPI;
	}

	public boolean isRequestingAPI() {
		return requestAPI;
	}

	public void setRequestIP(boolean requestIP) {
		this.requestIP = requestIP;
	}

	public boolean isRequestingIP() {
		return requestIP;
	}

	public void setRequestTag(boolean requestTag) {
		this.requestTag = requestTag;
	}

	public boolean isRequestingTag() {
		return requestTag;
	}

	public void setMessaged(boolean messaged) {
		this.messaged = messaged;
	}

	public boolean hasMessaged() {
		return messaged;
	}

	public boolean isLoggedIn() {
		return loggedIn;
	}

	public The5zigModProfile getProfile() {
		return profile;
	}

	public boolean isNewVersionAvailable() {
		return newVersion;
	}

	public String getImportantMessage() {
		return importantMessage;
	}
}
