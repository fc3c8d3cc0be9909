/*
 * Builds and holds the dependency graph that gives an EnterQRCodeFragment its PinInputPresenter.
 * Builder collects the modules, initialize wires the providers in dependency order, and inject
 * passes the fragment the presenter from the last provider. The context, the Gson codecs and the
 * HeaderUpdater feed a LegacyServiceModuleFactory, which feeds the QrApplicantsController; that
 * controller and the FormValidator together produce the presenter. Providers wrapped in
 * DoubleCheck build their value on the first get and reuse it for the life of this injector.
 */
package mitt.WBank.injection.enterqrcode;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.ApplicationLayer.c.i.pin.PinInputPresenter;
import mitt.WBank.ApplicationLayer.request.qr.QrApplicantsController;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.PresenationLayer.Fragment.EnterQRCodeFragment;
import mitt.WBank.PresenationLayer.Fragment.EnterQRCodeFragmentInjector;
import mitt.WBank.di.factory.ApplicationModule;
import mitt.WBank.di.factory.CompositeServiceFactory;
import mitt.WBank.di.factory.ContextHelperFactory;
import mitt.WBank.di.factory.GsonAdapterFactory;
import mitt.WBank.di.factory.GsonConverterFactory;
import mitt.WBank.di.factory.GsonModuleFactory;
import mitt.WBank.di.factory.CacheStoreFactory;
import mitt.WBank.di.factory.SessionManagerFactory;
import mitt.WBank.di.context.ContextFactory;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.injection.providers.LegacyServiceModule;
import mitt.WBank.injection.providers.LegacyServiceModuleFactory;

public final class EnterQRCodeInjectorImpl implements EnterQRCodeInjector {
  private Provider<Context> getContextProvider;
  private Provider<Deserializer> provideDeserializerProvider;
  private Provider<Gson> provideGsonProvider;
  private Provider<Serializer> provideFieldNamingStrategyProvider;
  private Provider<HeaderUpdater> provideTokenManagerProvider;
  /**
   * Kept as the bare factory without DoubleCheck, so this injector adds no caching to what its get
   * returns, unlike the other providers.
   */
  private LegacyServiceModuleFactory legacyServiceModule;
  private Provider<QrApplicantsController> qrRepositoryProvider;
  private Provider<FormValidator> provideQRValidatorProvider;
  private Provider<PinInputPresenter> providePinImpresterProvider;

  /**
   * Private so that instances come only from Builder.build, which has already checked the required
   * modules.
   */
  private EnterQRCodeInjectorImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory receives provider references, so every provider must be assigned before any
   * factory that takes it; moving a line up would hand that factory a field that is still null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.getContextProvider = DoubleCheck.provider(ContextFactory.create(builder.contextModule));
    this.provideQRValidatorProvider = DoubleCheck.provider(ContextHelperFactory.createFactory(builder.applicationModule, getContextProvider));
    // One cached Gson instance is shared by the deserializer and the serializer built next, so
    // both use the same configuration.
    this.provideGsonProvider = DoubleCheck.provider(GsonModuleFactory.createFactory(builder.applicationModule));
    this.provideDeserializerProvider = DoubleCheck.provider(
        GsonConverterFactory.createFactory(builder.applicationModule, provideGsonProvider));
    this.provideFieldNamingStrategyProvider = DoubleCheck.provider(GsonAdapterFactory.createFactory(builder.applicationModule, provideGsonProvider));
    this.provideTokenManagerProvider = DoubleCheck.provider(SessionManagerFactory.createFactory(builder.applicationModule));
    // Combines the context, both Gson codecs and the HeaderUpdater, so it has to come after all
    // four.
    this.legacyServiceModule = LegacyServiceModuleFactory.create(builder.legacyServiceModule, getContextProvider, provideDeserializerProvider, provideFieldNamingStrategyProvider, provideTokenManagerProvider);
    this.qrRepositoryProvider = DoubleCheck.provider(CacheStoreFactory.createFactory(builder.applicationModule, legacyServiceModule));
    // Last in the chain because it needs both the FormValidator provider and the
    // QrApplicantsController provider.
    this.providePinImpresterProvider = DoubleCheck.provider(CompositeServiceFactory.createFactory(builder.applicationModule, provideQRValidatorProvider, qrRepositoryProvider));
  }

  private EnterQRCodeFragment injectEnterQRCodeFragment(EnterQRCodeFragment instance) {
    // Every call hands over the same presenter instance, because the provider is
    // DoubleCheck-cached for each injector.
    EnterQRCodeFragmentInjector.injectEnterQrPresenter(instance, providePinImpresterProvider.get());
    return instance;
  }

  @Override
  public void inject(EnterQRCodeFragment fragment) {
    injectEnterQRCodeFragment(fragment);
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private LegacyServiceModule legacyServiceModule;

    private ContextModule contextModule;

    private Builder() {
    }

    /**
     * applicationModule is optional and defaults to a new instance, but the other two must be set;
     * for example, omitting contextModule throws IllegalStateException with the message
     * mitt.WBank.di.infrastructure.ContextModule must be set.
     */
    public EnterQRCodeInjector build() {
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (legacyServiceModule == null) {
        throw new IllegalStateException(LegacyServiceModule.class.getCanonicalName() + " must be set");
      }
      return new EnterQRCodeInjectorImpl(this);
    }

    public Builder legacyServiceModule(LegacyServiceModule legacyServiceModule) {
      // A null argument fails here with NullPointerException, not later in build.
      this.legacyServiceModule = Preconditions.checkNotNull(legacyServiceModule);// check for null
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);// check for null
      return this;
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);// check for null
      return this;
    }
  }
}
