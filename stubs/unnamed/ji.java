// Stand-in for the game's incoming plugin-channel packet.
package unnamed;

import io.netty.buffer.ByteBuf;

public class ji {

	private final String channel;
	private final ByteBuf data;

	public ji(String channel, ByteBuf data) {
		this.channel = channel;
		this.data = data;
	}

	public String a() {
		return channel;
	}

	public ByteBuf b() {
		return data;
	}
}
