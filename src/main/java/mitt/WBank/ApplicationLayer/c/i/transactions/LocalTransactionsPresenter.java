/*
 * Serves a transactions screen from two fixed sample entries instead of a server. onError asks the
 * DelayedRetrier to schedule a retry with the value 2, and when the retrier calls back, the sample
 * list goes to the view. The state given to onError is not read. The callback is set in the
 * constructor and uses view, so attachView must run before the retrier fires.
 */
package mitt.WBank.ApplicationLayer.c.i.transactions;

import java.util.ArrayList;
import java.util.List;

import mitt.WBank.ApplicationLayer.model.Transaction;
import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;
import mitt.WBank.InfrastructureLayer.remote.RetryCallback;

public class LocalTransactionsPresenter extends BasePresenter implements TransactionsPresenter {

    TransactionsView view;
    DelayedRetrier dataSource;

    public LocalTransactionsPresenter(DelayedRetrier dataSource) {
        this.dataSource = dataSource;
        registerCallback();
    }

    private void registerCallback() {
        dataSource.setCallback(new RetryCallback() {
            @Override
            public void onRetry() {
                // buildTransactions returns a new list on each call, so the list checked here and
                // the list shown are separate objects holding the same two entries.
                if(buildTransactions().size() == 0)
                    view.showMessage("");
                else
                    view.showTransactions(buildTransactions());
            }
        });
    }


    // Fixed sample entries
    private List<Transaction> buildTransactions() {
        List<Transaction> transactions = new ArrayList<>();

        Transaction transaction = new Transaction();
        transaction.setDescription("تم عملية تحويل الاموال بنجاح");
        transaction.setTransId("1");
        transaction.setCompletedDate("2018-01-12");
        transaction.setTransCase(1);

        Transaction transaction2 = new Transaction();
        transaction2.setDescription("فشل في ارسال كشسف الحساب علي الايميل الخاص بيك");
        transaction2.setTransId("2");
        transaction2.setCompletedDate("2018-01-13");
        transaction2.setTransCase(1);

        transactions.add(transaction);
        transactions.add(transaction2);

        return transactions;
    }

    @Override
    public void attachView(TransactionsView view) {
        this.view = view;
    }

    @Override
    public void onError(int state) {
        dataSource.scheduleRetry(2);
    }
}
