package mitt.WBank.di.fragments;

import dagger.internal.Preconditions;

import mitt.WBank.PresenationLayer.Fragment.AccountFragment;
import mitt.WBank.di.application.ServiceModule;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.infrastructure.DatabaseModule;

/**
 * Same shape as EmptyAccountFragmentInjector: the builder checks its three modules for null and
 * then drops them.
 */
public final class AccountFragmentInjectorComponent implements AccountFragmentInjectorContract {
  private AccountFragmentInjectorComponent(Builder builder) {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Does nothing. Calling it any number of times, even with a null argument, has no effect.
   */
  @Override
  public void injectFragment(AccountFragment accountFragment) {
  }

  public static final class Builder {
    private Builder() {
    }

    /** @deprecated the module is not used by this component; it is only checked for null. */
    @Deprecated
    public Builder contextModule(ContextModule deprecatedModule) {
      Preconditions.checkNotNull(deprecatedModule);
      return this;
    }

    /** @deprecated the module is not used by this component; it is only checked for null. */
    @Deprecated
    public Builder databaseModule(DatabaseModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /** @deprecated the module is not used by this component; it is only checked for null. */
    @Deprecated
    public Builder serviceModule(ServiceModule serviceModule) {
      Preconditions.checkNotNull(serviceModule);
      return this;
    }

    /**
     * Always succeeds, since no module is required or kept.
     */
    public AccountFragmentInjectorContract build() {
      return new AccountFragmentInjectorComponent(this);
    }
  }
}
