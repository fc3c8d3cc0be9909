/*
 * Assembles a network-backed graph for ElectronicAccountFragment in two parallel chains. One Gson
 * feeds four codecs. The vouchers codec pair, the context and the HeaderUpdater go into the first
 * client, whose service yields VouchersPresenter and then BranchListPresenter. The balance pair
 * goes into the second client, whose service yields BalancePresenter. Only BranchListPresenter and
 * BalancePresenter reach the fragment, and the objects below them exist only to build those two.
 * Callers must set the context module and ReportModule2 before build, then call inject.
 */
package mitt.WBank.di.injection.components.account.electronic;

import android.content.Context;

import com.google.gson.Gson;

import mitt.WBank.ApplicationLayer.balance.BalancePresenter;
import mitt.WBank.ApplicationLayer.branches.BranchListPresenter;
import mitt.WBank.ApplicationLayer.network.branches.VouchersPresenter;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.PresenationLayer.Fragment.ElectronicAccountFragment;
import mitt.WBank.PresenationLayer.Fragment.ElectronicAccountFragmentInjector;
import mitt.WBank.di.context.ContextFactory;
import mitt.WBank.di.factory.AdapterAFactory;
import mitt.WBank.di.factory.AppModule2;
import mitt.WBank.di.factory.GsonFactory2;
import mitt.WBank.di.factory.GsonStoreAFactory;
import mitt.WBank.di.factory.GsonStoreBFactory;
import mitt.WBank.di.factory.GsonStoreCFactory;
import mitt.WBank.di.factory.GsonStoreDFactory;
import mitt.WBank.di.factory.ManagerFactory;
import mitt.WBank.di.factory.ResolverAFactory;
import mitt.WBank.di.factory.ServiceAFactory;
import mitt.WBank.di.factory.ServiceBFactory;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.injection.providers.ReportModule2;
import mitt.WBank.injection.providers.ReportModuleFirstFactory;
import mitt.WBank.injection.providers.ReportModuleSecondFactory;

/**
 * Remote graph for ElectronicAccountFragment. ReportModule2 holds the service base URL and builds
 * one client for the vouchers and one for the balance, each with the codec pair of the model it
 * reads; AppModule2 puts the branch list and balance presenters over them.
 */
public final class DaggerElectronicAccountUrlComponent implements ElectronicAccountUrlComponent {
  /**
   * Cached, so ContextFactory is asked once and the same context is shared by both clients.
   */
  private javax.inject.Provider<Context> contextProvider;

  /**
   * A single cached Gson backs all four codec providers below.
   */
  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<HeaderUpdater> headerUpdaterProvider;

  private javax.inject.Provider<Deserializer> vouchersDeserializerProvider;

  private javax.inject.Provider<Serializer> vouchersSerializerProvider;

  /**
   * Not wrapped in DoubleCheck, so it caches no client itself; its only consumer here is the
   * vouchers presenter factory, which is cached.
   */
  private ReportModuleFirstFactory reportModuleFirstFactory;

  /**
   * Never injected directly; it exists only as the input of branchListPresenterProvider.
   */
  private javax.inject.Provider<VouchersPresenter> vouchersPresenterProvider;

  private javax.inject.Provider<BranchListPresenter> branchListPresenterProvider;

  private javax.inject.Provider<Deserializer> balanceDeserializerProvider;

  private javax.inject.Provider<Serializer> balanceSerializerProvider;

  private ReportModuleSecondFactory reportModuleSecondFactory;

  /**
   * Takes the second client; typed as ServiceBFactory rather than a Provider, and read only by the
   * balance presenter factory.
   */
  private ServiceBFactory accountBalanceFactory;

  private javax.inject.Provider<BalancePresenter> balancePresenterProvider;

  private DaggerElectronicAccountUrlComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each client takes the codec pair assigned just above it, and each
   * presenter the client or service above it.
   */
  private void initialize(final Builder builder) {
    // These shared providers must be assigned before any client factory is created, or that
    // factory would receive the still-null fields.
    this.contextProvider = dagger.internal.DoubleCheck.provider(ContextFactory.create(builder.contextModule));
    this.gsonProvider = dagger.internal.DoubleCheck.provider(GsonFactory2.create(builder.appModule2));
    // One HeaderUpdater is shared by both clients.
    this.headerUpdaterProvider =
        dagger.internal.DoubleCheck.provider(ManagerFactory.create(builder.appModule2));
    // The vouchers client reads with GsonStoreD and writes with GsonStoreB; both wrap the same
    // cached Gson.
    this.vouchersDeserializerProvider =
        dagger.internal.DoubleCheck.provider(GsonStoreDFactory.create(builder.appModule2, gsonProvider));
    this.vouchersSerializerProvider =
        dagger.internal.DoubleCheck.provider(GsonStoreBFactory.create(builder.appModule2, gsonProvider));
    this.reportModuleFirstFactory =
        ReportModuleFirstFactory.create(
            builder.reportModule2,
            contextProvider,
            vouchersDeserializerProvider,
            vouchersSerializerProvider,
            headerUpdaterProvider);
    this.vouchersPresenterProvider =
        dagger.internal.DoubleCheck.provider(ServiceAFactory.create(builder.appModule2, reportModuleFirstFactory));
    // Depends on the cached vouchers presenter, so every BranchListPresenter built here shares one
    // VouchersPresenter.
    this.branchListPresenterProvider =
        dagger.internal.DoubleCheck.provider(ResolverAFactory.create(builder.appModule2, vouchersPresenterProvider));
    // The balance client reads with GsonStoreC and writes with GsonStoreA, again over the shared
    // Gson.
    this.balanceDeserializerProvider =
        dagger.internal.DoubleCheck.provider(GsonStoreCFactory.create(builder.appModule2, gsonProvider));
    this.balanceSerializerProvider =
        dagger.internal.DoubleCheck.provider(GsonStoreAFactory.create(builder.appModule2, gsonProvider));
    this.reportModuleSecondFactory =
        ReportModuleSecondFactory.create(
            builder.reportModule2,
            contextProvider,
            balanceDeserializerProvider,
            balanceSerializerProvider,
            headerUpdaterProvider);
    // Stored as created, not passed through DoubleCheck; the balance presenter above it is cached.
    this.accountBalanceFactory = ServiceBFactory.create(builder.appModule2, reportModuleSecondFactory);
    this.balancePresenterProvider =
        dagger.internal.DoubleCheck.provider(AdapterAFactory.create(builder.appModule2, accountBalanceFactory));
  }

  /**
   * On first use each get() builds its whole chain. For the branch list that is the codecs, the
   * first client, VouchersPresenter and then BranchListPresenter. Later injects from this
   * component receive the same two presenters.
   */
  private ElectronicAccountFragment injectElectronicAccountFragment(ElectronicAccountFragment instance) {
    // The overload is picked by the static type of each presenter.
    ElectronicAccountFragmentInjector.inject(instance, balancePresenterProvider.get());
    ElectronicAccountFragmentInjector.inject(instance, branchListPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ElectronicAccountFragment fragment) {
    injectElectronicAccountFragment(fragment);
  }

  public static final class Builder {
    private ContextModule contextModule;

    private ReportModule2 reportModule2;

    private AppModule2 appModule2;

    private Builder() {
    }

    public Builder contextModule(ContextModule contextModule) {
      // Null is rejected here with NullPointerException; leaving the module unset instead makes
      // build throw IllegalStateException.
      this.contextModule = dagger.internal.Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder reportModule2(ReportModule2 reportModule2) {
      this.reportModule2 = dagger.internal.Preconditions.checkNotNull(reportModule2);
      return this;
    }

    public Builder appModule2(AppModule2 appModule2) {
      this.appModule2 = dagger.internal.Preconditions.checkNotNull(appModule2);
      return this;
    }

    /**
     * Only appModule2 has a default. The context module and ReportModule2, which carries the base
     * URL, must be set, or build throws IllegalStateException.
     */
    public ElectronicAccountUrlComponent build() {
      // Checked in this order, so with both required modules missing the message names
      // ContextModule.
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (reportModule2 == null) {
        throw new IllegalStateException(ReportModule2.class.getCanonicalName() + " must be set");
      }
      // A default AppModule2 is created only here, and that one instance then backs every factory
      // in initialize.
      if (appModule2 == null) {
        this.appModule2 = new AppModule2();
      }
      return new DaggerElectronicAccountUrlComponent(this);
    }
  }
}
