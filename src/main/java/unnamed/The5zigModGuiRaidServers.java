/*
 * Lists raid servers of one region, with the region supplied by each subclass through getRegion.
 * It keeps only online servers that accept players, whose type string is raid.mcpvp.com and whose
 * region matches. It orders them by IP text and adds EU and US buttons that switch to that
 * region's screen.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

public abstract class The5zigModGuiRaidServers extends The5zigModMCPVPServersScroll {

    @Override
    public void initGui() {
        super.initGui();
    }

    @Override
    protected void initButtons() {
        super.initButtons();
        // The extra boolean is false on the button for this screen's own region and true on the
        // other one.
        addButton(new CustomButton(10, getWidth()/2-154, getHeight()-28, 72, 20, "EU", getRegion()!=MCPVPServer.MCPVPRegion.EU));
        addButton(new CustomButton(11, getWidth()/2-76, getHeight()-28, 72, 20, "US", getRegion()!=MCPVPServer.MCPVPRegion.US));
    }

    protected abstract MCPVPServer.MCPVPRegion getRegion();

    @Override
    protected void actionPerformed(CustomButton button) {
        // Region buttons open a new screen and return, so the base handler never receives ids 10
        // and 11.
        if(button.id == 10) {
            The5zigMod.getVars().displayScreen(new The5zigModGuiRaidServersEU());
            return;
        }
        if(button.id == 11) {
            The5zigMod.getVars().displayScreen(new The5zigModGuiRaidServersUS());
            return;
        }
        super.actionPerformed(button);
    }

    @Override
    protected void addServers(Set<MCPVPServer> set) {
        for(MCPVPServer server : set) {
            if (server.isOnline() && server.isAcceptingPlayers() && server.getServerType().equals("raid.mcpvp.com") && server.getRegion() == getRegion())
                servers.add(server);
        }
    }

    @Override
    protected void sort(List<MCPVPServer> servers) {
        Collections.sort(servers, new Comparator<MCPVPServer>() {
            @Override
            public int compare(MCPVPServer s1, MCPVPServer s2) {
                // IPs are compared as strings, character by character, so the order is
                // alphabetical rather than numeric.
                return s1.getIp().compareTo(s2.getIp());
            }
        });
    }
}
