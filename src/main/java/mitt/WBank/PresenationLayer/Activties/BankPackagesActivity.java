/*
 * Bank packages screen: it lists the ServiceClassification items passed in the intent inside a
 * folding-cell list. onCreate requests setup from BankPackagesController, attaches an
 * ActivationView whose callbacks turn presenter results into messages, and builds the adapter.
 * Tapping an item folds or unfolds it and updates the adapter's selection. onResume can start an
 * activation with the static pendingRequest, but only when a cached token, a selected type and a
 * lower current version are all present.
 */
package mitt.WBank.PresenationLayer.Activties;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;

import com.ramotion.foldingcell.FoldingCell;

import java.util.ArrayList;
import java.util.List;

import mitt.WBank.ApplicationLayer.model.ServiceClassification;
import mitt.WBank.ApplicationLayer.activation4.ActivationContract;
import mitt.WBank.ApplicationLayer.activation4.ActivationView;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.config.AppConfig;
import mitt.WBank.PresenationLayer.Adapters.BankPackagesAdapter;
import mitt.WBank.PresenationLayer.base.NavigationBaseActivity;
import mitt.WBank.R;
import mitt.WBank.binding.BankPackagesController;

public class BankPackagesActivity extends NavigationBaseActivity implements BankPackagesAdapter.ItemClickListener {


    @BindView(R.id.mainListView)
    ListView mTheListView;
    /**
     * Assigned nowhere in this class; dismiss calls attachView on it, so the controller request in
     * onPrevious runs first.
     */
    ActivationContract presenter2;
    BankPackagesAdapter adapter;
    /**
     * Stays null in the code shown, and onResume checks it before activating.
     */
    private String selectedType = null;
    List<ServiceClassification> packages;
    /**
     * Static, so these values are shared by every instance of this activity and remain after it is
     * destroyed.
     */
    private static String pendingRequest;
    private static String currentVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_packages);
        super.setupToolbar(R.string.title_bank_packages, true, true, false);

        super.setPendingMenuId(R.id.bank_packages_activity);
        onPrevious();
        dismiss();
        Bundle b;
        // The extra is an unchecked cast to a list; a missing bundle or key leaves packages null,
        // and the next check replaces it with an empty list so the adapter never gets null.
        if ((b = getIntent().getExtras()) != null && b.getSerializable("ClassificationType") != null)
            packages = (List<ServiceClassification>) b.getSerializable("ClassificationType");
        if (packages == null)
            packages = new ArrayList<>();

        // The activity is passed twice: once as the context and once as the click listener.
        adapter = new BankPackagesAdapter(BankPackagesActivity.this, this.packages, BankPackagesActivity.this);
        mTheListView.setAdapter(adapter);

    }


    private void dismiss() {
        presenter2.attachView(new ActivationView() {
            @Override
            public void showRetry() {
                BankPackagesActivity.super.resetView();
            }

            @Override
            public void showMessage(String s) {
                BankPackagesActivity.super.refresh();
                BankPackagesActivity.super.removeItems(BankPackagesActivity.super.loadItems(s));

            }

            @Override
            public void onMessages(List<String> messages) {
                BankPackagesActivity.super.refresh();
                BankPackagesActivity.super.saveItems(messages);
            }

            @Override
            public void onErrorCodes(List<Integer> errorCodes) {
                BankPackagesActivity.super.refresh();
                BankPackagesActivity.super.saveItems(BankPackagesActivity.super.formatIndices(errorCodes));
            }
        });

    }


    private void onPrevious() {
        BankPackagesController.getInstance().request(BankPackagesActivity.this, isRealProduction());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onItemClick(int position, View anchor) {
        // The anchor must be the FoldingCell of the row; any other view makes this cast throw.
        FoldingCell fc = (FoldingCell) anchor;
        fc.toggle(false);

        adapter.toggleSelection(position);


    }


    @Override
    protected void onResume() {
        super.onResume();


        if (CachedBearerUpdater.token != null && selectedType != null) {
            // Both versions are parsed as integers. For example, currentVersion "3" and productId
            // "5" give 3 < 5, which starts activation, while equal or higher values show a short
            // toast instead. A null or non-numeric value makes parseInt throw.
            if (Integer.parseInt(currentVersion) < Integer.parseInt(AppConfig.productId)) {
                super.setStatus("يرجي الانتظار قليلا", true);

                presenter2.activate(pendingRequest);
            } else
                Toast.makeText(this, "down", Toast.LENGTH_SHORT).show();


        }

    }


}
