/*
 * Supplies both visa card fragments with an ActivationPresenter built from a chain of network
 * parts. initialize creates a provider for each part in dependency order: a Context and a Gson, a
 * Deserializer and Serializer over that Gson, a HeaderUpdater, the LegacyServiceModule client over
 * those four, a CodeSender over the client, then the presenter over the CodeSender. DoubleCheck
 * defers each cached value to its first get, so the first inject call drives the whole chain and
 * later calls reuse the result.
 */
package mitt.WBank.di.graph.components.screens.visa.cardrequest;

import android.content.Context;

import com.google.gson.Gson;

import mitt.WBank.ApplicationLayer.activation3.ActivationPresenter;
import mitt.WBank.ApplicationLayer.verification.code.CodeSender;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.PresenationLayer.Fragment.ReqsuestInternationalVisaCradFragment;
import mitt.WBank.PresenationLayer.Fragment.ReqsuestInternationalVisaCradFragmentInjector;
import mitt.WBank.PresenationLayer.Fragment.RequsetPinOfInternationalVisaCardFragment;
import mitt.WBank.PresenationLayer.Fragment.RequsetPinOfInternationalVisaCardFragmentInjector;
import mitt.WBank.di.context.ContextFactory;
import mitt.WBank.di.factory.NetworkModule;
import mitt.WBank.di.factory.ProvideNetworkGsonFactory;
import mitt.WBank.di.factory.ProvideNetworkJsonReaderFactory;
import mitt.WBank.di.factory.ProvideNetworkJsonStoreFactory;
import mitt.WBank.di.factory.ProvideNetworkManagerFactory;
import mitt.WBank.di.factory.ProvideNetworkRepositoryFactory;
import mitt.WBank.di.factory.ProvideNetworkServiceFactory;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.injection.providers.LegacyServiceModule;
import mitt.WBank.injection.providers.LegacyServiceModuleFactory;

/**
 * Remote graph for the two visa card request screens. LegacyServiceModule holds the service base
 * URL and builds the client; NetworkModule supplies its codecs and the presenter over it.
 */
public final class DaggerVisaPinRemote implements VisaPinRemoteComponent {
  /**
   * Cached, so the client factory gets one Context per component.
   */
  private javax.inject.Provider<Context> contextProvider;

  /**
   * One Gson feeds both the Deserializer and the Serializer, so the two codecs share the same
   * instance.
   */
  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<Deserializer> deserializerProvider;

  private javax.inject.Provider<Serializer> serializerProvider;

  /**
   * Passed only to the client factory below, alongside the context and both codecs.
   */
  private javax.inject.Provider<HeaderUpdater> headerUpdaterProvider;

  /**
   * Its only reader in this graph is the CodeSender factory, and that provider is cached.
   */
  private LegacyServiceModuleFactory legacyServiceModuleFactory;

  private javax.inject.Provider<CodeSender> codeSenderProvider;

  private javax.inject.Provider<ActivationPresenter> activationPresenterProvider;

  /**
   * Reached only from Builder.build, which has already rejected a missing context or
   * LegacyServiceModule and defaulted NetworkModule.
   */
  private DaggerVisaPinRemote(Builder builder) {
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
    this.gsonProvider = dagger.internal.DoubleCheck.provider(ProvideNetworkGsonFactory.create(builder.networkModule));
    this.deserializerProvider =
        dagger.internal.DoubleCheck.provider(ProvideNetworkJsonReaderFactory.create(builder.networkModule, gsonProvider));
    this.serializerProvider =
        dagger.internal.DoubleCheck.provider(ProvideNetworkJsonStoreFactory.create(builder.networkModule, gsonProvider));
    this.headerUpdaterProvider =
        dagger.internal.DoubleCheck.provider(ProvideNetworkManagerFactory.create(builder.networkModule));
    // Stored as created, not passed through DoubleCheck; the presenter built over it is cached.
    this.legacyServiceModuleFactory =
        LegacyServiceModuleFactory.create(
            builder.legacyServiceModule,
            contextProvider,
            deserializerProvider,
            serializerProvider,
            headerUpdaterProvider);
    // Must stay below the legacyServiceModuleFactory assignment; placed above it, the factory
    // would receive a null field.
    this.codeSenderProvider =
        dagger.internal.DoubleCheck.provider(ProvideNetworkRepositoryFactory.create(builder.networkModule, legacyServiceModuleFactory));
    // The final link takes the cached CodeSender provider; the presenter's first get pulls the
    // whole chain through it.
    this.activationPresenterProvider =
        dagger.internal.DoubleCheck.provider(ProvideNetworkServiceFactory.create(builder.networkModule, codeSenderProvider));
  }

  private ReqsuestInternationalVisaCradFragment injectReqsuestInternationalVisaCradFragment(ReqsuestInternationalVisaCradFragment instance) {
    // Either fragment's first inject triggers the chain; every later inject, from either screen,
    // gets the same presenter.
    ReqsuestInternationalVisaCradFragmentInjector.inject(instance, activationPresenterProvider.get());
    return instance;
  }

  private RequsetPinOfInternationalVisaCardFragment injectRequsetPinOfInternationalVisaCardFragment(RequsetPinOfInternationalVisaCardFragment instance) {
    RequsetPinOfInternationalVisaCardFragmentInjector.inject(instance, activationPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ReqsuestInternationalVisaCradFragment fragment) {
    injectReqsuestInternationalVisaCradFragment(fragment);
  }

  @Override
  public void inject(RequsetPinOfInternationalVisaCardFragment fragment) {
    injectRequsetPinOfInternationalVisaCardFragment(fragment);
  }

  public static final class Builder {
    private ContextModule remoteContextModule;

    private LegacyServiceModule legacyServiceModule;

    private NetworkModule networkModule;

    private Builder() {
    }

    /**
     * Takes the RemoteContextModule the binding class builds; any ContextModule serves.
     */
    public Builder remoteContextModule(ContextModule remoteContextModule) {
      // Rejects null at once with NullPointerException, so a missing context is caught here or in
      // build, never in initialize.
      this.remoteContextModule = dagger.internal.Preconditions.checkNotNull(remoteContextModule);
      return this;
    }

    public Builder legacyServiceModule(LegacyServiceModule legacyServiceModule) {
      this.legacyServiceModule = dagger.internal.Preconditions.checkNotNull(legacyServiceModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = dagger.internal.Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Only networkModule has a default. The context module and LegacyServiceModule, which carries the
     * base URL, must be set, or build throws IllegalStateException.
     */
    public VisaPinRemoteComponent build() {
      // This default is stored before the required checks run, so even a build that then throws
      // leaves networkModule filled on the builder.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // LegacyServiceModule is checked first, so with both required modules unset the message
      // names LegacyServiceModule, not ContextModule.
      if (legacyServiceModule == null) {
        throw new IllegalStateException(LegacyServiceModule.class.getCanonicalName() + " must be set");
      }
      if (remoteContextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerVisaPinRemote(this);
    }
  }
}
