// Stand-in for the game's font renderer: draws nothing, records each string with its position on
// screen (through the current GL matrix) for the current frame.
package unnamed;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class bty {

	public int a = 9;
	public final List<String> drawn = new ArrayList<String>();
	private final FloatBuffer matrix = BufferUtils.createFloatBuffer(16);

	public int a(String text, int x, int y, int color, boolean shadow) {
		matrix.clear();
		GL11.glGetFloat(GL11.GL_MODELVIEW_MATRIX, matrix);
		float sx = matrix.get(0), sy = matrix.get(5);
		int px = Math.round(matrix.get(12) + x * sx), py = Math.round(matrix.get(13) + y * sy);
		drawn.add(px + "," + py + (sx != 1F ? " x" + sx : "") + (color != 0xFFFFFF ? " #" + Integer.toHexString(color) : "")
				+ " \"" + text + "\"");
		return x + a(text);
	}

	public int a(String text) {
		int width = 0;
		for (int i = 0; i < text.length(); i++) {
			if (text.charAt(i) == '\u00a7')
				i++;
			else
				width += 6;
		}
		return width;
	}

	// splits text into lines no wider than width
	public List<String> c(String text, int width) {
		List<String> lines = new ArrayList<String>();
		String line = "";
		for (String word : text.split(" ")) {
			if (!line.isEmpty() && a(line + " " + word) > width) {
				lines.add(line);
				line = word;
			} else
				line = line.isEmpty() ? word : line + " " + word;
		}
		lines.add(line);
		return lines;
	}
}
