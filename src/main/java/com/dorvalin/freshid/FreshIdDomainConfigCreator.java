/*
 * Rebuilds FreshIdDomainConfig from a Parcel through its protected Parcel constructor and
 * allocates typed arrays for it; FreshIdDomainConfig exposes it as CREATOR.
 */
package com.dorvalin.freshid;

import android.os.Parcel;
import android.os.Parcelable;

final class FreshIdDomainConfigCreator implements Parcelable.Creator<FreshIdDomainConfig> {
    @Override
    public FreshIdDomainConfig createFromParcel(Parcel in) {
        return new FreshIdDomainConfig(in);
    }

    public FreshIdDomainConfig[] newArray(int size) {
        return new FreshIdDomainConfig[size];
    }
}
