/*
 * Holds two optional strings as an immutable protobuf message and converts it to and from wire
 * bytes through ADAPTER, which the Parcelable support also reuses. Decoding fills a Builder field
 * by field and build() makes the message, while newBuilder() goes the other way so a copy can be
 * changed and rebuilt. A field absent on the wire stays null, and any tag other than 1 or 2 is
 * carried along as raw unknown bytes so that re-encoding keeps it.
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

/**
 * The from-address of a thread: name (tag 1) and email (tag 2).
 */
public final class EmailConfig extends AndroidMessage<EmailConfig, EmailConfig.Builder> {
  public static final ProtoAdapter<EmailConfig> ADAPTER = new ProtoAdapter_EmailConfig();

  /**
   * The parcel form is built with ADAPTER, so it follows whatever encode and decode below do.
   */
  public static final Parcelable.Creator<EmailConfig> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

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

  public EmailConfig(String name, String email) {
    this(name, email, ByteString.EMPTY);
  }

  /**
   * A null name or email means the field is absent: it is neither encoded nor printed.
   */
  public EmailConfig(String name, String email, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.email = email;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.email = email;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EmailConfig)) return false;
    EmailConfig other = (EmailConfig) o;
    // Unknown fields take part, so two messages with equal name and email but different unknown
    // tags are not equal.
    return unknownFields().equals(other.unknownFields())
        && Internal.equals(name, other.name)
        && Internal.equals(email, other.email);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is cached in the inherited hashCode field, and a hash that happens to be 0 is
    // simply recomputed on each call. With u as the unknown-fields hash, name "a" (hash 97) and
    // email null give (u*37+97)*37.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (email != null ? email.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (name != null) builder.append(", name=").append(name);
    if (email != null) builder.append(", email=").append(email);
    // Each present field adds a leading ", " that replace(0, 2, ...) swaps for the class prefix;
    // with both fields null the builder is empty and the result is "EmailConfig{}".
    return builder.replace(0, 2, "EmailConfig{").append('}').toString();
  }

  private static final class ProtoAdapter_EmailConfig extends ProtoAdapter<EmailConfig> {
    ProtoAdapter_EmailConfig() {
      super(FieldEncoding.LENGTH_DELIMITED, EmailConfig.class);
    }

    @Override
    public int encodedSize(EmailConfig value) {
      // This must add up to exactly what encode writes. A string costs a one-byte key, a length
      // varint and its UTF-8 bytes, so name "ab" adds 1 + 1 + 2 = 4.
      return (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.name) : 0)
          + (value.email != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.email) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EmailConfig value) throws IOException {
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      if (value.email != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.email);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EmailConfig decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 once this message's bytes are used up, and the same token must go to
      // beginMessage and endMessage around the loop. If tag 1 appears twice, the later value
      // replaces the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.email(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // The unknown field is read according to its own wire type, so encode can write it
            // back unchanged.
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
    public EmailConfig redact(EmailConfig value) {
      // Keeps name and email as they are and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<EmailConfig, Builder> {
    public String name;

    public String email;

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

    @Override
    public EmailConfig build() {
      // buildUnknownFields() packs the unknown fields gathered by decode or addUnknownFields into
      // the bytes handed to the message.
      return new EmailConfig(name, email, super.buildUnknownFields());
    }
  }
}
