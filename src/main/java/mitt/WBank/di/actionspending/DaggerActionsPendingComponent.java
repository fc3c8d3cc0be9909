/*
 * Wires the object graph that gives an ActionsPendingFragment its StatementBinder. The Builder
 * collects three modules, build checks them, and the constructor passes the Builder to initialize.
 * initialize creates every provider in dependency order: context and Gson first, then the
 * deserializer, serializer and header updater, the legacy service factory, the transaction
 * presenter, the storage service and finally the statement binder. injectMembers reads the binder
 * from that last provider and sets it on the fragment.
 */
package mitt.WBank.di.actionspending;

import android.content.Context;

import com.google.gson.Gson;

import mitt.WBank.ApplicationLayer.reporting.transactions.TransactionPresenter;
import mitt.WBank.ApplicationLayer.statement2.StatementBinder;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.PresenationLayer.Fragment.ActionsPendingFragment;
import mitt.WBank.PresenationLayer.Fragment.ActionsPendingFragmentInjector;
import mitt.WBank.di.context.ContextFactory;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.injection.providers.LegacyServiceModule;
import mitt.WBank.injection.providers.LegacyServiceModuleFactory;
import mitt.WBank.di.factory.ClientModule;
import mitt.WBank.di.factory.ComposedViewFactory;
import mitt.WBank.di.factory.GsonCacheFactory4;
import mitt.WBank.di.factory.GsonProviderFactory4;
import mitt.WBank.di.factory.GsonRepositoryFactory2;
import mitt.WBank.di.factory.ManagerFactory9;
import mitt.WBank.di.factory.StorageServiceFactory2;
import mitt.WBank.di.factory.ViewFactory;

/**
 * Implements ActionsPendingMembersInjector rather than ActionsPendingComponent, and Builder.build
 * returns it as that type. Each instance holds its own providers, so memoized objects are shared
 * only among injections made through the same instance.
 */
public final class DaggerActionsPendingComponent implements ActionsPendingMembersInjector {
  /**
   * Every Provider field is wrapped in DoubleCheck.provider in initialize. Its first get() creates
   * the object, and each later get() on this component returns that same object.
   */
  private javax.inject.Provider<Context> contextProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<Deserializer> deserializerProvider;

  private javax.inject.Provider<Serializer> serializerProvider;

  private javax.inject.Provider<HeaderUpdater> headerUpdaterProvider;

  /**
   * Holds the factory itself, not a memoized Provider. It is passed into ViewFactory.create as the
   * transaction presenter's source.
   */
  private LegacyServiceModuleFactory legacyServiceModuleFactory;

  private javax.inject.Provider<TransactionPresenter> transactionPresenterProvider;

  /**
   * Also kept unwrapped. It feeds ComposedViewFactory together with the transaction presenter
   * provider.
   */
  private StorageServiceFactory2 storageServiceFactory;

  private javax.inject.Provider<StatementBinder> statementBinderProvider;

  /**
   * Only reachable through Builder.build, which has already defaulted clientModule and rejected a
   * missing legacy or context module.
   */
  private DaggerActionsPendingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Order is required because each create call receives the current value of the fields above it.
   * Moving the deserializer line above the gsonProvider line, for example, would pass null into
   * GsonRepositoryFactory2. DoubleCheck defers each wrapped factory until its first get().
   */
  private void initialize(final Builder builder) {
    this.contextProvider = dagger.internal.DoubleCheck.provider(ContextFactory.create(builder.contextModule));
    this.gsonProvider = dagger.internal.DoubleCheck.provider(GsonProviderFactory4.create(builder.clientModule));
    // The deserializer and serializer receive the same memoized gsonProvider, so any Gson they
    // obtain from it is one instance.
    this.deserializerProvider =
        dagger.internal.DoubleCheck.provider(GsonRepositoryFactory2.create(builder.clientModule, gsonProvider));
    this.serializerProvider =
        dagger.internal.DoubleCheck.provider(GsonCacheFactory4.create(builder.clientModule, gsonProvider));
    this.headerUpdaterProvider =
        dagger.internal.DoubleCheck.provider(ManagerFactory9.create(builder.clientModule));
    // Stored as created, not passed through DoubleCheck.provider like its neighbours. It reuses the
    // context, deserializer, serializer and header providers assigned above.
    this.legacyServiceModuleFactory = LegacyServiceModuleFactory.create(builder.legacyServiceModule, contextProvider, deserializerProvider, serializerProvider, headerUpdaterProvider);
    // Wrapped in DoubleCheck, so the presenter from ViewFactory is built once per component even
    // though its legacy service source is not memoized.
    this.transactionPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            ViewFactory.create(
                builder.clientModule, this.legacyServiceModuleFactory));
    // Left unwrapped like legacyServiceModuleFactory. It depends only on the client module and the
    // memoized context.
    this.storageServiceFactory = StorageServiceFactory2.create(builder.clientModule, contextProvider);
    // End of the chain: the first statementBinderProvider.get() builds the presenter and
    // everything beneath it that the binder needs.
    this.statementBinderProvider =
        dagger.internal.DoubleCheck.provider(
            ComposedViewFactory.create(
                builder.clientModule,
                this.transactionPresenterProvider,
                storageServiceFactory));
  }

  /**
   * Calls get() at injection time. The first injected fragment triggers creation of the binder,
   * and later fragments injected through this component receive the same binder. Example:
   * injecting fragment A and then fragment B sets one StatementBinder on both.
   */
  private ActionsPendingFragment injectActionsPendingFragment(ActionsPendingFragment instance) {
    ActionsPendingFragmentInjector.injectStatementBinder(instance, statementBinderProvider.get());
    return instance;
  }

  /**
   * The fragment is changed in place, so the helper's return value is not needed here.
   */
  @Override
  public void injectMembers(ActionsPendingFragment instance) {
    injectActionsPendingFragment(instance);
  }

  /**
   * Setters can be called in any order and repeated; the last value set wins. Each one rejects
   * null with a NullPointerException at once rather than at build time.
   */
  public static final class Builder {
    private ClientModule clientModule;

    private LegacyServiceModule legacyServiceModule;

    private ContextModule contextModule;

    private Builder() {
    }

    public Builder clientModule(ClientModule clientModule){
      this.clientModule = dagger.internal.Preconditions.checkNotNull(clientModule);
      return this;
    }

    public Builder legacyServiceModule(LegacyServiceModule legacyServiceModule){
      this.legacyServiceModule = dagger.internal.Preconditions.checkNotNull(legacyServiceModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = dagger.internal.Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * clientModule is optional and defaults to a new ClientModule. legacyServiceModule and
     * contextModule have no default, so leaving either unset throws IllegalStateException naming
     * the missing class. The checks run in that order, so with both missing the message names
     * LegacyServiceModule.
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
