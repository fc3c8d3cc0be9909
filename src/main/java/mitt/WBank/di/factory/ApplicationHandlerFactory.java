/*
 * Supplies a TransactionsPresenter by asking its provider for a TransactionPresenter and passing
 * it to ExtensionModule.provideExtensionAdapter. get() and provideApplicationHandlerFromProvider
 * both call the provider once and then call provideApplicationHandler. The module method therefore
 * sees exactly one TransactionPresenter per request.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.reporting.transactions.TransactionPresenter;
import mitt.WBank.ApplicationLayer.c.i.transactions.TransactionsPresenter;

public final class ApplicationHandlerFactory
    implements Factory<TransactionsPresenter> {
  private final ExtensionModule module;

  private final Provider<TransactionPresenter> transactionPresenterProvider;

  public ApplicationHandlerFactory(ExtensionModule module, Provider<TransactionPresenter> transactionPresenterProvider) {
    this.module = module;
    this.transactionPresenterProvider = transactionPresenterProvider;
  }

  @Override
  public TransactionsPresenter get() {
    return provideApplicationHandler(module, transactionPresenterProvider.get());
  }

  public static ApplicationHandlerFactory create(ExtensionModule module, Provider<TransactionPresenter> transactionPresenterProvider) {
    return new ApplicationHandlerFactory(module, transactionPresenterProvider);
  }

  /**
   * Static route for callers that hold only the module and a Provider; the provider is called
   * here, not earlier.
   */
  public static TransactionsPresenter provideApplicationHandlerFromProvider(ExtensionModule instance, Provider<TransactionPresenter> transactionPresenterProvider) {
    return provideApplicationHandler(instance, transactionPresenterProvider.get());
  }

  public static TransactionsPresenter provideApplicationHandler(ExtensionModule instance, TransactionPresenter transactionPresenter) {
    // If provideExtensionAdapter returns null, checkNotNull throws NullPointerException instead of
    // passing null on.
    return Preconditions.checkNotNull(instance.provideExtensionAdapter(transactionPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
