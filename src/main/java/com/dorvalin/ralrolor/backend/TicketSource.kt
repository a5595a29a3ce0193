package com.dorvalin.ralrolor.backend

import android.os.Parcel
import android.os.Parcelable

data class TicketSource(
    val iconId: Int?,
    val value: Int,
    val label: String
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<TicketSource> {
      // A leading 0/1 flag tells whether an icon id follows
      override fun createFromParcel(parcel: Parcel) = TicketSource(
          if (parcel.readInt() == 0) null else parcel.readInt(),
          parcel.readInt(),
          parcel.readString()!!
      )

      override fun newArray(size: Int): Array<TicketSource?> = arrayOfNulls(size)
    }
  }

  override fun describeContents() = 0

  /**
   * Write order must match createFromParcel: flag, optional icon id, value, then label.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    if (iconId == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(iconId)
    }
    out.writeInt(value)
    // Label is read back with !!, so it must stay non-null.
    out.writeString(label)
  }
}
