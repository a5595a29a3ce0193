/*
 * Holds an optional display text and an optional string id, and parcels them as a nullable string
 * followed by a marked id.
 */
package com.dorvalin.threads.model

import android.os.Parcel
import android.os.Parcelable

data class LocalizedString(
    val displayString: String? = null,
    val stringId: Int? = null
) : Parcelable {
  constructor(parcel: Parcel) : this(
      parcel.readString(),
      parcel.readInt().let { if (it == 0) null else parcel.readInt() }
  )

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
    writeString(displayString)
    // A present id is written as the marker 1 followed by the value; a missing id as 0
    writeInt(stringId?.let { _ ->
      writeInt(1)
      // The inner writeInt(1) runs while the outer argument is being evaluated, so the marker
      // lands before the value: 42 is written as 1, 42 and null as 0.
      stringId
    } ?: 0)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<LocalizedString> {
      override fun createFromParcel(parcel: Parcel): LocalizedString {
        return LocalizedString(parcel)
      }

      override fun newArray(size: Int): Array<LocalizedString?> {
        return arrayOfNulls(size)
      }
    }
  }
}
