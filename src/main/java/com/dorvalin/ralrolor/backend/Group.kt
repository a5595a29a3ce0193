/*
 * Parcelable holder for an optional group id and name. writeToParcel writes id then name, and
 * createFromParcel reads them back in that same order.
 */
package com.dorvalin.ralrolor.backend

import android.os.Parcel
import android.os.Parcelable

data class Group constructor(val id: String? = null, val name: String? = null) :
        Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
    }

    /**
     * Named CREATOR so the platform finds it as the class's static Parcelable creator.
     */
    companion object CREATOR : Parcelable.Creator<Group> {
        override fun createFromParcel(parcel: Parcel): Group {
            return Group(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Group?> {
            return arrayOfNulls(size)
        }
    }
}
