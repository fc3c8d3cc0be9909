/*
 * Dagger Factory for PhoneUpdatePresenter, and the only factory here with two inputs. get()
 * resolves an EmailCodeService and an EmailPresenter from separate providers and passes both to
 * DataModule2.createUseCaseA, which builds a PhoneUpdatePresenterImpl. If the providers are
 * ProvideRepositoryFactory2 and ProvideAdapterFactory, each get() makes a new service and a new
 * presenter, each with its own EventSink lookup.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.customer.email.EmailCodeService;
import mitt.WBank.ApplicationLayer.e.email.EmailPresenter;
import mitt.WBank.ApplicationLayer.phone.PhoneUpdatePresenter;

public final class ProvideUseCaseAFactory implements Factory<PhoneUpdatePresenter> {
  private final DataModule2 module;

  private final Provider<EmailCodeService> provider;

  private final Provider<EmailPresenter> secondProvider;

  public ProvideUseCaseAFactory(DataModule2 module, Provider<EmailCodeService> provider,
                                Provider<EmailPresenter> secondProvider) {
    this.module = module;
    this.provider = provider;
    this.secondProvider = secondProvider;
  }

  @Override
  public PhoneUpdatePresenter get() {
    // Java evaluates arguments left to right, so the service provider runs before the presenter
    // provider. The order must match createUseCaseA(repository, router), with the service first.
    return provideUseCaseA(module, provider.get(), secondProvider.get());
  }

  public static PhoneUpdatePresenter provideInstance(DataModule2 module,
                                                     Provider<EmailCodeService> provider,
                                                     Provider<EmailPresenter> secondProvider) {
    return provideUseCaseA(module, provider.get(), secondProvider.get());
  }

  public static PhoneUpdatePresenter provideUseCaseA(DataModule2 module,
                                                     EmailCodeService repository,
                                                     EmailPresenter router) {
    return Preconditions.checkNotNull(module.createUseCaseA(repository, router), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideUseCaseAFactory create(DataModule2 module,
                                              Provider<EmailCodeService> provider,
                                              Provider<EmailPresenter> secondProvider) {
    return new ProvideUseCaseAFactory(module, provider, secondProvider);
  }
}
