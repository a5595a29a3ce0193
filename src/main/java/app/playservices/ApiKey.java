/*
 * Identifies an API by one name field: equality, hashing and the Bundle form all depend only on
 * apiName. Keys come from ApiKeyBuilder, whose build() hands its apiName to the package-private
 * constructor. The builder has no way to set that name, so every key it builds, defaultKey
 * included, holds a null name.
 */
package app.playservices;

import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

/**
 * Specifying a set of fields that can uniquely identify Key.
 */
public class ApiKey implements com.google.android.gms.common.api.a_2.d_2.c_2, com.google.android.gms.common.api.a_2.d_2 {

    /**
     * Built once through the builder, so its apiName is null and it is equal to any other
     * builder-made key.
     */
    @RecentlyNonNull
    public static final ApiKey defaultKey = ApiKey.builder().build();

    private final String apiName;

    /**
     * Stores the name, which is the only field compared, hashed or exported.
     */
    ApiKey(String apiName, KeyAccessMarker marker) {
        this.apiName = apiName;
    }

    @RecentlyNonNull
    public static ApiKeyBuilder builder() {
        return new ApiKeyBuilder(null);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ApiKey)) {
            return false;
        } else {
            ApiKey otherKey = (ApiKey) other;
            return ObjectsUtil.equal(this.apiName, otherKey.apiName);
        }
    }

    /**
     * Converts the Key to Bundle.
     */
    @RecentlyNonNull
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // A null name leaves the Bundle empty rather than writing a null "api" entry, so
        // defaultKey converts to an empty Bundle.
        if (apiName != null) {
            bundle.putString("api", this.apiName);
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Hashes the same single field that equals compares, so equal keys get equal hash codes.
        return ObjectsUtil.hash(this.apiName);
    }

    public static class ApiKeyBuilder {

        private String apiName;

        ApiKeyBuilder(KeyAccessMarker marker) {
        }

        @RecentlyNonNull
        public ApiKey build() {
            return new ApiKey(this.apiName, null);
        }
    }
}
