/*
 * Raid server list restricted to the EU region.
 */
package unnamed;

public class The5zigModGuiRaidServersEU extends The5zigModGuiRaidServers {

    @Override
    protected MCPVPServer.MCPVPRegion getRegion() {
        return MCPVPServer.MCPVPRegion.EU;
    }
}
