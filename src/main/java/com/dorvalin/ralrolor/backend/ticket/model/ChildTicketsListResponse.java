/*
 * Holds one child-tickets list reply: a repeated list of ChildTicketsSection (tag 1), a repeated
 * list of Action (tag 2), an optional Meta (tag 3), and any unknown bytes. Instances are
 * immutable, so changes go through newBuilder(), edits to the Builder's mutable lists, then
 * build(), which copies them back. ProtoAdapter_ChildTicketsListResponse converts to and from
 * protobuf bytes by handing each field to its element type's ADAPTER, and CREATOR reuses that
 * adapter for Android Parcels. Unknown tags read during decode are written back by encode, so they
 * survive a round trip.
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

public final class ChildTicketsListResponse extends AndroidMessage<ChildTicketsListResponse, ChildTicketsListResponse.Builder> {
    /**
     * Declared before CREATOR so it is already set when static initialisation passes it to
     * AndroidMessage.newCreator.
     */
    public static final ProtoAdapter<ChildTicketsListResponse> ADAPTER = new ProtoAdapter_ChildTicketsListResponse();
    public static final Parcelable.Creator<ChildTicketsListResponse> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Tag numbers here must match the cases in the adapter's decode and the tags used in encode
     * and encodedSize.
     */
    @WireField(
            tag = 1,
            adapter = "com.dorvalin.ralrolor.backend.ticket.model.ChildTicketsSection#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<ChildTicketsSection> childTicketsSection;

    @WireField(
            tag = 2,
            adapter = "com.dorvalin.ralrolor.backend.ticket.model.Action#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<Action> eligibleActions;

    @WireField(
            tag = 3,
            adapter = "com.dorvalin.ralrolor.backend.ticket.model.Meta#ADAPTER"
    )
    public final Meta meta;

    public ChildTicketsListResponse(List<ChildTicketsSection> childTicketsSection, List<Action> eligibleActions, Meta meta) {
        this(childTicketsSection, eligibleActions, meta, ByteString.EMPTY);
    }

    public ChildTicketsListResponse(List<ChildTicketsSection> childTicketsSection, List<Action> eligibleActions, Meta meta, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Both lists are stored as immutable copies, so later changes to the caller's list or a
        // Builder's list do not alter this message.
        this.childTicketsSection = Internal.immutableCopyOf("childTicketsSection", childTicketsSection);
        this.eligibleActions = Internal.immutableCopyOf("eligibleActions", eligibleActions);
        this.meta = meta;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Mutable copies let the builder be edited without touching this instance's immutable
        // lists.
        builder.childTicketsSection = Internal.copyOf("childTicketsSection", childTicketsSection);
        builder.eligibleActions = Internal.copyOf("eligibleActions", eligibleActions);
        builder.meta = meta;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ChildTicketsListResponse)) return false;
        ChildTicketsListResponse o = (ChildTicketsListResponse) other;
        // Unknown fields count toward equality, so two messages with the same known fields but
        // different unknown bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && childTicketsSection.equals(o.childTicketsSection)
                && eligibleActions.equals(o.eligibleActions)
                && Internal.equals(meta, o.meta);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
        // message whose hash really is 0 recomputes it on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + childTicketsSection.hashCode();
            result = result * 37 + eligibleActions.hashCode();
            result = result * 37 + (meta != null ? meta.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!childTicketsSection.isEmpty()) builder.append(", childTicketsSection=").append(childTicketsSection);
        if (!eligibleActions.isEmpty()) builder.append(", eligibleActions=").append(eligibleActions);
        if (meta != null) builder.append(", meta=").append(meta);
        // Each present field adds a ", name=value" piece, and replacing the first two characters
        // swaps the leading ", " for the class prefix. With both lists empty and meta null the
        // builder is empty, and the result is just ChildTicketsListResponse{}.
        return builder.replace(0, 2, "ChildTicketsListResponse{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ChildTicketsListResponse, Builder> {
        public List<ChildTicketsSection> childTicketsSection;

        public List<Action> eligibleActions;

        public Meta meta;

        public Builder() {
            childTicketsSection = Internal.newMutableList();
            eligibleActions = Internal.newMutableList();
        }

        /**
         * Rejects null elements but keeps the caller's list by reference, so the caller's later
         * changes to it show up here until build() copies it.
         */
        public Builder childTicketsSection(List<ChildTicketsSection> childTicketsSection) {
            Internal.checkElementsNotNull(childTicketsSection);
            this.childTicketsSection = childTicketsSection;
            return this;
        }

        public Builder eligibleActions(List<Action> eligibleActions) {
            Internal.checkElementsNotNull(eligibleActions);
            this.eligibleActions = eligibleActions;
            return this;
        }

        public Builder meta(Meta meta) {
            this.meta = meta;
            return this;
        }

        @Override
        public ChildTicketsListResponse build() {
            return new ChildTicketsListResponse(childTicketsSection, eligibleActions, meta, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ChildTicketsListResponse extends ProtoAdapter<ChildTicketsListResponse> {
        ProtoAdapter_ChildTicketsListResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, ChildTicketsListResponse.class);
        }

        @Override
        public int encodedSize(ChildTicketsListResponse value) {
            // Must equal the bytes encode writes, field for field, so that length-delimited
            // nesting stays correct. An absent meta adds nothing.
            return ChildTicketsSection.ADAPTER.asRepeated().encodedSizeWithTag(1, value.childTicketsSection)
                    + Action.ADAPTER.asRepeated().encodedSizeWithTag(2, value.eligibleActions)
                    + (value.meta != null ? Meta.ADAPTER.encodedSizeWithTag(3, value.meta) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ChildTicketsListResponse value) throws IOException {
            ChildTicketsSection.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.childTicketsSection);
            Action.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.eligibleActions);
            if (value.meta != null) Meta.ADAPTER.encodeWithTag(writer, 3, value.meta);
            // Unknown fields are written after the known tags, as the raw bytes captured during
            // decode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ChildTicketsListResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes. Tags 1 and 2 append one
            // element per occurrence, while a second tag 3 replaces the earlier meta.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        builder.childTicketsSection.add(ChildTicketsSection.ADAPTER.decode(reader));
                        break;
                    }
                    case 2: {
                        try {
                            builder.eligibleActions.add(Action.ADAPTER.decode(reader));
                        } catch (EnumConstantNotFoundException e) {
                            // An action number that Action.ADAPTER does not recognise is kept as a
                            // raw varint under tag 2 instead of failing the whole decode, so
                            // encode writes it back out.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 3: {
                        builder.meta(Meta.ADAPTER.decode(reader));
                        break;
                    }
                    default: {
                        // Any other tag is read with the adapter for its wire encoding and stored
                        // as an unknown field for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the scope opened by beginMessage, and the token pairs the two calls.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ChildTicketsListResponse redact(ChildTicketsListResponse value) {
            // Works on a builder copy: each section and the meta go through their own adapters'
            // redact, eligibleActions are kept as they are, and unknown fields are dropped.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.childTicketsSection, ChildTicketsSection.ADAPTER);
            if (builder.meta != null) builder.meta = Meta.ADAPTER.redact(builder.meta);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
