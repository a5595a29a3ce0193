package com.dorvalin.ralrolor.backend

import android.os.Parcel
import android.os.Parcelable

data class TicketSource(
    val iconId: Int?,
    val value: Int,
    val label: String
) : Parcelable {

  companion object {
    // Source codes of the backend ticket source (the same numbers as threads.model.Source);
    // OTHER has no code of its own and shares UNKNOWN_SOURCE's.
    const val UNKNOWN_SOURCE = 0
    const val EMAIL = 1
    const val PORTAL = 2
    const val PHONE = 3
    const val CHAT = 4
    const val MOBIHELP = 5
    const val FORUM = 6
    const val TWITTER = 7
    const val FACEBOOK = 8
    const val FEEDBACK_WIDGET = 9
    const val OUTBOUND_EMAIL = 10
    const val ECOMMERCE = 11
    const val WHATSAPP = 13
    const val OTHER = UNKNOWN_SOURCE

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
