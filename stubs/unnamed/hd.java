// Stand-in for the game's packet buffer: strings are written as UTF-8.
package unnamed;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;

public class hd {

	final ByteBuf buffer;

	public hd(ByteBuf buffer) {
		this.buffer = buffer;
	}

	public hd a(String text) {
		buffer.writeBytes(text.getBytes(StandardCharsets.UTF_8));
		return this;
	}
}
