package mitt.WBank.InfrastructureLayer.crypto;

import com.yakivmospan.scytale.Options;

import javax.crypto.SecretKey;

/**
 * Wraps one SecretKey. Every call creates a fresh Crypto, so no cipher state carries over between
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
        final com.yakivmospan.scytale.Crypto aes = new com.yakivmospan.scytale.Crypto(Options.TRANSFORMATION_SYMMETRIC);
        return aes.encrypt(value, this.key);
    }

    public String decrypt(String encrypted) {
        if (encrypted == null) {
            return null;
        }

        final com.yakivmospan.scytale.Crypto aes = new com.yakivmospan.scytale.Crypto(Options.TRANSFORMATION_SYMMETRIC);
        return aes.decrypt(encrypted, this.key);
    }
}
