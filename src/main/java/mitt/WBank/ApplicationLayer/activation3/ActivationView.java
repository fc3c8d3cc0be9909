/*
 * Activation screen callbacks: advance to the next step or show one message.
 */
package mitt.WBank.ApplicationLayer.activation3;

import mitt.WBank.ApplicationLayer.base.MessageListener;

public interface ActivationView extends MessageListener {

  void navigateNext();

  void showMessage(String message);
}
