/*
 * Defines an immutable protobuf message for a note request: a text body, repeated 64-bit
 * attachment ids, a last note id, repeated email strings and a private flag. Values are gathered
 * in the mutable Builder, and build freezes them into immutable lists. The nested adapter writes
 * only the scalar fields that are set, then every list element under its own tag, then any unknown
 * fields kept from decoding. CREATOR reuses ADAPTER so the message can be passed in an Android
 * Parcel.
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

public final class NoteReqForm extends AndroidMessage<NoteReqForm, NoteReqForm.Builder> {
  public static final ProtoAdapter<NoteReqForm> ADAPTER = new ProtoAdapter_NoteReqForm();

  public static final Parcelable.Creator<NoteReqForm> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants are applied by the constructor; an unset scalar stays null and
   * encodes nothing.
   */
  public static final String DEFAULT_BODY = "";

  public static final Long DEFAULT_LAST_NOTE_ID = 0L;

  public static final Boolean DEFAULT_PRIVATE_ = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String body;

  /**
   * Holds the immutable copy made in the constructor. equals, hashCode and toString use it without
   * a null check, and a Builder left untouched supplies an empty list.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> attachment_ids;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long last_note_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> notify_emails;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean private_;

  public NoteReqForm(String body, List<Long> attachment_ids, Long last_note_id,
      List<String> notify_emails, Boolean private_) {
    this(body, attachment_ids, last_note_id, notify_emails, private_, ByteString.EMPTY);
  }

  public NoteReqForm(String body, List<Long> attachment_ids, Long last_note_id,
      List<String> notify_emails, Boolean private_, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.body = body;
    // Copying here means later edits to the Builder's list or to the caller's list do not change
    // this message.
    this.attachment_ids = Internal.immutableCopyOf("attachment_ids", attachment_ids);
    this.last_note_id = last_note_id;
    this.notify_emails = Internal.immutableCopyOf("notify_emails", notify_emails);
    this.private_ = private_;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.body = body;
    // Mutable copies let the Builder be edited without touching this message's immutable lists.
    builder.attachment_ids = Internal.copyOf("attachment_ids", attachment_ids);
    builder.last_note_id = last_note_id;
    builder.notify_emails = Internal.copyOf("notify_emails", notify_emails);
    builder.private_ = private_;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NoteReqForm)) return false;
    NoteReqForm o = (NoteReqForm) other;
    // Lists compare element by element in order, so the same ids in a different order make two
    // messages unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(body, o.body)
        && attachment_ids.equals(o.attachment_ids)
        && Internal.equals(last_note_id, o.last_note_id)
        && notify_emails.equals(o.notify_emails)
        && Internal.equals(private_, o.private_);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; it
    // mixes each field in declaration order with the multiplier 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (body != null ? body.hashCode() : 0);
      result = result * 37 + attachment_ids.hashCode();
      result = result * 37 + (last_note_id != null ? last_note_id.hashCode() : 0);
      result = result * 37 + notify_emails.hashCode();
      result = result * 37 + (private_ != null ? private_.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (body != null) builder.append(", body=").append(body);
    if (!attachment_ids.isEmpty()) builder.append(", attachment_ids=").append(attachment_ids);
    if (last_note_id != null) builder.append(", last_note_id=").append(last_note_id);
    if (!notify_emails.isEmpty()) builder.append(", notify_emails=").append(notify_emails);
    // The flag is labelled "private" without the underscore, e.g. NoteReqForm{body=hi,
    // private=true}.
    if (private_ != null) builder.append(", private=").append(private_);
    return builder.replace(0, 2, "NoteReqForm{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<NoteReqForm, Builder> {
    public String body;

    public List<Long> attachment_ids;

    public Long last_note_id;

    public List<String> notify_emails;

    public Boolean private_;

    /**
     * Both lists start empty and mutable, so decode can append to them directly.
     */
    public Builder() {
      attachment_ids = Internal.newMutableList();
      notify_emails = Internal.newMutableList();
    }

    public Builder body(String body) {
      this.body = body;
      return this;
    }

    /**
     * Rejects a list that holds a null element; the list itself is stored, not copied, until build
     * copies it.
     */
    public Builder attachment_ids(List<Long> attachment_ids) {
      Internal.checkElementsNotNull(attachment_ids);
      this.attachment_ids = attachment_ids;
      return this;
    }

    public Builder last_note_id(Long last_note_id) {
      this.last_note_id = last_note_id;
      return this;
    }

    public Builder notify_emails(List<String> notify_emails) {
      Internal.checkElementsNotNull(notify_emails);
      this.notify_emails = notify_emails;
      return this;
    }

    public Builder private_(Boolean private_) {
      this.private_ = private_;
      return this;
    }

    @Override
    public NoteReqForm build() {
      // buildUnknownFields gathers what addUnknownField stored during decode, so those fields are
      // written back on encode.
      return new NoteReqForm(body, attachment_ids, last_note_id, notify_emails, private_, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_NoteReqForm extends ProtoAdapter<NoteReqForm> {
    ProtoAdapter_NoteReqForm() {
      super(FieldEncoding.LENGTH_DELIMITED, NoteReqForm.class);
    }

    @Override
    public int encodedSize(NoteReqForm value) {
      // Each repeated field costs one tag per element, e.g. attachment ids 7 and 8 take 2 bytes
      // each, 4 in total; an empty list adds 0.
      return (value.body != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.body) : 0)
          + ProtoAdapter.INT64.asRepeated().encodedSizeWithTag(2, value.attachment_ids)
          + (value.last_note_id != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.last_note_id) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.notify_emails)
          + (value.private_ != null ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.private_) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NoteReqForm value) throws IOException {
      if (value.body != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.body);
      ProtoAdapter.INT64.asRepeated().encodeWithTag(writer, 2, value.attachment_ids);
      if (value.last_note_id != null) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.last_note_id);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.notify_emails);
      if (value.private_ != null) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.private_);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NoteReqForm decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.body(ProtoAdapter.STRING.decode(reader)); break;
          // Each occurrence of tag 2 or tag 4 appends one element, so repeated entries in the
          // input build up the list in arrival order.
          case 2: builder.attachment_ids.add(ProtoAdapter.INT64.decode(reader)); break;
          // A scalar tag seen twice keeps the last value read.
          case 3: builder.last_note_id(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.notify_emails.add(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.private_(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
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
    public NoteReqForm redact(NoteReqForm value) {
      Builder builder = value.newBuilder();
      // All known fields, including the email list, are kept; only unknown fields are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
