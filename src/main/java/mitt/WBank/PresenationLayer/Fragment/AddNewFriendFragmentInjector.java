/*
 * Stores the given PaymentContract in an AddNewFriendFragment's friendRequestPresenter field,
 * which must remain package-visible for this assignment.
 */
package mitt.WBank.PresenationLayer.Fragment;

import mitt.WBank.ApplicationLayer.features.payments.flow.confirm.PaymentContract;

public final class AddNewFriendFragmentInjector {
  public static void injectMembers(AddNewFriendFragment instance,
      PaymentContract friendRequestPresenter) {
    instance.friendRequestPresenter = friendRequestPresenter;
  }
}
