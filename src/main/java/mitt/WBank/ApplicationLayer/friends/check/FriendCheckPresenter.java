/*
 * Sends a GET request to the friend-check endpoint and turns the network callbacks into calls on a
 * FriendCheckListener. The constructor installs a Callback on the EventSink, and every callback
 * uses the listener without a null check, so setListener must run before checkFriend. Transport
 * success maps to status 0 and failure to 2. A parsed response yields either the checked name or
 * the server messages. Completion reports status 3 and then clears both bearer token holders.
 */
package mitt.WBank.ApplicationLayer.friends.check;

import mitt.WBank.ApplicationLayer.response.CheckFriendResponse;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.Managers.header.SingletonBearerUpdater;
import mitt.WBank.InfrastructureLayer.requests.Callback;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public class FriendCheckPresenter {

    FriendCheckListener listener;
    EventSink network;

    public FriendCheckPresenter(EventSink network) {
        this.network = network;
        bindCallbacks();
    }

    public void setListener(FriendCheckListener listener) {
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
                // The sink hands back an untyped object that is cast to CheckFriendResponse, so
                // any other type throws ClassCastException here.
                CheckFriendResponse friendResponse = (CheckFriendResponse) response;
                handleCheckResponse(friendResponse);
            }

            private void handleCheckResponse(CheckFriendResponse friendResponse) {

                // Only status 1 counts as success; any other status forwards the server's message
                // list instead of a result.
                if (friendResponse.getStatus() == 1) {
                    listener.onFriendCheck(friendResponse.getResult());
                } else {
                    listener.onMessages(friendResponse.getMessages());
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

    public void checkFriend(String accNumber, String passport, int service) {

        // With no passport the personalId parameter is left out; for example service 3 and account
        // 123 give api/Friends/IsMyFrind?serviceTag=3&accNumber=123&culture=ar-LY.
        if(passport==null){

            network.reportEventWithExtra(null,""
                    + "api/Friends/IsMyFrind?" + "serviceTag="+service
                            +"&accNumber="+accNumber
                            + "&culture=ar-LY",
                    "1",
                    "GET");

        }else{
            network.reportEventWithExtra(null,""
                    + "api/Friends/IsMyFrind?" + "serviceTag="+service
                            +"&accNumber="+accNumber
                            +"&personalId="+passport
                            + "&culture=ar-LY",
                    "1",
                    "GET");
        }



    }


}
