/*
 * Transfer screen contract: attach a view, then submit the six transfer fields as strings.
 */
package mitt.WBank.ApplicationLayer.transfer;

public interface TransferBinder {
    void submitTransfer (String fromAccount , String toAccount , String amount , String currency,
                         String reference , String note);
    void attach(TransferView view);
}
