/*
 * Assembles the dependencies of SignUpActivity and injects a SignInEntry that CollectorFactory
 * builds from seven providers. initialize builds four similar groups, each a Deserializer and
 * Serializer pair made from the shared Gson provider and fed, with the context and a
 * HeaderUpdater, into one of the VariantA–D factories, whose output becomes a memoised presenter
 * provider. Those four outputs, a FormValidator, a PlayServicesChecker and the context meet in
 * CollectorFactory. The builder requires CacheVariantBuilder and ContextModule and fills in
 * ServiceModule2 and DataModule; injectMembers draws the SignInEntry from its memoised provider.
 */
package mitt.WBank.signup.injection;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mitt.WBank.ApplicationLayer.pin.verify.VerifyPinPresenter;
import mitt.WBank.ApplicationLayer.e.signin.SigninPresenter;
import mitt.WBank.ApplicationLayer.e.softotp.SoftOtpPresenter;
import mitt.WBank.ApplicationLayer.e.info.CustomerInfoPresenter;
import mitt.WBank.ApplicationLayer.startup.session.SignInEntry;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.ApplicationLayer.playservices.PlayServicesChecker;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.PresenationLayer.Activties.SignUpActivity;
import mitt.WBank.PresenationLayer.Activties.SignUpPresenterInjector;
import mitt.WBank.di.context.ContextFactory;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.injection.providers.CacheVariantBuilder;
import mitt.WBank.injection.providers.VariantAFactory;
import mitt.WBank.injection.providers.VariantBFactory;
import mitt.WBank.injection.providers.VariantCFactory;
import mitt.WBank.injection.providers.VariantDFactory;
import mitt.WBank.di.modules.data.DataModule;
import mitt.WBank.di.modules.data.ProvideFirebaseServiceFactory;
import mitt.WBank.di.modules.data.ProvideGsonFactory;
import mitt.WBank.di.modules.data.ProvideMessagingGatewayFactory;
import mitt.WBank.di.factory.DataConverterFactory;
import mitt.WBank.di.factory.DataAdapterFactory;
import mitt.WBank.di.factory2.AccountRepositoryFactory;
import mitt.WBank.di.factory2.AccountStoreFactory;
import mitt.WBank.di.factory2.ApplicationHelperFactory;
import mitt.WBank.di.factory2.ApplicationStoreFactory;
import mitt.WBank.di.factory2.CollectorFactory;
import mitt.WBank.di.factory2.ContextSessionManagerFactory;
import mitt.WBank.di.factory2.DetailStoreFactory;
import mitt.WBank.di.factory2.PresenterFactory;
import mitt.WBank.di.factory2.ProfileRepositoryFactory;
import mitt.WBank.di.factory2.ServiceModule2;
import mitt.WBank.di.factory2.SessionManagerFactory;
import mitt.WBank.di.factory2.StatementReaderFactory;
import mitt.WBank.di.factory2.StatementStoreFactory;
import mitt.WBank.di.factory2.TransactionWriterFactory;
import mitt.WBank.di.factory2.TransferRepositoryFactory;

public final class SignUpComponentImpl implements SignUpComponent {
  private Provider<Context> contextProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Deserializer> remoteRepositoryProvider;

  private Provider<Serializer> localDataSourceProvider;

  private Provider<HeaderUpdater> connectionManagerProvider;

  /**
   * sessionModule, tokenModule, validationModule and userModule hold the VariantC, A, D and B
   * factories unwrapped; each is consumed by exactly one memoised provider below.
   */
  private VariantCFactory sessionModule;

  private ProvideFirebaseServiceFactory clientModule;

  private Provider<VerifyPinPresenter> authApiProvider;

  private Provider<Deserializer> remoteAuthSourceProvider;

  private Provider<Serializer> localAuthSourceProvider;

  private VariantAFactory tokenModule;

  private Provider<SigninPresenter> signUpApiProvider;

  private Provider<Deserializer> remoteSignUpSourceProvider;

  private Provider<Serializer> localSignUpSourceProvider;

  private VariantDFactory validationModule;

  private Provider<SoftOtpPresenter> validatorProvider;

  private Provider<FormValidator> presenterProvider;

  private Provider<Deserializer> remoteUserSourceProvider;

  private Provider<Serializer> localUserSourceProvider;

  /**
   * A second HeaderUpdater provider, built by SessionManagerFactory from networkModule alone; only
   * the VariantB group uses it, while the other three groups share connectionManagerProvider.
   */
  private Provider<HeaderUpdater> cacheModule;

  private VariantBFactory userModule;

  private Provider<CustomerInfoPresenter> useCaseProvider;

  private Provider<PlayServicesChecker> routerProvider;

  private Provider<SignInEntry> viewModelProvider;

  private SignUpComponentImpl(SignUpComponentBuilder builder) {
    initialize(builder);
  }

  public static SignUpComponentBuilder builder() {
    return new SignUpComponentBuilder();
  }

  /**
   * Fields must be assigned before any factory that takes them is created, or the factory receives
   * null; no object is built until the first get() during injection.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final SignUpComponentBuilder builder) {
    // Builds the provider chain that ends in the presenter handed to the activity.

    this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.dataModule));

    this.gsonProvider = DoubleCheck.provider(ProvideGsonFactory.create(builder.storageModule));

    // The first codec pair comes from storageModule; the three later pairs come from networkModule
    // factories.
    this.remoteRepositoryProvider =
        DoubleCheck.provider(
            DataConverterFactory.create(builder.storageModule, this.gsonProvider));

    this.localDataSourceProvider =
        DoubleCheck.provider(
            DataAdapterFactory.create(builder.storageModule, this.gsonProvider));

    // Built from the ServiceModule2 and the context, and shared by VariantC, VariantA and
    // VariantD.
    this.connectionManagerProvider =
        DoubleCheck.provider(
            ContextSessionManagerFactory.create(
                builder.networkModule, this.contextProvider));

    this.sessionModule =
        VariantCFactory.create(
            builder.repositoryModule,
            this.contextProvider,
            this.remoteRepositoryProvider,
            this.localDataSourceProvider,
            this.connectionManagerProvider);

    this.clientModule = ProvideFirebaseServiceFactory.create(builder.storageModule);

    // The unwrapped Firebase service factory and VariantC go into the messaging gateway, which
    // yields the VerifyPinPresenter provider.
    this.authApiProvider =
        DoubleCheck.provider(
            ProvideMessagingGatewayFactory.create(
                builder.storageModule, this.sessionModule, clientModule));

    // Group two gives VariantA its codecs; StatementReaderFactory turns VariantA's output into the
    // SigninPresenter provider.
    this.remoteAuthSourceProvider =
        DoubleCheck.provider(
            ProfileRepositoryFactory.create(
                builder.networkModule, this.gsonProvider));

    this.localAuthSourceProvider =
        DoubleCheck.provider(
            StatementStoreFactory.create(builder.networkModule, this.gsonProvider));

    this.tokenModule =
        VariantAFactory.create(
            builder.repositoryModule,
            this.contextProvider,
            this.remoteAuthSourceProvider,
            this.localAuthSourceProvider,
            this.connectionManagerProvider);

    this.signUpApiProvider =
        DoubleCheck.provider(StatementReaderFactory.create(builder.networkModule, this.tokenModule));

    // Group three feeds VariantD, whose output TransactionWriterFactory turns into the
    // SoftOtpPresenter provider.
    this.remoteSignUpSourceProvider =
        DoubleCheck.provider(
            TransferRepositoryFactory.create(
                builder.networkModule, this.gsonProvider));

    this.localSignUpSourceProvider =
        DoubleCheck.provider(DetailStoreFactory.create(builder.networkModule, this.gsonProvider));

    this.validationModule =
        VariantDFactory.create(
            builder.repositoryModule,
            this.contextProvider,
            this.remoteSignUpSourceProvider,
            this.localSignUpSourceProvider,
            this.connectionManagerProvider);

    this.validatorProvider =
        DoubleCheck.provider(
            TransactionWriterFactory.create(builder.networkModule, this.validationModule));

    // The FormValidator needs only the context, so it stands outside the four groups.
    this.presenterProvider =
        DoubleCheck.provider(
            ApplicationStoreFactory.create(builder.networkModule, this.contextProvider));

    this.remoteUserSourceProvider =
        DoubleCheck.provider(
            AccountRepositoryFactory.create(builder.networkModule, this.gsonProvider));

    this.localUserSourceProvider =
        DoubleCheck.provider(
            AccountStoreFactory.create(builder.networkModule, this.gsonProvider));

    // Group four uses this separate HeaderUpdater instead of connectionManagerProvider, so
    // VariantB can see a different HeaderUpdater instance from the other three groups.
    this.cacheModule =
        DoubleCheck.provider(
            SessionManagerFactory.create(builder.networkModule));

    this.userModule =
        VariantBFactory.create(
            builder.repositoryModule,
            this.contextProvider,
            this.remoteUserSourceProvider,
            this.localUserSourceProvider,
            this.cacheModule);

    this.useCaseProvider =
        DoubleCheck.provider(
            PresenterFactory.create(
                builder.networkModule,
                this.userModule));

    this.routerProvider =
        DoubleCheck.provider(
            ApplicationHelperFactory.create(
                builder.networkModule,
                this.contextProvider));

    // Joins the VerifyPinPresenter, SigninPresenter, SoftOtpPresenter, FormValidator,
    // CustomerInfoPresenter, context and PlayServicesChecker into the SignInEntry; because it is
    // memoised, every SignUpActivity injected by one component instance receives the same entry.
    this.viewModelProvider =
        DoubleCheck.provider(
            CollectorFactory.create(
                builder.networkModule,
                this.authApiProvider,
                this.signUpApiProvider,
                this.validatorProvider,
                this.presenterProvider,
                this.useCaseProvider,
                this.contextProvider,
                this.routerProvider));
  }

  @Override
  public void injectMembers(SignUpActivity activity) {
    injectSignUpActivity(activity);
  }

  private SignUpActivity injectSignUpActivity(SignUpActivity signUpActivity) {
    // The first get() builds the whole chain; later injections reuse the memoised SignInEntry.
    SignUpPresenterInjector.injectPresenter(signUpActivity, viewModelProvider.get());
    return signUpActivity;
  }

  /**
   * Field names do not follow the setters: contextModule() fills dataModule, dataModule() fills
   * storageModule, cacheVariantBuilder() fills repositoryModule and signUpServiceModule() fills
   * networkModule; each setter throws NullPointerException on null through
   * Preconditions.checkNotNull.
   */
  public static final class SignUpComponentBuilder {
    private ContextModule dataModule;

    private DataModule storageModule;

    private CacheVariantBuilder repositoryModule;

    private ServiceModule2 networkModule;

    private SignUpComponentBuilder() {}

    public SignUpComponentBuilder contextModule(ContextModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public SignUpComponentBuilder dataModule(DataModule storageModule) {
      this.storageModule = Preconditions.checkNotNull(storageModule);
      return this;
    }

    public SignUpComponentBuilder cacheVariantBuilder(CacheVariantBuilder repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public SignUpComponentBuilder signUpServiceModule(ServiceModule2 networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Example: builder().contextModule(c).cacheVariantBuilder(v).build() succeeds with a new
     * ServiceModule2 and DataModule; leaving out both required modules throws
     * IllegalStateException naming mitt.WBank.injection.providers.CacheVariantBuilder, because
     * that check runs before the ContextModule one.
     */
    public SignUpComponent build() {
      if (networkModule == null) {
        this.networkModule = new ServiceModule2();
      }
      if (storageModule == null) {
        this.storageModule = new DataModule();
      }
      if (repositoryModule == null) {
        throw new IllegalStateException(CacheVariantBuilder.class.getCanonicalName() + " must be set");
      }
      if (dataModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      return new SignUpComponentImpl(this);
    }
  }
}
