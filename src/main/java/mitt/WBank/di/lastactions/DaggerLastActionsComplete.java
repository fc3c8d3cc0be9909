package mitt.WBank.di.lastactions;

import android.content.Context;

import com.google.gson.f_2;

import mitt.WBank.ApplicationLayer.interactor.reporting.transactions.TransactionPresenter;
import mitt.WBank.ApplicationLayer.presenter.actions.history.transactions.TransactionsPresenter;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.PresenationLayer.Fragment.LastActionsCompleteFragment;
import mitt.WBank.PresenationLayer.Fragment.LastActionsCompleteFragmentInjector;
import mitt.WBank.di.module.context.ContextFactory;
import mitt.WBank.di.module.context.ContextModule;
import mitt.WBank.di.module.context.providers.LegacyServiceModule;
import mitt.WBank.di.module.context.providers.LegacyServiceModuleFactory;
import mitt.WBank.di.module.factory.ApplicationHandlerFactory;
import mitt.WBank.di.module.factory.ApplicationServiceFactory;
import mitt.WBank.di.module.factory.ExtensionModule;
import mitt.WBank.di.module.factory.GsonCacheFactory2;
import mitt.WBank.di.module.factory.GsonFactory5;
import mitt.WBank.di.module.factory.GsonStoreFactory2;
import mitt.WBank.di.module.factory.ManagerFactory4;

/**
 * Gives a LastActionsCompleteFragment its transactions presenter, built from the extension,
 * legacy-service and context modules.
 */
public final class DaggerLastActionsComplete implements LastActionsCompleteMembersInjector {
  private javax.a.a_2<Context> contextProvider;

  private javax.a.a_2<f_2> gsonProvider;

  private javax.a.a_2<Deserializer> deserializerProvider;

  private javax.a.a_2<Serializer> serializerProvider;

  private javax.a.a_2<HeaderUpdater> headerUpdaterProvider;

  private LegacyServiceModuleFactory legacyServiceModuleFactory;

  private javax.a.a_2<TransactionPresenter> transactionPresenterProvider;

  private javax.a.a_2<TransactionsPresenter> transactionsPresenterProvider;

  private DaggerLastActionsComplete(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Order matters here. gsonProvider feeds both codecs, the four providers above feed
   * legacyServiceModuleFactory, and transactionPresenterProvider feeds
   * transactionsPresenterProvider. A field used before its assignment would still be null.
   */
  private void initialize(final Builder builder) {
    this.contextProvider = c.a.a_2.a(ContextFactory.create(builder.contextModule));
    this.gsonProvider = c.a.a_2.a(GsonFactory5.create(builder.extensionModule));
    this.deserializerProvider =
        c.a.a_2.a(GsonCacheFactory2.create(builder.extensionModule, gsonProvider));
    this.serializerProvider =
        c.a.a_2.a(GsonStoreFactory2.create(builder.extensionModule, gsonProvider));
    this.headerUpdaterProvider =
        c.a.a_2.a(ManagerFactory4.create(builder.extensionModule));
    // Stored as created, not passed through c.a.a_2.a like the other providers.
    this.legacyServiceModuleFactory =
            LegacyServiceModuleFactory.create(builder.legacyServiceModule, contextProvider, deserializerProvider, serializerProvider, headerUpdaterProvider);
    this.transactionPresenterProvider =
        c.a.a_2.a(
            ApplicationServiceFactory.create(
                builder.extensionModule, this.legacyServiceModuleFactory));
    this.transactionsPresenterProvider =
        c.a.a_2.a(
            ApplicationHandlerFactory.create(
                builder.extensionModule, transactionPresenterProvider));
  }

  private LastActionsCompleteFragment injectLastActionsCompleteFragment(
      LastActionsCompleteFragment instance) {
    // The presenter is requested from the provider on every injectMembers call.
    LastActionsCompleteFragmentInjector.injectPresenter(instance, transactionsPresenterProvider.a());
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
      this.legacyServiceModule = c.a.d_2.a(legacyServiceModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule){
      this.contextModule = c.a.d_2.a(contextModule);
      return this;
    }

    public Builder extensionModule(ExtensionModule extensionModule){
      this.extensionModule = c.a.d_2.a(extensionModule);
      return this;
    }

    /**
     * Only extensionModule has a default. Missing legacy service or context modules make build
     * throw IllegalStateException.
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
