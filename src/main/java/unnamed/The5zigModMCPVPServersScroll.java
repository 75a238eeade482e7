package unnamed;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.lwjgl.input.Keyboard;

import com.google.gson.Gson;

/**
 * A list of MCPvP servers read from the server-list URL on a thread of its own. Subclasses pick
 * the servers to show (addServers), their order (sort) and add their region buttons at the bottom
 * left. A click on a row selects its server; Up and Down scroll the rows by one.
 */
public abstract class The5zigModMCPVPServersScroll extends The5zigModGui {

	private static final int TOP = 32, ROW = 12;

	/** Filled by the loading thread while the game thread draws it: hold its lock. */
	protected final List<MCPVPServer> servers = new ArrayList<MCPVPServer>();
	private volatile boolean loading;
	private boolean started;
	private MCPVPServer selected;
	/** The first row shown. */
	private int scroll;

	public The5zigModMCPVPServersScroll() {
		super(null);
	}

	@Override
	public void initGui() {
		initButtons();
		if (!started) {
			started = true;
			load();
		}
	}

	protected void initButtons() {
		addDoneButton();
		bug done = getButtonList().get(getButtonList().size() - 1);
		done.h = getWidth() / 2 + 82;
		done.i = getHeight() - 28;
		done.f = 72;
		addButton(new CustomButton(80, getWidth() / 2 - 154, getHeight() - 52, 150, 20, Language.translate(Language.BUTTON_JOINSERVER)));
		addButton(new CustomButton(81, getWidth() / 2 + 4, getHeight() - 52, 150, 20, Language.translate(Language.BUTTON_SELECTOTHERSERVER)));
		addButton(new CustomButton(82, getWidth() / 2 + 4, getHeight() - 28, 72, 20, Language.translate(Language.BUTTON_REFRESH)));
	}

	protected abstract void addServers(Set<MCPVPServer> set);

	protected abstract void sort(List<MCPVPServer> servers);

	@Override
	public String getTitle() {
		return Language.translate(Language.TITLE_SELECTMCPVPSERVER);
	}

	private void load() {
		loading = true;
		final String url = System.getProperty("the5zigmod.serversUrl",
				new File(The5zigMod.getVars().getMinecraft().v, "The5zigMod/servers.json").toURI().toString());
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				Set<MCPVPServer> set = null;
				try (Reader reader = new InputStreamReader(new URL(url).openStream(), StandardCharsets.UTF_8)) {
					set = new HashSet<MCPVPServer>(Arrays.asList(new Gson().fromJson(reader, MCPVPServer[].class)));
				} catch (Exception e) {
					LogManager.getLogger().warn("[The5zigMod] Could not read the MCPvP server list " + url + ": " + e);
				}
				synchronized (servers) {
					servers.clear();
					selected = null;
					scroll = 0;
					if (set != null) {
						addServers(set);
						sort(servers);
					}
				}
				loading = false;
			}
		}, "MCPvP server list");
		thread.setDaemon(true);
		thread.start();
	}

	private int rows() {
		return Math.min(servers.size() - scroll, (getHeight() - 58 - TOP) / ROW);
	}

	@Override
	public void a(int mouseX, int mouseY, float partialTicks) {
		super.a(mouseX, mouseY, partialTicks);
		if (loading) {
			a(q, Language.translate(Language.TITLE_LOADING), getWidth() / 2, TOP + 20, 0xFFFFFF);
			return;
		}
		synchronized (servers) {
			for (int i = 0; i < rows(); i++) {
				MCPVPServer server = servers.get(scroll + i);
				int y = TOP + i * ROW + 2, color = server == selected ? 0xFFFF55 : 0xFFFFFF;
				q.a(server.getIp(), getWidth() / 2 - 150, y, color, true);
				q.a(server.getPlayers() + " players", getWidth() / 2 + 30, y, color, true);
				q.a(server.getSeconds() + "s", getWidth() / 2 + 110, y, color, true);
			}
		}
	}

	// mouse clicked: a row under the mouse is selected
	@Override
	protected void a(int mouseX, int mouseY, int mouseButton) {
		super.a(mouseX, mouseY, mouseButton);
		if (mouseButton != 0 || loading || mouseY < TOP || mouseX < getWidth() / 2 - 154 || mouseX >= getWidth() / 2 + 154)
			return;
		synchronized (servers) {
			int row = (mouseY - TOP) / ROW;
			if (row < rows())
				selected = servers.get(scroll + row);
		}
	}

	// key typed: Up and Down move the list while rows are hidden above or below
	@Override
	protected void a(char typedChar, int keyCode) {
		super.a(typedChar, keyCode);
		synchronized (servers) {
			if (keyCode == Keyboard.KEY_UP && scroll > 0)
				scroll--;
			else if (keyCode == Keyboard.KEY_DOWN && scroll + rows() < servers.size())
				scroll++;
		}
	}

	@Override
	protected void actionPerformed(CustomButton button) {
		if (button.id == 80 && selected != null)
			The5zigMod.getVars().joinServer(selected.getIp(), 25565);
		else if (button.id == 81)
			The5zigMod.getVars().displayScreen(this instanceof The5zigModGuiRaidServers ? new The5zigModGuiMazeServersUS()
					: this instanceof The5zigModGuiMazeServers ? new The5zigModGuiSabotageServersUS() : new The5zigModGuiRaidServersEU());
		else if (button.id == 82 && !loading)
			load();
	}
}
