/*
 * Carries an error code, a message text and a list of ValidationError entries as an immutable
 * protobuf message, with ProtoAdapter_Error turning it into bytes and back. Decoding fills a
 * Builder, appending one ValidationError for each tag 3 it meets, and build() hands the fields and
 * unknown fields to the four-argument constructor. The scalar fields may be null and are then left
 * off the wire; the list has no null check and always goes to the repeated adapter, where an empty
 * list adds no bytes.
 */
package com.dorvalin.ralrolor.backend.error.model;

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

/**
 * Error body that the Go client hands to an ErrorResponder: a code, a message and the validation
 * errors of a rejected form.
 */
public final class Error extends AndroidMessage<Error, Error.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<Error> ADAPTER = new ProtoAdapter_Error();

  public static final Parcelable.Creator<Error> CREATOR = AndroidMessage.newCreator(ADAPTER);

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer code;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String msg;

  @WireField(
      tag = 3,
      adapter = "com.dorvalin.ralrolor.backend.form.model.ValidationError#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ValidationError> validation_errors;

  public Error(Integer code, String msg, List<ValidationError> validation_errors) {
    // A message built this way has no unknown fields.
    this(code, msg, validation_errors, ByteString.EMPTY);
  }

  public Error(Integer code, String msg, List<ValidationError> validation_errors, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.code = code;
    this.msg = msg;
    // The list is stored through Internal.immutableCopyOf; equals, hashCode and toString then use
    // it without a null check.
    this.validation_errors = Internal.immutableCopyOf("validation_errors", validation_errors);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.code = code;
    builder.msg = msg;
    // The builder gets its list from Internal.copyOf rather than this message's own field, so
    // additions made through the builder go to that list.
    builder.validation_errors = Internal.copyOf("validation_errors", validation_errors);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Error)) return false;
    Error o = (Error) other;
    // The lists are compared with List.equals, which goes element by element in order, so the same
    // errors in a different order make two messages unequal; unknown fields count as well.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(code, o.code)
        && Internal.equals(msg, o.msg)
        && validation_errors.equals(o.validation_errors);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Computed once and cached in the inherited hashCode field, where 0 means not computed yet.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (code != null ? code.hashCode() : 0);
      result = result * 37 + (msg != null ? msg.hashCode() : 0);
      result = result * 37 + validation_errors.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (code != null) builder.append(", code=").append(code);
    if (msg != null) builder.append(", msg=").append(msg);
    // An empty list is left out like a null field: code 404 with msg "x" and no errors prints
    // "Error{code=404, msg=x}".
    if (!validation_errors.isEmpty()) builder.append(", validation_errors=").append(validation_errors);
    return builder.replace(0, 2, "Error{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Error, Builder> {
    public Integer code;

    public String msg;

    public List<ValidationError> validation_errors;

    public Builder() {
      // Starting with an empty list lets decode append each tag 3 entry straight into
      // validation_errors.
      validation_errors = Internal.newMutableList();
    }

    public Builder code(Integer code) {
      this.code = code;
      return this;
    }

    public Builder msg(String msg) {
      this.msg = msg;
      return this;
    }

    public Builder validation_errors(List<ValidationError> validation_errors) {
      // The list itself is stored, not copied, so changes the caller makes to it before build()
      // show up in the built message.
      Internal.checkElementsNotNull(validation_errors);
      this.validation_errors = validation_errors;
      return this;
    }

    @Override
    public Error build() {
      return new Error(code, msg, validation_errors, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Error extends ProtoAdapter<Error> {
    ProtoAdapter_Error() {
      super(FieldEncoding.LENGTH_DELIMITED, Error.class);
    }

    @Override
    public int encodedSize(Error value) {
      // The size must equal what encode writes: an absent scalar adds 0, and the repeated adapter
      // sizes every element under tag 3.
      return (value.code != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.code) : 0)
          + (value.msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.msg) : 0)
          + ValidationError.ADAPTER.asRepeated().encodedSizeWithTag(3, value.validation_errors)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Error value) throws IOException {
      // A code of 0 is still written, because only null leaves it out, so a decoded message tells
      // an explicit 0 apart from no code.
      if (value.code != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.code);
      if (value.msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.msg);
      ValidationError.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.validation_errors);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Error decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.code(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.msg(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag 3 occurrence decodes one ValidationError and appends it, so the list keeps
          // the order of the wire.
          case 3: builder.validation_errors.add(ValidationError.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are read by their wire encoding and kept as unknown fields for
            // re-encoding.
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
    public Error redact(Error value) {
      // Only the unknown fields are dropped; code, msg and every validation error are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
