/*
 * Loads a page of friend accounts through an EventSink and passes them to a FriendsListListener.
 * registerHandler puts the Callback on the sink at construction, so setListener must run before
 * any callback fires. On status 1 the service first copies the response's status code into the
 * static AppConfig.statusCode, which is shared state other code can read, and then hands over the
 * friends. On any other status the message list goes to onMessages.
 */
package mitt.WBank.ApplicationLayer.friends.listing;

import mitt.WBank.ApplicationLayer.response.ApplicationConfig;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.Managers.header.SingletonBearerUpdater;
import mitt.WBank.InfrastructureLayer.config.AppConfig;
import mitt.WBank.InfrastructureLayer.requests.Callback;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public class FriendsListService {

    EventSink connector;
    FriendsListListener listener;

    public FriendsListService(EventSink connector) {
        this.connector = connector;
        registerHandler();
    }

    private void registerHandler() {


        connector.setCallback(new Callback() {
            @Override
            public void onStatus(boolean s) {
                int code = s ? 0 : 2;
                listener.onStatus(code);
            }

            @Override
            public void onComplete() {
                listener.onStatus(3);
                CachedBearerUpdater.clearToken();
                SingletonBearerUpdater.clearToken();
            }

            @Override
            public void onResult(Object data) {
                handleResult((ApplicationConfig) data);
            }

            private void handleResult(ApplicationConfig res) {
                if (res.getStatus() == 1) {
                    // This is written before onFriendsReceived, so the listener already sees the
                    // new AppConfig.statusCode.
                    AppConfig.statusCode = res.getData().getStatusCode();
                    listener.onFriendsReceived(res.getData().getFriends());
                } else {
                    listener.onMessages(res.getMessages());
                }
            }
        });
    }

    public void getFriends(int elementsCount, int page) {

        // elementsCount fills the serviceTag parameter and page fills pageNumber. For example,
        // getFriends(10, 2) requests api/Friends/GetFriends?serviceTag=10&pageNumber=2.
        connector.reportEventWithExtra(
                null,
                "api/Friends/GetFriends?serviceTag=" + elementsCount + "&pageNumber=" + page,
                "1",
                "GET"
        );
    }

    public void setListener(FriendsListListener listener) {
        this.listener = listener;
    }
}
