/*
 * Immutable protobuf message with three optional fields on Wire's AndroidMessage: a Boolean
 * isUpdated under tag 1, and address and phone strings under tags 2 and 3. ADAPTER is the single
 * codec used for byte encoding and, via CREATOR, for Android parcels. decode fills a Builder field
 * by field and build() snapshots it, while newBuilder copies an instance back into a Builder for
 * editing. Each field is null when absent, and unrecognised tags are carried along and re-emitted.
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

public final class UpdateContactInfo
        extends AndroidMessage<UpdateContactInfo, UpdateContactInfo.Builder> {
    public static final ProtoAdapter<UpdateContactInfo> ADAPTER = new ProtoAdapter_UpdateContactInfo();

    public static final Parcelable.Creator<UpdateContactInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * None of the three DEFAULT_ constants is read here. Absent fields decode to null, so callers
     * must tell null apart from false or empty.
     */
    public static final Boolean DEFAULT_ISUPDATED = false;

    public static final String DEFAULT_ADDRESS = "";

    public static final String DEFAULT_PHONE = "";

    /**
     * Boxed so that an absent value (null) differs from an explicit false; only a non-null value
     * is encoded.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isUpdated;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String address;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String phone;

    public UpdateContactInfo(Boolean isUpdated, String address, String phone) {
        this(isUpdated, address, phone, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw bytes of unrecognised tags; it goes to the Message base and is
     * returned by unknownFields().
     */
    public UpdateContactInfo(Boolean isUpdated, String address, String phone, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.isUpdated = isUpdated;
        this.address = address;
        this.phone = phone;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown bytes, so building the result unchanged gives an
        // equal message.
        Builder builder = new Builder();
        builder.isUpdated = isUpdated;
        builder.address = address;
        builder.phone = phone;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UpdateContactInfo)) return false;
        UpdateContactInfo o = (UpdateContactInfo) other;
        // Unknown fields take part in equality: two messages with the same three values but
        // different extra tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(isUpdated, o.isUpdated)
                && Internal.equals(address, o.address)
                && Internal.equals(phone, o.phone);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Order matters because each step multiplies by 37, so swapping the address and phone
            // values changes the hash. The result is cached in the inherited hashCode field after
            // the first call, unless it comes out as 0.
            result = unknownFields().hashCode();
            result = result * 37 + (isUpdated != null ? isUpdated.hashCode() : 0);
            result = result * 37 + (address != null ? address.hashCode() : 0);
            result = result * 37 + (phone != null ? phone.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (isUpdated != null) builder.append(", isUpdated=").append(isUpdated);
        if (address != null) builder.append(", address=").append(address);
        if (phone != null) builder.append(", phone=").append(phone);
        // Null fields are skipped, so with only phone set to 555 the result is
        // UpdateContactInfo{phone=555}.
        return builder.replace(0, 2, "UpdateContactInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<UpdateContactInfo, Builder> {
        public Boolean isUpdated;

        public String address;

        public String phone;

        public Builder() {
        }

        public Builder isUpdated(Boolean isUpdated) {
            this.isUpdated = isUpdated;
            return this;
        }

        public Builder address(String address) {
            this.address = address;
            return this;
        }

        public Builder phone(String phone) {
            this.phone = phone;
            return this;
        }

        @Override
        public UpdateContactInfo build() {
            // buildUnknownFields returns whatever addUnknownField gathered, which is empty for a
            // builder filled only through the setters.
            return new UpdateContactInfo(isUpdated, address, phone, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_UpdateContactInfo extends ProtoAdapter<UpdateContactInfo> {
        ProtoAdapter_UpdateContactInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, UpdateContactInfo.class);
        }

        @Override
        public int encodedSize(UpdateContactInfo value) {
            // A set isUpdated costs 2 bytes (key byte 8 and one value byte) even when false. For
            // example, isUpdated=true, address null and phone 555 gives 2 + (1 + 1 + 3) = 7, plus
            // unknown bytes.
            return (value.isUpdated != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.isUpdated) : 0)
                    + (value.address != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.address) : 0)
                    + (value.phone != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.phone) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UpdateContactInfo value) throws IOException {
            // Fields are written in tag order 1, 2, 3, followed by the unknown bytes.
            if (value.isUpdated != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.isUpdated);
            if (value.address != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.address);
            if (value.phone != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.phone);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UpdateContactInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop ends when nextTag returns -1, and a tag seen twice keeps its last value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.isUpdated(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 2:
                        builder.address(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.phone(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
                        // Tags other than 1 to 3 are decoded by their wire encoding and stored, so
                        // encode writes them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public UpdateContactInfo redact(UpdateContactInfo value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are removed; isUpdated, address and phone stay visible because
            // none is marked redacted.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
