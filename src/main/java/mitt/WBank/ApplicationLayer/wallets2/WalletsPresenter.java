/*
 * Fetches the wallet provider list with a GET on api/Lists/Wallets and passes it to the view. The
 * callback bound in the constructor maps status true/false to 0/2 and completion to 3. A status 1
 * result goes to onWalletsLoaded, and any other status forwards the server messages. setView must
 * be called before loadWallets.
 */
package mitt.WBank.ApplicationLayer.wallets2;

import mitt.WBank.ApplicationLayer.response.ProviderListResponse;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.Managers.header.SingletonBearerUpdater;
import mitt.WBank.InfrastructureLayer.requests.Callback;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public class WalletsPresenter {
   WalletsView view;
   EventSink service;
   public WalletsPresenter(EventSink service){
       this.service=service;
       bindCallbacks();
   }
    private void bindCallbacks() {
        service.setCallback(new Callback() {
            @Override
            public void onResult(Object dataResponse) {
                // The result must be a ProviderListResponse, or the cast fails.
                handleWallets((ProviderListResponse)dataResponse);
            }

            @Override
            public void onStatus(boolean status) {
                if(status){
                    view.onStatus(0);
                }else{
                    view.onStatus(2);
                }
            }

            @Override
            public void onComplete() {
                view.onStatus(3);
                // After the view receives status 3, clearToken is called on both the cached
                // updater and the singleton updater.
                CachedBearerUpdater.clearToken();
                SingletonBearerUpdater.clearToken();
            }
            private void handleWallets(ProviderListResponse dataResponse) {
                if(dataResponse.getStatus()==1){
                    view.onWalletsLoaded(dataResponse.getContent());
                }else{
                    view.onMessages(dataResponse.getMessages());
                }
            }
        });
    }

    public void loadWallets() {
        service.reportError("api/Lists/Wallets","1", "GET");
    }
    public void setView(WalletsView view){
        this.view=view;
    }
}
