/*
 * Wire message for a draft request, parcelable through CREATOR. It holds optional body and
 * quoted_text strings (tags 1 and 2), repeated cc and bcc email strings (tags 3 and 4) and
 * repeated int64 attachment ids (tag 5). Construction copies each list into an unmodifiable one,
 * while newBuilder gives the builder mutable copies and build copies them back. The private
 * adapter decodes tag by tag into a Builder, appending repeated values and keeping unrecognised
 * tags as unknown fields. Encode writes set fields in tag order and then those unknown bytes,
 * encodedSize mirrors it, and redact only strips unknown fields.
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

public final class DraftReqForm extends AndroidMessage<DraftReqForm, DraftReqForm.Builder> {
    public static final ProtoAdapter<DraftReqForm> ADAPTER = new ProtoAdapter_DraftReqForm();

    /**
     * CREATOR is built from ADAPTER, so ADAPTER must stay declared first to be initialised when
     * this runs.
     */
    public static final Parcelable.Creator<DraftReqForm> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_BODY = "";

    public static final String DEFAULT_QUOTED_TEXT = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String body;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String quoted_text;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> cc_emails;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> bcc_emails;
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            label = WireField.Label.REPEATED
    )
    public final List<Long> attachment_ids;

    /**
     * Convenience form with no unknown fields; the list arguments must not be null.
     */
    public DraftReqForm(String body, String quoted_text, List<String> cc_emails, List<String> bcc_emails, List<Long> attachment_ids) {
        this(body, quoted_text, cc_emails, bcc_emails, attachment_ids, ByteString.EMPTY);
    }

    public DraftReqForm(String body, String quoted_text, List<String> cc_emails, List<String> bcc_emails, List<Long> attachment_ids, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.body = body;
        this.quoted_text = quoted_text;
        // Each immutableCopyOf rejects a null list, naming the field in the exception, and the
        // stored lists cannot be modified afterwards.
        this.cc_emails = Internal.immutableCopyOf("cc_emails", cc_emails);
        this.bcc_emails = Internal.immutableCopyOf("bcc_emails", bcc_emails);
        this.attachment_ids = Internal.immutableCopyOf("attachment_ids", attachment_ids);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.body = this.body;
        builder.quoted_text = this.quoted_text;
        // Builder lists are fresh mutable copies, so adding to them leaves this message's lists
        // untouched.
        builder.cc_emails = Internal.copyOf("cc_emails", this.cc_emails);
        builder.bcc_emails = Internal.copyOf("bcc_emails", this.bcc_emails);
        builder.attachment_ids = Internal.copyOf("attachment_ids", this.attachment_ids);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof DraftReqForm)) {
            return false;
        } else {
            DraftReqForm o = (DraftReqForm)other;
            // Strings compare with null allowed, lists compare by element order, and unknown
            // fields are included; reordering cc_emails makes two drafts unequal.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.body, o.body) && Internal.equals(this.quoted_text, o.quoted_text) && this.cc_emails.equals(o.cc_emails) && this.bcc_emails.equals(o.bcc_emails) && this.attachment_ids.equals(o.attachment_ids);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        // The hash is computed once and cached in the inherited hashCode field, with zero meaning
        // not yet computed; null strings contribute 0.
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.body != null ? this.body.hashCode() : 0);
            result = result * 37 + (this.quoted_text != null ? this.quoted_text.hashCode() : 0);
            result = result * 37 + this.cc_emails.hashCode();
            result = result * 37 + this.bcc_emails.hashCode();
            result = result * 37 + this.attachment_ids.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.body != null) {
            builder.append(", body=").append(this.body);
        }

        if (this.quoted_text != null) {
            builder.append(", quoted_text=").append(this.quoted_text);
        }

        if (!this.cc_emails.isEmpty()) {
            builder.append(", cc_emails=").append(this.cc_emails);
        }

        if (!this.bcc_emails.isEmpty()) {
            builder.append(", bcc_emails=").append(this.bcc_emails);
        }

        if (!this.attachment_ids.isEmpty()) {
            builder.append(", attachment_ids=").append(this.attachment_ids);
        }

        // Null strings and empty lists are skipped; the first two characters are the leading ", "
        // separator, replaced by the class name, giving "DraftReqForm{body=Hi}" when only body is
        // set to Hi.
        return builder.replace(0, 2, "DraftReqForm{").append('}').toString();
    }

    private static final class ProtoAdapter_DraftReqForm extends ProtoAdapter<DraftReqForm> {
        ProtoAdapter_DraftReqForm() {
            super(FieldEncoding.LENGTH_DELIMITED, DraftReqForm.class);
        }

        public int encodedSize(DraftReqForm value) {
            // Must match encode byte for byte: strings count only when non-null, each repeated
            // size sums over all elements of its list, and unknown-field bytes are added last.
            return (value.body != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.body) : 0) + (value.quoted_text != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.quoted_text) : 0) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.cc_emails) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.bcc_emails) + ProtoAdapter.INT64.asRepeated().encodedSizeWithTag(5, value.attachment_ids) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, DraftReqForm value) throws IOException {
            // Null strings are left out of the output, so decoding gives null back for them.
            if (value.body != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.body);
            }

            if (value.quoted_text != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.quoted_text);
            }

            // Repeated fields are written unconditionally; an empty list writes nothing for its
            // tag.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.cc_emails);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.bcc_emails);
            ProtoAdapter.INT64.asRepeated().encodeWithTag(writer, 5, value.attachment_ids);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DraftReqForm decode(ProtoReader reader) throws IOException {
            DraftReqForm.Builder builder = new DraftReqForm.Builder();
            long token = reader.beginMessage();
            // Loop until nextTag returns -1 at the end of the message; a repeated tag 1 or 2 keeps
            // the last value, while tags 3 to 5 append.
            for(int tag;((tag=reader.nextTag())!=-1);){
                switch (tag) {
                    case 1:
                        builder.body(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.quoted_text(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.cc_emails.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.bcc_emails.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.attachment_ids.add(ProtoAdapter.INT64.decode(reader));
                        break;
                    default:
                        // Any other tag is decoded raw by its wire encoding and stored, so it
                        // survives a decode and re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public DraftReqForm redact(DraftReqForm value) {
            // Body, quoted text, emails and attachment ids all pass through unchanged; only
            // unknown fields are dropped.
            DraftReqForm.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<DraftReqForm, DraftReqForm.Builder> {
        public String body;

        public String quoted_text;

        public List<String> cc_emails;

        public List<String> bcc_emails;

        public List<Long> attachment_ids;

        /**
         * Lists start empty and mutable so decode can append to them directly without null checks.
         */
        public Builder() {
            this.cc_emails = Internal.newMutableList();
            this.bcc_emails = Internal.newMutableList();
            this.attachment_ids = Internal.newMutableList();
        }

        public DraftReqForm.Builder body(String body) {
            this.body = body;
            return this;
        }

        public DraftReqForm.Builder quoted_text(String quoted_text) {
            this.quoted_text = quoted_text;
            return this;
        }

        /**
         * Rejects null elements, then keeps the caller's list by reference; build copies it, so
         * changes made after build do not affect the result.
         */
        public DraftReqForm.Builder cc_emails(List<String> cc_emails) {
            Internal.checkElementsNotNull(cc_emails);
            this.cc_emails = cc_emails;
            return this;
        }

        public DraftReqForm.Builder bcc_emails(List<String> bcc_emails) {
            Internal.checkElementsNotNull(bcc_emails);
            this.bcc_emails = bcc_emails;
            return this;
        }

        public DraftReqForm.Builder attachment_ids(List<Long> attachment_ids) {
            Internal.checkElementsNotNull(attachment_ids);
            this.attachment_ids = attachment_ids;
            return this;
        }

        public DraftReqForm build() {
            // Passes the builder's lists to the constructor, which copies them and throws if a
            // list was set to null directly through the public fields.
            return new DraftReqForm(this.body, this.quoted_text, this.cc_emails, this.bcc_emails, this.attachment_ids, super.buildUnknownFields());
        }
    }
}
