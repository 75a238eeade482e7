/*
 * Lists maze servers for one region: addServers keeps only entries that are online, accept
 * players, report the type "mc-maze.com" and match the subclass's getRegion, and sort orders the
 * kept list. initButtons adds one extra button, id 11, after the inherited ones.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

public abstract class The5zigModGuiMazeServers extends The5zigModMCPVPServersScroll {
   @Override
   public void initGui() {
      super.initGui();
   }

   @Override
   protected void initButtons() {
      super.initButtons();
      this.addButton(new CustomButton(11, this.getWidth() / 2 - 154, this.getHeight() - 28, 150, 20, "US", false));
   }

   protected abstract MCPVPServer.MCPVPRegion getRegion();

   @Override
   protected void addServers(Set<MCPVPServer> set) {
      for (MCPVPServer server : set) {
         if (server.isOnline() && server.isAcceptingPlayers() && server.getServerType().equals("mc-maze.com") && server.getRegion() == this.getRegion()) {
            this.servers.add(server);
         }
      }

   }

   @Override
   protected void sort(List<MCPVPServer> servers) {
      // Orders by getSeconds ascending and breaks ties by getPlayers descending, so 30 precedes
      // 60, and two 9999 entries with 10 and 20 players put the 20 first.
      Collections.sort(servers, new Comparator<MCPVPServer>() {
         @Override
         public int compare(MCPVPServer s1, MCPVPServer s2) {
            if (s1.getSeconds() == 9999 && s2.getSeconds() == 9999) {
               return s2.getPlayers() - s1.getPlayers();
            } else {
               return s1.getSeconds() == s2.getSeconds() ? s2.getPlayers() - s1.getPlayers() : s1.getSeconds() - s2.getSeconds();
            }
         }
      });
   }
}
