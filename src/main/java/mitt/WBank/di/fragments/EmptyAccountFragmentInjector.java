package mitt.WBank.di.fragments;

import dagger.internal.Preconditions;

import mitt.WBank.PresenationLayer.Fragment.AccountFragment;
import mitt.WBank.di.factory.LayerBindings;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.injection.providers.PrimaryServiceModule;

/**
 * The builder accepts three modules but stores none of them, and injectFragment leaves the
 * fragment unchanged.
 */
public final class EmptyAccountFragmentInjector implements AccountFragmentInjector {
  private EmptyAccountFragmentInjector(Builder builder) {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * No fields are set, so the fragment gets no injected members from this injector.
   */
  @Override
  public void injectFragment(AccountFragment accountFragment) {
  }

  public static final class Builder {
    private Builder() {
    }

    /** @deprecated the module is not used by this component; it is only checked for null. */
    @Deprecated
    public Builder primaryServiceModule(PrimaryServiceModule primaryServiceModule) {
      Preconditions.checkNotNull(primaryServiceModule);
      return this;
    }

    /** @deprecated the module is not used by this component; it is only checked for null. */
    @Deprecated
    public Builder contextModule(ContextModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /** @deprecated the module is not used by this component; it is only checked for null. */
    @Deprecated
    public Builder layerBindings(LayerBindings layerBindings) {
      Preconditions.checkNotNull(layerBindings);
      return this;
    }

    /**
     * Never throws, because no module is required and nothing set on the builder is passed on.
     */
    public AccountFragmentInjector build() {
      return new EmptyAccountFragmentInjector(this);
    }
  }
}
