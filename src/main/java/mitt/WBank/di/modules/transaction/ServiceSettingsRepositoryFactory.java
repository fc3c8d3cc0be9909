/*
 * Adapts ActivationModule.provideActivationService to Dagger's Factory interface and returns an
 * ActivationPresenter. get() delegates to provideInstance, which pulls an EventSink from the
 * provider and passes it to proxyProvideActivationService. That method calls the module and
 * rejects a null result with a NullPointerException.
 */
package mitt.WBank.di.modules.transaction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.activation5.ActivationPresenter;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.di.ActivationModule;

/**
 * Supplies the activation service of ActivationModule.provideActivationService over the settings
 * client read from its provider on every get(). Nothing is cached here.
 */
public final class ServiceSettingsRepositoryFactory implements Factory<ActivationPresenter> {
  private final ActivationModule module;

  private final Provider<EventSink> eventSinkProvider;

  public ServiceSettingsRepositoryFactory(ActivationModule module, Provider<EventSink> eventSinkProvider) {
    this.module = module;
    this.eventSinkProvider = eventSinkProvider;
  }

  @Override
  public ActivationPresenter get() {
    return provideInstance(module, eventSinkProvider);
  }

  public static ActivationPresenter provideInstance(ActivationModule module, Provider<EventSink> eventSinkProvider) {
    // The sink is obtained at call time, not when the factory is built, so the factory can be
    // created before the EventSink binding is usable as long as get() comes later.
    return proxyProvideActivationService(module, eventSinkProvider.get());
  }

  public static ServiceSettingsRepositoryFactory create(ActivationModule module, Provider<EventSink> eventSinkProvider) {
    return new ServiceSettingsRepositoryFactory(module, eventSinkProvider);
  }

  public static ActivationPresenter proxyProvideActivationService(ActivationModule instance, EventSink eventSink) {
    return Preconditions.checkNotNull(instance.provideActivationService(eventSink), "Cannot return null from a non-@Nullable @Provides method");
  }
}
