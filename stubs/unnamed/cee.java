// Stand-in for the game's connection to a server: prints what is sent, keeps the player list.
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class cee {

	public final List<String> players = new ArrayList<String>(Collections.singletonList(bsu.z().K()));

	// sends a packet
	public void a(mc packet) {
		byte[] data = new byte[packet.data.readableBytes()];
		packet.data.getBytes(packet.data.readerIndex(), data);
		System.out.println("[send] payload " + packet.channel + " " + new String(data, StandardCharsets.UTF_8));
	}

	// player list
	public Collection<String> d() {
		return players;
	}
}
