/*
 * Holds the factory methods for two objects: a PlayServicesChecker built from an Android Context,
 * and an Onboarding implemented by an OnboardingPresenter that takes that checker plus a
 * DelayedRetrier. ContextProvider and OnboardingProvider call these package-private methods.
 */
package mitt.WBank.di.modules.android;

import android.content.Context;

import mitt.WBank.ApplicationLayer.playservices.PlayServicesChecker;
import mitt.WBank.ApplicationLayer.startup.onboarding.Onboarding;
import mitt.WBank.ApplicationLayer.startup.onboarding.OnboardingPresenter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public class ContextModule {
    PlayServicesChecker newContextService(Context paramContext) {
        return new PlayServicesChecker(paramContext);
    }

    Onboarding newOnboarding(DelayedRetrier paramDelayedRetrier, PlayServicesChecker paramPlayServicesChecker) {
        return new OnboardingPresenter(paramDelayedRetrier, paramPlayServicesChecker);
    }
}
