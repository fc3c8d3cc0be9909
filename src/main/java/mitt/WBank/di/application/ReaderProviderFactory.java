/*
 * Supplies PaymentController objects via ParserModule.provideParser, which makes a
 * ServicePresenter around a DelayedRetrier obtained from the Provider. get() asks the Provider
 * anew each time and passes the result through the two static overloads. So every call returns a
 * fresh presenter, and a null from the module fails with NullPointerException.
 */
package mitt.WBank.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.payment.PaymentController;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public final class ReaderProviderFactory implements Factory<PaymentController> {
  private final ParserModule module;

  private final Provider<DelayedRetrier> providerProvider;

  public ReaderProviderFactory(ParserModule module, Provider<DelayedRetrier> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public PaymentController get() {
    return proxyProvideParser(module, providerProvider);
  }

  public static PaymentController proxyProvideParser(ParserModule instance,
      Provider<DelayedRetrier> providerProvider) {
    return proxyProvideParser(instance, providerProvider.get());
  }

  public static PaymentController proxyProvideParser(ParserModule instance,
      DelayedRetrier accessor) {
    return Preconditions.checkNotNull(instance.provideParser(accessor), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the factory without touching the module or Provider; nothing is created until get().
   */
  public static ReaderProviderFactory create(ParserModule module,
      Provider<DelayedRetrier> providerProvider) {
    return new ReaderProviderFactory(module, providerProvider);
  }
}
