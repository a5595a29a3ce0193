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
 * The request body of Fdclient.editThreadMessage. EditThreadMessageBlock builds it with no field
 * set, so it carries only unknown fields.
 */
public final class EditThreadMessageReqForm extends AndroidMessage<EditThreadMessageReqForm, EditThreadMessageReqForm.Builder> {
    public static final ProtoAdapter<EditThreadMessageReqForm> ADAPTER = new ProtoAdapter_EditThreadMessageReqForm();

    public static final Parcelable.Creator<EditThreadMessageReqForm> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public EditThreadMessageReqForm() {
        this(ByteString.EMPTY);
    }

    public EditThreadMessageReqForm(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof EditThreadMessageReqForm)) return false;
        return unknownFields().equals(((EditThreadMessageReqForm) other).unknownFields());
    }

    @Override public int hashCode() {
        return unknownFields().hashCode();
    }

    @Override public String toString() {
        return "EditThreadMessageReqForm{}";
    }

    @Override public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_EditThreadMessageReqForm extends ProtoAdapter<EditThreadMessageReqForm> {
        ProtoAdapter_EditThreadMessageReqForm() {
            super(FieldEncoding.LENGTH_DELIMITED, EditThreadMessageReqForm.class);
        }

        @Override
        public int encodedSize(EditThreadMessageReqForm value) {
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, EditThreadMessageReqForm value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public EditThreadMessageReqForm decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                builder.addUnknownField(tag, fieldEncoding, value);
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public EditThreadMessageReqForm redact(EditThreadMessageReqForm value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<EditThreadMessageReqForm, Builder> {
        public Builder() {
        }

        @Override
        public EditThreadMessageReqForm build() {
            return new EditThreadMessageReqForm(super.buildUnknownFields());
        }
    }
}
