/*
 * Immutable protobuf message that carries one optional boolean flag telling whether a body holds
 * quoted text, encoded with the Wire runtime. ADAPTER turns instances to and from protobuf bytes,
 * and CREATOR sends parcels through that same encoding. Builder collects values and build() makes
 * the message, while newBuilder() copies a message back into a builder for edits. Unknown tags
 * read during decoding are kept and written out again, so data from newer senders survives a round
 * trip.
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

/**
 * Holder for Miscellaneous Additional Information.
 */
public final class AdditionalInfo extends AndroidMessage<AdditionalInfo, AdditionalInfo.Builder> {
    /**
     * Declared before CREATOR because static fields initialize in order, and CREATOR needs a
     * non-null ADAPTER when it is created.
     */
    public static final ProtoAdapter<AdditionalInfo> ADAPTER = new ProtoAdapter_AdditionalInfo();

    public static final Parcelable.Creator<AdditionalInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public static final Boolean DEFAULT_HAS_QUOTED_TEXT = false;

    /**
     * Flag to check if the body contains Quoted Text.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean has_quoted_text;

    /**
     * Convenience form for new messages that carry no preserved unknown-field bytes.
     */
    public AdditionalInfo(Boolean has_quoted_text) {
        this(has_quoted_text, ByteString.EMPTY);
    }

    /**
     * A null flag means the field is absent: it is not written on encode and is left out of
     * toString.
     */
    public AdditionalInfo(Boolean has_quoted_text, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.has_quoted_text = has_quoted_text;
    }

    /**
     * Unknown-field bytes count toward equality, so two messages with the same flag but different
     * preserved unknown data are not equal.
     */
    @Override public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AdditionalInfo)) return false;
        AdditionalInfo o = (AdditionalInfo) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(has_quoted_text, o.has_quoted_text);
    }

    /**
     * The result is cached in the inherited hashCode field, and 0 means not yet computed. With a
     * true flag the result is the unknown-fields hash times 37 plus 1231.
     */
    @Override public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (has_quoted_text != null ? has_quoted_text.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Each set field is appended with a leading ", ", and replace(0, 2) swaps the first separator
     * for the class prefix. With the flag unset the builder is empty, replace clamps to length
     * zero, and the result is "AdditionalInfo{}".
     */
    @Override public String toString() {
        StringBuilder builder = new StringBuilder();
        if (has_quoted_text != null) builder.append(", has_quoted_text=").append(has_quoted_text);
        return builder.replace(0, 2, "AdditionalInfo{").append('}').toString();
    }

    /**
     * Copies the flag and the unknown fields, so editing and rebuilding keeps any data this class
     * does not understand.
     */
    @Override public Builder newBuilder() {
        Builder builder = new Builder();
        builder.has_quoted_text = has_quoted_text;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_AdditionalInfo extends ProtoAdapter<AdditionalInfo> {
        ProtoAdapter_AdditionalInfo() {
            // LENGTH_DELIMITED is the wire type this message uses when it is nested inside another
            // message.
            super(FieldEncoding.LENGTH_DELIMITED, AdditionalInfo.class);
        }

        @Override
        public int encodedSize(AdditionalInfo value) {
            // Must match encode byte for byte. A true flag costs 2 bytes: the key (1 << 3 | 0 = 8)
            // plus one varint byte. Each unknown field adds its raw length.
            return (value.has_quoted_text != null ? BOOL.encodedSizeWithTag(1, value.has_quoted_text) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AdditionalInfo value) throws IOException {
            if (value.has_quoted_text != null) BOOL.encodeWithTag(writer, 1, value.has_quoted_text);
            // Unknown fields go last, after the known tag, as the raw bytes captured during
            // decode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AdditionalInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the read so that nested messages stop at their
            // own length. nextTag returns -1 when this message's bytes run out.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.has_quoted_text(BOOL.decode(reader)); break;
                    default: {
                        // For an unrecognized tag, the value is read with the raw adapter for its
                        // wire type and stored, so it is not silently dropped.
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
        public AdditionalInfo redact(AdditionalInfo value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Fields are public and build() does no validation, so a flag left null simply stays absent in
     * the message.
     */
    public static final class Builder extends Message.Builder<AdditionalInfo, Builder> {
        public Boolean has_quoted_text;

        public Builder() {
        }

        public Builder has_quoted_text(Boolean has_quoted_text) {
            this.has_quoted_text = has_quoted_text;
            return this;
        }

        @Override
        public AdditionalInfo build() {
            // buildUnknownFields packs the unknown fields added during decode or newBuilder into
            // the ByteString the message stores.
            return new AdditionalInfo(has_quoted_text, super.buildUnknownFields());
        }
    }
}
