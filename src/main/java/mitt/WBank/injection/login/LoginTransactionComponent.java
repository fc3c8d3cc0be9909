/*
 * Assembles a VerificationPresenter for LoginFinancialTransactionFragment from serialization,
 * header and context pieces rather than a database module. Gson feeds a Deserializer and a
 * Serializer. These, the context and a HeaderUpdater feed the legacy-service factory, which backs
 * a PinCheckPresenter. That presenter and a FormValidator then build the VerificationPresenter
 * that injectFragment hands to the fragment. All wiring happens once at construction, and each
 * double-checked provider caches its first result for this component's lifetime, so repeated
 * injections share instances.
 */
package mitt.WBank.injection.login;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mitt.WBank.ApplicationLayer.network.verification.PinCheckPresenter;
import mitt.WBank.ApplicationLayer.financialtransaction.VerificationPresenter;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.PresenationLayer.Fragment.LoginFinancialTransactionFragment;
import mitt.WBank.PresenationLayer.Fragment.LoginFinancialTransactionFragmentInjector;
import mitt.WBank.di.context.ContextFactory;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.injection.providers.LegacyServiceModule;
import mitt.WBank.injection.providers.LegacyServiceModuleFactory;
import mitt.WBank.di.factory.GsonFactory;
import mitt.WBank.di.factory.JsonReaderFactory;
import mitt.WBank.di.factory.JsonConverterFactory;
import mitt.WBank.injection.module.remote.AppLoginInteractorFactory;
import mitt.WBank.injection.module.remote.AppLoginRepositoryFactory;
import mitt.WBank.di.factory.AppModule;
import mitt.WBank.di.factory.ContextHelperFactory2;
import mitt.WBank.di.factory.SessionManagerFromAppFactory;

public final class LoginTransactionComponent implements LoginFragmentInjector {
  private Provider<Context> contextProvider;

  /**
   * Holds the Deserializer provider, which shares the one cached Gson with the Serializer provider
   * below.
   */
  private Provider<mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer> accountRepository;

  private Provider<mitt.WBank.InfrastructureLayer.serialization.codec.Serializer> accountManager;

  private Provider<Gson> gson;

  private Provider<mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater> sessionManager;

  /**
   * Kept unwrapped, so each request goes back through the factory, and only the PinCheckPresenter
   * built from it is cached.
   */
  private LegacyServiceModuleFactory transactionModule;

  private Provider<PinCheckPresenter> transactionPresenterProvider;

  private Provider<FormValidator> transactionServiceProvider;

  private Provider<VerificationPresenter> transactionPresenterFactory;

  private LoginTransactionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields must be set in this order because each factory captures the provider objects passed to
   * it. For example, gson must exist before the reader and the converter, and both must exist
   * before the legacy-service factory.
   */
  private void initialize(final Builder builder) {
    this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.repositoryComponent));
    this.gson = DoubleCheck.provider(GsonFactory.createGsonFactory(builder.module));
    this.accountRepository =
        DoubleCheck.provider(JsonReaderFactory.createJsonReaderFactory(builder.module, gson));
    this.accountManager = DoubleCheck.provider(JsonConverterFactory.createJsonConverterFactory(builder.module, gson));
    this.sessionManager =
        DoubleCheck.provider(SessionManagerFromAppFactory.createSessionManagerFactory(builder.module));
    this.transactionModule =
        LegacyServiceModuleFactory.create(
            builder.presenterModule,
            contextProvider,
            accountRepository,
            accountManager,
            sessionManager);
    this.transactionPresenterProvider =
        DoubleCheck.provider(AppLoginRepositoryFactory.create(builder.module, transactionModule));
    this.transactionServiceProvider =
        DoubleCheck.provider(ContextHelperFactory2.createContextHelperFactory(builder.module, contextProvider));
    // Combines the cached PinCheckPresenter with the FormValidator, which is built from the same
    // context provider as the legacy service.
    this.transactionPresenterFactory =
        DoubleCheck.provider(AppLoginInteractorFactory.create(builder.module, transactionPresenterProvider, transactionServiceProvider));
  }

  private LoginFinancialTransactionFragment injectLoginFragment(
      LoginFinancialTransactionFragment instance) {
    LoginFinancialTransactionFragmentInjector.injectFragment(
        instance, transactionPresenterFactory.get());
    return instance;
  }

  @Override
  public void injectFragment(LoginFinancialTransactionFragment consumerLoginFragment) {
    // The fragment is filled in place, and the instance returned by the helper is not used.
    injectLoginFragment(consumerLoginFragment);
  }

  public static final class Builder {
    private AppModule module;

    private LegacyServiceModule presenterModule;

    private ContextModule repositoryComponent;

    private Builder() {}

    public Builder appModule(AppModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Passing null throws a NullPointerException at once through checkNotNull.
     */
    public Builder legacyServiceModule(LegacyServiceModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder contextModule(ContextModule repositoryComponent) {
      this.repositoryComponent = Preconditions.checkNotNull(repositoryComponent);
      return this;
    }

    /**
     * AppModule is optional and defaults to a fresh instance, but LegacyServiceModule and
     * ContextModule have no defaults. Calling build() after only appModule(...) throws an
     * IllegalStateException naming LegacyServiceModule, because that check runs first.
     */
    public LoginFragmentInjector build() {
      if (module == null) {
        this.module = new AppModule();
      }
      if (presenterModule == null) {
        throw new IllegalStateException(
            LegacyServiceModule.class.getCanonicalName() + " must be set");
      }
      if (repositoryComponent == null) {
        throw new IllegalStateException(
            ContextModule.class.getCanonicalName() + " must be set");
      }
      return new LoginTransactionComponent(this);
    }
  }
}
