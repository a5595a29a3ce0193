/*
 * Defines an immutable protobuf message that holds one optional 32-bit count. Values are set on
 * the nested Builder and serialised by the nested adapter. The adapter writes tag 1 only when
 * count is set, then appends any unknown fields kept from decoding, so a decode-then-encode round
 * trip keeps fields this class does not know. CREATOR reuses ADAPTER, so the message can travel in
 * an Android Parcel as its encoded bytes.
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

public final class Meta extends AndroidMessage<Meta, Meta.Builder> {
  public static final ProtoAdapter<Meta> ADAPTER = new ProtoAdapter_Meta();

  public static final Parcelable.Creator<Meta> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * This default is only reported; the constructor never applies it, so an unset count stays null
   * rather than 0.
   */
  public static final Integer DEFAULT_COUNT = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer count;

  public Meta(Integer count) {
    this(count, ByteString.EMPTY);
  }

  public Meta(Integer count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.count = count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.count = count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Meta)) return false;
    Meta o = (Meta) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(count, o.count);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose hash works out to 0 recomputes it on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (count != null ? count.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (count != null) builder.append(", count=").append(count);
    // Each present field adds a leading ", ", and replacing the first two characters swaps that
    // separator for the class name. So count 5 gives "Meta{count=5}", and a null count gives
    // "Meta{}".
    return builder.replace(0, 2, "Meta{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Meta, Builder> {
    public Integer count;

    public Builder count(Integer count) {
      this.count = count;
      return this;
    }

    @Override
    public Meta build() {
      return new Meta(count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Meta extends ProtoAdapter<Meta> {
    ProtoAdapter_Meta() {
      super(FieldEncoding.LENGTH_DELIMITED, Meta.class);
    }

    @Override
    public int encodedSize(Meta value) {
      // A set count costs its tag plus its varint, e.g. count 5 at tag 1 takes 2 bytes; the raw
      // length of kept unknown fields is then added.
      return (value.count != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.count) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Meta value) throws IOException {
      if (value.count != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Meta decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. Tags other than 1 are read with their wire
      // encoding and stored, so encode can write them back.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.count(ProtoAdapter.INT32.decode(reader)); break;
          default: {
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
    public Meta redact(Meta value) {
      Builder builder = value.newBuilder();
      // Count is kept as is; only the unknown fields are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
