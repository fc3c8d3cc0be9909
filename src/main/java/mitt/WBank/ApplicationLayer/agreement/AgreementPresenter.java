/*
 * Serializable presenter contract for accepting the agreement and attaching its view.
 */
package mitt.WBank.ApplicationLayer.agreement;

import java.io.Serializable;

public interface AgreementPresenter extends Serializable {
    void acceptAgreement();
    void attachView(AgreementView view);
}
