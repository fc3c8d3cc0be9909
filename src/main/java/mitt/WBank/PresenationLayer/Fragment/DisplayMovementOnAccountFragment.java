/*
 * Shows a list of account statement entries in a vertical RecyclerView. The entries come in
 * through the constructor and are kept in movements. onCreateView inflates the layout and binds
 * the RecyclerView field, then sets up its layout manager, and only then attaches an
 * AccountStatementAdapter over that list.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import mitt.WBank.ApplicationLayer.model.StatementEntry;
import mitt.WBank.PresenationLayer.Adapters.AccountStatementAdapter;
import mitt.WBank.R;

public class DisplayMovementOnAccountFragment extends androidx.fragment.app.Fragment {
    @BindView(R.id.statement_account_RecyclerView)
    RecyclerView mStatementAccountRecyclerView;

    /**
     * These entries are handed to the adapter. The no-argument constructor starts with an empty
     * list, so the view shows no rows rather than failing on null.
     */
    private ArrayList<StatementEntry> movements;

    public DisplayMovementOnAccountFragment() {
        this(new ArrayList<StatementEntry>());
    }

    public DisplayMovementOnAccountFragment(ArrayList<StatementEntry> movements) {
        this.movements = movements;
    }

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mStatementAccountRecyclerView.setLayoutManager(linearLayoutManager);
        // Asks the RecyclerView to run its layout animation on its next layout pass.
        mStatementAccountRecyclerView.scheduleLayoutAnimation();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_display_movement_on_account, container, false);
        // This call assigns mStatementAccountRecyclerView. setupRecyclerView and setAdapter below
        // use that field, so they must come after it.
        ButterKnife.bind(this, rootView);
        setupRecyclerView();
        AccountStatementAdapter statementAdapter = new AccountStatementAdapter(movements);
        mStatementAccountRecyclerView.setAdapter(statementAdapter);

        return rootView;
    }

}
