/*
 * Adapts GatewayModule.provideValidationRepository to Dagger's Factory interface so the graph can
 * obtain a FriendRemoveService. get() passes the stored module and EventSink provider to
 * provideInstance, which resolves one sink and hands it to proxyProvideValidationRepository. That
 * method calls the module and turns a null result into a NullPointerException. The static create
 * and proxy methods let callers build the factory or call the module without going through get().
 */
package mitt.WBank.di.modules.remote.transfer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.friends.removal.FriendRemoveService;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

/**
 * Supplies the FriendRemoveService of GatewayModule.provideValidationRepository. A client is read
 * from its provider on every get(), so each service gets the client the provider yields then.
 */
public final class ValidationRepositoryFactory implements Factory<FriendRemoveService> {
  private final GatewayModule module;

  private final Provider<EventSink> eventSinkProvider;

  public ValidationRepositoryFactory(GatewayModule module, Provider<EventSink> eventSinkProvider) {
    this.module = module;
    this.eventSinkProvider = eventSinkProvider;
  }

  @Override
  public FriendRemoveService get() {
    return provideInstance(module, eventSinkProvider);
  }

  public static FriendRemoveService provideInstance(GatewayModule module, Provider<EventSink> eventSinkProvider) {
    // The provider is queried here, once per call, so a scoped provider hands the same sink to
    // every service and an unscoped one a new sink each time.
    return proxyProvideValidationRepository(module, eventSinkProvider.get());
  }

  public static ValidationRepositoryFactory create(GatewayModule module, Provider<EventSink> eventSinkProvider) {
    return new ValidationRepositoryFactory(module, eventSinkProvider);
  }

  public static FriendRemoveService proxyProvideValidationRepository(GatewayModule instance, EventSink eventSink) {
    return Preconditions.checkNotNull(instance.provideValidationRepository(eventSink), "Cannot return null from a non-@Nullable @Provides method");
  }
}
