/*
 * Exposes CoreModule.provideCoreAccountRepository as a Dagger Factory. get() reads a client from
 * eventSinkProvider and passes it through proxyProvideCoreAccountRepository, which calls the
 * module and throws if the module returns null. Whether callers share one client depends on what
 * eventSinkProvider returns, because this factory keeps nothing between calls.
 */
package mitt.WBank.di.modules.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.afradPin.AfradPinPresenter;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

/**
 * Supplies the AfradPinPresenter of CoreModule.provideCoreAccountRepository over the client read
 * from its provider on every get().
 */
public final class CoreAccountRepositoryFactory implements Factory<AfradPinPresenter> {
  private final CoreModule module;

  private final Provider<EventSink> eventSinkProvider;

  public CoreAccountRepositoryFactory(CoreModule module, Provider<EventSink> eventSinkProvider) {
    this.module = module;
    this.eventSinkProvider = eventSinkProvider;
  }

  @Override
  public AfradPinPresenter get() {
    return provideInstance(module, eventSinkProvider);
  }

  public static AfradPinPresenter provideInstance(CoreModule module, Provider<EventSink> eventSinkProvider) {
    return proxyProvideCoreAccountRepository(module, eventSinkProvider.get());
  }

  public static CoreAccountRepositoryFactory create(CoreModule module, Provider<EventSink> eventSinkProvider) {
    return new CoreAccountRepositoryFactory(module, eventSinkProvider);
  }

  public static AfradPinPresenter proxyProvideCoreAccountRepository(CoreModule instance, EventSink eventSink) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideCoreAccountRepository(eventSink), "Cannot return null from a non-@Nullable @Provides method");
  }
}
