/*
 * Injects an ActivationPresenter into a VerifyActivationCodeActivity from a small graph. A cached
 * Context comes from the ContextModule, and the AccountModule turns that context into a cached
 * FormValidator. The presenter is built from the DatabaseModule's factory and the validator. Only
 * the ContextModule must be supplied; the AccountModule and DatabaseModule default to new
 * instances in build().
 */
package mitt.WBank.di.verifycode;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.ApplicationLayer.startup.account.activation.ActivationPresenter;
import mitt.WBank.PresenationLayer.Activties.VerifyActivationCodeActivity;
import mitt.WBank.PresenationLayer.Activties.VerifyActivationCodePresenterInjector;
import mitt.WBank.di.application.AccountModule;
import mitt.WBank.di.application.AccountServiceFactory;
import mitt.WBank.di.application.AppSessionFactory;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.infrastructure.ContextProviderFactory;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.di.infrastructure.DatabaseProviderFactory;

public final class DaggerVerifyCodeComponent implements VerifyCodeComponent {
  private Provider<Context> contextProvider;
  private Provider<FormValidator> repositoryProvider;
  private Provider<ActivationPresenter> presenterProvider;
  /**
   * This is kept as the plain factory without DoubleCheck and is handed to AccountServiceFactory
   * as the presenter's database source.
   */
  private DatabaseProviderFactory activityModule;
  
  private DaggerVerifyCodeComponent(Builder builder) {  
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * The order matters: the presenter's factory needs both activityModule and repositoryProvider,
   * and the validator needs contextProvider, so each is assigned before the line that reads it.
   */
  private void initialize(final Builder builder) {  
    this.activityModule = DatabaseProviderFactory.create(builder.appModule);
    this.contextProvider = DoubleCheck.provider(ContextProviderFactory.create(builder.repositoryModule));
    this.repositoryProvider = DoubleCheck.provider(AppSessionFactory.create(builder.networkModule, contextProvider));
    this.presenterProvider = DoubleCheck.provider(AccountServiceFactory.create(builder.networkModule, activityModule, repositoryProvider));
  }

  /**
   * Because the presenter provider is a DoubleCheck, every activity injected by this component
   * gets the same ActivationPresenter instance.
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
    private DatabaseModule appModule;
    private ContextModule repositoryModule;
    private AccountModule networkModule;
    
    private Builder() {
      super();
    }
    
    /**
     * Missing AccountModule and DatabaseModule are filled with new instances. A missing
     * ContextModule stops the build with an IllegalStateException naming that class.
     */
    public VerifyCodeComponent build() {
      if (networkModule == null) {
        this.networkModule = new AccountModule();
      }
      if (appModule == null) {
        this.appModule = new DatabaseModule();
      }
      if (repositoryModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerVerifyCodeComponent(this);
    }
    
    public Builder databaseModule(DatabaseModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
    
    public Builder contextModule(ContextModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }
    
    public Builder accountModule(AccountModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
