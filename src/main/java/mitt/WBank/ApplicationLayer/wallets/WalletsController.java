/*
 * Contract for a wallet source: attach the view, then ask for a refresh.
 */
package mitt.WBank.ApplicationLayer.wallets;

public interface WalletsController {
    void setView(WalletsView view);

    void refresh();
}
