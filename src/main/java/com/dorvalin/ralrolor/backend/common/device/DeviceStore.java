/*
 * Persists device flags and the FCM token in the private SharedPreferences file "device_details",
 * with getters supplying defaults for unset keys. Most setters write with commit under a shared
 * lock and return whether the write succeeded. setFCMToken and
 * setIfDeviceRegisteredForNotification use apply instead, so they return nothing and finish the
 * disk write in the background.
 */
package com.dorvalin.ralrolor.backend.common.device;

import android.content.Context;
import android.content.SharedPreferences;

public class DeviceStore {
    private final String PREF_KEY_IS_USER_REGISTERED_FOR_NOTIFICATION = "PREF_KEY_IS_USER_REGISTERED_FOR_NOTIFICATION";
    private final String PREF_KEY_IS_ONBOARDING_SHOWN = "PREF_KEY_IS_ONBOARDING_SHOWN";
    private final String PREF_KEY_IS_REPLY_FORMATTING_OPTIONS_SHOWN = "PREF_KEY_IS_REPLY_FORMATTING_OPTIONS_SHOWN";
    private final String PREF_KEY_IS_CHANNEL_DELETION_NEEDED = "PREF_KEY_IS_CHANNEL_DELETION_NEEDED";
    private final String PREF_KEY_FCM_TOKEN = "PREF_KEY_FCM_TOKEN";
    private final String PREF_KEY_IS_CHRISTMAS_THEME = "PREF_KEY_IS_CHRISTMAS_THEME";
    private final String PREF_KEY_IS_INFO_BADGE_SHOWN = "PREF_KEY_IS_INFO_BADGE_SHOWN";
    private final SharedPreferences preference;
    /**
     * Serializes the synchronized setters on this instance; getters and setFCMToken do not take
     * it.
     */
    private final Object lock = new Object();

    public DeviceStore(Context context) {
        preference = context.getSharedPreferences("device_details", Context.MODE_PRIVATE);
    }

    /**
     * Defaults to true, so migration counts as needed until it is set false; the value lives under
     * the channel-deletion key.
     */
    public boolean getChannelMigrationNeeded() {
        return preference.getBoolean(PREF_KEY_IS_CHANNEL_DELETION_NEEDED, true);
    }

    public String getFCMToken() {
        return preference.getString(PREF_KEY_FCM_TOKEN, null);
    }

    public boolean getOnboardingShown() {
        return preference.getBoolean(PREF_KEY_IS_ONBOARDING_SHOWN, false);
    }

    public boolean isChristmasTheme() {
        return preference.getBoolean(PREF_KEY_IS_CHRISTMAS_THEME, false);
    }

    public boolean isDeviceRegisteredForNotification(){
        return preference.getBoolean(PREF_KEY_IS_USER_REGISTERED_FOR_NOTIFICATION, false);
    }

    /**
     * Stores an int rather than a boolean. Only the value 5, which setInfoBadgeShown writes, reads
     * as shown; the default 0 or any other number reads as not shown.
     */
    public boolean isInfoBadgeShown() {
        int count = preference.getInt(PREF_KEY_IS_INFO_BADGE_SHOWN, 0);
        return count == 5;
    }

    public boolean isReplyFormattingOptionsShown() {
        return preference.getBoolean(PREF_KEY_IS_REPLY_FORMATTING_OPTIONS_SHOWN, false);
    }

    /**
     * commit writes synchronously and returns false if the write did not succeed.
     */
    public boolean setChannelMigrationNeeded(boolean channel) {
        synchronized (lock) {
            return preference.edit().putBoolean(PREF_KEY_IS_CHANNEL_DELETION_NEEDED, channel)
                    .commit();
        }
    }

    public boolean setChristmasTheme(boolean isChristmas) {
        synchronized (lock) {
            return preference.edit().putBoolean(PREF_KEY_IS_CHRISTMAS_THEME, isChristmas).commit();
        }
    }

    public void setFCMToken(String token) {
        // apply updates the in-memory value at once, so getFCMToken sees the new token
        // immediately, while the disk write happens asynchronously.
        preference.edit().putString(PREF_KEY_FCM_TOKEN, token).apply();
    }

    public void setIfDeviceRegisteredForNotification(boolean registered) {
        synchronized (lock) {
            preference.edit().putBoolean(PREF_KEY_IS_USER_REGISTERED_FOR_NOTIFICATION, registered).apply();
        }
    }

    public boolean setInfoBadgeShown() {
        synchronized (lock) {
            return preference.edit().putInt(PREF_KEY_IS_INFO_BADGE_SHOWN, 5)
                    .commit();
        }
    }

    public boolean setOnboardingShown(boolean shown) {
        synchronized (lock) {
            return preference.edit().putBoolean(PREF_KEY_IS_ONBOARDING_SHOWN, shown)
                    .commit();
        }
    }

    public boolean setReplyFormattingOptionsShown(boolean shown) {
        synchronized (lock) {
            return preference.edit().putBoolean(PREF_KEY_IS_REPLY_FORMATTING_OPTIONS_SHOWN, shown).commit();
        }
    }
}
