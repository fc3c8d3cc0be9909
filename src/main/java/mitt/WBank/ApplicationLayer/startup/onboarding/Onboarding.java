/*
 * Contract for startup presenters: attach an OnboardingView, then start a check.
 */
package mitt.WBank.ApplicationLayer.startup.onboarding;

public interface Onboarding {

    void start();

    void attachView(OnboardingView listener);
}
