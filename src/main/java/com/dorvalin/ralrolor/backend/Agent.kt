/*
 * Holds one agent's profile and implements Parcelable so it can be passed between Android
 * components. writeToParcel and createFromParcel must handle the same twelve fields in the same
 * order, because a Parcel carries no field names. Strings are written directly, and each nullable
 * Boolean becomes a presence int followed, when present, by a value int.
 */
package com.dorvalin.ralrolor.backend

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a default, so Agent() gives an empty id and timezone with all other fields
 * null.
 */
data class Agent(
    val id: String = "",
    val name: String? = null,
    val avatar: String? = null,
    val email: String? = null,
    val details: String? = null,
    val isCurrentAgent: Boolean? = null,
    val colorCode: String? = null,
    val languageCode: String? = null,
    val type: String? = null,
    val timezone: String = "",
    val available: Boolean? = null,
    val showRrToggle: Boolean? = null
) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // id and timezone are non-null here, which is what lets the reader use !! on those two
            // slots.
            writeString(id)
            writeString(name)
            writeString(avatar)
            writeString(email)
            writeString(details)
            // Example: false writes 1 then 0, true writes 1 then 1, and null writes only 0, so the
            // reader reads the value int only after a 1.
            if (isCurrentAgent == null) {
                writeInt(0)
            } else {
                writeInt(1)
                when (isCurrentAgent) {
                    true -> writeInt(1)
                    false -> writeInt(0)
                }
            }
            writeString(colorCode)
            writeString(languageCode)
            writeString(type)
            writeString(timezone)
            if(available==null) writeInt(0)
            else {
                writeInt(1)
                when (available) {
                    true -> writeInt(1)
                    false -> writeInt(0)
                }
            }
            if(showRrToggle==null) writeInt(0)
            else {
                writeInt(1)
                when (showRrToggle) {
                    true -> writeInt(1)
                    false -> writeInt(0)
                }
            }
        }
    }

    /**
     * Android finds the creator through the static field named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<Agent> {
        override fun createFromParcel(source: Parcel): Agent {
            // nullable booleans are stored as a presence flag followed by the value
            return Agent(
                source.readString()!!,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else (source.readInt() != 0),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()!!,
                if (source.readInt() == 0) null else (source.readInt() != 0),
                if (source.readInt() == 0) null else (source.readInt() != 0)
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<Agent?> {
            return arrayOfNulls(size)
        }
    }
}
