package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class The5zigModChatComponentUtils {

	private static final Pattern formattingCodePattern = Pattern.compile("(?i)" + String.valueOf('\u00a7') + "[0-9A-FK-OR]");

    public static ho setChatStyle(hy chatComponent, hv chatStyle) {
        return chatComponent.a(chatStyle);
    }

    public static hv newChatStyle() {
        return new hv();
    }

    public static hy newChatComponent(String str) {
        return new hy(str);
    }

    public static ho add(hy base, hy extra) {
        return base.a(extra);
    }

    public static hv setColor(hv chatStyle, a color) {
        return chatStyle.a(color);
    }

    public static hv setBold(hv chatStyle, boolean bold) {
        return chatStyle.a(bold);
    }

    public static hv setItalic(hv chatStyle, boolean italic) {
        return chatStyle.b(italic);
    }

    public static hv setStrikethrough(hv chatStyle, boolean strikethrough) {
        return chatStyle.c(strikethrough);
    }

    public static hv setUnderlined(hv chatStyle, boolean underlined) {
        return chatStyle.d(underlined);
    }

    public static hv setObfuscated(hv chatStyle, boolean obfuscated) {
        return chatStyle.e(obfuscated);
    }

    public static hy getThe5zigModPrefix() {
        hy base = newChatComponent("[");
        setChatStyle(base, setColor(newChatStyle(), getChatColorByColorCode('7')));

        hy main = newChatComponent("The5zigMod");
        hv mainstyle = newChatStyle();
        setColor(mainstyle, getChatColorByColorCode(The5zigMod.getConfigManager().getConfig().getPrefixColor().charAt(1)));
        switch(The5zigMod.getConfigManager().getConfig().getPrefixOfPrefixColor().charAt(1)) {
            case 'l':
                setBold(mainstyle, true);
            break;
            case 'm':
                setStrikethrough(mainstyle, true);
            break;
            case 'n':
                setUnderlined(mainstyle, true);
            break;
            case 'o':
                setItalic(mainstyle, true);
            break;
        }
        setChatStyle(main, mainstyle);
        add(base, main);

        hy end = newChatComponent("] ");
        setChatStyle(end, setColor(newChatStyle(), getChatColorByColorCode('7')));
        add(base, end);
        return base;
    }

    public static hy getFormatted(String str){
    	hy base = getThe5zigModPrefix();

    	hy main = newChatComponent(str);
        hv mainstyle = newChatStyle();
        setColor(mainstyle, getChatColorByColorCode(The5zigMod.getConfigManager().getConfig().getPrefixColor().charAt(1)));
        switch(The5zigMod.getConfigManager().getConfig().getPrefixOfPrefixColor().charAt(1)) {
            case 'l':
                setBold(mainstyle, true);
                break;
            case 'm':
                setStrikethrough(mainstyle, true);
                break;
            case 'n':
                setUnderlined(mainstyle, true);
                break;
            case 'o':
                setItalic(mainstyle, true);
                break;
        }
        setChatStyle(main, mainstyle);
        add(base, main);
    	return base;
    }
    
    public static hy translate(String string) {
    	hy base = newChatComponent("");
    	List<Map.Entry<Character, String>> components = new ArrayList<Map.Entry<Character, String>>();
    	char currentCode = '\u0000';
    	StringBuffer sb = new StringBuffer();
		for (int i = 0; i < string.length(); i++) {
			char currentChar = string.charAt(i);
			if(currentChar == '\u00a7' && i + 1 < string.length() && getChatColorByColorCode(string.charAt(i + 1)) != null) {
				currentChar = string.charAt(++i);
				if(currentCode != currentChar) {
					components.add(new AbstractMap.SimpleEntry<Character, String>(currentCode, sb.toString()));
					sb = new StringBuffer();
				}
				currentCode = currentChar;
			}else
				sb.append(currentChar);
		}
		components.add(new AbstractMap.SimpleEntry<Character, String>(currentCode, sb.toString()));
    	for(Map.Entry<Character, String> entry : components) {
    		hy extra = newChatComponent(entry.getValue());
    		setChatStyle(extra, setColor(newChatStyle(), getChatColorByColorCode(entry.getKey())));
    		add(base, extra);
    	}
		return base;
	}

    public static hy translateToComponent(String string) {
        hy base = newChatComponent("");
    	char currentChar;
    	boolean previousLetter = false;
        a currentColor = null;
        boolean bold = false;
        boolean italic = false;
        boolean underline = false;
        boolean strike = false;
        boolean magic = false;

    	String currentstring = "";
    	for(int i = 0; i < string.length(); i++) {
    		currentChar = string.charAt(i);
    		if(currentChar == '\u00a7' && i + 1 < string.length()){
                if(string.charAt(i+1) == 'l') {
                    if(previousLetter) {
                        hy newTC = newChatComponent(currentstring);
                        setChatStyle(newTC, setObfuscated(setStrikethrough(setUnderlined(setItalic(setBold(setColor(newChatStyle(), currentColor), bold), italic), underline), strike), magic));
                        add(base, newTC);
                        bold = false;
                        italic = false;
                        underline = false;
                        strike = false;
                        magic = false;
                        currentstring = "";
                        bold = true;
                        ++i;
                        previousLetter = false;
                    } else {
                        bold = true;
                        ++i;
                    }
                } else if(string.charAt(i+1) == 'k') {
                    if(previousLetter) {
                        hy newTC = newChatComponent(currentstring);
                        setChatStyle(newTC, setObfuscated(setStrikethrough(setUnderlined(setItalic(setBold(setColor(newChatStyle(), currentColor), bold), italic), underline), strike), magic));
                        add(base, newTC);
                        bold = false;
                        italic = false;
                        underline = false;
                        strike = false;
                        magic = false;
                        currentstring = "";
                        magic = true;
                        ++i;
                        previousLetter = false;
                    } else {
                        magic = true;
                        ++i;
                    }
                } else if(string.charAt(i+1) == 'm') {
                    if(previousLetter) {
                        hy newTC = newChatComponent(currentstring);
                        setChatStyle(newTC, setObfuscated(setStrikethrough(setUnderlined(setItalic(setBold(setColor(newChatStyle(), currentColor), bold), italic), underline), strike), magic));
                        add(base, newTC);
                        bold = false;
                        italic = false;
                        underline = false;
                        strike = false;
                        magic = false;
                        currentstring = "";
                        strike = true;
                        ++i;
                        previousLetter = false;
                    } else {
                        strike = true;
                        ++i;
                    }
                } else if(string.charAt(i+1) == 'n') {
                    if(previousLetter) {
                        hy newTC = newChatComponent(currentstring);
                        setChatStyle(newTC, setObfuscated(setStrikethrough(setUnderlined(setItalic(setBold(setColor(newChatStyle(), currentColor), bold), italic), underline), strike), magic));
                        add(base, newTC);
                        bold = false;
                        italic = false;
                        underline = false;
                        strike = false;
                        magic = false;
                        currentstring = "";
                        underline = true;
                        ++i;
                        previousLetter = false;
                    } else {
                        underline = true;
                        ++i;
                    }
                }else if(string.charAt(i+1) == 'o') {
                    if(previousLetter) {
                        hy newTC = newChatComponent(currentstring);
                        setChatStyle(newTC, setObfuscated(setStrikethrough(setUnderlined(setItalic(setBold(setColor(newChatStyle(), currentColor), bold), italic), underline), strike), magic));
                        add(base, newTC);
                        bold = false;
                        italic = false;
                        underline = false;
                        strike = false;
                        magic = false;
                        currentstring = "";
                        italic = true;
                        ++i;
                        previousLetter = false;
                    } else {
                        italic = true;
                        ++i;
                    }
                } else if(string.charAt(i+1) == 'r') {
                    hy newTC = newChatComponent(currentstring);
                    setChatStyle(newTC, setObfuscated(setStrikethrough(setUnderlined(setItalic(setBold(setColor(newChatStyle(), currentColor), bold), italic), underline), strike), magic));
                    add(base, newTC);
                    bold = false;
                    italic = false;
                    underline = false;
                    strike = false;
                    magic = false;
                    currentstring = "";
                    currentColor = null;
                    ++i;
                    previousLetter = false;
                } else if(getChatColorByColorCode(string.charAt(i+1)) != null) {
                    if(previousLetter) {
                        hy newTC = newChatComponent(currentstring);
                        setChatStyle(newTC, setObfuscated(setStrikethrough(setUnderlined(setItalic(setBold(setColor(newChatStyle(), currentColor), bold), italic), underline), strike), magic));
                        add(base, newTC);
                        bold = false;
                        italic = false;
                        underline = false;
                        strike = false;
                        magic = false;
                        currentstring = "";
                        currentColor = getChatColorByColorCode(string.charAt(i+1));
                        ++i;
                        previousLetter = false;
                    } else {
                        currentColor = getChatColorByColorCode(string.charAt(i+1));
                        ++i;
                    }
                } else {
                    previousLetter = true;
                    currentstring = currentstring + currentChar;
                }
            }
    		else {
                previousLetter = true;
                currentstring = currentstring + currentChar;
            }
    	}

        hy newTC = newChatComponent(currentstring);
        setChatStyle(newTC, setObfuscated(setStrikethrough(setUnderlined(setItalic(setBold(setColor(newChatStyle(), currentColor), bold), italic), underline), strike), magic));
        add(base, newTC);
        return base;
    }

    public static a getChatColorByColorCode(char code) {
        for (a chatColor : a.values()) {
            String c = chatColor.toString();
            if (c.equals("\u00a7" + code))
                return chatColor;
        }
        return null;
    }

}
