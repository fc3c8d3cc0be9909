/*
 * Drives activation through an UpgradePresenter. activate forwards the code with requestUpgrade
 * and then installs an UpgradeListener that maps each outcome onto the attached ActivationView.
 * Status 0 and 2 each become a one-entry error-code list, status 3 asks the view to offer a retry,
 * and other status values are ignored. Error strings and message lists reach the view as messages,
 * and a received upgrade value is shown as text. attachView must come first, because every
 * listener callback reads view.
 */
package mitt.WBank.ApplicationLayer.activation4;

import java.util.List;

import mitt.WBank.R;
import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.verification.upgrade.UpgradeListener;
import mitt.WBank.ApplicationLayer.verification.upgrade.UpgradePresenter;

public class ActivationPresenter extends BasePresenter implements ActivationContract {

    ActivationView view;
    UpgradePresenter activationApi;

    public ActivationPresenter(UpgradePresenter activationApi) {
        this.activationApi = activationApi;
    }

    @Override
    public void activate(String code) {
        activationApi.requestUpgrade(code);
        listenActivation();
    }

    private void listenActivation() {
        activationApi.setListener(new UpgradeListener() {
            @Override
            public void onStatus(int statusCode) {
                // Status 1, or any value other than 0, 2 and 3, produces no view call.
                if (statusCode == 0) {
                    resetLists();
                    addErrorCode(R.string.connection_failure);
                    view.onErrorCodes(errorCodes);
                } else if (statusCode == 2) {
                    resetLists();
                    addErrorCode(R.string.server_filure);
                    view.onErrorCodes(errorCodes);
                } else if (statusCode == 3) {
                    view.showRetry();
                }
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

            @Override
            public void onUpgradeReceived(String activationCode) {
                view.showMessage(activationCode);
            }
        });
    }

    @Override
    public void attachView(ActivationView view) {
        this.view = view;
    }
}
