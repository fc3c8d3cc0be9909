/*
 * Shows saved account statements in a list. onCreateView binds views, takes the host activity as
 * both CountListener and ScreenView, and reads then clears the TypeAccount argument. It then
 * injects the presenter, attaches a StatementView and asks the presenter to filter by that type.
 * The presenter answers through showStatements, which fills the list or swaps in a no-results
 * message fragment, and through onMessages and onErrorCodes, which go to the ScreenView. The
 * adapter receives this fragment as its FilterListener; filterItems opens
 * SavedAccountMovementsActivity with the chosen entries.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import mitt.WBank.ApplicationLayer.model.Statement;
import mitt.WBank.ApplicationLayer.model.StatementEntry;
import mitt.WBank.ApplicationLayer.statement.StatementPresenter;
import mitt.WBank.ApplicationLayer.statement.StatementView;
import mitt.WBank.PresenationLayer.Activties.SavedAccountMovementsActivity;
import mitt.WBank.PresenationLayer.Adapters.ArchivesStatementAdapter;
import mitt.WBank.PresenationLayer.base.BaseFragment;
import mitt.WBank.PresenationLayer.callbacks.CountListener;
import mitt.WBank.PresenationLayer.callbacks.FilterListener;
import mitt.WBank.PresenationLayer.callbacks.ScreenView;
import mitt.WBank.PresenationLayer.decoration.FragmentReplacer;
import mitt.WBank.R;
import mitt.WBank.injection.statement.ArchivesStatementInjector;

public class ArchivesAccountStatementFragment extends BaseFragment implements FilterListener {
    @BindView(R.id.archives_recyclerView)
    RecyclerView mArchivesAccountStatementRecyclerView;

    private FragmentManager fragmentManager;

    CountListener titleView;
    ScreenView progressView;
    /**
     * Filled by ArchivesStatementInjector in injectDependencies and used only after that.
     */
    StatementPresenter statementsPresenter;
    String typeAccount;

    public static ArchivesAccountStatementFragment newInstance(){
        return new ArchivesAccountStatementFragment();
    }

    private void injectDependencies() {
        final boolean isPro = isProductionBuild();
        ArchivesStatementInjector.getInstance().inject(this,isPro);
    }

    private void loadStatements() {
        statementsPresenter.attachView(new StatementView() {
            @Override
            public void showStatements(List<Statement> statements) {
                // An empty result replaces this fragment in frame_statement_account with a message
                // view instead of showing an empty list.
                if (statements.size()!=0) {
                    mArchivesAccountStatementRecyclerView.setVisibility(View.VISIBLE);
                    // This cast requires the presenter to pass an ArrayList; any other List type
                    // throws ClassCastException.
                    ArchivesStatementAdapter adapter = new ArchivesStatementAdapter(((ArrayList<Statement>) statements), ArchivesAccountStatementFragment.this);
                    mArchivesAccountStatementRecyclerView.setAdapter(adapter);
                }
                else{
                    FragmentReplacer.replaceWithAnimation(new ShowMessageFragment("لاتوجد اي محفوظات",R.raw.sad_search),fragmentManager,R.id.frame_statement_account);

                }
            }

            @Override
            public void onMessages(List<String> statementsBranches) {
                progressView.saveItems(statementsBranches);
            }

            @Override
            public void onErrorCodes(List<Integer> indices) {
                // Codes are converted to text by the ScreenView before being saved.
                progressView.saveItems(progressView.formatIndices(indices));

            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_archives_account_statement,container,false);
        super.bindViews(contentView);
        // Kept for the replacement done when no statements are returned.
        fragmentManager = getFragmentManager();
        titleView = (CountListener) getActivity();
        progressView = (ScreenView) getActivity();
        titleView.removeAt(R.string.title_archives_statements);
        if (getArguments() != null)
        {
            typeAccount = getArguments().getString("TypeAccount");
            // Arguments are read only once, so a later onCreateView on this instance reuses the
            // stored typeAccount.
            setArguments(null);
        }
        // Injection and attaching the view must come before filterStatements, so the reply has a
        // view to reach.
        injectDependencies();
        loadStatements();
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mArchivesAccountStatementRecyclerView.setLayoutManager(mLayoutManager);
        mArchivesAccountStatementRecyclerView.scheduleLayoutAnimation();
        // typeAccount may be null here if no TypeAccount argument was given.
        statementsPresenter.filterStatements(typeAccount);
        return contentView;
    }

    @Override
    public void filterItems(List<StatementEntry> groups, String name) {
        Intent savedAccountStatements = new Intent(getActivity(),SavedAccountMovementsActivity.class);
        // The list is cast to Serializable for the extra, so the concrete list passed in must be
        // serializable.
        savedAccountStatements.putExtra("accountStatements",(Serializable)groups);
        savedAccountStatements.putExtra("Name",name);
        startActivity(savedAccountStatements);
    }
}
