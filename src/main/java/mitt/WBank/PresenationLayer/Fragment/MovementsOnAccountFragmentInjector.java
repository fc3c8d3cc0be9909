/*
 * Stores a FormPresenter in a MovementsOnAccountFragment's presenter field, which must stay
 * package-visible.
 */
package mitt.WBank.PresenationLayer.Fragment;

import mitt.WBank.ApplicationLayer.view.form.FormPresenter;

public final class MovementsOnAccountFragmentInjector {
  public static void inject(MovementsOnAccountFragment instance, FormPresenter presenter) {
    instance.presenter = presenter;
  }
}
