/*
 * An immutable protobuf message with three optional fields: a Day enum at tag 1, a boolean at tag
 * 2 and a string at tag 3. Instances come from the nested Builder or from ADAPTER.decode, and
 * ADAPTER both sizes and writes them. Tags the class does not model are kept as raw unknown-field
 * bytes, so a decode then encode writes them back unchanged. CREATOR is made from the same
 * adapter, and newBuilder() copies every field into a Builder for edits.
 */
package com.dorvalin.ralrolor.backend.notification.model;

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

public final class ScheduledDay extends AndroidMessage<ScheduledDay, ScheduledDay.Builder> {
  public static final ProtoAdapter<ScheduledDay> ADAPTER = new ProtoAdapter_ScheduledDay();

  private static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<ScheduledDay> CREATOR
      = AndroidMessage.newCreator(ADAPTER);

  /**
   * Neither build() nor decode() applies these defaults, so an absent field stays null and readers
   * must fall back to them themselves.
   */
  public static final Day DEFAULT_DAY = Day.UNKNOWN_DAY;

  public static final Boolean DEFAULT_SELECTED = false;

  public static final String DEFAULT_VALUE = "";

  @WireField(
      tag = 1,
      adapter = "com.dorvalin.ralrolor.backend.notification.model.Day#ADAPTER"
  )
  public final Day day;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean selected;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String value;

  public ScheduledDay(Day day, Boolean selected, String value) {
    this(day, selected, value, ByteString.EMPTY);
  }

  /**
   * Any field may be null, and a null field is left out when encoding.
   */
  public ScheduledDay(Day day, Boolean selected, String value, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.day = day;
    this.selected = selected;
    this.value = value;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.day = day;
    builder.selected = selected;
    builder.value = value;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ScheduledDay)) return false;
    ScheduledDay o = (ScheduledDay) other;
    // Unknown-field bytes count toward equality, so messages with the same day, selected and value
    // but different extra tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(day, o.day)
        && Internal.equals(selected, o.selected)
        && Internal.equals(value, o.value);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // hash that comes out as 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (day != null ? day.hashCode() : 0);
      result = result * 37 + (selected != null ? selected.hashCode() : 0);
      result = result * 37 + (value != null ? value.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (day != null) builder.append(", day=").append(day);
    if (selected != null) builder.append(", selected=").append(selected);
    if (value != null) builder.append(", value=").append(value);
    // Each present field is prefixed with ", ", and replace(0, 2, ...) swaps the first separator
    // for the class name; with all fields null the builder is empty and the result is
    // ScheduledDay{}.
    return builder.replace(0, 2, "ScheduledDay{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ScheduledDay, Builder> {
    public Day day;

    public Boolean selected;

    public String value;

    public Builder() {
    }

    public Builder day(Day day) {
      this.day = day;
      return this;
    }

    public Builder selected(Boolean selected) {
      this.selected = selected;
      return this;
    }

    public Builder value(String value) {
      this.value = value;
      return this;
    }

    @Override
    public ScheduledDay build() {
      return new ScheduledDay(day, selected, value, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ScheduledDay extends ProtoAdapter<ScheduledDay> {
    ProtoAdapter_ScheduledDay() {
      super(FieldEncoding.LENGTH_DELIMITED, ScheduledDay.class);
    }

    @Override
    public int encodedSize(ScheduledDay value) {
      // This must match encode term for term; for example, selected=true costs 2 bytes (key and
      // value) and value="abc" costs 5 (key, length byte, three characters).
      return (value.day != null ? Day.ADAPTER.encodedSizeWithTag(1, value.day) : 0)
          + (value.selected != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.selected) : 0)
          + (value.value != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.value) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ScheduledDay value) throws IOException {
      if (value.day != null) Day.ADAPTER.encodeWithTag(writer, 1, value.day);
      if (value.selected != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.selected);
      if (value.value != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.value);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ScheduledDay decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message, and a repeated tag overwrites the earlier
      // value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // An unmapped day number is stored under tag 1 as a VARINT unknown field, so day
              // stays null but re-encoding restores the number.
              builder.day(Day.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.selected(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.value(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags other than 1 to 3 are read with the raw adapter for their wire type and kept
            // rather than dropped.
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
    public ScheduledDay redact(ScheduledDay value) {
      // Because no field is marked redacted, redaction keeps all three fields and strips only the
      // unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
