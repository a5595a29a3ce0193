/*
 * Holds a Twitter handle, an id and a screen name, as an immutable Wire protobuf message that can
 * also be passed in an Android Parcel. Callers create messages through Builder, or edit a copy
 * from newBuilder, and ProtoAdapter_TwitterHandle converts them to and from bytes. Null fields are
 * omitted from the encoding, and tags other than 1 and 2 are kept as unknown fields so a decode
 * followed by an encode writes them back.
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
 * A Twitter handle a reply can be sent from: id (tag 1) and screen_name (tag 2).
 */
public final class TwitterHandle extends AndroidMessage<TwitterHandle, TwitterHandle.Builder> {
  /**
   * Kept above CREATOR because static initialisers run in textual order and newCreator must see a
   * non-null adapter.
   */
  public static final ProtoAdapter<TwitterHandle> ADAPTER = new ProtoAdapter_TwitterHandle();

  public static final Parcelable.Creator<TwitterHandle> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String screen_name;

  public TwitterHandle(String id, String screen_name) {
    this(id, screen_name, ByteString.EMPTY);
  }

  /**
   * The unknownFields argument carries bytes of unrecognised tags from decode or Builder.build.
   */
  public TwitterHandle(String id, String screen_name, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.screen_name = screen_name;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.screen_name = screen_name;
    // Carrying the unknown fields into the builder keeps them when the edited copy is built.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TwitterHandle)) return false;
    TwitterHandle other = (TwitterHandle) o;
    // Equality includes unknown fields, and a null id or screen_name matches only another null.
    return unknownFields().equals(other.unknownFields())
        && Internal.equals(id, other.id)
        && Internal.equals(screen_name, other.screen_name);
  }

  @Override
  public int hashCode() {
    // The hash is stored in the inherited hashCode field after the first call; zero means it has
    // not been computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (screen_name != null ? screen_name.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (screen_name != null) builder.append(", screen_name=").append(screen_name);
    // With only screen_name "help", the text ", screen_name=help" becomes
    // "TwitterHandle{screen_name=help}", and with both fields null the result is
    // "TwitterHandle{}".
    return builder.replace(0, 2, "TwitterHandle{").append('}').toString();
  }

  private static final class ProtoAdapter_TwitterHandle extends ProtoAdapter<TwitterHandle> {
    ProtoAdapter_TwitterHandle() {
      super(FieldEncoding.LENGTH_DELIMITED, TwitterHandle.class);
    }

    @Override
    public int encodedSize(TwitterHandle value) {
      // Has to match encode exactly: each non-null string costs a key byte, a length prefix and
      // its UTF-8 bytes, plus the stored unknown bytes.
      return (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) : 0)
          + (value.screen_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.screen_name) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TwitterHandle value) throws IOException {
      if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      if (value.screen_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.screen_name);
      // Unknown fields are appended after id and screen_name, as captured.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TwitterHandle decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token links beginMessage to endMessage, and nextTag returns -1 when this message's
      // bytes run out.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last one wins.
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.screen_name(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags other than 1 and 2 are read raw by wire encoding and stored for re-encoding.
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
    public TwitterHandle redact(TwitterHandle value) {
      // Only unknown fields are removed; id and screen_name are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<TwitterHandle, Builder> {
    public String id;

    public String screen_name;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder screen_name(String screen_name) {
      this.screen_name = screen_name;
      return this;
    }

    @Override
    public TwitterHandle build() {
      // Attaches any unknown fields that decode or newBuilder placed in this builder.
      return new TwitterHandle(id, screen_name, super.buildUnknownFields());
    }
  }
}
