/*
 * Stores a MessageDetailPresenter in the presenter3 field of a BoxPrivateMessageActivity. Each
 * call overwrites the previous value, including with null.
 */
package mitt.WBank.PresenationLayer.Activties;

import mitt.WBank.ApplicationLayer.messages.detail.MessageDetailPresenter;

/**
 * Assigns the presenter to the activity.
 */
public final class BoxPrivateMessagePresenterInjector {

    public static void injectPresenter(final BoxPrivateMessageActivity activity,
                                       final MessageDetailPresenter presenter) {
        activity.presenter3 = presenter;
    }
}
