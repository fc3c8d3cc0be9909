/*
 * Assembles the objects that give a BoxPrivateMessageActivity its MessageDetailPresenter. The
 * Builder gathers a ReportModule, a DatabaseModule and a ContextModule. initialize turns the last
 * two into a database factory and a memoized context provider, then passes both, with the
 * ReportModule, to ReportServiceFactory. inject reads the resulting presenter and hands it to
 * BoxPrivateMessagePresenterInjector.
 */
package mitt.WBank.injection.boxprivatemessage;

import android.content.Context;

import javax.inject.Provider;

import mitt.WBank.ApplicationLayer.messages.detail.MessageDetailPresenter;
import mitt.WBank.PresenationLayer.Activties.BoxPrivateMessageActivity;
import mitt.WBank.PresenationLayer.Activties.BoxPrivateMessagePresenterInjector;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.infrastructure.ContextProviderFactory;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.di.infrastructure.DatabaseProviderFactory;
import mitt.WBank.di.application.ReportModule;
import mitt.WBank.di.application.ReportServiceFactory;

public final class BoxPrivateMessageComponent implements BoxPrivateMessageInjector {
  /**
   * This factory is passed straight into the presenter factory and, unlike the two providers
   * below, gets no DoubleCheck caching here.
   */
  private DatabaseProviderFactory appModule;

  private Provider<Context> contextProvider;

  private Provider<MessageDetailPresenter> presenterProvider;

  private BoxPrivateMessageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters because appModule and contextProvider are read when the presenter factory is
   * created, so building them afterwards would hand that factory nulls.
   */
  private void initialize(final Builder builder) {

    this.appModule = DatabaseProviderFactory.create(builder.sharedModule);

    // With DoubleCheck, the first get() builds the value and every later get() on this component
    // returns that same instance.
    this.contextProvider = dagger.internal.DoubleCheck.provider(ContextProviderFactory.create(builder.parentComponent));

    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            ReportServiceFactory.create(
                builder.activityModule, appModule, contextProvider));
  }

  private BoxPrivateMessageActivity injectActivity(BoxPrivateMessageActivity instance) {
    // presenterProvider is memoized, so every activity injected through one component receives the
    // same presenter.
    BoxPrivateMessagePresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(BoxPrivateMessageActivity activity) {
    injectActivity(activity);
  }

  public static final class Builder {
    private ReportModule activityModule;

    private DatabaseModule sharedModule;

    private ContextModule parentComponent;

    private Builder() {}

    public Builder contextModule(ContextModule contextModule) {
      // A null argument throws NullPointerException here, at once, rather than later at build
      // time.
      this.parentComponent = dagger.internal.Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.sharedModule = dagger.internal.Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder reportModule(ReportModule reportModule) {
      this.activityModule = dagger.internal.Preconditions.checkNotNull(reportModule);
      return this;
    }

    public BoxPrivateMessageInjector build() {
      // ReportModule and DatabaseModule fall back to new default instances. ContextModule has no
      // default, so build throws IllegalStateException until contextModule(...) has been called.
      if (activityModule == null) {
        this.activityModule = new ReportModule();
      }
      if (sharedModule == null) {
        this.sharedModule = new DatabaseModule();
      }
      if (parentComponent == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      return new BoxPrivateMessageComponent(this);
    }
  }
}
