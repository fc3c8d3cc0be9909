/*
 * Prepares process-wide state when the application starts: stores the application context,
 * configures Mapbox, empties the cache directory, creates the ValueRelay exposed by getAppState,
 * calls KeyStoreCrypto.getCipher and, when the device is not activated, clears secure storage and
 * the token.
 */
package mitt.WBank.InfrastructureLayer;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

import com.mapbox.mapboxsdk.Mapbox;

import mitt.WBank.InfrastructureLayer.Managers.storage.SecureStorage;
import mitt.WBank.InfrastructureLayer.Managers.token.TokenStore;
import mitt.WBank.InfrastructureLayer.preferences.SettingsManager;
import mitt.WBank.InfrastructureLayer.crypto.KeyStoreCrypto;
import mitt.WBank.InfrastructureLayer.bus.ValueRelay;
import mitt.WBank.R;

public class StartApplication extends MultiDexApplication {

    private Context appContext;

    private ValueRelay appState;

    public Context getAppContext() {
        return appContext;
    }

    /**
     * Returns null until onCreate has run.
     */
    public ValueRelay getAppState() {
        return appState;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Getting Context
        appContext = getApplicationContext();

        // Access token for mapbox
        Mapbox.getInstance(this, getString(R.string.token_maps));

        // deleteQuietly swallows failures, so a cache that cannot be deleted does not stop
        // startup.
        org.apache.commons.io.FileUtils.deleteQuietly(appContext.getCacheDir());

        // Initializing AppState relay
        appState = new ValueRelay();

        // Runs after appContext is set, because getAppContext returns that field.
        KeyStoreCrypto.getCipher(getAppContext());

        SettingsManager sm = new SettingsManager(getApplicationContext());
        if(!sm.isActivated()){
            SecureStorage.clearSecureData(getApplicationContext());
            TokenStore.clearToken(getApplicationContext());
        }
    }


}
