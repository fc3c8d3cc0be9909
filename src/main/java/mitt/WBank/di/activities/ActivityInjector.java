/*
 * Supplies RequestIssueATMCardActivity with a TransferBinder built from session and database
 * modules rather than the legacy service chain used by ActivityComponent. initialize links a
 * memoized Context to a FormValidator, then combines that validator with a DatabaseProviderFactory
 * into the binder. inject passes the binder to RequestIssueATMCardPresenterInjector. Only
 * ContextModule must be supplied; the builder creates the SessionModule and DatabaseModule itself
 * when they are absent.
 */
package mitt.WBank.di.activities;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mitt.WBank.ApplicationLayer.transfer.TransferBinder;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.PresenationLayer.Activties.RequestIssueATMCardActivity;
import mitt.WBank.PresenationLayer.Activties.RequestIssueATMCardPresenterInjector;
import mitt.WBank.di.application.AppSessionContextFactory;
import mitt.WBank.di.application.SessionModule;
import mitt.WBank.di.application.SessionServiceFactory;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.infrastructure.ContextProviderFactory;
import mitt.WBank.di.infrastructure.DatabaseProviderFactory;
import mitt.WBank.di.infrastructure.DatabaseModule;

public final class ActivityInjector implements ActivityInjectorContract {
  private DatabaseProviderFactory databaseFactory;

  private Provider<Context> context;

  private Provider<FormValidator> dialogPresenterProvider;

  private Provider<TransferBinder> cardPresenterProvider;

  private ActivityInjector(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Not memoized; the binder factory further down reads this field, so it has to be created
    // before that line.
    this.databaseFactory = DatabaseProviderFactory.create(builder.networkModule);
    this.context = DoubleCheck.provider(ContextProviderFactory.create(builder.errorModule));
    // The FormValidator depends on the Context provider assigned on the line above.
    this.dialogPresenterProvider = DoubleCheck.provider(AppSessionContextFactory.create(builder.activityModule, context));
    this.cardPresenterProvider = DoubleCheck.provider(SessionServiceFactory.create(builder.activityModule, databaseFactory, dialogPresenterProvider));
  }

  private RequestIssueATMCardActivity injectActivity(RequestIssueATMCardActivity instance) {
    // The binder provider is memoized, so repeated injections from one injector share a single
    // TransferBinder.
    RequestIssueATMCardPresenterInjector.injectPresenter(instance, cardPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(RequestIssueATMCardActivity activity) {
    injectActivity(activity);
  }

  public static final class Builder {
    private SessionModule activityModule;

    private DatabaseModule networkModule;

    private ContextModule errorModule;

    private Builder() {
    }

    public Builder contextModule(ContextModule errorModule) {
      this.errorModule = Preconditions.checkNotNull(errorModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder sessionModule(SessionModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * SessionModule and DatabaseModule fall back to new instances; a missing ContextModule throws
     * IllegalStateException, and each setter rejects null with NullPointerException.
     */
    public ActivityInjectorContract build() {
      if (activityModule == null) {
        this.activityModule = new SessionModule();
      }
      if (networkModule == null) {
        this.networkModule = new DatabaseModule();
      }
      if (errorModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      return new ActivityInjector(this);
    }
  }
}
