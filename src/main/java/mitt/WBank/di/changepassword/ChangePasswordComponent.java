/*
 * Supplies a ChangePasswordFragment with a PasswordPresenterContract built from an
 * AppModule-backed chain of providers. initialize creates, in dependency order, a Context, one
 * Gson shared by a Deserializer and a Serializer, and a HeaderUpdater, and combines them in a
 * LegacyServiceModuleFactory. From that factory it derives a PinPresenter, and from the Context a
 * FormValidator. The password presenter joins the validator and the PIN presenter. All providers
 * except the legacy service factory are DoubleCheck-wrapped, so one component instance creates
 * each of those objects at most once.
 */
package mitt.WBank.di.changepassword;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.c.i.password.PasswordPresenterContract;
import mitt.WBank.ApplicationLayer.e.pin.PinPresenter;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.PresenationLayer.Fragment.ChangePasswordFragment;
import mitt.WBank.PresenationLayer.Fragment.ChangePasswordFragmentInjector;
import mitt.WBank.di.context.ContextFactory;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.injection.providers.LegacyServiceModule;
import mitt.WBank.injection.providers.LegacyServiceModuleFactory;
import mitt.WBank.di.factory.AppModule;
import mitt.WBank.di.factory.ContextHelperFactory2;
import mitt.WBank.di.factory.CompositeUseCaseFactory;
import mitt.WBank.di.factory.RepositoryServiceFactory;
import mitt.WBank.di.factory.JsonConverterFactory;
import mitt.WBank.di.factory.JsonReaderFactory;
import mitt.WBank.di.factory.GsonFactory;
import mitt.WBank.di.factory.SessionManagerFromAppFactory;

public final class ChangePasswordComponent implements ChangePasswordInjector {
  private Provider<Context> contextProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Deserializer> deserializerProvider;

  private Provider<Serializer> serializerProvider;

  private Provider<HeaderUpdater> headerUpdaterProvider;

  /**
   * Kept as the bare factory, not wrapped in DoubleCheck, so this component does not cache what it
   * produces. Only the PIN presenter provider built on it caches.
   */
  private LegacyServiceModuleFactory legacyServiceFactory;

  private Provider<PinPresenter> pinPresenterProvider;

  private Provider<FormValidator> formValidatorProvider;

  private Provider<PasswordPresenterContract> passwordPresenterProvider;

  private ChangePasswordComponent(ChangePasswordComponentBuilder builder)  {
    initialize(builder);
  }

  public static ChangePasswordComponentBuilder builder() {
    return new ChangePasswordComponentBuilder();
  }

  private void initialize(final ChangePasswordComponentBuilder builder) {
    // Each assignment below takes earlier fields as arguments, so this order must be kept. Moving
    // a line above the provider it depends on would pass null into a factory.
    this.contextProvider =
        DoubleCheck.provider(ContextFactory.create(builder.contextModule));

    this.gsonProvider =
        DoubleCheck.provider(
            GsonFactory.createGsonFactory(builder.appModule));

    this.deserializerProvider =
        DoubleCheck.provider(
            JsonReaderFactory.createJsonReaderFactory(builder.appModule, gsonProvider));

    this.serializerProvider =
        DoubleCheck.provider(
            JsonConverterFactory.createJsonConverterFactory(builder.appModule, gsonProvider));

    this.headerUpdaterProvider =
        DoubleCheck.provider(
            SessionManagerFromAppFactory.createSessionManagerFactory(
                builder.appModule));

    this.legacyServiceFactory =
        LegacyServiceModuleFactory.create(
            builder.legacyServiceModule,
            contextProvider,
            deserializerProvider,
            serializerProvider,
            headerUpdaterProvider);

    this.pinPresenterProvider =
        DoubleCheck.provider(
            RepositoryServiceFactory.createRepositoryServiceFactory(
                builder.appModule, legacyServiceFactory));

    // The validator draws on the same cached contextProvider that the legacy service factory
    // receives.
    this.formValidatorProvider =
        DoubleCheck.provider(
            ContextHelperFactory2.createContextHelperFactory(
                builder.appModule, contextProvider));

    // The first get() of this provider can pull in the validator and the PIN presenter, each built
    // at most once by its own DoubleCheck.
    this.passwordPresenterProvider =
        DoubleCheck.provider(
            CompositeUseCaseFactory.createCompositeUseCaseFactory(
                builder.appModule,
                formValidatorProvider,
                pinPresenterProvider));
  }

  private ChangePasswordFragment injectFragment(ChangePasswordFragment instance) {
    ChangePasswordFragmentInjector.injectPresenter(
        instance, passwordPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ChangePasswordFragment target) {
    injectFragment(target);
  }


  public static final class ChangePasswordComponentBuilder {
    private AppModule appModule;

    private ContextModule contextModule;

    private LegacyServiceModule legacyServiceModule;

    private ChangePasswordComponentBuilder() {}

    /**
     * Unlike BuyVoucherComponent, this builder checks ContextModule before LegacyServiceModule.
     * With both unset, the error reads "mitt.WBank.di.infrastructure.ContextModule must be set".
     * Only the AppModule gets a default.
     */
    public ChangePasswordInjector build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (legacyServiceModule == null) {
        throw new IllegalStateException(
            LegacyServiceModule.class.getCanonicalName() + " must be set");
      }
      return new ChangePasswordComponent(this);
    }

    /**
     * Stores into the legacyServiceModule field. A null argument throws NullPointerException here
     * rather than at build().
     */
    public ChangePasswordComponentBuilder legacyServiceModule(LegacyServiceModule serviceModule) {
      this.legacyServiceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public ChangePasswordComponentBuilder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public ChangePasswordComponentBuilder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
