/*
 * Supplies a RequestController by pulling a CardMethodQueryPresenter from presenterProvider and
 * handing it to InfrastructureModule.newApplicationFacade, which wraps it in a new
 * RequestPresenter. get() and the static helpers all end in provideApplicationFacade. Each call
 * therefore builds a new RequestPresenter around whatever presenter the provider returns at that
 * moment.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.e.i.b.cardMethodQuery.CardMethodQueryPresenter;
import mitt.WBank.ApplicationLayer.internationalvisa.RequestController;

public final class ApplicationFacadeFactory implements Factory<RequestController> {
  private final InfrastructureModule module;

  private final Provider<CardMethodQueryPresenter> presenterProvider;

  public ApplicationFacadeFactory(InfrastructureModule module,
      Provider<CardMethodQueryPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RequestController get() {
    // presenterProvider.get() runs once per call, so the provider decides whether
    // RequestControllers share presenters.
    return provideApplicationFacade(module, presenterProvider.get());
  }

  public static ApplicationFacadeFactory create(InfrastructureModule module,
      Provider<CardMethodQueryPresenter> presenterProvider) {
    return new ApplicationFacadeFactory(module, presenterProvider);
  }

  public static RequestController provideApplicationFacadeFromProvider(InfrastructureModule instance,
      Provider<CardMethodQueryPresenter> presenterProvider) {
    return provideApplicationFacade(instance, presenterProvider.get());
  }

  public static RequestController provideApplicationFacade(InfrastructureModule instance,
      CardMethodQueryPresenter presenter) {
    return Preconditions.checkNotNull(instance.newApplicationFacade(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
