/*
 * Wire protobuf message for a request to forward something: a body and full text, a sender
 * address, lists of to, cc and bcc addresses, attachment ids, and a flag for including the
 * original attachments. Instances are immutable. To change one, call newBuilder() to get a mutable
 * Builder, then call build() to get a new message. ProtoAdapter_FwdReqForm writes and reads the
 * wire form under tags 1 to 8. It keeps any tags it does not know as unknownFields, so they
 * survive a decode followed by an encode. Parcelable support goes through the same adapter via
 * CREATOR.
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

public final class FwdReqForm extends AndroidMessage<FwdReqForm, FwdReqForm.Builder> {
  /**
   * One shared adapter used by the constructors, CREATOR, encode and decode. It is declared before
   * CREATOR because static fields start in textual order, and CREATOR would otherwise be built
   * from a null adapter.
   */
  public static final ProtoAdapter<FwdReqForm> ADAPTER = new ProtoAdapter_FwdReqForm();

  public static final Parcelable.Creator<FwdReqForm> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The constructors, the builder and decode never apply these DEFAULT_ constants. An absent
   * scalar field stays null, so readers must handle null rather than expect these defaults.
   */
  public static final String DEFAULT_BODY = "";

  public static final String DEFAULT_FULL_TEXT = "";

  public static final String DEFAULT_FROM_EMAIL = "";

  public static final Boolean DEFAULT_INCLUDE_ORIGINAL_ATTACHMENTS = false;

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

  /**
   * Repeated field. Each element is written as its own tag-4 entry, and on decode every tag-4
   * entry appends one element, so element order is kept across a round trip.
   */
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

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> to_emails;

  /**
   * Each id is a signed 64-bit INT64 written as a varint per element, so a negative id always
   * takes the full ten bytes on the wire.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> attachment_ids;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean include_original_attachments;

  /**
   * Convenience constructor for a message with no unknown fields; it passes ByteString.EMPTY to
   * the full constructor.
   */
  public FwdReqForm(String body, String full_text, String from_email, List<String> cc_emails,
      List<String> bcc_emails, List<String> to_emails, List<Long> attachment_ids,
      Boolean include_original_attachments) {
    this(body, full_text, from_email, cc_emails, bcc_emails, to_emails, attachment_ids, include_original_attachments, ByteString.EMPTY);
  }

  public FwdReqForm(String body, String full_text, String from_email, List<String> cc_emails,
      List<String> bcc_emails, List<String> to_emails, List<Long> attachment_ids,
      Boolean include_original_attachments, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.body = body;
    this.full_text = full_text;
    this.from_email = from_email;
    // equals, hashCode and toString call methods on these list fields without a null check, so
    // they need a non-null list here. Builder supplies one by starting each list empty.
    this.cc_emails = Internal.immutableCopyOf("cc_emails", cc_emails);
    this.bcc_emails = Internal.immutableCopyOf("bcc_emails", bcc_emails);
    this.to_emails = Internal.immutableCopyOf("to_emails", to_emails);
    this.attachment_ids = Internal.immutableCopyOf("attachment_ids", attachment_ids);
    this.include_original_attachments = include_original_attachments;
  }

  /**
   * Every known field and the unknown fields are carried over, so value.newBuilder().build() is
   * equal to value.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.body = body;
    builder.full_text = full_text;
    builder.from_email = from_email;
    builder.cc_emails = Internal.copyOf("cc_emails", cc_emails);
    builder.bcc_emails = Internal.copyOf("bcc_emails", bcc_emails);
    builder.to_emails = Internal.copyOf("to_emails", to_emails);
    builder.attachment_ids = Internal.copyOf("attachment_ids", attachment_ids);
    builder.include_original_attachments = include_original_attachments;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Unknown fields take part in equality, so two forms with the same known fields but different
    // unrecognised tags are not equal.
    if (other == this) return true;
    if (!(other instanceof FwdReqForm)) return false;
    FwdReqForm o = (FwdReqForm) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(body, o.body)
        && Internal.equals(full_text, o.full_text)
        && Internal.equals(from_email, o.from_email)
        && cc_emails.equals(o.cc_emails)
        && bcc_emails.equals(o.bcc_emails)
        && to_emails.equals(o.to_emails)
        && attachment_ids.equals(o.attachment_ids)
        && Internal.equals(include_original_attachments, o.include_original_attachments);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // form whose hash really is 0 is recomputed on each call. Each step folds in the next field as
    // result*37+h, and null scalars add 0. For example, result 1 and a body hash of 5 give 1*37+5
    // = 42.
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
      result = result * 37 + (include_original_attachments != null ? include_original_attachments.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field adds ", name=value", and the final replace swaps the first two characters
    // for the type name. For example, with only body "hi" the buffer ", body=hi" becomes
    // "FwdReqForm{body=hi}". Null scalars and empty lists are left out, and with nothing appended
    // the result is "FwdReqForm{}".
    StringBuilder builder = new StringBuilder();
    if (body != null) builder.append(", body=").append(body);
    if (full_text != null) builder.append(", full_text=").append(full_text);
    if (from_email != null) builder.append(", from_email=").append(from_email);
    if (!cc_emails.isEmpty()) builder.append(", cc_emails=").append(cc_emails);
    if (!bcc_emails.isEmpty()) builder.append(", bcc_emails=").append(bcc_emails);
    if (!to_emails.isEmpty()) builder.append(", to_emails=").append(to_emails);
    if (!attachment_ids.isEmpty()) builder.append(", attachment_ids=").append(attachment_ids);
    if (include_original_attachments != null) builder.append(", include_original_attachments=").append(include_original_attachments);
    return builder.replace(0, 2, "FwdReqForm{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FwdReqForm, Builder> {
    public String body;

    public String full_text;

    public String from_email;

    public List<String> cc_emails;

    public List<String> bcc_emails;

    public List<String> to_emails;

    public List<Long> attachment_ids;

    public Boolean include_original_attachments;

    public Builder() {
      // The lists start empty and mutable because decode appends to them directly instead of going
      // through the list setters.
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
     * Rejects a list holding null elements but stores the given list itself. Changes the caller
     * makes to that list before build() therefore reach the built message.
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

    public Builder include_original_attachments(Boolean include_original_attachments) {
      this.include_original_attachments = include_original_attachments;
      return this;
    }

    @Override
    public FwdReqForm build() {
      // Passes in the unknown fields gathered through addUnknownField or addUnknownFields, so they
      // are re-encoded with the message.
      return new FwdReqForm(body, full_text, from_email, cc_emails, bcc_emails, to_emails, attachment_ids, include_original_attachments, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FwdReqForm extends ProtoAdapter<FwdReqForm> {
    ProtoAdapter_FwdReqForm() {
      // LENGTH_DELIMITED because a FwdReqForm nested in another message is written as a
      // length-prefixed run of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, FwdReqForm.class);
    }

    @Override
    public int encodedSize(FwdReqForm value) {
      // Must match the bytes encode writes exactly, since an enclosing message uses this size as
      // the length prefix. Null scalars and empty lists add 0, and the unknown fields add their
      // raw byte count.
      return (value.body != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.body) : 0)
          + (value.full_text != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.full_text) : 0)
          + (value.from_email != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.from_email) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.cc_emails)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.bcc_emails)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.to_emails)
          + ProtoAdapter.INT64.asRepeated().encodedSizeWithTag(7, value.attachment_ids)
          + (value.include_original_attachments != null ? ProtoAdapter.BOOL.encodedSizeWithTag(8, value.include_original_attachments) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FwdReqForm value) throws IOException {
      // Known fields are written in tag order, and the saved unknown-field bytes are appended
      // unchanged at the end.
      if (value.body != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.body);
      if (value.full_text != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.full_text);
      if (value.from_email != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.from_email);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.cc_emails);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.bcc_emails);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.to_emails);
      ProtoAdapter.INT64.asRepeated().encodeWithTag(writer, 7, value.attachment_ids);
      if (value.include_original_attachments != null) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.include_original_attachments);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FwdReqForm decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1 at the end of this message's bounds. A scalar tag seen
      // twice keeps the last value, while repeated tags append.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.body(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.full_text(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.from_email(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.cc_emails.add(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.bcc_emails.add(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.to_emails.add(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.attachment_ids.add(ProtoAdapter.INT64.decode(reader)); break;
          case 8: builder.include_original_attachments(ProtoAdapter.BOOL.decode(reader)); break;
          // An unrecognised tag is read with the raw adapter for its wire type and kept in the
          // builder, so a later encode writes it back instead of dropping it.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the bounds opened by beginMessage using the same token; the two calls must stay
      // paired.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public FwdReqForm redact(FwdReqForm value) {
      // No field here is marked for redaction, so only the unknown fields are removed and every
      // known field is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
