package mitt.WBank.injection.privatemessagefragment;

import android.content.Context;

import javax.inject.Provider;

import mitt.WBank.ApplicationLayer.presenters.messages.list.MessageListPresenter;
import mitt.WBank.PresenationLayer.Fragment.PrivateMessageFragment;
import mitt.WBank.PresenationLayer.Fragment.PrivateMessageFragmentPresenterInjector;
import mitt.WBank.di.module.application.core.ApplicationContextModule;
import mitt.WBank.di.module.application.core.ContextProviderFactory;
import mitt.WBank.di.module.application.core.DatabaseModule;
import mitt.WBank.di.module.application.core.DatabaseProviderFactory;
import mitt.WBank.di.module.application.screen.NotificationModule;
import mitt.WBank.di.module.application.screen.NotificationServiceFactory;

/**
 * Builds the provider graph for PrivateMessageFragment once, in the constructor, from the modules
 * held by Builder. Each inject call then gives the fragment a presenter from that graph.
 */
public final class PrivateMessageFragmentComponent implements PrivateMessageFragmentInjector {
  private DatabaseProviderFactory appModule;

  private Provider<Context> contextProvider;

  private Provider<MessageListPresenter> presenterProvider;

  private PrivateMessageFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. appModule and contextProvider are passed into the presenter factory, so
   * both must be assigned before presenterProvider. Otherwise NotificationServiceFactory.create
   * receives null.
   */
  private void initialize(final Builder builder) {

    this.appModule = DatabaseProviderFactory.create(builder.sharedModule);

    this.contextProvider = c.a.a_2.a(ContextProviderFactory.create(builder.parentComponent));

    this.presenterProvider =
        c.a.a_2.a(
            NotificationServiceFactory.create(
                builder.fragmentModule, appModule, contextProvider));
  }

  /**
   * presenterProvider.get() runs on every injection. Whether two fragments share one presenter is
   * up to the provider, not this method.
   */
  private PrivateMessageFragment injectFragment(PrivateMessageFragment instance) {
    PrivateMessageFragmentPresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(PrivateMessageFragment fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private NotificationModule fragmentModule;

    private DatabaseModule sharedModule;

    private ApplicationContextModule parentComponent;

    private Builder() {}

    public Builder setAppComponent(ApplicationContextModule contextModule) {
      this.parentComponent = c.a.d_2.a(contextModule);
      return this;
    }

    public Builder setSharedModule(DatabaseModule databaseModule) {
      this.sharedModule = c.a.d_2.a(databaseModule);
      return this;
    }

    public Builder setFragmentModule(NotificationModule notificationModule) {
      this.fragmentModule = c.a.d_2.a(notificationModule);
      return this;
    }

    /**
     * fragmentModule and sharedModule fall back to new default instances. The application context
     * module has no default, so building without setAppComponent throws IllegalStateException
     * naming that class.
     */
    public PrivateMessageFragmentInjector build() {
      if (fragmentModule == null) {
        this.fragmentModule = new NotificationModule();
      }
      if (sharedModule == null) {
        this.sharedModule = new DatabaseModule();
      }
      if (parentComponent == null) {
        throw new IllegalStateException(ApplicationContextModule.class.getCanonicalName() + " must be set");
      }
      return new PrivateMessageFragmentComponent(this);
    }
  }
}
