/*
 * Builds a smaller graph that gives an EnterQRCodeFragment its PinInputPresenter, with no Gson
 * codecs and no HeaderUpdater. The context from the ContextModule feeds the FormValidator. That
 * validator and a DatabaseProviderFactory then feed ServiceBundleFactory, and inject places its
 * DoubleCheck-cached result into the fragment. Builder supplies defaults for the other two
 * modules, so contextModule is the only setter that must be called before build.
 */
package mitt.WBank.injection.enterqrcode;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.ApplicationLayer.c.i.pin.PinInputPresenter;
import mitt.WBank.PresenationLayer.Fragment.EnterQRCodeFragment;
import mitt.WBank.PresenationLayer.Fragment.EnterQRCodeFragmentInjector;
import mitt.WBank.di.infrastructure.ContextProviderFactory;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.di.infrastructure.DatabaseProviderFactory;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.injection.module.local.qr.CoreContextServiceFactory;
import mitt.WBank.injection.module.local.qr.ServiceBundleFactory;
import mitt.WBank.di.application.TransactionModule;

public final class EnterQRCodeInjectorLite implements EnterQRCodeMembersInjector {
  private Provider<Context> getContextProvider;
  private Provider<FormValidator> provideQRValidatorProvider;
  /**
   * A raw factory without DoubleCheck, unlike the cached providers beside it.
   */
  private DatabaseProviderFactory databaseProvider;
  private Provider<PinInputPresenter> providePinImpresterProvider;

  private EnterQRCodeInjectorLite(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order: the context first, then the FormValidator that
   * needs it, then the presenter that takes both the validator and the database factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.getContextProvider = DoubleCheck.provider(ContextProviderFactory.create(builder.storageModule));
    this.provideQRValidatorProvider = DoubleCheck.provider(CoreContextServiceFactory.create(builder.module, getContextProvider));
    // configModule is never null here because build substitutes a default DatabaseModule.
    this.databaseProvider = DatabaseProviderFactory.create(builder.configModule);
    this.providePinImpresterProvider = DoubleCheck.provider(ServiceBundleFactory.create(builder.module, provideQRValidatorProvider, databaseProvider));
  }

  private EnterQRCodeFragment injectEnterQRCodeFragment(EnterQRCodeFragment instance) {
    // The same cached presenter goes to every fragment injected through this instance.
    EnterQRCodeFragmentInjector.injectEnterQrPresenter(instance, providePinImpresterProvider.get());
    return instance;
  }

  @Override
  public void inject(EnterQRCodeFragment fragment) {
    injectEnterQRCodeFragment(fragment);
  }

  public static final class Builder {
    private TransactionModule module;

    private ContextModule storageModule;

    private DatabaseModule configModule;

    private Builder() {
    }

    /**
     * module has no setter, so it is always a fresh TransactionModule; only the ContextModule is
     * required, and the DatabaseModule defaults when it is unset.
     */
    public EnterQRCodeMembersInjector build() {
      if (module == null) {
        this.module = new TransactionModule();
      }
      if (storageModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (configModule == null) {
        this.configModule = new DatabaseModule();
      }
      return new EnterQRCodeInjectorLite(this);
    }

    public Builder databaseModule(DatabaseModule configModule) {
      this.configModule = Preconditions.checkNotNull(configModule);// check for null
      return this;
    }

    public Builder contextModule(ContextModule storageModule) {
      this.storageModule = Preconditions.checkNotNull(storageModule);// check for null
      return this;
    }
  }
}
