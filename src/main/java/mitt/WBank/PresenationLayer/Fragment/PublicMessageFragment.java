package mitt.WBank.PresenationLayer.Fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.List;

import mitt.WBank.ApplicationLayer.model.Notification;
import mitt.WBank.ApplicationLayer.messages.MessagesPresenterContract;
import mitt.WBank.ApplicationLayer.messages.MessagesView;
import mitt.WBank.InfrastructureLayer.config.AppConfig;
import mitt.WBank.PresenationLayer.Adapters.PublicMessageAdapter;
import mitt.WBank.PresenationLayer.base.BaseFragment;
import mitt.WBank.PresenationLayer.callbacks.ScreenView;
import mitt.WBank.PresenationLayer.callbacks.ValidationListener;
import mitt.WBank.PresenationLayer.decoration.LoadMoreOnAttachListener;
import mitt.WBank.R;
import mitt.WBank.injection.screens.PublicMessageScreenInjector;

@SuppressWarnings("ALL")
public class PublicMessageFragment extends BaseFragment {
    public static String TAG = "MainFragment";
    MessagesPresenterContract messagePresenter;
    Resources resources;

    @BindView(R.id.publicMessageRecyclerView)
    RecyclerView mPublicNotificationsRecyclerView;

    @BindView(R.id.text_erorr)
    TextView mMessageError;

    @BindView(R.id.view_box_is_empty)
    ViewGroup viewGroupBoxIsEmpty;

    PublicMessageAdapter adapter;
    ScreenView host;
    /**
     * Last page requested. It is 1-based and reset to 1 by loadFirstPage.
     */
    private int page;

    /**
     * True while a page request is outstanding. The scroll listener reads it through isValid, and
     * every presenter callback sets it back to false.
     */
    private boolean isLoading = false;

    /**
     * Set only by loadFirstPage and cleared by showMessages. Once any page has arrived, later
     * errors and warnings are not shown over the list.
     */
    private boolean errorsEnabled;

    public static PublicMessageFragment newInstance() {
        return new PublicMessageFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_public_message, container, false);
        super.bindViews(view);
        // getting references
        host = (ScreenView) getActivity();
        // Must run before setupPresenterCallbacks and loadFirstPage, which both use
        // messagePresenter; nothing in this class assigns that field.
        registerEventBus();
        // setup callbacks
        setupPresenterCallbacks();


        // Kept in a field because showErrorToast reads it from a timer callback long after this
        // method returns.
        resources = getActivity().getResources();
        // hide the box is empty
        viewGroupBoxIsEmpty.setVisibility(View.GONE);
        // Setup our recycler view
        setupRecyclerView();
        // Load the first page
        loadFirstPage();
        return view;
    }

    private void setupRecyclerView() {
        // Create a new linear  layout manager
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // Set the linear layout
        mPublicNotificationsRecyclerView.setLayoutManager(manager);
        mPublicNotificationsRecyclerView.scheduleLayoutAnimation();
        adapter = new PublicMessageAdapter(getActivity(), mPublicNotificationsRecyclerView);
        mPublicNotificationsRecyclerView.setAdapter(adapter);
        attachScrollListener();
    }

    private void attachScrollListener() {
        mPublicNotificationsRecyclerView.addOnChildAttachStateChangeListener(
                new LoadMoreOnAttachListener(mPublicNotificationsRecyclerView, new ValidationListener() {
                    @Override
                    public void validate() {
                        // checking if we can load more data
                        if (page + 1 <= AppConfig.statusCode) {
                            // show loading for the last item
                            // posted: this runs while the list lays out its rows, when the
                            // adapter may not announce a new row
                            mPublicNotificationsRecyclerView.post(adapter::showLoading);
                            // setting the new page
                            page = page + 1;
                            // set the is loading to true
                            isLoading = true;
                            // load the following page
                            messagePresenter.setCategory(page);

                        } else {
                            // no more pages to load
                            isLoading = false;
                        }
                    }

                    @Override
                    public boolean isValid() {
                        return isLoading;
                    }
                })
        );
    }

    private void setupPresenterCallbacks() {
        // setup the presenter callbacks
        messagePresenter.setView(new MessagesView() {
            @Override
            public void showEmpty() {
                new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("لا يمكن تشغيل التطبيق")
                        .setContentText("يبدو ان  Google Play Service لا تعمل او غير متوفرة")
                        .setConfirmText("تحميل")
                        .setConfirmClickListener(dialog -> openMarket(dialog))
                        .show();

            }

            private void openMarket(SweetAlertDialog dialog) {
                String appPackageName = PublicMessageFragment.this.getActivity().getPackageName();
                try {
                    // try to open the market
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    // if not found open the play store app directly
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms&hl=en")));
                }
            }

            @Override
            public void showMessages(List<Notification> messages) {
                isLoading = false;
                viewGroupBoxIsEmpty.setVisibility(View.GONE);
                // reset the errors
                errorsEnabled = false;
                // hide loading
                adapter.hideLoading();
                // add item
                adapter.addMessages(messages);
            }

            @Override
            public void showError(List<Notification> messages, String errorMessage) {
                isLoading = false;
                // hide loading
                adapter.hideLoading();
                // make sure error enabled
                if (errorsEnabled) {
                    mMessageError.setVisibility(View.VISIBLE);
                    mMessageError.setText(errorMessage);
                    viewGroupBoxIsEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void showWarning(List<Notification> messages, String warningMessage) {
                isLoading = false;
                // hide loading
                adapter.hideLoading();
                // make sure errors enabled
                if (errorsEnabled) {
                    viewGroupBoxIsEmpty.setVisibility(View.VISIBLE);
                    showErrorToast(warningMessage);
                }
            }
        });
    }

    private void registerEventBus() {
        PublicMessageScreenInjector
                // get the injector
                .getInstance()
                // inject our view to the injector
                .inject(this, isProductionBuild());
    }

    /**
     * Shows the message on orange for 2 seconds, then hides it and restores red. showError uses
     * the same view with whatever background is set.
     */
    private void showErrorToast(String errorMessage) {
        // change the background color of the text
        mMessageError.setBackgroundColor(resources.getColor(R.color.orange));
        // show the box error text error
        mMessageError.setVisibility(View.VISIBLE);
        mMessageError.setText(errorMessage);
        // countdown for 2 seconds
        new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                // The view may already show a newer message; this hides it regardless.
                mMessageError.setVisibility(View.GONE);
                // change the color to the original color
                mMessageError.setBackgroundColor(resources.getColor(R.color.red));
            }
        }.start();
    }


    /**
     * page = 1 here, so the first scroll-triggered request asks for page 2.
     */
    private void loadFirstPage() {
        // reset the page
        page = 1;
        // reset loading to true
        isLoading = true;
        // reset the errors
        errorsEnabled = true;
        // show loading
        adapter.showLoading();
        // hide the error text view
        mMessageError.setVisibility(View.GONE);
        // get public messages with the first page
        messagePresenter.setCategory(page);
    }
}
