/*
 * Contract for MCPVP servers to report their region and an IP string.
 */
package unnamed;

public interface The5zigModMCPVPServer {

  MCPVPServer.MCPVPRegion getRegion();

  String getIp();
}
