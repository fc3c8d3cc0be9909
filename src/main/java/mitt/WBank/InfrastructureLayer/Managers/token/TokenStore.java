/*
 * Keeps one token in the app's default SharedPreferences under the key "SoftToken". The token is
 * encrypted with KeyStoreCrypto before it is written and decrypted when it is read. setToken and
 * clearToken both encrypt and then call saveToken, and getToken decrypts whatever readToken finds.
 */
package mitt.WBank.InfrastructureLayer.Managers.token;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import mitt.WBank.InfrastructureLayer.crypto.KeyStoreCrypto;

public class TokenStore{
    public static String getToken(Context applicationContext){
        return KeyStoreCrypto.decrypt(applicationContext, readToken(applicationContext));
    }

    private static void saveToken(Context applicationContext, String code){
        SharedPreferences.Editor imei = PreferenceManager.getDefaultSharedPreferences(applicationContext).edit();
        imei.putString("SoftToken", code);
        // commit writes synchronously, so the value is stored before setToken or clearToken
        // returns.
        imei.commit();
    }

    public static void setToken(String code, Context applicationContext){
        saveToken(applicationContext, KeyStoreCrypto.encrypt(applicationContext, code));
    }
    public static void clearToken(Context applicationContext){
        saveToken(applicationContext, KeyStoreCrypto.encrypt(applicationContext, null));
    }

    private static String readToken(Context applicationContext){
        SharedPreferences imei = PreferenceManager.getDefaultSharedPreferences(applicationContext);
        // Gives null when no token has ever been saved, and getToken passes that null straight to
        // decrypt.
        String code = imei.getString("SoftToken", null);
        return code;
    }
}
