/*
 * Parcelable attachment record whose writer and reader must agree on field order. writeToParcel
 * emits the fields in declaration order, putting a 0/1 presence flag before the nullable enum and
 * the nullable Int. AttachmentCreator then reads them back in that same order.
 */
package com.dorvalin.threads.attachment

import android.os.Parcel
import android.os.Parcelable
import com.dorvalin.threads.model.ContentType

data class Attachment(val id: String = "", val name: String? = null, val contentType: ContentType? = null,
                      val size: String? = null, val createdAt: String? = null, val updatedAt: String? = null, val attachmentUrl: String? = null, val originalPath: String? = null,
                      val position: Int? = null) : Parcelable {
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(id)
    out.writeString(name)

    // Parcel has no slot for a nullable enum, so 0 stands for null and 1 means the enum's name
    // string follows.
    if (contentType == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeString(contentType.name)
    }

    out.writeString(size)
    out.writeString(createdAt)
    out.writeString(updatedAt)
    out.writeString(attachmentUrl)
    out.writeString(originalPath)

    if (position == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(position)
    }
  }

  override fun describeContents(): Int = 0

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Attachment> = AttachmentCreator()
  }

}

private class AttachmentCreator : Parcelable.Creator<Attachment> {
  /**
   * Reads must match writeToParcel's order exactly. The id is asserted non-null, and a name that
   * is not a ContentType constant makes valueOf throw.
   */
  override fun createFromParcel(parcel: Parcel) =
      Attachment(parcel.readString()!!, parcel.readString(), if (parcel.readInt() == 0) null else ContentType.valueOf(parcel.readString()!!),
          parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt())

  override fun newArray(size: Int): Array<Attachment?> = arrayOfNulls(size)
}
