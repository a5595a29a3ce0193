/*
 * Carries the fields for posting a message to a thread as an immutable, parcelable protobuf
 * message: a thread id, body and full text, attachment ids, participants, a boolean flag and
 * additional info. Values are gathered in Builder, either by callers or by ADAPTER.decode, which
 * reads tags until the message ends and then calls build; newBuilder copies everything back into a
 * Builder for editing. Every field except the attachment list may be null, meaning unset.
 * encodedSize and encode skip null fields under the same tests, and unrecognized tags are kept as
 * unknown fields so they are re-emitted.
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

public final class ThreadMessageReqForm extends AndroidMessage<ThreadMessageReqForm, ThreadMessageReqForm.Builder> {
  public static final ProtoAdapter<ThreadMessageReqForm> ADAPTER = new ProtoAdapter_ThreadMessageReqForm();

  public static final Parcelable.Creator<ThreadMessageReqForm> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * None of these DEFAULT_ constants is applied in the code shown: an unset field stays null, is
   * left out of encoding, and is still null after decoding.
   */
  public static final String DEFAULT_THREAD_ID = "";

  public static final String DEFAULT_BODY = "";

  public static final String DEFAULT_FULL_MESSAGE = "";

  public static final Boolean DEFAULT_ADD_TO_PARENT = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String thread_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String body;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String full_message;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> attachment_ids;

  @WireField(
      tag = 5,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.Participants#ADAPTER"
  )
  public final Participants participants;

  /**
   * Boxed so that null can mean not set; any non-null value, false included, is written to the
   * wire.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean add_to_parent;

  @WireField(
      tag = 7,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.AdditionalInfo#ADAPTER"
  )
  public final AdditionalInfo additional_info;

  public ThreadMessageReqForm(String thread_id, String body, String full_message,
      List<String> attachment_ids, Participants participants, Boolean add_to_parent,
      AdditionalInfo additional_info) {
    // Shortcut for forms built in code, which have no unknown fields to carry.
    this(thread_id, body, full_message, attachment_ids, participants, add_to_parent, additional_info, ByteString.EMPTY);
  }

  public ThreadMessageReqForm(String thread_id, String body, String full_message,
      List<String> attachment_ids, Participants participants, Boolean add_to_parent,
      AdditionalInfo additional_info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.thread_id = thread_id;
    this.body = body;
    this.full_message = full_message;
    // Only attachment_ids is copied, into an immutable list; participants and additional_info are
    // stored as the references passed in.
    this.attachment_ids = Internal.immutableCopyOf("attachment_ids", attachment_ids);
    this.participants = participants;
    this.add_to_parent = add_to_parent;
    this.additional_info = additional_info;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.thread_id = thread_id;
    builder.body = body;
    builder.full_message = full_message;
    // The list gets a mutable copy for editing, while the nested participants and additional_info
    // objects are shared with this message.
    builder.attachment_ids = Internal.copyOf("attachment_ids", attachment_ids);
    builder.participants = participants;
    builder.add_to_parent = add_to_parent;
    builder.additional_info = additional_info;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ThreadMessageReqForm)) return false;
    ThreadMessageReqForm o = (ThreadMessageReqForm) other;
    // attachment_ids is compared directly because the constructor always stores a copied list in
    // it, while nullable fields go through Internal.equals. Unknown fields also count, so
    // differing unrecognized bytes make two forms unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(thread_id, o.thread_id)
        && Internal.equals(body, o.body)
        && Internal.equals(full_message, o.full_message)
        && attachment_ids.equals(o.attachment_ids)
        && Internal.equals(participants, o.participants)
        && Internal.equals(add_to_parent, o.add_to_parent)
        && Internal.equals(additional_info, o.additional_info);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Caches the hash in the inherited hashCode field, with 0 meaning not yet computed; fields are
    // folded in declaration order with multiplier 37.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (thread_id != null ? thread_id.hashCode() : 0);
      result = result * 37 + (body != null ? body.hashCode() : 0);
      result = result * 37 + (full_message != null ? full_message.hashCode() : 0);
      result = result * 37 + attachment_ids.hashCode();
      result = result * 37 + (participants != null ? participants.hashCode() : 0);
      result = result * 37 + (add_to_parent != null ? add_to_parent.hashCode() : 0);
      result = result * 37 + (additional_info != null ? additional_info.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (thread_id != null) builder.append(", thread_id=").append(thread_id);
    if (body != null) builder.append(", body=").append(body);
    if (full_message != null) builder.append(", full_message=").append(full_message);
    if (!attachment_ids.isEmpty()) builder.append(", attachment_ids=").append(attachment_ids);
    if (participants != null) builder.append(", participants=").append(participants);
    if (add_to_parent != null) builder.append(", add_to_parent=").append(add_to_parent);
    if (additional_info != null) builder.append(", additional_info=").append(additional_info);
    // Strips the first ", " and prefixes the class name. For example, body "hi" and add_to_parent
    // false give "ThreadMessageReqForm{body=hi, add_to_parent=false}". Body and full_message text
    // appear verbatim in the output.
    return builder.replace(0, 2, "ThreadMessageReqForm{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ThreadMessageReqForm, Builder> {
    public String thread_id;

    public String body;

    public String full_message;

    public List<String> attachment_ids;

    public Participants participants;

    public Boolean add_to_parent;

    public AdditionalInfo additional_info;

    public Builder() {
      // Initialized so that decode can append to the list directly; the other builder fields start
      // as null, meaning unset.
      attachment_ids = Internal.newMutableList();
    }

    public Builder thread_id(String thread_id) {
      this.thread_id = thread_id;
      return this;
    }

    public Builder body(String body) {
      this.body = body;
      return this;
    }

    public Builder full_message(String full_message) {
      this.full_message = full_message;
      return this;
    }

    public Builder attachment_ids(List<String> attachment_ids) {
      // Throws on null elements, then stores the caller's list as is; the immutable copy is made
      // only when build reaches the constructor.
      Internal.checkElementsNotNull(attachment_ids);
      this.attachment_ids = attachment_ids;
      return this;
    }

    public Builder participants(Participants participants) {
      this.participants = participants;
      return this;
    }

    public Builder add_to_parent(Boolean add_to_parent) {
      this.add_to_parent = add_to_parent;
      return this;
    }

    public Builder additional_info(AdditionalInfo additional_info) {
      this.additional_info = additional_info;
      return this;
    }

    @Override
    public ThreadMessageReqForm build() {
      // The constructor copies attachment_ids, so editing this builder after build does not change
      // the form already returned.
      return new ThreadMessageReqForm(thread_id, body, full_message, attachment_ids, participants, add_to_parent, additional_info, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ThreadMessageReqForm extends ProtoAdapter<ThreadMessageReqForm> {
    ProtoAdapter_ThreadMessageReqForm() {
      super(FieldEncoding.LENGTH_DELIMITED, ThreadMessageReqForm.class);
    }

    @Override
    public int encodedSize(ThreadMessageReqForm value) {
      // Must match encode exactly. For example, thread_id "ab" adds 4 bytes (key, length and two
      // data bytes), and add_to_parent false still adds 2, because the test is for null, not for
      // false.
      return (value.thread_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.thread_id) : 0)
          + (value.body != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.body) : 0)
          + (value.full_message != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.full_message) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.attachment_ids)
          + (value.participants != null ? Participants.ADAPTER.encodedSizeWithTag(5, value.participants) : 0)
          + (value.add_to_parent != null ? ProtoAdapter.BOOL.encodedSizeWithTag(6, value.add_to_parent) : 0)
          + (value.additional_info != null ? AdditionalInfo.ADAPTER.encodedSizeWithTag(7, value.additional_info) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ThreadMessageReqForm value) throws IOException {
      // Fields go out in tag order, each only when non-null, followed by the raw unknown-field
      // bytes.
      if (value.thread_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.thread_id);
      if (value.body != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.body);
      if (value.full_message != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.full_message);
      // Each attachment id is written as its own tag 4 field, and an empty list writes nothing.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.attachment_ids);
      if (value.participants != null) Participants.ADAPTER.encodeWithTag(writer, 5, value.participants);
      if (value.add_to_parent != null) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.add_to_parent);
      if (value.additional_info != null) AdditionalInfo.ADAPTER.encodeWithTag(writer, 7, value.additional_info);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ThreadMessageReqForm decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.thread_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.body(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.full_message(ProtoAdapter.STRING.decode(reader)); break;
          // Every tag 4 occurrence appends one id, so ids keep their wire order; for the
          // single-valued tags a repeat overwrites the earlier value.
          case 4: builder.attachment_ids.add(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.participants(Participants.ADAPTER.decode(reader)); break;
          case 6: builder.add_to_parent(ProtoAdapter.BOOL.decode(reader)); break;
          case 7: builder.additional_info(AdditionalInfo.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognized tags are decoded raw according to their wire encoding and kept on the
            // builder, so a later encode writes them back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage; the token pairs the two calls so reading returns
      // to any enclosing message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ThreadMessageReqForm redact(ThreadMessageReqForm value) {
      Builder builder = value.newBuilder();
      // Only the two nested messages go through redaction, using their own adapters; the string,
      // list and boolean fields are kept as they are.
      if (builder.participants != null) builder.participants = Participants.ADAPTER.redact(builder.participants);
      if (builder.additional_info != null) builder.additional_info = AdditionalInfo.ADAPTER.redact(builder.additional_info);
      // Unknown fields are dropped, so a redacted form carries no unrecognized bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
