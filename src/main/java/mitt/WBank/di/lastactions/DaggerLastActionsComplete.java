/*
 * Builds the TransactionsPresenter that a LastActionsCompleteFragment receives. The Builder
 * collects an extension module, a legacy service module and a context module; build defaults the
 * extension module and requires the other two. initialize creates memoized providers for context,
 * Gson, deserializer, serializer and header updater, plus an unwrapped legacy service factory over
 * them. On top of these it builds a memoized TransactionPresenter and then the
 * TransactionsPresenter. injectMembers reads the last provider and sets its value on the fragment.
 */
package mitt.WBank.di.lastactions;

import android.content.Context;

import com.google.gson.Gson;

import mitt.WBank.ApplicationLayer.reporting.transactions.TransactionPresenter;
import mitt.WBank.ApplicationLayer.c.i.transactions.TransactionsPresenter;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.PresenationLayer.Fragment.LastActionsCompleteFragment;
import mitt.WBank.PresenationLayer.Fragment.LastActionsCompleteFragmentInjector;
import mitt.WBank.di.context.ContextFactory;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.injection.providers.LegacyServiceModule;
import mitt.WBank.injection.providers.LegacyServiceModuleFactory;
import mitt.WBank.di.factory.ApplicationHandlerFactory;
import mitt.WBank.di.factory.ApplicationServiceFactory;
import mitt.WBank.di.factory.ExtensionModule;
import mitt.WBank.di.factory.GsonCacheFactory2;
import mitt.WBank.di.factory.GsonFactory5;
import mitt.WBank.di.factory.GsonStoreFactory2;
import mitt.WBank.di.factory.ManagerFactory4;

/**
 * Implements LastActionsCompleteMembersInjector, not LastActionsCompleteComponent; build returns
 * it as that interface.
 */
public final class DaggerLastActionsComplete implements LastActionsCompleteMembersInjector {
  private javax.inject.Provider<Context> contextProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<Deserializer> deserializerProvider;

  private javax.inject.Provider<Serializer> serializerProvider;

  private javax.inject.Provider<HeaderUpdater> headerUpdaterProvider;

  private LegacyServiceModuleFactory legacyServiceModuleFactory;

  /**
   * The singular TransactionPresenter is an input to the plural TransactionsPresenter below; only
   * the latter reaches the fragment.
   */
  private javax.inject.Provider<TransactionPresenter> transactionPresenterProvider;

  private javax.inject.Provider<TransactionsPresenter> transactionsPresenterProvider;

  private DaggerLastActionsComplete(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Order is required because each factory gets the present value of earlier fields. Both codecs
   * take gsonProvider, and the legacy factory takes four providers, so moving any of those lines
   * down would pass null.
   */
  private void initialize(final Builder builder) {
    this.contextProvider = dagger.internal.DoubleCheck.provider(ContextFactory.create(builder.contextModule));
    // Gson comes from GsonFactory5 on the extension module. The deserializer and serializer share
    // this memoized provider.
    this.gsonProvider = dagger.internal.DoubleCheck.provider(GsonFactory5.create(builder.extensionModule));
    this.deserializerProvider =
        dagger.internal.DoubleCheck.provider(GsonCacheFactory2.create(builder.extensionModule, gsonProvider));
    this.serializerProvider =
        dagger.internal.DoubleCheck.provider(GsonStoreFactory2.create(builder.extensionModule, gsonProvider));
    this.headerUpdaterProvider =
        dagger.internal.DoubleCheck.provider(ManagerFactory4.create(builder.extensionModule));
    // Stored as created, not passed through DoubleCheck.provider like the other providers.
    this.legacyServiceModuleFactory =
            LegacyServiceModuleFactory.create(builder.legacyServiceModule, contextProvider, deserializerProvider, serializerProvider, headerUpdaterProvider);
    // Memoized, so the presenter made from the unwrapped legacy factory is created once per
    // component.
    this.transactionPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            ApplicationServiceFactory.create(
                builder.extensionModule, this.legacyServiceModuleFactory));
    // Depends only on the module and the memoized TransactionPresenter provider.
    this.transactionsPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            ApplicationHandlerFactory.create(
                builder.extensionModule, transactionPresenterProvider));
  }

  /**
   * The first injection creates the whole presenter chain, and later fragments injected through
   * this component get the same TransactionsPresenter.
   */
  private LastActionsCompleteFragment injectLastActionsCompleteFragment(
      LastActionsCompleteFragment instance) {
    LastActionsCompleteFragmentInjector.injectPresenter(instance, transactionsPresenterProvider.get());
    return instance;
  }

  @Override
  public void injectMembers(LastActionsCompleteFragment instance) {
    injectLastActionsCompleteFragment(instance);
  }

  public static final class Builder {
    private ExtensionModule extensionModule;

    private LegacyServiceModule legacyServiceModule;

    private ContextModule contextModule;

    private Builder() {
    }

    public Builder legacyServiceModule(LegacyServiceModule legacyServiceModule){
      this.legacyServiceModule = dagger.internal.Preconditions.checkNotNull(legacyServiceModule);
      return this;
    }

    /**
     * Named remoteContextModule, but it fills the same contextModule field that build requires.
     * This Builder has no contextModule(...) method, so callers must use this name.
     */
    public Builder remoteContextModule(ContextModule contextModule){
      this.contextModule = dagger.internal.Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder extensionModule(ExtensionModule extensionModule){
      this.extensionModule = dagger.internal.Preconditions.checkNotNull(extensionModule);
      return this;
    }

    /**
     * Checks run in order: extensionModule is defaulted, then legacyServiceModule is checked, then
     * contextModule. With both required modules missing, the message names LegacyServiceModule.
     */
    public LastActionsCompleteMembersInjector build() {
      if (extensionModule == null) {
        this.extensionModule = new ExtensionModule();
      }
      if (legacyServiceModule == null) {
        throw new IllegalStateException(LegacyServiceModule.class.getCanonicalName() + " must be set");
      }
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerLastActionsComplete(this);
    }
  }
}
