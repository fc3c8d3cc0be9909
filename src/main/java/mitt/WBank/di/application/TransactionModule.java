/*
 * Provides a FormValidator built from a Context, and a PinInputPresenter implemented by
 * AmountInputPresenterImpl, which takes that FormValidator and a DelayedRetrier.
 */
package mitt.WBank.di.application;

import android.content.Context;
import mitt.WBank.ApplicationLayer.amount.AmountInputPresenterImpl;
import mitt.WBank.ApplicationLayer.c.i.pin.PinInputPresenter;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public class TransactionModule {

    /**
     * Public, unlike the methods of the other modules in this package, so code outside the package
     * can call it; each call builds a new FormValidator.
     */
    public FormValidator provideAppSession(Context context) {
        return new FormValidator(context);
    }

    public PinInputPresenter provideTransactionService(FormValidator session, DelayedRetrier storage){
        return new AmountInputPresenterImpl(session, storage);
    }
}
