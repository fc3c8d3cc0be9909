/*
 * Contract for injecting NewAccountFragment with its Onboarding dependency from a component.
 */
package mitt.WBank.di.injection.components.onboarding.newaccount;

import mitt.WBank.PresenationLayer.Fragment.NewAccountFragment;

public interface NewAccountAltInjector {
  void inject(NewAccountFragment fragment);
}
