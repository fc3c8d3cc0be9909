package mitt.WBank.di.injection.components.onboarding.firststart;

import android.content.Context;

import mitt.WBank.ApplicationLayer.presenters.firststart.impl.AgreementPresenter;
import mitt.WBank.PresenationLayer.Activties.FirstStartAppActivity;
import mitt.WBank.PresenationLayer.Activties.FirstStartAppPresenterInjector;
import mitt.WBank.di.modules.ProvideFileStorageFactory;
import mitt.WBank.di.modules.ProvideStorageRepositoryFactory;
import mitt.WBank.di.modules.StorageModule;

/**
 * Same wiring as FirstStartAppComponent, but it takes the local core context module instead of the
 * remote one, so the two builders are not interchangeable.
 */
public final class FirstStartAppAltComponent implements FirstStartAppAltInjector {
  private javax.inject.Provider<Context> contextProvider;

  private ProvideFileStorageFactory fileStorageProvider;

  private javax.inject.Provider<AgreementPresenter> agreementPresenterProvider;

  private FirstStartAppAltComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creation follows the dependencies: the context first, then the file storage that uses it, then
   * the presenter provider built on the file storage.
   */
  private void initialize(final Builder builder) {

    this.contextProvider =
        c.a.a_2.a(
            mitt.WBank.di.modules.local.core.ContextProviderFactory.create(builder.contextModule));

    this.fileStorageProvider =
        ProvideFileStorageFactory.create(builder.storageModule, contextProvider);

    this.agreementPresenterProvider =
        c.a.a_2.a(ProvideStorageRepositoryFactory.create(builder.storageModule, fileStorageProvider));
  }

  private FirstStartAppActivity injectActivity(FirstStartAppActivity instance) {
    FirstStartAppPresenterInjector.injectPresenter(instance, agreementPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(FirstStartAppActivity activity) {
    injectActivity(activity);
  }

  public static final class Builder {
    private StorageModule storageModule;

    private mitt.WBank.di.modules.local.core.ContextModule contextModule;

    private Builder() {}

    public Builder contextModule(mitt.WBank.di.modules.local.core.ContextModule contextModule) {
      this.contextModule = c.a.d_2.a(contextModule);
      return this;
    }

    public Builder storageModule(StorageModule storageModule) {
      this.storageModule = c.a.d_2.a(storageModule);
      return this;
    }

    /**
     * A missing storage module is replaced with a new one. A missing context module fails the
     * build with IllegalStateException naming that class.
     */
    public FirstStartAppAltInjector build() {
      if (storageModule == null) {
        this.storageModule = new StorageModule();
      }
      if (contextModule == null) {
        throw new IllegalStateException(
            mitt.WBank.di.modules.local.core.ContextModule.class.getCanonicalName() + " must be set");
      }
      return new FirstStartAppAltComponent(this);
    }
  }
}
