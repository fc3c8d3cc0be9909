/*
 * Keeps a single Session in the default shared preferences: save turns it into JSON with Gson,
 * encrypts that through KeyStoreCrypto and writes it; load reads, decrypts and parses it back;
 * clear deletes the entry.
 */
package mitt.WBank.InfrastructureLayer.Managers.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import mitt.WBank.ApplicationLayer.model.Session;
import mitt.WBank.InfrastructureLayer.crypto.KeyStoreCrypto;

/**
 * Keeps the device session from OpenSession, as JSON encrypted with the app's keystore key, under
 * the preference "SecureData".
 */
public class SecureStorage {

    public static void saveSecureData(Session session, Context applicationContext) {
        String data = KeyStoreCrypto.encrypt(applicationContext, new Gson().toJson(session));
        // commit blocks until the write finishes, so a load right after save sees the new session.
        PreferenceManager.getDefaultSharedPreferences(applicationContext).edit()
                .putString("SecureData", data)
                .commit();
    }

    /**
     * Null when no session was saved, or after clearSecureData.
     */
    public static Session loadSecureData(Context applicationContext) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext);
        String data = prefs.getString("SecureData", null);
        if (data == null) {
            return null;
        }
        // Decryption must come before parsing, since the stored string is ciphertext, not JSON.
        return new Gson().fromJson(KeyStoreCrypto.decrypt(applicationContext, data), Session.class);
    }

    public static void clearSecureData(Context applicationContext) {
        PreferenceManager.getDefaultSharedPreferences(applicationContext).edit()
                .remove("SecureData")
                .commit();
    }
}
