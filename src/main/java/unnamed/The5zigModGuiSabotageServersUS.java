/*
 * Sabotage server list restricted to the US region.
 */
package unnamed;

public class The5zigModGuiSabotageServersUS extends The5zigModGuiSabotageServers {
    @Override
    protected MCPVPServer.MCPVPRegion getRegion() {
        return MCPVPServer.MCPVPRegion.US;
    }
}
