/*
 * Runs card operations (transfer from card, new Visa card, status change) only after a PIN check
 * succeeds. A request method stores its parameters in fields and asks the ModePresenter to verify
 * the PIN. The onModeSelected callback then reads requestType and the stored fields to call the
 * matching VisaCardManagePresenter operation, whose outcome flows back to the VerificationView.
 * setView installs the listeners on all three services, so it must run before any request or code
 * send.
 */
package mitt.WBank.ApplicationLayer.verification;

import java.util.List;

import mitt.WBank.R;
import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.cardpayment.CardPaymentPresenter;
import mitt.WBank.ApplicationLayer.e.i.b.visaCardManage.VisaCardManagePresenter;
import mitt.WBank.ApplicationLayer.e.i.b.visaCardManage.VisaCardManageView;
import mitt.WBank.ApplicationLayer.verification.code.CodeListener;
import mitt.WBank.ApplicationLayer.verification.code.CodeSender;
import mitt.WBank.ApplicationLayer.verification.mode.ModeListener;
import mitt.WBank.ApplicationLayer.verification.mode.ModePresenter;

public class CardRequestPresenter extends BasePresenter implements VerificationPresenter {

    ModePresenter pinService;
    CodeSender otpService;
    VisaCardManagePresenter cardService;
    /**
     * These hold request parameters between a request call and the PIN callback. Each request
     * method sets only its own subset, so the other fields keep values from earlier requests.
     */
    String cardNumber, account, requestType, recipient, phoneNumber;
    VerificationView view;

    public CardRequestPresenter(VisaCardManagePresenter cardService, CodeSender otpService, ModePresenter pinService) {
        this.cardService = cardService;
        this.otpService = otpService;
        this.pinService = pinService;
    }

    /**
     * The OTP and PIN services may be null; in that case no listener is installed and their
     * results are not observed.
     */
    private void subscribeOtp() {
        if (otpService != null) {
            otpService.setListener(new CodeListener() {
                @Override
                public void onMessages(List<String> messages) {
                    view.onMessages(messages);
                }

                @Override
                public void onCodeReceived(String code) {
                    view.showCodeSent(code);
                }

                @Override
                public void onError(String message) {
                    resetLists();
                    addMessage(message);
                    view.onMessages(messages);
                }

                @Override
                public void onStatus(int status) {
                    // All three listeners use the same status mapping: 0 gives connection_failure,
                    // 2 gives server_filure, 3 reports an expired session, and other values do
                    // nothing.
                    switch (status) {
                        case 0:
                            resetLists();
                            addErrorCode(R.string.connection_failure);
                            view.onErrorCodes(errorCodes);
                            break;
                        case 2:
                            resetLists();
                            addErrorCode(R.string.server_filure);
                            view.onErrorCodes(errorCodes);
                            break;
                        case 3:
                            view.showSessionExpired();
                            break;
                    }
                }
            });
        }
    }

    private void subscribePin() {
        if (pinService != null) {
            pinService.setListener(new ModeListener() {
                @Override
                public void onMessages(List<String> messages) {
                    view.onMessages(messages);
                }

                @Override
                public void onError(String message) {
                    resetLists();
                    addMessage(message);
                    view.onMessages(messages);
                }

                @Override
                public void onModeSelected() {
                    // requestType picks the operation. The equals calls are made on the constant,
                    // so a null requestType is allowed; any value other than the two named ones,
                    // null included, falls through to changeCardStatus. For the transfer, the
                    // source card number and expiry come from static fields on
                    // CardPaymentPresenter, and the target is the cardNumber stored by
                    // requestService.
                    if ("REQUSET_TRANSFER_FORM_CARD".equals(requestType))
                        cardService.transferVisaCard(CardPaymentPresenter.cardNumber, cardNumber, CardPaymentPresenter.cardExpiry);
                    else if ("REQUSET_NEW_VISA_CARD".equals(requestType))
                        cardService.requestNewVisaCard(recipient, phoneNumber);
                    else
                        cardService.changeCardStatus(account, requestType, phoneNumber);
                }

                @Override
                public void onStatus(int status) {
                    switch (status) {
                        case 0:
                            resetLists();
                            addErrorCode(R.string.connection_failure);
                            view.onErrorCodes(errorCodes);
                            break;
                        case 2:
                            resetLists();
                            addErrorCode(R.string.server_filure);
                            view.onErrorCodes(errorCodes);
                            break;
                        case 3:
                            view.showSessionExpired();
                            break;
                    }
                }
            });
        }
    }

    private void subscribeCard() {
        cardService.setView(new VisaCardManageView() {
            @Override
            public void onStatus(int status) {
                switch (status) {
                    case 0:
                        resetLists();
                        addErrorCode(R.string.connection_failure);
                        view.onErrorCodes(errorCodes);
                        break;
                    case 2:
                        resetLists();
                        addErrorCode(R.string.server_filure);
                        view.onErrorCodes(errorCodes);
                        break;
                    case 3:
                        view.showSessionExpired();
                        break;
                }
            }

            @Override
            public void showMessage(String message) {
                // Clears the static card number shared with CardPaymentPresenter after a result
                // message. A later transfer then passes null as the source card unless it is set
                // again.
                CardPaymentPresenter.cardNumber = null;
                CardPaymentPresenter.cardNumber = null;
                view.showMessage(message);
            }

            @Override
            public void onMessages(List<String> messages) {
                view.onMessages(messages);
            }

            @Override
            public void onError(String message) {
                resetLists();
                addMessage(message);
                view.onMessages(messages);
            }
        });
    }

    @Override
    public void sendVerificationCode() {
        // Sends with the fixed mode MODE_VERIFICATION, the same mode the PIN checks use; the code
        // comes back through onCodeReceived as showCodeSent.
        otpService.sendCode("MODE_VERIFICATION");
    }

    @Override
    public void requestService(String cardNumber, String pin, String requestType) {
        this.requestType = requestType;
        this.cardNumber = cardNumber;
        pinService.requestVerification(pin, "MODE_VERIFICATION");
    }

    @Override
    public void requestTransfer(String accountNumber, String pin, String request, String phoneNumber) {
        this.account = accountNumber;
        this.requestType = request;
        this.phoneNumber = phoneNumber;
        pinService.requestVerification(pin, "MODE_VERIFICATION");
    }

    @Override
    public void setView(VerificationView view) {
        this.view = view;
        // Each call registers the listeners again; they all read the same view field.
        subscribeOtp();
        subscribePin();
        subscribeCard();
    }

    @Override
    public void requestCard(String pin, String recipient, String methodOfReceipt, String requestType) {
        this.requestType = requestType;
        // methodOfReceipt is stored in phoneNumber, so with REQUSET_NEW_VISA_CARD the PIN callback
        // calls requestNewVisaCard(recipient, methodOfReceipt).
        this.phoneNumber = methodOfReceipt;
        this.recipient = recipient;
        pinService.requestVerification(pin, "MODE_VERIFICATION");
    }
}
