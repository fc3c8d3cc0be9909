/*
 * Supplies InternationalVisaCardFragment with a RequestController that sits on a network client.
 * initialize creates providers in dependency order: Context and Gson, a Deserializer and
 * Serializer over that Gson, a HeaderUpdater, the LegacyServiceModule client over those four, a
 * CardMethodQueryPresenter over the client, and the controller over that presenter. All but the
 * client factory cache their value, so the first inject drives the chain and later calls reuse it.
 */
package mitt.WBank.di.graph.components.screens.visacard;

import android.content.Context;

import com.google.gson.Gson;

import mitt.WBank.ApplicationLayer.e.i.b.cardMethodQuery.CardMethodQueryPresenter;
import mitt.WBank.ApplicationLayer.internationalvisa.RequestController;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.PresenationLayer.Fragment.InternationalVisaCardFragment;
import mitt.WBank.PresenationLayer.Fragment.InternationalVisaCardFragmentInjector;
import mitt.WBank.di.context.ContextFactory;
import mitt.WBank.di.factory.ApplicationAdapterFactory;
import mitt.WBank.di.factory.ApplicationFacadeFactory;
import mitt.WBank.di.factory.InfrastructureCacheFactory;
import mitt.WBank.di.factory.InfrastructureGsonFactory;
import mitt.WBank.di.factory.InfrastructureModule;
import mitt.WBank.di.factory.InfrastructureStoreFactory;
import mitt.WBank.di.factory.ManagerModuleFactory;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.injection.providers.LegacyServiceModule;
import mitt.WBank.injection.providers.LegacyServiceModuleFactory;

/**
 * Remote graph for InternationalVisaCardFragment. LegacyServiceModule holds the service base URL
 * and builds the client; InfrastructureModule supplies its codecs and the request controller over
 * it.
 */
public final class DaggerInternationalVisaCardRemote implements InternationalVisaCardRemoteInjector {
  /**
   * Given only to the client factory; build has already checked that its module is set.
   */
  private javax.inject.Provider<Context> contextProvider;

  /**
   * One Gson is passed to both codec factories.
   */
  private javax.inject.Provider<Gson> gsonProvider;

  /**
   * Filled by InfrastructureCacheFactory; the factory names here differ from the types they
   * return, so trace by the assigned field.
   */
  private javax.inject.Provider<Deserializer> deserializerProvider;

  /**
   * Filled by InfrastructureStoreFactory from the same Gson.
   */
  private javax.inject.Provider<Serializer> serializerProvider;

  /**
   * Filled by ManagerModuleFactory; like the context and codecs, it is read only by the client
   * factory.
   */
  private javax.inject.Provider<HeaderUpdater> headerUpdaterProvider;

  private LegacyServiceModuleFactory legacyServiceModuleFactory;

  /**
   * Built over the client by ApplicationAdapterFactory; its only reader is the controller factory.
   */
  private javax.inject.Provider<CardMethodQueryPresenter> cardMethodQueryPresenterProvider;

  /**
   * ApplicationFacadeFactory builds this from the CardMethodQueryPresenter provider; it is the
   * only value any fragment receives.
   */
  private javax.inject.Provider<RequestController> requestControllerProvider;

  private DaggerInternationalVisaCardRemote(Builder builder) {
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
    this.gsonProvider = dagger.internal.DoubleCheck.provider(InfrastructureGsonFactory.create(builder.infrastructureModule));
    this.deserializerProvider =
        dagger.internal.DoubleCheck.provider(InfrastructureCacheFactory.create(builder.infrastructureModule, gsonProvider));
    this.serializerProvider =
        dagger.internal.DoubleCheck.provider(InfrastructureStoreFactory.create(builder.infrastructureModule, gsonProvider));
    this.headerUpdaterProvider =
        dagger.internal.DoubleCheck.provider(ManagerModuleFactory.create(builder.infrastructureModule));
    // Stored as created, not passed through DoubleCheck; the presenter built over it is cached.
    this.legacyServiceModuleFactory =
        LegacyServiceModuleFactory.create(
            builder.legacyServiceModule,
            contextProvider,
            deserializerProvider,
            serializerProvider,
            headerUpdaterProvider);
    // Must come after the client factory is assigned and before the controller; swapping either
    // pair hands a factory a null field.
    this.cardMethodQueryPresenterProvider =
        dagger.internal.DoubleCheck.provider(ApplicationAdapterFactory.create(builder.infrastructureModule, legacyServiceModuleFactory));
    this.requestControllerProvider =
        dagger.internal.DoubleCheck.provider(ApplicationFacadeFactory.create(builder.infrastructureModule, cardMethodQueryPresenterProvider));
  }

  private InternationalVisaCardFragment injectInternationalVisaCardFragment(InternationalVisaCardFragment instance) {
    // The first call builds the controller and its chain; later calls reuse that controller.
    InternationalVisaCardFragmentInjector.inject(instance, requestControllerProvider.get());
    return instance;
  }

  @Override
  public void inject(InternationalVisaCardFragment fragment) {
    injectInternationalVisaCardFragment(fragment);
  }

  public static final class Builder {
    private ContextModule remoteContextModule;

    private LegacyServiceModule legacyServiceModule;

    private InfrastructureModule infrastructureModule;

    private Builder() {
    }

    /**
     * Takes the RemoteContextModule the binding class builds; any ContextModule serves.
     */
    public Builder remoteContextModule(ContextModule remoteContextModule) {
      // Null is rejected with NullPointerException here rather than at build.
      this.remoteContextModule = dagger.internal.Preconditions.checkNotNull(remoteContextModule);
      return this;
    }

    public Builder legacyServiceModule(LegacyServiceModule legacyServiceModule) {
      this.legacyServiceModule = dagger.internal.Preconditions.checkNotNull(legacyServiceModule);
      return this;
    }

    public Builder infrastructureModule(InfrastructureModule infrastructureModule) {
      this.infrastructureModule = dagger.internal.Preconditions.checkNotNull(infrastructureModule);
      return this;
    }

    /**
     * Only infrastructureModule has a default. The context module and LegacyServiceModule, which carries the
     * base URL, must be set, or build throws IllegalStateException.
     */
    public InternationalVisaCardRemoteInjector build() {
      // Stored before the required checks, so even a build that throws leaves this builder with a
      // default InfrastructureModule.
      if (infrastructureModule == null) {
        this.infrastructureModule = new InfrastructureModule();
      }
      // Runs before the context check, so with both unset the message names LegacyServiceModule.
      if (legacyServiceModule == null) {
        throw new IllegalStateException(LegacyServiceModule.class.getCanonicalName() + " must be set");
      }
      if (remoteContextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerInternationalVisaCardRemote(this);
    }
  }
}
