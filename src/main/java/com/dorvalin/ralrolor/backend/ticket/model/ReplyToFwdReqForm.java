/*
 * Holds an immutable protobuf message for replying to or forwarding a ticket: a short body, a full
 * text, a sender, CC, BCC and To address lists, and attachment ids, and it can also be passed
 * through an Android Parcel. Callers or the nested adapter fill a Builder, whose build() passes
 * the values to the full constructor, where each list is fixed as an unmodifiable copy;
 * newBuilder() reverses this for editing. encodedSize and encode visit tags 1 to 7 in the same
 * order, skipping null strings and empty lists, and finish with any unknown fields captured while
 * decoding, so extra tags from a wider schema are written back unchanged.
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

public final class ReplyToFwdReqForm extends AndroidMessage<ReplyToFwdReqForm, ReplyToFwdReqForm.Builder> {
  /**
   * The codec is shared by encoding, decoding, parcel support and redaction. It has to be declared
   * before CREATOR, whose initialiser reads it; static fields initialise top to bottom.
   */
  public static final ProtoAdapter<ReplyToFwdReqForm> ADAPTER = new ProtoAdapter_ReplyToFwdReqForm();

  public static final Parcelable.Creator<ReplyToFwdReqForm> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ strings is used by this class: an unset body, full_text or from_email
   * stays null and is simply left off the wire.
   */
  public static final String DEFAULT_BODY = "";

  public static final String DEFAULT_FULL_TEXT = "";

  public static final String DEFAULT_FROM_EMAIL = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String body;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String full_text;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String from_email;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> cc_emails;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> bcc_emails;

  /**
   * The To list is repeated like CC and BCC. An empty list is valid and means no tag 6 entries are
   * written.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> to_emails;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> attachment_ids;

  public ReplyToFwdReqForm(String body, String full_text, String from_email,
      List<String> cc_emails, List<String> bcc_emails, List<String> to_emails,
      List<Long> attachment_ids) {
    // This overload supplies ByteString.EMPTY, so a message built from code starts with no unknown
    // fields.
    this(body, full_text, from_email, cc_emails, bcc_emails, to_emails, attachment_ids, ByteString.EMPTY);
  }

  public ReplyToFwdReqForm(String body, String full_text, String from_email,
      List<String> cc_emails, List<String> bcc_emails, List<String> to_emails,
      List<Long> attachment_ids, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.body = body;
    this.full_text = full_text;
    this.from_email = from_email;
    // Wire's immutableCopyOf gives each list its own unmodifiable copy, so callers and builders
    // cannot change a built message afterwards.
    this.cc_emails = Internal.immutableCopyOf("cc_emails", cc_emails);
    this.bcc_emails = Internal.immutableCopyOf("bcc_emails", bcc_emails);
    this.to_emails = Internal.immutableCopyOf("to_emails", to_emails);
    this.attachment_ids = Internal.immutableCopyOf("attachment_ids", attachment_ids);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.body = body;
    builder.full_text = full_text;
    builder.from_email = from_email;
    // Each list is copied into a fresh mutable list, so changes made through the returned builder
    // never touch this instance. Unknown fields are passed along as well.
    builder.cc_emails = Internal.copyOf("cc_emails", cc_emails);
    builder.bcc_emails = Internal.copyOf("bcc_emails", bcc_emails);
    builder.to_emails = Internal.copyOf("to_emails", to_emails);
    builder.attachment_ids = Internal.copyOf("attachment_ids", attachment_ids);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReplyToFwdReqForm)) return false;
    ReplyToFwdReqForm o = (ReplyToFwdReqForm) other;
    // Unknown fields count toward equality, and the lists compare element by element in order; the
    // same addresses in a different order make the messages unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(body, o.body)
        && Internal.equals(full_text, o.full_text)
        && Internal.equals(from_email, o.from_email)
        && cc_emails.equals(o.cc_emails)
        && bcc_emails.equals(o.bcc_emails)
        && to_emails.equals(o.to_emails)
        && attachment_ids.equals(o.attachment_ids);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 marks "not yet computed", so a
    // hash that really is 0 is recomputed on each call. Nulls add 0 and empty lists add 1, each
    // after multiplying the running result by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (body != null ? body.hashCode() : 0);
      result = result * 37 + (full_text != null ? full_text.hashCode() : 0);
      result = result * 37 + (from_email != null ? from_email.hashCode() : 0);
      result = result * 37 + cc_emails.hashCode();
      result = result * 37 + bcc_emails.hashCode();
      result = result * 37 + to_emails.hashCode();
      result = result * 37 + attachment_ids.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (body != null) builder.append(", body=").append(body);
    if (full_text != null) builder.append(", full_text=").append(full_text);
    if (from_email != null) builder.append(", from_email=").append(from_email);
    if (!cc_emails.isEmpty()) builder.append(", cc_emails=").append(cc_emails);
    if (!bcc_emails.isEmpty()) builder.append(", bcc_emails=").append(bcc_emails);
    if (!to_emails.isEmpty()) builder.append(", to_emails=").append(to_emails);
    if (!attachment_ids.isEmpty()) builder.append(", attachment_ids=").append(attachment_ids);
    // Each set field adds ", name=value", and replace(0, 2, ...) turns the leading ", " into the
    // class name. For example, only to_emails [a@x] gives "ReplyToFwdReqForm{to_emails=[a@x]}".
    // With no fields set, replace works on an empty buffer and returns "ReplyToFwdReqForm{}".
    return builder.replace(0, 2, "ReplyToFwdReqForm{").append('}').toString();
  }

  private static final class ProtoAdapter_ReplyToFwdReqForm extends ProtoAdapter<ReplyToFwdReqForm> {
    ProtoAdapter_ReplyToFwdReqForm() {
      super(FieldEncoding.LENGTH_DELIMITED, ReplyToFwdReqForm.class);
    }

    @Override
    public int encodedSize(ReplyToFwdReqForm value) {
      // The sum must match the bytes encode emits exactly, since Wire relies on it when
      // length-prefixing. That is why the same null checks and the same tag numbers appear here.
      return (value.body != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.body) : 0)
          + (value.full_text != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.full_text) : 0)
          + (value.from_email != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.from_email) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.cc_emails)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.bcc_emails)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.to_emails)
          + ProtoAdapter.INT64.asRepeated().encodedSizeWithTag(7, value.attachment_ids)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReplyToFwdReqForm value) throws IOException {
      if (value.body != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.body);
      if (value.full_text != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.full_text);
      if (value.from_email != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.from_email);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.cc_emails);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.bcc_emails);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.to_emails);
      ProtoAdapter.INT64.asRepeated().encodeWithTag(writer, 7, value.attachment_ids);
      // Unknown fields go out last regardless of where they sat in the bytes that were decoded.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReplyToFwdReqForm decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag reports -1, the end of this message. A string tag repeated in
      // the input overwrites the earlier value, while list tags accumulate in order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.body(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.full_text(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.from_email(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.cc_emails.add(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.bcc_emails.add(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.to_emails.add(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.attachment_ids.add(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // For a tag this class does not know, the raw value is read according to its wire
            // encoding and kept on the builder, so a later encode writes it back out.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // This call must pair with the beginMessage token taken above to close this message's scope
      // in the reader.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReplyToFwdReqForm redact(ReplyToFwdReqForm value) {
      // Only unknown fields are dropped. No known field is annotated as redacted, so text,
      // addresses and attachment ids all remain.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * The public list fields let decode append elements one by one, while the setters replace whole
   * lists.
   */
  public static final class Builder extends Message.Builder<ReplyToFwdReqForm, Builder> {
    public String body;

    public String full_text;

    public String from_email;

    public List<String> cc_emails;

    public List<String> bcc_emails;

    public List<String> to_emails;

    public List<Long> attachment_ids;

    /**
     * All four lists start empty and mutable, so decode can add to them and build() has non-null
     * lists even if no setter was called.
     */
    public Builder() {
      cc_emails = Internal.newMutableList();
      bcc_emails = Internal.newMutableList();
      to_emails = Internal.newMutableList();
      attachment_ids = Internal.newMutableList();
    }

    public Builder body(String body) {
      this.body = body;
      return this;
    }

    public Builder full_text(String full_text) {
      this.full_text = full_text;
      return this;
    }

    public Builder from_email(String from_email) {
      this.from_email = from_email;
      return this;
    }

    /**
     * Null entries are rejected here, but the list is kept by reference. The copy is made only at
     * build(), so later edits to the passed list before build() are included.
     */
    public Builder cc_emails(List<String> cc_emails) {
      Internal.checkElementsNotNull(cc_emails);
      this.cc_emails = cc_emails;
      return this;
    }

    public Builder bcc_emails(List<String> bcc_emails) {
      Internal.checkElementsNotNull(bcc_emails);
      this.bcc_emails = bcc_emails;
      return this;
    }

    public Builder to_emails(List<String> to_emails) {
      Internal.checkElementsNotNull(to_emails);
      this.to_emails = to_emails;
      return this;
    }

    public Builder attachment_ids(List<Long> attachment_ids) {
      Internal.checkElementsNotNull(attachment_ids);
      this.attachment_ids = attachment_ids;
      return this;
    }

    @Override
    public ReplyToFwdReqForm build() {
      // The unknown fields gathered while decoding or carried over by newBuilder() are packed into
      // bytes and stored on the new message.
      return new ReplyToFwdReqForm(body, full_text, from_email, cc_emails, bcc_emails, to_emails, attachment_ids, super.buildUnknownFields());
    }
  }
}
