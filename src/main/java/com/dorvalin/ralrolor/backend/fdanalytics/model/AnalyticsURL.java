/*
 * Wraps a single optional URL string as an immutable protobuf message that can also travel in a
 * Parcel through CREATOR. ProtoAdapter_AnalyticsURL writes the URL under tag 1 when it is set and
 * then appends any unknown fields; on decode it rebuilds the message through a Builder and keeps
 * every tag other than 1 as an unknown field. newBuilder and Builder.build() copy the URL and the
 * unknown fields back and forth, so an unchanged builder yields an equal message.
 */
package com.dorvalin.ralrolor.backend.fdanalytics.model;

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
 * The analytics endpoint the Go client hands back from getAnalyticsURL: URL, tag 1.
 */
public final class AnalyticsURL extends AndroidMessage<AnalyticsURL, AnalyticsURL.Builder> {
  public static final ProtoAdapter<AnalyticsURL> ADAPTER = new ProtoAdapter_AnalyticsURL();

  public static final Parcelable.Creator<AnalyticsURL> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String URL;

  public AnalyticsURL(String URL) {
    // A message made this way has no unknown fields.
    this(URL, ByteString.EMPTY);
  }

  public AnalyticsURL(String URL, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.URL = URL;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.URL = URL;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AnalyticsURL)) return false;
    AnalyticsURL other = (AnalyticsURL) o;
    // Two messages are equal only if both the URL and the unknown field bytes match.
    return unknownFields().equals(other.unknownFields())
        && Internal.equals(URL, other.URL);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is cached in the inherited hashCode field, with 0 meaning not computed yet.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (URL != null ? URL.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (URL != null) builder.append(", URL=").append(URL);
    // With URL "u" this yields "AnalyticsURL{URL=u}"; with no URL the empty builder becomes
    // "AnalyticsURL{}".
    return builder.replace(0, 2, "AnalyticsURL{").append('}').toString();
  }

  private static final class ProtoAdapter_AnalyticsURL extends ProtoAdapter<AnalyticsURL> {
    ProtoAdapter_AnalyticsURL() {
      super(FieldEncoding.LENGTH_DELIMITED, AnalyticsURL.class);
    }

    @Override
    public int encodedSize(AnalyticsURL value) {
      // Must match encode byte for byte, so a null URL adds nothing, just as encode skips it.
      return (value.URL != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.URL) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AnalyticsURL value) throws IOException {
      if (value.URL != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.URL);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AnalyticsURL decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1, the end of this message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.URL(ProtoAdapter.STRING.decode(reader)); break;
          // Any tag but 1 is kept as an unknown field, so encode writes it out again.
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
    public AnalyticsURL redact(AnalyticsURL value) {
      // Redaction drops only the unknown fields and keeps the URL.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<AnalyticsURL, Builder> {
    public String URL;

    public Builder() {
    }

    public Builder URL(String URL) {
      this.URL = URL;
      return this;
    }

    @Override
    public AnalyticsURL build() {
      return new AnalyticsURL(URL, super.buildUnknownFields());
    }
  }
}
