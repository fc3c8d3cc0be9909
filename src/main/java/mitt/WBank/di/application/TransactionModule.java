package mitt.WBank.di.application;

import android.content.Context;
import mitt.WBank.ApplicationLayer.features.banking.amount.AmountInputPresenterImpl;
import mitt.WBank.ApplicationLayer.features.banking.pin.PinInputPresenter;
import mitt.WBank.ApplicationLayer.validation.FormValidator;
import mitt.WBank.InfrastructureLayer.data.DelayedRetrier;

public class TransactionModule {

    /**
     * Builds a new FormValidator from the Context on every call.
     */
    FormValidator provideAppSession(Context context) {
        return new FormValidator(context);
    }

    /**
     * Returns an AmountInputPresenterImpl typed as PinInputPresenter. The validator argument comes
     * before storage.
     */
    PinInputPresenter provideTransactionService(FormValidator session, DelayedRetrier storage){
        return new AmountInputPresenterImpl(session, storage);
    }
}
