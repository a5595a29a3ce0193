/*
 * Makes a canned response item Parcelable by hand. writeToParcel emits id, title and contentHtml,
 * then a presence flag followed by the attachments, and CREATOR reads them back in exactly that
 * order. Both sides must change together, since Parcel fields carry no names and any shift
 * misreads every later field.
 */
package com.dorvalin.ralrolor.backend

import android.os.Parcel
import android.os.Parcelable
import com.dorvalin.threads.attachment.Attachment

data class CannedResponseItem(
    val id: String,
    val title: String,
    val contentHtml: String?,
    val attachmentList: List<Attachment>? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CannedResponseItem> {
        /**
         * id and title are non-null, so reading a null string for either throws here.
         */
        override fun createFromParcel(parcel: Parcel): CannedResponseItem =
            CannedResponseItem(
                id = parcel.readString()!!,
                title = parcel.readString()!!,
                contentHtml = parcel.readString(),
                attachmentList = if (parcel.readInt() == 0) null else {
                    val list = mutableListOf<Attachment>()
                    // The size follows the flag of 1, so two attachments arrive as 1, then 2, then
                    // two parcelables.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        // Each Attachment is resolved with this class's loader and must itself be
                        // Parcelable.
                        list.add(parcel.readParcelable(CannedResponseItem::class.java.classLoader))
                    }
                    list
                }
            )

        override fun newArray(size: Int): Array<CannedResponseItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.id)
        out.writeString(this.title)
        out.writeString(this.contentHtml)
        // A leading 0 marks a null list, 1 a list followed by its size and items
        if (this.attachmentList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.attachmentList.size)
            for (attachment in this.attachmentList) {
                out.writeParcelable(attachment, flags)
            }
        }
    }
}
