/*
 * Builds a VerificationPresenter for VerificationCodeOfVisaTransactionsFragment from three
 * services over one network client. initialize creates providers in dependency order: Context and
 * Gson, codecs over the Gson, a HeaderUpdater, the LegacyServiceModule client over those, then a
 * VisaCardManagePresenter, a CodeSender and a ModePresenter over the client, and last the
 * VerificationPresenter over all three. Every provider except the client factory caches its value,
 * so the first inject builds the chain and later ones reuse it.
 */
package mitt.WBank.di.graph.components.screens.visa.transactions;

import android.content.Context;

import com.google.gson.Gson;

import mitt.WBank.ApplicationLayer.e.i.b.visaCardManage.VisaCardManagePresenter;
import mitt.WBank.ApplicationLayer.verification.VerificationPresenter;
import mitt.WBank.ApplicationLayer.verification.code.CodeSender;
import mitt.WBank.ApplicationLayer.verification.mode.ModePresenter;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.PresenationLayer.Fragment.VerificationCodeOfVisaTransactionsFragment;
import mitt.WBank.PresenationLayer.Fragment.VerificationCodeOfVisaTransactionsFragmentInjector;
import mitt.WBank.di.context.ContextFactory;
import mitt.WBank.di.factory.ApplicationModule2;
import mitt.WBank.di.factory.ApplicationServiceFactory3;
import mitt.WBank.di.factory.GsonFromAppFactory;
import mitt.WBank.di.factory.InfraAdapterFromAppFactory;
import mitt.WBank.di.factory.InfraServiceFromAppFactory;
import mitt.WBank.di.factory.ReportFactory;
import mitt.WBank.di.factory.ServiceManagerFactory;
import mitt.WBank.di.factory.StatementFactory;
import mitt.WBank.di.factory.TransferFactory;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.injection.providers.LegacyServiceModule;
import mitt.WBank.injection.providers.LegacyServiceModuleFactory;

/**
 * Remote graph for VerificationCodeOfVisaTransactionsFragment. LegacyServiceModule holds the
 * service base URL and builds the one client the three card services share; ApplicationModule2
 * supplies its codecs and the verification presenter over those services.
 */
public final class DaggerVisaTransactionRemote implements VisaTransactionRemoteComponent {
  /**
   * Read only by the client factory; build guarantees its module is set.
   */
  private javax.inject.Provider<Context> contextProvider;

  /**
   * Shared by both codec factories, so the Deserializer and Serializer use one Gson.
   */
  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<Deserializer> deserializerProvider;

  private javax.inject.Provider<Serializer> serializerProvider;

  private javax.inject.Provider<HeaderUpdater> headerUpdaterProvider;

  /**
   * Three providers below read this same factory, each caching its own result.
   */
  private LegacyServiceModuleFactory legacyServiceModuleFactory;

  /**
   * Filled by StatementFactory; trace each factory here by the field it is assigned to, since the
   * names differ from the types.
   */
  private javax.inject.Provider<VisaCardManagePresenter> visaCardManagePresenterProvider;

  /**
   * Filled by ReportFactory from the same client.
   */
  private javax.inject.Provider<CodeSender> codeSenderProvider;

  /**
   * Filled by TransferFactory from the same client.
   */
  private javax.inject.Provider<ModePresenter> modePresenterProvider;

  /**
   * The only value fragments receive; ApplicationServiceFactory3 combines the three service
   * providers into it.
   */
  private javax.inject.Provider<VerificationPresenter> verificationPresenterProvider;

  /**
   * Reached only from Builder.build, after the context and LegacyServiceModule checks pass.
   */
  private DaggerVisaTransactionRemote(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory is handed the provider fields already assigned above it.
   */
  private void initialize(final Builder builder) {
    this.contextProvider = dagger.internal.DoubleCheck.provider(ContextFactory.create(builder.remoteContextModule));
    this.gsonProvider = dagger.internal.DoubleCheck.provider(GsonFromAppFactory.create(builder.verificationModule));
    this.deserializerProvider =
        dagger.internal.DoubleCheck.provider(InfraServiceFromAppFactory.create(builder.verificationModule, gsonProvider));
    this.serializerProvider =
        dagger.internal.DoubleCheck.provider(InfraAdapterFromAppFactory.create(builder.verificationModule, gsonProvider));
    this.headerUpdaterProvider =
        dagger.internal.DoubleCheck.provider(ServiceManagerFactory.create(builder.verificationModule));
    // Stored as created, not passed through DoubleCheck; the presenter built over it is cached.
    this.legacyServiceModuleFactory =
        LegacyServiceModuleFactory.create(
            builder.legacyServiceModule,
            contextProvider,
            deserializerProvider,
            serializerProvider,
            headerUpdaterProvider);
    // These three must follow the client factory assignment and precede the verification
    // presenter; any reorder passes a null field to a factory.
    this.visaCardManagePresenterProvider =
        dagger.internal.DoubleCheck.provider(StatementFactory.create(builder.verificationModule, legacyServiceModuleFactory));
    this.codeSenderProvider =
        dagger.internal.DoubleCheck.provider(ReportFactory.create(builder.verificationModule, legacyServiceModuleFactory));
    this.modePresenterProvider =
        dagger.internal.DoubleCheck.provider(TransferFactory.create(builder.verificationModule, legacyServiceModuleFactory));
    // Receives the three cached providers rather than their values.
    this.verificationPresenterProvider =
        dagger.internal.DoubleCheck.provider(ApplicationServiceFactory3.create(builder.verificationModule, visaCardManagePresenterProvider, codeSenderProvider, modePresenterProvider));
  }

  private VerificationCodeOfVisaTransactionsFragment injectVerificationCodeOfVisaTransactionsFragment(VerificationCodeOfVisaTransactionsFragment instance) {
    // The first call, from any fragment, pulls the whole chain once; later calls get the same
    // presenter.
    VerificationCodeOfVisaTransactionsFragmentInjector.inject(instance, verificationPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(VerificationCodeOfVisaTransactionsFragment fragment) {
    injectVerificationCodeOfVisaTransactionsFragment(fragment);
  }

  public static final class Builder {
    private ContextModule remoteContextModule;

    private LegacyServiceModule legacyServiceModule;

    private ApplicationModule2 verificationModule;

    private Builder() {
    }

    /**
     * Takes the RemoteContextModule the binding class builds; any ContextModule serves.
     */
    public Builder remoteContextModule(ContextModule remoteContextModule) {
      this.remoteContextModule = dagger.internal.Preconditions.checkNotNull(remoteContextModule);
      return this;
    }

    public Builder legacyServiceModule(LegacyServiceModule legacyServiceModule) {
      this.legacyServiceModule = dagger.internal.Preconditions.checkNotNull(legacyServiceModule);
      return this;
    }

    /**
     * The field and setter are named verificationModule but take an ApplicationModule2; null
     * throws NullPointerException.
     */
    public Builder verificationModule(ApplicationModule2 verificationModule) {
      this.verificationModule = dagger.internal.Preconditions.checkNotNull(verificationModule);
      return this;
    }

    /**
     * Only verificationModule has a default. The context module and LegacyServiceModule, which carries the
     * base URL, must be set, or build throws IllegalStateException.
     */
    public VisaTransactionRemoteComponent build() {
      // The default is assigned before the required checks, so a build that then throws still
      // leaves this builder's module filled.
      if (verificationModule == null) {
        this.verificationModule = new ApplicationModule2();
      }
      // Checked before the context module, so with both unset the message names
      // LegacyServiceModule.
      if (legacyServiceModule == null) {
        throw new IllegalStateException(LegacyServiceModule.class.getCanonicalName() + " must be set");
      }
      if (remoteContextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerVisaTransactionRemote(this);
    }
  }
}
