/*
 * Sets two fields of a SettingsEmailFragment, each through its own method: a PhoneUpdatePresenter
 * goes into emailInteractor and an EmailUpdatePresenter goes into changeEmailInteractor.
 */
package mitt.WBank.PresenationLayer.Fragment;

import mitt.WBank.ApplicationLayer.email.EmailUpdatePresenter;
import mitt.WBank.ApplicationLayer.phone.PhoneUpdatePresenter;

public final class SettingsEmailFragmentInjector {
  public static void injectPhoneUpdatePresenter(SettingsEmailFragment instance, PhoneUpdatePresenter emailInteractor) {
    instance.emailInteractor = emailInteractor;
  }

  public static void injectEmailUpdatePresenter(SettingsEmailFragment instance, EmailUpdatePresenter changeEmailInteractor) {
    instance.changeEmailInteractor = changeEmailInteractor;
  }
}
