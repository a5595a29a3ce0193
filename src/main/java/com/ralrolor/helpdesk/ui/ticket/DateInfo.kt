/*
 * Wraps a year, month and day as a Parcelable value so it can travel in Bundles and Intents. The
 * creator reads the three ints back in the same order that writeToParcel writes them.
 */
package com.ralrolor.helpdesk.ui.ticket

import android.os.Parcel
import android.os.Parcelable

/**
 * Holds a calendar date.
 */
data class DateInfo(val year: Int, val month: Int, val dayOfMonth: Int) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DateInfo> = DateInfoCreator()
    }
    private class DateInfoCreator: Parcelable.Creator<DateInfo> {
        /**
         * Reads year, month and dayOfMonth in that order, so any change to the write order in
         * writeToParcel must be matched here.
         */
        override fun createFromParcel(parcel: Parcel) = DateInfo(parcel.readInt(), parcel.readInt(), parcel.readInt())
        override fun newArray(size: Int) = arrayOfNulls<DateInfo>(size)
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(year)
            writeInt(month)
            writeInt(dayOfMonth)
        }
    }
    override fun toString(): String {
        return "DateInfo(year=$year, month=$month, day_of_month=$dayOfMonth)"
    }
}
