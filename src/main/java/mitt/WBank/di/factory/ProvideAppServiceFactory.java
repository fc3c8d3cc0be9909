/*
 * Dagger Factory that builds a PinPresenter from a ProblemMessageService. get() resolves the
 * service from its provider and passes it to ReportingModule.createReportingService. When the
 * service provider is a ProvideAppRepositoryFactory, one get() here also pulls an EventSink
 * through it.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.customer.problem.ProblemMessageService;
import mitt.WBank.ApplicationLayer.pin.PinPresenter;

public final class ProvideAppServiceFactory implements Factory<PinPresenter> {
  private final ReportingModule module;

  private final Provider<ProblemMessageService> provider;

  public ProvideAppServiceFactory(ReportingModule module,
                                  Provider<ProblemMessageService> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public PinPresenter get() {
    return provideAppService(module, provider.get());
  }

  /**
   * Does what get() does without a factory instance. Both resolve the service again on each call.
   */
  public static PinPresenter provideInstance(ReportingModule module,
                                             Provider<ProblemMessageService> provider) {
    return provideAppService(module, provider.get());
  }

  /**
   * A null from createReportingService becomes a NullPointerException carrying the message below.
   */
  public static PinPresenter provideAppService(ReportingModule module,
                                               ProblemMessageService problemMessageService) {
    return Preconditions.checkNotNull(module.createReportingService(problemMessageService), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideAppServiceFactory create(ReportingModule module,
                                                Provider<ProblemMessageService> provider) {
    return new ProvideAppServiceFactory(module, provider);
  }
}
