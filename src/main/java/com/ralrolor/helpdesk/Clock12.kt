/*
 * Immutable 12-hour clock time (hour, minute, AM/PM) that can travel in a Parcel and compares by
 * value. Hour and minute are stored as given, with no range check.
 */
package com.ralrolor.helpdesk

import android.os.Parcel
import android.os.Parcelable

class Clock12(private val hour: Int, private val minute: Int, private val meridian: Meridian) :
    Parcelable {
    fun getHour(): Int {
        return hour
    }

    fun getMinute(): Int {
        return minute
    }

    fun getMeridian(): Meridian {
        return meridian
    }

    override fun toString(): String {
        // Pads both fields to two digits; for example, 9, 5 and PM give "09:05 PM".
        val hourStr = String.format("%02d", hour)
        val minuteStr = String.format("%02d", minute)
        return "$hourStr:$minuteStr ${meridian.name}"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        other ?: return false
        if (this === other) return true
        if (other !is Clock12) return false
        if (hour != other.hour) return false
        if (minute != other.minute) return false

        return meridian == other.meridian
    }

    override fun hashCode(): Int {
        var result = hour.hashCode()
        result = 31 * result + minute.hashCode()
        result = 31 * result + meridian.hashCode()
        return result
    }

    /**
     * The field order here must match createFromParcel: hour, then minute, then the meridian's
     * enum name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(hour)
        out.writeInt(minute)
        out.writeString(meridian.name)
    }

    companion object CREATOR : Parcelable.Creator<Clock12> {
        override fun createFromParcel(parcel: Parcel): Clock12 {
            // Arguments are evaluated left to right, so the first readInt is the hour. valueOf
            // throws if the stored name is not AM or PM.
            return Clock12(parcel.readInt(), parcel.readInt(), Meridian.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<Clock12?> {
            return arrayOfNulls(size)
        }
    }
}
