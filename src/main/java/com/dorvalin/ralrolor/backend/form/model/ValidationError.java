/*
 * Immutable protobuf message describing one validation error as an index, a numeric code, a
 * message text and a field id, all of them optional. It is created through the nested Builder or
 * decoded by ProtoAdapter_ValidationError, which maps tags 1 to 4 onto these fields and keeps any
 * other tags as unknown fields for re-encoding. equals, hashCode and toString treat every field as
 * nullable, and CREATOR lets the message travel in an Android Parcel using the same adapter.
 */
package com.dorvalin.ralrolor.backend.form.model;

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

public final class ValidationError extends AndroidMessage<ValidationError, ValidationError.Builder> {
  public static final ProtoAdapter<ValidationError> ADAPTER = new ProtoAdapter_ValidationError();

  public static final Parcelable.Creator<ValidationError> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not filled in by the constructor or decode; a field that is absent on the
   * wire stays null.
   */
  public static final Integer DEFAULT_INDEX = 0;

  public static final Integer DEFAULT_CODE = 0;

  public static final String DEFAULT_MESSAGE = "";

  public static final String DEFAULT_FIELD_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer index;

  /**
   * error code
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer code;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String message;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String field_id;

  /**
   * Creates a message with no unknown fields; every argument may be null.
   */
  public ValidationError(Integer index, Integer code, String message, String field_id) {
    this(index, code, message, field_id, ByteString.EMPTY);
  }

  public ValidationError(Integer index, Integer code, String message, String field_id,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.index = index;
    this.code = code;
    this.message = message;
    this.field_id = field_id;
  }

  @Override
  public Builder newBuilder() {
    // Copies all four fields and the unknown fields, so building from it without changes gives an
    // equal message.
    Builder builder = new Builder();
    builder.index = index;
    builder.code = code;
    builder.message = message;
    builder.field_id = field_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ValidationError)) return false;
    ValidationError o = (ValidationError) other;
    // Compares fields with null-tolerant equality and also compares unknown fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(index, o.index)
        && Internal.equals(code, o.code)
        && Internal.equals(message, o.message)
        && Internal.equals(field_id, o.field_id);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited field, where 0 means it has not been computed yet.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (index != null ? index.hashCode() : 0);
      result = result * 37 + (code != null ? code.hashCode() : 0);
      result = result * 37 + (message != null ? message.hashCode() : 0);
      result = result * 37 + (field_id != null ? field_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (index != null) builder.append(", index=").append(index);
    if (code != null) builder.append(", code=").append(code);
    if (message != null) builder.append(", message=").append(message);
    if (field_id != null) builder.append(", field_id=").append(field_id);
    // Only non-null fields are listed; for example, a message with only code 5 prints as
    // "ValidationError{code=5}".
    return builder.replace(0, 2, "ValidationError{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ValidationError, Builder> {
    public Integer index;

    public Integer code;

    public String message;

    public String field_id;

    /**
     * Every field starts as null, so any value that is never set is left out of the encoding.
     */
    public Builder() {
    }

    /**
     * error code
     */
    public Builder code(Integer code) {
      this.code = code;
      return this;
    }

    public Builder field_id(String field_id) {
      this.field_id = field_id;
      return this;
    }

    public Builder index(Integer index) {
      this.index = index;
      return this;
    }

    public Builder message(String message) {
      this.message = message;
      return this;
    }

    @Override
    public ValidationError build() {
      // Attaches any unknown fields collected so far, so tags this class does not know about
      // survive a round trip.
      return new ValidationError(index, code, message, field_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ValidationError extends ProtoAdapter<ValidationError> {
    ProtoAdapter_ValidationError() {
      super(FieldEncoding.LENGTH_DELIMITED, ValidationError.class);
    }

    @Override
    public int encodedSize(ValidationError value) {
      // Must match encode byte for byte; null fields add nothing, and a negative INT32 takes a
      // full 10-byte varint, so index -1 costs 11 bytes including its one-byte tag.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.index)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.code)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.message)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.field_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ValidationError value) throws IOException {
      // Fields are written in tag order and null fields are skipped.
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.index);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.code);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.field_id);
      // Unknown fields go after the known tags, as raw bytes.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ValidationError decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag reports the end of this message with -1.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag is repeated, the last value read overwrites the earlier ones; for example,
          // code 3 followed by code 7 decodes as 7.
          case 1: builder.index(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.code(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.message(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.field_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Other tags are decoded according to their wire type and kept as unknown fields.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must receive the token from beginMessage to close this nested read properly.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ValidationError redact(ValidationError value) {
      // Keeps all four fields as they are and removes only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
