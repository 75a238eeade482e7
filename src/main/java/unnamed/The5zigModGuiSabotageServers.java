/*
 * Lists sabotage servers for the region given by a subclass. It keeps online servers that accept
 * players, whose type is mc-sabotage.com and whose region matches.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

public abstract class The5zigModGuiSabotageServers extends The5zigModMCPVPServersScroll {

    @Override
    public void initGui() {
        super.initGui();
    }

    @Override
    protected void initButtons() {
        super.initButtons();
        // Only a US button is added, with its extra boolean false.
        addButton(new CustomButton(11, getWidth()/2-154, getHeight()-28, 150, 20, "US", false));
    }

    protected abstract MCPVPServer.MCPVPRegion getRegion();

    @Override
    protected void addServers(Set<MCPVPServer> set) {
        for(MCPVPServer server : set) {
            if (server.isOnline() && server.isAcceptingPlayers() && server.getServerType().equals("mc-sabotage.com") && server.getRegion() == getRegion())
                servers.add(server);
        }
    }

    @Override
    protected void sort(List<MCPVPServer> servers) {
        Collections.sort(servers, new Comparator<MCPVPServer>() {
            @Override
            public int compare(MCPVPServer s1, MCPVPServer s2) {
                // Servers are ordered by seconds ascending, and ties by players descending. For
                // example, 30 against 60 seconds gives -30, so the first server comes first. Equal
                // seconds with 5 and 8 players gives 8 - 5 = 3, which puts the 8-player server
                // first.
                if(s1.getSeconds() == 9999 && s2.getSeconds() == 9999)
                    return s2.getPlayers()-s1.getPlayers();
                if(s1.getSeconds() == s2.getSeconds())
                    return s2.getPlayers()-s1.getPlayers();
                return s1.getSeconds()-s2.getSeconds();
            }
        });
    }
}
