/*
 * Payment screen callbacks: success, error and inherited message-listener reporting.
 */
package mitt.WBank.ApplicationLayer.presenter.payment;

import mitt.WBank.ApplicationLayer.base.MessageListener;

public interface PaymentView extends MessageListener {
    void showSuccess();

    void showError();
}
