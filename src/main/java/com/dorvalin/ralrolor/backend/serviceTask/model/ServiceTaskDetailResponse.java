/*
 * Carries a service task, its conversations with a count and sort order, the actions it allows,
 * the actions allowed for a reply, and an optional draft email template, all as one immutable Wire
 * protobuf message. The nested adapter in ADAPTER turns the message into bytes and back, and
 * CREATOR builds the Android Parcelable support from that same adapter. Decoding fills a Builder
 * one tag at a time and then calls build(), and newBuilder() goes the other way. Field numbers the
 * decoder does not know, and enum numbers it cannot map, are kept as unknown fields, so they come
 * back out when the message is encoded again.
 */
package com.dorvalin.ralrolor.backend.serviceTask.model;

import android.os.Parcelable;

import com.dorvalin.ralrolor.backend.ticket.model.Action;
import com.dorvalin.ralrolor.backend.ticket.model.Conversation;
import com.dorvalin.ralrolor.backend.ticket.model.ConversationSortOrder;
import com.dorvalin.ralrolor.backend.ticket.model.EmailTemplate;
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

public final class ServiceTaskDetailResponse extends AndroidMessage<ServiceTaskDetailResponse, ServiceTaskDetailResponse.Builder> {
    /**
     * ADAPTER must stay declared above CREATOR, because static fields are set up in order and
     * CREATOR is built from ADAPTER.
     */
    public static final ProtoAdapter<ServiceTaskDetailResponse> ADAPTER = new ProtoAdapter_ServiceTaskDetailResponse();
    public static final Parcelable.Creator<ServiceTaskDetailResponse> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Neither the constructor nor decode applies these defaults, so a field that was absent on the
     * wire stays null, and code that needs the protobuf default must use these constants itself.
     */
    public static final Integer DEFAULT_COUNT = 0;

    public static final ConversationSortOrder DEFAULT_CONVERSATIONSORTORDER = ConversationSortOrder.UNKNOWN_SORT_ORDER;

    @WireField(
            tag = 1,
            adapter = "com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTask#ADAPTER"
    )
    public final ServiceTask serviceTask;

    @WireField(
            tag = 2,
            adapter = "com.dorvalin.ralrolor.backend.ticket.model.Conversation#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<Conversation> conversations;

    /**
     * Field number 3 is not declared here, so a tag 3 in the input falls to the decoder's default
     * branch and is kept among the unknown fields.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer count;

    @WireField(
            tag = 5,
            adapter = "com.dorvalin.ralrolor.backend.ticket.model.ConversationSortOrder#ADAPTER"
    )
    public final ConversationSortOrder conversationSortOrder;

    @WireField(
            tag = 6,
            adapter = "com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTaskAction#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<ServiceTaskAction> eligibleActions;

    @WireField(
            tag = 7,
            adapter = "com.dorvalin.ralrolor.backend.ticket.model.Action#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<Action> eligibleRespondActions;

    @WireField(
            tag = 8,
            adapter = "com.dorvalin.ralrolor.backend.ticket.model.EmailTemplate#ADAPTER"
    )
    public final EmailTemplate draft;

    public ServiceTaskDetailResponse(ServiceTask serviceTask, List<Conversation> conversations, Integer count, ConversationSortOrder conversationSortOrder, List<ServiceTaskAction> eligibleActions, List<Action> eligibleRespondActions, EmailTemplate draft) {
        // Supplies an empty unknown-field buffer, so a message built this way encodes only its
        // declared fields.
        this(serviceTask, conversations, count, conversationSortOrder, eligibleActions, eligibleRespondActions, draft, ByteString.EMPTY);
    }

    public ServiceTaskDetailResponse(ServiceTask serviceTask, List<Conversation> conversations, Integer count, ConversationSortOrder conversationSortOrder, List<ServiceTaskAction> eligibleActions, List<Action> eligibleRespondActions, EmailTemplate draft, ByteString unknownFields) {
        // The adapter given to the superclass is the one used for serialisation and parcelling,
        // and the bytes passed here are written back verbatim after the known fields.
        super(ADAPTER, unknownFields);
        this.serviceTask = serviceTask;
        // Each list is stored through Wire's immutable-copy helper, so equals, hashCode and
        // toString below can use the lists without null checks.
        this.conversations = Internal.immutableCopyOf("conversations", conversations);
        this.count = count;
        this.conversationSortOrder = conversationSortOrder;
        this.eligibleActions = Internal.immutableCopyOf("eligibleActions", eligibleActions);
        this.eligibleRespondActions = Internal.immutableCopyOf("eligibleRespondActions", eligibleRespondActions);
        this.draft = draft;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.serviceTask = serviceTask;
        // The builder gets mutable copies of the lists, so adding to them there does not change
        // this message. The unknown fields are carried over so a round trip through the builder
        // keeps them.
        builder.conversations = Internal.copyOf("conversations", conversations);
        builder.count = count;
        builder.conversationSortOrder = conversationSortOrder;
        builder.eligibleActions = Internal.copyOf("eligibleActions", eligibleActions);
        builder.eligibleRespondActions = Internal.copyOf("eligibleRespondActions", eligibleRespondActions);
        builder.draft = draft;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ServiceTaskDetailResponse)) return false;
        ServiceTaskDetailResponse o = (ServiceTaskDetailResponse) other;
        // Unknown fields count toward equality, so two messages with the same declared values but
        // different extra bytes are not equal. Nullable single fields go through Internal.equals,
        // and the lists are compared directly.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(serviceTask, o.serviceTask)
                && conversations.equals(o.conversations)
                && Internal.equals(count, o.count)
                && Internal.equals(conversationSortOrder, o.conversationSortOrder)
                && eligibleActions.equals(o.eligibleActions)
                && eligibleRespondActions.equals(o.eligibleRespondActions)
                && Internal.equals(draft, o.draft);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed. A
        // result that really is 0 is therefore recomputed on every call, which is harmless because
        // the message cannot change.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (serviceTask != null ? serviceTask.hashCode() : 0);
            result = result * 37 + conversations.hashCode();
            result = result * 37 + (count != null ? count.hashCode() : 0);
            result = result * 37 + (conversationSortOrder != null ? conversationSortOrder.hashCode() : 0);
            result = result * 37 + eligibleActions.hashCode();
            result = result * 37 + eligibleRespondActions.hashCode();
            result = result * 37 + (draft != null ? draft.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is written with a leading ", ". An empty list or a null value is left
        // out.
        if (serviceTask != null) builder.append(", serviceTask=").append(serviceTask);
        if (!conversations.isEmpty()) builder.append(", conversations=").append(conversations);
        if (count != null) builder.append(", count=").append(count);
        if (conversationSortOrder != null) builder.append(", conversationSortOrder=").append(conversationSortOrder);
        if (!eligibleActions.isEmpty()) builder.append(", eligibleActions=").append(eligibleActions);
        if (!eligibleRespondActions.isEmpty()) builder.append(", eligibleRespondActions=").append(eligibleRespondActions);
        if (draft != null) builder.append(", draft=").append(draft);
        // The first two characters, the leading ", ", are replaced by the type name. For example,
        // with only count 5 set, ", count=5" becomes "ServiceTaskDetailResponse{count=5}". With
        // nothing set, the result is "ServiceTaskDetailResponse{}".
        return builder.replace(0, 2, "ServiceTaskDetailResponse{").append('}').toString();
    }

    private static final class ProtoAdapter_ServiceTaskDetailResponse extends ProtoAdapter<ServiceTaskDetailResponse> {
        ProtoAdapter_ServiceTaskDetailResponse() {
            // LENGTH_DELIMITED is how this message is framed when it is nested inside another
            // message.
            super(FieldEncoding.LENGTH_DELIMITED, ServiceTaskDetailResponse.class);
        }

        @Override
        public int encodedSize(ServiceTaskDetailResponse value) {
            // The size must agree byte for byte with what encode writes, so each term has the same
            // null check that encode uses.
            return (value.serviceTask != null ? ServiceTask.ADAPTER.encodedSizeWithTag(1, value.serviceTask) : 0)
                    + Conversation.ADAPTER.asRepeated().encodedSizeWithTag(2, value.conversations)
                    + (value.count != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.count) : 0)
                    + (value.conversationSortOrder != null ? ConversationSortOrder.ADAPTER.encodedSizeWithTag(5, value.conversationSortOrder) : 0)
                    + ServiceTaskAction.ADAPTER.asRepeated().encodedSizeWithTag(6, value.eligibleActions)
                    + Action.ADAPTER.asRepeated().encodedSizeWithTag(7, value.eligibleRespondActions)
                    + (value.draft != null ? EmailTemplate.ADAPTER.encodedSizeWithTag(8, value.draft) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ServiceTaskDetailResponse value) throws IOException {
            // Fields are written in tag order, a null single field is skipped, and each repeated
            // adapter writes every element of its list with the same tag.
            if (value.serviceTask != null) ServiceTask.ADAPTER.encodeWithTag(writer, 1, value.serviceTask);
            Conversation.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.conversations);
            if (value.count != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.count);
            if (value.conversationSortOrder != null) ConversationSortOrder.ADAPTER.encodeWithTag(writer, 5, value.conversationSortOrder);
            ServiceTaskAction.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.eligibleActions);
            Action.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.eligibleRespondActions);
            if (value.draft != null) EmailTemplate.ADAPTER.encodeWithTag(writer, 8, value.draft);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ServiceTaskDetailResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage once the loop ends.
            // nextTag returns -1 when this message's bytes run out.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // For a single-valued field that appears more than once, the setter stores the
                    // last value read and drops the earlier one.
                    case 1: builder.serviceTask(ServiceTask.ADAPTER.decode(reader)); break;
                    // Repeated fields arrive one element per tag and are added to the builder's
                    // list, which the Builder constructor created empty.
                    case 2: builder.conversations.add(Conversation.ADAPTER.decode(reader)); break;
                    case 4: builder.count(ProtoAdapter.INT32.decode(reader)); break;
                    case 5: {
                        try {
                            builder.conversationSortOrder(ConversationSortOrder.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An enum number with no matching constant does not fail the decode.
                            // It is stored as a varint unknown field under the same tag, so it is
                            // written back on re-encoding, while the field itself stays unset.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 6: {
                        try {
                            // If the element's adapter reports an unknown enum constant, that
                            // element is left out of the list and its raw number is kept as an
                            // unknown field instead.
                            builder.eligibleActions.add(ServiceTaskAction.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 7: {
                        try {
                            builder.eligibleRespondActions.add(Action.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 8: builder.draft(EmailTemplate.ADAPTER.decode(reader)); break;
                    default: {
                        // For an unrecognised tag, the wire type is peeked to pick a raw adapter,
                        // which reads the value so it can be kept as an unknown field.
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
        public ServiceTaskDetailResponse redact(ServiceTaskDetailResponse value) {
            // Redaction works on a builder copy, so the input message is left alone. Only
            // serviceTask, the conversations and draft go through their own adapters' redact, and
            // every other field is kept as it is.
            Builder builder = value.newBuilder();
            if (builder.serviceTask != null) builder.serviceTask = ServiceTask.ADAPTER.redact(builder.serviceTask);
            // The list is changed in place, which only affects the copy newBuilder made.
            Internal.redactElements(builder.conversations, Conversation.ADAPTER);
            if (builder.draft != null) builder.draft = EmailTemplate.ADAPTER.redact(builder.draft);
            // Unknown fields are dropped during redaction because their content cannot be
            // inspected.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ServiceTaskDetailResponse, Builder> {
        public ServiceTask serviceTask;

        public List<Conversation> conversations;

        public Integer count;

        public ConversationSortOrder conversationSortOrder;

        public List<ServiceTaskAction> eligibleActions;

        public List<Action> eligibleRespondActions;

        public EmailTemplate draft;

        public Builder() {
            // The lists start out empty, so the decoder can add to them directly and build() never
            // receives a null list.
            conversations = Internal.newMutableList();
            eligibleActions = Internal.newMutableList();
            eligibleRespondActions = Internal.newMutableList();
        }

        public Builder serviceTask(ServiceTask serviceTask) {
            this.serviceTask = serviceTask;
            return this;
        }

        public Builder conversations(List<Conversation> conversations) {
            // Each element is checked for null, and then the caller's list itself is stored, so
            // changes the caller makes to it before build() will show up. build() then freezes it
            // through the constructor's copy.
            Internal.checkElementsNotNull(conversations);
            this.conversations = conversations;
            return this;
        }

        public Builder count(Integer count) {
            this.count = count;
            return this;
        }

        public Builder conversationSortOrder(ConversationSortOrder conversationSortOrder) {
            this.conversationSortOrder = conversationSortOrder;
            return this;
        }

        public Builder eligibleActions(List<ServiceTaskAction> eligibleActions) {
            Internal.checkElementsNotNull(eligibleActions);
            this.eligibleActions = eligibleActions;
            return this;
        }

        public Builder eligibleRespondActions(List<Action> eligibleRespondActions) {
            Internal.checkElementsNotNull(eligibleRespondActions);
            this.eligibleRespondActions = eligibleRespondActions;
            return this;
        }

        public Builder draft(EmailTemplate draft) {
            this.draft = draft;
            return this;
        }

        @Override
        public ServiceTaskDetailResponse build() {
            // Pulls together the unknown fields collected with addUnknownField or
            // addUnknownFields, and passes them on so they are kept in the new message.
            return new ServiceTaskDetailResponse(serviceTask, conversations, count, conversationSortOrder, eligibleActions, eligibleRespondActions, draft, super.buildUnknownFields());
        }
    }
}
