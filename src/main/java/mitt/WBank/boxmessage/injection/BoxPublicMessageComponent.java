/*
 * Declares the single method that fills a BoxPublicMessageActivity's dependencies.
 */
package mitt.WBank.boxmessage.injection;

import mitt.WBank.PresenationLayer.Activties.BoxPublicMessageActivity;

public interface BoxPublicMessageComponent {
  void injectMembers(BoxPublicMessageActivity activity);
}
