/*
 * Builds Onboarding instances by pulling a DelayedRetrier and a PlayServicesChecker from their
 * providers and passing both to ContextModule.newOnboarding, which wraps them in an
 * OnboardingPresenter. Nothing is cached. Each get() resolves both dependencies again, and the
 * module returns a new presenter, which is null-checked before it is handed out.
 */
package mitt.WBank.di.modules.android;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mitt.WBank.ApplicationLayer.playservices.PlayServicesChecker;
import mitt.WBank.ApplicationLayer.startup.onboarding.Onboarding;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public final class OnboardingProvider
        implements Factory<Onboarding> {
    private final Provider<DelayedRetrier> delayedRetrierProvider;
    private final Provider<PlayServicesChecker> playServicesCheckerProvider;
    private final ContextModule module;

    public OnboardingProvider(ContextModule paramContextModule, Provider<DelayedRetrier> paramDelayedRetrierProvider, Provider<PlayServicesChecker> paramPlayServicesCheckerProvider) {
        module = paramContextModule;
        delayedRetrierProvider = paramDelayedRetrierProvider;
        playServicesCheckerProvider = paramPlayServicesCheckerProvider;
    }

    public static OnboardingProvider create(ContextModule paramContextModule, Provider<DelayedRetrier> paramDelayedRetrierProvider, Provider<PlayServicesChecker> paramPlayServicesCheckerProvider) {
        return new OnboardingProvider(paramContextModule, paramDelayedRetrierProvider, paramPlayServicesCheckerProvider);
    }

    /**
     * Java evaluates arguments left to right, so the DelayedRetrier is resolved before the
     * PlayServicesChecker. An exception from either provider stops construction before the module
     * is called.
     */
    public static Onboarding provideOnboarding(ContextModule paramContextModule, Provider<DelayedRetrier> paramDelayedRetrierProvider, Provider<PlayServicesChecker> paramPlayServicesCheckerProvider) {
        return provideOnboarding(paramContextModule, paramDelayedRetrierProvider.get(), paramPlayServicesCheckerProvider.get());
    }

    /**
     * A null from newOnboarding becomes a NullPointerException with the quoted message rather than
     * reaching the injection site.
     */
    public static Onboarding provideOnboarding(ContextModule paramContextModule, DelayedRetrier paramDelayedRetrier, PlayServicesChecker paramPlayServicesChecker) {
        return Preconditions.checkNotNull(paramContextModule.newOnboarding(paramDelayedRetrier, paramPlayServicesChecker), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Onboarding get() {
        return provideOnboarding(module, delayedRetrierProvider, playServicesCheckerProvider);
    }
}
