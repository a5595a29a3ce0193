package com.ralrolor.attachment.common.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Parcelable value describing one picked attachment; fields are set only in the constructors.
 */
public class AttachmentFileDetail implements Parcelable {

    private String name;
    private long size;
    private String mimeType;
    private Uri uri;

    public AttachmentFileDetail(String name, long size, String mimeType, Uri uri) {
        this.name = name;
        this.size = size;
        this.mimeType = mimeType;
        this.uri = uri;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: name, size, mimeType, uri.
     * Changing one side without the other misreads every later field.
     */
    protected AttachmentFileDetail(Parcel in) {
        name = in.readString();
        size = in.readLong();
        mimeType = in.readString();
        // Uri's class loader is needed to unmarshal the concrete Uri subclass that was written.
        uri = in.readParcelable(Uri.class.getClassLoader());
    }

    public static final Creator<AttachmentFileDetail> CREATOR = new Creator<AttachmentFileDetail>() {
        @Override
        public AttachmentFileDetail createFromParcel(Parcel in) {
            return new AttachmentFileDetail(in);
        }

        @Override
        public AttachmentFileDetail[] newArray(int size) {
            return new AttachmentFileDetail[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so CONTENTS_FILE_DESCRIPTOR is not set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeLong(size);
        dest.writeString(mimeType);
        dest.writeParcelable(uri, flags);
    }

    /**
     * Get the name of the file.
     *
     * @return Name of the file
     */
    public String getName() {
        return name;
    }

    /**
     * Get the size of the file.
     *
     * @return Size of the file
     */
    public long getSize() {
        return size;
    }

    /**
     * Get the mime type of the file.
     *
     * @return Mime type of the file
     */
    public String getMimeType() {
        return mimeType;
    }

    /**
     * Get the Uri of the file.
     *
     * @return Uri of the file
     */
    public Uri getUri() {
        return uri;
    }

    @NonNull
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
