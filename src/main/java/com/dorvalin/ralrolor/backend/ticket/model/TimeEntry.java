/*
 * Holds one time entry as an immutable Wire protobuf message and converts it to and from the
 * protobuf wire format and Android parcels. Callers either construct it directly or fill the
 * nested Builder and call build(), and newBuilder() copies an instance back into a Builder for
 * editing. The private adapter writes each non-null field under its tag and reads tags back into a
 * fresh Builder. It keeps tags it does not recognise as unknown fields, so they survive a
 * decode-then-encode round trip. equals and hashCode cover all twelve fields plus the unknown
 * bytes, while toString shows only the twelve fields.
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

/**
 * Every field is final, so changing a value means going through newBuilder() and building a new
 * instance.
 */
public final class TimeEntry extends AndroidMessage<TimeEntry, TimeEntry.Builder> {
  /**
   * Single shared codec used by the constructor, by CREATOR and by callers that encode or decode;
   * it is declared before CREATOR because CREATOR reads it during static initialisation.
   */
  public static final ProtoAdapter<TimeEntry> ADAPTER = new ProtoAdapter_TimeEntry();

  /**
   * Lets the message travel in an Android Parcel by writing and reading its protobuf bytes through
   * ADAPTER.
   */
  public static final Parcelable.Creator<TimeEntry> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * Fixed version number for Java serialization of this message type.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Values a caller can substitute when the matching field is null; decode and build() never fill
   * them in, so an absent field stays null rather than false, empty or zero.
   */
  public static final Boolean DEFAULT_BILLABLE = false;

  public static final String DEFAULT_NOTE = "";

  public static final String DEFAULT_ID = "";

  public static final Boolean DEFAULT_TIME_RUNNING = false;

  public static final String DEFAULT_TIME_SPENT = "";

  public static final String DEFAULT_TIME_SPENT_VAL = "";

  public static final Long DEFAULT_TIME_SPENT_IN_SEC = 0L;

  public static final String DEFAULT_START_TIME = "";

  public static final String DEFAULT_EXECUTED_AT = "";

  public static final String DEFAULT_EXECUTED_AT_VAL = "";

  /**
   * The tag numbers in these annotations are each field's identity on the wire and must match the
   * tags used by the adapter below; renaming a Java field leaves the encoding alone, renumbering a
   * tag does not.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean billable;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String note;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean time_running;

  @WireField(
      tag = 5,
      adapter = "com.dorvalin.ralrolor.backend.bootstrap.model.Agent#ADAPTER"
  )
  public final Agent agent;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String time_spent;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String time_spent_val;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String executed_at;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String executed_at_val;

  /**
   * Repeated field: each element is written as its own tag-10 entry, and equals, hashCode and
   * toString use this list without a null check.
   */
  @WireField(
      tag = 10,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.Action#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Action> eligibleActions;

  /**
   * Signed 64-bit count written as a varint, unlike the string-typed time fields next to it.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long time_spent_in_sec;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String start_time;

  /**
   * Convenience constructor for messages with no unknown fields; it passes ByteString.EMPTY so the
   * encoded form carries only the known fields.
   */
  public TimeEntry(Boolean billable, String note, String id, Boolean time_running, Agent agent,
      String time_spent, String time_spent_val, String executed_at, String executed_at_val,
      List<Action> eligibleActions, Long time_spent_in_sec, String start_time) {
    this(billable, note, id, time_running, agent, time_spent, time_spent_val, executed_at, executed_at_val, eligibleActions, time_spent_in_sec, start_time, ByteString.EMPTY);
  }

  /**
   * Primary constructor; unknownFields holds bytes from tags the decoder did not recognise, and
   * encode re-emits them after the known fields.
   */
  public TimeEntry(Boolean billable, String note, String id, Boolean time_running, Agent agent,
      String time_spent, String time_spent_val, String executed_at, String executed_at_val,
      List<Action> eligibleActions, Long time_spent_in_sec, String start_time, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.billable = billable;
    this.note = note;
    this.id = id;
    this.time_running = time_running;
    this.agent = agent;
    this.time_spent = time_spent;
    this.time_spent_val = time_spent_val;
    this.executed_at = executed_at;
    this.executed_at_val = executed_at_val;
    this.eligibleActions = Internal.immutableCopyOf("eligibleActions", eligibleActions);
    this.time_spent_in_sec = time_spent_in_sec;
    this.start_time = start_time;
  }

  /**
   * Returns a Builder preloaded with every field and the unknown bytes, so build() on an unedited
   * builder yields an equal message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.billable = billable;
    builder.note = note;
    builder.id = id;
    builder.time_running = time_running;
    builder.agent = agent;
    builder.time_spent = time_spent;
    builder.time_spent_val = time_spent_val;
    builder.executed_at = executed_at;
    builder.executed_at_val = executed_at_val;
    // Internal.copyOf is used here while the constructor uses immutableCopyOf, because the
    // builder's list is meant to be edited.
    builder.eligibleActions = Internal.copyOf("eligibleActions", eligibleActions);
    builder.time_spent_in_sec = time_spent_in_sec;
    builder.start_time = start_time;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two entries are equal only when all twelve fields and the raw unknown bytes match;
   * Internal.equals treats two nulls as equal, and eligibleActions is compared with List.equals,
   * so the order of actions matters.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TimeEntry)) return false;
    TimeEntry o = (TimeEntry) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(billable, o.billable)
        && Internal.equals(note, o.note)
        && Internal.equals(id, o.id)
        && Internal.equals(time_running, o.time_running)
        && Internal.equals(agent, o.agent)
        && Internal.equals(time_spent, o.time_spent)
        && Internal.equals(time_spent_val, o.time_spent_val)
        && Internal.equals(executed_at, o.executed_at)
        && Internal.equals(executed_at_val, o.executed_at_val)
        && eligibleActions.equals(o.eligibleActions)
        && Internal.equals(time_spent_in_sec, o.time_spent_in_sec)
        && Internal.equals(start_time, o.start_time);
  }

  /**
   * Computes the hash once and caches it in the inherited hashCode field, where 0 means not yet
   * computed; a message whose hash really is 0 is recomputed on every call, which costs only time.
   * Each step multiplies by 37 and adds the next field's hash, with null fields adding 0.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (billable != null ? billable.hashCode() : 0);
      result = result * 37 + (note != null ? note.hashCode() : 0);
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (time_running != null ? time_running.hashCode() : 0);
      result = result * 37 + (agent != null ? agent.hashCode() : 0);
      result = result * 37 + (time_spent != null ? time_spent.hashCode() : 0);
      result = result * 37 + (time_spent_val != null ? time_spent_val.hashCode() : 0);
      result = result * 37 + (executed_at != null ? executed_at.hashCode() : 0);
      result = result * 37 + (executed_at_val != null ? executed_at_val.hashCode() : 0);
      result = result * 37 + eligibleActions.hashCode();
      result = result * 37 + (time_spent_in_sec != null ? time_spent_in_sec.hashCode() : 0);
      result = result * 37 + (start_time != null ? start_time.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each present field adds a leading ", name=value" piece. Example: only billable=true gives ",
   * billable=true", and replace(0, 2, ...) turns that into TimeEntry{billable=true}. With nothing
   * set the buffer is empty, replace clamps its end to length 0, and the result is TimeEntry{}.
   * Unknown fields never appear.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (billable != null) builder.append(", billable=").append(billable);
    if (note != null) builder.append(", note=").append(note);
    if (id != null) builder.append(", id=").append(id);
    if (time_running != null) builder.append(", time_running=").append(time_running);
    if (agent != null) builder.append(", agent=").append(agent);
    if (time_spent != null) builder.append(", time_spent=").append(time_spent);
    if (time_spent_val != null) builder.append(", time_spent_val=").append(time_spent_val);
    if (executed_at != null) builder.append(", executed_at=").append(executed_at);
    if (executed_at_val != null) builder.append(", executed_at_val=").append(executed_at_val);
    if (!eligibleActions.isEmpty()) builder.append(", eligibleActions=").append(eligibleActions);
    if (time_spent_in_sec != null) builder.append(", time_spent_in_sec=").append(time_spent_in_sec);
    if (start_time != null) builder.append(", start_time=").append(start_time);
    return builder.replace(0, 2, "TimeEntry{").append('}').toString();
  }

  /**
   * Codec for TimeEntry; encodedSize and encode must agree field by field, because a
   * length-delimited message is written as its encodedSize followed by the encode output, and a
   * mismatch corrupts the stream.
   */
  private static final class ProtoAdapter_TimeEntry extends ProtoAdapter<TimeEntry> {
    ProtoAdapter_TimeEntry() {
      // LENGTH_DELIMITED because an embedded TimeEntry is sent as a length prefix followed by its
      // bytes.
      super(FieldEncoding.LENGTH_DELIMITED, TimeEntry.class);
    }

    /**
     * Sums the tag-plus-value size of every non-null field. Example: billable=true and note "ab"
     * give 2 bytes for tag 1 (one key byte, one value byte) plus 4 for tag 2 (key, length, two
     * characters), so 6 before unknown fields.
     */
    @Override
    public int encodedSize(TimeEntry value) {
      int size = 0;
      if (value.billable != null) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.billable);
      if (value.note != null) size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.note);
      if (value.id != null) size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.id);
      if (value.time_running != null) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.time_running);
      if (value.agent != null) size += Agent.ADAPTER.encodedSizeWithTag(5, value.agent);
      if (value.time_spent != null) size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.time_spent);
      if (value.time_spent_val != null) size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.time_spent_val);
      if (value.executed_at != null) size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.executed_at);
      if (value.executed_at_val != null) size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.executed_at_val);
      // No null check: the repeated adapter adds 0 for an empty list and one tagged entry per
      // action otherwise.
      size += Action.ADAPTER.asRepeated().encodedSizeWithTag(10, value.eligibleActions);
      if (value.time_spent_in_sec != null) size += ProtoAdapter.INT64.encodedSizeWithTag(11, value.time_spent_in_sec);
      if (value.start_time != null) size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.start_time);
      // Unknown bytes are counted as-is because encode writes them verbatim at the end.
      size += value.unknownFields().size();
      return size;
    }

    /**
     * Writes fields in tag order and skips nulls, so a null field and an absent field look the
     * same on the wire and decode returns null for both.
     */
    @Override
    public void encode(ProtoWriter writer, TimeEntry value) throws IOException {
      if (value.billable != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.billable);
      if (value.note != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.note);
      if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.id);
      if (value.time_running != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.time_running);
      if (value.agent != null) Agent.ADAPTER.encodeWithTag(writer, 5, value.agent);
      if (value.time_spent != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.time_spent);
      if (value.time_spent_val != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.time_spent_val);
      if (value.executed_at != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.executed_at);
      if (value.executed_at_val != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.executed_at_val);
      // Writes nothing for an empty list.
      Action.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.eligibleActions);
      if (value.time_spent_in_sec != null) ProtoAdapter.INT64.encodeWithTag(writer, 11, value.time_spent_in_sec);
      if (value.start_time != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.start_time);
      // Appends unrecognised tags last, so data from tags this class does not know is kept when
      // the entry is re-encoded.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tags until nextTag() returns -1 and routes each into a fresh Builder; a tag seen twice
     * keeps its last value, except tag 10, where each occurrence appends another action.
     */
    @Override
    public TimeEntry decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage, which closes exactly this
      // message's bytes in the reader.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.billable(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.note(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.time_running(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.agent(Agent.ADAPTER.decode(reader)); break;
          case 6: builder.time_spent(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.time_spent_val(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.executed_at(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.executed_at_val(ProtoAdapter.STRING.decode(reader)); break;
          case 10: {
            try {
              builder.eligibleActions.add(Action.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 11: builder.time_spent_in_sec(ProtoAdapter.INT64.decode(reader)); break;
          case 12: builder.start_time(ProtoAdapter.STRING.decode(reader)); break;
          // Unknown tags are read with the raw adapter for their wire type and stored with that
          // type, so encode can write them back unchanged.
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

    /**
     * Returns a copy whose agent is replaced by Agent.ADAPTER's redacted form and whose unknown
     * bytes are dropped; every other field, including eligibleActions, is carried over as the
     * builder holds it.
     */
    @Override
    public TimeEntry redact(TimeEntry value) {
      Builder builder = value.newBuilder();
      if (builder.agent != null) builder.agent = Agent.ADAPTER.redact(builder.agent);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Setters store values as given and return this for chaining; the public fields may also be
   * assigned directly, as redact() does with agent.
   */
  public static final class Builder extends Message.Builder<TimeEntry, Builder> {
    public Boolean billable;

    public String note;

    public String id;

    public Boolean time_running;

    public Agent agent;

    public String time_spent;

    public String time_spent_val;

    public String executed_at;

    public String executed_at_val;

    public List<Action> eligibleActions;

    public Long time_spent_in_sec;

    public String start_time;

    /**
     * Starts with an empty mutable list so decode can add() actions to it one at a time.
     */
    public Builder() {
      eligibleActions = Internal.newMutableList();
    }

    public Builder billable(Boolean billable) {
      this.billable = billable;
      return this;
    }

    public Builder note(String note) {
      this.note = note;
      return this;
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder time_running(Boolean time_running) {
      this.time_running = time_running;
      return this;
    }

    public Builder agent(Agent agent) {
      this.agent = agent;
      return this;
    }

    public Builder time_spent(String time_spent) {
      this.time_spent = time_spent;
      return this;
    }

    public Builder time_spent_val(String time_spent_val) {
      this.time_spent_val = time_spent_val;
      return this;
    }

    public Builder executed_at(String executed_at) {
      this.executed_at = executed_at;
      return this;
    }

    public Builder executed_at_val(String executed_at_val) {
      this.executed_at_val = executed_at_val;
      return this;
    }

    /**
     * Rejects a list containing null elements before storing it; the list is kept by reference, so
     * later changes by the caller are seen by the builder.
     */
    public Builder eligibleActions(List<Action> eligibleActions) {
      Internal.checkElementsNotNull(eligibleActions);
      this.eligibleActions = eligibleActions;
      return this;
    }

    public Builder time_spent_in_sec(Long time_spent_in_sec) {
      this.time_spent_in_sec = time_spent_in_sec;
      return this;
    }

    public Builder start_time(String start_time) {
      this.start_time = start_time;
      return this;
    }

    /**
     * Passes buildUnknownFields() so unknown tags collected during decode or via addUnknownFields
     * end up in the message; each call makes a new instance, so one Builder can produce several
     * messages.
     */
    @Override
    public TimeEntry build() {
      return new TimeEntry(billable, note, id, time_running, agent, time_spent, time_spent_val, executed_at, executed_at_val, eligibleActions, time_spent_in_sec, start_time, super.buildUnknownFields());
    }
  }
}
