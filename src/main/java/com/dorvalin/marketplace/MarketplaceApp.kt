/*
 * Parcelable app record: writeToParcel writes name, icon url and id in that order, and
 * createFromParcel must read them back in the same order.
 */
package com.dorvalin.marketplace

import android.os.Parcel
import android.os.Parcelable

data class MarketplaceApp constructor(
    val name: String,
    val iconUrl: String,
    val id: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(iconUrl)
        out.writeString(id)
    }

    companion object CREATOR : Parcelable.Creator<MarketplaceApp> {
        /**
         * Each of the three fields must be present, because a null string read from the parcel
         * throws.
         */
        override fun createFromParcel(parcel: Parcel): MarketplaceApp = MarketplaceApp(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<MarketplaceApp?> = arrayOfNulls(size)
    }
}
