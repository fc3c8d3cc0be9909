/*
 * Builds the remote graph that injects MovementsOnAccountFragment: the Builder collects a context
 * module, a CachedServiceModule and an AppModule3, initialize creates every provider in dependency
 * order, and inject gives the fragment the FormPresenter at the top of the graph. Both clients
 * share the cached Context and HeaderUpdater but each has its own codec pair; the statement and
 * last-statement presenters use the first client, EsTransactionController the second, and
 * InboxPresenter takes all three. Every provider wrapped in DoubleCheck creates its object on the
 * first get() and keeps it for the life of the component.
 */
package mitt.WBank.di.graph.components.screens.movements;

import android.content.Context;

import com.google.gson.Gson;

import mitt.WBank.ApplicationLayer.accounts.lastStatement.LastStatementPresenter;
import mitt.WBank.ApplicationLayer.accounts.list.AccountsPresenter;
import mitt.WBank.ApplicationLayer.accounts.statement.StatementPresenter;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.ApplicationLayer.inbox.coordinator.InboxPresenter;
import mitt.WBank.ApplicationLayer.request.es.EsTransactionController;
import mitt.WBank.ApplicationLayer.view.form.FormPresenter;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.database.DatabaseHelper;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.PresenationLayer.Fragment.MovementsOnAccountFragment;
import mitt.WBank.PresenationLayer.Fragment.MovementsOnAccountFragmentInjector;
import mitt.WBank.di.context.ContextFactory;
import mitt.WBank.di.factory.AppModule3;
import mitt.WBank.di.factory.ApplicationPolicyFactory;
import mitt.WBank.di.factory.ApplicationPresenterFactory;
import mitt.WBank.di.factory.ApplicationRouterFactory;
import mitt.WBank.di.factory.ApplicationServiceFactory2;
import mitt.WBank.di.factory.ControllerFactory;
import mitt.WBank.di.factory.DomainServiceFactory;
import mitt.WBank.di.factory.GsonCacheAdapterFactory;
import mitt.WBank.di.factory.GsonFactory6;
import mitt.WBank.di.factory.GsonListAdapterFactory;
import mitt.WBank.di.factory.GsonMapAdapterFactory;
import mitt.WBank.di.factory.GsonRecordAdapterFactory;
import mitt.WBank.di.factory.InfrastructureServiceFactory;
import mitt.WBank.di.factory.ManagerFactory5;
import mitt.WBank.di.factory.ReportServiceFactory;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.injection.providers.CachedServiceModule;
import mitt.WBank.injection.providers.CachedServiceModuleAltFactory;
import mitt.WBank.injection.providers.CachedServiceModuleFactory;

/**
 * Remote graph for MovementsOnAccountFragment. CachedServiceModule holds the service base URL and
 * builds two clients: one for the statements (ApiResponse codecs) and one for the transaction
 * controller (AccountEntity in, StatementRequest out). The account movements module (AppModule3)
 * builds the form presenter over the inbox, the stored accounts and a validator.
 */
public final class DaggerMovementsOnAccountRemote implements MovementsOnAccountRemoteComponent {
  private javax.inject.Provider<Context> contextProvider;

  private javax.inject.Provider<FormValidator> formValidatorProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<HeaderUpdater> headerUpdaterProvider;

  /**
   * With the serializer below, the codec pair of the first client only.
   */
  private javax.inject.Provider<Deserializer> statementDeserializerProvider;

  private javax.inject.Provider<Serializer> statementSerializerProvider;

  /**
   * Held without DoubleCheck, so no caching is added here; the statement and last-statement
   * providers each call it on their own first get().
   */
  private CachedServiceModuleFactory cachedServiceModuleFactory;

  private javax.inject.Provider<StatementPresenter> statementPresenterProvider;

  private javax.inject.Provider<LastStatementPresenter> lastStatementPresenterProvider;

  /**
   * Codec pair of the second client only, together with requestSerializerProvider.
   */
  private javax.inject.Provider<Deserializer> entityDeserializerProvider;

  private javax.inject.Provider<Serializer> requestSerializerProvider;

  /**
   * Like cachedServiceModuleFactory, not cached here; its one consumer is the transaction
   * controller provider.
   */
  private CachedServiceModuleAltFactory cachedServiceModuleAltFactory;

  private javax.inject.Provider<EsTransactionController> esTransactionControllerProvider;

  private javax.inject.Provider<InboxPresenter> inboxPresenterProvider;

  private javax.inject.Provider<DatabaseHelper> databaseHelperProvider;

  private javax.inject.Provider<AccountsPresenter> accountsPresenterProvider;

  private javax.inject.Provider<FormPresenter> formPresenterProvider;

  private DaggerMovementsOnAccountRemote(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each client takes the codec pair assigned just above it, the inbox takes
   * the three services, and the form presenter the inbox, the accounts and the validator.
   */
  private void initialize(final Builder builder) {
    // Cached, so the validator, both clients and the DatabaseHelper receive the same Context.
    this.contextProvider = dagger.internal.DoubleCheck.provider(ContextFactory.create(builder.remoteContextModule));
    this.formValidatorProvider =
        dagger.internal.DoubleCheck.provider(ApplicationServiceFactory2.create(builder.accountMovementsModule, contextProvider));
    // The one Gson feeds all four codecs and AccountsPresenter.
    this.gsonProvider = dagger.internal.DoubleCheck.provider(GsonFactory6.create(builder.accountMovementsModule));
    // One HeaderUpdater is shared by both clients.
    this.headerUpdaterProvider =
        dagger.internal.DoubleCheck.provider(ManagerFactory5.create(builder.accountMovementsModule));
    // This pair feeds only cachedServiceModuleFactory; change its two members together.
    this.statementDeserializerProvider =
        dagger.internal.DoubleCheck.provider(GsonListAdapterFactory.create(builder.accountMovementsModule, gsonProvider));
    this.statementSerializerProvider =
        dagger.internal.DoubleCheck.provider(GsonRecordAdapterFactory.create(builder.accountMovementsModule, gsonProvider));
    // Both deserializer providers share the type Provider<Deserializer>, and both serializer
    // providers Provider<Serializer>, so passing the codecs of the second client here would still
    // compile; the pairing rests on these arguments alone.
    this.cachedServiceModuleFactory =
        CachedServiceModuleFactory.create(
            builder.cachedServiceModule,
            contextProvider,
            statementDeserializerProvider,
            statementSerializerProvider,
            headerUpdaterProvider);
    // Both presenters over the first client ask the same unscoped factory.
    this.statementPresenterProvider =
        dagger.internal.DoubleCheck.provider(ApplicationRouterFactory.create(builder.accountMovementsModule, cachedServiceModuleFactory));
    this.lastStatementPresenterProvider =
        dagger.internal.DoubleCheck.provider(ApplicationPresenterFactory.create(builder.accountMovementsModule, cachedServiceModuleFactory));
    // Second pair, feeding only cachedServiceModuleAltFactory.
    this.entityDeserializerProvider =
        dagger.internal.DoubleCheck.provider(GsonMapAdapterFactory.create(builder.accountMovementsModule, gsonProvider));
    this.requestSerializerProvider =
        dagger.internal.DoubleCheck.provider(GsonCacheAdapterFactory.create(builder.accountMovementsModule, gsonProvider));
    // Same argument order as the first client: module, context, deserializer, serializer, header
    // updater.
    this.cachedServiceModuleAltFactory =
        CachedServiceModuleAltFactory.create(
            builder.cachedServiceModule,
            contextProvider,
            entityDeserializerProvider,
            requestSerializerProvider,
            headerUpdaterProvider);
    // The transaction controller is the only user of the second client.
    this.esTransactionControllerProvider =
        dagger.internal.DoubleCheck.provider(DomainServiceFactory.create(builder.accountMovementsModule, cachedServiceModuleAltFactory));
    // Arguments go in the order statement, last statement, transaction controller; all three
    // fields must be assigned above, or the factory would capture a null provider.
    this.inboxPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            ReportServiceFactory.create(
                builder.accountMovementsModule,
                statementPresenterProvider,
                lastStatementPresenterProvider,
                esTransactionControllerProvider));
    // Needs only the cached Context, so its place among the steps is free as long as it precedes
    // accountsPresenterProvider.
    this.databaseHelperProvider =
        dagger.internal.DoubleCheck.provider(InfrastructureServiceFactory.create(builder.accountMovementsModule, contextProvider));
    // AccountsPresenter reads stored accounts through the DatabaseHelper with the shared Gson.
    this.accountsPresenterProvider =
        dagger.internal.DoubleCheck.provider(ApplicationPolicyFactory.create(builder.accountMovementsModule, databaseHelperProvider, gsonProvider));
    // The top of the graph: its first get() builds the validator, both clients, every service and
    // the database chain in one go.
    this.formPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            ControllerFactory.create(
                builder.accountMovementsModule,
                formValidatorProvider,
                inboxPresenterProvider,
                accountsPresenterProvider));
  }

  private MovementsOnAccountFragment injectMovementsOnAccountFragment(MovementsOnAccountFragment instance) {
    // Because the provider is cached, every fragment injected by one component receives the same
    // FormPresenter.
    MovementsOnAccountFragmentInjector.inject(instance, formPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MovementsOnAccountFragment fragment) {
    injectMovementsOnAccountFragment(fragment);
  }

  public static final class Builder {
    /**
     * Named remoteContextModule but typed as the shared di.infrastructure.ContextModule.
     */
    private ContextModule remoteContextModule;

    private CachedServiceModule cachedServiceModule;

    private AppModule3 accountMovementsModule;

    private Builder() {
    }

    /**
     * Takes the RemoteContextModule the binding class builds; any ContextModule serves.
     */
    public Builder remoteContextModule(ContextModule remoteContextModule) {
      // checkNotNull throws NullPointerException at once, so a null argument fails at the setter,
      // not at build.
      this.remoteContextModule = dagger.internal.Preconditions.checkNotNull(remoteContextModule);
      return this;
    }

    public Builder cachedServiceModule(CachedServiceModule cachedServiceModule) {
      this.cachedServiceModule = dagger.internal.Preconditions.checkNotNull(cachedServiceModule);
      return this;
    }

    public Builder accountMovementsModule(AppModule3 accountMovementsModule) {
      this.accountMovementsModule = dagger.internal.Preconditions.checkNotNull(accountMovementsModule);
      return this;
    }

    /**
     * Only accountMovementsModule has a default. The context module and CachedServiceModule,
     * which carries the base URL, must be set, or build throws IllegalStateException.
     */
    public MovementsOnAccountRemoteComponent build() {
      // The default is applied before the required checks, so it never hides a missing module.
      if (accountMovementsModule == null) {
        this.accountMovementsModule = new AppModule3();
      }
      // Checked before the context module, so with both missing the message names
      // CachedServiceModule.
      if (cachedServiceModule == null) {
        throw new IllegalStateException(CachedServiceModule.class.getCanonicalName() + " must be set");
      }
      if (remoteContextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      // The new component reads the modules once in initialize; later Builder changes do not reach
      // it.
      return new DaggerMovementsOnAccountRemote(this);
    }
  }
}
