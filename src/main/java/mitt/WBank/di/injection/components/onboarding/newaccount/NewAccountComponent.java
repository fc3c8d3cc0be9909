/*
 * Supplies a NewAccountFragment with an Onboarding object built from a database factory and a play
 * services checker. Two different ContextModule types take part. The infrastructure one, set by
 * localContextModule, is required and provides the Context. The android one, set by
 * localAccountModule, is optional and creates both the checker and Onboarding. The database module
 * is also optional and is defaulted in build(). Onboarding and the checker are memoized, so one
 * component gives all fragments the same instances.
 */
package mitt.WBank.di.injection.components.onboarding.newaccount;

import android.content.Context;

import mitt.WBank.ApplicationLayer.playservices.PlayServicesChecker;
import mitt.WBank.ApplicationLayer.startup.onboarding.Onboarding;
import mitt.WBank.PresenationLayer.Fragment.NewAccountFragment;
import mitt.WBank.PresenationLayer.Fragment.NewAccountFragmentInjector;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.di.infrastructure.DatabaseProviderFactory;
import mitt.WBank.di.modules.android.ContextModule;
import mitt.WBank.di.modules.android.ContextProvider;
import mitt.WBank.di.modules.android.OnboardingProvider;

public final class NewAccountComponent implements NewAccountInjector {
  private DatabaseProviderFactory databaseProviderFactory;

  private javax.inject.Provider<Context> contextProvider;

  private javax.inject.Provider<PlayServicesChecker> playServicesCheckerProvider;

  private javax.inject.Provider<Onboarding> onboardingProvider;

  private NewAccountComponent(mitt.WBank.di.injection.components.onboarding.newaccount.NewAccountComponent.Builder builder) {

    initialize(builder);
  }

  public static mitt.WBank.di.injection.components.onboarding.newaccount.NewAccountComponent.Builder builder() {
    return new mitt.WBank.di.injection.components.onboarding.newaccount.NewAccountComponent.Builder();
  }

  private void initialize(
      final mitt.WBank.di.injection.components.onboarding.newaccount.NewAccountComponent.Builder builder) {

    // The database factory is not memoized, but it is only passed into the memoized Onboarding
    // provider below.
    this.databaseProviderFactory = DatabaseProviderFactory.create(builder.databaseModule);

    // The Context here comes from the infrastructure ContextModule, not from the android
    // ContextModule stored in androidContextModule.
    this.contextProvider =
        dagger.internal.DoubleCheck.provider(
            mitt.WBank.di.infrastructure.ContextProviderFactory.create(builder.contextModule));

    // The play services checker is produced by the android module's ContextProvider from the
    // shared context. It must be assigned before Onboarding, which takes it as input.
    this.playServicesCheckerProvider =
        dagger.internal.DoubleCheck.provider(ContextProvider.create(builder.androidContextModule, contextProvider));

    this.onboardingProvider =
        dagger.internal.DoubleCheck.provider(
            OnboardingProvider.create(
                builder.androidContextModule, databaseProviderFactory, playServicesCheckerProvider));
  }

  private NewAccountFragment injectFragment(NewAccountFragment instance) {
    // Reads the memoized Onboarding, so repeated injections through one component reuse one
    // instance.
    NewAccountFragmentInjector.inject(instance, onboardingProvider.get());
    return instance;
  }

  @Override
  public void inject(NewAccountFragment fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private ContextModule androidContextModule;

    private DatabaseModule databaseModule;

    private mitt.WBank.di.infrastructure.ContextModule contextModule;

    private Builder() {}

    /**
     * Stores the android ContextModule, not the infrastructure one. Null throws
     * NullPointerException at once.
     */
    public mitt.WBank.di.injection.components.onboarding.newaccount.NewAccountComponent.Builder localAccountModule(
        ContextModule androidContextModule) {
      this.androidContextModule = dagger.internal.Preconditions.checkNotNull(androidContextModule);
      return this;
    }

    public mitt.WBank.di.injection.components.onboarding.newaccount.NewAccountComponent.Builder localContextModule(
        mitt.WBank.di.infrastructure.ContextModule contextModule) {
      this.contextModule = dagger.internal.Preconditions.checkNotNull(contextModule);
      return this;
    }

    public mitt.WBank.di.injection.components.onboarding.newaccount.NewAccountComponent.Builder databaseModule(
        DatabaseModule databaseModule) {
      this.databaseModule = dagger.internal.Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * The android context and database modules are replaced by defaults when unset. Only the
     * infrastructure ContextModule is required; without it, build() throws IllegalStateException.
     */
    public NewAccountInjector build() {
      if (androidContextModule == null) {
        this.androidContextModule = new ContextModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (contextModule == null) {
        throw new IllegalStateException(
            mitt.WBank.di.infrastructure.ContextModule.class.getCanonicalName() + " must be set");
      }
      return new mitt.WBank.di.injection.components.onboarding.newaccount.NewAccountComponent(this);
    }
  }
}
