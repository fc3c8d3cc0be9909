/*
 * Injects a MessagesPresenterContract into a PublicMessageFragment from a small graph. A
 * DatabaseModule factory and a cached Context from ContextModule feed CacheFactory, whose result
 * is cached per component. CacheModule and DatabaseModule default to new instances, so the only
 * module build requires is ContextModule.
 */
package mitt.WBank.a.a.b.f.publicmessage;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mitt.WBank.ApplicationLayer.messages.MessagesPresenterContract;
import mitt.WBank.PresenationLayer.Fragment.PublicMessageFragment;
import mitt.WBank.PresenationLayer.Fragment.PublicMessageFragmentInjector;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.infrastructure.ContextProviderFactory;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.di.infrastructure.DatabaseProviderFactory;
import mitt.WBank.di.providers2.CacheFactory;
import mitt.WBank.di.providers2.CacheModule;

public final class DaggerPublicMessageFragmentComponent implements PublicMessageFragmentComponent {
  private DatabaseProviderFactory networkComponent;

  private Provider<Context> contextProvider;

  private Provider<MessagesPresenterContract> presenterProvider;

  private DaggerPublicMessageFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Left unwrapped; it is used only as an input to presenterProvider.
    this.networkComponent = DatabaseProviderFactory.create(builder.networkComponentBuilder);

    // The Context comes through ContextProviderFactory here rather than ContextFactory, and it is
    // cached once per component.
    this.contextProvider =
        DoubleCheck.provider(ContextProviderFactory.create(builder.networkModuleBuilder));

    // Must come last because it captures both fields set above. Because it is cached, every
    // fragment injected by one component gets the same presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            CacheFactory.create(builder.messageModuleBuilder, networkComponent, contextProvider));
  }

  private PublicMessageFragment injectPublicMessageFragment(PublicMessageFragment instance) {
    // The first get builds the presenter and its inputs.
    PublicMessageFragmentInjector.injectMessagesPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void injectMembers(PublicMessageFragment mReferrer) {
    injectPublicMessageFragment(mReferrer);
  }

  public static final class Builder {
    private CacheModule messageModuleBuilder;

    private DatabaseModule networkComponentBuilder;

    private ContextModule networkModuleBuilder;

    private Builder() {}

    /**
     * Only the ContextModule check can fail. For example, builder().build() throws
     * IllegalStateException, while builder().contextModule(m).build() succeeds with the default
     * CacheModule and DatabaseModule.
     */
    public PublicMessageFragmentComponent build() {
      if (messageModuleBuilder == null) {
        this.messageModuleBuilder = new CacheModule();
      }
      if (networkComponentBuilder == null) {
        this.networkComponentBuilder = new DatabaseModule();
      }
      if (networkModuleBuilder == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPublicMessageFragmentComponent(this);
    }

    /**
     * Setters reject null through checkNotNull and overwrite any earlier value.
     */
    public Builder contextModule(ContextModule networkModuleBuilder) {
      this.networkModuleBuilder = Preconditions.checkNotNull(networkModuleBuilder);
      return this;
    }

    public Builder databaseModule(DatabaseModule networkComponentBuilder) {
      this.networkComponentBuilder = Preconditions.checkNotNull(networkComponentBuilder);
      return this;
    }

    public Builder cacheModule(CacheModule messageModuleBuilder) {
      this.messageModuleBuilder = Preconditions.checkNotNull(messageModuleBuilder);
      return this;
    }
  }
}
