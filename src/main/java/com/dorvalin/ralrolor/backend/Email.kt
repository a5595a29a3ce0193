/*
 * Pairs a display name with an email value. Both nullable strings are written to a Parcel name
 * first, then value, and read back in that order through CREATOR.
 */
package com.dorvalin.ralrolor.backend

import android.os.Parcel
import android.os.Parcelable

/**
 * A name paired with an email value.
 */
data class Email(
    val name: String?,
    val value: String?
) : Parcelable {
    /**
     * The read order must match writeToParcel: name, then value.
     */
    private constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Email> {
            override fun createFromParcel(parcel: Parcel): Email {
                return Email(parcel)
            }

            override fun newArray(size: Int): Array<Email?> {
                return arrayOfNulls(size)
            }
        }
    }
}
