/*
 * Checks CryptPrefs under Robolectric: its AES values decrypt with the key and IV it keeps, that
 * key and IV survive a cold start, unreadable or older stored keys are handled, and its back
 * request counter, notification cancelling and auto play labels behave. CryptPrefs and
 * KeyStoreHelper cache their key, IV and helper in static fields, so every test begins with
 * freshStart and calls it again to make the next CryptPrefs read from SharedPreferences. The
 * master key sits in emtgkeytalk_crypt under default-keystore-m, or default-keystore in the older
 * form, and the encrypted IV in prefs under secret_key.
 */
package app.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNotificationManager;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.data.CryptPrefs.AutoPlaySetting;
import stubs.keystore.AndroidKeyStoreStandIn;

@RunWith(RobolectricTestRunner.class)
public class CryptPrefsTest {
    private Application app;

    @Before
    public void setUp() {
        // Installed before any CryptPrefs or KeyStoreHelper is built.
        AndroidKeyStoreStandIn.install();
        app = RuntimeEnvironment.getApplication();
        freshStart();
    }

    /**
     * Clearing the static caches acts like a new process: the next CryptPrefs must load or create
     * its key and IV again.
     */
    private static void freshStart() {
        KeyStoreHelper.instance = null;
        CryptPrefs.aesKey = null;
        CryptPrefs.ivBytes = null;
    }

    private SharedPreferences keyPrefs() {
        return app.getSharedPreferences("emtgkeytalk_crypt", Context.MODE_PRIVATE);
    }

    @Test
    public void putEncryptedStoresAesTextThatDecryptsWithStoredKeyAndIv() throws Exception {
        CryptPrefs prefs = new CryptPrefs(app);
        prefs.putEncrypted("name", "value");
        prefs.putEncrypted("empty", "");

        // The next KeyStoreHelper reads the master key back; the IV is read from secret_key.
        KeyStoreHelper next = new KeyStoreHelper(app);
        assertArrayEquals(CryptPrefs.aesKey, next.masterKey);
        // The IV is kept RSA-encrypted under its own alias and Base64-encoded, so it is decoded,
        // then decrypted.
        byte[] iv = next.decryptRsa(KeyStoreHelper.getIvAlias(),
                Base64.decode(prefs.prefs.getString("secret_key", ""), Base64.DEFAULT));
        assertArrayEquals(CryptPrefs.ivBytes, iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(next.masterKey, "AES"), new IvParameterSpec(iv));
        String stored = prefs.prefs.getString("name", "");
        // Decrypting independently with AES/CBC/PKCS5Padding proves the stored format, not just a
        // round trip through CryptPrefs.
        assertEquals("value", new String(cipher.doFinal(Base64.decode(stored, Base64.DEFAULT))));
        assertNotEquals("value", stored);
        // An empty value stays an empty string; AES with PKCS5 padding would turn empty input into
        // one 16-byte block.
        assertEquals("", prefs.prefs.getString("empty", null));
    }

    @Test
    public void secondCryptPrefsReusesKeyAndIv() {
        new CryptPrefs(app);
        byte[] key = CryptPrefs.aesKey;
        byte[] iv = CryptPrefs.ivBytes;
        String storedKey = keyPrefs().getString("default-keystore-m", null);
        String storedIv = app.getSharedPreferences("prefs", Context.MODE_PRIVATE).getString("secret_key", null);
        assertNotNull(storedKey);
        assertNotNull(storedIv);

        // After a cold start the same key and IV are read back and the stored strings are left
        // untouched, not rewritten.
        freshStart();
        new CryptPrefs(app);
        assertArrayEquals(key, CryptPrefs.aesKey);
        assertArrayEquals(iv, CryptPrefs.ivBytes);
        assertEquals(storedKey, keyPrefs().getString("default-keystore-m", null));
        assertEquals(storedIv, app.getSharedPreferences("prefs", Context.MODE_PRIVATE).getString("secret_key", null));
    }

    @Test
    public void undecryptableStoredKeyAndIvAreMadeAnew() {
        // Base64 junk put where both the key and the IV are read, which the test expects
        // CryptPrefs to reject.
        String junk = Base64.encodeToString(new byte[256], Base64.DEFAULT);
        keyPrefs().edit().putString("default-keystore-m", junk).commit();
        app.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putString("secret_key", junk).commit();

        new CryptPrefs(app);
        String storedKey = keyPrefs().getString("default-keystore-m", null);
        assertNotEquals(junk, storedKey);
        assertNotEquals(junk, app.getSharedPreferences("prefs", Context.MODE_PRIVATE).getString("secret_key", null));
        // 16 bytes is the AES block size that CBC needs for its IV.
        assertEquals(16, CryptPrefs.ivBytes.length);
        byte[] key = CryptPrefs.aesKey;
        byte[] iv = CryptPrefs.ivBytes;

        // The new values were saved: a further cold start reads the same ones.
        freshStart();
        new CryptPrefs(app);
        assertArrayEquals(key, CryptPrefs.aesKey);
        assertArrayEquals(iv, CryptPrefs.ivBytes);
    }

    @Test
    public void olderPkcs1MasterKeyIsReadAndAnUnreadableOneIsReplacedForGood() {
        byte[] older = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16};
        // The older form is written with encryptRsaLegacy under emtgkeytalk and stored alone under
        // default-keystore.
        String pkcs1 = Base64.encodeToString(new KeyStoreHelper(app).encryptRsaLegacy(app, "emtgkeytalk", older), Base64.DEFAULT);
        keyPrefs().edit().clear().putString("default-keystore", pkcs1).commit();
        freshStart();
        new CryptPrefs(app).putEncrypted("name", "value");
        assertArrayEquals(older, CryptPrefs.aesKey);

        // An unreadable older key: the key made in its place must be saved, since the next cold
        // start gets the same one.
        keyPrefs().edit().clear().putString("default-keystore", Base64.encodeToString(new byte[256], Base64.DEFAULT)).commit();
        freshStart();
        new CryptPrefs(app);
        byte[] key = CryptPrefs.aesKey;
        freshStart();
        new CryptPrefs(app);
        assertArrayEquals(key, CryptPrefs.aesKey);
    }

    @Test
    public void backRequestCounterCountsAndResets() {
        CryptPrefs prefs = new CryptPrefs(app);
        prefs.incrementBackReqCount("a");
        prefs.incrementBackReqCount("a");
        prefs.incrementBackReqCount("b");
        // Counts are kept per name and reset returns the count before zeroing it: a twice gives 2,
        // then 0; b once gives 1.
        assertEquals(2, prefs.resetBackReqCount("a"));
        assertEquals(0, prefs.resetBackReqCount("a"));
        assertEquals(1, prefs.resetBackReqCount("b"));
    }

    @Test
    public void cancelNotificationsCancelsEachIdUpToSavedOneAndResets() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = new Notification.Builder(app, "push").build();
        for (int id = 0; id <= 3; id++) {
            manager.notify(id, notification);
        }
        // Cancelling should reach ids 0 to 2 inclusive and leave 3 shown.
        CryptPrefs.saveNotificationId(app, 2);

        CryptPrefs.cancelNotifications(app);
        ShadowNotificationManager shadow = Shadows.shadowOf(manager);
        for (int id = 0; id <= 2; id++) {
            assertNull(shadow.getNotification(id));
        }
        assertNotNull(shadow.getNotification(3));
        // -1 as default tells a missing value from the reset 0.
        assertEquals(0, app.getSharedPreferences("push_info", Context.MODE_PRIVATE).getInt("notification_id", -1));
    }

    @Test
    public void autoPlayLabelsMapBothWays() {
        for (AutoPlaySetting setting : AutoPlaySetting.values()) {
            assertEquals(setting, AutoPlaySetting.fromLabel(app, AutoPlaySetting.getLabel(app, setting)));
        }
        assertEquals("Auto play", AutoPlaySetting.getLabel(app, AutoPlaySetting.AUTO_PLAY));
        assertEquals(AutoPlaySetting.WIFI_ONLY, AutoPlaySetting.fromLabel(app, "unknown"));
    }
}
