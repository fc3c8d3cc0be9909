/*
 * Serves a fixed two-entry sample statement after a delay. selectOperation asks the retrier for a
 * retry with argument 2. When that retry fires, the callback builds the sample list and shows it,
 * or shows an empty message if the list is empty. The callback is installed in the constructor, so
 * attach must run before the first retry fires.
 */
package mitt.WBank.ApplicationLayer.statement2;

import java.util.ArrayList;
import java.util.List;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.model.Transaction;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;
import mitt.WBank.InfrastructureLayer.remote.RetryCallback;

public class StatementLoader extends BasePresenter implements StatementBinder {
    DelayedRetrier retrier;
    StatementView view;

    public StatementLoader(DelayedRetrier retrier) {
        this.retrier = retrier;
        setupCallback();
    }

    private void setupCallback () {

        retrier.setCallback(new RetryCallback() {
            @Override
            public void onRetry() {
                // loadOperations builds a new list on every call. It runs once here for the size
                // check and again to produce the list that is displayed.
                if (loadOperations().size() == 0)
                    view.showMessage("");
                else view.showOperations(loadOperations());
            }
        });
    }

    /**
     * The entries use fixed Arabic descriptions, ids "1" and "2", and relative-time strings in
     * place of real dates.
     */
    private List<Transaction> loadOperations() {
        List<Transaction> transactionList = new ArrayList<>();
        Transaction transactionModel1 = new Transaction();
        transactionModel1.setDescription("جاري تحويل عملية الاموال");
        transactionModel1.setTransId("1");
        transactionModel1.setCreatedDate("3 دقائق");

        Transaction transactionModel2 = new Transaction();
        transactionModel2.setDescription("جاري عملية ارسال كشف الحساب");
        transactionModel2.setTransId("2");
        transactionModel2.setCreatedDate("دقيقتين");

        transactionList.add(transactionModel1);
        transactionList.add(transactionModel2);
        return transactionList;
    }

    @Override
    public void selectOperation(int operation) {
        // The operation value is not used, so every selection schedules the same retry.
        retrier.scheduleRetry(2);
    }

    @Override
    public void attach(StatementView view) {
        this.view = view;
    }
}
