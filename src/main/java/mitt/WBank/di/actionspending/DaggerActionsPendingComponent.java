package mitt.WBank.di.actionspending;

import android.content.Context;

import com.google.gson.f_2;

import mitt.WBank.ApplicationLayer.interactor.reporting.transactions.TransactionPresenter;
import mitt.WBank.ApplicationLayer.presenter.actions.history.statement.StatementBinder;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.PresenationLayer.Fragment.ActionsPendingFragment;
import mitt.WBank.PresenationLayer.Fragment.ActionsPendingFragmentInjector;
import mitt.WBank.di.module.context.ContextFactory;
import mitt.WBank.di.module.context.ContextModule;
import mitt.WBank.di.module.context.providers.LegacyServiceModule;
import mitt.WBank.di.module.context.providers.LegacyServiceModuleFactory;
import mitt.WBank.di.module.factory.ClientModule;
import mitt.WBank.di.module.factory.ComposedViewFactory;
import mitt.WBank.di.module.factory.GsonCacheFactory4;
import mitt.WBank.di.module.factory.GsonProviderFactory4;
import mitt.WBank.di.module.factory.GsonRepositoryFactory2;
import mitt.WBank.di.module.factory.ManagerFactory9;
import mitt.WBank.di.module.factory.StorageServiceFactory2;
import mitt.WBank.di.module.factory.ViewFactory;

/**
 * Gives an ActionsPendingFragment its statement binder, built from the client, legacy-service and
 * context modules. Every provider is created once, in the constructor.
 */
public final class DaggerActionsPendingComponent implements ActionsPendingMembersInjector {
  private javax.a.a_2<Context> contextProvider;

  private javax.a.a_2<f_2> gsonProvider;

  private javax.a.a_2<Deserializer> deserializerProvider;

  private javax.a.a_2<Serializer> serializerProvider;

  private javax.a.a_2<HeaderUpdater> headerUpdaterProvider;

  private LegacyServiceModuleFactory legacyServiceModuleFactory;

  private javax.a.a_2<TransactionPresenter> transactionPresenterProvider;

  private StorageServiceFactory2 storageServiceFactory;

  private javax.a.a_2<StatementBinder> statementBinderProvider;

  private DaggerActionsPendingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Order matters here. Each factory is handed the provider fields already assigned above it.
   * Moving a line above the fields it uses would pass null into that factory.
   */
  private void initialize(final Builder builder) {
    this.contextProvider = c.a.a_2.a(ContextFactory.create(builder.contextModule));
    this.gsonProvider = c.a.a_2.a(GsonProviderFactory4.create(builder.clientModule));
    this.deserializerProvider =
        c.a.a_2.a(GsonRepositoryFactory2.create(builder.clientModule, gsonProvider));
    this.serializerProvider =
        c.a.a_2.a(GsonCacheFactory4.create(builder.clientModule, gsonProvider));
    this.headerUpdaterProvider =
        c.a.a_2.a(ManagerFactory9.create(builder.clientModule));
    // Stored as created, not passed through c.a.a_2.a like its neighbours. It reuses the context,
    // deserializer, serializer and header providers assigned above.
    this.legacyServiceModuleFactory = LegacyServiceModuleFactory.create(builder.legacyServiceModule, contextProvider, deserializerProvider, serializerProvider, headerUpdaterProvider);
    this.transactionPresenterProvider =
        c.a.a_2.a(
            ViewFactory.create(
                builder.clientModule, this.legacyServiceModuleFactory));
    // Must be assigned before statementBinderProvider, which takes it along with the transaction
    // presenter provider.
    this.storageServiceFactory = StorageServiceFactory2.create(builder.clientModule, contextProvider);
    this.statementBinderProvider =
        c.a.a_2.a(
            ComposedViewFactory.create(
                builder.clientModule,
                this.transactionPresenterProvider,
                storageServiceFactory));
  }

  private ActionsPendingFragment injectActionsPendingFragment(ActionsPendingFragment instance) {
    // The binder is requested from the provider on every injectMembers call, not cached in this
    // class.
    ActionsPendingFragmentInjector.injectStatementBinder(instance, statementBinderProvider.a());
    return instance;
  }

  @Override
  public void injectMembers(ActionsPendingFragment instance) {
    injectActionsPendingFragment(instance);
  }

  public static final class Builder {
    private ClientModule clientModule;

    private LegacyServiceModule legacyServiceModule;

    private ContextModule contextModule;

    private Builder() {
    }

    public Builder clientModule(ClientModule clientModule){
      this.clientModule = c.a.d_2.a(clientModule);
      return this;
    }

    public Builder legacyServiceModule(LegacyServiceModule legacyServiceModule){
      this.legacyServiceModule = c.a.d_2.a(legacyServiceModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = c.a.d_2.a(contextModule);
      return this;
    }

    /**
     * Only clientModule has a default, a fresh ClientModule. The legacy service and context
     * modules must be set, or build throws IllegalStateException.
     */
    public ActionsPendingMembersInjector build(){
      if (clientModule == null) {
        this.clientModule = new ClientModule();
      }
      if (legacyServiceModule == null) {
        throw new IllegalStateException(LegacyServiceModule.class.getCanonicalName() + " must be set");
      }
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerActionsPendingComponent(this);
    }
  }
}
