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
import mitt.WBank.ApplicationLayer.mvp.services.visa.request.RequestController;
import mitt.WBank.ApplicationLayer.mvp.services.visa.request.RequestView;
import mitt.WBank.PresenationLayer.Adapters.InternationalAtmAdapter;
import mitt.WBank.PresenationLayer.Dialogs.InternationalVisaServiceSheetDialog;
import mitt.WBank.PresenationLayer.base.BaseFragment;
import mitt.WBank.PresenationLayer.callbacks.CountListener;
import mitt.WBank.PresenationLayer.callbacks.DetailsListener;
import mitt.WBank.PresenationLayer.callbacks.ScreenView;
import mitt.WBank.R;
import mitt.WBank.injection.dagger.components.accounts.InternationalVisaCardController;

/**
 * Shows the cards passed in under "InternacationalVisaCard". On request, it asks the presenter for
 * receipt options and available cards, then opens the request screen with both lists. Taps on a
 * card come back through DetailsListener.
 */
public class InternationalVisaCardFragment extends BaseFragment implements DetailsListener {

    FragmentTransaction transaction;

    @BindView(R.id.countCadres)
    TextView mCountCardes;

    @BindView(R.id.internactional_atm_recyclerView)
    RecyclerView mInternactionalATMRecyclerView;

    ScreenView loadingView;
    RequestController presenter;
    /**
     * Created once per view in a() and reused by every openReceiptFragment call.
     */
    ReqsuestInternationalVisaCradFragment requestFragment;
    List<CardInfo2> cards;
    CountListener toolbarView;

    public static InternationalVisaCardFragment newInstance() {
        InternationalVisaCardFragment fragment = new InternationalVisaCardFragment();
        return fragment;
    }


    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_atm_internactional, container, false);
        b(v);
        /*-->Init*/
        loadingView = (ScreenView) r();
        requestFragment = ReqsuestInternationalVisaCradFragment.newInstance();

        // The presenter must be injected before initPresenterCallbacks, since attachView is called
        // on the presenter field.
        bindPresenter();
        initPresenterCallbacks();

        setLoading(true);

        return v;
    }

    private void openReceiptFragment(List<ReceiptMethod> receiptMethods, List<VisaCard> visaCards) {
        Bundle bundle = new Bundle();
        // These casts assume the presenter hands over Serializable list types; any other List
        // throws ClassCastException here.
        bundle.putSerializable("ReceiptPinOrVisaCard", (Serializable) receiptMethods);
        bundle.putSerializable("InternationalVisaCardAvailable", (Serializable) visaCards);
        requestFragment.g(bundle);

        transaction = v().a();
        transaction.a(R.anim.slide_in_right, R.anim.slide_out_left);
        transaction.b(R.id.frame, requestFragment).a((String) null).b();
    }

    //--------------------------------------------------
    //MVP - event listener
    //--------------------------------------------------
    private void initPresenterCallbacks() {
        presenter.attachView(new RequestView() {
            @Override
            public void onErrorIds(List<Integer> errors) {
                loadingView.refresh();
                loadingView.saveItems(loadingView.formatIndices(errors));

            }

            @Override
            public void onErrors(List<String> errors) {
                loadingView.refresh();
                loadingView.saveItems(errors);

            }

            @Override
            public void onOptionsLoaded(List<ReceiptMethod> receptions, List<VisaCard> cards) {
                // The success path hands both lists straight to the request screen.
                loadingView.refresh();
                openReceiptFragment(receptions, cards);

            }

            @Override
            public void onReset() {
                loadingView.resetView();

            }
        });
    }

    private void bindPresenter() {
        InternationalVisaCardController.getInstance().request(this, f());
    }
    //--------------------------------------------------
    //RecyclerView setup
    //--------------------------------------------------

    private void setupRecyclerView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(p());
        mInternactionalATMRecyclerView.setLayoutManager(mLayoutManager);
        mInternactionalATMRecyclerView.scheduleLayoutAnimation();
    }

    @Override
    public void E() {
        super.E();
        //--> Init
        toolbarView = (CountListener) r();
        toolbarView.removeAt(R.string.title_internacational_atm);
        loadingView = (ScreenView) r();

        // Runs on every E() call, so each call installs a new LinearLayoutManager.
        setupRecyclerView();
        // Without the "InternacationalVisaCard" argument, cards stays null and the count and list
        // are left unset.
        if(m() != null && m().getSerializable("InternacationalVisaCard") != null){
            cards = (List<CardInfo2>) m().getSerializable("InternacationalVisaCard");
            // The label shows the list size, e.g. three cards show "3".
            mCountCardes.setText(String.valueOf(cards.size()));

            // The adapter gets this fragment as its listener, so a tapped card arrives in
            // onDetailsLoaded.
            InternationalAtmAdapter adapter = new InternationalAtmAdapter(cards, this);
            mInternactionalATMRecyclerView.setAdapter(adapter);
        }

    }

    @Override
    public void onDetailsLoaded(CardInfo2 card) {
        Bundle bundle = new Bundle();
        // The sheet dialog receives the tapped card under "internacationalATMCard".
        bundle.putSerializable("internacationalATMCard", card);
        InternationalVisaServiceSheetDialog internationalVisaServiceSheetDialog = new InternationalVisaServiceSheetDialog();
        internationalVisaServiceSheetDialog.g(bundle);
        internationalVisaServiceSheetDialog.a(v(), internationalVisaServiceSheetDialog.l());
    }



    @OnClick(R.id.requset_international_visa_card)
    public void requestInternationalVisaCrad() {
        // Shows the wait status first, then starts the request. The outcome arrives through the
        // RequestView attached in initPresenterCallbacks.
        loadingView.setStatus("يرجي الانتظار قليلا", false);
        presenter.start();

    }
}
