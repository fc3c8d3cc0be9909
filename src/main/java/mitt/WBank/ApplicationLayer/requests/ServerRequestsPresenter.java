/*
 * Loads receipt methods from the server through PinMethodQueryPresenter and passes the outcome to
 * a RequestsView. The constructor installs an adapter view on that source, so load() only triggers
 * queryPinMethod(). Every result arrives through the adapter, which forwards lists and messages
 * and turns status codes into error codes or showError().
 */
package mitt.WBank.ApplicationLayer.requests;

import java.util.List;

import mitt.WBank.R;
import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.e.i.b.pinMethodQuery.PinMethodQueryPresenter;
import mitt.WBank.ApplicationLayer.e.i.b.pinMethodQuery.PinMethodQueryView;
import mitt.WBank.ApplicationLayer.model.ReceiptMethod;

public class ServerRequestsPresenter extends BasePresenter implements RequestsPresenter {

    PinMethodQueryPresenter source;

    RequestsView view;

    public ServerRequestsPresenter(PinMethodQueryPresenter source) {
        this.source = source;
        fetch();
    }

    private void fetch() {
        source.setView(new PinMethodQueryView() {
            @Override
            public void showPinMethods(List<ReceiptMethod> pinMethods) {
                view.showRequests(pinMethods);
            }

            @Override
            public void onMessages(List<String> messages) {
                view.onMessages(messages);
            }

            @Override
            public void onError(String message) {
                // resetLists runs before the message is added, so the inherited messages list sent
                // to the view is rebuilt around this error.
                resetLists();
                addMessage(message);
                view.onMessages(messages);
            }

            @Override
            public void onStatus(int status) {
                // Status 0 maps to connection_failure and 2 to server_filure, each sent as a
                // rebuilt error-code list; 3 calls showError(); any other value is ignored.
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
                        view.showError();
                        break;
                }
            }

        });
    }

    @Override
    public void load() {
        source.queryPinMethod();
    }

    @Override
    public void setView(RequestsView view) {
        this.view = view;
    }
}
