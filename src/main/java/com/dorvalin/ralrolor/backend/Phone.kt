/*
 * Holds a named phone entry and writes it to an Android Parcel as two strings, name first and then
 * value. CREATOR rebuilds a Phone by reading them back.
 */
package com.dorvalin.ralrolor.backend

import android.os.Parcel
import android.os.Parcelable

data class Phone(val name: String,
                 val value: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Phone> = object : Parcelable.Creator<Phone> {
            override fun createFromParcel(parcel: Parcel): Phone {
                // Reads must stay in the write order. A null string read here throws.
                return Phone(parcel.readString()!!,
                        parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Phone?> {
                return arrayOfNulls(size)
            }
        }
    }
}
