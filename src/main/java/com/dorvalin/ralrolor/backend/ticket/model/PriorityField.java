/*
 * Holds an ordered list of Priority values as a protobuf message that can also be passed as an
 * Android Parcelable. The nested adapter turns a message into bytes and back. The Builder collects
 * values until build creates a message, and newBuilder goes the other way when a message needs
 * editing. Unrecognized tags, and Priority numbers that the Priority adapter cannot map, are kept
 * in the unknown-field bytes so that decoding and then re-encoding does not drop them.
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
import java.util.List;

import okio.ByteString;

public final class PriorityField extends AndroidMessage<PriorityField, PriorityField.Builder> {
    public static final ProtoAdapter<PriorityField> ADAPTER = new ProtoAdapter_PriorityField();
    /**
     * Parcels are written and read back through ADAPTER, so parcelling uses the same encoding as
     * the protobuf path.
     */
    public static final Parcelable.Creator<PriorityField> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0L;
    /**
     * Repeated tag 1: the adapter writes each element as its own tag-1 entry, and an empty list
     * means nothing is written for it.
     */
    @WireField(adapter = "com.dorvalin.ralrolor.backend.ticket.model.Priority#ADAPTER", label = WireField.Label.REPEATED, tag = 1) public final List<Priority> options;

    public PriorityField(List<Priority> options) {
        this(options, ByteString.EMPTY);
    }

    public PriorityField(List<Priority> options, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.options = Internal.immutableCopyOf("options", options);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.options = Internal.copyOf("options", this.options);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PriorityField)) {
            return false;
        }
        PriorityField priorityField = (PriorityField) obj;
        if (!unknownFields().equals(priorityField.unknownFields()) || !this.options.equals(priorityField.options)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A cached value of 0 means "not computed yet", so an instance whose combined hash is
        // exactly 0 recomputes it on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Unknown bytes and options both feed the hash, matching equals, so two lists with the
        // same values but different unknown bytes hash and compare differently.
        int hashCode = (unknownFields().hashCode() * 37) + this.options.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (!this.options.isEmpty()) {
            sb.append(", options=");
            sb.append(this.options);
        }
        // The leading ", " of the first entry is overwritten by the class name: ", options=[X]"
        // becomes "PriorityField{options=[X]}", and an empty list gives "PriorityField{}".
        return sb.replace(0, 2, "PriorityField{").append('}').toString();
    }

    private static final class ProtoAdapter_PriorityField extends ProtoAdapter<PriorityField> {
        ProtoAdapter_PriorityField() {
            super(FieldEncoding.LENGTH_DELIMITED, PriorityField.class);
        }

        @Override
        public int encodedSize(PriorityField priorityField) {
            // This must match what encode writes: the bytes of every tagged option plus the raw
            // unknown bytes, which are already encoded.
            return Priority.ADAPTER.asRepeated().encodedSizeWithTag(1, priorityField.options) + priorityField.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PriorityField priorityField) throws IOException {
            Priority.ADAPTER.asRepeated().encodeWithTag(writer, 1, priorityField.options);
            // Unknown fields are appended after all known options, so an unrecognized priority
            // that came first on the wire is written after the recognized ones.
            writer.writeBytes(priorityField.unknownFields());
        }

        @Override
        public PriorityField decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // A tag of -1 marks the end of this message; endMessage must then be given the
                // token returned by beginMessage.
                if (tag != -1) {
                    if (tag != 1) {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    } else {
                        try {
                            // Each tag-1 entry adds one element, so the list keeps wire order and
                            // keeps duplicates.
                            builder.options.add(Priority.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // A number that the Priority adapter cannot map, say 7, is not
                            // discarded but stored as a tag-1 varint unknown field, so encode
                            // writes it back out.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        @Override
        public PriorityField redact(PriorityField priorityField) {
            // No field is treated as sensitive here, so redaction keeps the options and only
            // strips the unknown bytes.
            Builder builder = priorityField.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<PriorityField, Builder> {
        public List<Priority> options = Internal.newMutableList();

        public Builder options(List<Priority> options) {
            Internal.checkElementsNotNull(options);
            // The builder keeps the caller's list itself, so changes made to that list before
            // build still show up in the built message.
            this.options = options;
            return this;
        }

        @Override
        public PriorityField build() {
            return new PriorityField(this.options, super.buildUnknownFields());
        }
    }
}
