package mitt.WBank.di.activateaccount;

import android.content.Context;

import com.google.gson.f_2;

import mitt.WBank.ApplicationLayer.interactor.account.pin.CreatePinPresenter;
import mitt.WBank.ApplicationLayer.presenter.account.login.LoginView;
import mitt.WBank.ApplicationLayer.validation.FormValidator;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.PresenationLayer.Activties.ActivateAccountActivity;
import mitt.WBank.PresenationLayer.Activties.ActivateAccountPresenterInjector;
import mitt.WBank.di.module.context.ContextFactory;
import mitt.WBank.di.module.context.ContextModule;
import mitt.WBank.di.module.context.providers.BuilderFactory;
import mitt.WBank.di.module.context.providers.ServiceBuilder;
import mitt.WBank.di.module.factory.ApplicationContextFactory;
import mitt.WBank.di.module.factory.ClientFactory;
import mitt.WBank.di.module.factory.ControllerFactory2;
import mitt.WBank.di.module.factory.CoreModule;
import mitt.WBank.di.module.factory.GsonProviderFactory;
import mitt.WBank.di.module.factory.GsonServiceFactory;
import mitt.WBank.di.module.factory.GsonStoreFactory4;
import mitt.WBank.di.module.factory.ManagerProviderFactory;

/**
 * Gives an ActivateAccountActivity its login view, built from the core, context and
 * service-builder modules.
 */
public final class DaggerActivateAccountComponent implements ActivateAccountMembersInjector {
  private javax.a.a_2<Context> contextProvider;

  private javax.a.a_2<FormValidator> formValidatorProvider;

  private javax.a.a_2<f_2> gsonProvider;

  private javax.a.a_2<Deserializer> deserializerProvider;

  private javax.a.a_2<Serializer> serializerProvider;

  private javax.a.a_2<HeaderUpdater> headerUpdaterProvider;

  private BuilderFactory builderFactory;

  private javax.a.a_2<CreatePinPresenter> createPinPresenterProvider;

  private javax.a.a_2<LoginView> loginViewProvider;

  private DaggerActivateAccountComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * contextProvider comes first because formValidatorProvider, builderFactory and
   * loginViewProvider all take it. gsonProvider must precede both codecs.
   */
  private void initialize(final Builder builder) {
    this.contextProvider = c.a.a_2.a(ContextFactory.create(builder.contextModule));
    this.formValidatorProvider =
        c.a.a_2.a(
            ApplicationContextFactory.create(
                builder.coreModule, contextProvider));
    this.gsonProvider = c.a.a_2.a(GsonProviderFactory.createFactory(builder.coreModule));
    this.deserializerProvider =
        c.a.a_2.a(GsonServiceFactory.createFactory(builder.coreModule, gsonProvider));
    this.serializerProvider =
        c.a.a_2.a(GsonStoreFactory4.create(builder.coreModule, gsonProvider));
    this.headerUpdaterProvider =
        c.a.a_2.a(ManagerProviderFactory.createFactory(builder.coreModule));
    // Stored as created, not passed through c.a.a_2.a. It needs serviceBuilder plus the four
    // providers assigned above.
    this.builderFactory = BuilderFactory.create(builder.serviceBuilder, this.contextProvider, this.deserializerProvider, this.serializerProvider, this.headerUpdaterProvider);
    this.createPinPresenterProvider =
        c.a.a_2.a(
            ClientFactory.create(
                builder.coreModule, builderFactory));
    // Assigned last because it combines the validator, the PIN presenter and the context provider.
    this.loginViewProvider =
        c.a.a_2.a(
            ControllerFactory2.create(
                builder.coreModule, formValidatorProvider, createPinPresenterProvider, contextProvider));
  }

  private ActivateAccountActivity injectActivateAccountActivity(
      ActivateAccountActivity instance) {
    // The login view is requested from the provider on every injectMembers call.
    ActivateAccountPresenterInjector.injectPresenter(instance, loginViewProvider.a());
    return instance;
  }

  @Override
  public void injectMembers(ActivateAccountActivity instance) {
    injectActivateAccountActivity(instance);
  }

  public static final class Builder {
    private CoreModule coreModule;

    private ContextModule contextModule;

    private ServiceBuilder serviceBuilder;

    private Builder() {
    }

    public Builder coreModule(CoreModule coreModule){
      this.coreModule = c.a.d_2.a(coreModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule){
      this.contextModule = c.a.d_2.a(contextModule);
      return this;
    }

    public Builder serviceBuilder(ServiceBuilder serviceBuilder){
      this.serviceBuilder = c.a.d_2.a(serviceBuilder);
      return this;
    }

    /**
     * Only coreModule gets a default. contextModule and serviceBuilder must be set, or build
     * throws IllegalStateException.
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
