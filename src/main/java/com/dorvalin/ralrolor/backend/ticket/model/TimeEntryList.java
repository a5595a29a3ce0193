/*
 * Wire protocol-buffer message carrying a repeated list of TimeEntry records under tag 1 and an
 * optional total_time_spent string under tag 2, plus raw unrecognized fields. Instances are
 * immutable; newBuilder() yields a mutable Builder with copied fields and build() creates a new
 * message from it. The nested adapter encodes, decodes and redacts instances, and CREATOR reuses
 * it so the list can be passed in an Android Parcel.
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

public final class TimeEntryList extends AndroidMessage<TimeEntryList, TimeEntryList.Builder> {
  public static final ProtoAdapter<TimeEntryList> ADAPTER = new ProtoAdapter_TimeEntryList();

  public static final Parcelable.Creator<TimeEntryList> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TOTAL_TIME_SPENT = "";

  @WireField(
      tag = 1,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.TimeEntry#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<TimeEntry> time_entries;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String total_time_spent;

  public TimeEntryList(List<TimeEntry> time_entries, String total_time_spent) {
    this(time_entries, total_time_spent, ByteString.EMPTY);
  }

  public TimeEntryList(List<TimeEntry> time_entries, String total_time_spent, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The entries are copied into an immutable list, so later changes to the source list do not
    // reach this message; total_time_spent is stored as given and may be null.
    this.time_entries = Internal.immutableCopyOf("time_entries", time_entries);
    this.total_time_spent = total_time_spent;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy lets the builder change entries without touching this message.
    builder.time_entries = Internal.copyOf("time_entries", time_entries);
    builder.total_time_spent = total_time_spent;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TimeEntryList)) return false;
    TimeEntryList o = (TimeEntryList) other;
    // Unknown fields are part of equality, so two lists with the same entries and total but
    // different unrecognized bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && time_entries.equals(o.time_entries)
        && Internal.equals(total_time_spent, o.total_time_spent);
  }

  @Override
  public int hashCode() {
    // The base message's hashCode field caches the value with 0 meaning not yet computed; a real
    // hash of 0 is recomputed every time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + time_entries.hashCode();
      result = result * 37 + (total_time_spent != null ? total_time_spent.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!time_entries.isEmpty()) builder.append(", time_entries=").append(time_entries);
    if (total_time_spent != null) builder.append(", total_time_spent=").append(total_time_spent);
    // Parts are appended with a leading ", " that replace turns into the class prefix; an empty
    // list with a null total gives an empty builder, replace clamps to 0..0, and the result is
    // "TimeEntryList{}".
    return builder.replace(0, 2, "TimeEntryList{").append('}').toString();
  }

  private static final class ProtoAdapter_TimeEntryList extends ProtoAdapter<TimeEntryList> {
    ProtoAdapter_TimeEntryList() {
      super(FieldEncoding.LENGTH_DELIMITED, TimeEntryList.class);
    }

    @Override
    public int encodedSize(TimeEntryList value) {
      // Has to match encode exactly: an empty entry list adds 0 bytes and a null total is skipped.
      return TimeEntry.ADAPTER.asRepeated().encodedSizeWithTag(1, value.time_entries)
          + (value.total_time_spent != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.total_time_spent) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TimeEntryList value) throws IOException {
      TimeEntry.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.time_entries);
      // A null total is left out of the output entirely, so it decodes back as null.
      if (value.total_time_spent != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.total_time_spent);
      // Unrecognized fields follow the known ones, so they are kept across a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TimeEntryList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence appends one entry, so the list keeps wire order.
          case 1: builder.time_entries.add(TimeEntry.ADAPTER.decode(reader)); break;
          // If tag 2 repeats, the last string read is the one kept.
          case 2: builder.total_time_spent(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is decoded raw by its wire encoding and stored as an unknown field.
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
    public TimeEntryList redact(TimeEntryList value) {
      Builder builder = value.newBuilder();
      // Only the entries are redacted, through the TimeEntry adapter; total_time_spent is kept
      // unchanged and unknown fields are dropped.
      Internal.redactElements(builder.time_entries, TimeEntry.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<TimeEntryList, Builder> {
    public List<TimeEntry> time_entries;

    public String total_time_spent;

    public Builder() {
      // Starts empty and mutable so decode can append entries straight to it.
      time_entries = Internal.newMutableList();
    }

    public Builder time_entries(List<TimeEntry> time_entries) {
      // Throws on a null element; the list is kept by reference and only copied by build().
      Internal.checkElementsNotNull(time_entries);
      this.time_entries = time_entries;
      return this;
    }

    public Builder total_time_spent(String total_time_spent) {
      this.total_time_spent = total_time_spent;
      return this;
    }

    @Override
    public TimeEntryList build() {
      return new TimeEntryList(time_entries, total_time_spent, super.buildUnknownFields());
    }
  }
}
