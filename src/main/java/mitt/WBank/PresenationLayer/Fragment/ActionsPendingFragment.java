/*
 * Shows a paged list of pending transactions with pull-to-refresh. onCreateView binds the views,
 * calls the injector, builds the list and its load-more listener, attaches a StatementView to the
 * presenter, and then requests page 1. Every page is requested through
 * pendingService.selectOperation(page); replies come back through the attached view, which clears
 * isLoadingMore, hides the row spinner and either appends rows or, while on the first page, shows
 * an empty or error message. currentPage never passes AppConfig.statusCode.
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
import mitt.WBank.ApplicationLayer.statement2.StatementBinder;
import mitt.WBank.ApplicationLayer.statement2.StatementView;
import mitt.WBank.InfrastructureLayer.config.AppConfig;
import mitt.WBank.PresenationLayer.Adapters.PendingActionsAdapter;
import mitt.WBank.PresenationLayer.base.BaseFragment;
import mitt.WBank.PresenationLayer.callbacks.ScreenView;
import mitt.WBank.PresenationLayer.callbacks.ValidationListener;
import mitt.WBank.PresenationLayer.decoration.LoadMoreOnAttachListener;
import mitt.WBank.R;
import mitt.WBank.binding.ActionsPendingInjector;

public class ActionsPendingFragment extends BaseFragment {

    @BindView(R.id.actions_pending_recyclerView)
    RecyclerView mActionpendingRecyclerView;

    @BindView(R.id.actions_pending_referech)
    SwipeRefreshLayout mRefereshActionPending;

    @BindView(R.id.text_erorr)
    TextView mMessageError;

    @BindView(R.id.message_empty)
    TextView mMessageEmpty;

    StatementBinder pendingService;

    ScreenView loadingHost;

    private PendingActionsAdapter pendingAdapter;

    /**
     * Last page requested, starting at 1.
     */
    private int currentPage;
    /**
     * Returned by isValid to the load-more listener; set true when a request is sent and false
     * when any reply arrives.
     */
    private boolean isLoadingMore;
    /**
     * True until the first successful page; while true, message and error replies replace the list
     * instead of being ignored.
     */
    private boolean isFirstPage;

    public static ActionsPendingFragment newInstance() {
        ActionsPendingFragment fragment = new ActionsPendingFragment();
        return fragment;
    }

    private void loadFirstPage() {

        currentPage = 1;
        isFirstPage = true;
        isLoadingMore = true;
        mMessageEmpty.setVisibility(View.GONE);
        mRefereshActionPending.setRefreshing(true);
        pendingService.selectOperation(currentPage);
    }

    private void setupPagination() {

        mActionpendingRecyclerView.addOnChildAttachStateChangeListener(new LoadMoreOnAttachListener(mActionpendingRecyclerView, new ValidationListener() {
            @Override
            public void validate() {

                // Example: if AppConfig.statusCode were 3 and currentPage 3, then 4 > 3, so the
                // else branch hides the spinner and no request is sent.
                if ((currentPage + 1) <= AppConfig.statusCode) {

                    // posted: this runs while the list lays out its rows, when the adapter
                    // may not announce a new row
                    mActionpendingRecyclerView.post(pendingAdapter::addProgress);

                    // Incremented only after the spinner row is posted and before the request, so
                    // the reply belongs to the new page.
                    currentPage += 1;
                    isLoadingMore = true;
                    pendingService.selectOperation(currentPage);
                } else {
                    pendingAdapter.hideProgress();
                    isLoadingMore = false;
                }
            }

            @Override
            public boolean isValid() {
                return isLoadingMore;
            }
        }));
    }

    private void subscribePending() {

        pendingService.attach(new StatementView() {
            @Override
            public void showRetry() {

                isLoadingMore = false;
                pendingAdapter.hideProgress();
                loadingHost.resetView();
            }

            @Override
            public void showMessage(String message) {

                isLoadingMore = false;
                pendingAdapter.hideProgress();
                mRefereshActionPending.setRefreshing(false);

                // A message for a later page leaves the rows already shown untouched.
                if (isFirstPage) {

                    mActionpendingRecyclerView.setVisibility(View.GONE);
                    mMessageEmpty.setText(message);
                    mMessageEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void showOperations(List<Transaction> operations) {

                mRefereshActionPending.setRefreshing(false);

                isLoadingMore = false;
                // After the first success, later empty or error replies no longer hide the list.
                isFirstPage = false;
                pendingAdapter.hideProgress();
                pendingAdapter.addItems(operations);
            }

            @Override
            public void onMessages(List<String> messages) {

                isLoadingMore = false;
                pendingAdapter.hideProgress();
                mRefereshActionPending.setRefreshing(false);

                if (isFirstPage) {

                    mMessageError.setVisibility(View.VISIBLE);
                    // Only the first message is shown; an empty list would throw
                    // IndexOutOfBoundsException.
                    mMessageError.setText(messages.get(0));
                }
            }

            @Override
            public void onErrorCodes(List<Integer> codes) {

                isLoadingMore = false;
                pendingAdapter.hideProgress();
                mRefereshActionPending.setRefreshing(false);

                if (isFirstPage) {

                    mMessageError.setVisibility(View.VISIBLE);
                    mMessageError.setText(loadingHost.formatIndices(codes).get(0));
                }
            }
        });
    }

    /**
     * The adapter is created before setupPagination, because the pagination callbacks call into
     * pendingAdapter.
     */
    private void setupRecycler() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mActionpendingRecyclerView.setLayoutManager(layoutManager);
        mActionpendingRecyclerView.scheduleLayoutAnimation();
        pendingAdapter = new PendingActionsAdapter(getActivity(), mActionpendingRecyclerView);
        mActionpendingRecyclerView.setAdapter(pendingAdapter);
        setupPagination();
    }

    private void registerEventBus() {
        ActionsPendingInjector.getInstance().inject(this, isProductionBuild());
    }

    /**
     * Starts again at page 1 and empties the adapter and both message views before requesting.
     */
    private void reload() {
        currentPage = 1;
        isLoadingMore = true;
        pendingAdapter.clear();

        mMessageError.setVisibility(View.GONE);
        mMessageEmpty.setVisibility(View.GONE);

        pendingService.selectOperation(currentPage);
    }

    private void setupRefresh() {
        // The swipe gesture shows the spinner itself; the reply callbacks stop it.
        mRefereshActionPending.setOnRefreshListener(() -> reload());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_pending, container, false);
        super.bindViews(view);
        loadingHost = (ScreenView) getActivity();
        registerEventBus();
        // setupRecycler runs before subscribePending because the callbacks use pendingAdapter, and
        // subscribePending runs before loadFirstPage so the first reply has a view.
        setupRecycler();
        subscribePending();
        loadFirstPage();
        setupRefresh();
        return view;
    }
}
