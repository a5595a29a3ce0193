/*
 * Wire protocol-buffer message pairing an optional TimeEntry under tag 1 with a repeated list of
 * Agent records under tag 3, and keeping any unrecognized fields as raw bytes. Instances are
 * immutable: a change goes through newBuilder(), which copies the fields into a mutable Builder,
 * and build() freezes them again. The nested adapter converts between wire bytes and instances,
 * and CREATOR reuses that adapter so the message can be passed in an Android Parcel.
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

public final class TimeEntryEdit extends AndroidMessage<TimeEntryEdit, TimeEntryEdit.Builder> {
  public static final ProtoAdapter<TimeEntryEdit> ADAPTER = new ProtoAdapter_TimeEntryEdit();

  public static final Parcelable.Creator<TimeEntryEdit> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.TimeEntry#ADAPTER"
  )
  public final TimeEntry time_entry;

  @WireField(
      tag = 3,
      adapter = "com.dorvalin.ralrolor.backend.bootstrap.model.Agent#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Agent> searchable_agents;

  public TimeEntryEdit(TimeEntry time_entry, List<Agent> searchable_agents) {
    this(time_entry, searchable_agents, ByteString.EMPTY);
  }

  /**
   * Copies the agent list into an immutable list, so later edits to the caller's or a builder's
   * list cannot change this message; the time entry is stored as given and may be null.
   */
  public TimeEntryEdit(TimeEntry time_entry, List<Agent> searchable_agents, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.time_entry = time_entry;
    this.searchable_agents = Internal.immutableCopyOf("searchable_agents", searchable_agents);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.time_entry = time_entry;
    // A mutable copy is handed out so the builder can add or remove agents without touching this
    // message.
    builder.searchable_agents = Internal.copyOf("searchable_agents", searchable_agents);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TimeEntryEdit)) return false;
    TimeEntryEdit o = (TimeEntryEdit) other;
    // Unknown fields take part in equality, so two edits with the same entry and agents but
    // different unrecognized bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(time_entry, o.time_entry)
        && searchable_agents.equals(o.searchable_agents);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field of the base message where 0 means not yet computed; a hash that
    // really comes out as 0 is just recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (time_entry != null ? time_entry.hashCode() : 0);
      result = result * 37 + searchable_agents.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (time_entry != null) builder.append(", time_entry=").append(time_entry);
    if (!searchable_agents.isEmpty()) builder.append(", searchable_agents=").append(searchable_agents);
    // Each present part is appended with a leading ", " and the first two characters are then
    // swapped for the class prefix; with no entry and no agents the builder is empty, replace
    // clamps its end to 0, and the result is "TimeEntryEdit{}".
    return builder.replace(0, 2, "TimeEntryEdit{").append('}').toString();
  }

  private static final class ProtoAdapter_TimeEntryEdit extends ProtoAdapter<TimeEntryEdit> {
    ProtoAdapter_TimeEntryEdit() {
      super(FieldEncoding.LENGTH_DELIMITED, TimeEntryEdit.class);
    }

    @Override
    public int encodedSize(TimeEntryEdit value) {
      // Must count exactly the bytes encode writes: a null entry adds nothing, and an empty agent
      // list adds 0.
      return (value.time_entry != null ? TimeEntry.ADAPTER.encodedSizeWithTag(1, value.time_entry) : 0)
          + Agent.ADAPTER.asRepeated().encodedSizeWithTag(3, value.searchable_agents)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TimeEntryEdit value) throws IOException {
      if (value.time_entry != null) TimeEntry.ADAPTER.encodeWithTag(writer, 1, value.time_entry);
      Agent.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.searchable_agents);
      // Unrecognized fields are written after the known ones, so they survive a decode and
      // re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TimeEntryEdit decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 occurs more than once, each later entry replaces the earlier one in the
          // builder.
          case 1: builder.time_entry(TimeEntry.ADAPTER.decode(reader)); break;
          case 3: builder.searchable_agents.add(Agent.ADAPTER.decode(reader)); break;
          // Any other tag, tag 2 included because no field here declares it, is read by its wire
          // encoding and kept as an unknown field.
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
    public TimeEntryEdit redact(TimeEntryEdit value) {
      Builder builder = value.newBuilder();
      // Redaction runs the nested adapters over the entry and over each agent, and drops all
      // unknown fields.
      if (builder.time_entry != null) builder.time_entry = TimeEntry.ADAPTER.redact(builder.time_entry);
      Internal.redactElements(builder.searchable_agents, Agent.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<TimeEntryEdit, Builder> {
    public TimeEntry time_entry;

    public List<Agent> searchable_agents;

    public Builder() {
      // Starts with an empty mutable list so decode can append agents straight to it.
      searchable_agents = Internal.newMutableList();
    }

    public Builder searchable_agents(List<Agent> searchable_agents) {
      // Throws on a null element; the list is kept by reference and only copied when build() runs.
      Internal.checkElementsNotNull(searchable_agents);
      this.searchable_agents = searchable_agents;
      return this;
    }

    public Builder time_entry(TimeEntry time_entry) {
      this.time_entry = time_entry;
      return this;
    }

    @Override
    public TimeEntryEdit build() {
      return new TimeEntryEdit(time_entry, searchable_agents, super.buildUnknownFields());
    }
  }
}
