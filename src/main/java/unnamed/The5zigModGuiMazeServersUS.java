/*
 * Fixes the maze server list to entries whose region is US.
 */
package unnamed;

public class The5zigModGuiMazeServersUS extends The5zigModGuiMazeServers {
   @Override
   protected MCPVPServer.MCPVPRegion getRegion() {
      return MCPVPServer.MCPVPRegion.US;
   }
}
