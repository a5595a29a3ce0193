/*
 * Holds a protobuf message made of an optional string id and a repeated list of TicketFilter
 * messages. The nested Builder constructs it, and the nested adapter converts it to and from the
 * wire format. Decoding fills a fresh Builder tag by tag, passes each tag 2 record to
 * TicketFilter.ADAPTER, keeps unrecognised tags as unknown fields, and then calls build() to
 * produce the immutable message. Encoding writes the id, each filter and then the saved unknown
 * bytes, so a decode and encode round trip keeps fields this class does not know. CREATOR reuses
 * the same ADAPTER for Parcelable support.
 */
package com.dorvalin.ralrolor.backend.feedback.model;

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
 * A custom filter made of one or more {@link TicketFilter}s.
 */
public final class TicketCustomFilter extends AndroidMessage<TicketCustomFilter, TicketCustomFilter.Builder> {
    /**
     * This is the single shared adapter. It must be initialised before CREATOR, which is built
     * from it on the next line, so the order of these two statics matters.
     */
    public static final ProtoAdapter<TicketCustomFilter> ADAPTER = new ProtoAdapter_TicketCustomFilter();

    public static final Parcelable.Creator<TicketCustomFilter> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ID = "";

    /**
     * Id of the custom filter.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String id;

    /**
     * The filters this custom filter is made of.
     */
    @WireField(
            tag = 2,
            adapter = "com.dorvalin.ralrolor.backend.feedback.model.TicketFilter#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<TicketFilter> filters;

    /**
     * Convenience constructor for a message that carries no unknown fields.
     */
    public TicketCustomFilter(String id, List<TicketFilter> filters) {
        this(id, filters, ByteString.EMPTY);
    }

    /**
     * The list is copied into an immutable list, so later changes to the caller's or a builder's
     * list do not reach this message; id is stored as given, null included.
     */
    public TicketCustomFilter(String id, List<TicketFilter> filters, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.filters = Internal.immutableCopyOf("filters", filters);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        // Gives the builder its own mutable copy so that editing it leaves this message unchanged;
        // unknown fields carry over as well.
        builder.filters = Internal.copyOf("filters", filters);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TicketCustomFilter)) return false;
        TicketCustomFilter o = (TicketCustomFilter) other;
        // Unknown fields take part in equality, so two messages with the same id and filters but
        // different unknown bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(id, o.id)
                && filters.equals(o.filters);
    }

    @Override
    public int hashCode() {
        // Caches the hash in the inherited hashCode field, where zero means not computed yet, so a
        // hash that really comes out as 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + filters.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part starts with ", " and null or empty fields are skipped. replace(0, 2, ...)
        // swaps the first ", " for the prefix; on an empty builder it simply inserts it, giving
        // "TicketCustomFilter{}".
        if (id != null) builder.append(", id=").append(id);
        if (!filters.isEmpty()) builder.append(", filters=").append(filters);
        return builder.replace(0, 2, "TicketCustomFilter{").append('}').toString();
    }

    private static final class ProtoAdapter_TicketCustomFilter extends ProtoAdapter<TicketCustomFilter> {
        ProtoAdapter_TicketCustomFilter() {
            super(FieldEncoding.LENGTH_DELIMITED, TicketCustomFilter.class);
        }

        @Override
        public TicketCustomFilter decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes. Tag 2 records append in order
            // to the builder's list, which the no-argument Builder makes mutable.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.filters.add(TicketFilter.ADAPTER.decode(reader)); break;
                    // Tags other than 1 and 2 are read with their own wire encoding and stored as
                    // unknown fields, so encode writes them back unchanged.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // endMessage needs the token from beginMessage to close this message's bounds.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, TicketCustomFilter value) throws IOException {
            String id = value.id;
            if (id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, id);
            }
            // Writes each filter as its own tag 2 record, so an empty list writes nothing.
            TicketFilter.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.filters);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(TicketCustomFilter value) {
            String id = value.id;
            // The total must equal the bytes encode writes, because this size becomes the length
            // prefix when the message is nested. Example: id "ab" costs 4 bytes, made of one key
            // byte, one length byte and two characters.
            return (id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, id) : 0)
                    + TicketFilter.ADAPTER.asRepeated().encodedSizeWithTag(2, value.filters)
                    + value.unknownFields().size();
        }

        @Override
        public TicketCustomFilter redact(TicketCustomFilter value) {
            // Drops unknown fields both here and in every nested filter through TicketFilter's own
            // redact; id is kept as is.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.filters, TicketFilter.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<TicketCustomFilter, Builder> {
        public String id;

        public List<TicketFilter> filters;

        public Builder() {
            filters = Internal.newMutableList();
        }

        public Builder filters(List<TicketFilter> filters) {
            // Rejects null elements. The list is held by reference until build(), which copies it,
            // so changes made to it before then still show up.
            Internal.checkElementsNotNull(filters);
            this.filters = filters;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        @Override
        public TicketCustomFilter build() {
            // Passes along the unknown fields gathered during decode or copied in by newBuilder.
            return new TicketCustomFilter(id, filters, super.buildUnknownFields());
        }
    }
}
