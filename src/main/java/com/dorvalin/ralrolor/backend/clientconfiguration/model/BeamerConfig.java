/*
 * Holds a protobuf message with two optional strings, api_key under tag 1 and filter_id under tag
 * 2, and carries it through Wire. The static ADAPTER sizes, encodes, decodes and redacts it, and
 * CREATOR builds Android parcels from that adapter. The Builder gathers fields and unrecognized
 * bytes until build returns the immutable instance. newBuilder copies an instance back into a
 * Builder, unknown bytes included, so edited copies can be made.
 */
package com.dorvalin.ralrolor.backend.clientconfiguration.model;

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

public final class BeamerConfig extends AndroidMessage<BeamerConfig, BeamerConfig.Builder> {
  /**
   * Must stay above CREATOR: static fields initialize in order, and newCreator reads ADAPTER at
   * that moment.
   */
  public static final ProtoAdapter<BeamerConfig> ADAPTER = new ProtoAdapter_BeamerConfig();

  public static final Parcelable.Creator<BeamerConfig> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Defaults are only published here; decoding a message without tag 1 or 2 leaves that field
   * null, not empty.
   */
  public static final String DEFAULT_API_KEY = "";

  public static final String DEFAULT_FILTER_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String api_key;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String filter_id;

  public BeamerConfig(String api_key, String filter_id) {
    this(api_key, filter_id, ByteString.EMPTY);
  }

  /**
   * unknownFields keeps the raw bytes of tags this class does not read; the two-argument
   * constructor passes ByteString.EMPTY.
   */
  public BeamerConfig(String api_key, String filter_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.api_key = api_key;
    this.filter_id = filter_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.api_key = api_key;
    builder.filter_id = filter_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BeamerConfig)) return false;
    BeamerConfig other = (BeamerConfig) o;
    // Unknown bytes join the comparison, and a null field matches only a null field.
    return unknownFields().equals(other.unknownFields())
        && Internal.equals(api_key, other.api_key)
        && Internal.equals(filter_id, other.filter_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the field hash, using 0 for null; the total is cached
      // in the inherited hashCode field.
      result = result * 37 + (api_key != null ? api_key.hashCode() : 0);
      result = result * 37 + (filter_id != null ? filter_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (api_key != null) builder.append(", api_key=").append(api_key);
    if (filter_id != null) builder.append(", filter_id=").append(filter_id);
    // For api_key "k" and a null filter_id the builder holds ", api_key=k". Replace turns it into
    // "BeamerConfig{api_key=k" and the appended brace closes it.
    return builder.replace(0, 2, "BeamerConfig{").append('}').toString();
  }

  private static final class ProtoAdapter_BeamerConfig extends ProtoAdapter<BeamerConfig> {
    ProtoAdapter_BeamerConfig() {
      super(FieldEncoding.LENGTH_DELIMITED, BeamerConfig.class);
    }

    @Override
    public int encodedSize(BeamerConfig value) {
      // A null field that encode skips must add zero here too, since this size has to agree with
      // the bytes encode actually writes.
      return (value.api_key != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.api_key) : 0)
          + (value.filter_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.filter_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BeamerConfig value) throws IOException {
      if (value.api_key != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.api_key);
      }
      if (value.filter_id != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.filter_id);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BeamerConfig decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Fields may arrive in any order; a repeated tag overwrites the earlier value through the
      // Builder setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.api_key(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.filter_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read raw by its wire type and stored, not dropped.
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
    public BeamerConfig redact(BeamerConfig value) {
      // api_key and filter_id both pass through unchanged; only the unknown bytes are cleared
      // before rebuilding.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<BeamerConfig, Builder> {
    public String api_key;

    public String filter_id;

    public Builder() {
    }

    public Builder api_key(String api_key) {
      this.api_key = api_key;
      return this;
    }

    public Builder filter_id(String filter_id) {
      this.filter_id = filter_id;
      return this;
    }

    @Override
    public BeamerConfig build() {
      return new BeamerConfig(api_key, filter_id, super.buildUnknownFields());
    }
  }
}
