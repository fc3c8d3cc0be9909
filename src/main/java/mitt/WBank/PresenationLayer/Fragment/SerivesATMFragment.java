/*
 * Lists the user's international ATM card in a RecyclerView and offers card services or a request
 * for a new card, depending on the arguments it is opened with. onCreateView handles two cases. In
 * the no-card case it shows the request button. In the has-card case it converts one CardInfo into
 * a CardInfo2 list for InternationalAtmAdapter. onResume sets the title and the layout manager
 * again and can install an adapter from a card-list argument. A card click, reported through
 * DetailsListener, opens the service sheet, and the request button starts
 * RequestIssueATMCardActivity.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import mitt.WBank.ApplicationLayer.model.CardInfo;
import mitt.WBank.ApplicationLayer.model.CardInfo2;
import mitt.WBank.PresenationLayer.Activties.RequestIssueATMCardActivity;
import mitt.WBank.PresenationLayer.Adapters.InternationalAtmAdapter;
import mitt.WBank.PresenationLayer.Dialogs.AtmCardServiceSheetDialog;
import mitt.WBank.PresenationLayer.base.BaseFragment;
import mitt.WBank.PresenationLayer.callbacks.CountListener;
import mitt.WBank.PresenationLayer.callbacks.DetailsListener;
import mitt.WBank.PresenationLayer.callbacks.ScreenView;
import mitt.WBank.R;

public class SerivesATMFragment extends BaseFragment implements DetailsListener {

    @BindView(R.id.atm_recyclerView)
    RecyclerView mATMRecyclerView;

    @BindView(R.id.requset_atm_card)
    Button mRegusetAtmCard;

    CountListener titleView;
    ScreenView loadingView;

    List<CardInfo2> cardList;

    /**
     * Static, so a value set by one instance is seen by every instance of this fragment.
     */
    private static String cardStatus = null ;

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mATMRecyclerView.setLayoutManager(layoutManager);
        // A new layout manager is set on every resume; the adapter may already be attached from
        // onCreateView, and RecyclerView lays out items only once a layout manager exists.
        mATMRecyclerView.scheduleLayoutAnimation();

    }

    @Override
    public void onResume() {
        super.onResume();

        titleView = (CountListener) getActivity();
        titleView.removeAt(R.string.title_services_atm);
        loadingView = (ScreenView) getActivity();
        setupRecyclerView();

        // onCreateView clears any arguments it finds, so this branch only sees arguments set after
        // the view was created.
        if (getArguments() != null){

            if (getArguments().getSerializable("InternacationalVisaCard") != null) {

                cardList = (List<CardInfo2>) getArguments().getSerializable("InternacationalVisaCard");



                InternationalAtmAdapter adapter = new mitt.WBank.PresenationLayer.Adapters.InternationalAtmAdapter(cardList, this);
                mATMRecyclerView.setAdapter(adapter);

            }



        }
     }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_atm_card, container, false);
        super.bindViews(view);
        titleView = (CountListener) getActivity();
        loadingView = (ScreenView) getActivity();
        titleView.removeAt(R.string.title_services_atm);
        if (getArguments() != null){

            if (getArguments().getString("THE_USER_NOT_HAS_CARD") != null){


                cardStatus = "THE_USER_NOT_HAS_CARD";
                mRegusetAtmCard.setVisibility(View.VISIBLE);
                // No adapter is set in this case, so the list stays empty and only the request
                // button is offered.
                cardList = new ArrayList<>();

            } else if (getArguments().getSerializable("THE_USER_HAS_CARD") !=null){

                cardStatus = "THE_USER_HAS_CARD";
                mRegusetAtmCard.setVisibility(View.GONE);
                cardList = new ArrayList<>();
                // Only the name, state and number are copied into the CardInfo2 that the adapter
                // displays.
                CardInfo cardInfo = (CardInfo) getArguments().getSerializable("THE_USER_HAS_CARD");

                CardInfo2 cardInfo2 = new CardInfo2();

                cardInfo2.setNameOfCard(cardInfo.getNameOfCard());
                cardInfo2.setStateOfCard(cardInfo.getStateOfCard());
                cardInfo2.setCardNumber(cardInfo.getCardNumber());

                cardList.add(cardInfo2);


                InternationalAtmAdapter adapter = new InternationalAtmAdapter(cardList,this);
                mATMRecyclerView.setAdapter(adapter);

            }

             // Arguments are used once; a recreated view on this instance takes neither branch.
             setArguments(null);
        }
        setLoading(true);
        return  view;
    }


    public static SerivesATMFragment newInstance(){

           return new SerivesATMFragment();
    }

    @Override
    public void onDetailsLoaded(CardInfo2 cardInfo) {


        AtmCardServiceSheetDialog dialog = new AtmCardServiceSheetDialog();
        // The sheet is shown through the fragment manager and gets no card data from this method.
        dialog.show(getFragmentManager(), dialog.getTag());

    }
    @OnClick
    public  void requestInternationalVisaCrad(){

        // Bound to the request button, which onCreateView shows in the no-card case and hides when
        // a card is present.
        startActivity(new Intent(getActivity(), RequestIssueATMCardActivity.class));

    }
}
