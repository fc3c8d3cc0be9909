/*
 * Account creation screen that swaps one of two fragments into its webviewFragment container. It
 * passes itself as a StepListener to a NetworkCheckPresenter. dismiss shows NewAccountFragment and
 * onPrevious shows NoInternetFragment, each placed through
 * FragmentReplacer.replaceWithoutBackStack over whatever the container holds.
 */
package mitt.WBank.PresenationLayer.Activties;

import android.os.Bundle;

import mitt.WBank.ApplicationLayer.startup.NetworkCheckPresenter;
import mitt.WBank.PresenationLayer.Fragment.NewAccountFragment;
import mitt.WBank.PresenationLayer.Fragment.NoInternetFragment;
import mitt.WBank.PresenationLayer.base.NavigationBaseActivity;
import mitt.WBank.PresenationLayer.callbacks.ActivityNavigator;
import mitt.WBank.PresenationLayer.callbacks.StepListener;
import mitt.WBank.PresenationLayer.decoration.FragmentReplacer;
import mitt.WBank.R;

public class NewAccountActivity extends NavigationBaseActivity implements StepListener {

    private ActivityNavigator presenter;

    @Override
    public void dismiss() {
        // The fragment receives the same fragment manager that performs the replacement.
        NewAccountFragment newAccountFragment = new NewAccountFragment(getSupportFragmentManager());
        FragmentReplacer.replaceWithoutBackStack(newAccountFragment, getSupportFragmentManager(), R.id.webviewFragment);
    }

    @Override
    public void onPrevious() {
        NoInternetFragment NoInternetFragment = new NoInternetFragment(getSupportFragmentManager());
        FragmentReplacer.replaceWithoutBackStack(NoInternetFragment, getSupportFragmentManager(), R.id.webviewFragment);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_account);
        super.setupToolbar(R.string.title_new_account, true, false, false);
        // A fresh presenter is made on each onCreate. It receives the current activity, this
        // listener and the fragment manager, in that order, before goBack is called.
        presenter = new NetworkCheckPresenter();
        presenter.launchActivity(getCurrentActivity());
        presenter.navigateTo((StepListener) this);
        presenter.showFragment(getSupportFragmentManager());
        presenter.goBack();
    }
}
