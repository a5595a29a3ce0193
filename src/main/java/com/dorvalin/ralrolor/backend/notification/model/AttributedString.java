/*
 * Wire protocol buffer message pairing a text string (tag 1) with an Attributes value (tag 2), and
 * Parcelable through CREATOR using ADAPTER. The nested adapter encodes and decodes the two fields
 * plus any unrecognized ones. Builder gathers values before build creates the immutable instance.
 * newBuilder copies an instance back into a Builder so it can be edited and rebuilt.
 */
package com.dorvalin.ralrolor.backend.notification.model;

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

public final class AttributedString extends AndroidMessage<AttributedString, AttributedString.Builder> {
    public static final ProtoAdapter<AttributedString> ADAPTER = new ProtoAdapter_AttributedString();

    public static final Parcelable.Creator<AttributedString> CREATOR = newCreator(ADAPTER);

    /**
     * The constructors here do not apply these defaults; a field absent from the input stays null.
     */
    public static final String DEFAULT_TEXT = "";

    private static final long serialVersionUID = 0L;

    public static final Attributes DEFAULT_ATTRIBUTE = Attributes.UNKNOWN_ATTRIBUTE;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)

    public final String text;

    @WireField(adapter = "com.dorvalin.ralrolor.backend.notification.model.Attributes#ADAPTER", tag = 2)

    public final Attributes attribute;

    public AttributedString(String text, Attributes attribute) {
        this(text, attribute, ByteString.EMPTY);
    }

    /**
     * unknownFields keeps bytes for tags not listed in this class, and for attribute numbers that
     * Attributes does not define, so re-encoding does not lose them.
     */
    public AttributedString(String text, Attributes attribute, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.text = text;
        this.attribute = attribute;
    }

    @Override
    public AttributedString.Builder newBuilder() {
        AttributedString.Builder builder = new AttributedString.Builder();
        builder.text = text;
        builder.attribute = attribute;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AttributedString)) return false;
        AttributedString o = (AttributedString) other;
        // Both fields and the unknown-field bytes must match for two instances to be equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(text, o.text)
                && Internal.equals(attribute, o.attribute);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 read as not yet computed.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (text != null ? text.hashCode() : 0);
            result = result * 37 + (attribute != null ? attribute.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (text != null) builder.append(", text=").append(text);
        if (attribute != null) builder.append(", attribute=").append(attribute);
        // replace removes the leading ", " of the first present field, so text "Hi" alone gives
        // "AttributedString{text=Hi}"; the text is printed as is, not quoted.
        return builder.replace(0, 2, "AttributedString{").append('}').toString();
    }

    private static final class ProtoAdapter_AttributedString extends ProtoAdapter<AttributedString> {
        ProtoAdapter_AttributedString() {
            super(FieldEncoding.LENGTH_DELIMITED, AttributedString.class);
        }

        @Override
        public int encodedSize(AttributedString value) {
            // Sizes must mirror encode exactly, with each null field contributing 0 bytes.
            return (value.text != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.text) : 0)
                    + (value.attribute != null ? Attributes.ADAPTER.encodedSizeWithTag(2, value.attribute) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AttributedString value) throws IOException {
            if (value.text != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text);
            }
            if (value.attribute != null) {
                Attributes.ADAPTER.encodeWithTag(writer, 2, value.attribute);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AttributedString decode(ProtoReader reader) throws IOException {
            AttributedString.Builder builder = new AttributedString.Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.text(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        // The enum adapter throws when the number on the wire has no Attributes
                        // constant. A value of 7, for example, is then kept as an unknown varint
                        // under tag 2 and attribute is left as it was, so re-encoding still writes
                        // the 7 among the unknown fields.
                        try {
                            builder.attribute(Attributes.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    default: {
                        // Any other tag is read with the raw adapter for its wire type and stored,
                        // so unknown tags pass through unchanged.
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
        public AttributedString redact(AttributedString value) {
            // Neither field is redacted: text and attribute are kept, and only the unknown fields
            // are cleared.
            AttributedString.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<AttributedString, AttributedString.Builder> {
        public String text;

        public Attributes attribute;

        /**
         * The setters accept null and return the builder so calls can be chained.
         */
        public AttributedString.Builder text(String text) {
            this.text = text;
            return this;
        }

        public AttributedString.Builder attribute(Attributes attribute) {
            this.attribute = attribute;
            return this;
        }

        @Override
        public AttributedString build() {
            return new AttributedString(text, attribute, super.buildUnknownFields());
        }
    }
}
