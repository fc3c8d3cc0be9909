/*
 * Adapts ApplicationModule.createCompositeService to Dagger's Factory for PinInputPresenter. Each
 * get() asks both providers for a value and passes the pair to the module, which builds a new
 * PinInputPresenterImpl. The provider overload resolves the dependencies, and the value overload
 * holds the null check.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.c.i.pin.PinInputPresenter;
import mitt.WBank.ApplicationLayer.request.qr.QrApplicantsController;
import mitt.WBank.ApplicationLayer.form.FormValidator;

public final class CompositeServiceFactory implements Factory<PinInputPresenter> {
  private final ApplicationModule module;

  /**
   * Supplies the FormValidator, which the module receives under the parameter name contextHelper.
   */
  private final Provider<FormValidator> contextProvider;

  /**
   * Supplies the QrApplicantsController, which the module receives under the parameter name
   * cacheStore.
   */
  private final Provider<QrApplicantsController> storeProvider;

  public CompositeServiceFactory(ApplicationModule module, Provider<FormValidator> contextProvider,
      Provider<QrApplicantsController> storeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.storeProvider = storeProvider;
  }

  public static PinInputPresenter provideCompositeService(ApplicationModule instance,
      Provider<FormValidator> contextProvider,
      Provider<QrApplicantsController> storeProvider) {
    // The validator is resolved before the controller. Both get() calls run on every invocation,
    // so any sharing of instances depends on those providers.
    return provideCompositeService(instance, contextProvider.get(), storeProvider.get());
  }

  public static PinInputPresenter provideCompositeService(ApplicationModule instance,
      FormValidator contextHelper, QrApplicantsController cacheStore) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createCompositeService(contextHelper, cacheStore), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CompositeServiceFactory createFactory(ApplicationModule module,
      Provider<FormValidator> contextProvider,
      Provider<QrApplicantsController> storeProvider) {
    return new CompositeServiceFactory(module, contextProvider, storeProvider);
  }

  @Override
  public PinInputPresenter get() {
    return provide();
  }

  public PinInputPresenter provide() {
    // Passes the providers rather than values, so resolution happens inside the static overload on
    // each call.
    return provideCompositeService(module, contextProvider, storeProvider);
  }

}
