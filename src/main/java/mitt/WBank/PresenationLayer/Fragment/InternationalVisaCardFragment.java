/*
 * Shows the user's international Visa cards in a list and lets them ask for a new card.
 * onCreateView binds the views, passes the fragment to InternationalVisaCardController, attaches a
 * RequestView and sets the loading state. onResume reads the card list from the arguments and
 * fills the count and the adapter. The request button shows a status and calls presenter.start().
 * The RequestView callbacks report errors through the host activity or, on showRequests, push the
 * request screen with the receipt methods and available cards. The host activity is cast to both
 * ScreenView and CountListener, so it must implement both.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.Serializable;
import java.util.List;

import mitt.WBank.ApplicationLayer.model.CardInfo2;
import mitt.WBank.ApplicationLayer.model.ReceiptMethod;
import mitt.WBank.ApplicationLayer.model.VisaCard;
import mitt.WBank.ApplicationLayer.internationalvisa.RequestController;
import mitt.WBank.ApplicationLayer.internationalvisa.RequestView;
import mitt.WBank.PresenationLayer.Adapters.InternationalAtmAdapter;
import mitt.WBank.PresenationLayer.Dialogs.InternationalVisaServiceSheetDialog;
import mitt.WBank.PresenationLayer.base.BaseFragment;
import mitt.WBank.PresenationLayer.callbacks.CountListener;
import mitt.WBank.PresenationLayer.callbacks.DetailsListener;
import mitt.WBank.PresenationLayer.callbacks.ScreenView;
import mitt.WBank.R;
import mitt.WBank.binding.InternationalVisaCardController;

public class InternationalVisaCardFragment extends BaseFragment implements DetailsListener {

    /**
     * Holds the transaction built by the most recent openReceiptFragment call; each call
     * overwrites it.
     */
    FragmentTransaction transaction;

    @BindView(R.id.countCadres)
    TextView mCountCardes;

    @BindView(R.id.internactional_atm_recyclerView)
    RecyclerView mInternactionalATMRecyclerView;

    /**
     * The host activity viewed as ScreenView; it is set in onCreateView and set again in onResume,
     * so it refers to the current activity after recreation.
     */
    ScreenView loadingView;
    RequestController presenter;
    /**
     * Created once per view in onCreateView and reused by every openReceiptFragment call.
     */
    ReqsuestInternationalVisaCradFragment requestFragment;
    /**
     * Filled in onResume from the arguments; it stays null when no card list was passed.
     */
    List<CardInfo2> cards;
    CountListener toolbarView;

    public static InternationalVisaCardFragment newInstance() {
        InternationalVisaCardFragment fragment = new InternationalVisaCardFragment();
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_atm_internactional, container, false);
        bindViews(v);
        /*-->Init*/
        loadingView = (ScreenView) getActivity();
        requestFragment = ReqsuestInternationalVisaCradFragment.newInstance();

        // initPresenterCallbacks calls attachView on the presenter field, so it runs after
        // bindPresenter has passed this fragment to the controller.
        bindPresenter();
        initPresenterCallbacks();

        setLoading(true);

        return v;
    }

    /**
     * Both lists go into the bundle as Serializable, so the List objects the presenter delivers
     * must be Serializable or the cast throws ClassCastException. requestFragment is shared, so
     * each call overwrites its arguments before the replace, and addToBackStack lets Back return
     * to this list.
     */
    private void openReceiptFragment(List<ReceiptMethod> receiptMethods, List<VisaCard> visaCards) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ReceiptPinOrVisaCard", (Serializable) receiptMethods);
        bundle.putSerializable("InternationalVisaCardAvailable", (Serializable) visaCards);
        requestFragment.setArguments(bundle);

        transaction = getFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
        transaction.replace(R.id.frame, requestFragment).addToBackStack((String) null).commit();
    }

    //--------------------------------------------------
    //MVP - event listener
    //--------------------------------------------------
    private void initPresenterCallbacks() {
        presenter.attachView(new RequestView() {
            @Override
            public void onErrorCodes(List<Integer> errors) {
                // Each error callback first calls refresh on the activity and then hands it
                // strings; formatIndices turns the integer codes into strings before saveItems.
                loadingView.refresh();
                loadingView.saveItems(loadingView.formatIndices(errors));

            }

            @Override
            public void onMessages(List<String> errors) {
                loadingView.refresh();
                loadingView.saveItems(errors);

            }

            @Override
            public void showRequests(List<ReceiptMethod> receptions, List<VisaCard> cards) {
                // On success the loading state is refreshed first, then both lists go to the
                // request screen.
                loadingView.refresh();
                openReceiptFragment(receptions, cards);

            }

            @Override
            public void showError() {
                // Unlike the other callbacks, showError only resets the activity's view and does
                // not call refresh.
                loadingView.resetView();

            }
        });
    }

    /**
     * isProductionBuild() is passed with the fragment, so the controller receives the build
     * flavour when it binds.
     */
    private void bindPresenter() {
        InternationalVisaCardController.getInstance().request(this, isProductionBuild());
    }
    //--------------------------------------------------
    //RecyclerView setup
    //--------------------------------------------------

    private void setupRecyclerView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mInternactionalATMRecyclerView.setLayoutManager(mLayoutManager);
        // scheduleLayoutAnimation makes the layout animation run on the next layout pass, which
        // follows when onResume sets the adapter.
        mInternactionalATMRecyclerView.scheduleLayoutAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        //--> Init
        toolbarView = (CountListener) getActivity();
        // Runs on every resume, so coming back to this screen with Back applies the title entry
        // again.
        toolbarView.removeAt(R.string.title_internacational_atm);
        loadingView = (ScreenView) getActivity();

        // Runs on every onResume() call, so each call installs a new LinearLayoutManager.
        setupRecyclerView();
        // Both checks are needed: if there are no arguments, or the key is absent, the count and
        // list stay as they were. Example: a stored list of 2 cards sets the count text to "2" and
        // builds an adapter over those 2 rows. The unchecked cast assumes the value is a List of
        // CardInfo2.
        if(getArguments() != null && getArguments().getSerializable("InternacationalVisaCard") != null){
            cards = (List<CardInfo2>) getArguments().getSerializable("InternacationalVisaCard");
            mCountCardes.setText(String.valueOf(cards.size()));

            // this is passed as the DetailsListener, so tapping a row calls onDetailsLoaded with
            // that card.
            InternationalAtmAdapter adapter = new InternationalAtmAdapter(cards, this);
            mInternactionalATMRecyclerView.setAdapter(adapter);
        }

    }

    @Override
    public void onDetailsLoaded(CardInfo2 card) {
        // Opens an InternationalVisaServiceSheetDialog with the chosen card under the key
        // "internacationalATMCard", using the same fragment manager as the request screen.
        Bundle bundle = new Bundle();
        bundle.putSerializable("internacationalATMCard", card);
        InternationalVisaServiceSheetDialog internationalVisaServiceSheetDialog = new InternationalVisaServiceSheetDialog();
        internationalVisaServiceSheetDialog.setArguments(bundle);
        internationalVisaServiceSheetDialog.show(getFragmentManager(), internationalVisaServiceSheetDialog.getTag());
    }



    /**
     * Shows a fixed status text with false as the second argument, then starts the presenter; the
     * outcome arrives through the RequestView attached in initPresenterCallbacks.
     */
    @OnClick(R.id.requset_international_visa_card)
    public void requestInternationalVisaCrad() {
        loadingView.setStatus("يرجي الانتظار قليلا", false);
        presenter.start();

    }
}
