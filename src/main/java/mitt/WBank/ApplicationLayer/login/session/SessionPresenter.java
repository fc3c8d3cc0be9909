/*
 * Contract for login, code resend and attaching the view that gets the results.
 */
package mitt.WBank.ApplicationLayer.login.session;

public interface SessionPresenter  {

    void refresh();

    void login(String userName, String password, int deviceRegistered, String deviceId);

    void attachView(SessionView view);
}
