/*
 * Supplies a CreatePinPresenter built by CoreModule.newAdapter from an EventSink taken from the
 * injected provider. Both get() and a() route through provideInstance, which resolves the sink and
 * then calls provideAdapter. If the module returns null, provideAdapter throws a
 * NullPointerException with the given message, though the shown newAdapter always constructs a new
 * presenter.
 */
package mitt.WBank.di.factory;

import mitt.WBank.ApplicationLayer.pin.create.CreatePinPresenter;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class ClientFactory implements dagger.internal.Factory<CreatePinPresenter> {
  private final CoreModule module;

  private final javax.inject.Provider<EventSink> eventSinkProvider;

  public ClientFactory(CoreModule module,
      javax.inject.Provider<EventSink> eventSinkProvider) {
    this.module = module;
    this.eventSinkProvider = eventSinkProvider;
  }

  public CreatePinPresenter a() {
    return get();
  }

  public CreatePinPresenter get() {
    return provideInstance(module, eventSinkProvider);
  }

  public static ClientFactory create(CoreModule module,
      javax.inject.Provider<EventSink> eventSinkProvider) {
    return new ClientFactory(module, eventSinkProvider);
  }

  public static CreatePinPresenter provideInstance(CoreModule instance,
      javax.inject.Provider<EventSink> eventSinkProvider) {
    return provideAdapter(instance, eventSinkProvider.get());
  }

  public static CreatePinPresenter provideAdapter(CoreModule instance,
      EventSink sink) {
    return dagger.internal.Preconditions.checkNotNull(instance.newAdapter(sink), "Cannot return null from a non-@Nullable @Provides method");
  }
}
