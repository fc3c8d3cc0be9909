/*
 * Supplies a StatementPresenter by passing an EventSink from eventSinkProvider to
 * AppModule3.newApplicationHandler, which builds a new StatementPresenter per call. get() and
 * provideApplicationRouterFromProvider both resolve the sink first. Both then go through
 * provideApplicationRouter, where the null check happens.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.accounts.statement.StatementPresenter;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class ApplicationRouterFactory implements Factory<StatementPresenter> {
  private final AppModule3 module;

  private final Provider<EventSink> eventSinkProvider;

  public ApplicationRouterFactory(AppModule3 module, Provider<EventSink> eventSinkProvider) {
    this.module = module;
    this.eventSinkProvider = eventSinkProvider;
  }

  @Override
  public StatementPresenter get() {
    // The sink is fetched on each get(), so if the provider returns different sinks, each
    // StatementPresenter gets its own.
    return provideApplicationRouter(module, eventSinkProvider.get());
  }

  public static ApplicationRouterFactory create(AppModule3 module,
      Provider<EventSink> eventSinkProvider) {
    return new ApplicationRouterFactory(module, eventSinkProvider);
  }

  public static StatementPresenter provideApplicationRouterFromProvider(AppModule3 instance,
      Provider<EventSink> eventSinkProvider) {
    return provideApplicationRouter(instance, eventSinkProvider.get());
  }

  public static StatementPresenter provideApplicationRouter(AppModule3 instance, EventSink sink) {
    return Preconditions.checkNotNull(instance.newApplicationHandler(sink), "Cannot return null from a non-@Nullable @Provides method");
  }
}
