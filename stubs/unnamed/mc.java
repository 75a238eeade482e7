// Stand-in for the game's outgoing plugin-channel packet.
package unnamed;

import io.netty.buffer.ByteBuf;

public class mc {

	final String channel;
	final ByteBuf data;

	public mc(String channel, hd data) {
		this.channel = channel;
		this.data = data.buffer;
	}
}
