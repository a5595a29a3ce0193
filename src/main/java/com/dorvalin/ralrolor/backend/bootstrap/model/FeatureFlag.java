/*
 * A Wire protobuf message with two optional fields, a string and a boolean. The nested adapter
 * turns it into protobuf bytes and back, and the Builder collects fields while decoding or
 * copying. CREATOR lets Android parcel it through that same adapter. A null field is simply absent
 * on the wire. Tags the class does not know are kept as unknown fields, so they survive decode,
 * newBuilder and encode.
 */
package com.dorvalin.ralrolor.backend.bootstrap.model;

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
 * One feature flag: id and whether it is enabled, tags 1 and 2.
 */
public final class FeatureFlag extends AndroidMessage<FeatureFlag, FeatureFlag.Builder> {
  /**
   * Declared before CREATOR because static fields initialise in order and CREATOR is built from
   * this adapter on the next line.
   */
  public static final ProtoAdapter<FeatureFlag> ADAPTER = new ProtoAdapter_FeatureFlag();

  public static final Parcelable.Creator<FeatureFlag> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isEnabled;

  public FeatureFlag(String id, Boolean isEnabled) {
    this(id, isEnabled, ByteString.EMPTY);
  }

  public FeatureFlag(String id, Boolean isEnabled, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.isEnabled = isEnabled;
  }

  /**
   * Copies both fields and the unknown fields, so building the returned Builder unchanged gives a
   * message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.isEnabled = isEnabled;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields take part, so two flags with the same id and state but different unknown data
   * are not equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FeatureFlag)) return false;
    FeatureFlag other = (FeatureFlag) o;
    return unknownFields().equals(other.unknownFields())
        && Internal.equals(id, other.id)
        && Internal.equals(isEnabled, other.isEnabled);
  }

  /**
   * The inherited hashCode field caches the result, with 0 meaning not yet computed. With both
   * fields null the result is the unknown fields' hash times 37 times 37.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (isEnabled != null ? isEnabled.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * replace(0, 2, ...) swaps the leading ", " of the first present field for the prefix, giving
   * FeatureFlag{id=a, isEnabled=true}. With both fields null the builder is empty and the result
   * is FeatureFlag{}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (isEnabled != null) builder.append(", isEnabled=").append(isEnabled);
    return builder.replace(0, 2, "FeatureFlag{").append('}').toString();
  }

  private static final class ProtoAdapter_FeatureFlag extends ProtoAdapter<FeatureFlag> {
    ProtoAdapter_FeatureFlag() {
      super(FieldEncoding.LENGTH_DELIMITED, FeatureFlag.class);
    }

    /**
     * Has to equal the byte count encode writes, so a null field adds 0 here just as encode skips
     * it.
     */
    @Override
    public int encodedSize(FeatureFlag value) {
      return (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) : 0)
          + (value.isEnabled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.isEnabled) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FeatureFlag value) throws IOException {
      if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      if (value.isEnabled != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.isEnabled);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tags until nextTag returns -1. A repeated tag 1 or 2 keeps the last value, since the
     * builder setter overwrites. Any other tag is read raw by its wire encoding and kept, so
     * re-encoding writes it back.
     */
    @Override
    public FeatureFlag decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.isEnabled(ProtoAdapter.BOOL.decode(reader)); break;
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

    /**
     * Only the unknown fields are dropped; id and isEnabled are kept as they are.
     */
    @Override
    public FeatureFlag redact(FeatureFlag value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<FeatureFlag, Builder> {
    public String id;

    public Boolean isEnabled;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder isEnabled(Boolean isEnabled) {
      this.isEnabled = isEnabled;
      return this;
    }

    @Override
    public FeatureFlag build() {
      return new FeatureFlag(id, isEnabled, super.buildUnknownFields());
    }
  }
}
