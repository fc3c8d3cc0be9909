/*
 * Phone screen callbacks: show a message, advance, or show a list of items.
 */
package mitt.WBank.ApplicationLayer.phone;

import java.util.List;

import mitt.WBank.ApplicationLayer.base.MessageListener;

public interface PhoneUpdateView extends MessageListener {
   void showMessage(String message);
   void navigateNext();
   void showItems(List<String> items);
}
