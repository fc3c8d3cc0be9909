/*
 * Startup screen callbacks: show the welcome screen or go to the next one.
 */
package mitt.WBank.ApplicationLayer.startup.onboarding;

import mitt.WBank.ApplicationLayer.base.MessageListener;

public interface OnboardingView extends MessageListener {

    void showWelcome();

    void navigateNext();
}
