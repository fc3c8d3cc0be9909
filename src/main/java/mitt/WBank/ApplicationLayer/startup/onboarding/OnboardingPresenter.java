/*
 * Drives a startup check. start asks the PlayServicesChecker to check; an available result
 * schedules the delayed retrier with 3, and the retrier's firing shows the welcome screen, while
 * an unavailable result moves straight to the next screen. Both callbacks are bound in the
 * constructor but call the view, so attachView must run before start.
 */
package mitt.WBank.ApplicationLayer.startup.onboarding;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.playservices.PlayServicesCallback;
import mitt.WBank.ApplicationLayer.playservices.PlayServicesChecker;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;
import mitt.WBank.InfrastructureLayer.remote.RetryCallback;

public class OnboardingPresenter extends BasePresenter implements Onboarding {

    OnboardingView view;
    DelayedRetrier accountService;
    PlayServicesChecker sessionStore;

    public OnboardingPresenter(DelayedRetrier accountService, PlayServicesChecker sessionStore) {

        this.accountService = accountService;
        this.sessionStore = sessionStore;

        bindAccountCallbacks();
        bindSessionCallbacks();

    }

    private void bindAccountCallbacks() {

        accountService.setCallback(new RetryCallback() {
            @Override
            public void onRetry() {
              view.showWelcome();
            }
        });

    }

    private void bindSessionCallbacks() {

        sessionStore.setListener(new PlayServicesCallback() {
            @Override
            public void onAvailable() {
                // The welcome screen appears only after the retrier fires, not at the moment
                // availability is reported.
                accountService.scheduleRetry(3);
            }

            @Override
            public void onUnavailable() {
                view.navigateNext();
            }
        });

    }

    @Override
    public void start() {
        sessionStore.check();
    }

    @Override
    public void attachView(OnboardingView listener) {

        this.view = listener;

    }

}
