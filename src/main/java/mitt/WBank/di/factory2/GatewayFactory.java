/*
 * Supplies a MessageUpdatePresenter by taking an EventSink from the injected provider and passing
 * it to ServiceModule.newAdapter. Both get() and a() delegate to provideInstance, which fetches
 * the sink anew on each call. Every get() therefore returns a newly constructed presenter bound to
 * whatever sink the provider yields.
 */
package mitt.WBank.di.factory2;

import mitt.WBank.ApplicationLayer.inbox.message.MessageUpdatePresenter;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class GatewayFactory implements dagger.internal.Factory<MessageUpdatePresenter> {
  private final ServiceModule module;

  private final javax.inject.Provider<EventSink> eventSinkProvider;

  public GatewayFactory(ServiceModule module,
      javax.inject.Provider<EventSink> eventSinkProvider) {
    this.module = module;
    this.eventSinkProvider = eventSinkProvider;
  }

  public MessageUpdatePresenter a() {
    return get();
  }

  public MessageUpdatePresenter get() {
    return provideInstance(module, eventSinkProvider);
  }

  public static GatewayFactory create(ServiceModule module,
      javax.inject.Provider<EventSink> eventSinkProvider) {
    return new GatewayFactory(module, eventSinkProvider);
  }

  public static MessageUpdatePresenter provideInstance(ServiceModule instance,
      javax.inject.Provider<EventSink> eventSinkProvider) {
    // The sink is resolved before the module is touched, so a failure in eventSinkProvider.get()
    // propagates out of get() without any presenter being built.
    return provideGateway(instance, eventSinkProvider.get());
  }

  /**
   * The message given to Preconditions.checkNotNull states that newAdapter must not return null.
   * The shown method always constructs one.
   */
  public static MessageUpdatePresenter provideGateway(ServiceModule instance,
      EventSink sink) {
    return dagger.internal.Preconditions.checkNotNull(instance.newAdapter(sink), "Cannot return null from a non-@Nullable @Provides method");
  }
}
