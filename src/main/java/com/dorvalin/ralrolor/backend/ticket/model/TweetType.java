/*
 * Wraps one TweetMsgType value as an immutable Wire protobuf message that can also travel in an
 * Android Parcel. Builder sets the type and build creates the message, and ProtoAdapter_TweetType
 * writes it as a tag-1 varint. On decode, a number with no matching TweetMsgType constant is not
 * lost but stored as an unknown field, so it is written out again on encode. Other unrecognised
 * tags are kept the same way.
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
 * One tweet type a Twitter reply may take (type, tag 1).
 */
public final class TweetType extends AndroidMessage<TweetType, TweetType.Builder> {
  /**
   * Must precede CREATOR since static fields initialise in textual order and newCreator reads this
   * adapter.
   */
  public static final ProtoAdapter<TweetType> ADAPTER = new ProtoAdapter_TweetType();

  public static final Parcelable.Creator<TweetType> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.TweetMsgType#ADAPTER"
  )
  public final TweetMsgType type;

  public TweetType(TweetMsgType type) {
    this(type, ByteString.EMPTY);
  }

  public TweetType(TweetMsgType type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TweetType)) return false;
    TweetType other = (TweetType) o;
    // Unknown fields are compared too, so an unmatched enum number kept on decode makes two
    // otherwise empty messages unequal.
    return unknownFields().equals(other.unknownFields())
        && Internal.equals(type, other.type);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field; zero means not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    // With type DM, the text ", type=DM" becomes "TweetType{type=DM}", and a null type gives
    // "TweetType{}".
    return builder.replace(0, 2, "TweetType{").append('}').toString();
  }

  private static final class ProtoAdapter_TweetType extends ProtoAdapter<TweetType> {
    ProtoAdapter_TweetType() {
      super(FieldEncoding.LENGTH_DELIMITED, TweetType.class);
    }

    @Override
    public int encodedSize(TweetType value) {
      // Only null is skipped, so UNKNOWN_TWEET_TYPE is still counted and written; MENTION costs a
      // key byte plus a one-byte varint 2, so 2 bytes.
      return (value.type != null ? TweetMsgType.ADAPTER.encodedSizeWithTag(1, value.type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TweetType value) throws IOException {
      if (value.type != null) TweetMsgType.ADAPTER.encodeWithTag(writer, 1, value.type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TweetType decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // A number with no constant, such as 5, throws EnumConstantNotFoundException. The
              // catch keeps that number as a tag-1 varint unknown field and leaves type as it was,
              // which is null if nothing set it earlier.
              builder.type(TweetMsgType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is decoded raw for its wire encoding and kept for re-encoding.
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
    public TweetType redact(TweetType value) {
      // Dropping unknown fields also drops any unmatched tag-1 enum numbers kept by decode.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<TweetType, Builder> {
    public TweetMsgType type;

    public Builder() {
    }

    public Builder type(TweetMsgType type) {
      this.type = type;
      return this;
    }

    @Override
    public TweetType build() {
      // Any unmatched enum numbers gathered during decode arrive here through buildUnknownFields.
      return new TweetType(type, super.buildUnknownFields());
    }
  }
}
