// Stand-in for the game's chat component.
package unnamed;

public interface ho {

	// sets the style
	ho a(hv style);

	// appends a sibling
	ho a(ho sibling);
}
