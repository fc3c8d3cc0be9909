/*
 * Supplies ResendCodePresenter instances for Dagger by calling
 * ActivationModule.providePaymentRepository with an EventSink taken from the injected provider.
 * get() goes through provideInstance, which resolves the EventSink, and then through
 * provideCommandHandler, which rejects a null result. create() and the constructor only store the
 * module and the provider.
 */
package mitt.WBank.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.e.resendcode.ResendCodePresenter;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class CommandHandlerFactory implements Factory<ResendCodePresenter> {
  private final ActivationModule module;

  private final Provider<EventSink> eventSinkProvider;

  public CommandHandlerFactory(ActivationModule module, Provider<EventSink> eventSinkProvider) {
    this.module = module;
    this.eventSinkProvider = eventSinkProvider;
  }

  @Override
  public ResendCodePresenter get() {
    return provideInstance(module, eventSinkProvider);
  }

  public static ResendCodePresenter provideInstance(ActivationModule module,
      Provider<EventSink> eventSinkProvider) {
    // The EventSink is fetched on every call, so each presenter gets whatever that provider
    // returns at that moment.
    return provideCommandHandler(module, eventSinkProvider.get());
  }

  public static ResendCodePresenter provideCommandHandler(ActivationModule module, EventSink eventSink) {
    return Preconditions.checkNotNull(module.providePaymentRepository(eventSink), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommandHandlerFactory create(ActivationModule module,
      Provider<EventSink> eventSinkProvider) {
    return new CommandHandlerFactory(module, eventSinkProvider);
  }
}
