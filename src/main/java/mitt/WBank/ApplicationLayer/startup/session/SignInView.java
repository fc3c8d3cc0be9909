/*
 * Screen callbacks for sign-in: go home, to activation or not-activated, show an error, hide
 * progress.
 */
package mitt.WBank.ApplicationLayer.startup.session;

import mitt.WBank.ApplicationLayer.base.MessageListener;

public interface SignInView extends MessageListener {

    void showHome();

    void showNotActivated();

    void showActivation();

    void showError();

    void hideProgress();

}
