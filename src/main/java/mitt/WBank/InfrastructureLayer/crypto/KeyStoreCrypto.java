/*
 * Opens a named Scytale keystore, creates a symmetric key under a fixed alias on first use, and
 * wraps that key in a KeyedCipher. The encrypt and decrypt helpers rebuild this cipher on every
 * call, so they always read the same stored key.
 */
package mitt.WBank.InfrastructureLayer.crypto;

import android.content.Context;

import com.yakivmospan.scytale.Store;

import javax.crypto.SecretKey;

public class KeyStoreCrypto {

    public static KeyedCipher getCipher(Context context) {
        final String KEYSTORE_FILENAME = "KEY_STORE1";
        final char[] KEYSTORE_PASS = "KEY_STORE_PASSWORD1".toCharArray();
        final String KEY_ALIAS = "KEY_ALIAS1";

        final Store ks = new Store(context, KEYSTORE_FILENAME, KEYSTORE_PASS);
        // The key is generated only when the alias is missing, so one key is kept across calls and
        // older ciphertext can still be decrypted.
        if (!ks.hasKey(KEY_ALIAS)) {
            ks.generateSymmetricKey(KEY_ALIAS, null);
        }

        final SecretKey key = ks.getSymmetricKey(KEY_ALIAS, null);
        return new KeyedCipher(key);
    }

    public static String encrypt(Context ctx, String data) {
        final KeyedCipher c = getCipher(ctx);
        if (c != null) {
            return c.encrypt(data);
        }

        return null;
    }

    public static String decrypt(Context ctx, String data) {
        final KeyedCipher c = getCipher(ctx);
        if (c != null) {
            return c.decrypt(data);
        }

        return null;
    }
}
