/*
 * Holds a set of display strings for a mod's user interface, grouped into nested sections for
 * buttons, screen titles, help texts, in-game overlays and chat messages, with English defaults
 * set in the field initializers. A language instance is built with these defaults, and addAll
 * overlays another instance onto it. Header fields are copied first, then each section's public
 * string fields are copied by name using reflection. Only non-null values replace defaults, so a
 * partial translation keeps English text for any string it leaves null.
 */
package unnamed;

public class The5zigModLanguage {
	
	/**
	 * Id and Version are copied by addAll without a null or zero check, so an overlay always
	 * replaces them, even when it holds 0.
	 */
	public int Id = 0;
	public int Version = 1;
	/**
	 * Name and Code appear in toString, which addAll prints before merging.
	 */
	public String Name = "English";
	public String Code = "en_EN";
	public String Translator = "ModTeam";
	
	/**
	 * The section classes are inner (non-static) classes, so each instance is created here against
	 * this outer instance; addAll copies only their public fields.
	 */
	public Buttons Buttons = new Buttons();
	public Titles Titles = new Titles();
	public Texts Texts = new Texts();
	public Ingame Ingame = new Ingame();
	public Chat Chat = new Chat();
	
	/**
	 * Labels ending in ": " take a value, such as On or Off, appended after the colon; those
	 * without a colon stand alone.
	 */
	public class Buttons {
		
		public String On = "On";
		public String Off = "Off";
		public String Save = "Save";
		
		public String The5zigModOptions = "5zig Mod Options...";
		public String ShowMod = "Show Mod: ";
		public String ModScale = "Mod Scale: ";
		public String DonatorOptions = "Donator Options...";
		public String DisplayOptions = "Display Options...";
		
		public String ShowHideOptions = "Show/Hide Options...";
		public String MCPvPAutoTag = "MCPvP Auto Tag: ";
		public String CoordinatesClipboard = "Coordinates Clipboard...";
		public String Language = "Language...";
		
		public String ResetConfig = "Reset Config";
		
		public String FormattingPrefix = "Formatting of Prefix: ";
		public String FormattingMain = "Formatting of Main Color: ";
		public String PrefixColor = "Prefix Color: ";
		public String MainColor = "Main Color: ";
		public String FormattingBrackets = "Formatting of Brackets: ";
		public String BracketsColor = "Brackets Color: ";
		
		public String ShowModLabel = "Show Mod Label: ";
		public String ModLocation = "Mod Location: ";
		public String StatsLocation = "Stats Location: ";
		public String ArmorLocation = "Armor Location: ";
		public String PotionLocation = "Potion Location: ";
		/**
		 * Upper-case position names offered as values for the location settings above.
		 */
		public String TopLeft = "TOP LEFT";
		public String TopRight = "TOP RIGHT";
		public String CenterLeft = "CENTER LEFT";
		public String CenterRight = "CENTER RIGHT";
		public String BottomLeft = "BOTTOM LEFT";
		public String BottomRight = "BOTTOM RIGHT";
		
		public String CoordStyle = "Coord Style: ";
		public String CoordStyleEnumBelowOther = "Below Other";
		public String CoordStyleEnumSideBySide = "Side by Side";
		public String NumberPrecision = "Number Precision: ";
		public String NumberPrecisionDigits = "digits";
		public String ShowCoordinates = "Show Coordinates: ";
		public String ShowFPS = "Show FPS: ";
		public String ShowIP = "Show IP: ";
		public String ShowPlayers = "Show Players: ";
		public String ShowPotionEffects = "Show Potion Effects: ";
		public String ShowEquippedItems = "Show Equipped Items: ";
		public String ShowInvincibleTime = "Show Invincible Time: ";
		public String ShowServerStats = "Show Server Stats: ";
		public String ShowModLabels = "Show Mod Labels: ";
		public String ShowBiome = "Show Biome: ";
		public String ShowTime = "Show Time: ";
		public String ShowPing = "Show Ping: ";
		
		public String CoordSaveKey = "Coord-Save-Key: ";
		public String ToggleModKey = "Toggle-Mod-Key: ";
		public String JoinServer = "Join Server";
		public String SelectOtherServer = "Select Other Server";
		public String Refresh = "Refresh";
		public String NoLastServer = "No Last Server";
		public String PlayOnMCPvP = "MCPvP Servers";
		
	}
	
	/**
	 * Screen headings, plus short status words shown on loading and reset screens.
	 */
	public class Titles {
		
		public String Options = "The 5zig Mod - Options";
		public String DonatorOptions = "The 5zig Mod - Donator Options";
		public String DisplayOptions = "The 5zig Mod - Display Options";
		public String ShowHideOptions = "The 5zig Mod - Show/Hide Options";
		public String SaveCoordinates = "The 5zig Mod - Save your Coordinates";
		public String Languages = "The 5zig Mod - Languages";
		public String SelectMCPvPServer = "The 5zig Mod - Select a MCPvP Server";
		
		public String ConfigReset = "Config has been resetted!";
		
		public String Loading = "Loading";
		public String By = "by";
		
	}
	
	public class Texts {
		
		/**
		 * One long help paragraph shown on the coordinate-saving screen; it carries no format
		 * placeholders.
		 */
		public String SaveCoords = "Help: In this screen you can quickly save some coordinates to your 'clipboard'. These coordinates will be then displayed on the screen. This feature is very usefull for remembering the coordinates of eg. your team mate or another important location.";
		
	}
	
	/**
	 * Short labels drawn in the in-game overlay, grouped by the stats block they belong to.
	 */
	public class Ingame {
		
		public String FPS = "FPS";
		public String Time = "Time";
		public String Biome = "Biome";
		public String Ping = "Ping";
		public String Pinging = "Pinging...";
		public String Players = "Players";
		public String IP = "IP";
		
		public String YourHGStats = "Your HG Stats";
		public String Kit = "Kit";
		public String TimePassed = "Time";
		public String Kills = "Kills";
		public String Killstreak = "Killstreak";
		public String Deaths = "Deaths";
		public String Feast = "Feast";
		public String MiniFeast = "Minifeast";
		/**
		 * Contains one %s placeholder, so it needs one format argument, the remaining seconds,
		 * before it is shown.
		 */
		public String InvincibilityWearsOff = "Invincibility wears off in %s seconds";

		public String YourCTFStats = "Your CTF Stats";
		public String Team = "Team";
		public String Class = "Class";
		public String Captures = "Captures";
		public String Recovers = "Recovers";
		public String Steals = "Steals";
		public String Flag = "Flag";
		
		public String YourServerStats = "Your Server Stats";
		public String Money = "Money";
		
		public String ArmorHUD = "Armor HUD";
		public String ActivePotionEffects = "Active Potion Effects";
		
	}
	
	/**
	 * Messages posted to chat about connection status and available updates.
	 */
	public class Chat {
		
		public String ConnectedTo5zigMod = "You are now connected to modsite.example! Please relog to see capes again!";
		public String NotConnectedTo5zigMod = "You are not connected to modsite.example! Capes won't be visible!";
		public String NotConnectedTo5zigModDonator = "You are not connected to modsite.example! Capes and your donator options won't be accessable!";
		
		public String UpdateAvailable = "A new update of the 5zig Mod is available! Download now from http://modsite.example/download";
		
	}
	
	/**
	 * Gives only name and code, for example "The5zigModLanguage{name=English (en_EN)}" for the
	 * defaults.
	 */
	@Override
	public String toString() {
		return "The5zigModLanguage{name=" + this.Name + " (" + this.Code + ")}";
	}
	
	/**
	 * Merges otherLanguage into this instance and returns this, so calls can be chained;
	 * otherLanguage itself is not modified.
	 */
	public The5zigModLanguage addAll(The5zigModLanguage otherLanguage) {
		System.out.println("Adding " + otherLanguage + " to " + this);
		// No null guard is possible for the int fields, so an overlay's 0 or default 1 overwrites
		// the current value.
		this.Id = otherLanguage.Id;
		this.Version = otherLanguage.Version;
		// A null Name, Code or Translator keeps the current value rather than clearing it.
		if(otherLanguage.Name != null)
			this.Name = otherLanguage.Name;
		if(otherLanguage.Code != null)
			this.Code = otherLanguage.Code;
		if(otherLanguage.Translator != null)
			this.Translator = otherLanguage.Translator;
		
		// For every public field of the overlay's section whose value is non-null, the field with
		// the same name on this section is set to that value. For example, if the overlay has On =
		// "X" and Save = null, only On changes and Save stays "Save".
		if(otherLanguage.Buttons != null) {
			Class<?> cls = otherLanguage.Buttons.getClass();
			// getFields returns only public fields, so the implicit reference to the enclosing
			// instance is never copied.
			for(java.lang.reflect.Field f : cls.getFields()) {
				try {
					if(f.get(otherLanguage.Buttons) != null) {
						// The target field is looked up by name on this section's own class; a
						// name missing there throws, and the error is caught below.
						this.Buttons.getClass().getField(f.getName()).set(this.Buttons, f.get(otherLanguage.Buttons));
					}
				} catch(Exception exc) {
					exc.printStackTrace();
				}
			}
		}
		
		if(otherLanguage.Titles != null) {
			Class<?> cls = otherLanguage.Titles.getClass();
			for(java.lang.reflect.Field f : cls.getFields()) {
				try {
					if(f.get(otherLanguage.Titles) != null) {
						this.Titles.getClass().getField(f.getName()).set(this.Titles, f.get(otherLanguage.Titles));
					}
				} catch(Exception exc) {
					exc.printStackTrace();
				}
			}
		}
		
		// Sections are merged independently, so the order Buttons, Titles, Ingame, Texts, Chat has
		// no effect on the result.
		if(otherLanguage.Ingame != null) {
			Class<?> cls = otherLanguage.Ingame.getClass();
			for(java.lang.reflect.Field f : cls.getFields()) {
				try {
					if(f.get(otherLanguage.Ingame) != null) {
						this.Ingame.getClass().getField(f.getName()).set(this.Ingame, f.get(otherLanguage.Ingame));
					}
				} catch(Exception exc) {
					exc.printStackTrace();
				}
			}
		}
		
		if(otherLanguage.Texts != null) {
			Class<?> cls = otherLanguage.Texts.getClass();
			for(java.lang.reflect.Field f : cls.getFields()) {
				try {
					if(f.get(otherLanguage.Texts) != null) {
						this.Texts.getClass().getField(f.getName()).set(this.Texts, f.get(otherLanguage.Texts));
					}
				} catch(Exception exc) {
					exc.printStackTrace();
				}
			}
		}
		
		if(otherLanguage.Chat != null) {
			Class<?> cls = otherLanguage.Chat.getClass();
			for(java.lang.reflect.Field f : cls.getFields()) {
				try {
					if(f.get(otherLanguage.Chat) != null) {
						this.Chat.getClass().getField(f.getName()).set(this.Chat, f.get(otherLanguage.Chat));
					}
				} catch(Exception exc) {
					exc.printStackTrace();
				}
			}
		}
		
		// Returning the receiver lets a chain of addAll calls layer several overlays, with later
		// ones winning.
		return this;
	}
	
	
	
}
