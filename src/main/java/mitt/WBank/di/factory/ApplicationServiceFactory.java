/*
 * Supplies a TransactionPresenter by passing an EventSink from eventSinkProvider to
 * ExtensionModule.provideSessionGateway. Each get() calls the provider once and the module once,
 * and rejects a null result with NullPointerException. The static FromProvider variant does the
 * same for callers without a factory instance.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.reporting.transactions.TransactionPresenter;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class ApplicationServiceFactory implements Factory<TransactionPresenter> {
  private final ExtensionModule module;

  private final Provider<EventSink> eventSinkProvider;

  public ApplicationServiceFactory(ExtensionModule module, Provider<EventSink> eventSinkProvider) {
    this.module = module;
    this.eventSinkProvider = eventSinkProvider;
  }

  @Override
  public TransactionPresenter get() {
    return provideApplicationService(module, eventSinkProvider.get());
  }

  public static ApplicationServiceFactory create(ExtensionModule module, Provider<EventSink> eventSinkProvider) {
    return new ApplicationServiceFactory(module, eventSinkProvider);
  }

  public static TransactionPresenter provideApplicationServiceFromProvider(ExtensionModule instance, Provider<EventSink> eventSinkProvider) {
    return provideApplicationService(instance, eventSinkProvider.get());
  }

  /**
   * Unlike the AppModule3 factories, this one uses ExtensionModule, so what provideSessionGateway
   * builds from the sink is decided there.
   */
  public static TransactionPresenter provideApplicationService(ExtensionModule instance, EventSink eventSink) {
    return Preconditions.checkNotNull(instance.provideSessionGateway(eventSink), "Cannot return null from a non-@Nullable @Provides method");
  }
}
