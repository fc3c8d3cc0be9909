/*
 * Gives a FirstStartAppActivity its AgreementPresenter through a chain of providers: context, then
 * file storage, then presenter. Here the context comes from ContextFactory and the builder's
 * contextModule method. The Builder requires a ContextModule and creates a default StorageModule
 * when none is given. Because the presenter provider is memoized, every inject call on one
 * component instance passes the same presenter.
 */
package mitt.WBank.di.injection.components.onboarding.firststart;

import android.content.Context;

import mitt.WBank.ApplicationLayer.agreement.AgreementPresenter;
import mitt.WBank.PresenationLayer.Activties.FirstStartAppActivity;
import mitt.WBank.PresenationLayer.Activties.FirstStartAppPresenterInjector;
import mitt.WBank.di.modules.ProvideFileStorageFactory;
import mitt.WBank.di.modules.ProvideStorageRepositoryFactory;
import mitt.WBank.di.modules.StorageModule;
import mitt.WBank.di.context.ContextFactory;
import mitt.WBank.di.infrastructure.ContextModule;

public final class FirstStartAppComponent implements FirstStartAppInjector {
  private javax.inject.Provider<Context> contextProvider;

  private ProvideFileStorageFactory fileStorageProvider;

  private javax.inject.Provider<AgreementPresenter> agreementPresenterProvider;

  private FirstStartAppComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The context provider is built first because the file storage factory below takes it as
    // input.
    this.contextProvider = dagger.internal.DoubleCheck.provider(ContextFactory.create(builder.contextModule));

    this.fileStorageProvider =
        ProvideFileStorageFactory.create(builder.storageModule, contextProvider);

    // Wrapping in DoubleCheck turns the presenter into a per-component single instance, created on
    // the first get().
    this.agreementPresenterProvider =
        dagger.internal.DoubleCheck.provider(ProvideStorageRepositoryFactory.create(builder.storageModule, fileStorageProvider));
  }

  private FirstStartAppActivity injectActivity(FirstStartAppActivity instance) {
    // Each injection reads the memoized presenter rather than creating a new one.
    FirstStartAppPresenterInjector.injectPresenter(instance, agreementPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(FirstStartAppActivity activity) {
    injectActivity(activity);
  }

  public static final class Builder {
    private StorageModule storageModule;

    private ContextModule contextModule;

    private Builder() {}

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = dagger.internal.Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder storageModule(StorageModule storageModule) {
      this.storageModule = dagger.internal.Preconditions.checkNotNull(storageModule);
      return this;
    }

    /**
     * The storage module is optional and replaced by a default. A missing ContextModule throws
     * IllegalStateException with the module's canonical class name.
     */
    public FirstStartAppInjector build() {
      if (storageModule == null) {
        this.storageModule = new StorageModule();
      }
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      return new FirstStartAppComponent(this);
    }
  }
}
