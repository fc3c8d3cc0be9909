/*
 * Same inject contract as PrivateMessageFragmentInjector, but implemented by
 * PrivateMessageFragmentGsonComponent.
 */
package mitt.WBank.injection.privatemessagefragment;

import mitt.WBank.PresenationLayer.Fragment.PrivateMessageFragment;

public interface PrivateMessageFragmentMemberInjector {
  public void inject(PrivateMessageFragment fragment);
}
