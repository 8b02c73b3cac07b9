/*
 * Stores user settings in the "prefs" SharedPreferences file, encrypting values with AES-CBC under
 * a master key and IV held in static fields shared by all instances. On API 23 and later the
 * constructor obtains the shared KeyStoreHelper, copies its master key into aesKey and, once per
 * process, loads or creates the IV, which is itself kept RSA-encrypted under its own keystore
 * alias. putEncrypted depends on both statics, so a CryptPrefs must have been constructed before
 * any value is encrypted. The class also keeps push-notification bookkeeping, per-app back-request
 * counters and a video auto-play setting whose choices map to string resources.
 */
package app.data;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.keytalkweb.sp.browsingapp.R;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * ユーザーの設定値など、暗号化された形でPreferencesに保存するためのクラス
 */
public class CryptPrefs {

    /**
     * Preferences key under which the RSA-encrypted, Base64-encoded IV is saved.
     */
    private final static String SECRET_KEY = "secret_key";
    /**
     * Static, so every instance encrypts with the key last copied from KeyStoreHelper; below API
     * 23 the constructor never sets it.
     */
    public static byte[] aesKey;
    /**
     * 16-byte CBC IV, static and filled only while still null, so it is read from storage once per
     * process.
     */
    public static byte[] ivBytes;
    public final SharedPreferences prefs;
    public final SharedPreferences appPrefs;
    public final KeyStoreHelper keyStore;
    public CryptPrefs(final Context context) {
        prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        // Package name plus "_preferences" is the name Android uses for the default shared
        // preferences, so this reads the same file as the app's settings screens.
        appPrefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        if(Build.VERSION.SDK_INT >= 23) {
            final Context applicationContext = context.getApplicationContext();
            KeyStoreHelper helper;
            // Locking on the class lets concurrent constructors share one KeyStoreHelper instead
            // of each generating and storing its own master key.
            synchronized (KeyStoreHelper.class) {
                if (KeyStoreHelper.instance == null) {
                    KeyStoreHelper.instance = new KeyStoreHelper(applicationContext);
                }
                helper = KeyStoreHelper.instance;
            }
            keyStore = helper;
            aesKey = keyStore.masterKey;
            if (ivBytes == null) {
                // The returned plain IV replaces whatever ivBytes held during the call, including
                // the ciphertext stored there while decrypting.
                ivBytes = ivBytes(context);
            }
        }else{
            keyStore = null;
        }
    }

    /**
     * 保存済みのIVを復号して返す。
     * 未保存または復号に失敗した場合は新たに生成し、暗号化してpreferencesに保存する。
     */
    private byte[] ivBytes(final Context context) {
        // The empty default means no IV has been saved yet and sends control to the generation
        // branch.
        String base64 = prefs.getString(SECRET_KEY, "");
        String cryped;
        if(TextUtils.isEmpty(base64)) {
            ivBytes = new byte[16];
            SecureRandom sr = new SecureRandom();
            sr.nextBytes(ivBytes);
            final String secretKey = keyStore.getIvAlias();
            // Only the constructor calls this, and only on API 23 or later, so the encryptRsa
            // branch is the one taken.
            String bytes = Base64.encodeToString(KeyStoreHelper.isMarshmallowOrLater() ? keyStore.encryptRsa(secretKey, ivBytes): keyStore.encryptRsaLegacy(context,secretKey, ivBytes), Base64.DEFAULT);
            cryped = bytes;
        }else{

            // The field briefly holds the decoded ciphertext; on success the decrypted bytes are
            // returned directly and the stored value is not rewritten.
            ivBytes = Base64.decode(base64, Base64.DEFAULT);
            try{
                final String secretKey = keyStore.getIvAlias();
                return KeyStoreHelper.isMarshmallowOrLater() ? keyStore.decryptRsa(secretKey, ivBytes):keyStore.decryptRsaLegacy(context, secretKey, ivBytes);
            }catch(Exception e){
                ivBytes = new byte[16];
                SecureRandom sr = new SecureRandom();
                sr.nextBytes(ivBytes);
                final String secretKey = keyStore.getIvAlias();
                String bytes = Base64.encodeToString(KeyStoreHelper.isMarshmallowOrLater() ? keyStore.encryptRsa(secretKey, ivBytes): keyStore.encryptRsaLegacy(context,secretKey, ivBytes), Base64.DEFAULT);
                cryped = bytes;
            }

        }

        // Reached only after a new IV was generated; commit writes synchronously, so the IV is
        // persisted before the constructor continues.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(SECRET_KEY, cryped);
        editor.commit();

        return ivBytes;
    }

    /**
     * PUSHの通知を全て破棄
     *
     * @param context
     */
    public static void cancelNotifications(final Context context) {
        // Read as the highest notification id issued so far; 0 when nothing was saved.
        SharedPreferences pushInfoPrefs = context.getSharedPreferences("push_info", Context.MODE_PRIVATE);
        int notifyId = pushInfoPrefs.getInt("notification_id", 0);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Inclusive upper bound: a saved id of 3 cancels ids 0, 1, 2 and 3.
        for (int id = 0; id <= notifyId; id++) {
            notificationManager.cancel(id);
        }
        // Resets the counter so the next cancel pass starts from id 0 again.
        saveNotificationId(context, 0);
    }

    /**
     * PUSH通知のIDを保存
     *
     * @param context
     * @param notificationId
     */
    public static void saveNotificationId(final Context context, final int notificationId) {
        SharedPreferences pushInfoPrefs = context.getSharedPreferences("push_info", Context.MODE_PRIVATE);
        // Unlike the other writes in this class, apply saves asynchronously.
        pushInfoPrefs.edit().putInt("notification_id", notificationId).apply();
    }

    /**
     * 暗号化した設定値をpreferenceに登録する。
     *
     * @param key
     * @param value
     */
    @SuppressLint("CommitPrefEdits")
    public void putEncrypted(final String key, final String value) {
        // Null or empty values skip encryption and are stored exactly as passed.
        if (TextUtils.isEmpty(value)) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(key, value);
            editor.commit();
            return;
        }
        try {
            // With aesKey null, as below API 23, SecretKeySpec throws and the catch turns that
            // into the RuntimeException.
            final SecretKeySpec keySpec = new SecretKeySpec(aesKey, "AES");
            // Example: a 3-byte value pads to one 16-byte block, which Base64 turns into 24
            // characters plus the line break that Base64.DEFAULT appends.
            final Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            if(ivBytes ==null){
                throw new IllegalStateException("Uninitialized IV.");
            }
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(ivBytes));
            // getBytes uses the platform default charset, which on Android is UTF-8.
            byte[] crypted = cipher.doFinal(value.getBytes());
            final String base64 = Base64.encodeToString(crypted, Base64.DEFAULT);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(key, base64);
            editor.commit();
        } catch (final Exception e) {
            // Every failure, including a missing key or IV, reaches callers as an unchecked
            // RuntimeException carrying the cause's text.
            throw new RuntimeException("Encryption failed. " + e);
        }
    }

    /**
     * Synchronized on this instance, so the read-increment-write sequence is atomic only among
     * calls through the same CryptPrefs object.
     */
    public synchronized void incrementBackReqCount(final String appId){
        final String key= "key_fragment_back_req_cnt_" + appId;
        // A missing counter starts at 0, so the first call stores 1.
        int currCnt = prefs.getInt(key, 0);
        currCnt += 1;
        final String key2= "key_fragment_back_req_cnt_" + appId;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key2, currCnt);
        editor.commit();
    }

    /**
     * Returns the count held before resetting, e.g. 2 after two increments, and leaves the counter
     * at 0.
     */
    public synchronized int resetBackReqCount(final String appId){
        final String key= "key_fragment_back_req_cnt_" + appId;
        int currCnt = prefs.getInt(key, 0);
        // Skips the write when the count is already 0 or absent.
        if(currCnt > 0) {
            final String key2 = "key_fragment_back_req_cnt_" + appId;
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(key2, 0);
            editor.commit();
        }
        return currCnt;
    }

    public void setPushIncoming(boolean set){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("push_notification_incoming", set);
        editor.commit();
    }

    /**
     * Auto-play choices for videos, each tied to a label string resource.
     */
    public enum AutoPlaySetting {
        AUTO_PLAY(0, R.string.emtg_settings_movie_auto_play_entries_auto_play),
        WIFI_ONLY(1, R.string.emtg_settings_movie_auto_play_entries_wifi_only),
        NOT_PLAY(2, R.string.emtg_settings_movie_auto_play_entries_no_auto_play);

        public int labelResId;

        AutoPlaySetting(final int value, final int labelResId) {
            this.labelResId = labelResId;
        }


        /**
         * Matches by comparing resolved label strings in declaration order; an unknown or null
         * label returns WIFI_ONLY.
         */
        public static AutoPlaySetting fromLabel(Context context, final String label) {
            for (AutoPlaySetting setting : AutoPlaySetting.values()) {
                // equals is called on the resource string, so a null label simply fails to match
                // rather than throwing.
                if (getLabel(context, setting).equals(label)) {
                    return setting;
                }
            }
            return WIFI_ONLY;
        }

        public static String getLabel(Context context, final AutoPlaySetting value) {
            Resources resources = context.getResources();
            int resId = getLabelRes(value);
            return resources.getString(resId);
        }

        /**
         * Returns the setting's own labelResId; a null setting matches nothing and yields the
         * Wi-Fi-only label.
         */
        public static int getLabelRes(final AutoPlaySetting setting) {
            for (AutoPlaySetting value : AutoPlaySetting.values()) {
                if (value == setting) {
                    return value.labelResId;
                }
            }
            return R.string.emtg_settings_movie_auto_play_entries_wifi_only;
        }
    }

}
