/*
 * Declares the one injection method for BoxPublicMessageActivity.
 */
package mitt.WBank.boxmessage.injection;

import mitt.WBank.PresenationLayer.Activties.BoxPublicMessageActivity;

public interface BoxPublicMessageInjector {
  void injectMembers(BoxPublicMessageActivity activity);
}
