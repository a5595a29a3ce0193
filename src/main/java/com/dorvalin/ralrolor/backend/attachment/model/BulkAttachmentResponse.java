/*
 * Carries a list of Attachment messages as one protobuf message, with the list in repeated field
 * tag 1, and converts it to and from wire bytes and Android parcels through the shared ADAPTER.
 * Decoding fills a Builder whose mutable list gets one element for each tag-1 field, and build()
 * then freezes that list into the immutable message. newBuilder() goes the other way and copies
 * the list so that edits never reach the message it came from. Unrecognised tags are kept as
 * unknown fields and written back on encode.
 */
package com.dorvalin.ralrolor.backend.attachment.model;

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

public final class BulkAttachmentResponse extends AndroidMessage<BulkAttachmentResponse, BulkAttachmentResponse.Builder> {

    public static final ProtoAdapter<BulkAttachmentResponse> ADAPTER = new ProtoAdapter_BulkAttachmentResponse();
    public static final Parcelable.Creator<BulkAttachmentResponse> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.dorvalin.ralrolor.backend.attachment.model.Attachment#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<Attachment> attachments;

    public BulkAttachmentResponse(List<Attachment> attachments) {
        this(attachments, ByteString.EMPTY);
    }

    public BulkAttachmentResponse(List<Attachment> attachments, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The list is copied into an immutable one, so later changes to the caller's list or a
        // builder's list do not alter this message.
        this.attachments = Internal.immutableCopyOf("attachments", attachments);
    }

    @Override
    public BulkAttachmentResponse.Builder newBuilder() {
        BulkAttachmentResponse.Builder builder = new BulkAttachmentResponse.Builder();
        // A mutable copy is needed because the message's own list is immutable and the Builder
        // must stay free to add to it.
        builder.attachments = Internal.copyOf("attachments", this.attachments);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof BulkAttachmentResponse)) {
            return false;
        } else {
            BulkAttachmentResponse o = (BulkAttachmentResponse)object;
            // Unknown fields count toward equality, so two messages with the same attachments but
            // different preserved extra tags are unequal.
            return this.unknownFields().equals(o.unknownFields()) && this.attachments.equals(o.attachments);
        }
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // real hash of 0 is recomputed on each call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.attachments.hashCode();
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (!this.attachments.isEmpty()) {
            sb.append(", attachments=");
            sb.append(this.attachments);
        }
        // Each present field is written with a leading ", " and the first two characters are then
        // replaced by the opening text. With an empty list the buffer is empty, replace clamps its
        // end to the length, and the result is "BulkAttachmentResponse{}".
        return sb.replace(0, 2, "BulkAttachmentResponse{").append('}').toString();
    }

    private static final class ProtoAdapter_BulkAttachmentResponse extends ProtoAdapter<BulkAttachmentResponse> {

        ProtoAdapter_BulkAttachmentResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, BulkAttachmentResponse.class);
        }

        @Override
        public BulkAttachmentResponse decode(ProtoReader reader) throws IOException {
            BulkAttachmentResponse.Builder builder = new BulkAttachmentResponse.Builder();
            long token = reader.beginMessage();

            int tag;
            // nextTag returns -1 at the end of this message's bytes, and each tag-1 field appends
            // one attachment in wire order.
            while((tag = reader.nextTag()) != -1) {
                if (tag == 1) {
                    builder.attachments.add(Attachment.ADAPTER.decode(reader));
                } else {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    // Decoding the raw value by its wire encoding both consumes the bytes and
                    // keeps them, so re-encoding reproduces fields this class does not know.
                    Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                    builder.addUnknownField(tag, fieldEncoding, value);
                }
            }

            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, BulkAttachmentResponse value) throws IOException {
            Attachment.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.attachments);
            // Unknown fields follow the known ones, and encodedSize adds their size so that it
            // matches what this method writes.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(BulkAttachmentResponse value) {
            return Attachment.ADAPTER.asRepeated().encodedSizeWithTag(1, value.attachments) + value.unknownFields().size();
        }

        @Override
        public BulkAttachmentResponse redact(BulkAttachmentResponse value) {
            BulkAttachmentResponse.Builder builder = value.newBuilder();
            // Each attachment is replaced by its redacted form through Attachment's adapter, and
            // unknown fields are dropped.
            Internal.redactElements(builder.attachments, Attachment.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<BulkAttachmentResponse, BulkAttachmentResponse.Builder> {

        public List<Attachment> attachments;

        public Builder() {
            // Starting with an empty mutable list lets decode append without a null check.
            this.attachments = Internal.newMutableList();
        }

        public BulkAttachmentResponse.Builder attachments(List<Attachment> attachments) {
            // Null elements are rejected, but the list is stored by reference, so changes made to
            // it before build() appear in the built message.
            Internal.checkElementsNotNull(attachments);
            this.attachments = attachments;
            return this;
        }

        @Override
        public BulkAttachmentResponse build() {
            return new BulkAttachmentResponse(this.attachments, super.buildUnknownFields());
        }
    }
}
