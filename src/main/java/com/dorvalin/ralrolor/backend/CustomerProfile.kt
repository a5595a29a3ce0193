/*
 * Holds a customer's contact details, such as email, phone numbers, time zone, country and social
 * handles, and lets Android pass them between components as a Parcel. writeToParcel writes the
 * seven nullable strings in a fixed order, and CREATOR rebuilds the object through the private
 * Parcel constructor.
 */
package com.dorvalin.ralrolor.backend

import android.os.Parcel
import android.os.Parcelable

/**
 * A data class holding a customer's profile details.
 */
data class CustomerProfile(
    val email: String?,
    val phoneNumber: String?,
    val timeZone: String?,
    val country: String?,
    val facebook: String?,
    val twitter: String?,
    val mobileNumber: String?
) : Parcelable {
    /**
     * Reads the strings in the same order that writeToParcel writes them, so reordering either
     * side would shift the values into the wrong fields.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(phoneNumber)
        parcel.writeString(timeZone)
        parcel.writeString(country)
        parcel.writeString(facebook)
        parcel.writeString(twitter)
        parcel.writeString(mobileNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CustomerProfile> {
            override fun createFromParcel(parcel: Parcel): CustomerProfile {
                return CustomerProfile(parcel)
            }

            override fun newArray(size: Int): Array<CustomerProfile?> {
                return arrayOfNulls(size)
            }
        }
    }
}
