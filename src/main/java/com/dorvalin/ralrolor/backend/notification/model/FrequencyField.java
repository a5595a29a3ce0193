/*
 * Wire protocol buffer message wrapping a repeated list of NotificationFrequencyList entries under
 * tag 1, and Parcelable through CREATOR via ADAPTER. Decoding appends each tag-1 record to the
 * Builder's list in order. build passes that list to the constructor, which stores it through
 * Internal.immutableCopyOf. newBuilder gives the builder a list made with Internal.copyOf from the
 * message's list, and the unknown fields travel along with it.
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
import java.util.List;

import okio.ByteString;

public final class FrequencyField extends AndroidMessage<FrequencyField, FrequencyField.Builder> {
    public static final ProtoAdapter<FrequencyField> ADAPTER = new ProtoAdapter_FrequencyField();

    public static final Parcelable.Creator<FrequencyField> CREATOR = newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    @WireField(adapter = "com.dorvalin.ralrolor.backend.notification.model.NotificationFrequencyList#ADAPTER", label = WireField.Label.REPEATED, tag = 1)

    public final List<NotificationFrequencyList> listOfFrequency;

    public FrequencyField(List<NotificationFrequencyList> listOfFrequency) {
        this(listOfFrequency, ByteString.EMPTY);
    }

    public FrequencyField(List<NotificationFrequencyList> listOfFrequency, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.listOfFrequency = Internal.immutableCopyOf("listOfFrequency", listOfFrequency);
    }

    @Override
    public FrequencyField.Builder newBuilder() {
        FrequencyField.Builder builder = new FrequencyField.Builder();
        builder.listOfFrequency = Internal.copyOf("listOfFrequency", listOfFrequency);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof FrequencyField)) return false;
        FrequencyField o = (FrequencyField) other;
        // List equality compares element by element and in order, so the same entries in a
        // different order make the messages unequal.
        return unknownFields().equals(o.unknownFields())
                && listOfFrequency.equals(o.listOfFrequency);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // The list's hash also depends on element order; the cached value uses 0 as its
            // not-yet-computed marker.
            result = result * 37 + listOfFrequency.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is left out, so the empty builder becomes "FrequencyField{}" once replace
        // inserts the prefix.
        if (!listOfFrequency.isEmpty()) builder.append(", listOfFrequency=").append(listOfFrequency);
        return builder.replace(0, 2, "FrequencyField{").append('}').toString();
    }

    private static final class ProtoAdapter_FrequencyField extends ProtoAdapter<FrequencyField> {
        ProtoAdapter_FrequencyField() {
            super(FieldEncoding.LENGTH_DELIMITED, FrequencyField.class);
        }

        @Override
        public int encodedSize(FrequencyField value) {
            // The repeated adapter counts one tag-1 record per element, so two entries cost two
            // tag headers plus each entry's length-prefixed bytes; an empty list adds 0.
            return NotificationFrequencyList.ADAPTER.asRepeated().encodedSizeWithTag(1, value.listOfFrequency)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, FrequencyField value) throws IOException {
            // Elements are written in list order, each as its own tag-1 record, followed by the
            // unknown-field bytes.
            NotificationFrequencyList.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.listOfFrequency);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public FrequencyField decode(ProtoReader reader) throws IOException {
            FrequencyField.Builder builder = new FrequencyField.Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // Each tag-1 record adds one entry, so the decoded list keeps wire order,
                        // and records separated by other tags still join the same list.
                        builder.listOfFrequency.add(NotificationFrequencyList.ADAPTER.decode(reader));
                        break;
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
        public FrequencyField redact(FrequencyField value) {
            FrequencyField.Builder builder = value.newBuilder();
            // Each element is redacted by its own adapter inside the builder's list before the
            // unknown fields are dropped.
            Internal.redactElements(builder.listOfFrequency, NotificationFrequencyList.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<FrequencyField, FrequencyField.Builder> {
        public List<NotificationFrequencyList> listOfFrequency;

        /**
         * Starting with an empty mutable list lets decode add to it directly, and a message with
         * no tag-1 records builds with an empty list rather than null.
         */
        public Builder() {
            listOfFrequency = Internal.newMutableList();
        }

        public FrequencyField.Builder listOfFrequency(List<NotificationFrequencyList> listOfFrequency) {
            // Null elements are rejected here. The list itself is kept by reference, so changes
            // the caller makes to it before build show up in the built message.
            Internal.checkElementsNotNull(listOfFrequency);
            this.listOfFrequency = listOfFrequency;
            return this;
        }

        @Override
        public FrequencyField build() {
            return new FrequencyField(listOfFrequency, super.buildUnknownFields());
        }
    }
}
