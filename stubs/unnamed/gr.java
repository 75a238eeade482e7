// Stand-in for the game's network connection, as the ping uses it: a real TCP socket to the host,
// packets written as lines, and a status answer or pong for each "status" or "ping" line the peer
// sends back (an echo service answers both). Callbacks reach the handler when a() runs.
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class gr {

	private final Socket socket;
	private final PrintWriter out;
	private final Queue<String> received = new ConcurrentLinkedQueue<String>();
	private volatile boolean open = true;
	private nm handler;
	private ho reason = new hy("End of stream");
	private boolean disconnected;

	private gr(Socket socket) throws IOException {
		this.socket = socket;
		out = new PrintWriter(socket.getOutputStream(), true, StandardCharsets.UTF_8);
		final BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
		Thread reader = new Thread(() -> {
			try {
				for (String line; (line = in.readLine()) != null;)
					received.add(line);
			} catch (IOException e) {
				// closed
			}
			open = false;
		}, "Connection reader");
		reader.setDaemon(true);
		reader.start();
	}

	public static gr a(InetAddress address, int port) throws IOException {
		Socket socket = new Socket();
		socket.connect(new InetSocketAddress(address, port), 3000);
		return new gr(socket);
	}

	public void a(nm handler) {
		this.handler = handler;
	}

	// handshake
	public synchronized void a(mz packet) {
		out.println("handshake " + packet.protocol + " " + packet.host + " " + packet.port + " " + packet.state);
	}

	// status query
	public synchronized void a(nx packet) {
		out.println("status");
	}

	// ping
	public synchronized void a(nw packet) {
		out.println("ping " + packet.time);
	}

	// close
	public void a(ho reason) {
		this.reason = reason;
		open = false;
		try {
			socket.close();
		} catch (IOException e) {
			// already closed
		}
	}

	// open
	public boolean g() {
		return open;
	}

	// processes what arrived
	public void a() {
		for (String line; (line = received.poll()) != null;) {
			if (line.equals("status"))
				handler.a(new no());
			else if (line.startsWith("ping "))
				handler.a(new nn());
		}
	}

	// handles the disconnection, once
	public void l() {
		if (!disconnected) {
			disconnected = true;
			handler.a(reason);
		}
	}
}
