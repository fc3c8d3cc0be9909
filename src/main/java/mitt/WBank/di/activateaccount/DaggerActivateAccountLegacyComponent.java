/*
 * Gives an ActivateAccountActivity a LoginView built from a notification module, a context module
 * and a database module. build defaults the notification and database modules but requires the
 * context module. initialize makes a memoized context, a memoized FormValidator that uses it, an
 * unwrapped database factory, and a memoized LoginView built from the validator and the database
 * factory. injectMembers reads that LoginView and sets it on the activity.
 */
package mitt.WBank.di.activateaccount;

import android.content.Context;

import mitt.WBank.ApplicationLayer.startup.login.LoginView;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.PresenationLayer.Activties.ActivateAccountActivity;
import mitt.WBank.PresenationLayer.Activties.ActivateAccountPresenterInjector;
import mitt.WBank.di.application.NotificationAppSessionFactory;
import mitt.WBank.di.application.NotificationModule2;
import mitt.WBank.di.application.NotificationServiceFactory2;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.infrastructure.ContextProviderFactory;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.di.infrastructure.DatabaseProviderFactory;

/**
 * Implements ActivateAccountComponent. Its memoized objects are shared across the activities
 * injected through one instance.
 */
public final class DaggerActivateAccountLegacyComponent implements ActivateAccountComponent {
  private javax.inject.Provider<Context> contextProvider;

  private javax.inject.Provider<FormValidator> formValidatorProvider;

  /**
   * Not memoized, unlike the Provider fields; it is passed straight into
   * NotificationServiceFactory2.
   */
  private DatabaseProviderFactory databaseProviderFactory;

  private javax.inject.Provider<LoginView> loginViewProvider;

  private DaggerActivateAccountLegacyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Here the context comes from ContextProviderFactory, not from ContextFactory as in the
   * non-legacy component. Order matters: the validator needs the context, and the LoginView needs
   * both the validator and the database factory assigned first.
   */
  private void initialize(final Builder builder) {
    this.contextProvider = dagger.internal.DoubleCheck.provider(ContextProviderFactory.create(builder.contextModule));
    this.formValidatorProvider =
        dagger.internal.DoubleCheck.provider(
            NotificationAppSessionFactory.create(
                builder.notificationModule2, contextProvider));
    this.databaseProviderFactory = DatabaseProviderFactory.create(builder.databaseModule);
    this.loginViewProvider =
        dagger.internal.DoubleCheck.provider(
            NotificationServiceFactory2.create(
                builder.notificationModule2,
                    formValidatorProvider,
                    this.databaseProviderFactory));
  }

  private ActivateAccountActivity injectActivateAccountActivity(
      ActivateAccountActivity instance) {
    // The first get() builds the validator and the LoginView; later injections through this
    // component reuse them.
    ActivateAccountPresenterInjector.injectPresenter(instance, loginViewProvider.get());
    return instance;
  }

  @Override
  public void injectMembers(ActivateAccountActivity activity) {
    injectActivateAccountActivity(activity);
  }

  public static final class Builder {
    private NotificationModule2 notificationModule2;

    private ContextModule contextModule;

    private DatabaseModule databaseModule;

    private Builder() {
    }

    public Builder notificationModule2(NotificationModule2 loginModule){
      this.notificationModule2 = dagger.internal.Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule){
      this.contextModule = dagger.internal.Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule){
      this.databaseModule = dagger.internal.Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * Only contextModule has no default. notificationModule2 and databaseModule become new
     * instances when unset.
     */
    public ActivateAccountComponent build(){
      if (notificationModule2 == null) {
        this.notificationModule2 = new NotificationModule2();
      }
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      return new DaggerActivateAccountLegacyComponent(this);
    }
  }
}
