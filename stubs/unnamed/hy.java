// Stand-in for the game's chat text: text, style and siblings; prints as formatted text.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class hy implements ho {

	private final String text;
	private hv style = new hv();
	private final List<ho> siblings = new ArrayList<ho>();

	public hy(String text) {
		this.text = text;
	}

	public ho a(hv style) {
		this.style = style;
		return this;
	}

	public ho a(ho sibling) {
		siblings.add(sibling);
		return this;
	}

	@Override
	public String toString() {
		StringBuilder formatted = new StringBuilder(style.toString()).append(text);
		for (ho sibling : siblings)
			formatted.append(sibling);
		return formatted.toString();
	}
}
