/*
 * Builds a WalletBookContract on demand by having ServiceModule.provideWalletBook combine a
 * FriendRequestPresenter, a FriendCheckPresenter and a FormValidator. The constructor and create
 * only store the module and three providers, and nothing is resolved until get(). Each get() pulls
 * a fresh value from every provider and calls the module again, so no result is kept here.
 */
package mitt.WBank.di.factories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.screens.wallet.overview.book.WalletBookContract;
import mitt.WBank.ApplicationLayer.friends.check.FriendCheckPresenter;
import mitt.WBank.ApplicationLayer.friends.request.FriendRequestPresenter;
import mitt.WBank.ApplicationLayer.form.FormValidator;

public final class ApplicationServiceFactory implements Factory<WalletBookContract> {
  private final ServiceModule module;

  /**
   * Supplies the FriendRequestPresenter, which is the module's first argument.
   */
  private final Provider<FriendRequestPresenter> repositoryProvider;

  private final Provider<FriendCheckPresenter> cacheProvider;

  private final Provider<FormValidator> contextProvider;

  public ApplicationServiceFactory(
      ServiceModule module,
      Provider<FriendRequestPresenter> repositoryProvider,
      Provider<FriendCheckPresenter> cacheProvider,
      Provider<FormValidator> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public WalletBookContract get() {
    return provideWalletBook(module, repositoryProvider, cacheProvider, contextProvider);
  }

  public static ApplicationServiceFactory create(
      ServiceModule module,
      Provider<FriendRequestPresenter> repositoryProvider,
      Provider<FriendCheckPresenter> cacheProvider,
      Provider<FormValidator> contextProvider) {
    return new ApplicationServiceFactory(module, repositoryProvider, cacheProvider, contextProvider);
  }

  public static WalletBookContract provideWalletBook(
      ServiceModule module,
      Provider<FriendRequestPresenter> repositoryProvider,
      Provider<FriendCheckPresenter> cacheProvider,
      Provider<FormValidator> contextProvider) {
    // Java evaluates these arguments left to right, so the providers run in the order request
    // presenter, check presenter, validator. If one of them throws, provideWalletBook on the
    // module is never reached.
    return provideWalletBook(module,
        repositoryProvider.get(),
        cacheProvider.get(),
        contextProvider.get());
  }

  public static WalletBookContract provideWalletBook(
      ServiceModule module,
      FriendRequestPresenter repositoryPresenter,
      FriendCheckPresenter cachePresenter,
      FormValidator formValidator) {
    // A null from the module becomes a NullPointerException with this message instead of being
    // handed to the caller.
    return Preconditions.checkNotNull(module.provideWalletBook(repositoryPresenter, cachePresenter, formValidator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
