/*
 * Shows exchange rates inside a swipe-to-refresh container. The presenter is injected in
 * onCreateView and given a view callback in onViewCreated. The first refresh is then started, and
 * each swipe calls presenter.refresh again. Each ExchangeRatesView callback stops the spinner and
 * replaces what the load_fragment container holds. A rates result gets a fresh list, and message,
 * error-code or Google Play services failures get a ShowMessageFragment with an animation. The
 * host must implement OnFragmentInteractionListener, which onAttach checks, and ScreenView, which
 * is cast in onCreateView.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mitt.WBank.ApplicationLayer.model.DescribedAmount;
import mitt.WBank.ApplicationLayer.exchange.ExchangeRatesController;
import mitt.WBank.ApplicationLayer.exchange.ExchangeRatesView;
import mitt.WBank.PresenationLayer.Adapters.CurrenciesAdapter;
import mitt.WBank.PresenationLayer.base.BaseFragment;
import mitt.WBank.PresenationLayer.callbacks.ClearMarker;
import mitt.WBank.PresenationLayer.callbacks.ScreenView;
import mitt.WBank.PresenationLayer.decoration.FragmentReplacer;
import mitt.WBank.R;
import mitt.WBank.injection.screens.CurrenciesScreenInjector;

public class CurrenciesFragment extends BaseFragment {




    private ClearMarker listCallback;
    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached.
     */
    private com.mingle.viewhandler.MenuListViewHandler.OnFragmentInteractionListener interactionListener;

    /**
     * Every presenter callback clears this container's children before adding new content.
     */
    @BindView(R.id.load_fragment)
    LinearLayout mLoadFragmentLinearLayout;


    @BindView(R.id.currenciesReferech)
    SwipeRefreshLayout mRefereshCurrencies;
    @Inject
    ExchangeRatesController presenter;
    ScreenView loadingView;

    public static CurrenciesFragment newInstance() {
        return new CurrenciesFragment();
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_currencies, container, false);
        super.bindViews(v);
        // The host must implement ScreenView. Its joinItems and formatIndices build the text for
        // the message callbacks.
        loadingView = (ScreenView) getActivity();
        // Injects the presenter here, before onViewCreated calls into it.
        registerEventBus();
        mRefereshCurrencies.setVisibility(View.VISIBLE);
        return v;
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time with a RuntimeException if the host lacks the listener interface.
        if (context instanceof com.mingle.viewhandler.MenuListViewHandler.OnFragmentInteractionListener) {
            interactionListener = (com.mingle.viewhandler.MenuListViewHandler.OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view callback is attached before refresh() so that results from that first request
        // reach this fragment.
        setUpCurrencyCallback();

        mRefereshCurrencies.setColorSchemeColors(getActivity().getResources().getColor(R.color.colorPrimary),
                getActivity().getResources().getColor(R.color.colorAccent));
        // The spinner is started by hand for the first load, since no swipe gesture has started
        // it.
        mRefereshCurrencies.setRefreshing(true);
        presenter.refresh();
        // On a swipe, SwipeRefreshLayout shows its own spinner. Each callback below turns it off.
        mRefereshCurrencies.setOnRefreshListener(()->this.reloadCurrencies());

    }


    private void reloadCurrencies() {
        presenter.refresh();

    }


    private void setUpCurrencyCallback() {
        presenter.setView(new ExchangeRatesView() {
            @Override
            public void showLoading() {
                mRefereshCurrencies.setRefreshing(false);
                mLoadFragmentLinearLayout.removeAllViews();

                FragmentReplacer.replaceWithoutAnimation(new ShowMessageFragment("يبدو ان  Google Play Service لا تعمل او غير متوفرة ", R.raw.google_play), getChildFragmentManager(), R.id.load_fragment);
                new SweetAlertDialog(getActivity(), 3)
                        .setTitleText("لا يمكن تشغيل التطبيق")
                        .setContentText("يبدو ان  Google Play Service لا تعمل او غير متوفرة")
                        .setConfirmText("تحميل")
                        .setConfirmClickListener(this::openPlayStore)
                        .show();

            }

            /**
             * openPlayStore
             * Open google play application if it's installed , otherwise trigger link
             *
             * @param sweetAlertDialog
             */
            private void openPlayStore(SweetAlertDialog sweetAlertDialog) {
                // First tries the store app's market link for this app's own package. If no
                // activity handles it, it falls back to the web page for the Google Play services
                // package.
                final String appPackageName = getActivity().getPackageName();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms&hl=en")));
                }
            }

            @Override
            public void showRates(List<DescribedAmount> rates) {
                mRefereshCurrencies.setRefreshing(false);
                try {
                    mLoadFragmentLinearLayout.removeAllViews();

                    RecyclerView mCurrenciesRecycle = new RecyclerView(getActivity());
                    mCurrenciesRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
                    mCurrenciesRecycle.scheduleLayoutAnimation();
                    mCurrenciesRecycle.setAdapter(new CurrenciesAdapter((ArrayList<DescribedAmount>) rates));
                    mLoadFragmentLinearLayout.addView(mCurrenciesRecycle);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onMessages(List<String> errors) {
                mRefereshCurrencies.setRefreshing(false);
                mLoadFragmentLinearLayout.removeAllViews();

                // All messages are joined into one string for a single message fragment.
                ShowMessageFragment showMessageFragment=new ShowMessageFragment(loadingView.joinItems(errors), R.raw.sad_search);

                try {
                    // The child transaction can throw IllegalStateException, for example after the
                    // state is saved. It is caught so the callback does not crash.
                    FragmentReplacer.replaceWithoutAnimation(showMessageFragment, getChildFragmentManager(), R.id.load_fragment);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorCodes(List<Integer> indexErrors) {

                mRefereshCurrencies.setRefreshing(false);
                mLoadFragmentLinearLayout.removeAllViews();

                try{
                    FragmentManager fragmentManager = getChildFragmentManager();

                    // The codes are turned into text by the host, then joined and shown with the
                    // no-internet animation.
                    FragmentReplacer.replaceWithoutAnimation(new ShowMessageFragment(loadingView.joinItems(loadingView.formatIndices(indexErrors)),R.raw.no_internet)
                            , fragmentManager
                            , R.id.load_fragment);
                } catch ( IllegalStateException e){
                    e.printStackTrace();
                }

            }
        });

    }

    public void setListCallback(ClearMarker listCallback) {
        this.listCallback = listCallback;

    }




    private void registerEventBus() {
        // Injects the presenter, choosing the component by isProductionBuild().
        CurrenciesScreenInjector.getInstance().injectWithComponent(this, isProductionBuild());
    }




    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference so the detached fragment does not keep the activity.
        interactionListener = null;
    }


}
