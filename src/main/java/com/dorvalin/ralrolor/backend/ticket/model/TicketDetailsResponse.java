/*
 * Defines an immutable protobuf message for a ticket details response, built on Wire, holding a
 * ticket, its conversations, a draft, three repeated Action lists, a watcher, a sort order, counts
 * and a banner flag. Instances come from the Builder, which collects field values and unknown
 * fields before build() freezes them. The nested ProtoAdapter measures, writes, reads and redacts
 * the wire form field by field, using tags 1 to 11. The Parcelable CREATOR reuses that adapter, so
 * parceling and network decoding share one byte format.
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
 * Value fields are final and repeated fields are unmodifiable copies, so an instance cannot change
 * after construction; changes go through newBuilder() and build().
 */
public final class TicketDetailsResponse
        extends AndroidMessage<TicketDetailsResponse, TicketDetailsResponse.Builder> {
    /**
     * The single adapter used for encoding, decoding, size measurement and redaction, and passed
     * to the superclass for the message's own encode and parcel support.
     */
    public static final ProtoAdapter<TicketDetailsResponse> ADAPTER = new ProtoAdapter_TicketDetailsResponse();

    /**
     * Parcels are written and read as the protobuf bytes produced by ADAPTER.
     */
    public static final Parcelable.Creator<TicketDetailsResponse> CREATOR =
            AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;



    /**
     * Proto default values for the optional scalars; a decoded message leaves an absent field null
     * rather than filling in these values.
     */
    public static final Integer DEFAULT_COUNT = 0;

    public static final ConversationSortOrder DEFAULT_CONVERSATIONSORTORDER = ConversationSortOrder.UNKNOWN_SORT_ORDER;

    public static final Long DEFAULT_THREADSCOUNT = 0L;

    public static final Boolean DEFAULT_NOREPLYCHANNELBANNER = false;

    /**
     * The tag numbers in these annotations must match the case labels in decode and the tags in
     * encode and encodedSize, or fields are written and read under different numbers.
     */
    @WireField(
            tag = 1,
            adapter = "com.dorvalin.ralrolor.backend.ticket.model.Ticket#ADAPTER"
    )
    public final Ticket ticket;

    @WireField(
            tag = 2,
            adapter = "com.dorvalin.ralrolor.backend.ticket.model.TicketConversations#ADAPTER"
    )
    public final TicketConversations conversation;

    @WireField(
            tag = 3,
            adapter = "com.dorvalin.ralrolor.backend.ticket.model.EmailTemplate#ADAPTER"
    )
    public final EmailTemplate draft;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer count;

    /**
     * Repeated fields are never null in a built message: the Builder starts them empty and the
     * constructor copies them.
     */
    @WireField(
            tag = 5,
            adapter = "com.dorvalin.ralrolor.backend.ticket.model.Action#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<Action> eligibleActions;

    @WireField(
            tag = 6,
            adapter = "com.dorvalin.ralrolor.backend.ticket.model.Action#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<Action> eligibleRespondActions;

    @WireField(
            tag = 7,
            adapter = "com.dorvalin.ralrolor.backend.ticket.model.Watcher#ADAPTER"
    )
    public final Watcher watcher;

    /**
     * Decoded through an enum adapter; a number with no matching constant leaves this null and is
     * kept among the unknown fields instead.
     */
    @WireField(
            tag = 8,
            adapter = "com.dorvalin.ralrolor.backend.ticket.model.ConversationSortOrder#ADAPTER"
    )
    public final ConversationSortOrder conversationSortOrder;

    @WireField(
            tag = 9,
            adapter = "com.dorvalin.ralrolor.backend.ticket.model.Action#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<Action> newThreadActions;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long threadsCount;

    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean noReplyChannelBanner;

    /**
     * Convenience constructor for messages with no unknown fields; it delegates with an empty
     * ByteString.
     */
    public TicketDetailsResponse(Ticket ticket, TicketConversations conversation, EmailTemplate draft, Integer count, List<Action> eligibleActions, List<Action> eligibleRespondActions, Watcher watcher, ConversationSortOrder conversationSortOrder, List<Action> newThreadActions, Long threadsCount, Boolean noReplyChannelBanner) {
        this(ticket, conversation, draft, count, eligibleActions, eligibleRespondActions, watcher, conversationSortOrder, newThreadActions, threadsCount, noReplyChannelBanner, ByteString.EMPTY);
    }

    /**
     * Scalar and message fields are stored as given, null included, while each list is copied into
     * an unmodifiable list, so later changes to the caller's list or a builder's list do not reach
     * this message.
     */
    public TicketDetailsResponse(Ticket ticket, TicketConversations conversation, EmailTemplate draft, Integer count, List<Action> eligibleActions, List<Action> eligibleRespondActions, Watcher watcher, ConversationSortOrder conversationSortOrder, List<Action> newThreadActions, Long threadsCount, Boolean noReplyChannelBanner, ByteString unknownFields) {
        // Unknown fields passed here are re-emitted verbatim by encode, so data from newer senders
        // survives a decode and re-encode round trip.
        super(ADAPTER, unknownFields);
        this.ticket = ticket;
        this.conversation = conversation;
        this.draft = draft;
        this.count = count;
        this.eligibleActions = Internal.immutableCopyOf("eligibleActions", eligibleActions);
        this.eligibleRespondActions = Internal.immutableCopyOf("eligibleRespondActions", eligibleRespondActions);
        this.watcher = watcher;
        this.conversationSortOrder = conversationSortOrder;
        this.newThreadActions = Internal.immutableCopyOf("newThreadActions", newThreadActions);
        this.threadsCount = threadsCount;
        this.noReplyChannelBanner = noReplyChannelBanner;
    }

    /**
     * Produces a builder preloaded with this message's values, so a caller can change a few fields
     * and build a new message.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ticket = ticket;
        builder.conversation = conversation;
        builder.draft = draft;
        builder.count = count;
        // Mutable copies are needed because the messages's own lists are unmodifiable and
        // decode-style code appends to builder lists with add().
        builder.eligibleActions = Internal.copyOf("eligibleActions", eligibleActions);
        builder.eligibleRespondActions = Internal.copyOf("eligibleRespondActions", eligibleRespondActions);
        builder.watcher = watcher;
        builder.conversationSortOrder = conversationSortOrder;
        builder.newThreadActions = Internal.copyOf("newThreadActions", newThreadActions);
        builder.threadsCount = threadsCount;
        builder.noReplyChannelBanner = noReplyChannelBanner;
        // Carries unknown fields over so a rebuilt message still encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two messages are equal only if every field and the raw unknown-field bytes match, so
     * messages with the same known fields but different unknown data are unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TicketDetailsResponse)) return false;
        TicketDetailsResponse o = (TicketDetailsResponse) other;
        // Internal.equals treats two nulls as equal; the lists are compared directly because they
        // are never null.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ticket, o.ticket)
                && Internal.equals(conversation, o.conversation)
                && Internal.equals(draft, o.draft)
                && Internal.equals(count, o.count)
                && eligibleActions.equals(o.eligibleActions)
                && eligibleRespondActions.equals(o.eligibleRespondActions)
                && Internal.equals(watcher, o.watcher)
                && Internal.equals(conversationSortOrder, o.conversationSortOrder)
                && newThreadActions.equals(o.newThreadActions)
                && Internal.equals(threadsCount, o.threadsCount)
                && Internal.equals(noReplyChannelBanner, o.noReplyChannelBanner);
    }

    /**
     * Combines unknown fields and each field with multiplier 37 in declaration order, using 0 for
     * null fields, and caches the result in the inherited hashCode field.
     */
    @Override
    public int hashCode() {
        // Zero means not yet computed, so a hash that actually comes out as 0 is recomputed on
        // every call; caching is valid because the message is immutable.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (ticket != null ? ticket.hashCode() : 0);
            result = result * 37 + (conversation != null ? conversation.hashCode() : 0);
            result = result * 37 + (draft != null ? draft.hashCode() : 0);
            result = result * 37 + (count != null ? count.hashCode() : 0);
            result = result * 37 + eligibleActions.hashCode();
            result = result * 37 + eligibleRespondActions.hashCode();
            result = result * 37 + (watcher != null ? watcher.hashCode() : 0);
            result = result * 37 + (conversationSortOrder != null ? conversationSortOrder.hashCode() : 0);
            result = result * 37 + newThreadActions.hashCode();
            result = result * 37 + (threadsCount != null ? threadsCount.hashCode() : 0);
            result = result * 37 + (noReplyChannelBanner != null ? noReplyChannelBanner.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Lists only fields that are set: null scalars and empty lists are skipped, and each included
     * part is prefixed with a comma and a space.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (ticket != null) builder.append(", ticket=").append(ticket);
        if (conversation != null) builder.append(", conversation=").append(conversation);
        if (draft != null) builder.append(", draft=").append(draft);
        if (count != null) builder.append(", count=").append(count);
        if (!eligibleActions.isEmpty()) builder.append(", eligibleActions=").append(eligibleActions);
        if (!eligibleRespondActions.isEmpty()) builder.append(", eligibleRespondActions=").append(eligibleRespondActions);
        if (watcher != null) builder.append(", watcher=").append(watcher);
        if (conversationSortOrder != null) builder.append(", conversationSortOrder=").append(conversationSortOrder);
        if (!newThreadActions.isEmpty()) builder.append(", newThreadActions=").append(newThreadActions);
        if (threadsCount != null) builder.append(", threadsCount=").append(threadsCount);
        if (noReplyChannelBanner != null) builder.append(", noReplyChannelBanner=").append(noReplyChannelBanner);
        // Replaces the leading ", " with the type name; for example with only count 3 set, ",
        // count=3" becomes "TicketDetailsResponse{count=3}", and with nothing set the empty text
        // becomes "TicketDetailsResponse{}".
        return builder.replace(0, 2, "TicketDetailsResponse{").append('}').toString();
    }

    /**
     * Mutable, unsynchronized holder of field values; all setters return the builder for chaining,
     * and build() may be called more than once because it copies the lists.
     */
    public static final class Builder extends Message.Builder<TicketDetailsResponse, Builder> {
        public Ticket ticket;

        public TicketConversations conversation;

        public EmailTemplate draft;

        public Integer count;

        public List<Action> eligibleActions;

        public List<Action> eligibleRespondActions;

        public Watcher watcher;

        public ConversationSortOrder conversationSortOrder;

        public List<Action> newThreadActions;

        public Long threadsCount;

        public Boolean noReplyChannelBanner;

        /**
         * Lists start as empty mutable lists so decode can append repeated elements directly
         * without a null check.
         */
        public Builder() {
            eligibleActions = Internal.newMutableList();
            eligibleRespondActions = Internal.newMutableList();
            newThreadActions = Internal.newMutableList();
        }

        public Builder ticket(Ticket ticket) {
            this.ticket = ticket;
            return this;
        }

        public Builder conversation(TicketConversations conversation) {
            this.conversation = conversation;
            return this;
        }

        public Builder draft(EmailTemplate draft) {
            this.draft = draft;
            return this;
        }

        public Builder count(Integer count) {
            this.count = count;
            return this;
        }

        /**
         * Rejects a list containing null elements before storing it; the list itself is kept by
         * reference until build() copies it.
         */
        public Builder eligibleActions(List<Action> eligibleActions) {
            Internal.checkElementsNotNull(eligibleActions);
            this.eligibleActions = eligibleActions;
            return this;
        }

        public Builder eligibleRespondActions(List<Action> eligibleRespondActions) {
            Internal.checkElementsNotNull(eligibleRespondActions);
            this.eligibleRespondActions = eligibleRespondActions;
            return this;
        }

        public Builder watcher(Watcher watcher) {
            this.watcher = watcher;
            return this;
        }

        public Builder conversationSortOrder(ConversationSortOrder conversationSortOrder) {
            this.conversationSortOrder = conversationSortOrder;
            return this;
        }

        public Builder newThreadActions(List<Action> newThreadActions) {
            Internal.checkElementsNotNull(newThreadActions);
            this.newThreadActions = newThreadActions;
            return this;
        }

        public Builder threadsCount(Long threadsCount) {
            this.threadsCount = threadsCount;
            return this;
        }

        public Builder noReplyChannelBanner(Boolean noReplyChannelBanner) {
            this.noReplyChannelBanner = noReplyChannelBanner;
            return this;
        }

        /**
         * Passes the builder's lists and accumulated unknown fields to the full constructor, which
         * makes immutable copies.
         */
        @Override
        public TicketDetailsResponse build() {
            return new TicketDetailsResponse(ticket, conversation, draft, count, eligibleActions, eligibleRespondActions, watcher, conversationSortOrder, newThreadActions, threadsCount, noReplyChannelBanner, super.buildUnknownFields());
        }
    }

    /**
     * Handles the binary form: encodedSize and encode walk the same fields in tag order, decode
     * rebuilds through a Builder, and redact strips nested content.
     */
    private static final class ProtoAdapter_TicketDetailsResponse extends ProtoAdapter<TicketDetailsResponse> {
        ProtoAdapter_TicketDetailsResponse() {
            // Length-delimited encoding means that when this message is nested in another, it is
            // written as a byte length followed by its fields.
            super(FieldEncoding.LENGTH_DELIMITED, TicketDetailsResponse.class);
        }

        /**
         * Sums each present field's tagged size plus the unknown bytes; it must count exactly what
         * encode writes, since callers use it to size the length prefix.
         */
        @Override
        public int encodedSize(TicketDetailsResponse value) {
            // Null singular fields add 0 and are left out of the output; an empty repeated list
            // also contributes 0 bytes.
            return (value.ticket != null ? Ticket.ADAPTER.encodedSizeWithTag(1, value.ticket) : 0)
                    + (value.conversation != null ? TicketConversations.ADAPTER.encodedSizeWithTag(2, value.conversation) : 0)
                    + (value.draft != null ? EmailTemplate.ADAPTER.encodedSizeWithTag(3, value.draft) : 0)
                    + (value.count != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.count) : 0)
                    + Action.ADAPTER.asRepeated().encodedSizeWithTag(5, value.eligibleActions)
                    + Action.ADAPTER.asRepeated().encodedSizeWithTag(6, value.eligibleRespondActions)
                    + (value.watcher != null ? Watcher.ADAPTER.encodedSizeWithTag(7, value.watcher) : 0)
                    + (value.conversationSortOrder != null ? ConversationSortOrder.ADAPTER.encodedSizeWithTag(8, value.conversationSortOrder) : 0)
                    + Action.ADAPTER.asRepeated().encodedSizeWithTag(9, value.newThreadActions)
                    + (value.threadsCount != null ? ProtoAdapter.INT64.encodedSizeWithTag(10, value.threadsCount) : 0)
                    + (value.noReplyChannelBanner != null ? ProtoAdapter.BOOL.encodedSizeWithTag(11, value.noReplyChannelBanner) : 0)
                    + value.unknownFields().size();
        }

        /**
         * Writes known fields in ascending tag order and then the unknown-field bytes unchanged,
         * mirroring encodedSize term for term.
         */
        @Override
        public void encode(ProtoWriter writer, TicketDetailsResponse value) throws IOException {
            if (value.ticket != null) Ticket.ADAPTER.encodeWithTag(writer, 1, value.ticket);
            if (value.conversation != null) TicketConversations.ADAPTER.encodeWithTag(writer, 2, value.conversation);
            if (value.draft != null) EmailTemplate.ADAPTER.encodeWithTag(writer, 3, value.draft);
            if (value.count != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.count);
            // Each list element is written as its own tagged entry, and an empty list writes
            // nothing.
            Action.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.eligibleActions);
            Action.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.eligibleRespondActions);
            if (value.watcher != null) Watcher.ADAPTER.encodeWithTag(writer, 7, value.watcher);
            if (value.conversationSortOrder != null) ConversationSortOrder.ADAPTER.encodeWithTag(writer, 8, value.conversationSortOrder);
            Action.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.newThreadActions);
            if (value.threadsCount != null) ProtoAdapter.INT64.encodeWithTag(writer, 10, value.threadsCount);
            if (value.noReplyChannelBanner != null) ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.noReplyChannelBanner);
            // Unknown fields go last, so their tags may appear after the known ones even when they
            // arrived interleaved.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tagged fields until the message ends, handing each known tag to the adapter for
         * its type and keeping every other tag as an unknown field.
         */
        @Override
        public TicketDetailsResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage so the reader closes the
            // correct nested length bound.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; a singular field seen twice keeps the
            // last value because the setter overwrites it.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.ticket(Ticket.ADAPTER.decode(reader)); break;
                    case 2: builder.conversation(TicketConversations.ADAPTER.decode(reader)); break;
                    case 3: builder.draft(EmailTemplate.ADAPTER.decode(reader)); break;
                    case 4: builder.count(ProtoAdapter.INT32.decode(reader)); break;
                    // When an element's number matches no Action constant, the adapter throws with
                    // the raw value, which is stored as an unknown varint under tag 5, so the
                    // element is dropped from the list but kept for re-encoding.
                    case 5: try { builder.eligibleActions.add(Action.ADAPTER.decode(reader)); } catch (ProtoAdapter.EnumConstantNotFoundException e) { builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value); } break;
                    case 6: try { builder.eligibleRespondActions.add(Action.ADAPTER.decode(reader)); } catch (ProtoAdapter.EnumConstantNotFoundException e) { builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value); } break;
                    case 7: builder.watcher(Watcher.ADAPTER.decode(reader)); break;
                    // Same handling for the sort order: an unrecognized number leaves
                    // conversationSortOrder unset and is kept as an unknown varint under tag 8.
                    case 8: try { builder.conversationSortOrder(ConversationSortOrder.ADAPTER.decode(reader)); } catch (ProtoAdapter.EnumConstantNotFoundException e) { builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value); } break;
                    case 9: try { builder.newThreadActions.add(Action.ADAPTER.decode(reader)); } catch (ProtoAdapter.EnumConstantNotFoundException e) { builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value); } break;
                    case 10: builder.threadsCount(ProtoAdapter.INT64.decode(reader)); break;
                    case 11: builder.noReplyChannelBanner(ProtoAdapter.BOOL.decode(reader)); break;
                    // The wire type is peeked first so the matching raw adapter can read the value
                    // and record it with the right encoding.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            // build() runs only after endMessage, once the whole message has been read.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Returns a copy with nested messages redacted by their own adapters and unknown fields
         * dropped; scalar, enum and Action list fields are copied unchanged.
         */
        @Override
        public TicketDetailsResponse redact(TicketDetailsResponse value) {
            Builder builder = value.newBuilder();
            // Null nested messages are skipped, since there is nothing to redact.
            if (builder.ticket != null) builder.ticket = Ticket.ADAPTER.redact(builder.ticket);
            if (builder.conversation != null) builder.conversation = TicketConversations.ADAPTER.redact(builder.conversation);
            if (builder.draft != null) builder.draft = EmailTemplate.ADAPTER.redact(builder.draft);
            if (builder.watcher != null) builder.watcher = Watcher.ADAPTER.redact(builder.watcher);
            // Unknown fields are removed because their contents cannot be inspected and so could
            // still carry data that redaction should remove.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
