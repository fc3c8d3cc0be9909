/*
 * Lists saved account movements passed in the launching Intent, a serializable list under
 * "accountStatements" and a display name under "Name". dismiss sets the list's layout manager
 * before the adapter is attached.
 */
package mitt.WBank.PresenationLayer.Activties;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;

import mitt.WBank.PresenationLayer.Adapters.AccountStatementAdapter;
import mitt.WBank.PresenationLayer.base.NavigationBaseActivity;
import mitt.WBank.R;

public class SavedAccountMovementsActivity extends NavigationBaseActivity {
    @BindView(R.id.saved_account_movements_recyclerView)
    RecyclerView mSavedAccountMovementsRecyclerView;
    @BindView(R.id.name)
    TextView mNameTextView;

    private void dismiss() {
        // Uses the activity as context; with no orientation given the list is vertical.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mSavedAccountMovementsRecyclerView.setLayoutManager(layoutManager);
        // Queues the layout animation so that it plays when the items first lay out.
        mSavedAccountMovementsRecyclerView.scheduleLayoutAnimation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movements_on_account);
        super.setPendingMenuId(R.id.saved_account_movements);
        super.setupToolbar(R.string.title_saved_account_movment, true, true, false);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        dismiss();
        Intent intent = getIntent();
        // A raw ArrayList cast; if the extra is absent this is null and reaches the adapter as
        // null.
        ArrayList accountStatements = (ArrayList) intent.getSerializableExtra("accountStatements");
        String name = intent.getStringExtra("Name");
        // A missing "Name" extra gives null, which leaves the text view empty.
        mNameTextView.setText(name);

        AccountStatementAdapter statementAdapter = new AccountStatementAdapter(accountStatements);
        mSavedAccountMovementsRecyclerView.setAdapter(statementAdapter);
    }
}
