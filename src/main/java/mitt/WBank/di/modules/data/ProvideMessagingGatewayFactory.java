/*
 * Wraps DataModule.provideMessagingGateway as a Dagger Factory. get() delegates to
 * provideInstance, which pulls one EventSink and one ConnectionVerifier from their providers. It
 * hands them to proxyProvideMessagingGateway, which calls the module and rejects a null result.
 * The static create and proxy methods let a component build or call this without an existing
 * instance. The module and both providers are fixed at construction and shared by every get().
 */
package mitt.WBank.di.modules.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.pin.verify.VerifyPinPresenter;
import mitt.WBank.InfrastructureLayer.FirebaseService.ConnectionVerifier;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

/**
 * Supplies the VerifyPinPresenter of DataModule.provideMessagingGateway. The client and the
 * verifier are read from their providers on every get(), and nothing is cached here.
 */
public final class ProvideMessagingGatewayFactory implements Factory<VerifyPinPresenter> {
  private final DataModule module;

  private final Provider<EventSink> eventSinkProvider;

  private final Provider<ConnectionVerifier> connectionVerifierProvider;

  public ProvideMessagingGatewayFactory(DataModule module, Provider<EventSink> eventSinkProvider, Provider<ConnectionVerifier> connectionVerifierProvider) {
    this.module = module;
    this.eventSinkProvider = eventSinkProvider;
    this.connectionVerifierProvider = connectionVerifierProvider;
  }

  @Override
  public VerifyPinPresenter get() {
    return provideInstance(module, eventSinkProvider, connectionVerifierProvider);
  }

  public static VerifyPinPresenter provideInstance(DataModule module, Provider<EventSink> eventSinkProvider, Provider<ConnectionVerifier> connectionVerifierProvider) {
    // Java evaluates arguments left to right, so the sink provider is always read before the
    // verifier provider.
    return proxyProvideMessagingGateway(module, eventSinkProvider.get(), connectionVerifierProvider.get());
  }

  public static ProvideMessagingGatewayFactory create(DataModule module, Provider<EventSink> eventSinkProvider, Provider<ConnectionVerifier> connectionVerifierProvider) {
    return new ProvideMessagingGatewayFactory(module, eventSinkProvider, connectionVerifierProvider);
  }

  public static VerifyPinPresenter proxyProvideMessagingGateway(DataModule instance, EventSink eventSink, ConnectionVerifier connectionVerifier) {
    // A null from the module throws a NullPointerException with this message, so a null never
    // reaches the code that asked for the presenter.
    return Preconditions.checkNotNull(instance.provideMessagingGateway(eventSink, connectionVerifier), "Cannot return null from a non-@Nullable @Provides method");
  }
}
