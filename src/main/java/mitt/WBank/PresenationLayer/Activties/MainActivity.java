/*
 * Home screen with a bottom navigation bar and one frame that shows a single fragment at a time.
 * onCreate binds the views, creates the fragments, fills the bar and posts an intro sequence. In
 * that sequence the logo slides over, the two titles fade in and the bar rises from the bottom.
 * Only when that last animation ends does the bar get its click listener. Tab clicks and fragment
 * callbacks go through selectTab, which begins the shared transaction that the show methods
 * commit, and onResume and back both return to the main fragment, tracked by selectedTab.
 */
package mitt.WBank.PresenationLayer.Activties;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luseen.spacenavigation.SpaceItem;
import com.luseen.spacenavigation.SpaceNavigationView;
import com.luseen.spacenavigation.SpaceOnClickListener;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mitt.WBank.ApplicationLayer.model.Notification;
import mitt.WBank.ApplicationLayer.model.ServiceClassification;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.PresenationLayer.Fragment.CurrenciesFragment;
import mitt.WBank.PresenationLayer.Fragment.MainFragment;
import mitt.WBank.PresenationLayer.Fragment.MapFragment;
import mitt.WBank.PresenationLayer.Fragment.MobiCashDealersFragment;
import mitt.WBank.PresenationLayer.Fragment.PublicMessageFragment;
import mitt.WBank.PresenationLayer.base.NavigationBaseActivity;
import mitt.WBank.PresenationLayer.callbacks.AmountBinder;
import mitt.WBank.PresenationLayer.callbacks.ClearMarker;
import mitt.WBank.PresenationLayer.callbacks.ListView2;
import mitt.WBank.R;

public class MainActivity extends NavigationBaseActivity implements Animation.AnimationListener, com.mingle.viewhandler.MenuListViewHandler.OnFragmentInteractionListener, ListView2, AmountBinder, ClearMarker {

    private MobiCashDealersFragment dealersFragment;
    private MapFragment mapFragment;
    private PublicMessageFragment publicMessageFragment;
    private MainFragment mainFragment;
    private androidx.fragment.app.Fragment currentFragment;
    private CurrenciesFragment currenciesFragment;
    /**
     * The same object as this, set in initFragments so the anonymous listener inside animateLogo
     * can register the activity as the AnimationListener of the bar animation.
     */
    private MainActivity self;
    // index of the selected bottom bar tab; 4 stands for the centre (main) button
    private int selectedTab = 4;
    /**
     * showPublicMessages, showCurrencies and showDealers use this without beginning it, so they
     * must follow a fresh beginTransaction, as selectTab provides. showMapFragment and
     * showMainFragment begin their own.
     */
    private FragmentTransaction transaction;
    /**
     * Builds a new MapFragment on each call and slides it into the frame.
     */
    private void showMapFragment(){
        mapFragment = MapFragment.newInstance();
        transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
        transaction.replace(R.id.frame, mapFragment).commit();
    }
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.bottomBar)
    SpaceNavigationView mBottomBar;
    @BindView(R.id.main_activity)
    RelativeLayout main_activity;
    @BindView(R.id.frame)
    FrameLayout mframelayoutLinearLayout;
    @BindView(R.id.logo_layout)
    LinearLayout mlogolayoutLinearLayout;
    @BindView(R.id.title1)
    TextView title1;
    @BindView(R.id.title2)
    TextView title2;

    /**
     * Dropping the map reference keeps showDealers from trying to remove a map that is no longer
     * shown.
     */
    private void showPublicMessages() {
        mapFragment = null;
        publicMessageFragment = PublicMessageFragment.newInstance();
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
        transaction.replace(R.id.frame, publicMessageFragment).commit();
    }

    private void showMainFragment() {
        mapFragment = null;
        // Set here as well, so every caller, including onResume and back, leaves selectedTab on
        // the centre index.
        selectedTab = 4;
        mainFragment = MainFragment.newInstance();
        transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, mainFragment).commit();
        currentFragment = mainFragment;
    }

    /**
     * Called only from onAnimationEnd, so taps on the bar before the intro sequence finishes have
     * no handler.
     */
    private void setupBottomBarListener() {
        mBottomBar.setSpaceOnClickListener(new SpaceOnClickListener() {
            @Override
            public void onCentreButtonClick() {
                showMainFragment();
                selectedTab = 4;
            }

            @Override
            public void onItemClick(int n, String itemName) {
                selectTab(n);
            }

            @Override
            public void onItemReselected(int n, String l) {

            }
        });
    }

    /**
     * popBackStack is asynchronous, so the entry count does not drop while the loop runs, and one
     * pop is scheduled per entry.
     */
    private void clearBackStack() {
        FragmentManager manager = getSupportFragmentManager();
        for (int i = 0; i < manager.getBackStackEntryCount(); i++) {
            manager.popBackStack();
        }
    }

    private void animateLogo() {
        AnimatorSet set = new AnimatorSet();

        // Both offsets are measured when the animation is built. With the logo at x 100 and width
        // 200 in a 1080-wide unpadded parent, Right is 780, so translationX moves the logo 780
        // pixels right over 400 ms.
        set.playSequentially(ObjectAnimator
                .ofPropertyValuesHolder(logo, PropertyValuesHolder.ofFloat("translationX", (float) getRelativeOffsets(main_activity, logo).get("Right")), PropertyValuesHolder.ofFloat("translationY", (float) getRelativeOffsets(main_activity, this.logo).get("Top")))
                .setDuration(400));
        set.start();
        set.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                // A single fade animation object drives both titles, so they fade in together.
                Animation fadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
                fadeInAnimation.setStartOffset(0);
                fadeInAnimation.setDuration(300);
                title1.setVisibility(View.VISIBLE);
                title1.startAnimation(fadeInAnimation);
                title2.setVisibility(View.VISIBLE);
                title2.startAnimation(fadeInAnimation);

                fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The bar stays hidden until this point. The frombottom animation's
                        // listener is self, whose onAnimationEnd attaches the bar's click
                        // listener.
                        mBottomBar.setVisibility(View.VISIBLE);
                        Animation fadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.frombottom);
                        fadeInAnimation.setStartOffset(0);
                        mBottomBar.startAnimation(fadeInAnimation);
                        fadeInAnimation.setDuration(200);
                        fadeInAnimation.setAnimationListener(self);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        });
    }

    private void setupBottomBar(Bundle savedInstanceState) {
        // Adds four items plus a selectable centre button; selectTab treats positions 0 to 3 as
        // dealers, currencies, public messages and the account screen, and selectedTab uses 4 for
        // the centre.
        mBottomBar.initWithSaveInstanceState(savedInstanceState);
        mBottomBar.addSpaceItem(new SpaceItem("", R.drawable.ic_main_icon_location));
        mBottomBar.addSpaceItem(new SpaceItem("", R.drawable.ic_money));
        mBottomBar.addSpaceItem(new SpaceItem("", R.drawable.ic_mailbox_main_icon));
        mBottomBar.addSpaceItem(new SpaceItem("", R.drawable.ic_user));
        mBottomBar.setCentreButtonSelectable(true);
        mBottomBar.setCentreButtonSelected();
    }

    /**
     * n comes from a bar item click or from removeAt: 0 shows dealers, 1 currencies, 2 public
     * messages, 3 the account screen and 5 the map. Any other value only records selectedTab.
     */
    private void selectTab(int n) {
        selectedTab = n;
        mBottomBar.setSelected(true);
        // Begun here for the show methods that expect it; the account and map branches do not use
        // it.
        transaction = getSupportFragmentManager().beginTransaction();
        if (n == 2) {
            showPublicMessages();
        } else if (n == 0) {
            showDealers();

        } else if (n == 1) {
            showCurrencies();
        } else if (n == 3) {
            openAccount();
        } else if (n == 5) {
            onPrevious();
        }
    }

    /**
     * Every tab switch replaces the fragments built here with new instances. This method also sets
     * self, which the listener chain in animateLogo needs, so it must run before
     * startLogoAnimation.
     */
    private void initFragments() {
        dealersFragment = MobiCashDealersFragment.newInstance();
        mainFragment = MainFragment.newInstance();
        currenciesFragment = CurrenciesFragment.newInstance();
        publicMessageFragment = PublicMessageFragment.newInstance();
        mapFragment = MapFragment.newInstance();
        self = this;
    }

    private void startLogoAnimation() {
        final MainActivity activity =this;
        // Posting waits until the root layout has been measured, so getX, getWidth and the parent
        // size read by getRelativeOffsets hold real values instead of zero.
        main_activity.post(()->activity.animateLogo());
    }

    private void openAccount() {
        Intent intent;
        // A null cached token is treated as signed out: the fragment references are dropped and
        // SignUpActivity opens instead of AccountActivity.
        if (CachedBearerUpdater.token == null) {
            publicMessageFragment = null;
            dealersFragment = null;
            currenciesFragment = null;
            mapFragment = null;
            intent = new Intent(MainActivity.this, SignUpActivity.class);
        } else
            intent = new Intent(MainActivity.this, AccountActivity.class);
        startActivity(intent);
    }

    private void showCurrencies() {
        mapFragment = null;
        currenciesFragment = CurrenciesFragment.newInstance();
        // The cast picks the ClearMarker side of this activity as the callback handed to the
        // currencies fragment.
        currenciesFragment.setListCallback((ClearMarker) this);
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
        transaction.replace(R.id.frame, currenciesFragment).commit();
    }

    private void showDealers() {
        dealersFragment = MobiCashDealersFragment.newInstance();
        // When the map is visible, the same transaction removes it before the dealers fragment
        // takes the frame, and the map reference is then cleared.
        if(mapFragment != null && mapFragment.isShowing()){
            transaction.remove(mapFragment).replace(R.id.frame, dealersFragment).commit();
            mapFragment = null;
        }
        else
            transaction.replace(R.id.frame, dealersFragment).commit();
    }

    // distances the view can move to reach each padded edge of its parent
    public Map getRelativeOffsets(ViewGroup parent, View v) {
        // For a 1080 by 1920 parent with no padding and a 200 by 200 view at x 100, y 100: Left is
        // -100, Right 780, Top -(1920 - 200 - 100) = -1620, Bottom 100.
        float left = -(v.getX() - parent.getPaddingLeft());
        float right = parent.getWidth() - parent.getPaddingRight() - v.getX() - v.getWidth();
        float top = -(parent.getHeight() - parent.getPaddingTop() - v.getHeight() - v.getY());
        float bottom = v.getY() - parent.getPaddingBottom();

        // The map is raw and holds Float values; animateLogo casts its Right and Top entries to
        // float.
        Map result = new HashMap();
        result.put("Left", left);
        result.put("Right", right);
        result.put("Top", top);
        result.put("Bottom", bottom);
        return result;
    }

    @Override
    public void showItems(List<ServiceClassification> items) {
        Intent intent = new Intent(MainActivity.this, BankPackagesActivity.class);
        // The cast requires the runtime list to be Serializable, for example an ArrayList, or it
        // throws ClassCastException.
        intent.putExtra("ClassificationType", (Serializable) items);
        startActivity(intent);
    }

    @Override
    public void bindAmount(Notification notification, TextView date, TextView date2) {
        Intent intent = new Intent(this, BoxPublicMessageActivity.class);
        intent.putExtra("Message", notification);
        // The message goes under the "Message" key that BoxPublicMessageActivity reads, and both
        // TextViews become shared elements named "profile".
        startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this, Pair.create(date2, "profile"), Pair.create(date, "profile")).toBundle());
    }

    @Override
    public void removeAt(int position) {
        // Lets a fragment switch tabs with the same indices as selectTab, including 5 for the map.
        selectTab(position);
    }

    @Override
    public void dismiss() {
        startActivity(new Intent(this, AboutApplicationActivity.class));
    }

    public void onPrevious() {
        showMapFragment();
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Runs when the bar's frombottom animation ends, because self is that animation's
        // listener.
        setupBottomBarListener();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        super.setPendingMenuId(R.id.main_activity);

        initFragments();
        setupBottomBar(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.drawable.whitecolorbackground);
        startLogoAnimation();
    }


    @Override
    public boolean onKeyDown(int key, KeyEvent event) {
        // Back from any tab other than the centre returns to the main fragment and consumes the
        // event. From the main fragment it clears the back stack and finishes, then still passes
        // the key to super.
        if (key == KeyEvent.KEYCODE_BACK) {
            if (selectedTab != 4) {
                showMainFragment();
                selectedTab = 4;
                mBottomBar.setCentreButtonSelected();
                return true;
            }
            clearBackStack();
            finish();
        }
        return super.onKeyDown(key, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume, including a return from another screen, goes back to the main fragment and
        // the centre button, so the tab shown before leaving is not kept.
        selectedTab = 4;
        mBottomBar.setCentreButtonSelected();
        showMainFragment();
    }

    @Override
    public void refreshList() {
        startActivity(new Intent(MainActivity.this, ContactusActivity.class));
    }

}
