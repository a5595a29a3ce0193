package com.ralrolor.helpdesk.attachment.common.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Contains the required information about an attachment file: name, size, mime type and URI.
 */
public class AttachmentFileDetail implements Parcelable {

    /**
     * Parcelable requires this CREATOR. createFromParcel relies on the field order written by
     * writeToParcel.
     */
    public static final Parcelable.Creator<AttachmentFileDetail> CREATOR = new
            Parcelable.Creator<AttachmentFileDetail>() {
                @Override
                public AttachmentFileDetail createFromParcel(Parcel parcel) {
                    return new AttachmentFileDetail(parcel);
                }

                @Override
                public AttachmentFileDetail[] newArray(int size) {
                    return new AttachmentFileDetail[size];
                }
            };

    private final String name;
    /**
     * Size in bytes. No check is made, so any long value is stored as given.
     */
    private final long size;
    private final String mimeType;
    private final Uri uri;

    /**
     * Creates an object with the attachment file detail like file name, file size (in bytes),
     * file mime type and file URI.
     *
     * @param name     File name.
     * @param size     File size in bytes.
     * @param mimeType File mime type.
     * @param uri      File URI which can be used to read the data.
     */
    public AttachmentFileDetail(String name, long size, String mimeType, Uri uri) {
        this.name = name;
        this.size = size;
        this.mimeType = mimeType;
        this.uri = uri;
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them: name, size, mimeType,
     * uri. Adding or moving a field on only one side would misread every field after it.
     */
    protected AttachmentFileDetail(Parcel in) {
        name = in.readString();
        size = in.readLong();
        mimeType = in.readString();
        // Uri's class loader is needed to unmarshal the Uri. A null uri written by writeParcelable
        // is read back as null.
        uri = in.readParcelable(Uri.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeLong(size);
        dest.writeString(mimeType);
        dest.writeParcelable(uri, flags);
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so no content flags are set.
        return 0;
    }

    /**
     * Gets the input file name.
     *
     * @return {@link String} file name.
     */
    public String getName() {
        return name;
    }

    /**
     * Gets the input file size.
     *
     * @return Size of the file in bytes.
     */
    public long getSize() {
        return size;
    }

    /**
     * Gets the input file mime type.
     *
     * @return Mime type of the file.
     */
    public String getMimeType() {
        return mimeType;
    }

    /**
     * Gets the URI which can be used to read the data from.
     *
     * @return {@link android.net.Uri} object.
     */
    public Uri getUri() {
        return uri;
    }

    @Override
    public String toString() {
        return "AttachmentFileDetail{" +
                "name='" + name + '\'' +
                ", size=" + size +
                ", mimeType='" + mimeType + '\'' +
                ", uri=" + uri +
                '}';
    }
}
