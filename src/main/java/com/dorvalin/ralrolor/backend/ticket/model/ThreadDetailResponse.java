/*
 * Describes one ticket thread as an immutable protobuf message: an id, a Conversation, an
 * InitialThreadMessage, a ThreadMessageListResponse, a ThreadMessage, a message count, a Thread
 * and an EmailConfig. Each field is null when absent. The private adapter decodes by filling a
 * Builder tag by tag, sizes and encodes the same eight tags, and redacts by handing each nested
 * message to that type's own ADAPTER. Both CREATOR and the base constructor reach the same
 * ADAPTER, so tag numbers must match across encodedSize, encode and decode.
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

import okio.ByteString;

public final class ThreadDetailResponse extends AndroidMessage<ThreadDetailResponse, ThreadDetailResponse.Builder> {
  /**
   * ADAPTER must be initialised before CREATOR, because static fields run in textual order and
   * newCreator takes ADAPTER's value at that moment.
   */
  public static final ProtoAdapter<ThreadDetailResponse> ADAPTER = new ProtoAdapter_ThreadDetailResponse();

  public static final Parcelable.Creator<ThreadDetailResponse> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  /**
   * Neither the constructors nor decode substitute this value. An absent total_message_count
   * decodes to null, so callers that want 0 must map null themselves.
   */
  public static final Long DEFAULT_TOTAL_MESSAGE_COUNT = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.Conversation#ADAPTER"
  )
  public final Conversation conversation;

  @WireField(
      tag = 3,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.InitialThreadMessage#ADAPTER"
  )
  public final InitialThreadMessage thread_initiator;

  @WireField(
      tag = 4,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.ThreadMessageListResponse#ADAPTER"
  )
  public final ThreadMessageListResponse messages;

  @WireField(
      tag = 5,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.ThreadMessage#ADAPTER"
  )
  public final ThreadMessage initial_message;

  /**
   * Nothing in this class ties this value to the entries held in messages. INT64 is written as a
   * plain varint, so a negative count costs ten bytes.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long total_message_count;

  /**
   * Thread here resolves to the model class in this package, which shadows java.lang.Thread for
   * unqualified use in this file.
   */
  @WireField(
      tag = 7,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.Thread#ADAPTER"
  )
  public final Thread thread_info;

  @WireField(
      tag = 8,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.EmailConfig#ADAPTER"
  )
  public final EmailConfig from_email_config;

  public ThreadDetailResponse(String id, Conversation conversation, InitialThreadMessage thread_initiator, ThreadMessageListResponse messages, ThreadMessage initial_message, Long total_message_count, Thread thread_info, EmailConfig from_email_config) {
    this(id, conversation, thread_initiator, messages, initial_message, total_message_count, thread_info, from_email_config, ByteString.EMPTY);
  }

  /**
   * Nested messages are stored by reference, and unknownFields keeps the bytes of any tag other
   * than 1 to 8 so that it can be re-encoded.
   */
  public ThreadDetailResponse(String id, Conversation conversation, InitialThreadMessage thread_initiator, ThreadMessageListResponse messages, ThreadMessage initial_message, Long total_message_count, Thread thread_info, EmailConfig from_email_config, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.conversation = conversation;
    this.thread_initiator = thread_initiator;
    this.messages = messages;
    this.initial_message = initial_message;
    this.total_message_count = total_message_count;
    this.thread_info = thread_info;
    this.from_email_config = from_email_config;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.conversation = conversation;
    builder.thread_initiator = thread_initiator;
    builder.messages = messages;
    builder.initial_message = initial_message;
    builder.total_message_count = total_message_count;
    builder.thread_info = thread_info;
    builder.from_email_config = from_email_config;
    // Copies each reference, so nested messages are shared between this instance and the builder,
    // and keeps the unknown bytes so that they survive a rebuild.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ThreadDetailResponse)) return false;
    ThreadDetailResponse o = (ThreadDetailResponse) other;
    // Unknown bytes count toward equality, and each field is compared through Internal.equals,
    // which treats two nulls as equal and otherwise uses the field's own equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(conversation, o.conversation)
        && Internal.equals(thread_initiator, o.thread_initiator)
        && Internal.equals(messages, o.messages)
        && Internal.equals(initial_message, o.initial_message)
        && Internal.equals(total_message_count, o.total_message_count)
        && Internal.equals(thread_info, o.thread_info)
        && Internal.equals(from_email_config, o.from_email_config);
  }

  @Override
  public int hashCode() {
    // Computed on first use and cached in the inherited field, where 0 means not yet computed.
    // Fields are folded in tag order with multiplier 37 and int overflow simply wraps. For
    // example, with unknown-field hash h and only id set with hash k, the result is (h*37 + k)
    // multiplied by 37 seven more times, once for each remaining null field.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (conversation != null ? conversation.hashCode() : 0);
      result = result * 37 + (thread_initiator != null ? thread_initiator.hashCode() : 0);
      result = result * 37 + (messages != null ? messages.hashCode() : 0);
      result = result * 37 + (initial_message != null ? initial_message.hashCode() : 0);
      result = result * 37 + (total_message_count != null ? total_message_count.hashCode() : 0);
      result = result * 37 + (thread_info != null ? thread_info.hashCode() : 0);
      result = result * 37 + (from_email_config != null ? from_email_config.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (conversation != null) builder.append(", conversation=").append(conversation);
    if (thread_initiator != null) builder.append(", thread_initiator=").append(thread_initiator);
    if (messages != null) builder.append(", messages=").append(messages);
    if (initial_message != null) builder.append(", initial_message=").append(initial_message);
    if (total_message_count != null) builder.append(", total_message_count=").append(total_message_count);
    if (thread_info != null) builder.append(", thread_info=").append(thread_info);
    if (from_email_config != null) builder.append(", from_email_config=").append(from_email_config);
    // Each present field contributes ", name=value", and the first comma pair is swapped for the
    // class prefix. When every field is null, the empty builder yields ThreadDetailResponse{}.
    return builder.replace(0, 2, "ThreadDetailResponse{").append('}').toString();
  }

  /**
   * Mutable and unsynchronised, with public fields that newBuilder, decode and redact assign
   * directly. Each call to build takes a snapshot of the current values.
   */
  public static final class Builder extends Message.Builder<ThreadDetailResponse, Builder> {
    public String id;

    public Conversation conversation;

    public InitialThreadMessage thread_initiator;

    public ThreadMessageListResponse messages;

    public ThreadMessage initial_message;

    public Long total_message_count;

    public Thread thread_info;

    public EmailConfig from_email_config;


    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder conversation(Conversation conversation) {
      this.conversation = conversation;
      return this;
    }

    public Builder thread_initiator(InitialThreadMessage thread_initiator) {
      this.thread_initiator = thread_initiator;
      return this;
    }

    public Builder messages(ThreadMessageListResponse messages) {
      this.messages = messages;
      return this;
    }

    public Builder initial_message(ThreadMessage initial_message) {
      this.initial_message = initial_message;
      return this;
    }

    public Builder total_message_count(Long total_message_count) {
      this.total_message_count = total_message_count;
      return this;
    }

    public Builder thread_info(Thread thread_info) {
      this.thread_info = thread_info;
      return this;
    }

    public Builder from_email_config(EmailConfig from_email_config) {
      this.from_email_config = from_email_config;
      return this;
    }

    @Override
    public ThreadDetailResponse build() {
      // The unknown fields come from what newBuilder copied over or what decode collected for
      // unrecognised tags.
      return new ThreadDetailResponse(id, conversation, thread_initiator, messages, initial_message, total_message_count, thread_info, from_email_config, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ThreadDetailResponse extends ProtoAdapter<ThreadDetailResponse> {
    ProtoAdapter_ThreadDetailResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ThreadDetailResponse.class);
    }

    @Override
    public int encodedSize(ThreadDetailResponse value) {
      // The size must match encode byte for byte, and nested messages add their key, length prefix
      // and body size. For example, total_message_count 300 alone costs 1 key byte plus 2 varint
      // bytes, for a total of 3.
      return (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) : 0)
          + (value.conversation != null ? Conversation.ADAPTER.encodedSizeWithTag(2, value.conversation) : 0)
          + (value.thread_initiator != null ? InitialThreadMessage.ADAPTER.encodedSizeWithTag(3, value.thread_initiator) : 0)
          + (value.messages != null ? ThreadMessageListResponse.ADAPTER.encodedSizeWithTag(4, value.messages) : 0)
          + (value.initial_message != null ? ThreadMessage.ADAPTER.encodedSizeWithTag(5, value.initial_message) : 0)
          + (value.total_message_count != null ? ProtoAdapter.INT64.encodedSizeWithTag(6, value.total_message_count) : 0)
          + (value.thread_info != null ? Thread.ADAPTER.encodedSizeWithTag(7, value.thread_info) : 0)
          + (value.from_email_config != null ? EmailConfig.ADAPTER.encodedSizeWithTag(8, value.from_email_config) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ThreadDetailResponse value) throws IOException {
      if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      if (value.conversation != null) Conversation.ADAPTER.encodeWithTag(writer, 2, value.conversation);
      if (value.thread_initiator != null) InitialThreadMessage.ADAPTER.encodeWithTag(writer, 3, value.thread_initiator);
      if (value.messages != null) ThreadMessageListResponse.ADAPTER.encodeWithTag(writer, 4, value.messages);
      if (value.initial_message != null) ThreadMessage.ADAPTER.encodeWithTag(writer, 5, value.initial_message);
      if (value.total_message_count != null) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.total_message_count);
      if (value.thread_info != null) Thread.ADAPTER.encodeWithTag(writer, 7, value.thread_info);
      if (value.from_email_config != null) EmailConfig.ADAPTER.encodeWithTag(writer, 8, value.from_email_config);
      // Unknown bytes go after all known tags, so a re-encoded message keeps them but possibly in
      // a different position.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ThreadDetailResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The loop must sit between beginMessage and endMessage(token), and nextTag returns -1 at
      // the end of the body. If a tag occurs again, its new value replaces the earlier one in the
      // builder, nested messages included.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.conversation(Conversation.ADAPTER.decode(reader)); break;
          case 3: builder.thread_initiator(InitialThreadMessage.ADAPTER.decode(reader)); break;
          case 4: builder.messages(ThreadMessageListResponse.ADAPTER.decode(reader)); break;
          case 5: builder.initial_message(ThreadMessage.ADAPTER.decode(reader)); break;
          case 6: builder.total_message_count(ProtoAdapter.INT64.decode(reader)); break;
          case 7: builder.thread_info(Thread.ADAPTER.decode(reader)); break;
          case 8: builder.from_email_config(EmailConfig.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is read according to its wire type and kept as an unknown field.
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
    public ThreadDetailResponse redact(ThreadDetailResponse value) {
      Builder builder = value.newBuilder();
      // Each nested message goes through its own adapter's redact, while id and
      // total_message_count are kept as they are. After that, only this level's unknown fields are
      // cleared.
      if (builder.conversation != null) builder.conversation = Conversation.ADAPTER.redact(builder.conversation);
      if (builder.thread_initiator != null) builder.thread_initiator = InitialThreadMessage.ADAPTER.redact(builder.thread_initiator);
      if (builder.messages != null) builder.messages = ThreadMessageListResponse.ADAPTER.redact(builder.messages);
      if (builder.initial_message != null) builder.initial_message = ThreadMessage.ADAPTER.redact(builder.initial_message);
      if (builder.thread_info != null) builder.thread_info = Thread.ADAPTER.redact(builder.thread_info);
      if (builder.from_email_config != null) builder.from_email_config = EmailConfig.ADAPTER.redact(builder.from_email_config);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
