/*
 * Serves as the base for the app's screens, setting up the toolbar, navigation drawer,
 * badge-counting options menu, dialogs and a popup of pending and completed actions. onCreate
 * subscribes to the application's state stream and routes each event to badge or page updates on
 * the main thread, and onDestroy disposes the subscription. Static fields let the last screen to
 * run a setup method decide whether menu and drawer items are handled, and they keep badge counts
 * for later screens. Every touch goes through handleBackPress, which schedules or cancels the
 * logout check. showDialog tracks dialogs so that refresh can dismiss them.
 */
package mitt.WBank.PresenationLayer.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.MenuItemCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.mingle.sweetpick.SweetSheet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mitt.WBank.ApplicationLayer.Managers.Logout.LogoutAlarm;
import mitt.WBank.ApplicationLayer.model.IntHolders;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.StartApplication;
import mitt.WBank.InfrastructureLayer.preferences.SettingsManager;
import mitt.WBank.PresenationLayer.Activties.AccountActivity;
import mitt.WBank.PresenationLayer.Activties.MainActivity;
import mitt.WBank.PresenationLayer.Activties.PrivateMessageActivity;
import mitt.WBank.PresenationLayer.Activties.ProfileActivity;
import mitt.WBank.PresenationLayer.Activties.ServicesCustActivity;
import mitt.WBank.PresenationLayer.Activties.SignUpActivity;
import mitt.WBank.PresenationLayer.Adapters.FragmentListPagerAdapter;
import mitt.WBank.PresenationLayer.Fragment.ActionsPendingFragment;
import mitt.WBank.PresenationLayer.Fragment.LastActionsCompleteFragment;
import mitt.WBank.PresenationLayer.Fragment.MainFragment;
import mitt.WBank.PresenationLayer.TypefaceSpanCompat;
import mitt.WBank.PresenationLayer.callbacks.OffsetListener;
import mitt.WBank.PresenationLayer.callbacks.ScreenView;
import mitt.WBank.PresenationLayer.callbacks.SettingsNavigator;
import mitt.WBank.R;

public class NavigationBaseActivity extends AppCompatActivity implements ScreenView {
    /**
     * Static, so one value is shared by every screen: each setup method writes it, and
     * onOptionsItemSelected and handleBackPress read it, so the screen set up last decides for
     * all.
     */
    static boolean navigationEnabled;
    /**
     * Static; setupToolbar sets it and onCreateOptionsMenu reads it. setupSimpleToolbar leaves it
     * at whatever value an earlier screen set.
     */
    static boolean showOptionsMenu;
    SweetAlertDialog loadingDialog;
    /**
     * Static and set in onCreate to the newest screen; handleBackPress and the logout paths pass
     * it to LogoutAlarm.
     */
    static Activity currentActivity;
    /**
     * Static counter of touches since the logout check was last scheduled, shared by all screens.
     */
    static int backPressCount;
    SettingsManager startupChecker;
    public OffsetListener countPresenter;
    Toolbar toolbar;
    TextView titleTextView;
    ActionBar drawerToggle;
    DrawerLayout drawerLayout;
    NavigationView navigationView;
    SweetAlertDialog messageDialog;
    TextView serverBadgeView;
    TextView mailBadgeView;
    /**
     * Static so that a menu inflated later, on this screen or another, can re-apply the last count
     * received.
     */
    private static int serverBadgeCount;
    private static int mailBadgeCount;
    TabLayout tabLayout;
    ViewPager viewPager;
    private SweetSheet actionsPopup;
    private RelativeLayout actionsContainer;
    /**
     * View id, not an index, of the RelativeLayout the actions popup is built in; it must be set
     * before the server menu item is used.
     */
    int pendingMenuId;
    private SettingsNavigator presenter;
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    View currentFocusView = getCurrentFocus();
    /**
     * Holds every dialog passed to showDialog so that refresh can dismiss the ones still showing.
     */
    List<SweetAlertDialog> dialogQueue = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resets the Calligraphy default font from the font string resource each time any screen
        // is created.
        uk.co.chrisjenx.calligraphy.CalligraphyConfig.initDefault(new uk.co.chrisjenx.calligraphy.CalligraphyConfig.Builder()
                .setDefaultFontPath(this.getResources().getString(R.string.font))
                .setFontAttrId(R.attr.fontPath)
                .build()
        );
        // Screens created later replace this, so it always points at the most recently created
        // screen, even if that screen has since finished.
        currentActivity = this;

        // The subscription is held in disposables, the same object onDestroy calls clear() on.
        disposables.add(((StartApplication) this.getApplication()).getAppState().getStream().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), false, 100)
                .subscribe(it -> {
                    // Runs on the main thread because of observeOn above, which handleStateEvent
                    // needs because it changes views.
                    handleStateEvent(it);

                }));
    }

    /**
     * Dispatches on the event's holder type: FirstHolder sets the launcher icon badge,
     * FourthHolder the server badge, SecondHolder the mail badge, and ThirdHolder the slide index.
     * Other types are ignored.
     */
    private void handleStateEvent(Object event) {
        if (event instanceof IntHolders.FirstHolder) {
            IntHolders.FirstHolder intHolder = (IntHolders.FirstHolder) event;
            // A value of 0 goes through remove() instead of count(0).
            if (intHolder.getValue() == 0) {
                me.leolin.shortcutbadger.ShortcutBadger.with(getApplicationContext()).remove();
            } else {
                int totalCount = intHolder.getValue();
                me.leolin.shortcutbadger.ShortcutBadger.with(getApplicationContext()).count(totalCount);
            }

        } else if (event instanceof IntHolders.FourthHolder) {
            // Stores the count before showing it, because the badge view is null until the menu is
            // inflated. onCreateOptionsMenu then re-applies the stored value.
            serverBadgeCount = ((IntHolders.FourthHolder) event).getValue();
            setBadgeCount(serverBadgeView, serverBadgeCount);
        } else if (event instanceof IntHolders.SecondHolder) {
            mailBadgeCount = ((IntHolders.SecondHolder) event).getValue();
            setBadgeCount(mailBadgeView, mailBadgeCount);
        } else if (event instanceof IntHolders.ThirdHolder) {
            // Writes MainFragment's static slideIndex even when no listener is set; the listener
            // is told only if countPresenter was assigned.
            MainFragment.slideIndex = ((IntHolders.ThirdHolder) event).getValue();
            if (countPresenter != null) {
                countPresenter.onPageChanged(((IntHolders.ThirdHolder) event).getValue());
            }

        }
    }

    /**
     * Does nothing for a null badge, which happens when no menu has been inflated yet. Visibility
     * is changed only when it differs, so repeated events do not cause needless view updates.
     */
    private void setBadgeCount(TextView badge, int count) {
        if (badge != null) {
            if (count == 0) {
                if (badge.getVisibility() != View.GONE) badge.setVisibility(View.GONE);
            } else {
                // Caps the shown number at two digits: a count of 150 displays "99", while 7
                // displays "7".
                badge.setText(String.valueOf(Math.min(count, 99)));
                if (badge.getVisibility() != View.VISIBLE) badge.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // When showOptionsMenu is false, nothing is inflated and both badge views keep their
        // earlier references.
        if (showOptionsMenu) {
            getMenuInflater().inflate(R.menu.menu_main, menu);
            MenuItem item = menu.findItem(R.id.action_prosses_server);
            View actionView = MenuItemCompat.getActionView(item);
            MenuItem menuItem = menu.findItem(R.id.mail_box);
            View actionViewMailBox = MenuItemCompat.getActionView(menuItem);
            // Both action views use the same badge id, so each lookup is scoped to its own action
            // view to get the right one.
            serverBadgeView = actionView.findViewById(R.id.cart_badge);
            mailBadgeView = actionViewMailBox.findViewById(R.id.cart_badge);

            // Applies the counts stored by earlier events, which may have arrived before this menu
            // existed.
            setBadgeCount(serverBadgeView, serverBadgeCount);
            setBadgeCount(mailBadgeView, mailBadgeCount);

            // Menu items with a custom action view do not reach onOptionsItemSelected by
            // themselves, so their clicks are forwarded manually after the keyboard is hidden.
            actionView.setOnClickListener(v -> hideKeyboardAndSelectItemFromView(item, v));

            actionViewMailBox.setOnClickListener(v -> {
                hideKeyboardAndSelectItem(menuItem, v);
            });

        }
        return super.onCreateOptionsMenu(menu);
    }


    // Runs on every touch: while signed in, every second touch re-arms the logout check.
    public static void handleBackPress() {
        // With no cached token, or with navigation disabled, the pending logout check is cancelled
        // instead of rearmed.
        if (CachedBearerUpdater.token != null && navigationEnabled) {
            backPressCount++;
            // Example: the first touch leaves the counter at 1; the second reaches 2, schedules
            // the check and resets it to 0; the fourth schedules it again.
            if (backPressCount == 2) {
                LogoutAlarm.scheduleLogoutCheck(currentActivity);
                backPressCount = 0;
            }
        } else
            LogoutAlarm.cancelLogoutCheck(currentActivity);
    }

    /**
     * Returns the screen whose onCreate ran last; it may already be finishing.
     */
    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void refresh() {

        // Dismisses tracked dialogs that are still showing, then the latest loading dialog. Any
        // exception from a window that is gone is caught and ignored.
        try {
            for (SweetAlertDialog dialog : dialogQueue) {
                if (dialog.isShowing()) dialog.dismiss();
            }
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {

        }

    }

    /**
     * The id is a string resource for the title. navigation enables menu and drawer handling for
     * all screens through the static flag. options controls menu inflation. isBack, together with
     * a drawer in the layout, chooses the drawer icon.
     */
    protected void setupToolbar(int id, boolean isBack, boolean navigation, boolean options) {

        // The layout must already be set: the view lookups below would otherwise return null and
        // the title call would throw.
        ButterKnife.bind(this);

        navigationEnabled = navigation;
        showOptionsMenu = options;
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        titleTextView = (TextView) findViewById(R.id.title_toolbar_textView);
        titleTextView.setText(getApplicationContext().getResources().getString(id));
        toolbar.setTitle("");
        // AccountActivity keeps its own toolbar background and title visibility; every other
        // screen gets the primary colour and a visible title.
        if (!(this instanceof AccountActivity)) {
            toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            titleTextView.setVisibility(View.VISIBLE);
        }
        setSupportActionBar(toolbar);


        // Valid only after setSupportActionBar above; before that call getSupportActionBar returns
        // null.
        drawerToggle = getSupportActionBar();
        drawerLayout = findViewById(R.id.navigation_drawer_layout);
        navigationView = findViewById(R.id.navigation_view);


        // The drawer icon and drawer listener are used only when the layout has a NavigationView
        // and isBack is true.
        if (navigationView != null && isBack) {
            drawerToggle.setHomeAsUpIndicator(R.drawable.ic_menu_white_24dp);
            drawerToggle.setDisplayHomeAsUpEnabled(true);
            View toolbarView = navigationView.getHeaderView(0);
            TextView userName = toolbarView.findViewById(R.id.cust_name);
            TextView mobileNo = toolbarView.findViewById(R.id.class_name);


            // Applies the app font to each top-level item and to each item of its submenu, since
            // setting a font on a parent item does not restyle its submenu.
            Menu menu = navigationView.getMenu();
            for (int i = 0; i < menu.size(); i++) {
                MenuItem mi = menu.getItem(i);
                SubMenu subMenu = mi.getSubMenu();
                if (subMenu != null && subMenu.size() > 0) {
                    for (int j = 0; j < subMenu.size(); j++) {
                        MenuItem subMenuItem = subMenu.getItem(j);
                        applyMenuItemFont(subMenuItem);
                    }
                }
                applyMenuItemFont(mi);
            }

            if (navigationView != null) {
                setupNavigationListener(navigationView);
            }


            setupNavigationListener(navigationView);

        } else {
            // Without a drawer, or when isBack is false, the up arrow follows isBack and tapping
            // the navigation icon runs onBackPressed through goBack.
            drawerToggle.setDisplayHomeAsUpEnabled(false);
            drawerToggle.setDisplayHomeAsUpEnabled(isBack);
            drawerToggle.setDisplayHomeAsUpEnabled(isBack);
            toolbar.setNavigationOnClickListener(view -> goBack(view));

        }
    }


    /**
     * Must be called before the settings drawer item is chosen, because handleDrawerItem calls the
     * presenter without a null check.
     */
    public void setPresenter(SettingsNavigator presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the context so Calligraphy can apply fonts to inflated views, then installs
        // MultiDex for this context.
        super.attachBaseContext(uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper.wrap(newBase));
        androidx.multidex.MultiDex.install(this);
    }

    public void showDialog(SweetAlertDialog dialog) {

        try {
            // Adds the dialog before showing it, so the dialog stays tracked for refresh even if
            // show throws and the exception is ignored.
            dialogQueue.add(dialog);
            dialog.show();
        } catch (Exception e) {

        }

    }

    @Override
    public void showSnackbar(String msg, CoordinatorLayout parentLayout) {
        // Shows a long snackbar on a red background, with its text set in the app's asset font.
        Snackbar snackbar = Snackbar.make(parentLayout, msg, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(getResources().getColor(R.color.red));
        final TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/artfont.otf");
        textView.setTypeface(font);
        snackbar.show();
    }

    @Override
    public void setStatus(String status, boolean isCancelable) {
        // Builds a new progress dialog on each call. The older one stays in dialogQueue, so
        // refresh can still dismiss it.
        loadingDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        loadingDialog.getProgressHelper().setBarColor(Color.parseColor("#0277BD"));
        loadingDialog.setTitleText(status);
        loadingDialog.setCancelable(isCancelable);
        loadingDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
            }
        });

        loadingDialog.setOnShowListener(dialog -> styleTitleFont(dialog));

        // Goes through showDialog rather than show so that refresh can find this dialog.
        showDialog(loadingDialog);
    }

    private void goBack(View view) {
        onBackPressed();

    }

    @Override
    public ArrayList<String> loadItems(String id) {
        // Wraps the single id string in a one-element mutable list.
        ArrayList<String> items = new ArrayList<>(Arrays.asList(id));
        return items;
    }

    @Override
    public void saveItems(List<String> items) {
        // Error-style dialog. Its content is the items joined with a blank line between them, the
        // same way joinItems joins them.
        messageDialog = new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE);
        String result = null;
        // Example: ["a", "b"] builds "a\n\nb". An empty list leaves the content null.
        for (int i = 0; i < items.size(); i++) {
            if (result != null)
                result += "\n\n" + items.get(i);
            else
                result = items.get(i);
        }
        messageDialog.setTitleText("رسالة تنبيه");
        messageDialog.setContentText(result);
        messageDialog.setConfirmText("موافق");
        // The confirm button cancels messageDialog, the field, which is the latest message dialog
        // built on this screen.
        messageDialog.setConfirmClickListener(dialog -> cancelMessage(dialog));
        messageDialog.setOnShowListener(dialog -> styleWarningDialog(dialog));
        showDialog(messageDialog);

    }

    @Override
    public List<String> formatIndices(List<Integer> indices) {
        List<String> itemsAsStrings = new ArrayList<>();
        for (int i = 0; i < indices.size(); i++) {
            itemsAsStrings.add(getResources().getString(indices.get(i)));
        }
        return itemsAsStrings;
    }

    @Override
    public String joinItems(List<String> items) {
        // Returns null for an empty list. Otherwise it returns the items separated by blank lines,
        // for example ["x"] gives "x".
        String result = null;
        for (int i = 0; i < items.size(); i++) {
            if (result != null)
                result += "\n\n" + items.get(i);
            else
                result = items.get(i);

        }
        return result;

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Counts every MotionEvent, so one tap, with a down and an up event, already advances the
        // logout counter by two.
        handleBackPress();
        return super.dispatchTouchEvent(event);
    }

    /**
     * Sets only the title and colour, with no support action bar. It turns drawer and menu
     * handling off for every screen through the static flag.
     */
    protected void setupSimpleToolbar(int id) {
        ButterKnife.bind(this);
        navigationEnabled = false;
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(getApplicationContext().getResources().getColor(R.color.colorPrimary));
        titleTextView = (TextView) findViewById(R.id.title_toolbar_textView);
        titleTextView.setVisibility(View.VISIBLE);
        titleTextView.setText(getApplicationContext().getResources().getString(id));
    }

    @Override
    public void removeItems(List<String> items) {
        // A null list shows nothing. Otherwise it builds a success-style dialog with the items
        // joined by blank lines.
        if (items != null) {
            String result = null;
            messageDialog = new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE);
            for (int i = 0; i < items.size(); i++) {
                if (result != null)
                    result += "\n\n" + items.get(i);
                else
                    result = items.get(i);
            }
            messageDialog.setTitleText("رسالة تنبيه");
            messageDialog.setContentText(result);
            messageDialog.setConfirmText("موافق");
            messageDialog.setConfirmClickListener(dialog -> dismissMessage(dialog));
            // Sizes the window to its content; the message's layout is set to wrap content as well
            // once the dialog is shown.
            messageDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            messageDialog.setOnShowListener(dialog -> applyAlertFont(dialog));
            showDialog(messageDialog);

        }

    }

    private void applyAlertFont(DialogInterface dialog) {
        // Reads views from the messageDialog field rather than the dialog passed in, so it styles
        // the latest message dialog.
        TextView title = (TextView) messageDialog.findViewById(R.id.title_text);
        TextView message = (TextView) messageDialog.findViewById(R.id.content_text);
        Button confirmButton = (Button) messageDialog.findViewById(R.id.confirm_button);
        // setTextAlignment exists only from API 17, so older devices keep the default alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            message.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        message.setLayoutParams(params);
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/artfont.otf");
        title.setTypeface(font);
        message.setTypeface(font);
        confirmButton.setTypeface(font);
    }

    /**
     * Stores the id of the container the actions popup will be built in when the server menu item
     * is next opened.
     */
    public void setPendingMenuId(int id) {
        pendingMenuId = id;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs the settings check each time the screen comes back from the stopped state.
        startupChecker = new SettingsManager(this);
        startupChecker.check();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the state-stream subscription so that events no longer reach this destroyed
        // screen's views.
        disposables.clear();
    }

    public boolean isRealProduction() {
        // Reads the same boolean resource as BaseFragment.isProductionBuild.
        return getResources().getBoolean(R.bool.isRealProducation);
    }

    protected void setupWithoutToolbar() {
        ButterKnife.bind(this);
        // Keeps the soft keyboard hidden when the screen opens, and turns drawer and menu handling
        // off for all screens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        navigationEnabled = false;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // When navigation is disabled no item is handled here, but super is still called for every
        // item.
        if (navigationEnabled) {
            switch (item.getItemId()) {
                case R.id.action_prosses_server:
                    // When no popup exists or it is hidden, a new one is built in the
                    // pendingMenuId container; the toggle call then acts on the popup.
                    if (actionsPopup == null || !actionsPopup.isShow()) {
                        removeAt(pendingMenuId);
                    } else {
                        actionsPopup.dismiss();
                    }
                    actionsPopup.toggle();
                    break;
                case R.id.action_log_out:
                    showLogoutDialog();
                    break;
                case R.id.mail_box:
                    if (!(this instanceof PrivateMessageActivity)) {
                        Intent intent = new Intent(this, PrivateMessageActivity.class);
                        this.startActivity(intent);
                    }
                    break;
                case android.R.id.home:
                    // Marks the drawer entry that matches this screen by position (0 account, 3
                    // private messages, 4 services) before opening the drawer. drawerLayout comes
                    // from setupToolbar.
                    if (!drawerLayout.isDrawerOpen(Gravity.START)) {
                        if (this instanceof AccountActivity) navigationView.getMenu().getItem(0).setChecked(true);
                        else if (this instanceof PrivateMessageActivity) navigationView.getMenu().getItem(3).setChecked(true);
                        else if (this instanceof ServicesCustActivity) navigationView.getMenu().getItem(4).setChecked(true);
                        drawerLayout.openDrawer(Gravity.START);
                    }
                    break;
            }
        }


        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns true for every item, so the drawer always treats the selection as handled. Known
     * items close the drawer afterwards; unknown items leave it open.
     */
    private boolean handleDrawerItem(MenuItem menuItem) {
        Intent intent;
        switch (menuItem.getItemId()) {

            case R.id.item_navigation_drawer_settings:
                // Delegates to the presenter given through setPresenter.
                presenter.callSettingsFragment();
                break;

            case R.id.item_navigation_drawer_inbox:
                // Finishes this screen and pops its fragment back stack, returning to whatever
                // screen lies beneath it.
                finish();
                onPrevious();
                menuItem.setChecked(true);
                break;


            case R.id.item_navigation_drawer_profile:
                if (!(this instanceof ProfileActivity)) {
                    intent = new Intent(this, ProfileActivity.class);
                    startActivity(intent);
                    menuItem.setChecked(true);
                } else menuItem.setChecked(true);
                break;


            case R.id.item_navigation_drawer_drafts:
                if (!(this instanceof PrivateMessageActivity)) {
                    // Pops the fragment back stack before opening the private message screen.
                    onPrevious();
                    intent = new Intent(this, PrivateMessageActivity.class);
                    startActivity(intent);
                    menuItem.setChecked(true);
                } else menuItem.setChecked(true);
                break;


            case R.id.item_navigation_drawer_help_and_feedback:
                // This drawer entry opens the logout confirmation dialog, not a separate screen.
                showLogoutDialog();
                menuItem.setChecked(true);
                break;

            default:
                return true;

        }
        drawerLayout.closeDrawer(Gravity.START);
        return true;
    }

    public void showLogoutDialog() {
        // Shown directly rather than through showDialog, so refresh does not dismiss it.
        // Confirming leads to resetView.
        SweetAlertDialog dialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
        dialog.setTitleText("تسجيل الخروج");
        dialog.setContentText("هل انت متاكد من تسجيل الخروج");
        dialog.setCancelText("الغاء");
        dialog.setConfirmText("موافق");
        dialog.showCancelButton(true);
        dialog.setCancelClickListener(dialog1 -> cancelDialog(dialog1));
        dialog.setConfirmClickListener(dialog12 -> onConfirmLogout(dialog12));
        dialog.setOnShowListener(adialog -> styleConfirmDialog(adialog));
        dialog.show();
    }

    private void dismiss() {
        // Walks the tab strip, the TabLayout's first child, and sets the asset font on every
        // TextView inside each tab. It must run after the tabs are added.
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(
                            Typeface.createFromAsset(
                                    getAssets(), "fonts/artfont.otf"));
                }
            }
        }
    }


    private void cancelMessage(SweetAlertDialog dialog) {
        // Cancels the messageDialog field, not the dialog passed to the listener.
        messageDialog.cancel();

    }

    private void dismissMessage(SweetAlertDialog dialog) {
        // Dismisses the messageDialog field, not the dialog passed to the listener.
        messageDialog.dismiss();
    }

    private void styleConfirmDialog(DialogInterface dia) {
        // Sets the asset font on the title, the message and both buttons of the logout
        // confirmation dialog.
        SweetAlertDialog dialog = (SweetAlertDialog) dia;
        TextView title = (TextView) dialog.findViewById(R.id.title_text);
        TextView message = (TextView) dialog.findViewById(R.id.content_text);
        Button okBtn = (Button) dialog.findViewById(R.id.confirm_button);
        Button cancelBtn = (Button) dialog.findViewById(R.id.cancel_button);
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/artfont.otf");
        title.setTypeface(font);
        message.setTypeface(font);
        okBtn.setTypeface(font);
        cancelBtn.setTypeface(font);
    }

    private void styleTitleFont(DialogInterface dialog) {
        // Styles only the title, because a progress dialog built by setStatus shows no other text.
        TextView title = (TextView) ((SweetAlertDialog) dialog).findViewById(R.id.title_text);
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/artfont.otf");
        title.setTypeface(font);
    }

    private void styleWarningDialog(DialogInterface dia) {
        SweetAlertDialog dialog = (SweetAlertDialog) dia;
        TextView title = (TextView) dialog.findViewById(R.id.title_text);
        TextView message = (TextView) dialog.findViewById(R.id.content_text);
        Button okBtn = (Button) dialog.findViewById(R.id.confirm_button);
        // Allows several lines so the items joined with "\n\n" appear on separate lines.
        message.setSingleLine(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            message.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        message.setLayoutParams(params);
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/artfont.otf");
        title.setTypeface(font);
        message.setTypeface(font);
        okBtn.setTypeface(font);

    }

    private void applyMenuItemFont(MenuItem mi) {
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/artfont.otf");
        SpannableString mNewTitle = new SpannableString(mi.getTitle());
        // The span covers the whole title from index 0 to its length, so every character uses the
        // asset font.
        mNewTitle.setSpan(new TypefaceSpanCompat("", font), 0, mNewTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mi.setTitle(mNewTitle);
    }

    private static void cancelDialog(SweetAlertDialog dialog) {
        dialog.cancel();
    }

    @Override
    public void updateView() {
        // Opens MainActivity, pops the fragment back stack, finishes this screen, then clears the
        // token. Once the token is gone, handleBackPress cancels the check on every touch.
        startActivity(new Intent(this, MainActivity.class));
        onPrevious();
        finish();
        CachedBearerUpdater.clearToken();
        LogoutAlarm.cancelLogoutCheck(currentActivity);
    }

    private void onConfirmLogout(SweetAlertDialog dialog) {
        resetView();
    }

    @Override
    public void resetView() {
        // Runs the same steps as updateView, but opens SignUpActivity instead. It is reached from
        // the logout confirmation.
        startActivity(new Intent(this, SignUpActivity.class));
        onPrevious();
        finish();
        CachedBearerUpdater.clearToken();
        LogoutAlarm.cancelLogoutCheck(currentActivity);
    }

    private void onPrevious() {
        FragmentManager fm = getSupportFragmentManager();
        // Calls popBackStack once for each entry counted, with the count read on each pass.
        for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
            fm.popBackStack();
        }

    }

    @Override
    public void onBackPressed() {
        // Back closes the actions popup first, if it is showing; only otherwise does the screen
        // handle back itself.
        if (actionsPopup != null && actionsPopup.isShow()) {
            actionsPopup.dismiss();
        } else
            super.onBackPressed();
    }

    // Builds the popup with the pending and completed actions tabs inside the given container.
    private void removeAt(int position) {
        // The cast requires the view with pendingMenuId to be a RelativeLayout; a missing id gives
        // null here.
        actionsContainer = (RelativeLayout) findViewById(position);
        actionsPopup = new SweetSheet(actionsContainer);
        com.mingle.sweetpick.CustomDelegate quickAction = new com.mingle.sweetpick.CustomDelegate(true, com.mingle.sweetpick.CustomDelegate.AnimationType.DuangAnimation);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_actions_on_account, null, false);
        tabLayout = (TabLayout) view.findViewById(R.id.tab_layout_actions_on_account);
        viewPager = (ViewPager) view.findViewById(R.id.view_pager_actions_on_account);
        // Each call inflates new tabs, a new pager and a new adapter, so nothing is kept from an
        // earlier popup.
        setupViewPager(viewPager);
        quickAction.setCustomView(view);
        actionsPopup.setDelegate(quickAction);
    }

    private void setupViewPager(ViewPager viewPager) {
        // The tabs are added in the same order as the fragments below, so tab index 0 matches the
        // pending page and index 1 the completed page.
        tabLayout.addTab(tabLayout.newTab().setText("العمليات تحت الاجراء"));
        tabLayout.addTab(tabLayout.newTab().setText("العمليات المكتملة"));
        dismiss();
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(ActionsPendingFragment.newInstance());
        adapter.addFragment(LastActionsCompleteFragment.newInstance());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // Together with the page listener above, keeps the pager and the tabs in step in both
        // directions.
        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }

    private void setupNavigationListener(NavigationView navigationView) {
        // Sends every drawer selection to handleDrawerItem, whose return value marks it as
        // handled.
        navigationView.setNavigationItemSelectedListener(menuItem -> handleDrawerItem(menuItem));
    }

    private void hideKeyboardAndSelectItemFromView(MenuItem item, View view) {

        InputMethodManager inputManager = (InputMethodManager) NavigationBaseActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard using the content view's window token, and only when that view
        // exists, then handles the item as if the menu had selected it.
        if (getWindow().getDecorView().findViewById(android.R.id.content) != null) {
            inputManager.hideSoftInputFromWindow(getWindow().getDecorView().findViewById(android.R.id.content).getWindowToken(), 0);
        }
        onOptionsItemSelected(item);
    }

    private void hideKeyboardAndSelectItem(MenuItem item, View view) {

        InputMethodManager inputManager = (InputMethodManager) NavigationBaseActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Same as hideKeyboardAndSelectItemFromView; it is used for the mail box action view.
        if (getWindow().getDecorView().findViewById(android.R.id.content) != null) {
            inputManager.hideSoftInputFromWindow(getWindow().getDecorView().findViewById(android.R.id.content).getWindowToken(), 0);
        }
        onOptionsItemSelected(item);

    }
}
