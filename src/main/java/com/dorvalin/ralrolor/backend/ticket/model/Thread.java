/*
 * Immutable protobuf message describing a thread: an id, a type, a title, created and updated
 * strings, a creator Agent, a repeated list of eligible Actions and a ticket id, with a Builder
 * and a Wire adapter. Decoding fills a Builder field by field and then calls build, which passes
 * everything plus the collected unknown fields to the full constructor. Encoding writes only the
 * non-null fields, in tag order, followed by the saved unknown bytes. Nested creator and action
 * values go through the Agent and Action adapters, and redaction also redacts the nested creator.
 */
package com.dorvalin.ralrolor.backend.ticket.model;

import android.os.Parcelable;

import com.dorvalin.ralrolor.backend.bootstrap.model.Agent;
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

public final class Thread extends AndroidMessage<Thread, Thread.Builder> {
  public static final ProtoAdapter<Thread> ADAPTER = new ProtoAdapter_Thread();

  public static final Parcelable.Creator<Thread> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  public static final ThreadType DEFAULT_TYPE = ThreadType.DEFAULT_THREAD;

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_CREATEDAT = "";

  public static final String DEFAULT_UPDATEDAT = "";

  public static final String DEFAULT_TICKETID = "";

  /**
   * Scalar and message fields are null when absent. equals, hashCode, toString, encodedSize and
   * encode all treat null as "not set" and skip it.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.ThreadType#ADAPTER"
  )
  public final ThreadType type;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String Title;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String CreatedAt;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String UpdatedAt;

  @WireField(
      tag = 6,
      adapter = "com.dorvalin.ralrolor.backend.bootstrap.model.Agent#ADAPTER"
  )
  public final Agent creator;

  /**
   * The constructor replaces this with an immutable copy, and the methods below use it without a
   * null check. An empty list means no eligible actions.
   */
  @WireField(
      tag = 7,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.Action#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Action> eligibleActions;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String TicketId;

  /**
   * Same as the full constructor with no unknown fields.
   */
  public Thread(String id, ThreadType type, String Title, String CreatedAt, String UpdatedAt,
      Agent creator, List<Action> eligibleActions, String TicketId) {
    this(id, type, Title, CreatedAt, UpdatedAt, creator, eligibleActions, TicketId, ByteString.EMPTY);
  }

  public Thread(String id, ThreadType type, String Title, String CreatedAt, String UpdatedAt,
      Agent creator, List<Action> eligibleActions, String TicketId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.type = type;
    this.Title = Title;
    this.CreatedAt = CreatedAt;
    this.UpdatedAt = UpdatedAt;
    this.creator = creator;
    // Only the action list is copied. The creator Agent is stored by reference.
    this.eligibleActions = Internal.immutableCopyOf("eligibleActions", eligibleActions);
    this.TicketId = TicketId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.type = type;
    builder.Title = Title;
    builder.CreatedAt = CreatedAt;
    builder.UpdatedAt = UpdatedAt;
    builder.creator = creator;
    // The builder gets a mutable copy of the actions, so it can append without touching this
    // instance.
    builder.eligibleActions = Internal.copyOf("eligibleActions", eligibleActions);
    builder.TicketId = TicketId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Thread)) return false;
    Thread o = (Thread) other;
    // Internal.equals counts two nulls as equal, so an unset field matches only another unset
    // field. The action lists are compared element by element, in order.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(type, o.type)
        && Internal.equals(Title, o.Title)
        && Internal.equals(CreatedAt, o.CreatedAt)
        && Internal.equals(UpdatedAt, o.UpdatedAt)
        && Internal.equals(creator, o.creator)
        && eligibleActions.equals(o.eligibleActions)
        && Internal.equals(TicketId, o.TicketId);
  }

  @Override
  public int hashCode() {
    // The hash is cached with 0 meaning not yet computed. Each field is folded in, in tag order,
    // as result * 37 plus its hash, with null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (Title != null ? Title.hashCode() : 0);
      result = result * 37 + (CreatedAt != null ? CreatedAt.hashCode() : 0);
      result = result * 37 + (UpdatedAt != null ? UpdatedAt.hashCode() : 0);
      result = result * 37 + (creator != null ? creator.hashCode() : 0);
      result = result * 37 + eligibleActions.hashCode();
      result = result * 37 + (TicketId != null ? TicketId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (type != null) builder.append(", type=").append(type);
    if (Title != null) builder.append(", Title=").append(Title);
    if (CreatedAt != null) builder.append(", CreatedAt=").append(CreatedAt);
    if (UpdatedAt != null) builder.append(", UpdatedAt=").append(UpdatedAt);
    if (creator != null) builder.append(", creator=").append(creator);
    if (!eligibleActions.isEmpty()) builder.append(", eligibleActions=").append(eligibleActions);
    if (TicketId != null) builder.append(", TicketId=").append(TicketId);
    // Unset fields and an empty action list are left out. With nothing set, the result is
    // "Thread{}".
    return builder.replace(0, 2, "Thread{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Thread, Builder> {
    public String id;

    public ThreadType type;

    public String Title;

    public String CreatedAt;

    public String UpdatedAt;

    public Agent creator;

    public List<Action> eligibleActions;

    public String TicketId;

    /**
     * Only the action list starts non-null, so decode can append to it directly. Every other field
     * stays null until its setter runs.
     */
    public Builder() {
      eligibleActions = Internal.newMutableList();
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder type(ThreadType type) {
      this.type = type;
      return this;
    }

    public Builder Title(String Title) {
      this.Title = Title;
      return this;
    }

    public Builder CreatedAt(String CreatedAt) {
      this.CreatedAt = CreatedAt;
      return this;
    }

    public Builder UpdatedAt(String UpdatedAt) {
      this.UpdatedAt = UpdatedAt;
      return this;
    }

    public Builder creator(Agent creator) {
      this.creator = creator;
      return this;
    }

    public Builder eligibleActions(List<Action> eligibleActions) {
      // Rejects a list that contains a null action. The list is held by reference until build
      // copies it.
      Internal.checkElementsNotNull(eligibleActions);
      this.eligibleActions = eligibleActions;
      return this;
    }

    public Builder TicketId(String TicketId) {
      this.TicketId = TicketId;
      return this;
    }

    @Override
    public Thread build() {
      // No field is required, so a Thread can be built with every scalar null.
      return new Thread(id, type, Title, CreatedAt, UpdatedAt, creator, eligibleActions, TicketId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Thread extends ProtoAdapter<Thread> {
    ProtoAdapter_Thread() {
      super(FieldEncoding.LENGTH_DELIMITED, Thread.class);
    }

    @Override
    public int encodedSize(Thread value) {
      // Each non-null field adds its key, plus a length prefix for strings and the creator. For
      // example, id "ab" costs 1 key + 1 length + 2 data bytes = 4. The repeated adapter gives
      // every action its own tag-7 record.
      return (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) : 0)
          + (value.type != null ? ThreadType.ADAPTER.encodedSizeWithTag(2, value.type) : 0)
          + (value.Title != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.Title) : 0)
          + (value.CreatedAt != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.CreatedAt) : 0)
          + (value.UpdatedAt != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.UpdatedAt) : 0)
          + (value.creator != null ? Agent.ADAPTER.encodedSizeWithTag(6, value.creator) : 0)
          + Action.ADAPTER.asRepeated().encodedSizeWithTag(7, value.eligibleActions)
          + (value.TicketId != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.TicketId) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Thread value) throws IOException {
      if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      if (value.type != null) ThreadType.ADAPTER.encodeWithTag(writer, 2, value.type);
      if (value.Title != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Title);
      if (value.CreatedAt != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.CreatedAt);
      if (value.UpdatedAt != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.UpdatedAt);
      if (value.creator != null) Agent.ADAPTER.encodeWithTag(writer, 6, value.creator);
      Action.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.eligibleActions);
      if (value.TicketId != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.TicketId);
      // Unknown fields always follow the known ones, so on output they come after tag 8 whatever
      // their original position was.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Thread decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a scalar tag appears twice on the wire, the setter overwrites the value and the
          // last one wins.
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          // If the number has no ThreadType constant, it is kept as a varint unknown field under
          // tag 2, so it survives re-encoding. The type field keeps whatever it already held,
          // which is null if nothing was set.
          case 2: {
            try {
              builder.type(ThreadType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.Title(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.CreatedAt(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.UpdatedAt(ProtoAdapter.STRING.decode(reader)); break;
          // A second tag-6 record replaces the earlier creator rather than merging with it.
          case 6: builder.creator(Agent.ADAPTER.decode(reader)); break;
          // An unrecognized action number goes into the unknown fields instead of the list, so the
          // list can hold fewer entries than the wire did.
          case 7: {
            try {
              builder.eligibleActions.add(Action.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: builder.TicketId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with its own wire encoding and kept as an unknown field, which
            // encode writes back.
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
    public Thread redact(Thread value) {
      Builder builder = value.newBuilder();
      // The creator is redacted through Agent's adapter. The strings, type and actions are kept as
      // they are, and unknown fields are dropped next.
      if (builder.creator != null) builder.creator = Agent.ADAPTER.redact(builder.creator);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
