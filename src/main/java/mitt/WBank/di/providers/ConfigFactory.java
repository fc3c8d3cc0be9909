/*
 * Adapts ProviderModule.newPresenter to Dagger's Factory interface so the graph can request an
 * MtTransactionController. Each get() resolves one EventSink, calls newPresenter with it through
 * proxyNewPresenter, and throws NullPointerException if the module returns null.
 */
package mitt.WBank.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.request.mt.MtTransactionController;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

/**
 * Supplies the MtTransactionController of ProviderModule.newPresenter over the client read from
 * its provider on every get(). Nothing is cached here.
 */
public final class ConfigFactory implements Factory<MtTransactionController> {
  private final ProviderModule module;

  private final Provider<EventSink> eventSinkProvider;

  public ConfigFactory(ProviderModule module, Provider<EventSink> eventSinkProvider) {
    this.module = module;
    this.eventSinkProvider = eventSinkProvider;
  }

  @Override
  public MtTransactionController get() {
    return provideInstance(module, eventSinkProvider);
  }

  public static MtTransactionController provideInstance(ProviderModule module, Provider<EventSink> eventSinkProvider) {
    return proxyNewPresenter(module, eventSinkProvider.get());
  }

  public static ConfigFactory create(ProviderModule module, Provider<EventSink> eventSinkProvider) {
    return new ConfigFactory(module, eventSinkProvider);
  }

  public static MtTransactionController proxyNewPresenter(ProviderModule instance, EventSink eventSink) {
    // Static, so a component that already holds a sink can call the module directly; the same null
    // check applies either way.
    return Preconditions.checkNotNull(instance.newPresenter(eventSink), "Cannot return null from a non-@Nullable @Provides method");
  }
}
