/*
 * Parcelable list entry that pairs attachment metadata with a drawable resource id. writeToParcel
 * writes the five fields in constructor order, and AttachmentItemCreator reads them back in that
 * same order.
 */
package com.dorvalin.threads.attachment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

data class AttachmentItem(val id: String, val name: String, @DrawableRes val attachmentDrawableId: Int,
                          val fileSize: String, val attachmentUrl: String) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
    writeString(id)
    writeString(name)
    writeInt(attachmentDrawableId)
    writeString(fileSize)
    writeString(attachmentUrl)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AttachmentItem> = AttachmentItemCreator()
  }
}

private class AttachmentItemCreator : Parcelable.Creator<AttachmentItem> {
  override fun newArray(size: Int): Array<AttachmentItem?> = arrayOfNulls(size)

  override fun createFromParcel(parcel: Parcel) = with(parcel) {
    // Every string is asserted non-null, so a parcel that holds a null string here throws instead
    // of building an item.
    AttachmentItem(readString()!!, readString()!!, readInt(), readString()!!, readString()!!)
  }
}
