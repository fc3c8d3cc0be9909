/*
 * Contract for injecting NewAccountFragment with Onboarding from a component.
 */
package mitt.WBank.di.injection.components.onboarding.newaccount;

import mitt.WBank.PresenationLayer.Fragment.NewAccountFragment;

public interface NewAccountInjector {
  void inject(NewAccountFragment fragment);
}
