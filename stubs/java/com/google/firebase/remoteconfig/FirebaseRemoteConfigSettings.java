/* Stand-in for Firebase Remote Config's settings (see FirebaseRemoteConfig.java here): the app builds the defaults only. */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    public static class Builder {
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
