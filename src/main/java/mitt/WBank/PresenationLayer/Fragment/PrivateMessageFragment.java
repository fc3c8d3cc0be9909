/*
 * Lists private notifications page by page in a RecyclerView, with an empty-box view and an error
 * text for failures. onCreateView works in a fixed order: registerBus runs before
 * bindPresenterCallbacks, which uses the presenter field, then the recycler and adapter are set
 * up, then loadFirstPage requests page 1. A child-attach listener requests further pages while the
 * page count allows, and each MessageListView callback clears the loading flag and hides the
 * adapter's loading footer. Error displays appear only until the first successful page, because
 * showMessages switches showError off.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

import mitt.WBank.ApplicationLayer.model.Notification;
import mitt.WBank.ApplicationLayer.messages.list.MessageListPresenter;
import mitt.WBank.ApplicationLayer.messages.list.MessageListView;
import mitt.WBank.InfrastructureLayer.config.AppConfig;
import mitt.WBank.PresenationLayer.Adapters.PublicMessagesAdapter;
import mitt.WBank.PresenationLayer.base.BaseFragment;
import mitt.WBank.PresenationLayer.callbacks.ScreenView;
import mitt.WBank.PresenationLayer.callbacks.ValidationListener;
import mitt.WBank.PresenationLayer.decoration.LoadMoreOnAttachListener;
import mitt.WBank.R;
import mitt.WBank.binding.PrivateMessageController;

public class PrivateMessageFragment extends BaseFragment {

    public static String TAG = "MainFragment";

    MessageListPresenter privateMessagePresenter;
    ScreenView host;
    @BindView(R.id.text_erorr)
    TextView mMessageError;
    @BindView(R.id.view_box_is_empty)
    ViewGroup viewGroupBoxIsEmpty;
    @BindView(R.id.publicMessageRecyclerView)
    RecyclerView mPrivateNotificationsRecyclerView;
    PublicMessagesAdapter adapter;
    /**
     * True while a page request is outstanding. isValid() passes this value to the load-more
     * listener.
     */
    private boolean loading;
    /**
     * The last page requested. loadFirstPage sets it to 1, and it grows by one with each further
     * request.
     */
    private int page;
    /**
     * Set true in onCreateView and false on the first successful list. While it is false, the
     * error and notice callbacks only hide the footer and clear loading.
     */
    private boolean showError;
    /**
     * Taken from the activity in loadFirstPage. showErrorBanner reads it, so the banner needs
     * loadFirstPage to have run first.
     */
    Resources resources;

    public static PrivateMessageFragment newInstance() {
        return new PrivateMessageFragment();
    }


    private void setupRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mPrivateNotificationsRecyclerView.setLayoutManager(layoutManager);
        mPrivateNotificationsRecyclerView.scheduleLayoutAnimation();
        adapter = new PublicMessagesAdapter(getActivity(), mPrivateNotificationsRecyclerView);
        mPrivateNotificationsRecyclerView.setAdapter(adapter);
        addPagination();
    }

    private void addPagination() {
        mPrivateNotificationsRecyclerView.addOnChildAttachStateChangeListener(new LoadMoreOnAttachListener(mPrivateNotificationsRecyclerView,
                new ValidationListener() {
                    @Override
                    public void validate() {
                        // request the next page only while the page limit is not reached
                        if (page + 1 <= AppConfig.statusCode) {
                            adapter.showLoadingFooter();
                            page++;
                            loading = true;
                            // page and loading are updated before the request, so a callback that
                            // arrives right away sees the new values.
                            privateMessagePresenter.openMessage(page);
                        } else {
                            loading = false;
                        }
                    }

                    @Override
                    public boolean isValid() {
                        return loading;
                    }
                }));
    }

    private void bindPresenterCallbacks() {
        privateMessagePresenter.attachView(new MessageListView() {
            @Override
            public void showMessages(List<Notification> notificationList) {
                // A successful page ends the error phase, so later failures no longer show the
                // error views.
                loading = false;
                showError = false;
                viewGroupBoxIsEmpty.setVisibility(View.GONE);
                adapter.hideLoadingFooter();
                adapter.setMessages(notificationList);
            }

            @Override
            public void showError(List<Notification> notificationList, String message) {
                // Before the first success, shows the message in the error text together with the
                // empty-box view.
                if (showError) {
                    mMessageError.setVisibility(View.VISIBLE);
                    mMessageError.setText(message);
                    viewGroupBoxIsEmpty.setVisibility(View.VISIBLE);
                }
                adapter.hideLoadingFooter();
                loading = false;
            }

            @Override
            public void showNotice(List<Notification> notificationList, String message) {
                // Uses the same gate as showError, but the message goes through the timed banner
                // instead.
                if (showError) {
                    viewGroupBoxIsEmpty.setVisibility(View.VISIBLE);
                    showErrorBanner(message);
                }
                adapter.hideLoadingFooter();
                loading = false;
            }

            @Override
            public void onSessionExpired() {
                host.resetView();
            }
        });
    }

    private void registerBus() {
        PrivateMessageController.getInstance().request(this, isProductionBuild());
    }

    private void showErrorBanner(String result) {
        mMessageError.setBackgroundColor(resources.getColor(R.color.orange));
        mMessageError.setVisibility(View.VISIBLE);
        mMessageError.setText(result);
        // Shows the text on orange for 2000 ms, with the 1000 ms ticks doing nothing. It then
        // hides the text and sets the background to red.
        new CountDownTimer(2000, 1000) {

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                mMessageError.setVisibility(View.GONE);
                mMessageError.setBackgroundColor(resources.getColor(R.color.red));
            }
        }.start();
    }

    private void loadFirstPage() {
        // refresh() is called before page and loading are reset. resources is assigned before
        // openMessage, so a notice callback can reach showErrorBanner.
        privateMessagePresenter.refresh();
        page = 1;
        loading = true;
        resources = getActivity().getResources();
        viewGroupBoxIsEmpty.setVisibility(View.GONE);
        adapter.showLoadingFooter();
        mMessageError.setVisibility(View.GONE);
        privateMessagePresenter.openMessage(page);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_public_message, container, false);
        super.bindViews(view);
        // The object returned by getActivity() must implement ScreenView, or this cast throws
        // ClassCastException.
        host = (ScreenView) getActivity();
        // showError must be true before loadFirstPage so that a failure on the very first page is
        // displayed.
        showError = true;
        registerBus();
        bindPresenterCallbacks();
        setupRecycler();
        loadFirstPage();
        return view;
    }
}
