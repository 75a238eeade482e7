/*
 * Raid server list restricted to the US region.
 */
package unnamed;

public class The5zigModGuiRaidServersUS extends The5zigModGuiRaidServers {

    @Override
    protected MCPVPServer.MCPVPRegion getRegion() {
        return MCPVPServer.MCPVPRegion.US;
    }
}
