/*
 * Stores a MessagesPresenterContract in a PublicMessageFragment's messagePresenter field, which
 * must stay accessible from this package.
 */
package mitt.WBank.PresenationLayer.Fragment;

import mitt.WBank.ApplicationLayer.messages.MessagesPresenterContract;

public final class PublicMessageFragmentInjector {
  public static void injectMessagesPresenter(PublicMessageFragment instance,
      MessagesPresenterContract messagePresenter) {
    instance.messagePresenter = messagePresenter;
  }
}
