/*
 * Carries optional coordinates plus an address and flattens them into an Android Parcel and back.
 * The writer and the CREATOR reader must keep the same field order: a flag then a value for each
 * coordinate, then the address.
 */
package com.dorvalin.ralrolor.backend

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents a location of a service.
 */
data class ServiceLocation(
    val latitude: Double? = null,
    val longitude: Double? = null,
    val address: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Flag 0 marks null, so nothing else is written for that coordinate; flag 1 is followed by
        // the double.
        if (latitude == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(latitude)
        }
        if (longitude == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(longitude)
        }
        out.writeString(address)
    }

    companion object CREATOR : Parcelable.Creator<ServiceLocation> {
        override fun createFromParcel(parcel: Parcel): ServiceLocation {
            // Reads in the writer's order; address is never null when written, so the !! holds.
            return ServiceLocation(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ServiceLocation?> {
            return arrayOfNulls(size)
        }
    }
}
