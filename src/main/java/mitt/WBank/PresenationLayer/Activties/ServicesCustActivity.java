/*
 * Shows the service list fetched through a PaymentController, with a pull-to-refresh spinner.
 * onCreate runs the injector, then attaches the view callbacks, then starts the presenter, in that
 * order because presenter5 is never assigned in this class and must exist before attachView.
 * showServices, onErrorCodes and onMessages stop the spinner, and showError calls the base
 * resetView.
 */
package mitt.WBank.PresenationLayer.Activties;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import java.util.List;

import mitt.WBank.ApplicationLayer.model.ServiceLimits;
import mitt.WBank.ApplicationLayer.payment.PaymentController;
import mitt.WBank.ApplicationLayer.payment.PaymentView;
import mitt.WBank.PresenationLayer.Adapters.ServicesAdapter;
import mitt.WBank.PresenationLayer.base.NavigationBaseActivity;
import mitt.WBank.R;
import mitt.WBank.binding.ServicesCustInjector;

public class ServicesCustActivity extends NavigationBaseActivity {

    @BindView(R.id.services_classification_list_view)
    ListView mServicesCustListView;
    @BindView(R.id.service_cust_referech)
    SwipeRefreshLayout mRefereshServicesCust;

    public ServicesAdapter adapter = null;

    PaymentController presenter5;

    private void dismiss() {
        presenter5.attachView(new PaymentView() {

            @Override
            public void showError() {
                ServicesCustActivity.super.resetView();
            }

            @Override
            public void showServices(List<ServiceLimits> services) {
                mRefereshServicesCust.setRefreshing(false);
                // A new adapter is built for each result list; no existing adapter is updated.
                mServicesCustListView.setAdapter(new ServicesAdapter(ServicesCustActivity.this, services));
            }

            @Override
            public void onErrorCodes(List<Integer> codes) {
                mRefereshServicesCust.setRefreshing(false);
                // Codes go through formatIndices before the base saveItems, just as plain messages
                // are stored.
                saveItems(formatIndices(codes));
            }

            @Override
            public void onMessages(List<String> messages) {
                mRefereshServicesCust.setRefreshing(false);
                saveItems(messages);
            }
        });
    }

    private void onPrevious() {
        // Runs first in onCreate, because dismiss reads presenter5 right after.
        ServicesCustInjector.getInstance().inject(this, isRealProduction());
    }

    /**
     * Pull-to-refresh handler; the spinner stays on until a presenter callback turns it off.
     */
    private void reloadServices() {
        presenter5.start();
    }

    private void hideRefreshing() {
        mRefereshServicesCust.setRefreshing(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_services_cust);
        super.setupToolbar(R.string.title_account, true, true, false);
        super.setPendingMenuId(R.id.services_cust_activity);
        onPrevious();
        dismiss();
        mRefereshServicesCust.setRefreshing(true);
        // The spinner is hidden after 3000 ms whether or not the first load has finished;
        // Handler() posts to the looper of the current thread.
        new Handler().postDelayed(this::hideRefreshing, 3000);
        // Starts the first load; later loads come only from pull-to-refresh.
        presenter5.start();

        mRefereshServicesCust.setOnRefreshListener(this::reloadServices);
    }
}
