/*
 * Base login reply type; isError returns false here and true in the error subtype.
 */
package unnamed;

public class The5zigModLoginResponse {

  public boolean isError() {
    return false;
  }
}
