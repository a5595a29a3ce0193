/*
 * Holds a sender's name, address and nullable active flag, and implements Parcelable so Android
 * can pass it inside a Parcel.
 */
package com.dorvalin.ralrolor.backend

import android.os.Parcel
import android.os.Parcelable

data class FromEmail(val name: String?, val email: String?, val active: Boolean?) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FromEmail> = object : Parcelable.Creator<FromEmail> {

            // Kotlin evaluates arguments left to right, so the reads match the write order; a zero
            // marker gives null without reading another int, and markers 1 then 0 give false.
            override fun createFromParcel(parcel: Parcel) = FromEmail(parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt() != 0)

            override fun newArray(size: Int): Array<FromEmail?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(name)
            writeString(email)
            // A null flag is written alone; otherwise a presence marker precedes the value
            if (active == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (active) 1 else 0)
            }
        }
    }
}
