/*
 * Carries the to, cc and bcc address lists and moves them across an Android Parcel. writeToParcel
 * writes the three lists in that order, and the Parcel constructor, reached through CREATOR, reads
 * them back in the same order, so both sides must change together.
 */
package com.dorvalin.threads.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Holds the list of email addresses in the `to`, `cc` and `bcc` fields
 */
data class EmailIds(
    val to: List<String> = emptyList(),
    val cc: List<String> = emptyList(),
    val bcc: List<String> = emptyList()
) : Parcelable {

    /**
     * The !! calls hold because writeToParcel only writes the non-null list properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeStringList(to)
        writeStringList(cc)
        writeStringList(bcc)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EmailIds> {
            override fun createFromParcel(parcel: Parcel): EmailIds {
                return EmailIds(parcel)
            }

            override fun newArray(size: Int): Array<EmailIds?> {
                return arrayOfNulls(size)
            }
        }
    }
}
