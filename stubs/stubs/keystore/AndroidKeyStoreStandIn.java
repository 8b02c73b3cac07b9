/*
 * Stand-in for the device's "AndroidKeyStore" service, which Robolectric lacks. On a device,
 * Android installs this security provider before the app starts; here the host (the app's start
 * launcher and the tests) calls install() before the app starts, in the same way. Keys are
 * ordinary RSA keys from the JDK, kept in memory for the life of the process.
 */
package stubs.keystore;

import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidParameterException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.ProviderException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Unlike the device's AndroidKeyStore, where private keys never leave the keystore and
 * getEncoded() gives null, this stub hands out ordinary JDK RSA keys whose key material can be
 * read.
 */
public final class AndroidKeyStoreStandIn extends Provider {

    public static final String NAME = "AndroidKeyStore";

    private static final int DEFAULT_KEY_SIZE = 2048;

    /** Entries of the process-wide key store, shared by all KeyStore instances. */
    private static final Map<String, StoredEntry> ENTRIES = new ConcurrentHashMap<>();

    public AndroidKeyStoreStandIn() {
        super(NAME, "1.0", "Stand-in for Android's AndroidKeyStore (in-memory RSA keys)");
        put("KeyStore." + NAME, KeyStoreEngine.class.getName());
        put("KeyPairGenerator.RSA", RsaKeyPairGeneratorEngine.class.getName());
    }

    /** Adds the provider unless one named "AndroidKeyStore" is already installed. */
    public static synchronized void install() {
        if (Security.getProvider(NAME) == null) {
            Security.addProvider(new AndroidKeyStoreStandIn());
        }
    }

    private static final class StoredEntry {
        final KeyStore.PrivateKeyEntry keyEntry;
        final Date created;

        StoredEntry(KeyStore.PrivateKeyEntry keyEntry, Date created) {
            this.keyEntry = keyEntry;
            this.created = created;
        }
    }

    /** KeyStore "AndroidKeyStore": a view of the in-memory entries; only load(null) is supported. */
    public static final class KeyStoreEngine extends KeyStoreSpi {

        @Override
        public Key engineGetKey(String alias, char[] password) {
            StoredEntry entry = ENTRIES.get(alias);
            return entry == null ? null : entry.keyEntry.getPrivateKey();
        }

        @Override
        public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protParam) {
            StoredEntry entry = ENTRIES.get(alias);
            return entry == null ? null : entry.keyEntry;
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            StoredEntry entry = ENTRIES.get(alias);
            return entry == null ? null : entry.keyEntry.getCertificateChain();
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            StoredEntry entry = ENTRIES.get(alias);
            return entry == null ? null : entry.keyEntry.getCertificate();
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            StoredEntry entry = ENTRIES.get(alias);
            return entry == null ? null : new Date(entry.created.getTime());
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain)
                throws KeyStoreException {
            // The device's AndroidKeyStore can import a private or secret key through this call;
            // this stub always throws.
            throw new KeyStoreException("Not supported by the AndroidKeyStore stand-in");
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain)
                throws KeyStoreException {
            throw new KeyStoreException("Not supported by the AndroidKeyStore stand-in");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert)
                throws KeyStoreException {
            // The device's store can hold trusted certificate entries; this stub throws here, and
            // engineIsCertificateEntry always gives false.
            throw new KeyStoreException("Not supported by the AndroidKeyStore stand-in");
        }

        @Override
        public void engineDeleteEntry(String alias) {
            ENTRIES.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(new ArrayList<>(ENTRIES.keySet()));
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return ENTRIES.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return ENTRIES.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return ENTRIES.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            for (Map.Entry<String, StoredEntry> e : ENTRIES.entrySet()) {
                if (e.getValue().keyEntry.getCertificate().equals(cert)) {
                    return e.getKey();
                }
            }
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException("AndroidKeyStore cannot be stored to a stream");
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
            if (stream != null) {
                throw new UnsupportedOperationException("AndroidKeyStore cannot be loaded from a stream");
            }
        }
    }

    /**
     * KeyPairGenerator "RSA" of AndroidKeyStore: takes a KeyGenParameterSpec or a
     * KeyPairGeneratorSpec, makes the pair with the JDK's own RSA generator and stores it under
     * the spec's alias.
     */
    public static final class RsaKeyPairGeneratorEngine extends KeyPairGeneratorSpi {

        private String alias;
        private int keySize;
        private SecureRandom random;

        @Override
        public void initialize(int keysize, SecureRandom random) {
            throw new InvalidParameterException(
                    "AndroidKeyStore needs a KeyGenParameterSpec or KeyPairGeneratorSpec");
        }

        @Override
        @SuppressWarnings("deprecation")
        public void initialize(AlgorithmParameterSpec params, SecureRandom random)
                throws InvalidAlgorithmParameterException {
            // Only the alias and key size are read from the spec; the purposes, digests and
            // paddings that the device's keystore enforces on use are ignored, so these keys work
            // for any operation.
            if (params instanceof KeyGenParameterSpec) {
                KeyGenParameterSpec spec = (KeyGenParameterSpec) params;
                alias = spec.getKeystoreAlias();
                keySize = spec.getKeySize();
            } else if (params instanceof KeyPairGeneratorSpec) {
                KeyPairGeneratorSpec spec = (KeyPairGeneratorSpec) params;
                alias = spec.getKeystoreAlias();
                keySize = spec.getKeySize();
            } else {
                throw new InvalidAlgorithmParameterException(
                        "Expected KeyGenParameterSpec or KeyPairGeneratorSpec, got " + params);
            }
            if (keySize == -1) {
                keySize = DEFAULT_KEY_SIZE;
            }
            this.random = random;
        }

        @Override
        public KeyPair generateKeyPair() {
            if (alias == null) {
                throw new IllegalStateException("Not initialized");
            }
            KeyPair pair;
            try {
                KeyPairGenerator generator = jdkRsaGenerator();
                if (random == null) {
                    generator.initialize(keySize);
                } else {
                    generator.initialize(keySize, random);
                }
                pair = generator.generateKeyPair();
            } catch (GeneralSecurityException e) {
                throw new ProviderException("RSA key generation failed", e);
            }
            // The device's keystore puts a self-signed X.509 certificate in the entry; this one is
            // unsigned, and its verify() throws.
            Certificate cert = new PublicKeyCertificate(pair.getPublic());
            ENTRIES.put(alias, new StoredEntry(
                    new KeyStore.PrivateKeyEntry(pair.getPrivate(), new Certificate[] {cert}),
                    new Date()));
            return pair;
        }

        /** The first installed RSA KeyPairGenerator that is not this provider's own. */
        private static KeyPairGenerator jdkRsaGenerator() throws GeneralSecurityException {
            Provider[] providers = Security.getProviders("KeyPairGenerator.RSA");
            if (providers != null) {
                for (Provider provider : providers) {
                    if (!NAME.equals(provider.getName())) {
                        return KeyPairGenerator.getInstance("RSA", provider);
                    }
                }
            }
            throw new GeneralSecurityException("No RSA KeyPairGenerator besides AndroidKeyStore");
        }
    }

    /** A certificate that only carries a public key; it is not signed and cannot be verified. */
    public static final class PublicKeyCertificate extends Certificate {

        private final PublicKey publicKey;

        public PublicKeyCertificate(PublicKey publicKey) {
            super(NAME);
            this.publicKey = publicKey;
        }

        @Override
        public PublicKey getPublicKey() {
            return publicKey;
        }

        @Override
        public byte[] getEncoded() {
            return publicKey.getEncoded();
        }

        @Override
        public void verify(PublicKey key) {
            throw new UnsupportedOperationException("Stand-in certificate is not signed");
        }

        @Override
        public void verify(PublicKey key, String sigProvider) {
            throw new UnsupportedOperationException("Stand-in certificate is not signed");
        }

        @Override
        public String toString() {
            return "PublicKeyCertificate[" + publicKey.getAlgorithm() + " "
                    + publicKey.getFormat() + "]";
        }
    }
}
