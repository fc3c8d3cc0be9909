/*
 * Exposes FriendsModule.provideTransferService as a Dagger Factory of PaymentContract. get()
 * delegates to the static provideInstance, which reads a request presenter, a validator and a
 * check presenter from their providers in that order. It hands them to
 * proxyProvideTransferService, which calls the module and throws if it returns null. The static
 * create and proxy methods let component code build the factory, or call the module, without one.
 * Nothing is kept between calls except the module and the three providers.
 */
package mitt.WBank.di.modules.core.friends;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.features.payments.flow.confirm.PaymentContract;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.ApplicationLayer.friends.check.FriendCheckPresenter;
import mitt.WBank.ApplicationLayer.friends.request.FriendRequestPresenter;

/**
 * Supplies the PaymentContract of FriendsModule.provideTransferService over the presenters and
 * the validator read from their providers on every get().
 */
public final class TransferServiceFactory implements Factory<PaymentContract> {
  private final FriendsModule module;

  private final Provider<FriendRequestPresenter> requestProvider;

  private final Provider<FormValidator> validatorProvider;

  private final Provider<FriendCheckPresenter> checkProvider;

  public TransferServiceFactory(FriendsModule module, Provider<FriendRequestPresenter> requestProvider,
      Provider<FormValidator> validatorProvider, Provider<FriendCheckPresenter> checkProvider) {
    this.module = module;
    this.requestProvider = requestProvider;
    this.validatorProvider = validatorProvider;
    this.checkProvider = checkProvider;
  }

  @Override
  public PaymentContract get() {
    return provideInstance(module, requestProvider, validatorProvider, checkProvider);
  }

  public static PaymentContract provideInstance(FriendsModule module,
      Provider<FriendRequestPresenter> requestProvider, Provider<FormValidator> validatorProvider,
      Provider<FriendCheckPresenter> checkProvider) {
    // The order here (request presenter, validator, check presenter) matches the module method's
    // parameters one for one.
    return proxyProvideTransferService(module, requestProvider.get(), validatorProvider.get(),
        checkProvider.get());
  }

  public static TransferServiceFactory create(FriendsModule module,
      Provider<FriendRequestPresenter> requestProvider, Provider<FormValidator> validatorProvider,
      Provider<FriendCheckPresenter> checkProvider) {
    return new TransferServiceFactory(module, requestProvider, validatorProvider, checkProvider);
  }

  public static PaymentContract proxyProvideTransferService(FriendsModule instance,
      FriendRequestPresenter requestPresenter, FormValidator formValidator,
      FriendCheckPresenter checkPresenter) {
    // A null from the module makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTransferService(requestPresenter, formValidator, checkPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
