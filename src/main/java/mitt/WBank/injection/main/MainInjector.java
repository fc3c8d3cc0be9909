/*
 * Contract for supplying a MainFragment with its presenter dependency.
 */
package mitt.WBank.injection.main;

import mitt.WBank.PresenationLayer.Fragment.MainFragment;

public interface MainInjector {

  void inject(MainFragment fragment);
}
