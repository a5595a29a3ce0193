/*
 * Holds a protobuf message describing a sender with a name, an address and an active flag, any of
 * which may be null. The Wire adapter writes only the fields that are set, in tag order 1 to 3,
 * followed by any unknown fields retained from decoding. Decode fills a Builder field by field
 * before build() creates the instance. Equality and hashing cover all three fields plus the
 * unknown bytes, and CREATOR lets the message cross Android Parcels through the same adapter.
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

import okio.ByteString;

public final class FromEmail extends AndroidMessage<FromEmail, FromEmail.Builder> {
  public static final ProtoAdapter<FromEmail> ADAPTER = new ProtoAdapter_FromEmail();

  public static final Parcelable.Creator<FromEmail> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Declared defaults that nothing here applies, so an absent field decodes to null rather than to
   * an empty string or false.
   */
  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_EMAIL = "";

  public static final Boolean DEFAULT_ACTIVE = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String email;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean active;

  public FromEmail(String name, String email, Boolean active) {
    this(name, email, active, ByteString.EMPTY);
  }

  /**
   * Strings and Boolean are immutable, so they are assigned directly without copying.
   */
  public FromEmail(String name, String email, Boolean active, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.email = email;
    this.active = active;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.email = email;
    builder.active = active;
    // Unknown fields move into the builder so that build() puts them back on the new message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FromEmail)) return false;
    FromEmail o = (FromEmail) other;
    // Two messages are equal only if their unknown-field bytes also match. A message decoded with
    // extra tags therefore differs from one built by hand with the same three values.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(email, o.email)
        && Internal.equals(active, o.active);
  }

  @Override
  public int hashCode() {
    // Lazily computed and cached in the inherited field, with 0 meaning not yet computed. A null
    // field contributes 0, and the multiplier 37 makes each field's position affect the result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (email != null ? email.hashCode() : 0);
      result = result * 37 + (active != null ? active.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (name != null) builder.append(", name=").append(name);
    if (email != null) builder.append(", email=").append(email);
    if (active != null) builder.append(", active=").append(active);
    // Every set field adds ", name=..." and the like, and the first two characters are then
    // replaced by the prefix. For example, only active false yields FromEmail{active=false}.
    return builder.replace(0, 2, "FromEmail{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FromEmail, Builder> {
    public String name;

    public String email;

    public Boolean active;

    /**
     * Every field starts as null, so only the setters that are called end up in the built message.
     */
    public Builder() {
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder email(String email) {
      this.email = email;
      return this;
    }

    public Builder active(Boolean active) {
      this.active = active;
      return this;
    }

    @Override
    public FromEmail build() {
      // Passes along the unknown fields collected through addUnknownField or addUnknownFields.
      return new FromEmail(name, email, active, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FromEmail extends ProtoAdapter<FromEmail> {
    ProtoAdapter_FromEmail() {
      super(FieldEncoding.LENGTH_DELIMITED, FromEmail.class);
    }

    @Override
    public int encodedSize(FromEmail value) {
      // This size must match exactly what encode writes, so it skips the same null fields. For
      // example, name "ab" alone costs one tag byte, one length byte and two data bytes, 4 in all.
      return (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.name) : 0)
          + (value.email != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.email) : 0)
          + (value.active != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.active) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FromEmail value) throws IOException {
      if (value.name != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      }
      if (value.email != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.email);
      }
      if (value.active != null) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.active);
      }
      // Unknown bytes are appended after the known fields exactly as they were retained.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FromEmail decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.email(ProtoAdapter.STRING.decode(reader)); break;
          // A repeated tag overwrites the earlier value, so the last occurrence wins.
          case 3: builder.active(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Tags outside 1 to 3 are read by their wire type and preserved rather than discarded.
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
    public FromEmail redact(FromEmail value) {
      Builder builder = value.newBuilder();
      // Redaction here only strips unknown fields, and name, email and active are copied through
      // unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
