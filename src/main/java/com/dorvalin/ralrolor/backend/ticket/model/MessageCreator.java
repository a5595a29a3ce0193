/*
 * Holds an immutable protobuf message of six nullable scalar fields, a 64-bit integer under tag 1
 * and five strings under tags 2 to 6, and moves it between binary form and Android parcels.
 * ADAPTER writes each field only when it is non-null and reads tags back into a Builder, whose
 * build() makes the instance. newBuilder() copies every field and the unknown bytes into a fresh
 * builder for edits. Unknown tags are kept as raw bytes, so decoding and re-encoding keeps them.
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

public final class MessageCreator extends AndroidMessage<MessageCreator, MessageCreator.Builder> {
  public static final ProtoAdapter<MessageCreator> ADAPTER = new ProtoAdapter_MessageCreator();
  
  public static final Parcelable.Creator<MessageCreator> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied anywhere here: an unset field stays null after build() or
   * decode, and readers must substitute the default themselves.
   */
  public static final Long DEFAULT_ID = 0L;

  public static final String DEFAULT_EMAIL = "";

  public static final String DEFAULT_TYPE = "";

  public static final String DEFAULT_SUBTYPE = "";

  public static final String DEFAULT_AVATAR = "";

  public static final String DEFAULT_COLOR_CODE = "";

  /**
   * Encoded as a plain varint, so Id=5 takes one byte after the tag, while any negative value
   * takes ten.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long Id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String Email;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String Type;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String SubType;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String Avatar;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String color_code;

  public MessageCreator(Long Id, String Email, String Type, String SubType, String Avatar,
      String color_code) {
    // Starts with no unknown fields; only decode or a builder carrying unknown fields fills them.
    this(Id, Email, Type, SubType, Avatar, color_code, ByteString.EMPTY);
  }

  public MessageCreator(Long Id, String Email, String Type, String SubType, String Avatar,
      String color_code, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Id = Id;
    this.Email = Email;
    this.Type = Type;
    this.SubType = SubType;
    this.Avatar = Avatar;
    this.color_code = color_code;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Id = Id;
    builder.Email = Email;
    builder.Type = Type;
    builder.SubType = SubType;
    builder.Avatar = Avatar;
    builder.color_code = color_code;
    // Unknown fields are carried over because equals compares them, so rebuilding an unedited copy
    // gives an equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MessageCreator)) return false;
    MessageCreator o = (MessageCreator) other;
    // Null equals null field by field, so two messages with every field unset and no unknown bytes
    // are equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(Id, o.Id)
        && Internal.equals(Email, o.Email)
        && Internal.equals(Type, o.Type)
        && Internal.equals(SubType, o.SubType)
        && Internal.equals(Avatar, o.Avatar)
        && Internal.equals(color_code, o.color_code);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 as the not-computed marker. The
    // final fields keep it valid, but a true hash of 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (Id != null ? Id.hashCode() : 0);
      result = result * 37 + (Email != null ? Email.hashCode() : 0);
      result = result * 37 + (Type != null ? Type.hashCode() : 0);
      result = result * 37 + (SubType != null ? SubType.hashCode() : 0);
      result = result * 37 + (Avatar != null ? Avatar.hashCode() : 0);
      result = result * 37 + (color_code != null ? color_code.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (Id != null) builder.append(", Id=").append(Id);
    if (Email != null) builder.append(", Email=").append(Email);
    if (Type != null) builder.append(", Type=").append(Type);
    if (SubType != null) builder.append(", SubType=").append(SubType);
    if (Avatar != null) builder.append(", Avatar=").append(Avatar);
    if (color_code != null) builder.append(", color_code=").append(color_code);
    // Each part begins with ", " and the replace turns the first one into the class name: Id=7 and
    // Type="x" give ", Id=7, Type=x" and then "MessageCreator{Id=7, Type=x}". With nothing set the
    // result is "MessageCreator{}".
    return builder.replace(0, 2, "MessageCreator{").append('}').toString();
  }

  /**
   * The setters only store and return the builder for chaining. Nothing is checked, so any of the
   * six fields may still be null at build().
   */
  public static final class Builder extends Message.Builder<MessageCreator, Builder> {
    public Long Id;

    public String Email;

    public String Type;

    public String SubType;

    public String Avatar;

    public String color_code;

    public Builder() {
    }

    public Builder Id(Long Id) {
      this.Id = Id;
      return this;
    }

    public Builder Email(String Email) {
      this.Email = Email;
      return this;
    }

    public Builder Type(String Type) {
      this.Type = Type;
      return this;
    }

    public Builder SubType(String SubType) {
      this.SubType = SubType;
      return this;
    }

    public Builder Avatar(String Avatar) {
      this.Avatar = Avatar;
      return this;
    }

    public Builder color_code(String color_code) {
      this.color_code = color_code;
      return this;
    }

    @Override
    public MessageCreator build() {
      return new MessageCreator(Id, Email, Type, SubType, Avatar, color_code, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MessageCreator extends ProtoAdapter<MessageCreator> {
    ProtoAdapter_MessageCreator() {
      super(FieldEncoding.LENGTH_DELIMITED, MessageCreator.class);
    }

    @Override
    public int encodedSize(MessageCreator value) {
      // Must use the same null checks as encode. With Id=5 and Email="abc" it is 2 (tag plus one
      // varint byte) plus 5 (tag, length and three bytes), plus the unknown bytes.
      return (value.Id != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.Id) : 0)
          + (value.Email != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.Email) : 0)
          + (value.Type != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.Type) : 0)
          + (value.SubType != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.SubType) : 0)
          + (value.Avatar != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.Avatar) : 0)
          + (value.color_code != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.color_code) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MessageCreator value) throws IOException {
      if (value.Id != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.Id);
      if (value.Email != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Email);
      if (value.Type != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Type);
      if (value.SubType != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.SubType);
      if (value.Avatar != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.Avatar);
      if (value.color_code != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.color_code);
      // Unknown fields are written last and unchanged, after the six known ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MessageCreator decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1. A tag seen twice overwrites through its setter, so the
      // last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Id(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.Email(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.Type(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.SubType(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.Avatar(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.color_code(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // An unrecognised tag is stored with its wire encoding so that encode can write it
            // back.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage must be passed here to close this message's bounds in the
      // reader.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public MessageCreator redact(MessageCreator value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are removed; all six known fields, including Email and Avatar, are
      // kept as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
