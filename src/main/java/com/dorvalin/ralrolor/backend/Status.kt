/*
 * Makes a status with an id, a name and two optional fields Parcelable; createFromParcel must read
 * values in exactly the order writeToParcel writes them.
 */
package com.dorvalin.ralrolor.backend

import android.os.Parcel
import android.os.Parcelable

import com.dorvalin.ralrolor.backend.ticketField.status.StatusType

data class Status(val id: String, val name: String, val stopSLATimer: Boolean? = null,
                  val statusType: StatusType? = null) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Status> {
        override fun createFromParcel(parcel: Parcel): Status {
            // Each nullable field is preceded by an int marker, where 0 means null. For example,
            // stopSLATimer false is written as 1 then 0 and is read back as false. An unknown type
            // name makes valueOf throw.
            return Status(parcel.readString()!!, parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() != 0) StatusType.valueOf(parcel.readString()!!) else null)
        }

        override fun newArray(size: Int): Array<Status?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(id)
            writeString(name)
            // The marker comes first so the reader knows whether a value follows it.
            when (stopSLATimer) {
                null -> writeInt(0)
                else -> writeInt(1).run { writeInt((if (stopSLATimer) 1 else 0)) }
            }
            when (statusType) {
                null -> writeInt(0)
                else -> writeInt(1).run { writeString(statusType.name) }
            }
        }
    }

}
