package mitt.WBank.di.factory2;

import mitt.WBank.ApplicationLayer.presenters.messages.update.MessageUpdatePresenter;
import mitt.WBank.InfrastructureLayer.events.sink.EventSink;

/**
 * Supplies a MessageUpdatePresenter from ServiceModule.newAdapter. Each get() fetches the
 * EventSink again and builds a new presenter.
 */
public final class GatewayFactory implements c.a.b_2<MessageUpdatePresenter> {
  private final ServiceModule module;

  private final javax.a.a_2<EventSink> eventSinkProvider;

  public GatewayFactory(ServiceModule module,
      javax.a.a_2<EventSink> eventSinkProvider) {
    this.module = module;
    this.eventSinkProvider = eventSinkProvider;
  }

  @Override 
  public MessageUpdatePresenter a() {
    return get();
  }

  public MessageUpdatePresenter get() {
    return provideInstance(module, eventSinkProvider);
  }

  public static GatewayFactory create(ServiceModule module,
      javax.a.a_2<EventSink> eventSinkProvider) {
    return new GatewayFactory(module, eventSinkProvider);
  }

  public static MessageUpdatePresenter provideInstance(ServiceModule instance,
      javax.a.a_2<EventSink> eventSinkProvider) {
    return provideGateway(instance, eventSinkProvider.a());
  }

  /**
   * The message given to c.a.d_2.a states that newAdapter must not return null. The shown method
   * always constructs one.
   */
  public static MessageUpdatePresenter provideGateway(ServiceModule instance,
      EventSink sink) {
    return c.a.d_2.a(instance.newAdapter(sink), "Cannot return null from a non-@Nullable @Provides method");
  }
}
