/*
 * Pin screen callbacks: advance, show a list of items, or report an empty pin.
 */
package mitt.WBank.ApplicationLayer.pin;

import java.util.List;

import mitt.WBank.ApplicationLayer.base.MessageListener;

public interface PinView2 extends MessageListener {
   void navigateNext();
   void showItems(List<String> items);
   void showEmptyError();
}
