/*
 * Builds the presenter behind an ActivateAccountActivity, a LoginView. The Builder takes a core
 * module, a context module and a service builder; build defaults the core module and requires the
 * other two. initialize creates memoized providers in dependency order: context, form validator,
 * Gson, deserializer, serializer and header updater. It then builds the service builder's factory,
 * the CreatePinPresenter and finally the LoginView, which combines the validator, the pin
 * presenter and the context. injectMembers sets the LoginView from the last provider on the
 * activity.
 */
package mitt.WBank.di.activateaccount;

import android.content.Context;

import com.google.gson.Gson;

import mitt.WBank.ApplicationLayer.pin.create.CreatePinPresenter;
import mitt.WBank.ApplicationLayer.startup.login.LoginView;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.PresenationLayer.Activties.ActivateAccountActivity;
import mitt.WBank.PresenationLayer.Activties.ActivateAccountPresenterInjector;
import mitt.WBank.di.context.ContextFactory;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.injection.providers.BuilderFactory;
import mitt.WBank.injection.providers.ServiceBuilder;
import mitt.WBank.di.factory.ApplicationContextFactory;
import mitt.WBank.di.factory.ClientFactory;
import mitt.WBank.di.factory.ControllerFactory2;
import mitt.WBank.di.factory.CoreModule;
import mitt.WBank.di.factory.GsonProviderFactory;
import mitt.WBank.di.factory.GsonServiceFactory;
import mitt.WBank.di.factory.GsonStoreFactory4;
import mitt.WBank.di.factory.ManagerProviderFactory;

/**
 * Implements ActivateAccountMembersInjector. One instance shares its memoized objects across all
 * activities it injects.
 */
public final class DaggerActivateAccountComponent implements ActivateAccountMembersInjector {
  private javax.inject.Provider<Context> contextProvider;

  /**
   * Built from the context provider, so contextProvider must be assigned first in initialize.
   */
  private javax.inject.Provider<FormValidator> formValidatorProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<Deserializer> deserializerProvider;

  private javax.inject.Provider<Serializer> serializerProvider;

  private javax.inject.Provider<HeaderUpdater> headerUpdaterProvider;

  /**
   * Kept as the raw factory rather than a memoized Provider; ClientFactory receives it directly.
   */
  private BuilderFactory builderFactory;

  private javax.inject.Provider<CreatePinPresenter> createPinPresenterProvider;

  private javax.inject.Provider<LoginView> loginViewProvider;

  private DaggerActivateAccountComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Each line passes the current values of earlier fields, so the order is required.
   * formValidatorProvider reads contextProvider, the codecs read gsonProvider, and
   * loginViewProvider reads three earlier fields. Moving a line above its inputs would pass null.
   */
  private void initialize(final Builder builder) {
    this.contextProvider = dagger.internal.DoubleCheck.provider(ContextFactory.create(builder.contextModule));
    this.formValidatorProvider =
        dagger.internal.DoubleCheck.provider(
            ApplicationContextFactory.create(
                builder.coreModule, contextProvider));
    // The deserializer and serializer below both take this one memoized provider, so any Gson they
    // get from it is the same object.
    this.gsonProvider = dagger.internal.DoubleCheck.provider(GsonProviderFactory.createFactory(builder.coreModule));
    this.deserializerProvider =
        dagger.internal.DoubleCheck.provider(GsonServiceFactory.createFactory(builder.coreModule, gsonProvider));
    this.serializerProvider =
        dagger.internal.DoubleCheck.provider(GsonStoreFactory4.create(builder.coreModule, gsonProvider));
    this.headerUpdaterProvider =
        dagger.internal.DoubleCheck.provider(ManagerProviderFactory.createFactory(builder.coreModule));
    // Stored as created, not passed through DoubleCheck.provider. It needs serviceBuilder plus the
    // four providers assigned above.
    this.builderFactory = BuilderFactory.create(builder.serviceBuilder, this.contextProvider, this.deserializerProvider, this.serializerProvider, this.headerUpdaterProvider);
    this.createPinPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            ClientFactory.create(
                builder.coreModule, builderFactory));
    // contextProvider reaches the LoginView both directly and through formValidatorProvider.
    // Because it is memoized, any Context obtained on either route is the same object.
    this.loginViewProvider =
        dagger.internal.DoubleCheck.provider(
            ControllerFactory2.create(
                builder.coreModule, formValidatorProvider, createPinPresenterProvider, contextProvider));
  }

  /**
   * loginViewProvider.get() runs at injection time. The first call builds the whole chain, and
   * later activities injected through this component get the same LoginView. Example: two
   * activities injected in turn share one presenter.
   */
  private ActivateAccountActivity injectActivateAccountActivity(
      ActivateAccountActivity instance) {
    ActivateAccountPresenterInjector.injectPresenter(instance, loginViewProvider.get());
    return instance;
  }

  @Override
  public void injectMembers(ActivateAccountActivity instance) {
    injectActivateAccountActivity(instance);
  }

  /**
   * Each setter rejects null with a NullPointerException immediately rather than at build time.
   */
  public static final class Builder {
    private CoreModule coreModule;

    private ContextModule contextModule;

    private ServiceBuilder serviceBuilder;

    private Builder() {
    }

    public Builder coreModule(CoreModule coreModule){
      this.coreModule = dagger.internal.Preconditions.checkNotNull(coreModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule){
      this.contextModule = dagger.internal.Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder serviceBuilder(ServiceBuilder serviceBuilder){
      this.serviceBuilder = dagger.internal.Preconditions.checkNotNull(serviceBuilder);
      return this;
    }

    /**
     * Only coreModule has a default. contextModule is checked before serviceBuilder, so if both
     * are missing the IllegalStateException names ContextModule.
     */
    public ActivateAccountMembersInjector build(){
      if (coreModule == null) {
        this.coreModule = new CoreModule();
      }
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (serviceBuilder == null) {
        throw new IllegalStateException(ServiceBuilder.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivateAccountComponent(this);
    }
  }
}
