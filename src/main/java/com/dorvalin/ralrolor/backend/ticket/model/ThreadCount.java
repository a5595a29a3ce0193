/*
 * Immutable protobuf message holding one optional 64-bit count, with a Builder and a Wire adapter
 * for encoding, decoding, parceling and redaction. The adapter reads tag 1 as an int64 into the
 * Builder and keeps every other tag as an unknown field, which encode writes back after the count.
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

public final class ThreadCount extends AndroidMessage<ThreadCount, ThreadCount.Builder> {
  public static final ProtoAdapter<ThreadCount> ADAPTER = new ProtoAdapter_ThreadCount();

  public static final Parcelable.Creator<ThreadCount> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_COUNT = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long count;

  public ThreadCount(Long count) {
    this(count, ByteString.EMPTY);
  }

  /**
   * The boxed count is stored as given, and null is allowed.
   */
  public ThreadCount(Long count, ByteString unknownFields) {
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
    if (!(other instanceof ThreadCount)) return false;
    ThreadCount o = (ThreadCount) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(count, o.count);
  }

  @Override
  public int hashCode() {
    // The hash is cached with 0 meaning not yet computed. A null count contributes 0 after the
    // unknown-field hash is multiplied by 37.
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
    // A null count gives "ThreadCount{}", and a count of 5 gives "ThreadCount{count=5}".
    return builder.replace(0, 2, "ThreadCount{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ThreadCount, Builder> {
    public Long count;

    /**
     * Nothing is initialized here, so count stays null until the setter or decode assigns it.
     */
    public Builder() {
    }

    public Builder count(Long count) {
      this.count = count;
      return this;
    }

    @Override
    public ThreadCount build() {
      return new ThreadCount(count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ThreadCount extends ProtoAdapter<ThreadCount> {
    ProtoAdapter_ThreadCount() {
      super(FieldEncoding.LENGTH_DELIMITED, ThreadCount.class);
    }

    @Override
    public int encodedSize(ThreadCount value) {
      // A count of 5 costs one key byte and one varint byte, 2 in all, and 300 costs 3. A negative
      // int64 takes ten varint bytes, so -1 costs 11.
      return (value.count != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.count) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ThreadCount value) throws IOException {
      if (value.count != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ThreadCount decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, each decode overwrites the previous value, so the
          // last one wins.
          case 1: builder.count(ProtoAdapter.INT64.decode(reader)); break;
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
    public ThreadCount redact(ThreadCount value) {
      Builder builder = value.newBuilder();
      // Redaction only drops unknown fields and keeps the count.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
