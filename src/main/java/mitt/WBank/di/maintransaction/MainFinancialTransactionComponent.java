package mitt.WBank.di.maintransaction;

import android.content.Context;

import com.google.gson.f_2;

import javax.inject.Provider;

import mitt.WBank.ApplicationLayer.Presenters.Transactions.Main.WalletsController;
import mitt.WBank.ApplicationLayer.Services.Wallets.Main.WalletsPresenter;
import mitt.WBank.InfrastructureLayer.Managers.Headers.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.Serialization.Json.Deserializer;
import mitt.WBank.InfrastructureLayer.Serialization.Json.Serializer;
import mitt.WBank.PresenationLayer.Fragment.MainFinancialTransactionFragment;
import mitt.WBank.PresenationLayer.Fragment.MainFinancialTransactionFragmentMembersInjector;
import mitt.WBank.di.modules.app.ContextFactory;
import mitt.WBank.di.modules.app.ContextModule;
import mitt.WBank.di.modules.app.sources.ReportModule;
import mitt.WBank.di.modules.app.sources.ReportModuleProvideFactory;
import mitt.WBank.di.modules.remote.maintransaction.ClientProvider;
import mitt.WBank.di.modules.remote.maintransaction.ConverterProvider;
import mitt.WBank.di.modules.remote.maintransaction.GsonProvider;
import mitt.WBank.di.modules.remote.maintransaction.InfrastructureModule;
import mitt.WBank.di.modules.remote.maintransaction.ManagerInstanceProvider;
import mitt.WBank.di.modules.remote.maintransaction.RepositoryProvider;
import mitt.WBank.di.modules.remote.maintransaction.SerializerProvider;

/**
 * Builds the WalletsController chain from the context, JSON and header providers. ReportModule and
 * ContextModule have no defaults and must be supplied.
 */
public final class MainFinancialTransactionComponent implements MainFinancialTransactionBinding {
  private Provider<Context> contextProvider;

  private Provider<f_2> gsonProvider;

  private Provider<Deserializer> localSourceProvider;

  private Provider<Serializer> remoteSourceProvider;

  private Provider<HeaderUpdater> managerProvider;

  private ReportModuleProvideFactory sourceModule;

  private Provider<WalletsPresenter> dataSourceProvider;

  private Provider<WalletsController> presenterProvider;

  private MainFinancialTransactionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Fields are assigned in dependency order. Each provider reads fields set above it, so a
    // reordered line would pass a field that is still null.
    this.contextProvider = c.a.a_2.a(ContextFactory.create(builder.managerModule));

    this.gsonProvider = c.a.a_2.a(GsonProvider.create(builder.appModule));

    // The Deserializer and Serializer providers share the one gsonProvider created just above.
    this.localSourceProvider = c.a.a_2.a(SerializerProvider.create(builder.appModule, gsonProvider));

    this.remoteSourceProvider = c.a.a_2.a(ConverterProvider.create(builder.appModule, gsonProvider));

    this.managerProvider = c.a.a_2.a(ManagerInstanceProvider.create(builder.appModule));

    // Combines the context, both JSON sources and the header updater. RepositoryProvider takes
    // this factory directly.
    this.sourceModule = ReportModuleProvideFactory.create(builder.remoteModule, contextProvider, localSourceProvider, remoteSourceProvider, managerProvider);

    this.dataSourceProvider = c.a.a_2.a(RepositoryProvider.create(builder.appModule, sourceModule));

    // This is the last link in the chain, and injectFragment reads only this provider.
    this.presenterProvider = c.a.a_2.a(ClientProvider.create(builder.appModule, dataSourceProvider));
  }

  private MainFinancialTransactionFragment injectFragment(MainFinancialTransactionFragment instance) {
    MainFinancialTransactionFragmentMembersInjector.injectWalletsController(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MainFinancialTransactionFragment fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private InfrastructureModule appModule;

    private ReportModule remoteModule;

    private ContextModule managerModule;

    private Builder() {
    }

    public Builder setAppModule(InfrastructureModule appModule) {
      this.appModule = c.a.d_2.a(appModule);
      return this;
    }

    public Builder setRemoteModule(ReportModule remoteModule) {
      this.remoteModule = c.a.d_2.a(remoteModule);
      return this;
    }

    public Builder setManagerModule(ContextModule managerModule) {
      this.managerModule = c.a.d_2.a(managerModule);
      return this;
    }

    public MainFinancialTransactionBinding build() {
      // Only InfrastructureModule gets a default here; the other two modules make build() fail
      // when unset.
      if (appModule == null) {
        this.appModule = new InfrastructureModule();
      }
      if (remoteModule == null) {
        // For example, the message reads "mitt.WBank.di.modules.app.sources.ReportModule must be
        // set".
        throw new IllegalStateException(ReportModule.class.getCanonicalName() + " must be set");
      }
      if (managerModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      return new MainFinancialTransactionComponent(this);
    }
  }
}
