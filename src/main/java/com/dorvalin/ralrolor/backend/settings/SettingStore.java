/*
 * Keeps notification preferences in a private SharedPreferences file: the chosen tone URI, a
 * vibration flag, a one-time flag for the default tone, and counters of received and posted
 * notifications. Ringtone and vibration writes, the default-tone setup and clearData run under one
 * lock, while the counters read and write without it. clearData wipes every key, including the
 * default-tone flag.
 */
package com.dorvalin.ralrolor.backend.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.Settings;

import java.util.Objects;

import io.reactivex.Completable;

public class SettingStore {
    private final String PREF_NOTIFICATION_POSTED = "PREF_NOTIF_POSTED";
    private final String PREF_NOTIFICATION_RECEIVED = "PREF_NOTIF_RECEIVED";
    private final String PREF_KEY_RINGTONE_URI = "PREF_KEY_RINGTONE_URI";
    private final String PREF_KEY_VIBRATION_SETTING = "PREF_KEY_VIBRATION_SETTING";
    private final String SETTINGS_PREFERENCE_FILE_NAME = "settings_details";
    private final String IS_DEFAULT_RINGTONE_SET = "PREF_KEY_DEFAULT_RINGTONE";
    /**
     * Serialises editor sessions between the locked writers; reads take no lock.
     */
    private final Object lock = new Object();
    private final Context context;
    private final SharedPreferences preference;

    public SettingStore(Context context) {
        this.context = context;
        this.preference = this.context.getSharedPreferences(SETTINGS_PREFERENCE_FILE_NAME, Context.MODE_PRIVATE);
    }

    private boolean hasDefaultRingtoneSet() {
        return preference.getBoolean(this.IS_DEFAULT_RINGTONE_SET, false);
    }

    /**
     * Deferred, so nothing is cleared until the Completable is subscribed. commit writes
     * synchronously, so on completion the file is already empty.
     */
    public Completable clearData() {
        return Completable.fromAction(() -> {
            synchronized (lock) {
                SharedPreferences.Editor editor = preference.edit();
                editor.clear();
                editor.commit();
            }
        });
    }

    //Get selected ringtone name. If no tone has been selected, return none as the value.
    public String getRingtoneName() {
        // An empty value means no tone is stored. A failed lookup, including any exception from
        // parsing or from the ringtone, also falls back to "None".
        String currentRingtoneUri = this.getRingtoneUri();
        if(!Objects.equals(currentRingtoneUri, "")) {
            try {
                Uri uri = Uri.parse(currentRingtoneUri);
                Ringtone ringtoneName = RingtoneManager.getRingtone(context, uri);
                return ringtoneName.getTitle(context);
            } catch (Exception exception) {
                // do nothing
            }
        }
        return "None";
    }

    public String getRingtoneUri() {
        String ringtoneUri = "";
        // Defaults to the empty string when no tone has been saved.
        ringtoneUri = preference.getString(PREF_KEY_RINGTONE_URI, ringtoneUri);
        return ringtoneUri;
    }

    public boolean getVibrationSetting() {
        boolean vibrationSetting = true;
        // Defaults to true, so vibration is on until it is explicitly turned off.
        vibrationSetting = preference.getBoolean(PREF_KEY_VIBRATION_SETTING, vibrationSetting);
        return vibrationSetting;
    }

    public boolean isPostingNotificationFailed() {
        long notificationReceived = preference.getLong(PREF_NOTIFICATION_RECEIVED, 0);
        long notificationPosted = preference.getLong(PREF_NOTIFICATION_POSTED, 0);
        // True only when received leads posted by exactly 10: 15 received and 5 posted gives true,
        // while 16 and 5 gives false.
        return notificationReceived - notificationPosted == 10;
    }

    public void notificationPostedToTray() {
        long count = preference.getLong(PREF_NOTIFICATION_POSTED, 0);
        // The pre-increment stores count + 1, so 0 becomes 1, and apply writes asynchronously.
        preference.edit().putLong(PREF_NOTIFICATION_POSTED, ++count).apply();
    }

    public void notificationReceived() {
        long count = preference.getLong(PREF_NOTIFICATION_RECEIVED, 0);
        preference.edit().putLong(PREF_NOTIFICATION_RECEIVED, ++count).apply();
    }

    public void saveDefaultRingtoneUri() {
        synchronized (lock) {
            Uri defaultRingtoneUri = Settings.System.DEFAULT_NOTIFICATION_URI;
            String defaultRingtoneUriValue = defaultRingtoneUri != null ? defaultRingtoneUri.toString() : null;
            // The flag makes this take effect once; later calls change nothing until clearData
            // removes the flag.
            if (!hasDefaultRingtoneSet()) {
                SharedPreferences.Editor editor = preference.edit();
                // The URI and the flag go into one editor, so they are saved together.
                editor.putString(PREF_KEY_RINGTONE_URI, defaultRingtoneUriValue);
                editor.putBoolean(IS_DEFAULT_RINGTONE_SET, true);
                editor.apply();
            }
        }
    }

    public void saveRingtoneUri(String ringtoneUri) {
        synchronized (lock) {
            SharedPreferences.Editor editor = preference.edit();
            editor.putString(PREF_KEY_RINGTONE_URI, ringtoneUri);
            // Leaves the default-tone flag as it is; if that flag is still unset, a later
            // saveDefaultRingtoneUri overwrites this value.
            editor.commit();
        }
    }

    public void setVibrationSetting(boolean vibrationSetting) {
        synchronized (lock) {
            SharedPreferences.Editor editor = preference.edit();
            editor.putBoolean(PREF_KEY_VIBRATION_SETTING, vibrationSetting);
            editor.commit();
        }
    }
}
