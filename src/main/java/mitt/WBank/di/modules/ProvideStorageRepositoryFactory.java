/*
 * Adapts StorageModule.provideStorageRepository to a Factory. Each get() takes a SettingsManager
 * from its provider, and the module wraps it in a new AgreementPresenterImpl, returned as an
 * AgreementPresenter.
 */
package mitt.WBank.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.agreement.AgreementPresenter;
import mitt.WBank.InfrastructureLayer.preferences.SettingsManager;

/**
 * Supplies the AgreementPresenter of StorageModule.provideStorageRepository over the SettingsManager
 * read from its provider on every get().
 */
public final class ProvideStorageRepositoryFactory implements Factory<AgreementPresenter> {
  private final StorageModule module;

  /**
   * Asked on every get(). Whether several presenters share one SettingsManager depends only on
   * what this provider returns.
   */
  private final Provider<SettingsManager> settingsManagerProvider;

  public ProvideStorageRepositoryFactory(StorageModule module, Provider<SettingsManager> settingsManagerProvider) {
    this.module = module;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public AgreementPresenter get() {
    return provideInstance(module, settingsManagerProvider);
  }

  public static AgreementPresenter provideInstance(StorageModule module, Provider<SettingsManager> settingsManagerProvider) {
    // The presenter is built only after the settings manager has been obtained. If that provider
    // fails, no presenter is made.
    return proxyProvideStorageRepository(module, settingsManagerProvider.get());
  }

  public static ProvideStorageRepositoryFactory create(StorageModule module, Provider<SettingsManager> settingsManagerProvider) {
    return new ProvideStorageRepositoryFactory(module, settingsManagerProvider);
  }

  public static AgreementPresenter proxyProvideStorageRepository(StorageModule instance, SettingsManager settingsManager) {
    // This method is public and static, so code outside this package can reach the module method,
    // which is package-private. A null from the module becomes a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideStorageRepository(settingsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
