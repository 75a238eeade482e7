/*
 * Login reply for a failed login, holding error and errorMessage strings, with isError returning
 * true.
 */
package unnamed;

public class The5zigModLoginResponseError extends The5zigModLoginResponse {

  private String error;
  private String errorMessage;

  public String getError() {
    return error;
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  @Override
  public boolean isError() {
    return true;
  }
}
