/*
 * Makes an optional timestamp string Parcelable, written and read as a single string.
 */
package com.dorvalin.ralrolor.backend

import android.os.Parcel
import android.os.Parcelable

data class ServiceTimestamp(
    val timestamp: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ServiceTimestamp> {
        override fun createFromParcel(parcel: Parcel): ServiceTimestamp {
            // Parcel.readString returns null when null was written, so a missing timestamp
            // survives the round trip.
            return ServiceTimestamp(parcel.readString())
        }

        override fun newArray(size: Int): Array<ServiceTimestamp?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(timestamp)
    }
}
