/*
 * Holds one string, body, as a protobuf message under tag 1, with ADAPTER for bytes and CREATOR
 * for Android Parcels. Unlike the other messages here, body carries no WireField annotation, the
 * hash is recomputed on every call, and toString prints body even when it is null. Decoding keeps
 * any other tag as an unknown field, so fields this class does not know survive a decode and
 * re-encode.
 */
package com.dorvalin.ralrolor.backend.ticket.model;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * The request body of Fdclient.editThreadMessage: the message's new body, which
 * EditThreadMessageBlock takes from the edit form's label.
 */
public final class EditThreadMessageReqForm extends AndroidMessage<EditThreadMessageReqForm, EditThreadMessageReqForm.Builder> {
    public static final ProtoAdapter<EditThreadMessageReqForm> ADAPTER = new ProtoAdapter_EditThreadMessageReqForm();

    public static final Parcelable.Creator<EditThreadMessageReqForm> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public final String body;

    public EditThreadMessageReqForm(String body) {
        this(body, ByteString.EMPTY);
    }

    public EditThreadMessageReqForm(String body, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.body = body;
    }

    @Override public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof EditThreadMessageReqForm)) return false;
        EditThreadMessageReqForm o = (EditThreadMessageReqForm) other;
        // Objects.equals treats two null bodies as equal, and the unknown fields must match too.
        return unknownFields().equals(o.unknownFields()) && java.util.Objects.equals(body, o.body);
    }

    @Override public int hashCode() {
        // Nothing is cached: the result is the unknown-field hash times 37 plus the hash of body,
        // and a null body adds 0 through Objects.hashCode.
        return unknownFields().hashCode() * 37 + java.util.Objects.hashCode(body);
    }

    @Override public String toString() {
        // A null body prints as "EditThreadMessageReqForm{body=null}".
        return "EditThreadMessageReqForm{body=" + body + "}";
    }

    @Override public Builder newBuilder() {
        Builder builder = new Builder();
        builder.body = body;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_EditThreadMessageReqForm extends ProtoAdapter<EditThreadMessageReqForm> {
        ProtoAdapter_EditThreadMessageReqForm() {
            super(FieldEncoding.LENGTH_DELIMITED, EditThreadMessageReqForm.class);
        }

        @Override
        public int encodedSize(EditThreadMessageReqForm value) {
            // The size and encode both pass body straight to the STRING adapter with tag 1, so the
            // two must keep handling it the same way.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.body) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, EditThreadMessageReqForm value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.body);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public EditThreadMessageReqForm decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                // Tag 1 sets body and a later tag 1 replaces it; continue skips the unknown-field
                // branch below.
                if (tag == 1) {
                    builder.body(ProtoAdapter.STRING.decode(reader));
                    continue;
                }
                // Any other tag is read with its own wire encoding and stored, so that encode can
                // write it back unchanged.
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                builder.addUnknownField(tag, fieldEncoding, value);
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public EditThreadMessageReqForm redact(EditThreadMessageReqForm value) {
            // Redaction clears unknown fields only and keeps body.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<EditThreadMessageReqForm, Builder> {
        public String body;

        public Builder() {
        }

        public Builder body(String body) {
            this.body = body;
            return this;
        }

        @Override
        public EditThreadMessageReqForm build() {
            return new EditThreadMessageReqForm(body, super.buildUnknownFields());
        }
    }
}
