/*
 * Shows a paged list of voucher cards filtered by a provider chosen in a spinner. onCreateView
 * casts the host to ScreenView, injects the products presenter and registers the ProductsView
 * callbacks; these steps must come before any loadProducts call. When arguments are present,
 * onViewCreated reads the providers, prepends an all-providers entry and requests page 1. A
 * spinner choice restarts at page 1, and scrolling asks for later pages. currentPage,
 * selectedPosition, loading and firstLoad are shared by these paths and the callbacks, and
 * firstLoad decides whether an empty or failed result replaces the list with a message screen.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.mapbox.mapboxsdk.Mapbox;

import java.util.List;

import mitt.WBank.ApplicationLayer.offers.ProductsPresenterContract;
import mitt.WBank.ApplicationLayer.offers.ProductsView;
import mitt.WBank.ApplicationLayer.model.VoucherCard;
import mitt.WBank.ApplicationLayer.model.VoucherProvider;
import mitt.WBank.InfrastructureLayer.config.AppConfig;
import mitt.WBank.PresenationLayer.Adapters.VoucherReportAdapter;
import mitt.WBank.PresenationLayer.base.BaseFragment;
import mitt.WBank.PresenationLayer.callbacks.ScreenView;
import mitt.WBank.PresenationLayer.callbacks.ValidationListener;
import mitt.WBank.PresenationLayer.decoration.FragmentReplacer;
import mitt.WBank.PresenationLayer.decoration.LoadMoreOnAttachListener;
import mitt.WBank.R;
import mitt.WBank.binding.VoucherReportInjector;

public class VoucherReportFrgment extends BaseFragment {

    ProductsPresenterContract voucherPresenter;
    /**
     * Providers in spinner order, with index 0 the all-providers entry, so a spinner position is
     * also an index into this list.
     */
    List<VoucherProvider> vouchers;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.layout_recycler)
    LinearLayout mLoadLinearLayout;
    @BindView(R.id.type_voucher_spinner)
    MaterialSpinner mTypeVoucherSpinner;
    ScreenView presenter;
    private RecyclerView recyclerView;
    private VoucherReportAdapter voucherAdapter;
    private VoucherProvider selectedVoucher;
    /**
     * loading is set when onViewCreated or a scroll requests a page and is cleared by the offer,
     * message and error callbacks; firstLoad stays true from a page-1 request until showOffers
     * delivers rows.
     */
    private boolean loading,firstLoad;
    private int currentPage;
    /**
     * Position of the provider whose later pages are fetched; its default of 0 is the
     * all-providers entry, which matches the initial "0" request.
     */
    private int selectedPosition;

    public static VoucherReportFrgment newInstance() {

        VoucherReportFrgment fragment = new VoucherReportFrgment();

        return fragment;
    }

    /**
     * Restarts the list for the newly chosen provider: old rows are cleared, the page returns to
     * 1, and firstLoad is set so that an empty result shows the message screen. For example,
     * picking position 2 requests page 1 for the provider id of vouchers.get(2).
     */
    private void onSpinnerItemSelected(final MaterialSpinner spinner, final int position, final long id, final Object item) {

            voucherAdapter.clearVouchers();
            this.currentPage = 1;
            firstLoad=true;
           selectedPosition=position;
            selectedVoucher = vouchers.get(position);
            voucherAdapter.showLoading();
            voucherPresenter.loadProducts(selectedVoucher.getProviderId(), this.currentPage);


    }

    /**
     * The list is built in code and goes on screen only when showOffers adds it to
     * mLoadLinearLayout.
     */
    private void setupRecyclerView() {

        recyclerView = new RecyclerView(getActivity());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.scheduleLayoutAnimation();

        voucherAdapter = new VoucherReportAdapter(getActivity(), recyclerView);

        recyclerView.setAdapter(voucherAdapter);

        setupPagination();

    }

    private void setupPagination() {
        recyclerView.addOnChildAttachStateChangeListener(new LoadMoreOnAttachListener(recyclerView, new ValidationListener() {
            @Override
            public void validate() {
                // Requests the next page until the last page is reached
                if (currentPage + 1 <= AppConfig.statusCode) {
                    // Example: with AppConfig.statusCode at 3, pages 2 and 3 are requested. At
                    // currentPage 3 the check is 4 <= 3, so paging stops and the indicator is
                    // hidden.
                    // posted: this runs while the list lays out its rows, when the adapter may
                    // not announce a new row
                    recyclerView.post(voucherAdapter::showLoading);
                    currentPage++;
                    loading = true;
                   // Reading the provider through selectedPosition keeps later pages on the
                   // provider whose page 1 was loaded.
                   selectedVoucher = vouchers.get(selectedPosition);
                    voucherPresenter.loadProducts(selectedVoucher.getProviderId(), currentPage);
                } else {
                    loading = false;
                    voucherAdapter.hideLoading();
                }
            }

            @Override
            public boolean isValid() {
                return loading;
            }
        }));
    }

    private void setupVoucherCallbacks() {
        voucherPresenter.setView(new ProductsView() {
            @Override
            public void showRetry() {
                voucherAdapter.hideLoading();
                presenter.refresh();
                presenter.resetView();
            }

            @Override
            public void showOffers(List<VoucherCard> list) {
               loading=false;
               // Once any page of rows has arrived, later empty or failed results no longer
               // replace the list.
               firstLoad=false;
                voucherAdapter.hideLoading();
                // removeAllViews clears any message screen and must come before addView: the same
                // RecyclerView instance is added again on every page, and a view that still has a
                // parent cannot be added.
                mLoadLinearLayout.removeAllViews();
                voucherAdapter.addVouchers(list);
                mLoadLinearLayout.addView(recyclerView);
            }

            @Override
            public void onMessages(List<String> list) {


                // Only a page-1 result replaces the list area with a message screen. For example,
                // after page 1 has shown rows, a message for page 2 only hides the loading row.
                if (firstLoad){
                    mLoadLinearLayout.removeAllViews();
                    FragmentReplacer.replaceWithoutBackStack(new ShowMessageFragment(presenter.joinItems(list), R.raw.sad_search), getFragmentManager(), R.id.layout_recycler);
                }

                voucherAdapter.hideLoading();
                loading=false;
            }

            @Override
            public void onErrorCodes(List<Integer> list) {
                voucherAdapter.hideLoading();
               loading=false;

                if (firstLoad) {
                    mLoadLinearLayout.removeAllViews();

                    // The error codes are turned into text by the host's formatIndices and joined
                    // the same way as in onMessages, then shown with a different raw resource.
                    FragmentReplacer.replaceWithoutBackStack(new ShowMessageFragment(presenter.joinItems(presenter.formatIndices(list)), R.raw.no_internet), getFragmentManager(), R.id.layout_recycler);
                }
            }


        });
    }

    private void setupSpinner() {


        // Wraps the same vouchers list, so the prepended entry sits at spinner index 0;
        // ArrayAdapter labels each item with its toString().
        ArrayAdapter<VoucherProvider> purpleSpinnerAdapter = new ArrayAdapter<VoucherProvider>(
                Mapbox.getApplicationContext(),
                android.R.layout.simple_spinner_item,
                vouchers
        ) {
            // Here getContext() is ArrayAdapter's own method and returns the application context
            // passed to the constructor; the font is loaded once for each adapter.
            Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/artfont.otf");

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                // The TextView casts hold because both Android spinner layouts used here have a
                // TextView as their root.
                View item = super.getDropDownView(position, convertView, parent);

                ((TextView) item).setTextColor(Mapbox.getApplicationContext().getResources().getColor(R.color.black));
                ((TextView) item).setTypeface(typeface);


                return item;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                ((TextView) view).setTypeface(typeface);

                return view;
            }

            @Override
            public boolean isEnabled(int position) {
                return true;
            }
        };


        purpleSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        mTypeVoucherSpinner.setAdapter(purpleSpinnerAdapter);

    }

    private void injectDependencies() {
        VoucherReportInjector.getInstance().inject(this, isProductionBuild());
    }

    private void setupSpinnerListener() {
        mTypeVoucherSpinner.setOnItemSelectedListener((spinner, position, id, item) -> {
            onSpinnerItemSelected(spinner, position, id, item);

        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.filter_voucher_report, container, false);
        bindViews(root);
         // Whatever getActivity() returns must implement ScreenView, or this cast throws
         // ClassCastException.
         this.presenter = (ScreenView) getActivity();
        // Injection must come before setupVoucherCallbacks, which registers the view on the
        // injected presenter.
        injectDependencies();
        setupVoucherCallbacks();
        setLoading(false);

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Everything in this block runs only when getArguments() is non-null.
        if (getArguments() != null) {

            setupRecyclerView();
            this.currentPage = 1;
            firstLoad = true;
            // The deserialized list must support add at index 0, or the insertion below throws
            // UnsupportedOperationException.
            vouchers = (List<VoucherProvider>) getArguments().getSerializable("VoucherHistory");
            // Entry with id "0" stands for all vouchers
            VoucherProvider allVouchers = new VoucherProvider();
            allVouchers.setProviderName("جميع بطاقات الدفع المسبق");
            allVouchers.setProviderId("0");
            vouchers.add(0, allVouchers);
            mTypeVoucherSpinner.setSelectedIndex(0);
            loading=true;
            voucherAdapter.showLoading();
            // Uses the all-providers id directly; selectedPosition is still 0, so scrolling
            // continues with that same entry.
            voucherPresenter.loadProducts("0", this.currentPage);

            setupSpinner();
            setupSpinnerListener();
            // Clearing the arguments makes any later onViewCreated on this instance skip this
            // block, so the entry is not prepended twice and page 1 is not requested again.
            setArguments(null);
        }

        setupSpinner();


    }
}
