package mitt.WBank.di.factory;

import mitt.WBank.ApplicationLayer.presenters.pin.create.CreatePinPresenter;
import mitt.WBank.InfrastructureLayer.events.sink.EventSink;

/**
 * Supplies a CreatePinPresenter from CoreModule.newAdapter. The EventSink is fetched from
 * eventSinkProvider on every get(), so each presenter gets whatever sink the provider returns at
 * that moment.
 */
public final class ClientFactory implements c.a.b_2<CreatePinPresenter> {
  private final CoreModule module;

  private final javax.a.a_2<EventSink> eventSinkProvider;

  public ClientFactory(CoreModule module,
      javax.a.a_2<EventSink> eventSinkProvider) {
    this.module = module;
    this.eventSinkProvider = eventSinkProvider;
  }

  @Override 
  public CreatePinPresenter a() {
    return get();
  }

  public CreatePinPresenter get() {
    return provideInstance(module, eventSinkProvider);
  }

  public static ClientFactory create(CoreModule module,
      javax.a.a_2<EventSink> eventSinkProvider) {
    return new ClientFactory(module, eventSinkProvider);
  }

  public static CreatePinPresenter provideInstance(CoreModule instance,
      javax.a.a_2<EventSink> eventSinkProvider) {
    return provideAdapter(instance, eventSinkProvider.a());
  }

  /**
   * newAdapter always constructs a new presenter, so this never hands back a shared instance.
   */
  public static CreatePinPresenter provideAdapter(CoreModule instance,
      EventSink sink) {
    return c.a.d_2.a(instance.newAdapter(sink), "Cannot return null from a non-@Nullable @Provides method");
  }
}
