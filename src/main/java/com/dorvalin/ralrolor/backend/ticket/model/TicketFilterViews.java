/*
 * Wraps an ordered list of TicketFilterViewGroup messages as one immutable Wire protobuf message
 * that can also travel as an Android Parcelable. Field 1 repeats once per group, and each group is
 * encoded through TicketFilterViewGroup's own adapter, so the whole tree goes through a single
 * codec call. Changes follow the same pattern of copying into a mutable Builder and building a new
 * instance. Unrecognized tags are kept as unknown fields and written back on encode.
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

/**
 * ticket repeatable view groups
 */
public final class TicketFilterViews extends AndroidMessage<TicketFilterViews, TicketFilterViews.Builder> {
    /**
     * Must stay above CREATOR, because static initialization runs in order and CREATOR is built
     * from this adapter.
     */
    public static final ProtoAdapter<TicketFilterViews> ADAPTER = new ProtoAdapter_TicketFilterViews();

    public static final Parcelable.Creator<TicketFilterViews> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Each group is written as its own tag-1 record, so group order is kept and an empty list
     * produces no bytes for this field.
     */
    @WireField(
            tag = 1,
            adapter = "com.dorvalin.ralrolor.backend.ticket.model.TicketFilterViewGroup#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<TicketFilterViewGroup> viewGroup;

    public TicketFilterViews(List<TicketFilterViewGroup> viewGroup) {
        this(viewGroup, ByteString.EMPTY);
    }

    /**
     * The groups are copied into an immutable list, so later changes to the source list are not
     * seen, and a null list is rejected by Wire's copy.
     */
    public TicketFilterViews(List<TicketFilterViewGroup> viewGroup, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.viewGroup = Internal.immutableCopyOf("viewGroup", viewGroup);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // A mutable copy lets the builder add or remove groups without affecting this instance.
        builder.viewGroup = Internal.copyOf("viewGroup", viewGroup);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TicketFilterViews)) return false;
        TicketFilterViews o = (TicketFilterViews) other;
        // Unknown fields take part in equality along with the group list.
        return unknownFields().equals(o.unknownFields())
                && viewGroup.equals(o.viewGroup);
    }

    @Override
    public int hashCode() {
        // A cached value of 0 means not yet computed; the hash mixes the unknown fields with the
        // list hash using the same multiplier of 37 as the group class.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + viewGroup.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!viewGroup.isEmpty()) builder.append(", viewGroup=").append(viewGroup);
        // An empty list leaves the builder empty, and the replace still works, giving
        // "TicketFilterViews{}".
        return builder.replace(0, 2, "TicketFilterViews{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<TicketFilterViews, Builder> {
        public List<TicketFilterViewGroup> viewGroup;

        public Builder() {
            viewGroup = Internal.newMutableList();
        }

        /**
         * The given list is kept by reference after its elements are checked, and it is only
         * copied when build runs the constructor.
         */
        public Builder viewGroup(List<TicketFilterViewGroup> viewGroup) {
            Internal.checkElementsNotNull(viewGroup);
            this.viewGroup = viewGroup;
            return this;
        }

        @Override
        public TicketFilterViews build() {
            return new TicketFilterViews(viewGroup, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_TicketFilterViews extends ProtoAdapter<TicketFilterViews> {
        ProtoAdapter_TicketFilterViews() {
            super(FieldEncoding.LENGTH_DELIMITED, TicketFilterViews.class);
        }

        @Override
        public int encodedSize(TicketFilterViews value) {
            // For example, two groups of 3 encoded bytes each cost 1 key byte, 1 length byte and 3
            // body bytes apiece, 10 in total, plus the unknown-field bytes.
            return TicketFilterViewGroup.ADAPTER.asRepeated().encodedSizeWithTag(1, value.viewGroup)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, TicketFilterViews value) throws IOException {
            TicketFilterViewGroup.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.viewGroup);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public TicketFilterViews decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // Each tag-1 record decodes one whole group, including its views, and appends
                    // it in wire order.
                    case 1: builder.viewGroup.add(TicketFilterViewGroup.ADAPTER.decode(reader)); break;
                    default: {
                        // Tags other than 1 are read raw and kept, so newer fields survive a
                        // decode and re-encode round trip.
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
        public TicketFilterViews redact(TicketFilterViews value) {
            // Redaction recurses: each group is redacted by its own adapter, which redacts its
            // views in turn, and then this message's unknown fields are cleared.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.viewGroup, TicketFilterViewGroup.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
