/*
 * Holds a list of Conversation messages as an immutable protobuf message that Wire can serialize
 * and Android can pass as a Parcelable. The constructor freezes the list in an immutable copy, and
 * newBuilder copies it back into a mutable list for edits. The nested adapter writes each
 * conversation as its own tag 1 entry and reads them back one at a time. Unrecognised tags are
 * kept as unknown fields, so they survive a decode and re-encode round trip.
 */
package com.dorvalin.ralrolor.backend.serviceTask.model;

import android.os.Parcelable;

import com.dorvalin.ralrolor.backend.ticket.model.Conversation;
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

public final class ServiceTaskConversations extends AndroidMessage<ServiceTaskConversations, ServiceTaskConversations.Builder> {
  public static final ProtoAdapter<ServiceTaskConversations> ADAPTER = new ProtoAdapter_ServiceTaskConversations();

  /**
   * Parcelling goes through ADAPTER, so the parcel carries the same protobuf encoding as the wire
   * form.
   */
  public static final Parcelable.Creator<ServiceTaskConversations> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      label = WireField.Label.REPEATED,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.Conversation#ADAPTER"
  )
  public final List<Conversation> conversations;

  public ServiceTaskConversations(List<Conversation> conversations) {
    this(conversations, ByteString.EMPTY);
  }

  public ServiceTaskConversations(List<Conversation> conversations, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an immutable copy, so later changes to the caller's list or a builder's list do not
    // alter this message.
    this.conversations = Internal.immutableCopyOf("conversations", conversations);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copies into a mutable list so edits made through the builder leave this instance untouched.
    builder.conversations = Internal.copyOf("conversations", conversations);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ServiceTaskConversations)) return false;
    ServiceTaskConversations o = (ServiceTaskConversations) other;
    // Unknown fields take part in equality. Two messages with the same conversations but different
    // unrecognised data are not equal.
    return unknownFields().equals(o.unknownFields())
        && conversations.equals(o.conversations);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A real
    // hash of 0 is therefore recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + conversations.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!conversations.isEmpty()) builder.append(", conversations=").append(conversations);
    // Each present field appends a leading ", ", and replace(0, 2, ...) swaps the first one for
    // the class-name prefix. With an empty list the buffer is empty, so the result is
    // "ServiceTaskConversations{}".
    return builder.replace(0, 2, "ServiceTaskConversations{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ServiceTaskConversations, Builder> {
    public List<Conversation> conversations;

    public Builder() {
      conversations = Internal.newMutableList();
    }

    public Builder conversations(List<Conversation> conversations) {
      // Only null elements are rejected here. The list itself is kept by reference until build
      // copies it, so changes made to it before build are included.
      Internal.checkElementsNotNull(conversations);
      this.conversations = conversations;
      return this;
    }

    @Override
    public ServiceTaskConversations build() {
      return new ServiceTaskConversations(conversations, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ServiceTaskConversations extends ProtoAdapter<ServiceTaskConversations> {
    ProtoAdapter_ServiceTaskConversations() {
      super(FieldEncoding.LENGTH_DELIMITED, ServiceTaskConversations.class);
    }

    @Override
    public int encodedSize(ServiceTaskConversations value) {
      return Conversation.ADAPTER.asRepeated().encodedSizeWithTag(1, value.conversations)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ServiceTaskConversations value) throws IOException {
      Conversation.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.conversations);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ServiceTaskConversations decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. Tag 1 may occur many times, and each
      // occurrence appends one conversation in input order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.conversations.add(Conversation.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded raw by their wire type and buffered, so encode writes
            // them back out unchanged.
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
    public ServiceTaskConversations redact(ServiceTaskConversations value) {
      Builder builder = value.newBuilder();
      // Each conversation is replaced by the redacted form from Conversation.ADAPTER, and unknown
      // fields are dropped entirely.
      Internal.redactElements(builder.conversations, Conversation.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
