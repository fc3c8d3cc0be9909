/*
 * Shows DescribedAmount entries in a RecyclerView and requires its host context to implement
 * MenuListViewHandler.OnFragmentInteractionListener. The adapter is built over the currencies
 * field, which starts empty. The listener is held from onAttach until onDetach.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import mitt.WBank.R;
import mitt.WBank.ApplicationLayer.model.DescribedAmount;
import mitt.WBank.PresenationLayer.Adapters.CurrenciesAdapter;

public class DisplayCurrenciesFragment extends androidx.fragment.app.Fragment {

    /**
     * Passed to the adapter by reference in onCreateView.
     */
    private ArrayList<DescribedAmount> currencies = new ArrayList<>();
    private com.mingle.viewhandler.MenuListViewHandler.OnFragmentInteractionListener listener;

    @BindView(R.id.currenciesRecyclerView)
    RecyclerView mCurrenciesRecyclerView;
    @BindView(R.id.currenciesReferech)
    SwipeRefreshLayout mRefereshCurrencies;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_display_currencies, container, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Views must be bound before the recycler view is configured below.
        ButterKnife.bind(this, rootView);
        mCurrenciesRecyclerView.setLayoutManager(layoutManager);
        mCurrenciesRecyclerView.scheduleLayoutAnimation();
         CurrenciesAdapter adapter = new CurrenciesAdapter(currencies);
        mCurrenciesRecyclerView.setAdapter(adapter);

        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // An attach to any other context throws RuntimeException, naming the context in the
        // message.
        if (context instanceof com.mingle.viewhandler.MenuListViewHandler.OnFragmentInteractionListener) {
            listener = (com.mingle.viewhandler.MenuListViewHandler.OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment stops referencing the activity once detached.
        listener = null;
    }
}
