/*
 * Stores a PackageListBinder in a MainFragment's playServicesPresenter field, which must stay
 * accessible from this package.
 */
package mitt.WBank.PresenationLayer.Fragment;

import mitt.WBank.ApplicationLayer.packagelist.PackageListBinder;

public final class MainFragmentInjector {
  public static void injectMainPresenter(MainFragment instance, PackageListBinder playServicesPresenter) {
    instance.playServicesPresenter = playServicesPresenter;
  }
}
