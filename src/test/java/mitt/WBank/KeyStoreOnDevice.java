/*
 * Registers a JCA provider named "AndroidKeyStore" that serves a KeyStore and an AES KeyGenerator,
 * both backed by one static in-memory map from alias to key. Key generation goes through
 * Generator, which takes the alias from the parameter spec passed to init and files each new key
 * under it. Store then reads, lists and deletes entries in the same map. install() must run before
 * anything asks for the keystore, and it empties the map so keys never carry over from an earlier
 * install.
 */
package mitt.WBank;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

/**
 * Stand-in for the device's "AndroidKeyStore": Robolectric's device has none, so the app's keystore
 * key (KeyStoreCrypto) could never be made and nothing could be stored encrypted. This provider
 * keeps AES keys in memory under the alias their KeyGenParameterSpec names.
 */
public final class KeyStoreOnDevice extends Provider {

    /**
     * Static so that Generator and every Store instance the JCA creates see the same entries;
     * ConcurrentHashMap refuses a null alias.
     */
    private static final Map<String, Key> KEYS = new ConcurrentHashMap<>();

    public static void install() {
        // Any provider already registered under this name is removed first, because
        // Security.addProvider does not add a second provider with a name already installed.
        Security.removeProvider("AndroidKeyStore");
        KEYS.clear();
        Security.addProvider(new KeyStoreOnDevice());
    }

    private KeyStoreOnDevice() {
        // Lookups that name "AndroidKeyStore" as provider resolve here; the two entries below map
        // the KeyStore type and the AES KeyGenerator to the nested classes by class name, and the
        // JCA creates them reflectively.
        super("AndroidKeyStore", 1.0, "device keystore stand-in");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", Generator.class.getName());
    }

    public static final class Generator extends KeyGeneratorSpi {
        private String alias;

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            // Read by name: the provider is JVM-wide and may have been installed from another
            // Robolectric sandbox, whose KeyGenParameterSpec is a different class.
            try {
                alias = (String) params.getClass().getMethod("getKeystoreAlias").invoke(params);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        /**
         * Neither plain init sets an alias, so generateKey after only these fails: the map refuses
         * the null alias, and the failure surfaces as IllegalStateException.
         */
        @Override
        protected void engineInit(SecureRandom random) {
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
        }

        @Override
        protected SecretKey engineGenerateKey() {
            try {
                // Naming SunJCE takes the key from the JDK's own AES generator rather than from
                // this provider's AES entry, whose generateKey would lead back here.
                KeyGenerator aes = KeyGenerator.getInstance("AES", "SunJCE");
                aes.init(256);
                SecretKey key = aes.generateKey();
                // Generating again under the same alias replaces the earlier key.
                KEYS.put(alias, key);
                return key;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            return KEYS.get(alias);
        }

        /**
         * Only secret keys are held, so there is never a certificate, chain or creation date.
         */
        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            return null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            KEYS.put(alias, key);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineDeleteEntry(String alias) {
            KEYS.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            // Enumerates a live view of the key set; entries added or removed during the
            // enumeration may or may not appear.
            return Collections.enumeration(KEYS.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return KEYS.size();
        }

        /**
         * Every entry is a key, so this is the same test as containsAlias.
         */
        @Override
        public boolean engineIsKeyEntry(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        /**
         * Loading and storing do nothing, so keys exist only in memory, and a load(null) before
         * first use is harmless.
         */
        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }
}
