/*
 * Assembles the objects that give a PrivateMessageFragment its MessageListPresenter. The Builder
 * gathers a NotificationModule, a DatabaseModule and a ContextModule. initialize turns the last
 * two into a database factory and a memoized context provider, then feeds both, with the
 * NotificationModule, into NotificationServiceFactory. inject reads the memoized presenter and
 * passes it to the fragment-side injector.
 */
package mitt.WBank.injection.privatemessagefragment;

import android.content.Context;

import javax.inject.Provider;

import mitt.WBank.ApplicationLayer.messages.list.MessageListPresenter;
import mitt.WBank.PresenationLayer.Fragment.PrivateMessageFragment;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.infrastructure.ContextProviderFactory;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.di.infrastructure.DatabaseProviderFactory;
import mitt.WBank.di.application.NotificationModule;
import mitt.WBank.di.application.NotificationServiceFactory;

public final class PrivateMessageFragmentComponent implements PrivateMessageFragmentInjector {
  /**
   * This factory is passed straight into the presenter factory and, unlike the providers below,
   * gets no DoubleCheck caching here.
   */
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
   * appModule and contextProvider must be assigned before the presenter factory is created,
   * because that call reads them; reversing the order would pass nulls.
   */
  private void initialize(final Builder builder) {

    this.appModule = DatabaseProviderFactory.create(builder.sharedModule);

    // With DoubleCheck, the first get() builds the Context and every later get() on this component
    // returns that same object.
    this.contextProvider = dagger.internal.DoubleCheck.provider(ContextProviderFactory.create(builder.parentComponent));

    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            NotificationServiceFactory.create(
                builder.fragmentModule, appModule, contextProvider));
  }

  private PrivateMessageFragment injectFragment(PrivateMessageFragment instance) {
    // This name is written fully qualified because the class implements its own package's
    // PrivateMessageFragmentInjector, which is what the simple name would resolve to.
    mitt.WBank.PresenationLayer.Fragment.PrivateMessageFragmentInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(PrivateMessageFragment fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private NotificationModule fragmentModule;

    private DatabaseModule sharedModule;

    private ContextModule parentComponent;

    private Builder() {}

    public Builder contextModule(ContextModule contextModule) {
      this.parentComponent = dagger.internal.Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.sharedModule = dagger.internal.Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder notificationModule(NotificationModule notificationModule) {
      // A null argument throws NullPointerException immediately instead of surfacing at build
      // time.
      this.fragmentModule = dagger.internal.Preconditions.checkNotNull(notificationModule);
      return this;
    }

    public PrivateMessageFragmentInjector build() {
      // NotificationModule and DatabaseModule get new default instances. ContextModule has no
      // default, so build throws IllegalStateException unless contextModule(...) was called.
      if (fragmentModule == null) {
        this.fragmentModule = new NotificationModule();
      }
      if (sharedModule == null) {
        this.sharedModule = new DatabaseModule();
      }
      if (parentComponent == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      return new PrivateMessageFragmentComponent(this);
    }
  }
}
