/*
 * Writes a PasswordPresenterContract into a ChangePasswordFragment's pinValidator field, which
 * must stay accessible from this package.
 */
package mitt.WBank.PresenationLayer.Fragment;

import mitt.WBank.ApplicationLayer.c.i.password.PasswordPresenterContract;

public final class ChangePasswordFragmentInjector {
  public static void injectPresenter(ChangePasswordFragment instance, PasswordPresenterContract pinValidator) {
    instance.pinValidator = pinValidator;
  }
}
