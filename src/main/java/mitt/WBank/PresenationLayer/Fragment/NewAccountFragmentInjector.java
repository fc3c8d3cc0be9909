/*
 * Stores an Onboarding in a NewAccountFragment's pageLoader field, which must stay
 * package-visible.
 */
package mitt.WBank.PresenationLayer.Fragment;

import mitt.WBank.ApplicationLayer.startup.onboarding.Onboarding;

public final class NewAccountFragmentInjector {
  public static void inject(NewAccountFragment instance, Onboarding pageLoader) {
    instance.pageLoader = pageLoader;
  }
}
