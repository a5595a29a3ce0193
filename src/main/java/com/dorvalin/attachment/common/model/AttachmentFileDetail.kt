/*
 * Immutable description of one attachment file: its name, size, MIME type and content Uri, with
 * value equality and Parcel support so it can travel inside Intents. writeToParcel writes the
 * fields in a fixed order (string, long, string, parcelable), and CREATOR reads them back in that
 * same order, so the two must always change together. equals and hashCode use the same four
 * fields, so equal objects hash equally.
 */
package com.dorvalin.attachment.common.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * Generic detail of an attachment file.
 */
class AttachmentFileDetail(val name: String?, val size: Long, val mimeType: String?, val uri: Uri?) :
    Parcelable {
    override fun toString(): String {
        return "AttachmentFileDetail{" +
                "name='" + name + '\'' +
                ", size=" + size +
                ", mimeType='" + mimeType + '\'' +
                ", uri=" + uri +
                '}'
    }

    /**
     * Zero means no special contents, such as file descriptors, are reported for this parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are compared in the same order hashCode combines them. A null name, MIME type or Uri
     * equals only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AttachmentFileDetail) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (size != other.size) {
            return false
        }
        if (mimeType != other.mimeType) {
            return false
        }
        return if (uri != other.uri) {
            false
        } else {
            true
        }
    }

    /**
     * Null fields count as 0. For example, with every field null and size 0, the result is
     * 31*(31*(31*0+0)+0)+0 = 0.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + size.hashCode()
        result = 31 * result + (mimeType?.hashCode() ?: 0)
        result = 31 * result + (uri?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeLong(size)
        out.writeString(mimeType)
        // The Uri is written as a nested parcelable with its class name, and a null Uri reads back
        // as null.
        out.writeParcelable(uri, flags)
    }

    companion object CREATOR : Parcelable.Creator<AttachmentFileDetail> {
        /**
         * Reads must follow writeToParcel's order exactly. This class's loader is used to resolve
         * the Uri's creator.
         */
        override fun createFromParcel(parcel: Parcel) =
            AttachmentFileDetail(
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readParcelable(AttachmentFileDetail::class.java.classLoader)
            )

        /**
         * Slots start as null and are filled by the Parcel framework.
         */
        override fun newArray(size: Int): Array<AttachmentFileDetail?> {
            return arrayOfNulls(size)
        }
    }
}
