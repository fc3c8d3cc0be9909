/*
 * Second way to give CreatePasswordFinancialTransactionFragment its AccountPresenter, built from a
 * CoreModule, a ContextModule and a TransactionServiceModule. initialize chains cached providers.
 * Context feeds a FormValidator, and Gson feeds a Deserializer and a Serializer. Those two,
 * together with Context and a HeaderUpdater, feed the LegacyServiceModuleFactory, which yields an
 * AfradPinPresenter. The AccountPresenter combines the FormValidator, the AfradPinPresenter and
 * Context, and injectMembers passes that cached presenter to the fragment-side static injector.
 */
package mitt.WBank.di.createpassword;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.ApplicationLayer.afradPin.AfradPinPresenter;
import mitt.WBank.ApplicationLayer.account.AccountPresenter;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.PresenationLayer.Fragment.CreatePasswordFinancialTransactionFragment;
import mitt.WBank.PresenationLayer.Fragment.CreatePasswordFinancialTransactionFragmentInjector;
import mitt.WBank.di.context.ContextFactory;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.injection.providers.LegacyServiceModuleFactory;
import mitt.WBank.di.modules.app.service.TransactionServiceModule;
import mitt.WBank.di.modules.core.CoreAccountRepositoryFactory;
import mitt.WBank.di.factory.ApplicationContextFactory;
import mitt.WBank.di.factory.GsonProviderFactory;
import mitt.WBank.di.factory.GsonServiceFactory;
import mitt.WBank.di.factory.GsonStoreFactory4;
import mitt.WBank.di.modules.core.CoreModule;
import mitt.WBank.di.factory.ManagerProviderFactory;
import mitt.WBank.di.modules.core.CoreTransferInteractorFactory;

public final class DaggerCreatePasswordFragmentInjector implements CreatePasswordFragmentInjector {
  private Provider<AfradPinPresenter> transactionService;

  private Provider<FormValidator> applicationService;

  private Provider<AccountPresenter> presenter;

  private Provider<Context> context;

  private Provider<Serializer> repositoryFactory;

  private Provider<Deserializer> fragmentDependencies;

  private Provider<Gson> gson;

  private Provider<HeaderUpdater> sessionManager;

  /**
   * Stored as a plain factory, not wrapped in DoubleCheck, so this component does not cache it;
   * only transactionService, which is built on it, is cached.
   */
  private LegacyServiceModuleFactory transactionModule;

  private DaggerCreatePasswordFragmentInjector(DaggerCreatePasswordFragmentInjectorBuilder builder) {
    initialize(builder);
  }

  public static DaggerCreatePasswordFragmentInjectorBuilder builder() {
    return new DaggerCreatePasswordFragmentInjectorBuilder();
  }

  private void initialize(final DaggerCreatePasswordFragmentInjectorBuilder builder) {
    // Built first because applicationService and later providers take it as an argument.
    this.context =
        DoubleCheck.provider(ContextFactory.create(builder.contextModule));
    this.applicationService =
        DoubleCheck.provider(
            ApplicationContextFactory.create(builder.financialModule, context));
    // gson must exist before the two codec providers below, which both receive this same cached
    // provider and therefore share one Gson instance.
    this.gson =
        DoubleCheck.provider(GsonProviderFactory.createFactory(builder.financialModule));
    this.fragmentDependencies =
        DoubleCheck.provider(
            GsonServiceFactory.createFactory(builder.financialModule, gson));
    this.repositoryFactory =
        DoubleCheck.provider(
            GsonStoreFactory4.create(builder.financialModule, gson));
    this.sessionManager =
        DoubleCheck.provider(
            ManagerProviderFactory.createFactory(builder.financialModule));
    // Reads the builder's TransactionServiceModule; this outer field of the same name holds the
    // resulting factory, and the next line reads it back through this.
    this.transactionModule =
        LegacyServiceModuleFactory.create(
            builder.transactionModule,
            context,
            fragmentDependencies,
            repositoryFactory,
            sessionManager);
    this.transactionService =
        DoubleCheck.provider(
            CoreAccountRepositoryFactory.create(builder.financialModule, this.transactionModule));
    // Assigned last because it depends on applicationService, transactionService and context; any
    // of them left unassigned would reach the factory as null.
    this.presenter =
        DoubleCheck.provider(
            CoreTransferInteractorFactory.create(
                builder.financialModule, applicationService, transactionService, context));
  }

  private CreatePasswordFinancialTransactionFragment injectFragment(
      CreatePasswordFinancialTransactionFragment fragment) {
    // The first call creates the AccountPresenter; later injections through this component reuse
    // that instance.
    CreatePasswordFinancialTransactionFragmentInjector.injectMembers(fragment, presenter.get());
    return fragment;
  }

  @Override
  public void injectMembers(CreatePasswordFinancialTransactionFragment targetFragment) {
    injectFragment(targetFragment);
  }

  public static final class DaggerCreatePasswordFragmentInjectorBuilder {
    /**
     * Holds a CoreModule; it is defaulted in build() when coreModule() was never called.
     */
    private CoreModule financialModule;

    private ContextModule contextModule;

    private TransactionServiceModule transactionModule;

    private DaggerCreatePasswordFragmentInjectorBuilder() {}

    /**
     * Required modules are checked in a fixed order: with neither set, the message names
     * ContextModule, and financialModule has already been defaulted.
     */
    public CreatePasswordFragmentInjector build() {
      if (financialModule == null) {
        this.financialModule = new CoreModule();
      }
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (transactionModule == null) {
        throw new IllegalStateException(TransactionServiceModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreatePasswordFragmentInjector(this);
    }

    public DaggerCreatePasswordFragmentInjectorBuilder coreModule(
        CoreModule financialModule) {
      this.financialModule = Preconditions.checkNotNull(financialModule);
      return this;
    }

    /**
     * Sets transactionModule despite the legacy name; build() throws IllegalStateException if this
     * is never called.
     */
    public DaggerCreatePasswordFragmentInjectorBuilder legacyServiceModule(
        TransactionServiceModule transactionModule) {
      this.transactionModule = Preconditions.checkNotNull(transactionModule);
      return this;
    }

    public DaggerCreatePasswordFragmentInjectorBuilder contextModule(
        ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }
  }
}
