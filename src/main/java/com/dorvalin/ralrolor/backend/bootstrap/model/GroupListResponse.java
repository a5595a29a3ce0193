/*
 * Immutable protobuf message with a repeated list of Group entries under tag 1 and an optional
 * boolean isEmpty under tag 2, built on the Wire runtime. Builder collects fields and unknown
 * fields and passes them to the four-argument constructor. The nested adapter decodes into a
 * Builder tag by tag, encodes known fields followed by unknown bytes, and redacts through the same
 * Builder. equals, hashCode and toString all read unknown fields, groups and isEmpty.
 */
package com.dorvalin.ralrolor.backend.bootstrap.model;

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

public final class GroupListResponse extends AndroidMessage<GroupListResponse, GroupListResponse.Builder> {
    /**
     * CREATOR below is built from this adapter, and static fields initialize top to bottom, so
     * ADAPTER must stay declared first.
     */
    public static final ProtoAdapter<GroupListResponse> ADAPTER = new ProtoAdapter_GroupListResponse();

    public static final Parcelable.Creator<GroupListResponse> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Neither constructor applies this default, so an isEmpty absent from input or construction
     * stays null.
     */
    public static final Boolean DEFAULT_ISEMPTY = false;

    @WireField(
            tag = 1,
            adapter = "com.dorvalin.ralrolor.backend.bootstrap.model.Group#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<Group> groups;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isEmpty;

    public GroupListResponse(List<Group> groups, Boolean isEmpty) {
        this(groups, isEmpty, ByteString.EMPTY);
    }

    /**
     * Stores an immutable copy of groups, so later changes to the caller's or a Builder's list do
     * not reach this message.
     */
    public GroupListResponse(List<Group> groups, Boolean isEmpty, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.groups = Internal.immutableCopyOf("groups", groups);
        this.isEmpty = isEmpty;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.groups = Internal.copyOf("groups", groups);
        builder.isEmpty = isEmpty;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GroupListResponse)) return false;
        GroupListResponse o = (GroupListResponse) other;
        // Unknown fields take part in equality: two messages with the same groups and isEmpty but
        // different unrecognised bytes compare unequal.
        return unknownFields().equals(o.unknownFields())
                && groups.equals(o.groups)
                && Internal.equals(isEmpty, o.isEmpty);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // hash that truly comes out as 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + groups.hashCode();
            result = result * 37 + (isEmpty != null ? isEmpty.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!groups.isEmpty()) builder.append(", groups=").append(groups);
        if (isEmpty != null) builder.append(", isEmpty=").append(isEmpty);
        // Each present field starts with ", ", and the replace swaps the first separator for the
        // class prefix. For example, empty groups with isEmpty=true gives
        // "GroupListResponse{isEmpty=true}", and with nothing present the result is
        // "GroupListResponse{}".
        return builder.replace(0, 2, "GroupListResponse{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GroupListResponse, Builder> {
        public List<Group> groups;

        public Boolean isEmpty;

        public Builder() {
            // Starts with a list so that decode can append each repeated element directly.
            groups = Internal.newMutableList();
        }

        public Builder groups(List<Group> groups) {
            // Rejects null elements but keeps the given list itself; the copy happens only in
            // build().
            Internal.checkElementsNotNull(groups);
            this.groups = groups;
            return this;
        }

        public Builder isEmpty(Boolean isEmpty) {
            this.isEmpty = isEmpty;
            return this;
        }

        @Override
        public GroupListResponse build() {
            return new GroupListResponse(groups, isEmpty, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GroupListResponse extends ProtoAdapter<GroupListResponse> {
        ProtoAdapter_GroupListResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, GroupListResponse.class);
        }

        @Override
        public int encodedSize(GroupListResponse value) {
            // Each Group is sized as its own tag-1 record, and unknown bytes add their raw length.
            // An absent isEmpty adds nothing; a present one costs 2 bytes, one key byte and one
            // varint byte.
            return Group.ADAPTER.asRepeated().encodedSizeWithTag(1, value.groups)
                    + (value.isEmpty != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.isEmpty) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GroupListResponse value) throws IOException {
            Group.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.groups);
            if (value.isEmpty != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.isEmpty);
            // Unknown fields always go last, whatever their position in the original input.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GroupListResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the message opened by beginMessage, and endMessage
            // must then receive that same token.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        // Each tag-1 record appends one Group in wire order, and duplicates are
                        // kept.
                        builder.groups.add(Group.ADAPTER.decode(reader));
                        break;
                    }
                    case 2: {
                        // A repeated tag 2 overwrites the earlier value, so the last one wins.
                        builder.isEmpty(ProtoAdapter.BOOL.decode(reader));
                        break;
                    }
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Any other tag is read by its wire type and stored as an unknown field,
                        // so re-encoding preserves it.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GroupListResponse redact(GroupListResponse value) {
            Builder builder = value.newBuilder();
            // Each Group is redacted through its own adapter and unknown fields are dropped;
            // isEmpty passes through unchanged.
            Internal.redactElements(builder.groups, Group.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
