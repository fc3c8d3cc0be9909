/*
 * Stores a MessageListPresenter in a PrivateMessageFragment's privateMessagePresenter field, which
 * must stay accessible from this package.
 */
package mitt.WBank.PresenationLayer.Fragment;

import mitt.WBank.ApplicationLayer.messages.list.MessageListPresenter;

public final class PrivateMessageFragmentInjector {
  public static void injectPresenter(PrivateMessageFragment instance,
      MessageListPresenter privateMessagePresenter) {
    instance.privateMessagePresenter = privateMessagePresenter;
  }
}
