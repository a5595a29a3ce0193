/*
 * Pairs one AttachmentFileDetail with an integer attachment type and makes the pair Parcelable.
 * The detail's fields are written inline through its own writeToParcel, followed by the type.
 * createFromParcel reads them back by calling AttachmentFileDetail.CREATOR directly and then
 * reading the int. equals and hashCode combine the detail's value equality with the type.
 */
package com.dorvalin.attachment.model

import android.os.Parcel
import android.os.Parcelable
import com.dorvalin.attachment.common.model.AttachmentFileDetail

/**
 * Holds an attachment file detail together with its attachment type.
 */
class AttachmentFile(
    val attachmentFileDetail: AttachmentFileDetail,
    private val attachmentType: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AttachmentFile) {
            return false
        }
        if (attachmentFileDetail != other.attachmentFileDetail) {
            return false
        }
        return if (attachmentType != other.attachmentType) {
            false
        } else {
            true
        }
    }

    override fun hashCode(): Int {
        var result = attachmentFileDetail.hashCode()
        // For example, a detail hash of 10 and a type of 2 give 31*10+2 = 312.
        result = 31 * result + attachmentType.hashCode()
        return result
    }

    override fun toString(): String {
        return "AttachmentFile(attachmentFileDetail=$attachmentFileDetail, attachmentType=$attachmentType)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // No class name is written for the detail, so reading must call its CREATOR directly
        // rather than readParcelable.
        attachmentFileDetail.writeToParcel(out, flags)
        out.writeInt(attachmentType)
    }

    companion object CREATOR : Parcelable.Creator<AttachmentFile> {
        override fun createFromParcel(parcel: Parcel): AttachmentFile {
            // The detail's four fields are consumed first, then the int, matching writeToParcel's
            // order.
            return AttachmentFile(AttachmentFileDetail.CREATOR.createFromParcel(parcel), parcel.readInt())
        }

        override fun newArray(size: Int): Array<AttachmentFile?> {
            return arrayOfNulls(size)
        }
    }
}
