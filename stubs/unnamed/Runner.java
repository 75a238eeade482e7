// Stand-in for the game's start and main loop: opens the game, touches The5zigMod (whose static
// block wires the mod in), then runs 20 ticks a second: the window's input, one line of standard
// input, a tick and a frame. The lines are listed in the README.
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

import io.netty.buffer.Unpooled;

public class Runner {

	private static boolean printFrame;
	private static int frames;
	private static long second = bsu.I();

	public static void main(String[] args) throws InterruptedException {
		if (System.getProperty("org.apache.logging.log4j.level") == null)
			System.setProperty("org.apache.logging.log4j.level", "INFO");
		bsu mc = start();
		final BlockingQueue<String> lines = new LinkedBlockingQueue<String>();
		Thread reader = new Thread(() -> {
			BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
			try {
				for (String line; (line = in.readLine()) != null;)
					lines.add(line);
			} catch (IOException e) {
				e.printStackTrace();
			}
			lines.add("quit");
		}, "Standard input");
		reader.setDaemon(true);
		reader.start();
		long next = bsu.I();
		while (!Display.isCloseRequested()) {
			input(mc);
			String line = lines.poll();
			if (line != null && !run(mc, line))
				break;
			tick(mc);
			frame(mc);
			Display.update();
			// Each pass runs exactly one tick and one frame, then sleeps to keep 50 ms per pass;
			// the game instead draws frames between ticks without waiting for the next one.
			next += 50;
			Thread.sleep(Math.max(0, next - bsu.I()));
		}
		Display.destroy();
		System.exit(0);
	}

	public static bsu start() {
		bsu mc = bsu.z();
		The5zigMod.getVars();
		return mc;
	}

	// the window's keys and clicks go to the open screen, or with none open are kept as pressed
	static void input(bsu mc) {
		buf res = new buf(mc, mc.d, mc.e);
		while (Keyboard.next()) {
			// With no screen open the game acts on its key bindings; here a press is only recorded
			// in pressed until the next tick clears it.
			if (Keyboard.getEventKeyState() && mc.m != null)
				mc.m.a(Keyboard.getEventCharacter(), Keyboard.getEventKey());
			else if (Keyboard.getEventKeyState())
				mc.pressed.add(Keyboard.getEventKey());
		}
		while (Mouse.next()) {
			if (mc.m == null && Mouse.getEventButtonState())
				mc.pressed.add(Mouse.getEventButton() - 100);
			if (mc.m == null || Mouse.getEventButton() < 0)
				continue;
			int x = Mouse.getEventX() * res.a() / mc.d, y = res.b() - Mouse.getEventY() * res.b() / mc.e - 1;
			if (Mouse.getEventButtonState())
				mc.m.a(x, y, Mouse.getEventButton());
			else
				mc.m.b(x, y, Mouse.getEventButton());
		}
	}

	public static void tick(bsu mc) {
		The5zigMod.getListener().onTick();
		mc.q.c();
		mc.pressed.clear();
		if (mc.m != null)
			mc.m.e();
	}

	public static void frame(bsu mc) {
		mc.k.drawn.clear();
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		if (mc.h != null)
			mc.q.a(0F);
		mc.p.a();
		if (mc.m != null) {
			buf res = new buf(mc, mc.d, mc.e);
			mc.m.a(Mouse.getX() * res.a() / mc.d, res.b() - Mouse.getY() * res.b() / mc.e - 1, 0F);
		}
		frames++;
		if (bsu.I() - second >= 1000) {
			// The chunk update count is fixed at zero, where the game reports the chunks it
			// rebuilt in that second.
			mc.A = frames + " fps, 0 chunk updates";
			frames = 0;
			second += 1000;
		}
		if (printFrame) {
			System.out.println("[render] screen " + (mc.m == null ? "none" : mc.m.getClass().getSimpleName()));
			for (String drawn : mc.k.drawn)
				System.out.println("[render] " + drawn);
			printFrame = false;
		}
	}

	// runs one line (a blank one only waits a tick); false to quit
	public static boolean run(bsu mc, String line) {
		if (line.trim().isEmpty())
			return true;
		String[] w = line.trim().split(" ");
		String rest = line.trim().substring(w[0].length()).trim();
		try {
			if (mc.m instanceof The5zigModGuiOutdated && w[0].matches("connect|options|mcpvp")) {
				System.out.println("[runner] " + w[0] + " is a game menu, not reachable while the mod's outdated screen is open");
				return true;
			}
			switch (w[0]) {
			case "quit":
				return false;
			case "connect":
				mc.a(new bwb(null, mc, w[1], w.length > 2 ? Integer.parseInt(w[2]) : 25565));
				break;
			case "options":
				mc.a(new The5zigModGuiOptionsMain(new bxf()));
				break;
			case "mcpvp":
				mc.a(new The5zigModGuiRaidServersEU());
				break;
			case "click":
				int button = w.length > 3 ? Integer.parseInt(w[3]) : 0;
				bxf clicked = mc.m;
				clicked.a(Integer.parseInt(w[1]), Integer.parseInt(w[2]), button);
				clicked.b(Integer.parseInt(w[1]), Integer.parseInt(w[2]), button);
				break;
			case "key":
				mc.m.a(w.length > 2 ? w[2].charAt(0) : '\0', Integer.parseInt(w[1]));
				break;
			case "debug":
				mc.t.ay = !mc.t.ay;
				break;
			case "render":
				printFrame = true;
				break;
			default:
				return player(mc, w, rest);
			}
		} catch (RuntimeException e) {
			System.out.println("[runner] could not run \"" + line + "\": " + e);
		}
		return true;
	}

	// lines that need a player on a server
	private static boolean player(bsu mc, String[] w, String rest) {
		cio player = mc.h;
		if (player == null) {
			System.out.println("[runner] not on a server: " + w[0]);
			return true;
		}
		switch (w[0]) {
		case "chat":
			System.out.println("[chat] " + rest);
			The5zigMod.getListener().onServerChat(rest);
			break;
		case "payload":
			String data = rest.substring(w[1].length()).trim();
			The5zigMod.getListener().handleCustomPayloadPacket(new ji(w[1], Unpooled.wrappedBuffer(data.getBytes())), mc);
			break;
		case "pos":
			player.s = Double.parseDouble(w[1]);
			player.t = Double.parseDouble(w[2]);
			player.u = Double.parseDouble(w[3]);
			if (w.length > 4)
				player.y = Float.parseFloat(w[4]);
			break;
		case "biome":
			mc.f.v().biome = new arm(rest);
			break;
		case "players":
			player.a.players.subList(1, player.a.players.size()).clear();
			for (int i = 1; i < Integer.parseInt(w[1]); i++)
				player.a.players.add("Player" + i);
			break;
		case "hold":
			player.held = w[1].equals("none") ? null : new amj(w[1], Integer.parseInt(w[2]), Integer.parseInt(w[3]));
			break;
		case "armor":
			player.bg.armor[Integer.parseInt(w[1])] = w[2].equals("none") ? null
					: new amj(w[2], Integer.parseInt(w[3]), Integer.parseInt(w[4]));
			break;
		case "potion":
			player.effects.add(new wq(w[1], Integer.parseInt(w[2]), Integer.parseInt(w[3])));
			break;
		default:
			System.out.println("[runner] unknown line: " + w[0]);
		}
		return true;
	}
}
