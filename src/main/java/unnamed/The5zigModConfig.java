/*
 * Holds the mod's user settings: flags that turn display elements on or off, colour code strings,
 * screen locations, key and mouse bindings, scale, number precision, and the last server joined.
 * Every setting is a plain field whose initializer is its default, read and written through a
 * getter and setter pair. The last server is kept in one of five fields typed by its runtime
 * class, so setLastServer and getLastServer must be used together. The nested enums supply cycling
 * through getNext and, for two of them, display names via Language.translate.
 */
package unnamed;

import org.lwjgl.input.Keyboard;

public class The5zigModConfig {

	/**
	 * Only a getter exists, so this value changes only by editing this initializer.
	 */
	private int version = 4;
	private boolean renderArmor = true;
	private boolean renderPotionEffects = true;
	private boolean showCoords = true;
	private boolean showIP = true;
	private boolean showInvincibilityWearsOffTime = true;
	private boolean showFPS = true;
	private boolean showModLabel = true;
	private boolean showModLabels = true;
	private boolean showMod = true;
	private boolean showServerStats = true;
	private boolean showPlayers = true;
	private boolean showTime = false;
	private boolean showBiome = false;
	private boolean showPing = true;
	/**
	 * The colour strings pair a marker character with a code character, and
	 * The5zigModChatComponentUtils reads charAt(1) of prefixColor and prefixPrefixColor, so those
	 * two must be at least two characters long. In prefixPrefixColor, 'l', 'm', 'n' or 'o' adds
	 * bold, strikethrough, underline or italic; the default "&r" yields 'r', which matches none,
	 * so no decoration is added.
	 */
	private String prefixPrefixColor = "&r";
	private String prefixMainColor = "&r";
	/**
	 * With "&6", charAt(1) gives '6', which becomes the colour of the prefix.
	 */
	private String prefixColor = "&6";
	private String mainColor = "&f";
	private String formattingColor = "&7";
	private Formatting formatting = Formatting.ARROW;
	private MCPvPTag mcpvpautotag = MCPvPTag.DEFAULT;
	/**
	 * After setLastServer, at most one of these five fields is non-null.
	 */
	private The5zigModServer lastServer;
	private The5zigModServerMCPVP lastServermcpvp;
	private The5zigModServerHG lastServerhg;
	private The5zigModServerHG2 lastServerhg2;
	private The5zigModServerCTF lastServerctf;
	private Location modLocation = Location.TOP_LEFT;
	private Location statsLocation = Location.TOP_LEFT;
	private Location potionEffectLocation = Location.CENTER_LEFT;
	private Location armorLocation = Location.TOP_RIGHT;
	/**
	 * Key bindings default to the LWJGL key codes for F10 and F4, while both mouse bindings
	 * default to -1.
	 */
	private int toggleGuiKey = Keyboard.KEY_F10;
	private int toggleGuiMouse = -1;
	private int saveCoordsKey = Keyboard.KEY_F4;
	private int saveCoordsMouse = -1;
	private CoordStyle coordStyle = CoordStyle.BELOW_OTHER;
	/**
	 * The setter accepts any float, including zero or negative values.
	 */
	private float scale = 1;
	private int numberPrecision = 1;

	public int getVersion() {
		return version;
	}

	public boolean showModLabel() {
		return showModLabel;
	}

	public void setShowModLabel(boolean showModLabel) {
		this.showModLabel = showModLabel;
	}

	public boolean showModLabels() {
		return showModLabels;
	}

	public void setShowModLabels(boolean showModLabels) {
		this.showModLabels = showModLabels;
	}

	public boolean showServerStats() {
		return showServerStats;
	}

	public void setShowServerStats(boolean showServerStats) {
		this.showServerStats = showServerStats;
	}

	public boolean showMod() {
		return showMod;
	}

	public void setShowMod(boolean showMod) {
		this.showMod = showMod;
	}

	public boolean renderArmor() {
		return renderArmor;
	}

	public void setRenderArmor(boolean renderArmor) {
		this.renderArmor = renderArmor;
	}

	public boolean showCoords() {
		return showCoords;
	}

	public void setShowCoords(boolean showCoords) {
		this.showCoords = showCoords;
	}

	public boolean showIP() {
		return showIP;
	}

	public void setShowIP(boolean showIP) {
		this.showIP = showIP;
	}

	public boolean renderPotionEffects() {
		return renderPotionEffects;
	}

	public void setRenderPotionEffects(boolean renderPotionEffects) {
		this.renderPotionEffects = renderPotionEffects;
	}

	public boolean showInvincibilityWearsOffTime() {
		return showInvincibilityWearsOffTime;
	}

	public void setShowInvincibilityWearsOffTime(boolean showInvincibilityWearsOffTime) {
		this.showInvincibilityWearsOffTime = showInvincibilityWearsOffTime;
	}

	public boolean showFPS() {
		return showFPS;
	}

	public void setShowFPS(boolean showFPS) {
		this.showFPS = showFPS;
	}

	public boolean showPlayers() {
		return showPlayers;
	}

	public void setShowPlayers(boolean showPlayers) {
		this.showPlayers = showPlayers;
	}

	public boolean showPing() {
		return showPing;
	}

	public void setShowPing(boolean showPing) {
		this.showPing = showPing;
	}

    public boolean showBiome() {
        return showBiome;
    }

    public void setShowBiome(boolean showBiome) {
        this.showBiome = showBiome;
    }

	public boolean showTime() {
		return showTime;
	}

	public void setShowTime(boolean showTime) {
		this.showTime = showTime;
	}

	public String getPrefixColor() {
		return prefixColor;
	}

	public void setPrefixColor(String prefixColor) {
		this.prefixColor = prefixColor;
	}

	public String getMainColor() {
		return mainColor;
	}

	public void setMainColor(String mainColor) {
		this.mainColor = mainColor;
	}

	public String getPrefixOfPrefixColor() {
		return prefixPrefixColor;
	}

	public void setPrefixOfPrefixColor(String prefixPrefixColor) {
		this.prefixPrefixColor = prefixPrefixColor;
	}

	public String getPrefixOfMainColor() {
		return prefixMainColor;
	}

	public void setPrefixOfMainColor(String prefixMainColor) {
		this.prefixMainColor = prefixMainColor;
	}

	public String getFormattingColor() {
		return formattingColor;
	}

	public void setFormattingColor(String formattingColor) {
		this.formattingColor = formattingColor;
	}

	public Formatting getFormatting() {
		return formatting;
	}

	public void setFormatting(Formatting formatting) {
		this.formatting = formatting;
	}

	/**
	 * Checks the typed fields in a fixed order (CTF, HG2, HG, MCPvP, then the base field) and
	 * returns the first non-null one. Because setLastServer clears all five before storing, this
	 * order matters only if several fields were set by some other means.
	 */
	public The5zigModServer getLastServer() {
		if (lastServerctf != null)
			return lastServerctf;
		if (lastServerhg2 != null)
			return lastServerhg2;
		if (lastServerhg != null)
			return lastServerhg;
		if(lastServermcpvp != null)
			return lastServermcpvp;
		return this.lastServer;
	}

	public void setLastServer(The5zigModServer lastServer) {
		// All five fields are cleared first so that a server stored earlier under another type
		// cannot win over the new one in getLastServer's priority order.
		this.lastServer = null;
		this.lastServermcpvp = null;
		this.lastServerhg = null;
		this.lastServerhg2 = null;
		this.lastServerctf = null;
		// The branches are exclusive, so exactly one field receives the argument. HG2 is tested
		// before HG, so an object that passes both tests goes to lastServerhg2. A null argument
		// fails every instanceof test and lands in lastServer, leaving all five fields null.
		if (lastServer instanceof The5zigModServerHG2) {
			this.lastServerhg2 = (The5zigModServerHG2) lastServer;
		} else if (lastServer instanceof The5zigModServerHG) {
			this.lastServerhg = (The5zigModServerHG) lastServer;
		} else if (lastServer instanceof The5zigModServerCTF) {
			this.lastServerctf = (The5zigModServerCTF) lastServer;
		} else if(lastServer instanceof The5zigModServerMCPVP) {
			this.lastServermcpvp = (The5zigModServerMCPVP) lastServer;
		} else {
			this.lastServer = lastServer;
		}
	}

	public void setMCPvPAutoTag(MCPvPTag mcpvpautotag) {
		this.mcpvpautotag = mcpvpautotag;
	}

	public MCPvPTag getMCPvPAutoTag() {
		return this.mcpvpautotag;
	}

	public void setModLocation(Location modLocation) {
		this.modLocation = modLocation;
	}

	public Location getModLocation() {
		return modLocation;
	}

	public void setStatsLocation(Location statsLocation) {
		this.statsLocation = statsLocation;
	}

	public Location getStatsLocation() {
		return statsLocation;
	}

	public void setPotionEffectLocation(Location potionEffectLocation) {
		this.potionEffectLocation = potionEffectLocation;
	}

	public Location getPotionEffectLocation() {
		return potionEffectLocation;
	}

	public void setArmorLocation(Location armorLocation) {
		this.armorLocation = armorLocation;
	}

	public Location getArmorLocation() {
		return armorLocation;
	}

	public void setToggleGuiKey(int toggleGuiKey) {
		this.toggleGuiKey = toggleGuiKey;
	}

	public int getToggleGuiKey() {
		return toggleGuiKey;
	}

	public void setToggleGuiMouse(int toggleGuiMouse) {
		this.toggleGuiMouse = toggleGuiMouse;
	}

	public int getToggleGuiMouse() {
		return toggleGuiMouse;
	}

	public void setSaveCoordsKey(int saveCoordsKey) {
		this.saveCoordsKey = saveCoordsKey;
	}

	public int getSaveCoordsKey() {
		return saveCoordsKey;
	}

	public void setSaveCoordsMouse(int saveCoordsMouse) {
		this.saveCoordsMouse = saveCoordsMouse;
	}

	public int getSaveCoordsMouse() {
		return saveCoordsMouse;
	}

	public void setScale(float scale) {
		this.scale = scale;
	}

	public float getScale() {
		return scale;
	}

	public void setNumberPrecision(int numberPrecision) {
		this.numberPrecision = numberPrecision;
	}

	public int getNumberPrecision() {
		return numberPrecision;
	}

	public void setCoordStyle(CoordStyle coordStyle) {
		this.coordStyle = coordStyle;
	}

	public CoordStyle getCoordStyle() {
		return coordStyle;
	}

	public enum Location {

		TOP_LEFT,
		TOP_RIGHT,
		CENTER_LEFT,
		CENTER_RIGHT,
		BOTTOM_LEFT,
		BOTTOM_RIGHT;

		public Location getNext() {
			// Wraps around at the end: BOTTOM_RIGHT has ordinal 5, (5 + 1) % 6 = 0, so the next
			// value is TOP_LEFT.
			return values()[(ordinal() + 1) % values().length];
		}

		public String getName() {
			if (this == TOP_LEFT)
				return Language.translate(Language.BUTTON_TOPLEFT);
			if (this == TOP_RIGHT)
				return Language.translate(Language.BUTTON_TOPRIGHT);
			if (this == CENTER_LEFT)
				return Language.translate(Language.BUTTON_CENTERLEFT);
			if (this == CENTER_RIGHT)
				return Language.translate(Language.BUTTON_CENTERRIGHT);
			if (this == BOTTOM_LEFT)
				return Language.translate(Language.BUTTON_BOTTOMLEFT);
			if (this == BOTTOM_RIGHT)
				return Language.translate(Language.BUTTON_BOTTOMRIGHT);
			// Every current constant has its own branch above, so this is returned only if a
			// constant is added without one.
			return "Unknown";
		}

	}

	public enum CoordStyle {

		BELOW_OTHER,
		SIDE_BY_SIDE;

		public CoordStyle getNext() {
			return values()[(ordinal() + 1) % values().length];
		}

		public String getName() {
			// Any value other than BELOW_OTHER gets the side-by-side label, so a newly added
			// constant would silently share it.
			return this == BELOW_OTHER ? Language.translate(Language.BUTTON_COORDSTYLE_ENUM_BELOWOTHER) : Language.translate(Language.BUTTON_COORDSTYLE_ENUM_SIDEBYSIDE);
		}

	}

	public enum MCPvPTag {
		DEFAULT,
		NORMAL,
		VIP,
		MVP,
		PRO;
		public MCPvPTag getNext() {
			// Cycles in declaration order and wraps from PRO back to DEFAULT.
			return values()[(ordinal() + 1) % values().length];
		}
	}

	public enum Formatting {

		/**
		 * Each constant holds the text placed before and after a label. COLON, ARROW and DASH have
		 * an empty opening part, and DASH's closing part starts with a space. The default ARROW
		 * yields "" and ">".
		 */
		BRACKETS("[", "]"), BRACKETS_ROUND("(", ")"), COLON("", ":"), ARROW("", ">"), DASH("", " -");

		private String first;
		private String last;

		private Formatting(String first, String last) {
			this.first = first;
			this.last = last;
		}

		public Formatting getNext() {
			// Wraps from DASH back to BRACKETS.
			return values()[(ordinal() + 1) % values().length];
		}

		public String getFirst() {
			return first;
		}

		public String getLast() {
			return last;
		}

	}

}
