/*
 * Holds a protobuf message with an optional int64 unreadCount (tag 1) and an optional string url
 * (tag 2), carried through Wire. ADAPTER does sizing, encoding, decoding and redaction, and
 * CREATOR parcels through that same adapter. Builder collects fields and unrecognized bytes until
 * build creates the immutable value. Either field may be null, and null means absent on the wire.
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

public final class WhatsNew extends AndroidMessage<WhatsNew, WhatsNew.Builder> {
  public static final ProtoAdapter<WhatsNew> ADAPTER = new ProtoAdapter_WhatsNew();

  public static final Parcelable.Creator<WhatsNew> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is applied by this class: decode and build leave an absent field null, so a
   * reader of unreadCount sees null, not 0, when tag 1 was missing.
   */
  public static final Long DEFAULT_UNREADCOUNT = 0L;

  public static final String DEFAULT_URL = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long unreadCount;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  public WhatsNew(Long unreadCount, String url) {
    this(unreadCount, url, ByteString.EMPTY);
  }

  public WhatsNew(Long unreadCount, String url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.unreadCount = unreadCount;
    this.url = url;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.unreadCount = unreadCount;
    builder.url = url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof WhatsNew)) return false;
    WhatsNew other = (WhatsNew) o;
    // Compares the unknown bytes too, then each field with null-aware equality.
    return unknownFields().equals(other.unknownFields())
        && Internal.equals(unreadCount, other.unreadCount)
        && Internal.equals(url, other.url);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The result is stored in the inherited hashCode field and reused on later calls; zero
      // counts as uncomputed.
      result = result * 37 + (unreadCount != null ? unreadCount.hashCode() : 0);
      result = result * 37 + (url != null ? url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (unreadCount != null) builder.append(", unreadCount=").append(unreadCount);
    if (url != null) builder.append(", url=").append(url);
    // With both fields null the builder is empty, replace just inserts the prefix, and the output
    // is WhatsNew{}. Otherwise the leading ", " of the first present field is overwritten.
    return builder.replace(0, 2, "WhatsNew{").append('}').toString();
  }

  private static final class ProtoAdapter_WhatsNew extends ProtoAdapter<WhatsNew> {
    ProtoAdapter_WhatsNew() {
      super(FieldEncoding.LENGTH_DELIMITED, WhatsNew.class);
    }

    @Override
    public int encodedSize(WhatsNew value) {
      // Sums the tagged sizes of present fields plus the raw unknown bytes, matching encode. For
      // example, unreadCount 5 takes one key byte and one varint byte (2), and url "ab" takes a
      // key byte, a length byte and two characters (4), giving 6 with no unknown fields.
      return (value.unreadCount != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.unreadCount) : 0)
          + (value.url != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.url) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, WhatsNew value) throws IOException {
      if (value.unreadCount != null) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.unreadCount);
      }
      if (value.url != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url);
      }
      // Unknown bytes go last, after both known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public WhatsNew decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.unreadCount(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.url(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags other than 1 and 2 are decoded by their wire type and kept, so a later encode
            // reproduces them.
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
    public WhatsNew redact(WhatsNew value) {
      // Both fields are kept as they are; only the unknown bytes are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<WhatsNew, Builder> {
    public Long unreadCount;

    public String url;

    public Builder() {
    }

    public Builder unreadCount(Long unreadCount) {
      this.unreadCount = unreadCount;
      return this;
    }

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    @Override
    public WhatsNew build() {
      return new WhatsNew(unreadCount, url, super.buildUnknownFields());
    }
  }
}
