/*
 * Pairs an attachment file detail with an integer attachment type so both can travel between
 * components inside a Parcel.
 */
package com.ralrolor.helpdesk.presentation.common.attachment.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralrolor.helpdesk.attachment.common.model.AttachmentFileDetail;

public class AttachmentFile implements Parcelable {

    private final AttachmentFileDetail attachmentFileDetail;
    /**
     * Type code set by the attachment view model: camera results get 0, gallery results 1 and
     * recent images 2.
     */
    private final int attachmentType;

    public AttachmentFile(AttachmentFileDetail attachmentFileDetail, int attachmentType) {
        this.attachmentFileDetail = attachmentFileDetail;
        this.attachmentType = attachmentType;
    }

    public AttachmentFileDetail getAttachmentFileDetail() {
        return attachmentFileDetail;
    }

    public int getAttachmentType() {
        return attachmentType;
    }

    /**
     * Reads fields in the same order writeToParcel writes them; changing one order without the
     * other mixes up the values.
     */
    protected AttachmentFile(Parcel in) {
        attachmentFileDetail = in.readParcelable(AttachmentFileDetail.class.getClassLoader());
        attachmentType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(attachmentFileDetail, flags);
        dest.writeInt(attachmentType);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    /**
     * Required by the Parcelable contract to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<AttachmentFile> CREATOR = new Creator<AttachmentFile>() {
        @Override
        public AttachmentFile createFromParcel(Parcel in) {
            return new AttachmentFile(in);
        }

        @Override
        public AttachmentFile[] newArray(int size) {
            return new AttachmentFile[size];
        }
    };
}
