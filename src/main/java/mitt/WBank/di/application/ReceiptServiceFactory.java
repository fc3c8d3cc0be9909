/*
 * Supplies CardListController instances by calling LedgerModule.providePaymentService with a
 * DelayedRetrier read from the stored provider, then rejecting a null result. get() runs resolve,
 * which reads the provider and calls provide, and create builds the factory.
 */
package mitt.WBank.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.cardlist.CardListController;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public final class ReceiptServiceFactory
    implements Factory<CardListController> {
  private final LedgerModule module;
  private final Provider<DelayedRetrier> storageProvider;

  public ReceiptServiceFactory(LedgerModule ledgerModule, Provider<DelayedRetrier> provider)
  {
    module = ledgerModule;
    storageProvider = provider;
  }

  public static CardListController resolve(LedgerModule ledgerModule, Provider<DelayedRetrier> provider)
  {
    // The provider is read on every call, and nothing is cached.
    return provide(ledgerModule, provider.get());
  }

  public static CardListController provide(LedgerModule ledgerModule, DelayedRetrier storage)
  {
    // Throws a NullPointerException with this message when the module method returns null.
    return Preconditions.checkNotNull(ledgerModule.providePaymentService(storage), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReceiptServiceFactory create(LedgerModule ledgerModule, Provider<DelayedRetrier> provider)
  {
    return new ReceiptServiceFactory(ledgerModule, provider);
  }

  @Override
  public CardListController get()
  {
    return resolve(module, storageProvider);
  }
}
