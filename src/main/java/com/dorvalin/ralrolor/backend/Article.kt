/*
 * Makes Article parcelable so it can be passed between Android components. writeToParcel and the
 * CREATOR companion must handle fields in exactly the same order: eight strings, then a presence
 * flag for the attachment list, then its size and each attachment. Reordering or adding a field on
 * only one side shifts every later read.
 */
package com.dorvalin.ralrolor.backend

import android.os.Parcel
import android.os.Parcelable
import com.dorvalin.threads.attachment.Attachment

data class Article(
    val id: String,
    val categoryId: String? = null,
    val folderId: String? = null,
    val path: String? = null,
    val title: String? = null,
    val description: String? = null,
    val categoryName: String? = null,
    val folderName: String? = null,
    val attachmentList: List<Attachment>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The string fields go first, in constructor order, and createFromParcel reads them back in
     * that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(categoryId)
        writeString(folderId)
        writeString(path)
        writeString(title)
        writeString(description)
        writeString(categoryName)
        writeString(folderName)
        // A non-null list writes 1, then its size, then each attachment. For two attachments that
        // is 1, 2, then two parcelables. A null list writes only 0.
        attachmentList?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            for (i in 0 until it.size) {
                val attachment: Attachment = it[i]
                dest.writeParcelable(attachment, flags)
            }
        } ?: dest.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<Article> {
        override fun createFromParcel(parcel: Parcel): Article {
            val id = parcel.readString()
            val categoryId = parcel.readString()
            val folderId = parcel.readString()
            val path = parcel.readString()
            val title = parcel.readString()
            val description = parcel.readString()
            val categoryName = parcel.readString()
            val folderName = parcel.readString()

            var attachmentList: MutableList<Attachment?>? = null
            // A zero flag leaves the list null. A flag of 1 with size 0 gives an empty list, so
            // null and empty stay distinct after the round trip.
            if (parcel.readInt() != 0) {
                attachmentList = ArrayList()
                val length = parcel.readInt()
                for (i in 0 until length) {
                    val attachment = parcel.readParcelable<Attachment>(Article::class.java.classLoader)
                    attachmentList.add(attachment)
                }
            }
            return Article(
                id,
                categoryId,
                folderId,
                path,
                title,
                description,
                categoryName,
                folderName,
                attachmentList as MutableList<Attachment>?
            )
        }

        /**
         * Returns an all-null array of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<Article?> {
            return arrayOfNulls(size)
        }
    }
}
