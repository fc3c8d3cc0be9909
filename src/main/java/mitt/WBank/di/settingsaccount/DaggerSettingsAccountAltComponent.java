package mitt.WBank.di.settingsaccount;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mitt.WBank.ApplicationLayer.verification2.VerificationContract;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.PresenationLayer.Fragment.SettingsAccountFragmentInjector;
import mitt.WBank.di.context.ContextFactory;
import mitt.WBank.di.factory.AppModule;
import mitt.WBank.di.factory.ComposedPresenterFactory;
import mitt.WBank.di.factory.GsonCacheFactory3;
import mitt.WBank.di.factory.GsonFactory;
import mitt.WBank.di.factory.GsonStoreFactory3;
import mitt.WBank.di.factory.ReportServiceFactory2;
import mitt.WBank.di.factory.RepositoryFactory2;
import mitt.WBank.di.factory.SessionManagerFromAppFactory;
import mitt.WBank.injection.providers.LegacyServiceModuleFactory;

import mitt.WBank.PresenationLayer.Fragment.SettingsAccountFragment;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.injection.providers.LegacyServiceModule;
import mitt.WBank.di.factory.ReportModule;

/**
 * Injects the fragment's e-mail presenter, a VerificationContract over the confirm presenter and
 * the e-mail code service, each on its own client from the LegacyServiceModule.
 */
public final class DaggerSettingsAccountAltComponent implements SettingsAccountAltComponent {
  private Provider<VerificationContract> verificationContractProvider;
  
  private DaggerSettingsAccountAltComponent(Builder builder) {  
    initialize(builder);
  }

  /**
   * Gson and the session's HeaderUpdater come from an AppModule, as in the change-password graph;
   * the codecs and presenters come from the report module.
   */
  private void initialize(Builder builder) {
    Provider<Context> contextProvider = DoubleCheck.provider(ContextFactory.create(builder.contextModule));
    AppModule appModule = new AppModule();
    Provider<Gson> gsonProvider = DoubleCheck.provider(GsonFactory.createGsonFactory(appModule));
    Provider<HeaderUpdater> headerUpdaterProvider =
        DoubleCheck.provider(SessionManagerFromAppFactory.createSessionManagerFactory(appModule));
    // Not cached: the confirm presenter and the code service each get their own client.
    LegacyServiceModuleFactory serviceFactory = LegacyServiceModuleFactory.create(builder.legacyServiceModule,
        contextProvider,
        DoubleCheck.provider(GsonStoreFactory3.create(builder.reportModule, gsonProvider)),
        DoubleCheck.provider(GsonCacheFactory3.create(builder.reportModule, gsonProvider)),
        headerUpdaterProvider);
    verificationContractProvider = DoubleCheck.provider(ComposedPresenterFactory.create(builder.reportModule,
        DoubleCheck.provider(RepositoryFactory2.create(builder.reportModule, serviceFactory)),
        DoubleCheck.provider(ReportServiceFactory2.create(builder.reportModule, serviceFactory))));
  }
  
  public static Builder builder() {  
    return new Builder();
  }

  @Override
  public void inject(SettingsAccountFragment settingFragment) {
    SettingsAccountFragmentInjector.injectEmailUseCase(settingFragment, verificationContractProvider.get());
  }
  
  public static final class Builder {
    private LegacyServiceModule legacyServiceModule;
    private ContextModule contextModule;
    private ReportModule reportModule;

    private Builder() {
      super();
    }
    public SettingsAccountAltComponent build() {
      return new DaggerSettingsAccountAltComponent(this);
    }
    
    /**
     * Rejects null with NullPointerException, then keeps the module for the built component. The
     * two setters below behave the same.
     */
    @Deprecated
    public Builder legacyServiceModule(LegacyServiceModule settingsModule) {
      Preconditions.checkNotNull(settingsModule);
      this.legacyServiceModule = settingsModule;
      return this;
    }
    
    @Deprecated
    public Builder remoteContextModule(ContextModule appComponent) {
      Preconditions.checkNotNull(appComponent);
      this.contextModule = appComponent;
      return this;
    }
    
    @Deprecated
    public Builder settingsReportModule(ReportModule presenterModule) {
      Preconditions.checkNotNull(presenterModule);
      this.reportModule = presenterModule;
      return this;
    }
  }
}
