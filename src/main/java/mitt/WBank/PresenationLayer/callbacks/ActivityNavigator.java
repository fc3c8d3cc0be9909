/*
 * Navigation callback for showing fragments, launching an Activity, moving to a StepListener, or
 * going back.
 */
package mitt.WBank.PresenationLayer.callbacks;

import android.app.Activity;

public interface ActivityNavigator {
    void showFragment(androidx.fragment.app.FragmentManager fragment);

    void launchActivity(Activity activity);
    void navigateTo(StepListener listener);
    void goBack();

}
