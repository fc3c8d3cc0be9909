/*
 * Keeps an activity, fragment manager and step listener handed in through the navigator calls, and
 * on goBack checks the activity's connectivity to decide how the step ends. launchActivity and
 * navigateTo must run before goBack, because goBack dereferences both stored references.
 */
package mitt.WBank.ApplicationLayer.startup;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import androidx.fragment.app.FragmentManager;

import mitt.WBank.ApplicationLayer.form.NetworkUtils;
import mitt.WBank.PresenationLayer.callbacks.ActivityNavigator;
import mitt.WBank.PresenationLayer.callbacks.StepListener;

public class NetworkCheckPresenter implements ActivityNavigator {

    private Activity activity;
    private FragmentManager fragmentManager;
    private StepListener view;

    @Override
    public void goBack() {

        // With a network available the step is dismissed; without one the view returns to its
        // previous step.
        if (NetworkUtils.isNetworkAvailable((ConnectivityManager)
                activity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE))){
            view.dismiss();
        }else{
            view.onPrevious();
        }

    }

    @Override
    public void launchActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void showFragment(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }


    @Override
    public void navigateTo(StepListener view) {
        this.view = view;

    }
}
