/*
 * Contract for filling a PrivateMessageFragment's presenter, implemented by
 * PrivateMessageFragmentComponent.
 */
package mitt.WBank.injection.privatemessagefragment;

import mitt.WBank.PresenationLayer.Fragment.PrivateMessageFragment;

public interface PrivateMessageFragmentInjector {
  void inject(PrivateMessageFragment fragment);
}
