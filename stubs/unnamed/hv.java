// Stand-in for the game's chat style: colour and the five formats, printed as their codes.
package unnamed;

public class hv {

	private a color;
	private boolean bold, italic, strikethrough, underlined, obfuscated;

	public hv a(a color) {
		this.color = color;
		return this;
	}

	public hv a(boolean bold) {
		this.bold = bold;
		return this;
	}

	public hv b(boolean italic) {
		this.italic = italic;
		return this;
	}

	public hv c(boolean strikethrough) {
		this.strikethrough = strikethrough;
		return this;
	}

	public hv d(boolean underlined) {
		this.underlined = underlined;
		return this;
	}

	public hv e(boolean obfuscated) {
		this.obfuscated = obfuscated;
		return this;
	}

	@Override
	public String toString() {
		// The game's style prints as a listing of its fields, not as format codes.
		return (color == null ? "" : color.toString()) + (bold ? a.BOLD : "") + (italic ? a.ITALIC : "")
				+ (strikethrough ? a.STRIKETHROUGH : "") + (underlined ? a.UNDERLINE : "") + (obfuscated ? a.OBFUSCATED : "");
	}
}
