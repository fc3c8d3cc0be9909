/*
 * Handles the agreement step through a SettingsManager keyed by "AGREEMENT_AGREE". acceptAgreement
 * asks the manager to refresh that preference. The view learns the outcome only through the
 * StateListener that attachView binds, which maps enabled to accepted and disabled to declined.
 */
package mitt.WBank.ApplicationLayer.agreement;

import java.io.Serializable;

import mitt.WBank.InfrastructureLayer.preferences.SettingsManager;
import mitt.WBank.InfrastructureLayer.preferences.StateListener;

public class AgreementPresenterImpl implements Serializable , AgreementPresenter {
    /**
     * Static but assigned in the constructor, so all instances and rememberAgreement share the
     * most recently constructed manager. rememberAgreement needs at least one construction first.
     */
    public static SettingsManager agreementRepository;
    AgreementView view;

    public AgreementPresenterImpl(SettingsManager agreementRepository) {
        this.agreementRepository = agreementRepository;
    }

    public static void rememberAgreement() {
        agreementRepository.applyPreference("AGREEMENT_AGREE");
    }


    private void bindRepositoryCallbacks() {
        agreementRepository.setListener(new StateListener() {
            @Override
            public void onEnabled() {
                view.onAccepted();
            }

            @Override
            public void onDisabled() {
                view.onDeclined();
            }
        });
    }

    @Override
    public void acceptAgreement() {
        // The outcome is not returned here; it reaches the view only through the listener bound in
        // attachView.
        agreementRepository.refreshPreference("AGREEMENT_AGREE");
    }

    @Override
    public void attachView(AgreementView view) {
        this.view = view;
        bindRepositoryCallbacks();
    }


}
