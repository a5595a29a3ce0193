/*
 * Holds an immutable protobuf message for a ticket reply: a text body, a sender address, CC and
 * BCC address lists, attachment ids and a last note id, and it can also be passed through an
 * Android Parcel. A Builder collects the values, either from callers or from the nested adapter as
 * it reads tags off the wire, and build() freezes them into a ReplyReqForm; newBuilder() goes the
 * other way so an instance can be edited into a new one. The adapter's encodedSize and encode walk
 * tags 1 to 6 in the same order and then append any unknown fields kept from decoding, so
 * unrecognised data survives a decode and re-encode.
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

public final class ReplyReqForm extends AndroidMessage<ReplyReqForm, ReplyReqForm.Builder> {
  /**
   * This one codec serves encoding, decoding, parceling and redaction. It must stay declared above
   * CREATOR, because static fields initialise in order and CREATOR reads ADAPTER while being
   * built.
   */
  public static final ProtoAdapter<ReplyReqForm> ADAPTER = new ProtoAdapter_ReplyReqForm();

  public static final Parcelable.Creator<ReplyReqForm> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied anywhere in this class: a field that was never set
   * stays null instead of taking these values.
   */
  public static final String DEFAULT_BODY = "";

  public static final String DEFAULT_FROM_EMAIL = "";

  public static final Long DEFAULT_LAST_NOTE_ID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String body;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String from_email;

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

  /**
   * Repeated fields are never null on a built message. An empty list means nothing was sent and
   * encodes to zero bytes.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> attachment_ids;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long last_note_id;

  public ReplyReqForm(String body, String from_email, List<String> cc_emails,
      List<String> bcc_emails, List<Long> attachment_ids, Long last_note_id) {
    this(body, from_email, cc_emails, bcc_emails, attachment_ids, last_note_id, ByteString.EMPTY);
  }

  public ReplyReqForm(String body, String from_email, List<String> cc_emails,
      List<String> bcc_emails, List<Long> attachment_ids, Long last_note_id,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.body = body;
    this.from_email = from_email;
    // Wire's immutableCopyOf gives the message its own unmodifiable list, so later edits to the
    // caller's or builder's list do not reach this instance.
    this.cc_emails = Internal.immutableCopyOf("cc_emails", cc_emails);
    this.bcc_emails = Internal.immutableCopyOf("bcc_emails", bcc_emails);
    this.attachment_ids = Internal.immutableCopyOf("attachment_ids", attachment_ids);
    this.last_note_id = last_note_id;
  }

  @Override
  public Builder newBuilder() {
    // Each list is copied back into a mutable list, so appending to the returned builder leaves
    // this message untouched. Unknown fields are carried over so they survive a rebuild.
    Builder builder = new Builder();
    builder.body = body;
    builder.from_email = from_email;
    builder.cc_emails = Internal.copyOf("cc_emails", cc_emails);
    builder.bcc_emails = Internal.copyOf("bcc_emails", bcc_emails);
    builder.attachment_ids = Internal.copyOf("attachment_ids", attachment_ids);
    builder.last_note_id = last_note_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReplyReqForm)) return false;
    ReplyReqForm o = (ReplyReqForm) other;
    // Unknown fields take part in equality, so two messages with the same known fields still
    // differ if they were decoded with different extra tags. List comparison is order-sensitive.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(body, o.body)
        && Internal.equals(from_email, o.from_email)
        && cc_emails.equals(o.cc_emails)
        && bcc_emails.equals(o.bcc_emails)
        && attachment_ids.equals(o.attachment_ids)
        && Internal.equals(last_note_id, o.last_note_id);
  }

  @Override
  public int hashCode() {
    // hashCode is cached in the inherited field, with 0 meaning "not computed yet"; a true hash of
    // 0 is therefore recomputed on every call. Each step multiplies by 37 and adds the next
    // field's hash, with a null scalar adding 0 and an empty list adding 1, the hash of an empty
    // List.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (body != null ? body.hashCode() : 0);
      result = result * 37 + (from_email != null ? from_email.hashCode() : 0);
      result = result * 37 + cc_emails.hashCode();
      result = result * 37 + bcc_emails.hashCode();
      result = result * 37 + attachment_ids.hashCode();
      result = result * 37 + (last_note_id != null ? last_note_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (body != null) builder.append(", body=").append(body);
    if (from_email != null) builder.append(", from_email=").append(from_email);
    if (!cc_emails.isEmpty()) builder.append(", cc_emails=").append(cc_emails);
    if (!bcc_emails.isEmpty()) builder.append(", bcc_emails=").append(bcc_emails);
    if (!attachment_ids.isEmpty()) builder.append(", attachment_ids=").append(attachment_ids);
    if (last_note_id != null) builder.append(", last_note_id=").append(last_note_id);
    // Each present field is prefixed with ", ", and the first two characters are then replaced by
    // the class name. For example, with only body "hi" set, ", body=hi" becomes
    // "ReplyReqForm{body=hi}". With nothing set, the empty builder yields "ReplyReqForm{}".
    return builder.replace(0, 2, "ReplyReqForm{").append('}').toString();
  }

  private static final class ProtoAdapter_ReplyReqForm extends ProtoAdapter<ReplyReqForm> {
    ProtoAdapter_ReplyReqForm() {
      super(FieldEncoding.LENGTH_DELIMITED, ReplyReqForm.class);
    }

    @Override
    public int encodedSize(ReplyReqForm value) {
      // This size must agree byte for byte with what encode writes, since Wire uses it for length
      // prefixes. Null scalars and empty lists each contribute 0.
      return (value.body != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.body) : 0)
          + (value.from_email != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.from_email) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.cc_emails)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.bcc_emails)
          + ProtoAdapter.INT64.asRepeated().encodedSizeWithTag(5, value.attachment_ids)
          + (value.last_note_id != null ? ProtoAdapter.INT64.encodedSizeWithTag(6, value.last_note_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReplyReqForm value) throws IOException {
      if (value.body != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.body);
      if (value.from_email != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.from_email);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.cc_emails);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.bcc_emails);
      ProtoAdapter.INT64.asRepeated().encodeWithTag(writer, 5, value.attachment_ids);
      if (value.last_note_id != null) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.last_note_id);
      // Unknown fields are always written after the known tags, so their position on the wire can
      // differ from the input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReplyReqForm decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A scalar tag seen twice keeps its last
      // value, and repeated tags append in arrival order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.body(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.from_email(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.cc_emails.add(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.bcc_emails.add(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.attachment_ids.add(ProtoAdapter.INT64.decode(reader)); break;
          case 6: builder.last_note_id(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // An unrecognised tag is read by its wire encoding alone and stored on the builder, so
            // build() and later encode reproduce it.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage closes the scope opened by beginMessage with the same token, so the two calls
      // must stay paired around the loop.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReplyReqForm redact(ReplyReqForm value) {
      // Redaction here only strips unknown fields. No known field is marked redacted, so the body
      // and all addresses stay in the result.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * The fields are public so the adapter can append repeated values straight into the lists
   * without going through the setters.
   */
  public static final class Builder extends Message.Builder<ReplyReqForm, Builder> {
    public String body;

    public String from_email;

    public List<String> cc_emails;

    public List<String> bcc_emails;

    public List<Long> attachment_ids;

    public Long last_note_id;

    public Builder() {
      // The lists start empty and mutable so decode can add to them at once, and build() has a
      // list even if no setter ran.
      cc_emails = Internal.newMutableList();
      bcc_emails = Internal.newMutableList();
      attachment_ids = Internal.newMutableList();
    }

    public Builder body(String body) {
      this.body = body;
      return this;
    }

    public Builder from_email(String from_email) {
      this.from_email = from_email;
      return this;
    }

    public Builder cc_emails(List<String> cc_emails) {
      // Null elements are rejected up front, but the caller's list itself is kept. Copying happens
      // only in build(), so edits made to that list before build() still show up.
      Internal.checkElementsNotNull(cc_emails);
      this.cc_emails = cc_emails;
      return this;
    }

    public Builder bcc_emails(List<String> bcc_emails) {
      Internal.checkElementsNotNull(bcc_emails);
      this.bcc_emails = bcc_emails;
      return this;
    }

    public Builder attachment_ids(List<Long> attachment_ids) {
      Internal.checkElementsNotNull(attachment_ids);
      this.attachment_ids = attachment_ids;
      return this;
    }

    public Builder last_note_id(Long last_note_id) {
      this.last_note_id = last_note_id;
      return this;
    }

    @Override
    public ReplyReqForm build() {
      // buildUnknownFields turns whatever addUnknownField or addUnknownFields collected into the
      // bytes the message keeps.
      return new ReplyReqForm(body, from_email, cc_emails, bcc_emails, attachment_ids, last_note_id, super.buildUnknownFields());
    }
  }
}
