/*
 * Dagger Factory that produces a ProblemMessageService by resolving an EventSink and passing it to
 * ReportingModule.createReportingRepository. ProvideAppServiceFactory takes a Provider of this
 * same type, so this factory can be its input in the chain that yields a PinPresenter.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.customer.problem.ProblemMessageService;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class ProvideAppRepositoryFactory implements Factory<ProblemMessageService> {
  private final ReportingModule module;

  private final Provider<EventSink> provider;

  public ProvideAppRepositoryFactory(ReportingModule module, Provider<EventSink> provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * The EventSink is fetched on each call rather than stored, so every get() goes back through the
   * provider.
   */
  @Override
  public ProblemMessageService get() {
    return provideAppRepository(module, provider.get());
  }

  public static ProblemMessageService provideInstance(ReportingModule module,
                                                      Provider<EventSink> provider) {
    return provideAppRepository(module, provider.get());
  }

  /**
   * The module's result is null-checked, so a null raises a NullPointerException instead of
   * reaching the caller.
   */
  public static ProblemMessageService provideAppRepository(ReportingModule module,
                                                           EventSink eventSink) {
    return Preconditions.checkNotNull(module.createReportingRepository(eventSink), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideAppRepositoryFactory create(ReportingModule module,
                                                   Provider<EventSink> provider) {
    return new ProvideAppRepositoryFactory(module, provider);
  }
}
