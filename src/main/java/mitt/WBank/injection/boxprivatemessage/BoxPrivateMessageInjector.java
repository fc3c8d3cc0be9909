/*
 * Contract for filling a BoxPrivateMessageActivity's presenter, implemented by
 * BoxPrivateMessageComponent.
 */
package mitt.WBank.injection.boxprivatemessage;

import mitt.WBank.PresenationLayer.Activties.BoxPrivateMessageActivity;

public interface BoxPrivateMessageInjector {
  void inject(BoxPrivateMessageActivity activity);
}
