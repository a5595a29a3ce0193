// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry
// serves. Remote Config is a service no one runs here: values come from the defaults XML the app
// sets; a fetch reads the published values (key=value lines) from the file that the setting
// firebase.remoteconfig.file (a system property, else the environment's FIREBASE_REMOTECONFIG_FILE)
// names, and activates them over the defaults; with no such file nothing is published.
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private final Map<String, FirebaseRemoteConfigValue> defaults = new HashMap<>();
    private final Map<String, String> published = new HashMap<>();
    private FirebaseRemoteConfigSettings settings;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    /** Reads a defaults file (defaultsMap of entry key/value) from the app's res/xml. */
    public Task<Void> setDefaultsAsync(int xmlResourceId) {
        Context context = ActivityThread.currentApplication();
        try (XmlResourceParser parser = context.getResources().getXml(xmlResourceId)) {
            String tag = null, key = null, value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    if (tag.equals("key")) key = parser.getText().trim();
                    else if (tag.equals("value")) value = parser.getText().trim();
                } else if (event == XmlPullParser.END_TAG) {
                    if (parser.getName().equals("entry") && key != null) {
                        defaults.put(key, new FirebaseRemoteConfigValue(value == null ? "" : value));
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }

    /** Fetches the published values and activates them: true when they changed. */
    public Task<Boolean> fetchAndActivate() {
        String file = System.getProperty("firebase.remoteconfig.file", System.getenv("FIREBASE_REMOTECONFIG_FILE"));
        java.util.Properties values = new java.util.Properties();
        if (file != null && new java.io.File(file).isFile()) {
            try (java.io.Reader in = new java.io.FileReader(file)) {
                values.load(in);
            } catch (java.io.IOException e) {
                return Tasks.forException(e);
            }
        }
        Map<String, String> now = new HashMap<>();
        for (String key : values.stringPropertyNames()) now.put(key, values.getProperty(key).trim());
        boolean changed = !now.equals(published);
        published.clear();
        published.putAll(now);
        return Tasks.forResult(changed);
    }

    public Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>(defaults);
        for (Map.Entry<String, String> e : published.entrySet()) all.put(e.getKey(), new FirebaseRemoteConfigValue(e.getValue()));
        return all;
    }

    public boolean getBoolean(String key) {
        FirebaseRemoteConfigValue value = getAll().get(key);
        return value != null && value.asBoolean();
    }
}
