/*
 * Builds the dependency graph that supplies a NewAccountFragment with its Onboarding object.
 * initialize() assigns the providers in dependency order: context and Gson first, then the
 * deserializer and serializer built on Gson, and a header updater built on the context. Those feed
 * the secondary service factory, which with the Firebase factory feeds the verify-pin presenter
 * provider. The context, verify-pin presenter and play services checker then combine into the
 * Onboarding provider. Most providers are memoized with DoubleCheck, so one component reuses one
 * instance of each. The Builder defaults the data module but requires the context and secondary
 * service modules.
 */
package mitt.WBank.di.injection.components.onboarding.newaccount;

import android.content.Context;

import mitt.WBank.ApplicationLayer.playservices.PlayServicesChecker;
import mitt.WBank.ApplicationLayer.startup.onboarding.Onboarding;
import mitt.WBank.ApplicationLayer.pin.verify.VerifyPinPresenter;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.PresenationLayer.Fragment.NewAccountFragment;
import mitt.WBank.PresenationLayer.Fragment.NewAccountFragmentInjector;
import mitt.WBank.di.modules.data.DataModule;
import mitt.WBank.di.modules.data.ProvideCacheManagerFactory;
import mitt.WBank.di.modules.data.ProvideFirebaseServiceFactory;
import mitt.WBank.di.modules.data.ProvideGsonFactory;
import mitt.WBank.di.modules.data.ProvideMessageSenderFactory;
import mitt.WBank.di.modules.data.ProvideMessagingGatewayFactory;
import mitt.WBank.di.factory.DataConverterFactory;
import mitt.WBank.di.factory.DataAdapterFactory;
import mitt.WBank.di.modules.data.ProvideSessionManagerFactory;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.injection.providers.SecondaryServiceFactory;
import mitt.WBank.injection.providers.SecondaryServiceModule;

public final class NewAccountAltComponent implements NewAccountAltInjector {
  private javax.inject.Provider<Context> contextProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<Deserializer> deserializerProvider;

  private javax.inject.Provider<Serializer> serializerProvider;

  private javax.inject.Provider<HeaderUpdater> headerUpdaterProvider;

  private SecondaryServiceFactory secondaryServiceFactory;

  private ProvideFirebaseServiceFactory firebaseServiceFactory;

  private javax.inject.Provider<VerifyPinPresenter> verifyPinPresenterProvider;

  private javax.inject.Provider<PlayServicesChecker> playServicesCheckerProvider;

  private javax.inject.Provider<Onboarding> onboardingProvider;

  private NewAccountAltComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Every later provider that needs a Context reads this one, so it is assigned first.
    this.contextProvider =
        dagger.internal.DoubleCheck.provider(mitt.WBank.di.context.ContextFactory.create(builder.contextModule));

    // Gson is memoized, so the deserializer and serializer below are both built on the same Gson
    // instance.
    this.gsonProvider = dagger.internal.DoubleCheck.provider(ProvideGsonFactory.create(builder.dataModule));

    this.deserializerProvider =
        dagger.internal.DoubleCheck.provider(DataConverterFactory.create(builder.dataModule, gsonProvider));

    this.serializerProvider =
        dagger.internal.DoubleCheck.provider(DataAdapterFactory.create(builder.dataModule, gsonProvider));

    this.headerUpdaterProvider =
        dagger.internal.DoubleCheck.provider(ProvideCacheManagerFactory.create(builder.dataModule, contextProvider));

    // This factory is not wrapped in DoubleCheck. It reads four memoized providers, so anything it
    // produces shares the same context, codecs and header updater within this component.
    this.secondaryServiceFactory =
        SecondaryServiceFactory.create(
            builder.secondaryServiceModule,
            contextProvider,
            deserializerProvider,
            serializerProvider,
            headerUpdaterProvider);

    // The Firebase factory needs only the data module, but it must be assigned before the
    // verify-pin presenter provider that takes it as input.
    this.firebaseServiceFactory = ProvideFirebaseServiceFactory.create(builder.dataModule);

    // The verify-pin presenter comes from the data module's messaging gateway factory and is
    // combined from the secondary and Firebase factories. It is memoized, so Onboarding sees one
    // instance.
    this.verifyPinPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            ProvideMessagingGatewayFactory.create(
                builder.dataModule, secondaryServiceFactory, firebaseServiceFactory));

    this.playServicesCheckerProvider =
        dagger.internal.DoubleCheck.provider(ProvideSessionManagerFactory.create(builder.dataModule, contextProvider));

    // The Onboarding provider is assigned last because it depends on the context, verify-pin
    // presenter and play services checker providers set above it.
    this.onboardingProvider =
        dagger.internal.DoubleCheck.provider(
            ProvideMessageSenderFactory.create(
                builder.dataModule,
                contextProvider,
                verifyPinPresenterProvider,
                playServicesCheckerProvider));
  }

  private NewAccountFragment injectFragment(NewAccountFragment instance) {
    // Onboarding is memoized, so every fragment injected by this component receives the same
    // instance.
    NewAccountFragmentInjector.inject(instance, onboardingProvider.get());
    return instance;
  }

  @Override
  public void inject(NewAccountFragment fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private DataModule dataModule;

    private ContextModule contextModule;

    private SecondaryServiceModule secondaryServiceModule;

    private Builder() {}

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = dagger.internal.Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder secondaryServiceModule(SecondaryServiceModule secondaryServiceModule) {
      this.secondaryServiceModule = dagger.internal.Preconditions.checkNotNull(secondaryServiceModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = dagger.internal.Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * Only the data module gets a default. A missing context module or secondary service module
     * throws IllegalStateException, and the context module is checked first.
     */
    public NewAccountAltInjector build() {
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (secondaryServiceModule == null) {
        throw new IllegalStateException(
            SecondaryServiceModule.class.getCanonicalName() + " must be set");
      }
      return new NewAccountAltComponent(this);
    }
  }
}
