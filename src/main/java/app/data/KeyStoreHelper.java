/*
 * Keeps a 16-byte random master key stored RSA-encrypted in the "emtgkeytalk_crypt" preferences
 * file, with the RSA key pairs held in the Android Keystore. API 23 and later use
 * KeyGenParameterSpec pairs with OAEP padding under the aliases ending in "_m"; older releases use
 * KeyPairGeneratorSpec pairs with PKCS#1 padding. The constructor first loads the keystore and
 * makes sure the key and IV pairs exist, then decrypts the saved master key or, if none can be
 * read, generates, encrypts and commits a new one. storeMode records which scheme is in effect and
 * picks the cipher transformation in encryptRsa and decryptRsa, and the static instance field
 * holds the shared helper that CryptPrefs creates.
 */
package app.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.MGF1ParameterSpec;
import java.util.Calendar;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.security.auth.x500.X500Principal;

public class KeyStoreHelper {

    /**
     * The plain aliases belong to pre-API-23 pairs and the "_m" aliases to API 23+ pairs; the KEY
     * aliases protect the master key and the IV aliases protect the IV that CryptPrefs saves.
     */
    final static private String KEY_ALIAS = "emtgkeytalk";
    final static private String IV_ALIAS = "iv_emtgkeytalk";
    final static private String KEY_ALIAS_M = "emtgkeytalk_m";
    final static private String IV_ALIAS_M = "iv_emtgkeytalk_m";

    /**
     * Preferences file name; the two PW names below are keys in it, each holding the Base64
     * encrypted master key for one scheme.
     */
    final static private String KEY_STORE = "emtgkeytalk_crypt";
    final static private String DEFAULT_KEYSTORE_PW = "default-keystore";
    final static private String DEFAULT_KEYSTORE_PW_M = "default-keystore-m";
    final static private String RSA_TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    final static private String RSA_TRANSFORMATION_M = "RSA/ECB/OAEPWithSHA-256AndMGF1Padding";

    /**
     * Shared helper, created and read by CryptPrefs while it holds the KeyStoreHelper class lock.
     */
    public static KeyStoreHelper instance;

    public static String getKeyAlias() {
        if (isMarshmallowOrLater()) {
            return KEY_ALIAS_M;
        } else {
            return KEY_ALIAS;
        }
    }

    public static String getIvAlias() {
        if (isMarshmallowOrLater()) {
            return IV_ALIAS_M;
        } else {
            return IV_ALIAS;
        }
    }

    /**
     * 18 means the legacy entry was read, 23 the API 23 entry and 0 that no saved key was
     * readable; decryptRsa and encryptRsa read it to choose padding.
     */
    public int storeMode = 0;
    public KeyStore keyStore;
    /**
     * 16 bytes gives an AES-128 key for CryptPrefs.
     */
    public byte[] masterKey = new byte[16];


    /**
     * 保存済みのマスターキーを復号して読み込む。
     * 保存されていない、または復号に失敗した場合は新たに生成し、RSAで暗号化して保存する。
     */
    public KeyStoreHelper(final Context context) {
        // Sets keyStore first, because every key getter below dereferences it.
        if (isMarshmallowOrLater()) {
            prepareKeysM();
        } else {
            prepareKeys(context);
        }
        String password = context.getSharedPreferences(KEY_STORE, Context.MODE_PRIVATE).getString(DEFAULT_KEYSTORE_PW, "");
        String password_m = context.getSharedPreferences(KEY_STORE, Context.MODE_PRIVATE).getString(DEFAULT_KEYSTORE_PW_M, "");

        // The legacy entry takes priority: both entries present gives 18, only the "_m" entry
        // gives 23, neither gives 0.
        storeMode = password.length() > 0 ? 18 : password_m.length() > 0 ? 23 : 0;
        try {
            // storeMode is already set here, which decryptRsa needs in order to pick OAEP for mode
            // 23.
            if (storeMode == 18) {
                final byte[] encryptedBytes = Base64.decode(context.getSharedPreferences(KEY_STORE, Context.MODE_PRIVATE).getString(DEFAULT_KEYSTORE_PW, ""), Base64.DEFAULT);
                // Uses the legacy alias and PKCS#1 whenever a legacy entry exists, whatever the
                // device's API level.
                masterKey = decryptRsaLegacy(context, KEY_ALIAS, encryptedBytes);

            } else if (storeMode == 23) {
                final byte[] encryptedBytes = Base64.decode(context.getSharedPreferences(KEY_STORE, Context.MODE_PRIVATE).getString(DEFAULT_KEYSTORE_PW_M, ""), Base64.DEFAULT);
                masterKey = decryptRsa(getKeyAlias(), encryptedBytes);
            } else {
                storeMode = 0;
            }
        } catch (Exception e) {
            // Any failure, such as a missing keystore pair or corrupt Base64, falls through to
            // generating a new master key, so anything encrypted with the previous key stops
            // decrypting.
            storeMode = 0;
        }

        try {

            if (storeMode == 0) {
                SecureRandom random = new SecureRandom();
                // Fills the existing 16-byte array in place.
                random.nextBytes(masterKey);

                final String base64MasterKey = Base64.encodeToString(masterKey, Base64.DEFAULT);
                SharedPreferences.Editor editor;
                if (isMarshmallowOrLater()) {
                    // Set before encryptRsa so it selects OAEP, the only padding the API 23 pairs
                    // were generated to allow.
                    storeMode = 23;
                    // Reloads the keystore; the pairs already exist from the constructor's first
                    // call, so none are regenerated.
                    prepareKeysM();
                    final byte[] encryptedKey = encryptRsa(getKeyAlias(), masterKey);
                    final String encrypedBase64EncodedKey = Base64.encodeToString(encryptedKey, Base64.DEFAULT);
                    editor = context.getSharedPreferences(KEY_STORE, Context.MODE_PRIVATE).edit();
                    editor.putString(DEFAULT_KEYSTORE_PW_M, encrypedBase64EncodedKey);
                    // An unreadable PKCS1 entry would win over this one on the next start.
                    editor.remove(DEFAULT_KEYSTORE_PW);
                } else {
                    // Below API 23 getKeyAlias() returns KEY_ALIAS, the same alias the legacy
                    // decryption path uses on the next start.
                    storeMode = 18;
                    prepareKeys(context);
                    final byte[] encryptedKey = encryptRsaLegacy(context, getKeyAlias(), masterKey);
                    final String encrypedBase64EncodedKey = Base64.encodeToString(encryptedKey, Base64.DEFAULT);
                    editor = context.getSharedPreferences(KEY_STORE, Context.MODE_PRIVATE).edit();
                    editor.putString(DEFAULT_KEYSTORE_PW, encrypedBase64EncodedKey);
                }
                // commit writes synchronously, so the key is saved before the constructor returns.
                editor.commit();
            }
        } catch (Exception e) {
            // Generation failures are not retried; construction fails with this unchecked
            // exception.
            throw new RuntimeException("getEncryptDatabaseKey KEY generate Failed : " + e.toString());
        }
    }

    public static boolean isMarshmallowOrLater() {
        return Build.VERSION.SDK_INT >= 23;
    }

    /**
     * Certificate details that the pre-23 KeyPairGeneratorSpec needs: subject CN=<alias>, validity
     * from now to 50 years ahead, and a serial from a time-seeded Random.
     */
    public final KeyPairGeneratorSpec buildKeyPairSpec(final Context context, final String alias) {
        final java.util.Calendar start = java.util.Calendar.getInstance();
        final java.util.Calendar end = java.util.Calendar.getInstance();
        end.add(Calendar.YEAR, 50);
        Random random = new Random(System.currentTimeMillis());
        long serial = random.nextLong();
        // A negative draw is negated before it becomes the serial number.
        if (serial < 0L) {
            serial *= -1;
        }
        return new KeyPairGeneratorSpec.Builder(context)
                .setAlias(alias)
                .setSubject(new X500Principal(String.format("CN=%s", alias)))
                .setSerialNumber(BigInteger.valueOf(serial))
                .setStartDate(start.getTime())
                .setEndDate(end.getTime()).build();
    }

    /**
     * Returns null below API 23.
     */
    public final KeyPair generateRsaKeyPair(final String alias) {
        if (isMarshmallowOrLater()) {
            try {
                // The AndroidKeyStore provider stores the generated pair under the alias, so later
                // containsAlias checks find it.
                KeyPairGenerator generator = KeyPairGenerator.getInstance(
                        KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");
                generator.initialize(new KeyGenParameterSpec.Builder(
                        alias,
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP).build());
                return generator.generateKeyPair();
            } catch (Exception e) {
                throw new RuntimeException("create pare key failed. " + e);
            }
        }
        return null;

    }

    public final KeyPair generateKeyPairLegacy(final Context context, final String alias) {
        final KeyPairGenerator generator;
        try {
            generator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
            generator.initialize(buildKeyPairSpec(context, alias));
        } catch (Exception e) {
            throw new RuntimeException("create pare key failed. " + e);
        }
        return generator.generateKeyPair();
    }


    public final byte[] decryptRsa(final String alias, final byte[] encryptedBytes) {
        try {
            // storeMode 23 selects OAEP, any other mode PKCS#1; the OAEP spec below uses SHA-256
            // for the main digest and SHA-1 for MGF1.
            final Cipher cipher = Cipher.getInstance(storeMode == 23 ? RSA_TRANSFORMATION_M : RSA_TRANSFORMATION);
            final OAEPParameterSpec spec = new OAEPParameterSpec(
                    "SHA-256", "MGF1", new MGF1ParameterSpec("SHA-1"), PSource.PSpecified.DEFAULT
            );

            // The private key comes from getPrivateKey, which creates a new pair when the alias is
            // missing; ciphertext made under an earlier pair cannot be decrypted with it.
            cipher.init(Cipher.DECRYPT_MODE, getPrivateKey(alias), spec);
            return cipher.doFinal(encryptedBytes);
        } catch (Exception e) {
            // Every failure surfaces as an unchecked RuntimeException, which the constructor and
            // CryptPrefs catch to regenerate the stored value.
            throw new RuntimeException("Decryption failed. " + e);
        }
    }


    /**
     * Pre-23 counterpart: PKCS#1 padding with no parameter spec, and the pair looked up or created
     * through the legacy generator.
     */
    public final byte[] decryptRsaLegacy(final Context context, final String alias, final byte[] encryptedBytes) {
        try {
            final Cipher cipher = Cipher.getInstance(RSA_TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, getPrivateKeyLegacy(context, alias));
            return cipher.doFinal(encryptedBytes);
        } catch (Exception e) {
            throw new RuntimeException("Decryption failed. " + e);
        }
    }


    /**
     * Mirror of decryptRsa, with the same transformation choice and OAEP parameters and the public
     * key from the alias's certificate.
     */
    public final byte[] encryptRsa(final String alias, final byte[] bytes) {
        try {
            final Cipher cipher = Cipher.getInstance(storeMode == 23 ? RSA_TRANSFORMATION_M : RSA_TRANSFORMATION);
            final OAEPParameterSpec spec = new OAEPParameterSpec(
                    "SHA-256", "MGF1", new MGF1ParameterSpec("SHA-1"), PSource.PSpecified.DEFAULT
            );
            cipher.init(Cipher.ENCRYPT_MODE, getPublicKey2(alias), spec);
            return cipher.doFinal(bytes);
        } catch (Exception e) {
            throw new RuntimeException("Encryption failed. " + e);
        }
    }


    public final byte[] encryptRsaLegacy(final Context context, final String alias, final byte[] bytes) {
        try {
            final Cipher cipher = Cipher.getInstance(RSA_TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, getPublicKeyLegacy(context, alias));
            return cipher.doFinal(bytes);
        } catch (Exception e) {
            throw new RuntimeException("Encryption failed. " + e);
        }
    }

    /**
     * Reads from the loaded keyStore, so prepareKeysM or prepareKeys must have run first; Android
     * Keystore entries need no password, hence null.
     */
    public final PrivateKey getPrivateKey(final String alias) {
        try {

            if (keyStore.containsAlias(alias)) {
                return (PrivateKey) keyStore.getKey(alias, null);
            } else {
                return generateRsaKeyPair(alias).getPrivate();
            }
        } catch (Exception e) {
            throw new RuntimeException("Unable Private Key. " + e);
        }
    }


    public final PrivateKey getPrivateKeyLegacy(final Context context, final String alias) {
        try {
            if (keyStore.containsAlias(alias)) {
                return (PrivateKey) keyStore.getKey(alias, null);
            } else {
                return generateKeyPairLegacy(context, alias).getPrivate();
            }
        } catch (Exception e) {
            throw new RuntimeException("Unable Private Key. " + e);
        }
    }

    /**
     * Takes the public key from the certificate stored with the alias, or the public half of a
     * pair generated just now.
     */
    public final PublicKey getPublicKey2(final String alias) {
        try {
            if (keyStore.containsAlias(alias)) {
                return keyStore.getCertificate(alias).getPublicKey();
            } else {
                return generateRsaKeyPair(alias).getPublic();
            }
        } catch (Exception e) {
            throw new RuntimeException("Unable Public Key. " + e);
        }
    }


    public final PublicKey getPublicKeyLegacy(final Context context, final String alias) {
        try {
            if (keyStore.containsAlias(alias)) {
                return keyStore.getCertificate(alias).getPublicKey();
            } else {
                return generateKeyPairLegacy(context, alias).getPublic();
            }
        } catch (Exception e) {
            throw new RuntimeException("Unable Public Key. " + e);
        }
    }


    /**
     * load(null) initialises the AndroidKeyStore, which needs no stream or password.
     */
    public final void prepareKeysM() {
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);

            // Creates each missing pair once; existing pairs, and anything encrypted under them,
            // are kept.
            if (!keyStore.containsAlias(KEY_ALIAS_M)) {
                generateRsaKeyPair(KEY_ALIAS_M);
            }

            if (!keyStore.containsAlias(IV_ALIAS_M)) {
                generateRsaKeyPair(IV_ALIAS_M);
            }
        } catch (Exception e) {
            throw new RuntimeException("Unable Prepare key. " + e);
        }
    }

    /**
     * Same as prepareKeysM for the legacy aliases, using KeyPairGeneratorSpec pairs.
     */
    public final void prepareKeys(final Context context) {
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);

            if (!keyStore.containsAlias(KEY_ALIAS)) {
                generateKeyPairLegacy(context, KEY_ALIAS);
            }
            if (!keyStore.containsAlias(IV_ALIAS)) {
                generateKeyPairLegacy(context, IV_ALIAS);
            }
        } catch (Exception e) {
            throw new RuntimeException("Unable Prepare Key. " + e);
        }
    }
}
