/*
 * Sets presenter fields on an InternationalVisaServiceSheetDialog from outside that dialog. The
 * three overloads share the name inject, and the compile-time type of the second argument decides
 * which field receives it. A BalancePresenter goes to presenter, a RequestsPresenter to
 * recepitPresenter, and an ActivationPresenter to balancePresenter.
 */
package mitt.WBank.PresenationLayer.Dialogs;

import mitt.WBank.ApplicationLayer.balance.BalancePresenter;
import mitt.WBank.ApplicationLayer.activation3.ActivationPresenter;
import mitt.WBank.ApplicationLayer.requests.RequestsPresenter;

public final class DialogFieldInjector {

    public static void inject(InternationalVisaServiceSheetDialog dialog,
                                              BalancePresenter balancePresenter) {
        dialog.presenter = balancePresenter;
    }

    public static void inject(InternationalVisaServiceSheetDialog dialog,
                                               RequestsPresenter transferPresenter) {
        dialog.recepitPresenter = transferPresenter;
    }

    public static void inject(InternationalVisaServiceSheetDialog dialog,
                                                   ActivationPresenter verificationPresenter) {
        dialog.balancePresenter = verificationPresenter;
    }
}
