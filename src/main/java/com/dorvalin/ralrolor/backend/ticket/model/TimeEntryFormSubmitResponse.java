/*
 * Wire protocol-buffer message returned after a time-entry form is submitted, holding an optional
 * TimeEntry under tag 1 and a repeated list of ValidationError records under tag 2, plus raw
 * unrecognized fields. Instances are immutable; newBuilder() copies the fields into a mutable
 * Builder and build() creates a new message from it. The nested adapter handles encoding, decoding
 * and redaction, and CREATOR reuses it for Android Parcel support.
 */
package com.dorvalin.ralrolor.backend.ticket.model;

import android.os.Parcelable;

import com.dorvalin.ralrolor.backend.form.model.ValidationError;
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

public final class TimeEntryFormSubmitResponse extends AndroidMessage<TimeEntryFormSubmitResponse, TimeEntryFormSubmitResponse.Builder> {
  public static final ProtoAdapter<TimeEntryFormSubmitResponse> ADAPTER = new ProtoAdapter_TimeEntryFormSubmitResponse();

  public static final Parcelable.Creator<TimeEntryFormSubmitResponse> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.TimeEntry#ADAPTER"
  )
  public final TimeEntry time_entry;

  @WireField(
      tag = 2,
      adapter = "com.dorvalin.ralrolor.backend.form.model.ValidationError#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ValidationError> validation_errors;

  public TimeEntryFormSubmitResponse(TimeEntry time_entry, List<ValidationError> validation_errors) {
    this(time_entry, validation_errors, ByteString.EMPTY);
  }

  public TimeEntryFormSubmitResponse(TimeEntry time_entry, List<ValidationError> validation_errors,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.time_entry = time_entry;
    // The error list is copied into an immutable list, so the message never shares a mutable list
    // with its builder; time_entry is stored as given and may be null.
    this.validation_errors = Internal.immutableCopyOf("validation_errors", validation_errors);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.time_entry = time_entry;
    // The builder gets its own mutable copy of the errors, so editing it leaves this message
    // unchanged.
    builder.validation_errors = Internal.copyOf("validation_errors", validation_errors);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TimeEntryFormSubmitResponse)) return false;
    TimeEntryFormSubmitResponse o = (TimeEntryFormSubmitResponse) other;
    // Unrecognized bytes count toward equality, so messages that differ only in unknown fields
    // compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(time_entry, o.time_entry)
        && validation_errors.equals(o.validation_errors);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result; 0 marks it as not yet computed, so a hash
    // that truly equals 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (time_entry != null ? time_entry.hashCode() : 0);
      result = result * 37 + validation_errors.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (time_entry != null) builder.append(", time_entry=").append(time_entry);
    if (!validation_errors.isEmpty()) builder.append(", validation_errors=").append(validation_errors);
    // Every appended part begins with ", ", and replace swaps the first two characters for the
    // prefix; with a null entry and no errors the builder is empty, replace clamps its range to
    // 0..0, and the output is "TimeEntryFormSubmitResponse{}".
    return builder.replace(0, 2, "TimeEntryFormSubmitResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_TimeEntryFormSubmitResponse extends ProtoAdapter<TimeEntryFormSubmitResponse> {
    ProtoAdapter_TimeEntryFormSubmitResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, TimeEntryFormSubmitResponse.class);
    }

    @Override
    public int encodedSize(TimeEntryFormSubmitResponse value) {
      // This sum has to match what encode writes byte for byte: a null entry contributes nothing
      // and an empty error list contributes 0.
      return (value.time_entry != null ? TimeEntry.ADAPTER.encodedSizeWithTag(1, value.time_entry) : 0)
          + ValidationError.ADAPTER.asRepeated().encodedSizeWithTag(2, value.validation_errors)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TimeEntryFormSubmitResponse value) throws IOException {
      if (value.time_entry != null) TimeEntry.ADAPTER.encodeWithTag(writer, 1, value.time_entry);
      ValidationError.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.validation_errors);
      // Unknown fields are written last, after the known ones, so bytes decoded into unknownFields
      // are emitted again unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TimeEntryFormSubmitResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag signals the end of this message with -1.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the entry decoded before it.
          case 1: builder.time_entry(TimeEntry.ADAPTER.decode(reader)); break;
          // Each tag-2 occurrence appends one error, keeping the wire order.
          case 2: builder.validation_errors.add(ValidationError.ADAPTER.decode(reader)); break;
          default: {
            // Tags other than 1 and 2 are decoded raw according to their wire encoding and kept,
            // so they round-trip through encode.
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
    public TimeEntryFormSubmitResponse redact(TimeEntryFormSubmitResponse value) {
      Builder builder = value.newBuilder();
      // Nested messages are redacted through their own adapters, and unknown fields are cleared.
      if (builder.time_entry != null) builder.time_entry = TimeEntry.ADAPTER.redact(builder.time_entry);
      Internal.redactElements(builder.validation_errors, ValidationError.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<TimeEntryFormSubmitResponse, Builder> {
    public TimeEntry time_entry;

    public List<ValidationError> validation_errors;

    public Builder() {
      // An empty mutable list lets decode add errors directly without going through the setter.
      validation_errors = Internal.newMutableList();
    }

    public Builder time_entry(TimeEntry time_entry) {
      this.time_entry = time_entry;
      return this;
    }

    public Builder validation_errors(List<ValidationError> validation_errors) {
      // Throws if any element is null; the caller's list is kept by reference until build() copies
      // it.
      Internal.checkElementsNotNull(validation_errors);
      this.validation_errors = validation_errors;
      return this;
    }

    @Override
    public TimeEntryFormSubmitResponse build() {
      return new TimeEntryFormSubmitResponse(time_entry, validation_errors, super.buildUnknownFields());
    }
  }
}
