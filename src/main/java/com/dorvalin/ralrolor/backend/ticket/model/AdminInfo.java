/*
 * Immutable protobuf message holding one optional boolean that marks admin status, built on the
 * Wire runtime. The nested adapter encodes, sizes, decodes and redacts it. Parcels go through
 * CREATOR, which reuses that adapter, and Builder gathers values before build() creates an
 * instance. Tags it does not know are read, kept as unknown fields and written back on encode.
 */
package com.dorvalin.ralrolor.backend.ticket.model;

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

public final class AdminInfo extends AndroidMessage<AdminInfo, AdminInfo.Builder> {
    /**
     * Must stay above CREATOR: static initializers run in textual order, and CREATOR is built from
     * ADAPTER.
     */
    public static final ProtoAdapter<AdminInfo> ADAPTER = new ProtoAdapter_AdminInfo();

    public static final Parcelable.Creator<AdminInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public static final Boolean DEFAULT_ISADMIN = false;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isAdmin;

    public AdminInfo(Boolean isAdmin) {
        this(isAdmin, ByteString.EMPTY);
    }

    /**
     * Leaving isAdmin null marks it unset, which is different from false. A null value is skipped
     * on the wire, while false is still written.
     */
    public AdminInfo(Boolean isAdmin, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.isAdmin = isAdmin;
    }

    @Override public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AdminInfo)) return false;
        AdminInfo o = (AdminInfo) other;
        // Both the flag and the preserved unknown bytes must match, and null flags compare equal
        // to each other.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(isAdmin, o.isAdmin);
    }

    @Override public int hashCode() {
        // The value is computed once and cached in the inherited field. A false flag gives the
        // unknown-fields hash times 37 plus 1237.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (isAdmin != null ? isAdmin.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override public String toString() {
        StringBuilder builder = new StringBuilder();
        if (isAdmin != null) builder.append(", isAdmin=").append(isAdmin);
        // When isAdmin is null nothing is appended, and the output is "AdminInfo{}".
        return builder.replace(0, 2, "AdminInfo{").append('}').toString();
    }

    @Override public Builder newBuilder() {
        Builder builder = new Builder();
        builder.isAdmin = isAdmin;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_AdminInfo extends ProtoAdapter<AdminInfo> {
        ProtoAdapter_AdminInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, AdminInfo.class);
        }

        @Override
        public int encodedSize(AdminInfo value) {
            // Must agree with encode. Setting isAdmin to either true or false adds 2 bytes (key 8
            // and a one-byte varint), and null adds none.
            return (value.isAdmin != null ? BOOL.encodedSizeWithTag(1, value.isAdmin) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AdminInfo value) throws IOException {
            if (value.isAdmin != null) BOOL.encodeWithTag(writer, 1, value.isAdmin);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AdminInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop ends when nextTag returns -1. If tag 1 appears more than once, the last
            // value read wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.isAdmin(BOOL.decode(reader)); break;
                    default: {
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
        public AdminInfo redact(AdminInfo value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<AdminInfo, Builder> {
        public Boolean isAdmin;

        public Builder() {
        }

        /**
         * This is a fluent setter that returns the same builder, so calls can be chained before
         * build().
         */
        public Builder isAdmin(Boolean isAdmin) {
            this.isAdmin = isAdmin;
            return this;
        }

        @Override
        public AdminInfo build() {
            return new AdminInfo(isAdmin, super.buildUnknownFields());
        }
    }
}
