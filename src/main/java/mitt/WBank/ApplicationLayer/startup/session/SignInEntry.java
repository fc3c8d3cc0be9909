/*
 * Contract for sign-in presenters: attach a SignInView, then submit username, password and device
 * token.
 */
package mitt.WBank.ApplicationLayer.startup.session;

public interface SignInEntry {

    void signIn(String username, String password, String deviceToken);

    void attachView(SignInView view);

}
