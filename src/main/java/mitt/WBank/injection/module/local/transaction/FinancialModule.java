/*
 * Plain module for the login transaction screen. provideFormValidator wraps a Context in a
 * FormValidator, and provideFinancialPresenter combines that validator with a DelayedRetrier into
 * a VerificationPresenterImpl. The package-private methods are called by FormValidatorFactory and
 * FinancialPresenterFactory in this package.
 */
package mitt.WBank.injection.module.local.transaction;

import android.content.Context;
import mitt.WBank.ApplicationLayer.financialtransaction.VerificationPresenter;
import mitt.WBank.ApplicationLayer.financialtransaction.VerificationPresenterImpl;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

/**
 * Local module of the login transaction screen. Every provide method here builds a new object on
 * each call. Nothing is cached.
 */
public class FinancialModule {

    FormValidator provideFormValidator(Context context) {
        return new FormValidator(context);
    }

    /**
     * Backed by VerificationPresenterImpl, which answers from the DelayedRetrier rather than the
     * server.
     */
    VerificationPresenter provideFinancialPresenter(DelayedRetrier delayedRetrier,
                                                    FormValidator formValidator) {
        // The constructor takes the retrier first and the validator second, matching this method's
        // parameter order.
        return new VerificationPresenterImpl(delayedRetrier, formValidator);
    }
}
