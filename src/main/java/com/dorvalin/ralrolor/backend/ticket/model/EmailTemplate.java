/*
 * Immutable protocol-buffer message with twelve fields: two text parts, sender entries, a single
 * address plus three address lists, attachments, a saved-at string, a draft flag, a signature and
 * statuses. Instances come from the nested Builder, whose lists start empty and mutable, or from
 * the private adapter, which fills a Builder while reading tagged fields. The constructor freezes
 * every list, and newBuilder hands out mutable copies for edits. The adapter's encodedSize and
 * encode walk the same twelve tags with the same null rules. Bytes under unrecognised tags travel
 * as unknownFields through decode, build, equality, hashing and encode.
 */
package com.dorvalin.ralrolor.backend.ticket.model;

import android.os.Parcelable;

import com.dorvalin.ralrolor.backend.attachment.model.Attachment;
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

public final class EmailTemplate extends AndroidMessage<EmailTemplate, EmailTemplate.Builder> {
  /**
   * Shared by encoding, decoding, the super constructor and CREATOR; it must be declared before
   * CREATOR, whose initialiser reads it, or CREATOR would be built from a null adapter.
   */
  public static final ProtoAdapter<EmailTemplate> ADAPTER = new ProtoAdapter_EmailTemplate();

  /**
   * Parcels go through ADAPTER's proto encoding, so a parceled instance carries exactly what
   * encode writes, unknown fields included.
   */
  public static final Parcelable.Creator<EmailTemplate> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Defaults for the scalar fields; nothing in this class applies them, so a field never set stays
   * null and is left out of the encoding rather than written as the empty string.
   */
  public static final String DEFAULT_BODY = "";

  public static final String DEFAULT_QUOTED_TEXT = "";

  public static final String DEFAULT_TO_EMAIL = "";

  public static final String DEFAULT_SAVED_AT = "";

  public static final Boolean DEFAULT_HAS_DRAFT = false;

  public static final String DEFAULT_SIGNATURE = "";

  /**
   * Tag numbers, not field names or declaration order, identify each field on the wire; changing
   * one makes data that is already encoded decode into the wrong field or into unknownFields.
   */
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

  /**
   * Repeated message field: each element is written as its own tag-3 entry, and decode appends the
   * elements in arrival order.
   */
  @WireField(
      tag = 3,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.FromEmail#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<FromEmail> from_emails;

  /**
   * Single address kept beside the repeated list at tag 5; the two are encoded independently and
   * nothing here keeps them consistent.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String to_email;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> to_emails;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> cc_emails;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> bcc_emails;

  @WireField(
      tag = 8,
      adapter = "com.dorvalin.ralrolor.backend.attachment.model.Attachment#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Attachment> attachments;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String saved_at;

  /**
   * Boxed so that null means unset: only null is skipped on encode, while false is written.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean has_draft;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String signature;

  @WireField(
      tag = 12,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.Status#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Status> status;

  /**
   * For callers with no unrecognised bytes to keep; delegates with an empty ByteString.
   */
  public EmailTemplate(String body, String quoted_text, List<FromEmail> from_emails, String to_email, List<String> to_emails, List<String> cc_emails, List<String> bcc_emails, List<Attachment> attachments, String saved_at, Boolean has_draft, String signature, List<Status> status) {
    this(body, quoted_text, from_emails, to_email, to_emails, cc_emails, bcc_emails, attachments, saved_at, has_draft, signature, status, ByteString.EMPTY);
  }

  /**
   * Each list argument is copied into an immutable list, so later changes to the caller's list,
   * including a Builder's own list, never reach this message; scalars are stored as given, nulls
   * included.
   */
  public EmailTemplate(String body, String quoted_text, List<FromEmail> from_emails, String to_email, List<String> to_emails, List<String> cc_emails, List<String> bcc_emails, List<Attachment> attachments, String saved_at, Boolean has_draft, String signature, List<Status> status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.body = body;
    this.quoted_text = quoted_text;
    this.from_emails = Internal.immutableCopyOf("from_emails", from_emails);
    this.to_email = to_email;
    this.to_emails = Internal.immutableCopyOf("to_emails", to_emails);
    this.cc_emails = Internal.immutableCopyOf("cc_emails", cc_emails);
    this.bcc_emails = Internal.immutableCopyOf("bcc_emails", bcc_emails);
    this.attachments = Internal.immutableCopyOf("attachments", attachments);
    this.saved_at = saved_at;
    this.has_draft = has_draft;
    this.signature = signature;
    this.status = Internal.immutableCopyOf("status", status);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.body = body;
    builder.quoted_text = quoted_text;
    builder.from_emails = Internal.copyOf("from_emails", from_emails);
    builder.to_email = to_email;
    builder.to_emails = Internal.copyOf("to_emails", to_emails);
    builder.cc_emails = Internal.copyOf("cc_emails", cc_emails);
    builder.bcc_emails = Internal.copyOf("bcc_emails", bcc_emails);
    builder.attachments = Internal.copyOf("attachments", attachments);
    builder.saved_at = saved_at;
    builder.has_draft = has_draft;
    builder.signature = signature;
    builder.status = Internal.copyOf("status", status);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Unknown fields take part in equality, so two messages with the same known values but
    // different unrecognised bytes are not equal.
    if (other == this) return true;
    if (!(other instanceof EmailTemplate)) return false;
    EmailTemplate o = (EmailTemplate) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(body, o.body)
        && Internal.equals(quoted_text, o.quoted_text)
        && from_emails.equals(o.from_emails)
        && Internal.equals(to_email, o.to_email)
        && to_emails.equals(o.to_emails)
        && cc_emails.equals(o.cc_emails)
        && bcc_emails.equals(o.bcc_emails)
        && attachments.equals(o.attachments)
        && Internal.equals(saved_at, o.saved_at)
        && Internal.equals(has_draft, o.has_draft)
        && Internal.equals(signature, o.signature)
        && status.equals(o.status);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where zero means not yet computed; a message whose
    // combined value is exactly zero is recomputed on every call, which still gives the same
    // answer because no field can change.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field folds in as result * 37 plus its hash, null scalars counting as 0, over the
      // same fields equals compares, which keeps equal messages at equal hashes.
      result = result * 37 + (body != null ? body.hashCode() : 0);
      result = result * 37 + (quoted_text != null ? quoted_text.hashCode() : 0);
      result = result * 37 + from_emails.hashCode();
      result = result * 37 + (to_email != null ? to_email.hashCode() : 0);
      result = result * 37 + to_emails.hashCode();
      result = result * 37 + cc_emails.hashCode();
      result = result * 37 + bcc_emails.hashCode();
      result = result * 37 + attachments.hashCode();
      result = result * 37 + (saved_at != null ? saved_at.hashCode() : 0);
      result = result * 37 + (has_draft != null ? has_draft.hashCode() : 0);
      result = result * 37 + (signature != null ? signature.hashCode() : 0);
      result = result * 37 + status.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Only non-null scalars and non-empty lists are printed, each with a leading ", ".
    StringBuilder builder = new StringBuilder();
    if (body != null) builder.append(", body=").append(body);
    if (quoted_text != null) builder.append(", quoted_text=").append(quoted_text);
    if (!from_emails.isEmpty()) builder.append(", from_emails=").append(from_emails);
    if (to_email != null) builder.append(", to_email=").append(to_email);
    if (!to_emails.isEmpty()) builder.append(", to_emails=").append(to_emails);
    if (!cc_emails.isEmpty()) builder.append(", cc_emails=").append(cc_emails);
    if (!bcc_emails.isEmpty()) builder.append(", bcc_emails=").append(bcc_emails);
    if (!attachments.isEmpty()) builder.append(", attachments=").append(attachments);
    if (saved_at != null) builder.append(", saved_at=").append(saved_at);
    if (has_draft != null) builder.append(", has_draft=").append(has_draft);
    if (signature != null) builder.append(", signature=").append(signature);
    if (!status.isEmpty()) builder.append(", status=").append(status);
    // The first two characters, the leading ", ", are replaced by the prefix: with only body "hi"
    // set, ", body=hi" becomes "EmailTemplate{body=hi}". With nothing set the buffer is empty,
    // replace clamps its end to the length, and the result is "EmailTemplate{}".
    return builder.replace(0, 2, "EmailTemplate{").append('}').toString();
  }

  /**
   * Mutable staging object; its public fields may be set directly or through the chained setters,
   * and build freezes whatever they hold at that moment.
   */
  public static final class Builder extends Message.Builder<EmailTemplate, Builder> {
    public String body;

    public String quoted_text;

    public List<FromEmail> from_emails;

    public String to_email;

    public List<String> to_emails;

    public List<String> cc_emails;

    public List<String> bcc_emails;

    public List<Attachment> attachments;

    public String saved_at;

    public Boolean has_draft;

    public String signature;

    public List<Status> status;

    /**
     * Lists start empty and mutable so decode can append to them directly without calling the list
     * setters.
     */
    public Builder() {
      from_emails = Internal.newMutableList();
      to_emails = Internal.newMutableList();
      cc_emails = Internal.newMutableList();
      bcc_emails = Internal.newMutableList();
      attachments = Internal.newMutableList();
      status = Internal.newMutableList();
    }

    public Builder body(String body) {
      this.body = body;
      return this;
    }

    public Builder quoted_text(String quoted_text) {
      this.quoted_text = quoted_text;
      return this;
    }

    /**
     * Rejects a list holding null elements, then keeps the caller's list itself rather than a
     * copy, so changes to it before build still appear in the built message; the other list
     * setters below behave the same way.
     */
    public Builder from_emails(List<FromEmail> from_emails) {
      Internal.checkElementsNotNull(from_emails);
      this.from_emails = from_emails;
      return this;
    }

    public Builder to_email(String to_email) {
      this.to_email = to_email;
      return this;
    }

    public Builder to_emails(List<String> to_emails) {
      Internal.checkElementsNotNull(to_emails);
      this.to_emails = to_emails;
      return this;
    }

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

    public Builder attachments(List<Attachment> attachments) {
      Internal.checkElementsNotNull(attachments);
      this.attachments = attachments;
      return this;
    }

    public Builder saved_at(String saved_at) {
      this.saved_at = saved_at;
      return this;
    }

    public Builder has_draft(Boolean has_draft) {
      this.has_draft = has_draft;
      return this;
    }

    public Builder signature(String signature) {
      this.signature = signature;
      return this;
    }

    public Builder status(List<Status> status) {
      Internal.checkElementsNotNull(status);
      this.status = status;
      return this;
    }

    @Override
    public EmailTemplate build() {
      // Adds the unknown fields gathered during decode or carried over by newBuilder; the
      // constructor then copies every list, so reusing this Builder afterwards cannot change the
      // result.
      return new EmailTemplate(body, quoted_text, from_emails, to_email, to_emails, cc_emails, bcc_emails, attachments, saved_at, has_draft, signature, status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_EmailTemplate extends ProtoAdapter<EmailTemplate> {
    ProtoAdapter_EmailTemplate() {
      // Length-delimited because a whole message is nested inside a parent as a length-prefixed
      // run of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, EmailTemplate.class);
    }

    @Override
    public int encodedSize(EmailTemplate value) {
      // Must total exactly what encode writes, field for field: null scalars add nothing, repeated
      // fields add one tagged entry per element and nothing for an empty list, and the raw unknown
      // bytes come last because encode appends them unchanged.
      return (value.body != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.body) : 0)
          + (value.quoted_text != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.quoted_text) : 0)
          + FromEmail.ADAPTER.asRepeated().encodedSizeWithTag(3, value.from_emails)
          + (value.to_email != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.to_email) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.to_emails)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.cc_emails)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, value.bcc_emails)
          + Attachment.ADAPTER.asRepeated().encodedSizeWithTag(8, value.attachments)
          + (value.saved_at != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.saved_at) : 0)
          + (value.has_draft != null ? ProtoAdapter.BOOL.encodedSizeWithTag(10, value.has_draft) : 0)
          + (value.signature != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.signature) : 0)
          + Status.ADAPTER.asRepeated().encodedSizeWithTag(12, value.status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EmailTemplate value) throws IOException {
      // Tags are written in ascending order with unknown bytes last; decode accepts any order, but
      // encodedSize must count the same pieces.
      if (value.body != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.body);
      if (value.quoted_text != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.quoted_text);
      FromEmail.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.from_emails);
      if (value.to_email != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.to_email);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.to_emails);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.cc_emails);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.bcc_emails);
      Attachment.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.attachments);
      if (value.saved_at != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.saved_at);
      if (value.has_draft != null) ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.has_draft);
      if (value.signature != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.signature);
      Status.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EmailTemplate decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the read so the reader knows where this message's
      // bytes stop; nextTag returns -1 once that limit is reached.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Scalar tags go through the setter and overwrite, so if a tag repeats in the input the
          // last value wins; repeated tags append instead, keeping every element in arrival order.
          case 1: builder.body(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.quoted_text(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.from_emails.add(FromEmail.ADAPTER.decode(reader)); break;
          case 4: builder.to_email(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.to_emails.add(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.cc_emails.add(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.bcc_emails.add(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.attachments.add(Attachment.ADAPTER.decode(reader)); break;
          case 9: builder.saved_at(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.has_draft(ProtoAdapter.BOOL.decode(reader)); break;
          case 11: builder.signature(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.status.add(Status.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and stored on the
            // builder, so encoding the result writes it back instead of dropping it.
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
    public EmailTemplate redact(EmailTemplate value) {
      // Works on a copy: the three message-typed lists are redacted element by element through
      // their own adapters, string and boolean fields pass through unchanged, and unknown fields
      // are dropped entirely.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.from_emails, FromEmail.ADAPTER);
      Internal.redactElements(builder.attachments, Attachment.ADAPTER);
      Internal.redactElements(builder.status, Status.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
