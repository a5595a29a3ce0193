/*
 * Makes a tag keyed by an SLA constant, with text and an optional color, Parcelable.
 */
package com.dorvalin.ralrolor.backend

import android.os.Parcel
import android.os.Parcelable

data class Tag(val id: SLA, val text: String, val bgColor: TagColor?) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Tag> {
        override fun createFromParcel(parcel: Parcel): Tag {
            // Reads in the order written: the SLA name, the text, then a marker int where 0 means
            // no color; a name missing from SLA or TagColor makes valueOf throw.
            return Tag(SLA.valueOf(parcel.readString()!!), parcel.readString()!!, parcel.run { if(readInt() == 0) null else TagColor.valueOf(readString()!!) })
        }

        override fun newArray(size: Int): Array<Tag?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id.name)
        out.writeString(text)
        when(bgColor) {
            null -> out.writeInt(0)
            else -> out.writeInt(1).run { out.writeString(bgColor.name) }
        }
    }
}
