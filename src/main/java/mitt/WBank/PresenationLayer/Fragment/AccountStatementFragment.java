/*
 * Shows an account statement screen by inflating its layout and placing a movements-on-account
 * child fragment into frame_statement_account with a slide animation. The child receives the child
 * fragment manager and this fragment's own arguments. When those arguments carry an "EMAIL"
 * string, the host activity, cast to ScreenView, is asked to show a fixed message followed by that
 * address, and the arguments are then cleared.
 */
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

        // Whatever getActivity() returns must implement ScreenView, or this cast throws
        // ClassCastException.
        presenter = (ScreenView) getActivity();
        movementsOnAccountFragment = MovementsOnAccountFragment.newInstance();
        movementsOnAccountFragment.setActivity(activity);
        movementsOnAccountFragment.setFragmentManager(getChildFragmentManager());
        // The account type ("TypeAccount") the host gave this screen is the statement's.
        movementsOnAccountFragment.setArguments(getArguments());
        // The transaction comes from getFragmentManager(), while the child itself gets the child
        // manager; setCustomAnimations must come before replace, because it applies only to
        // operations added after it.
        accountStatementFragmentManager = getFragmentManager().beginTransaction();
        accountStatementFragmentManager.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
        accountStatementFragmentManager
                .replace(R.id.frame_statement_account, movementsOnAccountFragment).commit();
        // Both checks are needed: getArguments() can be null, and a bundle without the key returns
        // null from getString.
        if (getArguments() != null && getArguments().getString("EMAIL") != null) {


            Bundle bundle = new Bundle();
            bundle.putString("EMAIL", getArguments().getString("EMAIL"));
            // Shown only when getArguments() is non-null. The EMAIL value is appended on a new
            // line.
            presenter.removeItems(presenter.loadItems("لقد تم اضافة البريد الاكتروني بنجاح" + "\n" + getArguments().getString("EMAIL")));
            // Clearing the arguments keeps the message from showing again when onCreateView runs
            // for a recreated view.
            setArguments(null);

        }

        return root;


    }
}
