/* Stand-in for Firebase Remote Config's value type (see FirebaseRemoteConfig.java here). */
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    String asString();
    boolean asBoolean();
    long asLong();
    double asDouble();
    byte[] asByteArray();
}
