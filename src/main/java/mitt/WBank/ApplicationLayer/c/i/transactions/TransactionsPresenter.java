/*
 * Calls a transactions screen makes on its presenter: attach its view and pass a state to onError.
 */
package mitt.WBank.ApplicationLayer.c.i.transactions;

public interface TransactionsPresenter {
    void attachView(TransactionsView view);

    void onError(int state);
}
