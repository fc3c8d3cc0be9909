/*
 * Holds two package-private bindings. One wraps a Context in a SettingsManager; the other builds
 * the agreement presenter on top of a SettingsManager it is given.
 */
package mitt.WBank.di.modules;

import android.content.Context;

import mitt.WBank.ApplicationLayer.agreement.AgreementPresenter;
import mitt.WBank.ApplicationLayer.agreement.AgreementPresenterImpl;
import mitt.WBank.InfrastructureLayer.preferences.SettingsManager;

/**
 * Bindings of the first start graph: the stored settings and the agreement presenter that reads
 * and records the user's acceptance in them. Each call builds a new object.
 */
public class StorageModule {

    SettingsManager provideFileStorage(Context context) {
        // Each call makes a new manager, so two calls give two managers over the same Context.
        return new SettingsManager(context);
    }

    AgreementPresenter provideStorageRepository(SettingsManager settingsManager) {
        // Returned as the AgreementPresenter interface. Callers see only that type, and the
        // concrete AgreementPresenterImpl is chosen here.
        return new AgreementPresenterImpl(settingsManager);
    }
}
