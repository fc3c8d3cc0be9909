/*
 * Posts a new-friend request built from account number, passport and service tag, and relays the
 * network outcome to a FriendsListListener. The callback is bound to the EventSink in the
 * constructor. The listener arrives later through setListener and is used without a null check, so
 * it must be set before addFriend. Transport success maps to status 0 and failure to 2. Completion
 * maps to 3, followed by clearing both bearer token holders.
 */
package mitt.WBank.ApplicationLayer.friends.request;

import mitt.WBank.ApplicationLayer.payload.FriendAccountRequest;
import mitt.WBank.ApplicationLayer.response.AccountEntity;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.Managers.header.SingletonBearerUpdater;
import mitt.WBank.InfrastructureLayer.requests.Callback;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public class FriendRequestPresenter {

    FriendsListListener listener;
    EventSink network;

    public FriendRequestPresenter(EventSink network) {
        this.network = network;
        bindCallbacks();
    }

    public void setListener(FriendsListListener listener) {
        this.listener = listener;
    }

    private void bindCallbacks() {

        this.network.setCallback(new Callback() {


            @Override
            public void onStatus(boolean success) {
                if(success){
                    listener.onStatus(0);
                }else{
                    listener.onStatus(2);
                }
            }

            @Override
            public void onResult(Object response) {

                AccountEntity accountResponse = (AccountEntity) response;

                handleResponse(accountResponse);
            }

            private void handleResponse(AccountEntity accountResponse) {

                // Status 1 passes the response's message list to onFriendsList; otherwise the same
                // list goes to onMessages, so the listener tells the cases apart only by which
                // method is called.
                if (accountResponse.getStatus() == 1) {
                    listener.onFriendsList(accountResponse.getMessages());
                } else {
                    listener.onMessages(accountResponse.getMessages());
                }
            }

            @Override
            public void onComplete() {
                listener.onStatus(3);

                //clean up
                CachedBearerUpdater.clearToken();
                SingletonBearerUpdater.clearToken();

            }
        });

    }

    public void addFriend(String accountNumber, String passport, int serviceTag) {

        FriendAccountRequest request = FriendAccountRequest.create(accountNumber, passport, serviceTag);

        network.reportEventWithExtra(request,"api/Friends/NewFriend",  "1",  "POST");

    }


}
