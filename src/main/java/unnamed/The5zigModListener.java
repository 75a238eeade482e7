/*
 * Tracks which game server the client is on and keeps per-server state in the shared data manager,
 * reacting to connect, join, tick, chat and custom-payload events. onServerConnect picks a server
 * object by host suffix, reusing the config's last server when host and type match. onServerJoin
 * and a chat marker set request flags that onTick later acts on by sending chat commands or
 * payload messages, clearing each flag so it fires once. onServerChat parses formatted chat lines
 * into kit, team, kill and feast data for the current server type. handleCustomPayloadPacket does
 * the same for "5ZIG" channel messages, switching the server to The5zigModServerCustom on
 * "/l/connected" and back to a plain server on "/d/".
 */
package unnamed;

import io.netty.buffer.ByteBuf;

public class The5zigModListener {

	/**
	 * Branch order matters: "v2.mc-hg.com" also ends with "mc-hg.com", so the HG2 test must come
	 * before the HG test or v2 hosts would get an HG object.
	 */
	public void onServerConnect(String host, int port) {
		// Clears the previous server before a new one is chosen, so a host that matches no branch
		// still ends with a fresh plain server.
		The5zigMod.getDataManager().resetServer();
		if (host.toLowerCase().endsWith("v2.mc-hg.com")) {
			// The stored last server is reused only when its host equals this host exactly
			// (case-sensitive), the host is not the bare hub domain, and its type matches;
			// otherwise a new object is built, dropping any state the stored one held.
			if (The5zigMod.getConfigManager().getConfig().getLastServer() != null
					&& The5zigMod.getConfigManager().getConfig().getLastServer().getHost().equals(host)
					&& !host.equalsIgnoreCase("v2.mc-hg.com")
					&& The5zigMod.getConfigManager().getConfig().getLastServer() instanceof The5zigModServerHG2) {
				The5zigMod.getDataManager().setServer(
						(The5zigModServerHG2) The5zigMod.getConfigManager().getConfig().getLastServer());
			} else {
				The5zigMod.getDataManager().setServer(new The5zigModServerHG2(host, port));
			}
		} else if (host.toLowerCase().endsWith("mc-hg.com")) {
			if (The5zigMod.getConfigManager().getConfig().getLastServer() != null
					&& The5zigMod.getConfigManager().getConfig().getLastServer().getHost().equals(host)
					&& !host.equalsIgnoreCase("mc-hg.com")
					&& The5zigMod.getConfigManager().getConfig().getLastServer() instanceof The5zigModServerHG) {
				The5zigMod.getDataManager().setServer(
						(The5zigModServerHG) The5zigMod.getConfigManager().getConfig().getLastServer());
			} else {
				The5zigMod.getDataManager().setServer(new The5zigModServerHG(host, port));
			}
		} else if (host.toLowerCase().endsWith("mcpvp.com") || host.toLowerCase().endsWith("kitpvp.us")
				|| host.toLowerCase().endsWith("mc-maze.com")) {
			The5zigMod.getDataManager().setServer(new The5zigModServerMCPVP(host, port));
		} else if (host.toLowerCase().endsWith("mcctf.com")) {
			if (The5zigMod.getConfigManager().getConfig().getLastServer() != null
					&& The5zigMod.getConfigManager().getConfig().getLastServer().getHost().equals(host)
					&& !host.equalsIgnoreCase("mcctf.com")
					&& The5zigMod.getConfigManager().getConfig().getLastServer() instanceof The5zigModServerCTF) {
				The5zigMod.getDataManager().setServer(
						(The5zigModServerCTF) The5zigMod.getConfigManager().getConfig().getLastServer());
			} else {
				The5zigMod.getDataManager().setServer(new The5zigModServerCTF(host, port));
			}
		} else {
			// For unknown hosts the API handshake is requested at once, without waiting for
			// onServerJoin.
			The5zigMod.getDataManager().setServer(new The5zigModServer(host, port));
			The5zigMod.getDataManager().setRequestAPI(true);
		}
	}

	/**
	 * Does nothing until onServerConnect has chosen a server; then it always re-arms the API
	 * handshake, and for MCPVP servers also queues the "/ip" lookup and, when auto-tag is not
	 * DEFAULT, the tag command.
	 */
	public void onServerJoin() {
		if (The5zigMod.getDataManager().getServer() == null) {
			return;
		}
		The5zigMod.getDataManager().setRequestAPI(true);
		if (The5zigMod.getDataManager().getServer() instanceof The5zigModServerMCPVP) {
			The5zigMod.getDataManager().setRequestIP(true);
			if (The5zigMod.getConfigManager().getConfig().getMCPvPAutoTag() != The5zigModConfig.MCPvPTag.DEFAULT) {
				The5zigMod.getDataManager().setRequestTag(true);
			}
		}
	}

	/**
	 * Runs its work only while a player exists, and handles one-time messages first, then each
	 * pending request flag.
	 */
	public void onTick() {
		if (The5zigMod.getVars().getPlayer() == null)
			return;
		// The messaged flag makes the status lines below print once rather than every tick.
		if (!The5zigMod.getDataManager().hasMessaged()) {
			// Cape owners get the donator variant of the not-connected notice.
			if (!The5zigMod.getDataManager().isLoggedIn())
				The5zigMod.getVars().messagePlayer((The5zigMod.getRenderer().getPrefix("The5zigMod")
						+ (The5zigMod.getDataManager().getProfile().hasCape() ? Language.translate(Language.CHAT_NOTCONNECTEDTO5ZIGDONATOR) : Language.translate(Language.CHAT_NOTCONNECTEDTO5ZIG))));
			if (The5zigMod.getDataManager().isNewVersionAvailable())
				The5zigMod.getVars().messagePlayer(
						(The5zigMod.getRenderer().getPrefix("The5zigMod") + Language.translate(Language.CHAT_UPDATEAVAILABLE)));
			if (The5zigMod.getDataManager().getImportantMessage() != null)
				The5zigMod.getVars().messagePlayer((The5zigMod.getRenderer().getPrefix("The5zigMod")
						+ The5zigMod.getDataManager().getImportantMessage().replace("&", "§")));
			The5zigMod.getDataManager().setMessaged(true);
		}
		// One request flag drives a different command per server type; in this file the flag is
		// set only for MCPVP servers, in onServerJoin.
		if (The5zigMod.getDataManager().isRequestingIP()) {
			if (The5zigMod.getDataManager().getServer() instanceof The5zigModServerMCPVP) {
				The5zigMod.getVars().sendMessage("/ip");
			}
			if (The5zigMod.getDataManager().getServer() instanceof The5zigModServerHG) {
				The5zigMod.getVars().sendMessage("/kit backup");
			}
			if (The5zigMod.getDataManager().getServer() instanceof The5zigModServerCTF) {
				The5zigMod.getVars().sendMessage("/kit heavy");
			}
			The5zigMod.getDataManager().setRequestIP(false);
		}
		if (The5zigMod.getDataManager().isRequestingAPI()) {
			// The flag is cleared before sending so the handshake goes out once per request;
			// replies come back through handleCustomPayloadPacket as "/l/..." messages.
			The5zigMod.getDataManager().setRequestAPI(false);
			// Registers the "5ZIG" channel first so the following connect message on that channel
			// can be sent.
			The5zigMod.getVars().sendCustomPayload("REGISTER", "5ZIG");
			The5zigMod.getVars().sendCustomPayload("5ZIG", "/l/connect2");
		}
		if (The5zigMod.getDataManager().isRequestingTag()) {
			The5zigMod.getVars()
					.sendMessage("/tag " + The5zigMod.getConfigManager().getConfig().getMCPvPAutoTag());
			The5zigMod.getDataManager().setRequestTag(false);
		}
	}

	/**
	 * Dispatches on the current server type; HG2 is tested before HG because onKill accepts HG2
	 * servers as HG, so HG2 is a subtype and an HG test first would catch it.
	 */
	public void onServerChat(String message) {
		if (The5zigMod.getDataManager().getServer() == null)
			return;
		// On any non-custom server, seeing this fixed marker string in chat re-arms the API
		// handshake.
		if (!(The5zigMod.getDataManager().getServer() instanceof The5zigModServerCustom))
			if (message.contains("§1 §2 §5 §6 §9 §a §d"))
				The5zigMod.getDataManager().setRequestAPI(true);
		if (The5zigMod.getDataManager().getServer() instanceof The5zigModServerMCPVP) {
			// The "/ip" reply names the real host, which is fed back into onServerConnect with the
			// default port 25565 to pick a more specific server object.
			if (message.startsWith("§7Server Address: §7")) {
				String host = message.replace("§7Server Address: §7", "");
				onServerConnect(host, 25565);
			}
			// The hub welcome line resets the server to the mcpvp.com hub.
			if (message.equals("§6Welcome to the MCPVP Hub!")) {
				The5zigMod.getDataManager().resetServer();
				onServerConnect("mcpvp.com", 25565);
			}
		}
		if (The5zigMod.getDataManager().getServer() instanceof The5zigModServerCTF) {
			The5zigModServerCTF server = (The5zigModServerCTF) The5zigMod.getDataManager().getServer();
			if (message.startsWith("§7You are on team ")) {
				if (message.equals("§7You are on team §cRed")) {
					server.setTeam(The5zigModServerCTF.CTFTeamEnum.RED);
				}
				if (message.equals("§7You are on team §9Blue")) {
					server.setTeam(The5zigModServerCTF.CTFTeamEnum.BLUE);
				}
			}
			if (message.startsWith("§aYou have selected the ")) {
				// Splitting on either the prefix or " class" leaves the kit at index 1; e.g.
				// "§aYou have selected the Heavy class" gives ["", "Heavy"].
				String kit = message.split("§aYou have selected the | class")[1];
				server.setKit(kit);
			}
			if (message.startsWith("§cCaptures: ")) {
				The5zigModServerCTF.CTFTeam redteam = server.getRedTeam();
				// E.g. "§cCaptures: 2/3   §cFlag: [§cSafe]§c   Players: 5" splits into ["", "2/3",
				// "[§cSafe]", "5"], giving captures 2, max 3, flag "Safe"; a non-numeric count
				// throws NumberFormatException out of this method.
				String[] args = message.split("§cCaptures: |   §cFlag: |§c   Players: ");
				redteam.setCaptures(Integer.parseInt(args[1].split("/")[0]));
				redteam.setMaxCaptures(Integer.parseInt(args[1].split("/")[1]));
				redteam.setFlag(args[2].replace("[", "").replace("]", "").replace("§c", "").replace("§9", ""));
			}
			if (message.startsWith("§9Captures: ")) {
				The5zigModServerCTF.CTFTeam blueTeam = server.getBlueTeam();
				String[] args = message.split("§9Captures: |   §9Flag: |§9   Players: ");
				blueTeam.setCaptures(Integer.parseInt(args[1].split("/")[0]));
				blueTeam.setMaxCaptures(Integer.parseInt(args[1].split("/")[1]));
				blueTeam.setFlag(args[2].replace("[", "").replace("]", "").replace("§c", "").replace("§9", ""));
			}
			if (message.startsWith("§6Kills: ")) {
				// E.g. "§6Kills: §f4 (2 in a row)   §6Deaths: §f1   §6Steals: §f0   §6Captures:
				// §f1" splits into ["", "4", "2", "1", "0", "1"], read by fixed index.
				String[] args = message
						.split("§6Kills: §f| \\(| in a row\\)   §6Deaths: §f|   §6Steals: §f|   §6Captures: §f");
				server.setKills(Integer.parseInt(args[1]));
				server.setKillstreak(Integer.parseInt(args[2]));
				server.setDeaths(Integer.parseInt(args[3]));
				server.setSteals(Integer.parseInt(args[4]));
				server.setCaptures(Integer.parseInt(args[5]));
			}
			// The team comes from the message ending, the player from the first piece after a
			// colour code; a recovery counts only when it is the local user recovering their own
			// team's flag.
			if (message.contains("recovered")) {
				The5zigModServerCTF.CTFTeamEnum team = message.endsWith("§9Blue§6's flag!")
						? The5zigModServerCTF.CTFTeamEnum.BLUE : The5zigModServerCTF.CTFTeamEnum.RED;
				String player = message.split("§9|§c|§6")[1];
				String username = The5zigMod.getDataManager().username;
				if (server.getTeam() == team && player.equals(username)) {
					server.setRecovers(server.getRecovers() + 1);
				}
			}
		} else if (The5zigMod.getDataManager().getServer() instanceof The5zigModServerHG2) {
			The5zigModServerHG2 server = (The5zigModServerHG2) The5zigMod.getDataManager().getServer();
			if (message.startsWith("§aYou are now a ")) {
				server.setKit(message.replace("§aYou are now a ", ""));
			}
			if (message.startsWith("§aYour surprise kit gave you the ")) {
				server.setKit(message.split("§aYour surprise kit gave you the | kit!")[1]);
			}
			if (message.equals("§fThe Tournament has begun!")) {
				server.onStart();
				// Sets a feast at 0, 0 with the value 900000 (15 * 60 * 1000).
				server.setFeast(new The5zigModFeast(0, 0, 15 * 60 * 1000));
			}

			if (message.contains("§b entered the next life, courtesy of ")) {
				String name = message.split("§b entered the next life, courtesy of |§b's")[1];
				onKill(name, server);
			}
			if (message.contains("§b was killed by ")) {
				String name = message.split("§b was killed by |§b with a")[1];
				onKill(name, server);
			}
			if (message.endsWith("§b out of their misery.")) {
				// The killer's name is the text before the first "§b's ".
				String name = message.split("§b's ")[0];
				onKill(name, server);
			}
			if (message.contains("§b was poked too hard by ")) {
				String name = message.split("§b was poked too hard by |§b's ")[1];
				onKill(name, server);
			}
		} else if (The5zigMod.getDataManager().getServer() instanceof The5zigModServerHG) {
			The5zigModServerHG server = (The5zigModServerHG) The5zigMod.getDataManager().getServer();
			if (message.startsWith("§aYou are now a ")) {
				server.setKit(message.replace("§aYou are now a ", ""));
			}
			if (message.startsWith("§aYour surprise kit gave you the ")) {
				server.setKit(message.split("§aYour surprise kit gave you the | kit!")[1]);
			}
			if (message.equals("§cThe Tournament has begun!")) {
				server.onStart();
			}

			if (message.contains("§b was killed by") && message.contains("§b with a")) {
				// The name is the text after "was killed by " up to the first "(".
				String name = message.split("was killed by ")[1].split("\\(")[0];
				onKill(name, server);
			}
			if (message.contains("§b was poked too hard by")) {
				String name = message.split("was poked too hard by ")[1].split("\\(")[0];
				onKill(name, server);
			}
			if (message.contains("§b entered the next life, courtesy of")) {
				String name = message.split("entered the next life, courtesy of ")[1].split("\\(")[0];
				onKill(name, server);
			}
			if (message.endsWith("§b out of their misery.")) {
				// Splitting on "§b" or "(" leaves the name as the second piece.
				String name = message.split("§b|\\(")[1];
				onKill(name, server);
			}
			// Passes "Tracking: " plus the named player to showTextAboveHotbar.
			if (message.startsWith("§eCompass pointing at ")) {
				String name = message.replace("§eCompass pointing at ", "");
				((CustomGuiIngame) The5zigMod.getVars().getMinecraft().q)
						.showTextAboveHotbar("Tracking: " + name);
			}
			if (message.startsWith("§cFeast will begin at ") && message.endsWith(" in 5 minutes")) {
				// E.g. "§cFeast will begin at (100, 64, -200) in 5 minutes" reduces to "100, 64,
				// -200"; x is 100 and z is -200, the middle value unused; a parse failure is
				// printed and the feast is left unchanged.
				message = message.split("§cFeast will begin at \\(|\\) in 5 minutes")[1];
				String[] args = message.split(", ");
				try {
					int x = Integer.parseInt(args[0]);
					int z = Integer.parseInt(args[2]);
					server.setFeast(new The5zigModFeast(x, z));
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
			}
			if (message.startsWith("§cA mini feast has appeared between ")) {
				// xmin is taken from piece 1 before " and ", xmax from piece 2, zmin from piece 4
				// before " and ", and zmax from piece 5.
				String[] a = message.split("x: |z: | \\)");
				try {
					int xmin = Integer.parseInt(a[1].split(" and ")[0]);
					int xmax = Integer.parseInt(a[2]);
					int zmin = Integer.parseInt(a[4].split(" and ")[0]);
					int zmax = Integer.parseInt(a[5]);
					server.addMiniFeast(new The5zigModMiniFeast(xmin, xmax, zmin, zmax));
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Counts a kill and extends the streak only when the parsed name equals the local username
	 * exactly.
	 */
	private void onKill(String name, The5zigModServerHG server) {
		if (name.equals(The5zigMod.getDataManager().username)) {
			server.setKills(server.getKills() + 1);
			server.addKillstreak();
		}
	}

	/**
	 * Reads every readable byte into a String with the platform default charset; only the "5ZIG"
	 * channel is handled, and each message is routed by its "/l/", "/s/", "/d/", "/tc/" or "/ts/"
	 * prefix.
	 */
	public void handleCustomPayloadPacket(ji packet, bsu minecraft) {
		ByteBuf buffer = packet.b();
		byte[] bytes = new byte[buffer.readableBytes()];
		buffer.readBytes(bytes);
		String channel = packet.a();
		String response = new String(bytes);

		if (channel.equals("5ZIG")) {
			if (response.startsWith("/l/")) {
				response = response.replace("/l/", "");
				if (response.equals("connected")) {
					minecraft.h.b(new hy(
							"§7[§6The5zigMod§7] §fYou are playing on a server that supports the 5zig Mod!"));
					// Replaces the current server with a custom one keeping its host and port,
					// which enables the "/s/", "/tc/" and "/ts/" handlers below.
					The5zigMod.getDataManager().setServer(
							new The5zigModServerCustom(The5zigMod.getDataManager().getServer().getHost(),
									The5zigMod.getDataManager().getServer().getPort()));
				} else if (response.equals("reconnect")) {
					// Re-arms the handshake so the next tick sends the connect message again.
					The5zigMod.getDataManager().setRequestAPI(true);
				} else if (response.equals("outdated")) {
					minecraft.h.b(new hy(
							"§7[§6The5zigMod§7] §fThe server you are playing on has an outdated mod API version! Please contact the server administrator"));
				} else if (response.equals("cancelled")) {
					System.out.println("[The5zigMod] Login Event cancelled!");
				}
			} else if (response.startsWith("/s/")) {
				response = response.replace("/s/", "");
				if (The5zigMod.getDataManager().getServer() instanceof The5zigModServerCustom) {
					The5zigModServerCustom server = (The5zigModServerCustom) The5zigMod.getDataManager().getServer();
					try {
						// Each message sets one stat as key=value, e.g. "/s/kills=7" sets kills to
						// 7; bad numbers are printed and ignored.
						if (response.startsWith("kit=")) server.setKit(response.split("=")[1]);
						if (response.startsWith("kills=")) server.setKills(Integer.parseInt(response.split("=")[1]));
						if (response.startsWith("deaths="))
							server.setDeaths(Integer.parseInt(response.split("=")[1]));
						if (response.startsWith("killstreak="))
							server.setKillstreak(Integer.parseInt(response.split("=")[1]));
						if (response.startsWith("money=")) server.setMoney(Integer.parseInt(response.split("=")[1]));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			} else if (response.equals("/d/")) {
				if (The5zigMod.getDataManager().getServer() instanceof The5zigModServerCustom) {
					The5zigMod.getDataManager()
							.setServer(new The5zigModServer(The5zigMod.getDataManager().getServer().getHost(),
									The5zigMod.getDataManager().getServer().getPort()));
					System.out.println("[The5zigMod] Disconnected from Server!");
				}
			} else if (response.startsWith("/tc/")) {
				if (The5zigMod.getDataManager().getServer() instanceof The5zigModServerCustom) {
					The5zigModServerCustom server = (The5zigModServerCustom) The5zigMod.getDataManager().getServer();
					response = response.replace("/tc/", "");
					// E.g. "/tc/id=3" cancels timer 3.
					if (response.startsWith("id=")) {
						response = response.replace("id=", "");
						try {
							int id = Integer.parseInt(response);
							server.cancelTimer(id);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			} else if (response.startsWith("/ts/")) {
				if (The5zigMod.getDataManager().getServer() instanceof The5zigModServerCustom) {
					The5zigModServerCustom server = (The5zigModServerCustom) The5zigMod.getDataManager().getServer();
					response = response.replace("/ts/", "");
					// Fields are read by position, e.g. "/ts/seconds=60;up=false;id=2;name=Game";
					// messages without exactly four parts are ignored.
					String[] args = response.split(";");
					if (args.length == 4) {
						try {
							String name = args[3].replace("name=", "");
							int seconds = Integer.parseInt(args[0].replace("seconds=", ""));
							boolean up = Boolean.valueOf(args[1].replace("up=", ""));
							int id = Integer.parseInt(args[2].replace("id=", ""));
							server.addTimer(new Timer(id, name, seconds, up));
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			} else
				System.err.println("[The5zigMod] Could not read response " + response);
		}
	}
}
