/*
 * Rebuilds FreshIdUrlConfig from a Parcel via its protected constructor and allocates typed arrays
 * for it; FreshIdUrlConfig exposes it as CREATOR.
 */
package com.dorvalin.freshid;

import android.os.Parcel;
import android.os.Parcelable;

final class FreshIdUrlConfigCreator implements Parcelable.Creator<FreshIdUrlConfig> {
    @Override
    public FreshIdUrlConfig createFromParcel(Parcel in) {
        return new FreshIdUrlConfig(in);
    }

    public FreshIdUrlConfig[] newArray(int size) {
        return new FreshIdUrlConfig[size];
    }
}
