/*
 * Callback that shows a transaction for a VoucherProvider item along with a tag string.
 */
package mitt.WBank.PresenationLayer.callbacks;

import mitt.WBank.ApplicationLayer.model.VoucherProvider;

public interface TransactionListener {
    void showTransaction(VoucherProvider item, String tag);
}
