/*
 * Email screen callbacks: show one message or advance to the next step.
 */
package mitt.WBank.ApplicationLayer.email;

import mitt.WBank.ApplicationLayer.base.MessageListener;

public interface EmailUpdateView extends MessageListener {
   void showMessage(String message);
   void navigateNext();

}
