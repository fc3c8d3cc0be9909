/*
 * Posts a scanned QR code to the applicants endpoint and relays the outcome to a
 * QrApplicantsListener. The Callback registered in the constructor maps status true to 0 and false
 * to 2, and on completion reports 3 and clears the singleton bearer token. Unlike the transaction
 * controllers, status 1 here carries a result that is passed on to onResult.
 */
package mitt.WBank.ApplicationLayer.request.qr;

import mitt.WBank.ApplicationLayer.response.ApplicantResult;
import mitt.WBank.InfrastructureLayer.Managers.header.SingletonBearerUpdater;
import mitt.WBank.InfrastructureLayer.requests.Callback;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public class QrApplicantsController {
    EventSink service;
    QrApplicantsListener listener;

    public QrApplicantsController(EventSink service) {
        this.service = service;
        this.registerCallbacks();
    }

    private void registerCallbacks() {
        this.service.setCallback(new Callback() {
            @Override
            public void onStatus(boolean status) {
                if (status) {
                    QrApplicantsController.this.listener.onStatus(0);
                } else {
                    QrApplicantsController.this.listener.onStatus(2);
                }
            }

            @Override
            public void onResult(Object object) {
                // Only an ApplicantResult passes this cast.
                handleApplicant((ApplicantResult) object);
            }

            private void handleApplicant(ApplicantResult object) {
                switch (object.getStatus()) {
                    // Status 1 hands the result to onResult, while 0 and every other value send
                    // the messages instead.
                    case 1:
                        QrApplicantsController.this.listener.onResult(object.getResult());
                        break;
                    case 0:
                    default:
                        QrApplicantsController.this.listener.onMessages(object.getMessages());
                }
            }

            @Override
            public void onComplete() {
                QrApplicantsController.this.listener.onStatus(3);
                SingletonBearerUpdater.clearToken();
            }
        });
    }

    public void sendQrRequest(String qrCode) {
        // The code is appended to the path, and reportError is called with no payload object; the
        // listener must be set before the reply comes back.
        this.service.reportError("api/RequestApplicants/QR/" + qrCode, "1", "POST");
    }

    public void setListener(QrApplicantsListener listener) {
        this.listener = listener;
    }
}
