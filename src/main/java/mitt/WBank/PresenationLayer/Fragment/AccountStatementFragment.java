package mitt.WBank.PresenationLayer.Fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import mitt.WBank.PresenationLayer.base.BaseFragment;
import mitt.WBank.PresenationLayer.callbacks.ScreenView;
import mitt.WBank.R;

public class AccountStatementFragment extends BaseFragment {

    FragmentTransaction accountStatementFragmentManager;
    private Activity activity;
    ScreenView presenter;
    ArchivesAccountStatementFragment archivesFragment = ArchivesAccountStatementFragment.newInstance();
    MovementsOnAccountFragment movementsOnAccountFragment;



    public static AccountStatementFragment newInstance() {

        AccountStatementFragment fragment = new AccountStatementFragment();

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.account_statement_fragment, container, false);
        bindViews(root);

        // Whatever r() returns must implement ScreenView, or this cast throws ClassCastException.
        presenter = (ScreenView) r();
        // The child fragment is fully configured before it is handed to the transaction.
        movementsOnAccountFragment = MovementsOnAccountFragment.newInstance();
        movementsOnAccountFragment.setActivity(activity);
        movementsOnAccountFragment.setFragmentManager(x());
        accountStatementFragmentManager = v().a();
        // Custom animations apply only to operations added after this call, so it must stay ahead
        // of the chained calls.
        accountStatementFragmentManager.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
        accountStatementFragmentManager
                .b(R.id.frame_statement_account, movementsOnAccountFragment).b();
        if (m() != null) {


            Bundle bundle = new Bundle();
            bundle.putString("EMAIL", m().getString("EMAIL"));
            // Shown only when m() is non-null. The EMAIL value is appended on a new line.
            presenter.showMessage(presenter.formatMessage("لقد تم اضافة البريد الاكتروني بنجاح" + "\n" + m().getString("EMAIL")));
            g(null);

        }

        return root;


    }
}
