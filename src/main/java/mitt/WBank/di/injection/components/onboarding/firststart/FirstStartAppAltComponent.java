/*
 * Builds the object graph that gives a FirstStartAppActivity its AgreementPresenter. The Builder
 * collects a context module, which is required, and a storage module, which falls back to a
 * default; build() passes them to the constructor. initialize() then chains the providers: the
 * context feeds the file storage factory, and that feeds the presenter provider. The context and
 * presenter providers are memoized, so one component hands the same presenter to every activity it
 * injects.
 */
package mitt.WBank.di.injection.components.onboarding.firststart;

import android.content.Context;

import mitt.WBank.ApplicationLayer.agreement.AgreementPresenter;
import mitt.WBank.PresenationLayer.Activties.FirstStartAppActivity;
import mitt.WBank.PresenationLayer.Activties.FirstStartAppPresenterInjector;
import mitt.WBank.di.modules.ProvideFileStorageFactory;
import mitt.WBank.di.modules.ProvideStorageRepositoryFactory;
import mitt.WBank.di.modules.StorageModule;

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

  private void initialize(final Builder builder) {

    // Order matters here: each provider is made from the ones assigned above it, so the context
    // provider must exist before the file storage factory, and that factory before the presenter
    // provider.
    this.contextProvider =
        dagger.internal.DoubleCheck.provider(
            mitt.WBank.di.infrastructure.ContextProviderFactory.create(builder.contextModule));

    this.fileStorageProvider =
        ProvideFileStorageFactory.create(builder.storageModule, contextProvider);

    // DoubleCheck memoizes the presenter: the first get() creates it, and later calls on this
    // component return that same instance.
    this.agreementPresenterProvider =
        dagger.internal.DoubleCheck.provider(ProvideStorageRepositoryFactory.create(builder.storageModule, fileStorageProvider));
  }

  private FirstStartAppActivity injectActivity(FirstStartAppActivity instance) {
    // The presenter is taken from the memoized provider, so two activities injected through one
    // component share one presenter.
    FirstStartAppPresenterInjector.injectPresenter(instance, agreementPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(FirstStartAppActivity activity) {
    injectActivity(activity);
  }

  public static final class Builder {
    private StorageModule storageModule;

    private mitt.WBank.di.infrastructure.ContextModule contextModule;

    private Builder() {}

    public Builder localContextModule(mitt.WBank.di.infrastructure.ContextModule contextModule) {
      // A null argument throws NullPointerException here at once, rather than failing later in
      // build().
      this.contextModule = dagger.internal.Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder storageModule(StorageModule storageModule) {
      this.storageModule = dagger.internal.Preconditions.checkNotNull(storageModule);
      return this;
    }

    /**
     * The storage module defaults to a new instance, but the context module has no default, so
     * build() throws IllegalStateException unless localContextModule was called first.
     */
    public FirstStartAppAltInjector build() {
      if (storageModule == null) {
        this.storageModule = new StorageModule();
      }
      if (contextModule == null) {
        throw new IllegalStateException(
            mitt.WBank.di.infrastructure.ContextModule.class.getCanonicalName() + " must be set");
      }
      return new FirstStartAppAltComponent(this);
    }
  }
}
