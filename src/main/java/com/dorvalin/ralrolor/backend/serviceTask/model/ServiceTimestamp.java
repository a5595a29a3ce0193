/*
 * Immutable protobuf message with one optional string, timestamp, under tag 1, built on Wire's
 * AndroidMessage. ADAPTER is the single codec for bytes and, through CREATOR, for Android parcels.
 * decode fills a Builder and build() snapshots it, while newBuilder copies an instance back for
 * editing. Any tag other than 1 is kept as unknown bytes, and encode writes those bytes back after
 * field 1, so they survive a decode-then-encode round trip.
 */
package com.dorvalin.ralrolor.backend.serviceTask.model;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ServiceTimestamp
        extends AndroidMessage<ServiceTimestamp, ServiceTimestamp.Builder> {
    public static final ProtoAdapter<ServiceTimestamp> ADAPTER = new ProtoAdapter_ServiceTimestamp();

    /**
     * Parcel support reuses ADAPTER, so a parceled instance travels as its protobuf bytes.
     */
    public static final Parcelable.Creator<ServiceTimestamp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Not applied by this class: when field 1 is absent, timestamp stays null rather than becoming
     * this empty string.
     */
    public static final String DEFAULT_TIMESTAMP = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String timestamp;

    /**
     * Builds an instance with no unknown fields, as when it is created in code rather than
     * decoded.
     */
    public ServiceTimestamp(String timestamp) {
        this(timestamp, ByteString.EMPTY);
    }

    public ServiceTimestamp(String timestamp, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.timestamp = timestamp;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.timestamp = timestamp;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ServiceTimestamp)) return false;
        ServiceTimestamp o = (ServiceTimestamp) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(timestamp, o.timestamp);
    }

    @Override
    public int hashCode() {
        // hashCode is the cached field inherited from Message, and 0 means not yet computed, so a
        // value that really hashes to 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (timestamp != null) builder.append(", timestamp=").append(timestamp);
        // The first two characters are the leading ", " of the first appended field, and they are
        // replaced by the prefix. With timestamp 12:00 this gives
        // ServiceTimestamp{timestamp=12:00}, and with null the empty builder yields
        // ServiceTimestamp{}.
        return builder.replace(0, 2, "ServiceTimestamp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ServiceTimestamp, Builder> {
        public String timestamp;

        public Builder() {
        }

        public Builder timestamp(String timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        @Override
        public ServiceTimestamp build() {
            return new ServiceTimestamp(timestamp, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ServiceTimestamp extends ProtoAdapter<ServiceTimestamp> {
        ProtoAdapter_ServiceTimestamp() {
            super(FieldEncoding.LENGTH_DELIMITED, ServiceTimestamp.class);
        }

        @Override
        public int encodedSize(ServiceTimestamp value) {
            // A null field counts as absent and adds nothing. For "abc" the size is one key byte
            // for tag 1, one length byte and three UTF-8 bytes, giving 5, plus the stored unknown
            // bytes.
            return (value.timestamp != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.timestamp) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ServiceTimestamp value) throws IOException {
            if (value.timestamp != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.timestamp);
            // Unknown bytes are written verbatim after field 1, matching what encodedSize counted.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ServiceTimestamp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop ends when nextTag returns -1 at the end of this message. A repeated tag 1
            // overwrites the builder, so the last value wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.timestamp(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Any other tag is read by its wire encoding and stored, so fields this
                        // class does not know are written back by encode.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Pairs with the token from beginMessage so the reader returns to the enclosing
            // message's bounds.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ServiceTimestamp redact(ServiceTimestamp value) {
            Builder builder = value.newBuilder();
            // No field is marked redacted, so redaction keeps timestamp and only drops unknown
            // fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
