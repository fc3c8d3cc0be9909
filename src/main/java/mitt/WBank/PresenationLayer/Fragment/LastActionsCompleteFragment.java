/*
 * Shows completed transactions in a paged list with pull-to-refresh. onCreateView binds the views,
 * passes the fragment to LastActionsController, builds the adapter and the load-more listener,
 * attaches a TransactionsView and asks for page 1. Every page request goes through
 * presenter.onError(pageNumber), and the answers come back through the TransactionsView callbacks.
 * The load-more listener and those callbacks share pageNumber, hasMore and isFirstLoad: hasMore
 * gates the next page, and isFirstLoad decides whether errors or an empty result appear in the
 * message views.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import java.util.List;

import mitt.WBank.ApplicationLayer.model.Transaction;
import mitt.WBank.ApplicationLayer.c.i.transactions.TransactionsPresenter;
import mitt.WBank.ApplicationLayer.c.i.transactions.TransactionsView;
import mitt.WBank.InfrastructureLayer.config.AppConfig;
import mitt.WBank.PresenationLayer.Adapters.LastActionsAdapter;
import mitt.WBank.PresenationLayer.base.BaseFragment;
import mitt.WBank.PresenationLayer.callbacks.ScreenView;
import mitt.WBank.PresenationLayer.callbacks.ValidationListener;
import mitt.WBank.PresenationLayer.decoration.LoadMoreOnAttachListener;
import mitt.WBank.R;
import mitt.WBank.binding.LastActionsController;

public class LastActionsCompleteFragment extends BaseFragment {

    @BindView(R.id.last_action_complete_recyclerView)
    RecyclerView mLastActionCompleteRecyclerView;

    @BindView(R.id.last_actions_complete_referech)
    SwipeRefreshLayout mRefereshLastActionComplete;

    @BindView(R.id.text_erorr)
    TextView mMessageError;

    @BindView(R.id.message_empty)
    TextView mMessageEmpty;

    ScreenView loadingView;
    TransactionsPresenter presenter;
    private LastActionsAdapter adapter;


    /**
     * The 1-based number of the last page asked for; loadFirstPage and reloadList set it back to
     * 1.
     */
    private int pageNumber;
    /**
     * Read by the load-more listener's isValid. It is set to true just before a request and back
     * to false in each response callback.
     */
    private boolean hasMore = false;
    /**
     * True from loadFirstPage until the first showTransactions. While it is true, errors and empty
     * results are written to the message views.
     */
    private boolean isFirstLoad = false;

    public static LastActionsCompleteFragment newInstance() {
        LastActionsCompleteFragment fragment = new LastActionsCompleteFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_last_actions, container, false);
        bindViews(view);

        loadingView = (ScreenView) getActivity();

        // The callbacks and loadFirstPage use both presenter and adapter, so bindPresenter and
        // setupRecyclerView run before them.
        bindPresenter();
        setupRecyclerView();

        setupPresenterCallbacks();

        loadFirstPage();

        setupSwipeRefresh();
        return view;
    }

    /**
     * Hides both message views before asking, so an old error or empty text from an earlier load
     * does not stay on screen while page 1 loads.
     */
    private void loadFirstPage() {
        /*-->Show Process in the First Page*/
        pageNumber = 1;
        isFirstLoad = true;
        hasMore = true;
        mRefereshLastActionComplete.setRefreshing(true);
        mMessageError.setVisibility(View.GONE);
        mMessageEmpty.setVisibility(View.GONE);

        presenter.onError(pageNumber);
    }

    /**
     * Pagination hangs off child-attach events, so a page is asked for as rows are attached, not
     * on scroll distance.
     */
    private void setupPagination(){
        mLastActionCompleteRecyclerView.addOnChildAttachStateChangeListener(new LoadMoreOnAttachListener(mLastActionCompleteRecyclerView, new ValidationListener() {
            // Each validate call asks for the next page while it does not pass
            // AppConfig.statusCode. Example: if that value is 3 and page 1 is loaded, the next
            // calls ask for pages 2 and 3, then the check 4 <= 3 fails and hasMore becomes false.
            @Override
            public void validate() {
                /*-->Load Server more get data method*/
                if (pageNumber + 1 <= AppConfig.statusCode) {
                    // posted: this runs while the list lays out its rows, when the adapter
                    // may not announce a new row
                    mLastActionCompleteRecyclerView.post(adapter::showLoadingFooter);
                    // pageNumber is increased after the footer post is queued, and hasMore stays
                    // true until a callback answers.
                    pageNumber++;
                    hasMore = true;
                    presenter.onError(pageNumber);
                } else {
                    hasMore = false;
                }
            }

            // Gates validate: while hasMore is false the listener asks for nothing.
            @Override
            public boolean isValid() {
                return hasMore;
            }
        }));
    }
    //--------------------------------------------------
    //MVP - event listener
    //--------------------------------------------------

    private void setupPresenterCallbacks() {

        //------------Set up Fragment Callbacks------------//
        presenter.attachView(new TransactionsView() {
            @Override
            public void onErrorCodes(List<Integer> errors) {
                // Every callback sets hasMore to false and passes that same false to
                // setRefreshing, which stops the spinner and also blocks load-more until the next
                // request.
                hasMore = false;
                mRefereshLastActionComplete.setRefreshing(hasMore);
                adapter.hideLoadingFooter();
                if(isFirstLoad){
                    mMessageError.setVisibility(View.VISIBLE);
                    // Only the first code is shown, after formatIndices turns it into a string;
                    // the list is expected to hold at least one code because get(0) is read.
                    mMessageError.setText(loadingView.formatIndices(errors).get(0));
                }
            }

            @Override
            public void onMessages(List<String> errors) {
                hasMore = false;
                mRefereshLastActionComplete.setRefreshing(hasMore);
                adapter.hideLoadingFooter();
                if(isFirstLoad){
                    mMessageError.setVisibility(View.VISIBLE);
                    mMessageError.setText(errors.get(0));
                }
            }

            @Override
            public void showTransactions(List<Transaction> actions) {
                hasMore = false;
                isFirstLoad = false;
                mRefereshLastActionComplete.setRefreshing(hasMore);
                adapter.hideLoadingFooter();
                adapter.addItems(actions);
            }

            @Override
            public void showMessage(String message) {
                hasMore = false;
                mRefereshLastActionComplete.setRefreshing(hasMore);
                adapter.hideLoadingFooter();
                if(isFirstLoad){
                    mLastActionCompleteRecyclerView.setVisibility(View.GONE);
                    mMessageEmpty.setText(message);
                    mMessageEmpty.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void showRetry() {
                // A retry request is passed to the host activity as resetView.
                loadingView.resetView();
            }
        });

    }

    private void setupRecyclerView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLastActionCompleteRecyclerView.setLayoutManager(mLayoutManager);
        mLastActionCompleteRecyclerView.scheduleLayoutAnimation();
        // The adapter gets the RecyclerView as well; showLoadingFooter and hideLoadingFooter are
        // called on it from the callbacks above.
        adapter = new LastActionsAdapter(getActivity(), mLastActionCompleteRecyclerView);
        mLastActionCompleteRecyclerView.setAdapter(adapter);
        setupPagination();
    }

    private void bindPresenter() {
        LastActionsController.getInstance().request(this, isProductionBuild());
    }

    /**
     * Called from the swipe gesture, which already shows the spinner. Clearing the items makes the
     * page 1 response replace the list instead of extending it. isFirstLoad is left as it was.
     */
    private void reloadList() {
        pageNumber = 1;
        hasMore = false;
        adapter.clearItems();
        mMessageError.setVisibility(View.GONE);
        mMessageEmpty.setVisibility(View.GONE);
        presenter.onError(pageNumber);
    }

    private void setupSwipeRefresh() {
        mRefereshLastActionComplete.setOnRefreshListener(() -> reloadList());
    }

}
