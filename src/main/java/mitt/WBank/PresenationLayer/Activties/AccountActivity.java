/*
 * Account screen that shows the account fragment in the frame container under a collapsing
 * toolbar. onCreate titles the collapsing toolbar, builds a fresh transaction and fragment,
 * empties the back stack and commits the fragment. The callback methods called by hosted fragments
 * rerun that same rebuild (showToast), reshape the app bar (setLoading, setVisible), retitle it
 * (removeAt) or forward to the fragment (callSettingsFragment). The accountsFragment and
 * transaction fields are shared state: each commit needs a new pair from dismiss.
 */
package mitt.WBank.PresenationLayer.Activties;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.allattentionhere.fabulousfilter.AAH_FabulousFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import mitt.WBank.PresenationLayer.Fragment.TypeAccountsFragement;
import mitt.WBank.PresenationLayer.base.NavigationBaseActivity;
import mitt.WBank.PresenationLayer.callbacks.AuthMarker;
import mitt.WBank.PresenationLayer.callbacks.ChangeMarker;
import mitt.WBank.PresenationLayer.callbacks.CountListener;
import mitt.WBank.PresenationLayer.callbacks.SettingsNavigator;
import mitt.WBank.PresenationLayer.callbacks.TextListener;
import mitt.WBank.PresenationLayer.callbacks.ToggleListener;
import mitt.WBank.R;

public class AccountActivity extends NavigationBaseActivity implements AAH_FabulousFragment.Callbacks, com.mingle.viewhandler.MenuListViewHandler.OnFragmentInteractionListener, SettingsNavigator, ToggleListener, TextListener, AuthMarker, ChangeMarker, CountListener {
    /**
     * Both are replaced on every dismiss call, because a FragmentTransaction can be committed only
     * once and each commit here also needs a new fragment instance.
     */
    TypeAccountsFragement accountsFragment;
    FragmentTransaction transaction;
    @BindView(R.id.title_toolbar_textView)
    TextView mTitleToolbarTextView;
    @BindView(R.id.image_background)
    ImageView mImageBackgroundImageView;
    @BindView(R.id.appBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout mcollapsingToolbarLayout;

    /**
     * Only prepares the pair: it opens a transaction and creates the fragment but commits nothing,
     * so callers must call replace and commit themselves.
     */
    private void dismiss() {
        transaction = getSupportFragmentManager().beginTransaction();
        accountsFragment = TypeAccountsFragement.newInstance();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        super.setupToolbar(R.string.title_account, true, true, true);
        // Runs after setupToolbar so the collapsing title and its asset font are applied to the
        // toolbar that call just configured.
        onPrevious();

        super.setPendingMenuId(R.id.account_activity);
        overridePendingTransition(R.anim.enter_from_right, R.anim.slide_out_left);

        dismiss();
        // Clearing runs before the replace below, so the new fragment ends up as the only content
        // of the frame.
        clearBackStack();

        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
        transaction.replace(R.id.frame, accountsFragment).commit();
      // Hands the base class a method reference, so whatever the base triggers through it opens
      // the settings view of the current accountsFragment.
      setPresenter(this::callSettingsFragment);


    }



    private void onPrevious() {

        mcollapsingToolbarLayout.setTitleEnabled(true);
        mcollapsingToolbarLayout.setTitle("حسابي");
        // Each call loads the font from assets again; a missing asset file makes createFromAsset
        // throw.
        mcollapsingToolbarLayout.setCollapsedTitleTypeface(Typeface.createFromAsset(getAssets(), "fonts/artfont.otf"));
        mcollapsingToolbarLayout.setExpandedTitleTypeface(Typeface.createFromAsset(getAssets(), "fonts/artfont.otf"));

    }


    /**
     * popBackStack is asynchronous, so the entry count stays the same during the loop and one pop
     * is queued per entry; with 3 entries, 3 pops are queued.
     */
    private void clearBackStack() {

        FragmentManager fm = getSupportFragmentManager();
        for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
            fm.popBackStack();
        }
    }


    @Override
    public void onResult(Object str) {
        // Calls toString on the argument, so a null result throws here.
        Log.d("k9res", "onResult: " + str.toString());
        if (str.toString().equalsIgnoreCase("swiped_down")) {
        }
    }

    /**
     * Rebuilds the fragment like onCreate, but passes the given id under the
     * "CompleteTransferFromCard" argument key. setArguments has to come before commit so the new
     * fragment can read it.
     */
    @Override
    public void showToast(String transferID) {
        dismiss();
        clearBackStack();
        Bundle b = new Bundle();
        b.putString("CompleteTransferFromCard", transferID);
        accountsFragment.setArguments(b);
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);

        transaction.replace(R.id.frame, accountsFragment).commit();

    }

    /**
     * true expands the app bar, uses the taller expanded height and shows the login background
     * with the floating title hidden. false collapses it, uses the normal toolbar height, fills
     * the background with the primary colour and copies the collapsing title into the separate
     * title view.
     */
    @Override
    public void setLoading(boolean loading) {
       this.mAppBarLayout.setExpanded(loading, false);
        this.mAppBarLayout.setActivated(loading);
        final CoordinatorLayout.LayoutParams mparams = (CoordinatorLayout.LayoutParams) this.mAppBarLayout.getLayoutParams();
        // The height is read from the layout params object that the app bar already holds, for
        // example toolbar_expand_height when loading is true.
        mparams.height = (int) getResources().getDimension(loading ? R.dimen.toolbar_expand_height : R.dimen.toolbar_height);
        if (!loading) {

            this.mImageBackgroundImageView.setImageResource(R.color.colorPrimary);
            this.mImageBackgroundImageView.setBackgroundResource(R.color.colorPrimary);
            mTitleToolbarTextView.setVisibility(View.VISIBLE);
            mTitleToolbarTextView.setText(this.mcollapsingToolbarLayout.getTitle());
        } else {
            mTitleToolbarTextView.setVisibility(View.GONE);

            this.mImageBackgroundImageView.setImageResource(R.drawable.background_login);
            this.mImageBackgroundImageView.setBackgroundResource(R.drawable.background_login);
        }
    }
    /**
     * Only expands or collapses the bar and its activated state, without changing its height or
     * background as setLoading does.
     */
    @Override
    public void setVisible(boolean visible) {
        this.mAppBarLayout.setExpanded(visible, false);
        this.mAppBarLayout.setActivated(visible);
    }

    @Override
    public void callSettingsFragment() {
        accountsFragment.showSettingsAccountFragment();
    }

    /**
     * position is used as a string resource id: it goes to setupToolbar as the title and is
     * resolved to text for the collapsing title, so it must be a valid string id or getString
     * throws.
     */
    @Override
    public void removeAt(int position) {
        super.setupToolbar(position, true, true, true);
        this.mcollapsingToolbarLayout.setTitle(getApplicationContext().getResources().getString(position));
    }



}
