/*
 * Contract the Lite main component implements to inject a MainFragment.
 */
package mitt.WBank.injection.main;

import mitt.WBank.PresenationLayer.Fragment.MainFragment;

public interface MainMembersInjector {

  void inject(MainFragment fragment);
}
