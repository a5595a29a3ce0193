/*
 * An immutable protobuf message, built on the Wire library, that holds a notification frequency,
 * an active time and a list of scheduled days, along with any unrecognized fields so they survive
 * a round trip. Instances come from the Builder or from the nested adapter, whose decode fills a
 * Builder tag by tag and then calls build. Encoding writes tags 1 to 3 and then the raw unknown
 * bytes. The CREATOR lets instances travel as Android Parcelables through the same adapter, and
 * equals and hashCode compare unknown fields as well as known ones.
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
import java.util.List;

import okio.ByteString;

public final class NotificationSchedule extends AndroidMessage<NotificationSchedule, NotificationSchedule.Builder> {
  /**
   * ADAPTER must stay above CREATOR, because static fields initialize in textual order and CREATOR
   * is built from ADAPTER; swapping them would pass null to newCreator.
   */
  public static final ProtoAdapter<NotificationSchedule> ADAPTER = new ProtoAdapter_NotificationSchedule();

  public static final Parcelable.Creator<NotificationSchedule> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor the Builder apply this default, so an absent frequency stays null
   * in the field.
   */
  public static final NotificationFrequency DEFAULT_FREQUENCY = NotificationFrequency.UNKNOWN_FREQUENCY;

  @WireField(
      tag = 1,
      adapter = "com.dorvalin.ralrolor.backend.notification.model.NotificationFrequency#ADAPTER"
  )
  public final NotificationFrequency frequency;

  @WireField(
      tag = 2,
      adapter = "com.dorvalin.ralrolor.backend.notification.model.ActiveTime#ADAPTER"
  )
  public final ActiveTime time;

  @WireField(
      tag = 3,
      adapter = "com.dorvalin.ralrolor.backend.notification.model.ScheduledDay#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ScheduledDay> days;

  public NotificationSchedule(NotificationFrequency frequency, ActiveTime time,
      List<ScheduledDay> days) {
    this(frequency, time, days, ByteString.EMPTY);
  }

  public NotificationSchedule(NotificationFrequency frequency, ActiveTime time,
      List<ScheduledDay> days, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.frequency = frequency;
    this.time = time;
    // Stored as an unmodifiable copy, so later changes to the caller's or the builder's list do
    // not show through.
    this.days = Internal.immutableCopyOf("days", days);
  }

  @Override
  public NotificationSchedule.Builder newBuilder() {
    NotificationSchedule.Builder builder = new NotificationSchedule.Builder();
    builder.frequency = frequency;
    builder.time = time;
    // The builder gets its own changeable copy, so editing it leaves this immutable message
    // untouched.
    builder.days = Internal.copyOf("days", days);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NotificationSchedule)) return false;
    NotificationSchedule o = (NotificationSchedule) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognized data are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(frequency, o.frequency)
        && Internal.equals(time, o.time)
        && days.equals(o.days);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means not yet computed. A hash that
    // truly works out to 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (frequency != null ? frequency.hashCode() : 0);
      result = result * 37 + (time != null ? time.hashCode() : 0);
      result = result * 37 + days.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (frequency != null) builder.append(", frequency=").append(frequency);
    if (time != null) builder.append(", time=").append(time);
    if (!days.isEmpty()) builder.append(", days=").append(days);
    // Each present field is prefixed with ", ", and replace swaps the first two characters for the
    // class name. With only time set, ", time=T" becomes "NotificationSchedule{time=T}". With
    // nothing set, the empty buffer yields "NotificationSchedule{}".
    return builder.replace(0, 2, "NotificationSchedule{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<NotificationSchedule, Builder> {
    public NotificationFrequency frequency;

    public ActiveTime time;

    public List<ScheduledDay> days;

    public Builder() {
      // Starts empty and changeable so that decode can add days one at a time.
      days = Internal.newMutableList();
    }

    public Builder days(List<ScheduledDay> days) {
      // Null elements are checked for here, but the list itself is kept as given; the copy is made
      // at build time.
      Internal.checkElementsNotNull(days);
      this.days = days;
      return this;
    }

    public Builder frequency(NotificationFrequency frequency) {
      this.frequency = frequency;
      return this;
    }

    public Builder time(ActiveTime time) {
      this.time = time;
      return this;
    }

    @Override
    public NotificationSchedule build() {
      return new NotificationSchedule(frequency, time, days, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_NotificationSchedule extends ProtoAdapter<NotificationSchedule> {
    ProtoAdapter_NotificationSchedule() {
      super(FieldEncoding.LENGTH_DELIMITED, NotificationSchedule.class);
    }

    @Override
    public int encodedSize(NotificationSchedule value) {
      // Must match what encode writes. Null singular fields add 0, and an empty days list adds
      // nothing for tag 3.
      return (value.frequency != null ? NotificationFrequency.ADAPTER.encodedSizeWithTag(1, value.frequency) : 0)
          + (value.time != null ? ActiveTime.ADAPTER.encodedSizeWithTag(2, value.time) : 0)
          + ScheduledDay.ADAPTER.asRepeated().encodedSizeWithTag(3, value.days)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NotificationSchedule value) throws IOException {
      if (value.frequency != null) {
        NotificationFrequency.ADAPTER.encodeWithTag(writer, 1, value.frequency);
      }
      if (value.time != null) {
        ActiveTime.ADAPTER.encodeWithTag(writer, 2, value.time);
      }
      ScheduledDay.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.days);
      // Unknown fields go last, after the known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NotificationSchedule decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage, which closes this message's
      // length-delimited region.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.frequency(NotificationFrequency.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.time(ActiveTime.ADAPTER.decode(reader)); break;
          // Each day arrives as its own tag-3 field and is appended in wire order.
          case 3: builder.days.add(ScheduledDay.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any other tag is read raw by its wire encoding and kept as an unknown field.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public NotificationSchedule redact(NotificationSchedule value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into time and into each day, keeps frequency as it is, and drops all
      // unknown fields.
      if (builder.time != null) builder.time = ActiveTime.ADAPTER.redact(builder.time);
      Internal.redactElements(builder.days, ScheduledDay.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
