/*
 * Screen callbacks for the state step: advance, server error or connection error, plus the
 * inherited message callbacks.
 */
package mitt.WBank.ApplicationLayer.activation;

import mitt.WBank.ApplicationLayer.base.MessageListener;

public interface OtpView extends MessageListener {
    void showNextStep();

    void showServerError();

    void showConnectionError();
}
