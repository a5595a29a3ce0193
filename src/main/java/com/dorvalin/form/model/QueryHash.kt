/*
 * Query filter data for a field, parcelable so Android can pass it between components; fields are
 * written and read in the same fixed order, with the boolean stored as an int.
 */
package com.dorvalin.form.model

import android.os.Parcel
import android.os.Parcelable

data class QueryHash(
    val condition: String = "",
    val operator: String = "",
    val type: String = "",
    val values: List<String> = listOf(""),
    val displayValues: List<String> = listOf(""),
    var hasMultiSelection: Boolean = true
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(condition)
        out.writeString(operator)
        out.writeString(type)
        out.writeStringList(values)
        out.writeStringList(displayValues)
        // Stores the boolean as an int: 1 for true and 0 for false; on reading, any non-zero value
        // becomes true.
        out.writeInt(if (hasMultiSelection) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QueryHash> {
        override fun createFromParcel(parcel: Parcel): QueryHash {
            // Reads must follow the writeToParcel order exactly; each !! throws if a null string
            // or list comes back.
            return QueryHash(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<QueryHash?> {
            return arrayOfNulls(size)
        }
    }
}
