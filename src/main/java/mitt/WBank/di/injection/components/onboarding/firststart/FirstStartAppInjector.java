/*
 * Contract for injecting FirstStartAppActivity with its presenter from a component.
 */
package mitt.WBank.di.injection.components.onboarding.firststart;

import mitt.WBank.PresenationLayer.Activties.FirstStartAppActivity;

public interface FirstStartAppInjector {
  void inject(FirstStartAppActivity activity);
}
