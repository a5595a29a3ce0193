/*
 * Holds one section of child tickets: an optional title string (tag 1), a repeated list of Ticket
 * (tag 2), an optional Meta (tag 3), and unknown bytes. It is immutable and is edited through
 * newBuilder() and Builder.build(). ProtoAdapter_ChildTicketsSection encodes and decodes it by
 * delegating to ProtoAdapter.STRING, Ticket.ADAPTER and Meta.ADAPTER. CREATOR reuses that adapter
 * for Android Parcels, and unknown tags read in decode are written back by encode.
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

public final class ChildTicketsSection extends AndroidMessage<ChildTicketsSection, ChildTicketsSection.Builder> {
    public static final ProtoAdapter<ChildTicketsSection> ADAPTER = new ProtoAdapter_ChildTicketsSection();
    public static final Parcelable.Creator<ChildTicketsSection> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * The constructor never substitutes this value, so an unset title stays null.
     */
    public static final String DEFAULT_TITLE = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String title;

    @WireField(
            tag = 2,
            adapter = "com.dorvalin.ralrolor.backend.ticket.model.Ticket#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<Ticket> tickets;

    @WireField(
            tag = 3,
            adapter = "com.dorvalin.ralrolor.backend.ticket.model.Meta#ADAPTER"
    )
    public final Meta meta;

    public ChildTicketsSection(String title, List<Ticket> tickets, Meta meta) {
        this(title, tickets, meta, ByteString.EMPTY);
    }

    public ChildTicketsSection(String title, List<Ticket> tickets, Meta meta, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.title = title;
        // Only the list is copied into an immutable form; title and meta are stored as given.
        this.tickets = Internal.immutableCopyOf("tickets", tickets);
        this.meta = meta;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.title = title;
        builder.tickets = Internal.copyOf("tickets", tickets);
        builder.meta = meta;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ChildTicketsSection)) return false;
        ChildTicketsSection o = (ChildTicketsSection) other;
        // title and meta may be null, so they are compared with Internal.equals rather than a
        // direct equals call.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(title, o.title)
                && tickets.equals(o.tickets)
                && Internal.equals(meta, o.meta);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Uses the same 37-multiplier scheme as the list response. Null fields contribute 0,
            // and the result is cached, with 0 meaning not yet computed.
            result = result * 37 + (title != null ? title.hashCode() : 0);
            result = result * 37 + tickets.hashCode();
            result = result * 37 + (meta != null ? meta.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (title != null) builder.append(", title=").append(title);
        if (!tickets.isEmpty()) builder.append(", tickets=").append(tickets);
        if (meta != null) builder.append(", meta=").append(meta);
        // Example: title "A" with no tickets and no meta builds ", title=A", which becomes
        // ChildTicketsSection{title=A}.
        return builder.replace(0, 2, "ChildTicketsSection{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ChildTicketsSection, Builder> {
        public String title;

        public List<Ticket> tickets;

        public Meta meta;

        public Builder() {
            tickets = Internal.newMutableList();
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        /**
         * Checks for null elements, then keeps the caller's list by reference until build() makes
         * the immutable copy.
         */
        public Builder tickets(List<Ticket> tickets) {
            Internal.checkElementsNotNull(tickets);
            this.tickets = tickets;
            return this;
        }

        public Builder meta(Meta meta) {
            this.meta = meta;
            return this;
        }

        @Override
        public ChildTicketsSection build() {
            return new ChildTicketsSection(title, tickets, meta, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ChildTicketsSection extends ProtoAdapter<ChildTicketsSection> {
        ProtoAdapter_ChildTicketsSection() {
            super(FieldEncoding.LENGTH_DELIMITED, ChildTicketsSection.class);
        }

        @Override
        public int encodedSize(ChildTicketsSection value) {
            // Matches encode byte for byte: a null title or meta adds 0, and unknown bytes are
            // counted at their raw size.
            return (value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.title) : 0)
                    + Ticket.ADAPTER.asRepeated().encodedSizeWithTag(2, value.tickets)
                    + (value.meta != null ? Meta.ADAPTER.encodedSizeWithTag(3, value.meta) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ChildTicketsSection value) throws IOException {
            if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title);
            Ticket.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.tickets);
            if (value.meta != null) Meta.ADAPTER.encodeWithTag(writer, 3, value.meta);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ChildTicketsSection decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        // A repeated title tag overwrites the earlier value, so the last one read
                        // wins.
                        builder.title(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 2: {
                        // Each tag-2 record appends one Ticket to the builder's mutable list,
                        // which keeps wire order.
                        builder.tickets.add(Ticket.ADAPTER.decode(reader));
                        break;
                    }
                    case 3: {
                        builder.meta(Meta.ADAPTER.decode(reader));
                        break;
                    }
                    default: {
                        // Unrecognised tags are kept as unknown fields in their own wire encoding.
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
        public ChildTicketsSection redact(ChildTicketsSection value) {
            // tickets and meta are redacted through their adapters and unknown fields are cleared,
            // while title is left as it is.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.tickets, Ticket.ADAPTER);
            if (builder.meta != null) builder.meta = Meta.ADAPTER.redact(builder.meta);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
