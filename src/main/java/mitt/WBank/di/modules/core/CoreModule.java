/*
 * Supplies the account pin bindings. createSessionManager swaps in a BearerUpdater as the header
 * updater, and provideCoreAccountRepository wraps a client in an AfradPinPresenter.
 * provideCoreTransferInteractor then combines that presenter with a validator and a Context into
 * an AccountPresenterImpl, so the pin presenter must be available before the account presenter can
 * be built.
 */
package mitt.WBank.di.modules.core;

import android.content.Context;

import mitt.WBank.ApplicationLayer.account.AccountPresenter;
import mitt.WBank.ApplicationLayer.account.AccountPresenterImpl;
import mitt.WBank.ApplicationLayer.afradPin.AfradPinPresenter;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.InfrastructureLayer.Managers.header.BearerUpdater;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

/**
 * Bindings of the remote create password graph of the financial transaction. The validator, the
 * Gson and the codecs come from the CoreModule it extends; the pin service and
 * the presenter over it are bound here. Each call builds a new object.
 */
public class CoreModule extends mitt.WBank.di.factory.CoreModule {

    /**
     * The pin is set with the token that AfradMoneyTransactions/Activate returned (BearerUpdater),
     * as AfradAuth/CreateAppPin is set with the one AfradAuth/Activate returned.
     */
    @Override
    protected HeaderUpdater createSessionManager() {
        return new BearerUpdater();
    }

    /**
     * Builds a new AfradPinPresenter on every call, and the module keeps no reference to the
     * client.
     */
    AfradPinPresenter provideCoreAccountRepository(EventSink eventSink) {
        return new AfradPinPresenter(eventSink);
    }

    /**
     * The validator comes first, then the pin service and the Context, as AccountPresenterImpl
     * takes them.
     */
    AccountPresenter provideCoreTransferInteractor(FormValidator formValidator, AfradPinPresenter afradPinPresenter,
                                                   Context context) {
        return new AccountPresenterImpl(formValidator, afradPinPresenter, context);
    }
}
