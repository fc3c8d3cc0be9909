/*
 * Contract through which FirstStartAppActivity receives its presenter from a component.
 */
package mitt.WBank.di.injection.components.onboarding.firststart;

import mitt.WBank.PresenationLayer.Activties.FirstStartAppActivity;

public interface FirstStartAppAltInjector {
  void inject(FirstStartAppActivity activity);
}
