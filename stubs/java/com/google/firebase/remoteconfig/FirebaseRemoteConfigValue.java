// Stand-in for Firebase Remote Config's value type (see FirebaseRemoteConfig in this folder).
package com.google.firebase.remoteconfig;

import java.nio.charset.StandardCharsets;

public class FirebaseRemoteConfigValue {
    private final String value;

    FirebaseRemoteConfigValue(String value) {
        this.value = value;
    }

    public String asString() {
        return value;
    }

    public boolean asBoolean() {
        // Unrecognized text gives false here; Firebase throws IllegalArgumentException for it and
        // also reads t and y as true.
        return value.equalsIgnoreCase("true") || value.equals("1") || value.equalsIgnoreCase("yes")
                || value.equalsIgnoreCase("on");
    }

    public long asLong() {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public double asDouble() {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    public byte[] asByteArray() {
        return value.getBytes(StandardCharsets.UTF_8);
    }
}
