// Stand-in for the game's profiler: keeps the open sections.
package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;

public class uw {

	private final Deque<String> sections = new ArrayDeque<String>();

	public void a(String section) {
		sections.push(section);
	}

	public void a() {
		sections.pop();
	}
}
