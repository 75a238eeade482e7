/*
 * Measures the ping to the current server on a background thread started by checkPing, which run
 * uses to open a gr connection, store it in pingList and send two packets. The anonymous listener
 * writes ms, while tick and removeAll walk pingList from the caller's thread.
 */
package unnamed;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.apache.logging.log4j.LogManager;

public class The5zigModPingServer implements Runnable {

	/**
	 * Iterating needs a synchronized block on this list, as tick and removeAll use, because the
	 * wrapper guards only single calls.
	 */
	private final List<gr> pingList = Collections.synchronizedList(new
			ArrayList<gr>());
	private long lastPing = -1L;
	private int ms = -1;
	private long pingStarted = 0L;

	public void checkPing() {
		if(The5zigMod.getDataManager().getServer() == null) return;
		if(!The5zigMod.getConfigManager().getConfig().showPing()) return;
		if(The5zigMod.getVars().getMinecraft().h == null) return;
		// Example: lastPing 1000 and time 4001 differ by 3001, so a thread starts and lastPing
		// becomes 4001.
		if(The5zigMod.getVars().getSystemTime() - lastPing > 3000L) {
			lastPing = The5zigMod.getVars().getSystemTime();
			Thread pingThread = new Thread(this, "Ping");
			pingThread.start();
		}

	}

	public void run() {
		final String host = The5zigMod.getDataManager().getServer().getHost();
		final int port = The5zigMod.getDataManager().getServer().getPort();
		try {
			final gr netmanager = gr.a(InetAddress.getByName(host), port);
			pingList.add(netmanager);
			netmanager.a(new nm() {
				private boolean hasHandledServerInfo = false;

				public void a(no serverInfo) {
					pingStarted = The5zigMod.getVars().getSystemTime();
					netmanager.a(new nw(The5zigMod.getVars().getSystemTime()));
					this.hasHandledServerInfo = true;
				}

				public void a(nn pingPacket) {
					netmanager.a(new hy("Finished"));
					// ms is the time from handling no, where pingStarted was set, to handling nn.
					ms = (int) (The5zigMod.getVars().getSystemTime() - pingStarted);
				}

				public void a(ho disconnect) {
					// A disconnect before any server info pushes lastPing to now, so the next
					// attempt waits the full 3000.
					if(!this.hasHandledServerInfo)
						lastPing = The5zigMod.getVars().getSystemTime();
				}

			});
			netmanager.a(new mz(47, host, port, gy.c));
			netmanager.a(new nx());
		} catch (Throwable e) {
	        LogManager.getLogger().warn("[The5zigMod] Could not ping server " + host + ": " + e.getMessage());
		}
	}

	public void tick() {
		synchronized(pingList) {
			Iterator<gr> iterator = pingList.iterator();

			while (iterator.hasNext()) {
				gr pingConnection = iterator.next();

				if (pingConnection.g()) {
					pingConnection.a();
				} else {
					iterator.remove();
					pingConnection.l();
				}
			}

		}
	}

	public void removeAll() {
		synchronized(pingList) {
			Iterator<gr> iterator = pingList.iterator();

			while (iterator.hasNext()) {
				gr pingConnection = iterator.next();

				if (pingConnection.g()) {
					iterator.remove();
					pingConnection.a(new hy("Cancelled"));
				}
			}
		}
		ms = -1;
		// Example: time 50000 sets lastPing to 40000, so the next checkPing passes its 3000 check
		// at once.
		lastPing = The5zigMod.getVars().getSystemTime() - 10000L;
	}

	public int getMs() {
		return ms;
	}
}
