/*
 * Supplies a TransferBinder from StorageModule.createCacheService, feeding it an
 * AtmCardRequestPresenter and a FormValidator taken from two providers. get() goes through
 * provideInstance to the static provide, which resolves both providers, then to provideNonNull,
 * which throws a NullPointerException on a null result. Nothing is cached here, so each get()
 * yields whatever the module builds on that call, which for StorageModule is a new
 * TransferDetailsPresenter.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.e.i.a.cardRequest.AtmCardRequestPresenter;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.ApplicationLayer.transfer.TransferBinder;

public final class ProvideCacheFactory
  implements Factory<TransferBinder>
{
  private final StorageModule module;
  private final Provider<AtmCardRequestPresenter> presenterProvider;
  private final Provider<FormValidator> validatorProvider;
  
  public ProvideCacheFactory(StorageModule module, Provider<AtmCardRequestPresenter> presenterProvider, Provider<FormValidator> validatorProvider)
  {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.validatorProvider = validatorProvider;
  }
  
  /**
   * The presenter is fetched before the validator, and if either provider throws, the module is
   * never called.
   */
  public static TransferBinder provide(StorageModule module, Provider<AtmCardRequestPresenter> presenterProvider, Provider<FormValidator> validatorProvider)
  {
    return provideNonNull(module, presenterProvider.get(), validatorProvider.get());
  }
  
  /**
   * Usable directly when both dependencies are already in hand, so the providers are bypassed.
   */
  public static TransferBinder provideNonNull(StorageModule module, AtmCardRequestPresenter presenter, FormValidator validator)
  {
    return Preconditions.checkNotNull(module.createCacheService(presenter, validator), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static ProvideCacheFactory create(StorageModule module, Provider<AtmCardRequestPresenter> presenterProvider, Provider<FormValidator> validatorProvider)
  {
    return new ProvideCacheFactory(module, presenterProvider, validatorProvider);
  }
  
  @Override
  public TransferBinder get()
  {
    return provideInstance();
  }
  
  public TransferBinder provideInstance()
  {
    return provide(this.module, this.presenterProvider, this.validatorProvider);
  }
}
