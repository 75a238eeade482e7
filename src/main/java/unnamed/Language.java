/*
 * Maps integer message codes to display strings in the currently configured language. Callers pass
 * one of the public constants below to translate, which fetches the language object from the
 * config manager on every call. It returns the matching field from that object's Buttons, Titles,
 * Texts, Ingame or Chat section, or a text naming the code when no case matches.
 */
package unnamed;

/**
 * Holds only static constants and one static lookup; the private constructor keeps it from being
 * instantiated.
 */
public class Language {

    //Buttons
    public static final int BUTTON_ON = 0;
    public static final int BUTTON_OFF = 1;
    public static final int BUTTON_SAVE = 2;
    public static final int BUTTON_THE5ZIGMODOPTIONS = 3;
    /**
     * Values are not consecutive and jump between blocks, but translate only compares them for
     * equality, so a new code may take any unused int. It must differ from every other constant
     * here, because two equal case labels stop the switch from compiling.
     */
    public static final int BUTTON_SHOWMOD = 16;
    public static final int BUTTON_MODSCALE = 17;
    public static final int BUTTON_DONATOROPTIONS = 18;
    public static final int BUTTON_DISPLAYOPTIONS = 19;
    public static final int BUTTON_SHOWHIDEOPTIONS = 20;
    public static final int BUTTON_MCPVPAUTOTAG = 21;
    public static final int BUTTON_COORDINATESCLIPBOARD = 22;
    public static final int BUTTON_LANGUAGE = 23;
    public static final int BUTTON_RESETCONFIG = 24;
    public static final int BUTTON_FORMATTINGPREFIX = 32;
    public static final int BUTTON_FORMATTINGMAIN = 33;
    public static final int BUTTON_PREFIXCOLOR = 34;
    public static final int BUTTON_MAINCOLOR = 35;
    public static final int BUTTON_FORMATTINGBRACKETS = 36;
    /**
     * Some constants do not share their field's name: BUTTON_BRACKETSCOL reads
     * l.Buttons.BracketsColor, BUTTON_SHOWCOORDS reads l.Buttons.ShowCoordinates, BUTTON_PRECISION
     * reads l.Buttons.NumberPrecision and BUTTON_PRECISIONDIGITS reads
     * l.Buttons.NumberPrecisionDigits.
     */
    public static final int BUTTON_BRACKETSCOL = 37;
    public static final int BUTTON_SHOWMODLABEL = 38;
    public static final int BUTTON_SHOWCOORDS = 48;
    public static final int BUTTON_SHOWFPS = 49;
    public static final int BUTTON_SHOWIP = 50;
    public static final int BUTTON_SHOWPLAYERS = 51;
    public static final int BUTTON_SHOWPOTIONEFFECTS = 52;
    public static final int BUTTON_SHOWEQUIPPEDITEMS = 53;
    public static final int BUTTON_SHOWINVINCIBLETIME = 54;
    public static final int BUTTON_SHOWSERVERSTATS = 55;
    public static final int BUTTON_SHOWMODLABELS = 56;
    public static final int BUTTON_SHOWBIOME = 57;
    public static final int BUTTON_SHOWTIME = 784;
    public static final int BUTTON_SHOWPING = 785;
    public static final int BUTTON_COORDSAVEKEY = 786;
    public static final int BUTTON_TOGGLEMODKEY = 787;
    public static final int BUTTON_MODLOCATION = 64;
    public static final int BUTTON_STATSLOCATION = 65;
    public static final int BUTTON_ARMORLOCATION = 66;
    public static final int BUTTON_POTIONLOCATION = 67;
    /**
     * These six position codes resolve to l.Buttons.TopLeft through l.Buttons.BottomRight and sit
     * in their own block, apart from the ModLocation to PotionLocation codes above them.
     */
    public static final int BUTTON_TOPLEFT = 1025;
    public static final int BUTTON_TOPRIGHT = 1026;
    public static final int BUTTON_CENTERLEFT = 1027;
    public static final int BUTTON_CENTERRIGHT = 1028;
    public static final int BUTTON_BOTTOMLEFT = 1029;
    public static final int BUTTON_BOTTOMRIGHT = 1030;
    public static final int BUTTON_COORDSTYLE = 70;
    /**
     * Codes whose names extend BUTTON_COORDSTYLE; they resolve to
     * l.Buttons.CoordStyleEnumBelowOther and l.Buttons.CoordStyleEnumSideBySide.
     */
    public static final int BUTTON_COORDSTYLE_ENUM_BELOWOTHER = 1089;
    public static final int BUTTON_COORDSTYLE_ENUM_SIDEBYSIDE = 1090;
    public static final int BUTTON_PRECISION = 69;
    public static final int BUTTON_PRECISIONDIGITS = 1105;
    public static final int BUTTON_JOINSERVER = 80;
    public static final int BUTTON_SELECTOTHERSERVER = 81;
    public static final int BUTTON_REFRESH = 82;
    public static final int BUTTON_NOLASTSERVER = 96;
    public static final int BUTTON_PLAYONMCPVP = 97;


    //Titles
    public static final int TITLE_OPTIONS = 161;
    /**
     * Title codes are read from l.Titles; TITLE_BY is the only title outside the 161 to 169 run.
     */
    public static final int TITLE_DONATOROPTIONS = 162;
    public static final int TITLE_SHOWHIDEOPTIONS = 163;
    public static final int TITLE_DISPLAYOPTIONS = 164;
    public static final int TITLE_SAVECOORDINATES = 165;
    public static final int TITLE_LANGUAGES = 166;
    public static final int TITLE_SELECTMCPVPSERVER = 167;
    public static final int TITLE_CONFIGRESET = 168;
    public static final int TITLE_LOADING = 169;
    public static final int TITLE_BY = 2576;


    //Texts
    public static final int TEXT_SAVECOORDS = 176;


    //Ingame
    public static final int INGAME_FPS = 240;
    public static final int INGAME_TIME = 241;
    public static final int INGAME_BIOME = 242;
    public static final int INGAME_PING = 243;
    public static final int INGAME_PINGING = 244;
    public static final int INGAME_PLAYERS = 245;
    public static final int INGAME_IP = 246;
    /**
     * The Ingame codes after INGAME_IP jump to much higher blocks but still resolve from l.Ingame,
     * so the gap has no effect on translate.
     */
    public static final int INGAME_YOURHGSTATS = 3856;
    public static final int INGAME_KIT = 3857;
    public static final int INGAME_TIMEPASSED = 3858;
    public static final int INGAME_KILLS = 3859;
    public static final int INGAME_KILLSTREAK = 3860;
    public static final int INGAME_DEATHS = 3861;
    public static final int INGAME_FEAST = 3862;
    public static final int INGAME_MINIFEAST = 3863;
    public static final int INGAME_INVINCIBILITYWEARSOFF = 3864;
    public static final int INGAME_YOURCTFSTATS = 3872;
    public static final int INGAME_TEAM = 3873;
    public static final int INGAME_CLASS = 3874;
    public static final int INGAME_CAPTURES = 3875;
    public static final int INGAME_RECOVERS = 3876;
    public static final int INGAME_STEALS = 3877;
    public static final int INGAME_FLAG = 3878;
    public static final int INGAME_YOURSERVERSTATS = 3888;
    public static final int INGAME_MONEY = 3889;
    public static final int INGAME_ARMORHUD = 3904;
    public static final int INGAME_ACTIVEPOTIONEFFECTS = 3905;


    //Chat
    public static final int CHAT_NOTCONNECTEDTO5ZIG = 192;
    /**
     * Chat constants end in 5ZIG, while their fields end in 5zigMod; for example,
     * CHAT_NOTCONNECTEDTO5ZIG reads l.Chat.NotConnectedTo5zigMod.
     */
    public static final int CHAT_NOTCONNECTEDTO5ZIGDONATOR = 193;
    public static final int CHAT_UPDATEAVAILABLE = 194;
    public static final int CHAT_CONNECTEDTO5ZIG = 195;

    private Language() {
    }


    /**
     * Each known code returns straight from its case, so only an unmatched int reaches the
     * fallback line. A constant added above without a matching case still compiles, and translate
     * then shows the fallback text at run time.
     */
    public static String translate(int code) {
        // Fetched on every call rather than cached, so after the configured language changes, the
        // next call already reads the new one. This call also triggers The5zigMod class
        // initialization if it has not run yet. If getLanguage() returns null, every matched case
        // throws a NullPointerException when it reads a section, while an unmatched code still
        // returns the fallback because l is never dereferenced.
        The5zigModLanguage l = The5zigMod.getConfigManager().getLanguage();
        // A switch needs every case label to be a compile-time constant, which is why each code is
        // a static final int with a literal initializer; a code computed at run time would stop
        // this switch from compiling.
        switch (code) {
            // Each case returns the field exactly as stored, with no null check, so a field left
            // null in the language object comes back as null rather than as the fallback text.
            case BUTTON_ON:
                return l.Buttons.On;
            case BUTTON_OFF:
                return l.Buttons.Off;
            case BUTTON_SAVE:
                return l.Buttons.Save;
            case BUTTON_THE5ZIGMODOPTIONS:
                return l.Buttons.The5zigModOptions;
            case BUTTON_SHOWMOD:
                return l.Buttons.ShowMod;
            case BUTTON_MODSCALE:
                return l.Buttons.ModScale;
            case BUTTON_DONATOROPTIONS:
                return l.Buttons.DonatorOptions;
            case BUTTON_DISPLAYOPTIONS:
                return l.Buttons.DisplayOptions;
            case BUTTON_SHOWHIDEOPTIONS:
                return l.Buttons.ShowHideOptions;
            case BUTTON_MCPVPAUTOTAG:
                return l.Buttons.MCPvPAutoTag;
            case BUTTON_COORDINATESCLIPBOARD:
                return l.Buttons.CoordinatesClipboard;
            case BUTTON_LANGUAGE:
                return l.Buttons.Language;
            case BUTTON_RESETCONFIG:
                return l.Buttons.ResetConfig;
            case BUTTON_FORMATTINGPREFIX:
                return l.Buttons.FormattingPrefix;
            case BUTTON_FORMATTINGMAIN:
                return l.Buttons.FormattingMain;
            case BUTTON_PREFIXCOLOR:
                return l.Buttons.PrefixColor;
            case BUTTON_MAINCOLOR:
                return l.Buttons.MainColor;
            case BUTTON_FORMATTINGBRACKETS:
                return l.Buttons.FormattingBrackets;
            case BUTTON_BRACKETSCOL:
                return l.Buttons.BracketsColor;
            case BUTTON_SHOWMODLABEL:
                return l.Buttons.ShowModLabel;
            case BUTTON_SHOWCOORDS:
                return l.Buttons.ShowCoordinates;
            case BUTTON_SHOWFPS:
                return l.Buttons.ShowFPS;
            case BUTTON_SHOWIP:
                return l.Buttons.ShowIP;
            case BUTTON_SHOWPLAYERS:
                return l.Buttons.ShowPlayers;
            case BUTTON_SHOWPOTIONEFFECTS:
                return l.Buttons.ShowPotionEffects;
            case BUTTON_SHOWEQUIPPEDITEMS:
                return l.Buttons.ShowEquippedItems;
            case BUTTON_SHOWINVINCIBLETIME:
                return l.Buttons.ShowInvincibleTime;
            case BUTTON_SHOWSERVERSTATS:
                return l.Buttons.ShowServerStats;
            case BUTTON_SHOWMODLABELS:
                return l.Buttons.ShowModLabels;
            case BUTTON_SHOWBIOME:
                return l.Buttons.ShowBiome;
            case BUTTON_SHOWTIME:
                return l.Buttons.ShowTime;
            case BUTTON_SHOWPING:
                return l.Buttons.ShowPing;
            case BUTTON_COORDSAVEKEY:
                return l.Buttons.CoordSaveKey;
            case BUTTON_TOGGLEMODKEY:
                return l.Buttons.ToggleModKey;
            case BUTTON_MODLOCATION:
                return l.Buttons.ModLocation;
            case BUTTON_STATSLOCATION:
                return l.Buttons.StatsLocation;
            case BUTTON_ARMORLOCATION:
                return l.Buttons.ArmorLocation;
            case BUTTON_POTIONLOCATION:
                return l.Buttons.PotionLocation;
            case BUTTON_TOPLEFT:
                return l.Buttons.TopLeft;
            case BUTTON_TOPRIGHT:
                return l.Buttons.TopRight;
            case BUTTON_CENTERLEFT:
                return l.Buttons.CenterLeft;
            case BUTTON_CENTERRIGHT:
                return l.Buttons.CenterRight;
            case BUTTON_BOTTOMLEFT:
                return l.Buttons.BottomLeft;
            case BUTTON_BOTTOMRIGHT:
                return l.Buttons.BottomRight;
            case BUTTON_COORDSTYLE:
                return l.Buttons.CoordStyle;
            case BUTTON_COORDSTYLE_ENUM_BELOWOTHER:
                return l.Buttons.CoordStyleEnumBelowOther;
            case BUTTON_COORDSTYLE_ENUM_SIDEBYSIDE:
                return l.Buttons.CoordStyleEnumSideBySide;
            case BUTTON_PRECISION:
                return l.Buttons.NumberPrecision;
            case BUTTON_PRECISIONDIGITS:
                return l.Buttons.NumberPrecisionDigits;
            case BUTTON_JOINSERVER:
                return l.Buttons.JoinServer;
            case BUTTON_SELECTOTHERSERVER:
                return l.Buttons.SelectOtherServer;
            case BUTTON_REFRESH:
                return l.Buttons.Refresh;
            case BUTTON_NOLASTSERVER:
                return l.Buttons.NoLastServer;
            case BUTTON_PLAYONMCPVP:
                return l.Buttons.PlayOnMCPvP;
            case TITLE_OPTIONS:
                return l.Titles.Options;
            case TITLE_DONATOROPTIONS:
                return l.Titles.DonatorOptions;
            case TITLE_SHOWHIDEOPTIONS:
                return l.Titles.ShowHideOptions;
            case TITLE_DISPLAYOPTIONS:
                return l.Titles.DisplayOptions;
            case TITLE_SAVECOORDINATES:
                return l.Titles.SaveCoordinates;
            case TITLE_LANGUAGES:
                return l.Titles.Languages;
            case TITLE_SELECTMCPVPSERVER:
                return l.Titles.SelectMCPvPServer;
            case TITLE_CONFIGRESET:
                return l.Titles.ConfigReset;
            case TITLE_LOADING:
                return l.Titles.Loading;
            case TITLE_BY:
                return l.Titles.By;
            case TEXT_SAVECOORDS:
                return l.Texts.SaveCoords;
            case INGAME_FPS:
                return l.Ingame.FPS;
            case INGAME_TIME:
                return l.Ingame.Time;
            case INGAME_BIOME:
                return l.Ingame.Biome;
            case INGAME_PING:
                return l.Ingame.Ping;
            case INGAME_PINGING:
                return l.Ingame.Pinging;
            case INGAME_PLAYERS:
                return l.Ingame.Players;
            case INGAME_IP:
                return l.Ingame.IP;
            case INGAME_YOURHGSTATS:
                return l.Ingame.YourHGStats;
            case INGAME_KIT:
                return l.Ingame.Kit;
            case INGAME_TIMEPASSED:
                return l.Ingame.TimePassed;
            case INGAME_KILLS:
                return l.Ingame.Kills;
            case INGAME_KILLSTREAK:
                return l.Ingame.Killstreak;
            case INGAME_DEATHS:
                return l.Ingame.Deaths;
            case INGAME_FEAST:
                return l.Ingame.Feast;
            case INGAME_MINIFEAST:
                return l.Ingame.MiniFeast;
            case INGAME_INVINCIBILITYWEARSOFF:
                return l.Ingame.InvincibilityWearsOff;
            case INGAME_YOURCTFSTATS:
                return l.Ingame.YourCTFStats;
            case INGAME_TEAM:
                return l.Ingame.Team;
            case INGAME_CLASS:
                return l.Ingame.Class;
            case INGAME_CAPTURES:
                return l.Ingame.Captures;
            case INGAME_RECOVERS:
                return l.Ingame.Recovers;
            case INGAME_STEALS:
                return l.Ingame.Steals;
            case INGAME_FLAG:
                return l.Ingame.Flag;
            case INGAME_YOURSERVERSTATS:
                return l.Ingame.YourServerStats;
            case INGAME_MONEY:
                return l.Ingame.Money;
            case INGAME_ARMORHUD:
                return l.Ingame.ArmorHUD;
            case INGAME_ACTIVEPOTIONEFFECTS:
                return l.Ingame.ActivePotionEffects;
            case CHAT_NOTCONNECTEDTO5ZIG:
                return l.Chat.NotConnectedTo5zigMod;
            case CHAT_NOTCONNECTEDTO5ZIGDONATOR:
                return l.Chat.NotConnectedTo5zigModDonator;
            case CHAT_UPDATEAVAILABLE:
                return l.Chat.UpdateAvailable;
            case CHAT_CONNECTEDTO5ZIG:
                return l.Chat.ConnectedTo5zigMod;
        }
        // Reached only for an int that matches no case; for example, translate(4) returns "Unknown
        // Language Code 4", since 4 falls in the gap after BUTTON_THE5ZIGMODOPTIONS = 3.
        return "Unknown Language Code " + code;
    }

}
