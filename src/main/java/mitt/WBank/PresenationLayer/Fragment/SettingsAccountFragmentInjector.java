/*
 * Member injector for SettingsAccountFragment that sets its emailUseCase field, reachable because
 * both classes share this package.
 */
package mitt.WBank.PresenationLayer.Fragment;

import mitt.WBank.ApplicationLayer.verification2.VerificationContract;

/**
 * Writes the e-mail presenter straight into the fragment's field, with no null check.
 */
public final class SettingsAccountFragmentInjector {
  public static void injectEmailUseCase(SettingsAccountFragment instance, VerificationContract emailUseCase) {
    instance.emailUseCase = emailUseCase;
  }
}
