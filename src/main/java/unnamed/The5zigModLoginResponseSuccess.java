/*
 * Holds a successful login reply: profile, donator names, new-version and supported flags, a
 * message, ban text and an IP, all read-only through getters.
 */
package unnamed;

import java.util.List;

public class The5zigModLoginResponseSuccess extends The5zigModLoginResponse {

  private The5zigModProfile profile;
  private List<String> donators;
  private boolean newVersion;
  private boolean supported;
  private String message;
  private String banned;
  private String ip;
  
  public The5zigModProfile getProfile() {
    return profile;
  }
  
  public List<String> getDonators() {
    return donators;
  }
  
  public boolean isNewVersionAvailable() {
    return newVersion;
  }
  
  public boolean isSupported() {
    return supported;
  }
  
  public String getMessage() {
    return message;
  }
  
  /**
   * Returns the string field named banned, not a boolean flag.
   */
  public String getBanMessage() {
    return banned;
  }

  public String getIp() {
    return ip;
  }
}
