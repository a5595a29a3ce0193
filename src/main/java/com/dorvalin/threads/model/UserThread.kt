/*
 * Describes a thread participant and parcels it field by field; the Parcel constructor reads the
 * strings and flags in exactly the order writeToParcel writes them.
 */
package com.dorvalin.threads.model

import android.os.Parcel
import android.os.Parcelable

data class UserThread(
    val id: String,
    val avatar: String = "",
    val name: String = "",
    val colorCode: String = "",
    val isAgent: Boolean = false,
    val email: String = "",
    val isDeactivated: Boolean = false
) : Parcelable {
    /**
     * The !! calls hold because every string property is non-null and defaults to an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(id)
        writeString(avatar)
        writeString(name)
        writeString(colorCode)
        // Booleans travel as ints: true is written as 1 and false as 0, and the reader treats any
        // non-zero value as true.
        writeInt(if (isAgent) 1 else 0)
        writeString(email)
        writeInt(if (isDeactivated) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserThread> {
            override fun createFromParcel(parcel: Parcel): UserThread {
                return UserThread(parcel)
            }

            override fun newArray(size: Int): Array<UserThread?> {
                return arrayOfNulls(size)
            }
        }
    }
}
