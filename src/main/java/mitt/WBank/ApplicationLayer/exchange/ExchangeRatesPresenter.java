/*
 * Drives the exchange-rates screen through collaborators wired in the constructor and in setView.
 * refresh asks the play services checker, and if services are available the currencies are loaded
 * and passed to the view as rates; otherwise the view shows loading. A currencies status of 3
 * starts a PIN verification with the device id and the stored app id, and a verified session is
 * saved and followed by a new currencies load. Statuses 2 and 0 from either source become server
 * or connection failure codes on the inherited lists.
 */
package mitt.WBank.ApplicationLayer.exchange;

import android.content.Context;
import android.provider.Settings;

import java.util.List;

import mitt.WBank.R;
import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.lists.currencies.CurrenciesPresenter;
import mitt.WBank.ApplicationLayer.lists.currencies.CurrenciesView;
import mitt.WBank.ApplicationLayer.model.DescribedAmount;
import mitt.WBank.ApplicationLayer.model.Session;
import mitt.WBank.ApplicationLayer.pin.verify.VerifyPinPresenter;
import mitt.WBank.ApplicationLayer.pin.verify.VerifyPinView;
import mitt.WBank.ApplicationLayer.playservices.PlayServicesCallback;
import mitt.WBank.ApplicationLayer.playservices.PlayServicesChecker;
import mitt.WBank.InfrastructureLayer.Managers.storage.SecureStorage;

public class ExchangeRatesPresenter extends BasePresenter implements ExchangeRatesController {

    ExchangeRatesView view;
    CurrenciesPresenter currenciesPresenter;
    Context context;
    VerifyPinPresenter verifyPinPresenter;
    PlayServicesChecker playServicesChecker;


    /**
     * The currency and availability listeners are bound here, but the verification listener is
     * bound only in setView, so this class gets no verification results until a view is attached.
     */
    public ExchangeRatesPresenter(CurrenciesPresenter currenciesPresenter,
                                  VerifyPinPresenter verifyPinPresenter,
                                  Context context,
                                  PlayServicesChecker playServicesChecker) {
        this.currenciesPresenter = currenciesPresenter;
        this.verifyPinPresenter = verifyPinPresenter;
        this.context = context;
        this.playServicesChecker = playServicesChecker;
        bindRatesCallbacks();
        bindNavigation();

    }

    /**
     * Every callback reads the view field when it fires, so setView must have run before a
     * currencies result arrives.
     */
    private void bindRatesCallbacks() {
        currenciesPresenter.setView(new CurrenciesView() {
            @Override
            public void showCurrencies(List<DescribedAmount> amounts) {
                view.showRates(amounts);

            }

            @Override
            public void onMessages(List<String> messages) {
                view.onMessages(messages);

            }

            @Override
            public void onError(String errorMessage) {
                resetLists();
                addMessage(errorMessage);
                view.onMessages(messages);

            }

            @Override
            public void onStatus(int status) {
                switch (status) {

                    case 3:
                        // Re-verify using the device id and the stored app id ("0" when nothing is stored)
                        try {
                            String id = Settings.Secure.getString(context.getContentResolver(),
                                    Settings.Secure.ANDROID_ID);
                            String pin = SecureStorage.loadSecureData(context) != null ? SecureStorage.loadSecureData(context).getAppId() : "0";
                            verifyPinPresenter.verify(id, pin);

                        } catch (Exception e) {
                            // A failure reading the id or storage, or inside verify, is only
                            // printed, so the view receives nothing for this status.
                            e.printStackTrace();
                        }
                        break;
                    case 2:
                        resetLists();
                        addErrorCode(R.string.server_filure);
                        view.onErrorCodes(errorCodes);
                        break;
                    case 0:
                        resetLists();
                        addErrorCode(R.string.connection_failure);
                        view.onErrorCodes(errorCodes);
                        break;
                }

            }
        });

    }

    /**
     * The checker answers check() through this listener, and onAvailable starts the currencies
     * load whose results come back through the listener bound in bindRatesCallbacks.
     */
    private void bindNavigation() {
        playServicesChecker.setListener(new PlayServicesCallback() {
            @Override
            public void onAvailable() {
                currenciesPresenter.loadCurrencies();
            }

            @Override
            public void onUnavailable() {
                // No error code is produced here; the view is left showing loading.
                view.showLoading();
            }
        });


    }

    @Override
    public void refresh() {
        playServicesChecker.check();

    }

    @Override
    public void setView(ExchangeRatesView view) {
        this.view = view;
        // Each setView call installs the verification listener again, and because all three
        // listeners read the view field when they fire, replacing the view redirects all of them.
        loadRates();
    }


    public void loadRates() {
        verifyPinPresenter.setView(new VerifyPinView() {
            @Override
            public void showAccount(Session accountModel) {
                // The session is stored before the reload, so a later status-3 re-verification can
                // read its app id from storage.
                SecureStorage.saveSecureData(accountModel, context);
                // Each successful verification reloads currencies once; if that load again reports
                // status 3, the verify-and-reload cycle runs again.
                currenciesPresenter.loadCurrencies();

            }

            @Override
            public void onMessages(List<String> messages) {
                view.onMessages(messages);

            }

            @Override
            public void onError(String errorMessage) {
                resetLists();
                addMessage(errorMessage);
                view.onMessages(messages);

            }

            @Override
            public void onStatus(int status) {
                // Status 3 has no case here, so a loading status from verification is ignored,
                // unlike in the currencies listener.
                switch (status) {

                    case 2:
                        resetLists();
                        addErrorCode(R.string.server_filure);
                        view.onErrorCodes(errorCodes);
                        break;
                    case 0:
                        resetLists();
                        addErrorCode(R.string.connection_failure);
                        view.onErrorCodes(errorCodes);
                        break;
                }

            }
        });


    }
}
