/*
 * Wires an ActivationPresenter into a VerifyActivationCodeActivity through a provider graph that
 * initialize builds once from the builder's three modules. One Context, one Gson and one
 * HeaderUpdater are shared across the graph. Gson feeds two separate Deserializer/Serializer
 * pairs, and each pair goes with the shared context and updater into its own TransferModule
 * factory. Those factories back a ResendCodePresenter and an ActivatePresenter, which are combined
 * with a FormValidator and the context into the presenter. Every DoubleCheck provider yields a
 * single instance per component.
 */
package mitt.WBank.di.verifycode;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.ApplicationLayer.e.activate.ActivatePresenter;
import mitt.WBank.ApplicationLayer.e.resendcode.ResendCodePresenter;
import mitt.WBank.ApplicationLayer.startup.account.activation.ActivationPresenter;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.PresenationLayer.Activties.VerifyActivationCodeActivity;
import mitt.WBank.PresenationLayer.Activties.VerifyActivationCodePresenterInjector;
import mitt.WBank.di.context.ContextFactory;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.injection.providers.TransferModule;
import mitt.WBank.injection.providers.TransferModuleProvideFactory;
import mitt.WBank.injection.providers.TransferModuleSecondaryProvideFactory;
import mitt.WBank.di.factory.AccountStoreFactory;
import mitt.WBank.di.factory.AppModule4;
import mitt.WBank.di.factory.DeviceInfoFactory;
import mitt.WBank.di.factory.GsonConverterFactory2;
import mitt.WBank.di.factory.GsonFactory8;
import mitt.WBank.di.factory.JsonConverterFactory2;
import mitt.WBank.di.factory.JsonReaderFactory2;
import mitt.WBank.di.factory.LegacyJsonWriterFactory;
import mitt.WBank.di.factory.ManagerFactory7;
import mitt.WBank.di.factory.ProcessorFactory;
import mitt.WBank.di.factory.RepositoryFactory;

public final class DaggerVerifyCodeAltComponent implements VerifyCodeAltComponent {
  private Provider<Context> contextProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Deserializer> remoteProvider;
  private Provider<Serializer> localProvider;
  private Provider<HeaderUpdater> managerProvider;
  /**
   * This is the raw factory, not wrapped in DoubleCheck. AccountStoreFactory takes it as the
   * source for the ResendCodePresenter.
   */
  private TransferModuleProvideFactory sessionModule;
  private Provider<ResendCodePresenter> loginUseCaseProvider;
  private Provider<Deserializer> cacheProvider;
  private Provider<Serializer> storeProvider;
  /**
   * This is the second raw TransferModule factory, also unwrapped. RepositoryFactory takes it as
   * the source for the ActivatePresenter.
   */
  private TransferModuleSecondaryProvideFactory verifyModule;
  private Provider<ActivatePresenter> verifyUseCaseProvider;
  private Provider<FormValidator> networkModuleProvider;
  private Provider<ActivationPresenter> presenterProvider;
  
  private DaggerVerifyCodeAltComponent(Builder builder) {  
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * The steps must run in this order because each create call reads fields assigned above it.
   * Moving a line earlier would pass a still-null provider into the factory.
   */
  private void initialize(final Builder builder) {  
    this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.appComponent));
    this.gsonProvider = DoubleCheck.provider(GsonFactory8.create(builder.featureModule));
    this.remoteProvider = DoubleCheck.provider(JsonConverterFactory2.create(builder.featureModule, gsonProvider));
    this.localProvider = DoubleCheck.provider(JsonReaderFactory2.create(builder.featureModule, gsonProvider));
    this.managerProvider = DoubleCheck.provider(ManagerFactory7.create(builder.featureModule));
    // The first TransferModule factory pairs remoteProvider with localProvider, which are the
    // JsonConverterFactory2 and JsonReaderFactory2 outputs.
    this.sessionModule = TransferModuleProvideFactory.create(builder.verifyCodeModule, contextProvider, remoteProvider, localProvider, managerProvider);
    this.loginUseCaseProvider = DoubleCheck.provider(AccountStoreFactory.create(builder.featureModule, sessionModule));
    this.cacheProvider = DoubleCheck.provider(GsonConverterFactory2.create(builder.featureModule, gsonProvider));
    this.storeProvider = DoubleCheck.provider(LegacyJsonWriterFactory.create(builder.featureModule, gsonProvider));
    // The second factory uses the other pair, cacheProvider and storeProvider. Its contextProvider
    // and managerProvider are the same DoubleCheck instances the first factory got.
    this.verifyModule = TransferModuleSecondaryProvideFactory.create(builder.verifyCodeModule, contextProvider, cacheProvider, storeProvider, managerProvider);
    this.verifyUseCaseProvider = DoubleCheck.provider(RepositoryFactory.create(builder.featureModule, verifyModule));
    this.networkModuleProvider = DoubleCheck.provider(DeviceInfoFactory.create(builder.featureModule, contextProvider));
    // The presenter is the end of the graph. It pulls both presenters, the FormValidator and the
    // context, so its first get() builds the whole chain.
    this.presenterProvider = DoubleCheck.provider(ProcessorFactory.create(builder.featureModule, loginUseCaseProvider, verifyUseCaseProvider, networkModuleProvider, contextProvider));
  }

  /**
   * presenterProvider is cached by DoubleCheck. If two activities are injected through one
   * component, both receive the same presenter object.
   */
  private VerifyActivationCodeActivity injectMembers(VerifyActivationCodeActivity instance) {
    VerifyActivationCodePresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(VerifyActivationCodeActivity activity) {
    injectMembers(activity);
  }
  
  public static final class Builder {
    private AppModule4 featureModule;
    private TransferModule verifyCodeModule;
    private ContextModule appComponent;
    
    private Builder() {
      super();
    }
    
    /**
     * featureModule falls back to a new AppModule4, but the TransferModule and ContextModule have
     * no default. For example, builder().remoteContextModule(m).build() without
     * activationServiceModule throws IllegalStateException naming TransferModule.
     */
    public VerifyCodeAltComponent build() {
      if (featureModule == null) {
        this.featureModule = new AppModule4();
      }
      if (verifyCodeModule == null) {
        throw new IllegalStateException(TransferModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerVerifyCodeAltComponent(this);
    }
    
    /**
     * Each setter rejects null with a NullPointerException from checkNotNull, stores the module
     * and returns the builder for chaining.
     */
    public Builder activationModule(AppModule4 featureModule) {
      this.featureModule = Preconditions.checkNotNull(featureModule);
      return this;
    }
    
    public Builder activationServiceModule(TransferModule verifyCodeModule) {
      this.verifyCodeModule = Preconditions.checkNotNull(verifyCodeModule);
      return this;
    }
    
    public Builder remoteContextModule(ContextModule appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
