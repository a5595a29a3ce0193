/*
 * Models a paged list of ticket conversations as an immutable protobuf message: tag 1 holds
 * repeated Conversation entries, tag 2 a count and tag 3 a next-page string. The nested Builder
 * collects values and build() freezes them, while newBuilder() turns a message back into an
 * editable Builder. The private adapter encodes, sizes, decodes and redacts instances, and its
 * decoding runs through a Builder. Unrecognised tags read while decoding are kept as unknown
 * fields and written back on encode, and CREATOR moves instances through Android Parcels using the
 * same adapter.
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

public final class TicketConversations extends AndroidMessage<TicketConversations, TicketConversations.Builder> {
  /**
   * Declared before CREATOR so that newCreator receives an initialised adapter, since static
   * fields initialise in order.
   */
  public static final ProtoAdapter<TicketConversations> ADAPTER = new ProtoAdapter_TicketConversations();

  public static final Parcelable.Creator<TicketConversations> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The constructor and decoder never apply these defaults; an unset count or nextPage stays null,
   * and null fields are skipped by encode and toString.
   */
  public static final String DEFAULT_NEXTPAGE = "";

  public static final Integer DEFAULT_COUNT = 0;

  @WireField(
      tag = 1,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.Conversation#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Conversation> conversations;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer count;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String nextPage;

  public TicketConversations(List<Conversation> conversations, Integer count, String nextPage) {
    this(conversations, count, nextPage, ByteString.EMPTY);
  }

  public TicketConversations(List<Conversation> conversations, Integer count, String nextPage, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Copies into an immutable list, so later changes to the caller's or a Builder's list cannot
    // alter this message.
    this.conversations = Internal.immutableCopyOf("conversations", conversations);
    this.count = count;
    this.nextPage = nextPage;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder a mutable copy, so adding to builder.conversations leaves this message
    // unchanged.
    builder.conversations = Internal.copyOf("conversations", conversations);
    builder.count = count;
    builder.nextPage = nextPage;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TicketConversations)) return false;
    TicketConversations o = (TicketConversations) other;
    // Unknown fields count toward equality, so messages with equal known fields but different
    // preserved extra tags are unequal.
    return unknownFields().equals(o.unknownFields())
        && conversations.equals(o.conversations)
        && Internal.equals(count, o.count)
        && Internal.equals(nextPage, o.nextPage);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero marks the cached hash as not yet computed; a hash that really is zero is recomputed on
    // every call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + conversations.hashCode();
      result = result * 37 + (count != null ? count.hashCode() : 0);
      result = result * 37 + (nextPage != null ? nextPage.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!conversations.isEmpty()) builder.append(", conversations=").append(conversations);
    if (count != null) builder.append(", count=").append(count);
    if (nextPage != null) builder.append(", nextPage=").append(nextPage);
    // Each present field begins with ", ", so replacing the first two characters swaps the leading
    // separator for the class name; with nothing set the builder is empty and the result is
    // TicketConversations{}.
    return builder.replace(0, 2, "TicketConversations{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TicketConversations, Builder> {
    public List<Conversation> conversations;

    public Integer count;

    public String nextPage;

    public Builder() {
      conversations = Internal.newMutableList();
    }

    public Builder conversations(List<Conversation> conversations) {
      // Rejects lists with null elements; the list itself is stored by reference and copied only
      // when build() runs.
      Internal.checkElementsNotNull(conversations);
      this.conversations = conversations;
      return this;
    }

    public Builder count(Integer count) {
      this.count = count;
      return this;
    }

    public Builder nextPage(String nextPage) {
      this.nextPage = nextPage;
      return this;
    }

    @Override
    public TicketConversations build() {
      return new TicketConversations(conversations, count, nextPage, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TicketConversations extends ProtoAdapter<TicketConversations> {
    ProtoAdapter_TicketConversations() {
      super(FieldEncoding.LENGTH_DELIMITED, TicketConversations.class);
    }

    @Override
    public int encodedSize(TicketConversations value) {
      // Must add up exactly what encode() writes, under the same null checks, or length-prefixed
      // output breaks; an empty conversations list adds zero bytes.
      return Conversation.ADAPTER.asRepeated().encodedSizeWithTag(1, value.conversations)
          + (value.count != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.count) : 0)
          + (value.nextPage != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.nextPage) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TicketConversations value) throws IOException {
      Conversation.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.conversations);
      if (value.count != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.count);
      if (value.nextPage != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.nextPage);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TicketConversations decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 record appends one element, so conversations accumulate, while a repeated
          // tag 2 or 3 overwrites and keeps the last value read.
          case 1: builder.conversations.add(Conversation.ADAPTER.decode(reader)); break;
          case 2: builder.count(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.nextPage(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded raw by their wire type and kept, so re-encoding
            // reproduces them.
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
    public TicketConversations redact(TicketConversations value) {
      Builder builder = value.newBuilder();
      // Redaction rewrites each conversation through its own adapter and drops unknown fields;
      // count and nextPage stay unchanged.
      Internal.redactElements(builder.conversations, Conversation.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
