/*
 * Builds a Dagger object graph that ends in one WalletsController and hands it to a
 * MainFinancialTransactionFragment. The builder collects three modules, initialize wires factories
 * into providers in dependency order, and inject pulls the controller through that chain on
 * demand. Most providers are wrapped in DoubleCheck, so every inject call on the same component
 * gets the same controller and the same Context, Gson, codecs and HeaderUpdater underneath it.
 */
package mitt.WBank.di.maintransaction;

import android.content.Context;

import com.google.gson.Gson;

import javax.inject.Provider;

import mitt.WBank.ApplicationLayer.wallets.WalletsController;
import mitt.WBank.ApplicationLayer.wallets2.WalletsPresenter;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.PresenationLayer.Fragment.MainFinancialTransactionFragment;
import mitt.WBank.PresenationLayer.Fragment.MainFinancialTransactionFragmentInjector;
import mitt.WBank.di.context.ContextFactory;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.injection.providers.ReportModule;
import mitt.WBank.injection.providers.ReportModuleProvideFactory;
import mitt.WBank.di.factories.ClientProvider;
import mitt.WBank.di.factories.ConverterProvider;
import mitt.WBank.di.factories.GsonProvider;
import mitt.WBank.di.factories.InfrastructureModule;
import mitt.WBank.di.factories.ManagerInstanceProvider;
import mitt.WBank.di.factories.RepositoryProvider;
import mitt.WBank.di.factories.SerializerProvider;

public final class MainFinancialTransactionComponent implements MainFinancialTransactionBinding {
  private Provider<Context> contextProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Deserializer> localSourceProvider;

  private Provider<Serializer> remoteSourceProvider;

  private Provider<HeaderUpdater> managerProvider;

  /**
   * Kept as a bare factory rather than a DoubleCheck provider; its one consumer in this class,
   * dataSourceProvider, is cached.
   */
  private ReportModuleProvideFactory sourceModule;

  private Provider<WalletsPresenter> dataSourceProvider;

  private Provider<WalletsController> presenterProvider;

  private MainFinancialTransactionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is created after every provider it takes as an argument, because a field's value
   * is read at the moment it is passed to create(). Moving a line above one of its inputs would
   * hand that factory a null provider. Creating providers builds nothing yet: objects are made on
   * the first get().
   */
  private void initialize(final Builder builder) {

    // Only this provider draws on the ContextModule, which the builder keeps in managerModule; the
    // report factory uses the ReportModule and every other provider uses the InfrastructureModule.
    this.contextProvider = dagger.internal.DoubleCheck.provider(ContextFactory.create(builder.managerModule));

    this.gsonProvider = dagger.internal.DoubleCheck.provider(GsonProvider.create(builder.appModule));

    this.localSourceProvider = dagger.internal.DoubleCheck.provider(SerializerProvider.create(builder.appModule, gsonProvider));

    this.remoteSourceProvider = dagger.internal.DoubleCheck.provider(ConverterProvider.create(builder.appModule, gsonProvider));

    this.managerProvider = dagger.internal.DoubleCheck.provider(ManagerInstanceProvider.create(builder.appModule));

    // Combines the ReportModule with four cached inputs: the Context, the Deserializer, the
    // Serializer and the HeaderUpdater.
    this.sourceModule = ReportModuleProvideFactory.create(builder.remoteModule, contextProvider, localSourceProvider, remoteSourceProvider, managerProvider);

    this.dataSourceProvider = dagger.internal.DoubleCheck.provider(RepositoryProvider.create(builder.appModule, sourceModule));

    this.presenterProvider = dagger.internal.DoubleCheck.provider(ClientProvider.create(builder.appModule, dataSourceProvider));
  }

  /**
   * On first use, presenterProvider.get() builds the whole chain: report factory inputs, then
   * WalletsPresenter, then WalletsController. Later calls return the cached controller.
   */
  private MainFinancialTransactionFragment injectFragment(MainFinancialTransactionFragment instance) {
    MainFinancialTransactionFragmentInjector.injectWalletsController(instance, presenterProvider.get());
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

    /**
     * Each setter rejects null through checkNotNull, overwrites any earlier value and returns the
     * builder for chaining.
     */
    public Builder infrastructureModule(InfrastructureModule appModule) {
      this.appModule = dagger.internal.Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder reportModule(ReportModule remoteModule) {
      this.remoteModule = dagger.internal.Preconditions.checkNotNull(remoteModule);
      return this;
    }

    public Builder contextModule(ContextModule managerModule) {
      this.managerModule = dagger.internal.Preconditions.checkNotNull(managerModule);
      return this;
    }

    /**
     * Only the InfrastructureModule gets a default. Calling build() without reportModule(...) or
     * contextModule(...) throws IllegalStateException. Each successful build() creates a separate
     * component with its own cached providers.
     */
    public MainFinancialTransactionBinding build() {
      if (appModule == null) {
        this.appModule = new InfrastructureModule();
      }
      if (remoteModule == null) {
        // For example, the message reads "mitt.WBank.injection.providers.ReportModule must be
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
