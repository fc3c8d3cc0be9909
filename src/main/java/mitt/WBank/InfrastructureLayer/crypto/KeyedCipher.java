package mitt.WBank.InfrastructureLayer.crypto;

import com.h.a.e_2;

import javax.crypto.SecretKey;

/**
 * Wraps one SecretKey. Every call creates a fresh a_2, so no cipher state carries over between
 * calls.
 */
public class KeyedCipher {

    private SecretKey key;

    KeyedCipher(SecretKey key) {
        this.key = key;
    }

    public String encrypt(String value) {
        // Null passes through as null without creating a cipher.
        if (value == null) {
            return null;
        }
        final com.h.a.a_2 aes = new com.h.a.a_2(e_2.b);
        return aes.a(value, this.key);
    }

    public String decrypt(String encrypted) {
        if (encrypted == null) {
            return null;
        }

        final com.h.a.a_2 aes = new com.h.a.a_2(e_2.b);
        return aes.b(encrypted, this.key);
    }
}
