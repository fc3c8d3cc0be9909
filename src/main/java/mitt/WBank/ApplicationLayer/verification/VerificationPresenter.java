/*
 * Contract for sending a verification code and submitting PIN-guarded card, transfer and new-card
 * requests; setView attaches the result view.
 */
package mitt.WBank.ApplicationLayer.verification;

public interface VerificationPresenter {
    void sendVerificationCode();
    void requestService(String cardNumber, String pin, String requestType);
    void requestTransfer(String accountNumber, String pin, String request, String phoneNumber);
    void requestCard(String pin, String recipient, String methodOfReceipt, String requestType);
    void setView(VerificationView view);
}
