/*
 * Holds two optional string links, under tags 1 and 2, as an immutable Wire protobuf message that
 * Android can also parcel through CREATOR. Messages come from the constructors or the nested
 * Builder, and ProtoAdapter_Share turns them into protobuf bytes and back. Fields with tags the
 * adapter does not know travel along as raw unknownFields bytes, so decoding and then encoding
 * keeps them, and only redact drops them.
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

public final class Share extends AndroidMessage<Share, Share.Builder> {
  /**
   * Static fields initialise in textual order, so this must stay above CREATOR, which is built
   * from ADAPTER; if it were moved below, CREATOR would be handed null.
   */
  public static final ProtoAdapter<Share> ADAPTER = new ProtoAdapter_Share();

  private static final long serialVersionUID = 0L;

  /**
   * Empty-string defaults for the two links; decode does not apply them, so a link absent from the
   * input stays null in the built message.
   */
  public static final String DEFAULT_PRIVATE_URL = "";

  public static final String DEFAULT_PUBLIC_URL = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String private_url;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String public_url;

  public static final Parcelable.Creator<Share> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public Share(String private_url, String public_url) {
    this(private_url, public_url, ByteString.EMPTY);
  }

  public Share(String private_url, String public_url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.private_url = private_url;
    this.public_url = public_url;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.private_url = private_url;
    builder.public_url = public_url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Share)) return false;
    Share o = (Share) other;
    // Unknown fields count toward equality, so two messages with the same links but different
    // preserved extra bytes are unequal; two null links compare equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(private_url, o.private_url)
        && Internal.equals(public_url, o.public_url);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited hashCode field, with 0 meaning not yet computed, so a hash
    // that really works out to 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (private_url != null ? private_url.hashCode() : 0);
      result = result * 37 + (public_url != null ? public_url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (private_url != null) builder.append(", private_url=").append(private_url);
    if (public_url != null) builder.append(", public_url=").append(public_url);
    // Each present field adds a leading ", ", and the first two characters are replaced by the
    // prefix: private_url "a" alone gives "Share{private_url=a}", and with both links null the
    // empty builder yields "Share{}".
    return builder.replace(0, 2, "Share{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Share, Builder> {
    public String private_url;

    public String public_url;

    public Builder() {
    }

    public Builder private_url(String private_url) {
      this.private_url = private_url;
      return this;
    }

    public Builder public_url(String public_url) {
      this.public_url = public_url;
      return this;
    }

    @Override
    public Share build() {
      return new Share(private_url, public_url, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Share extends ProtoAdapter<Share> {
    ProtoAdapter_Share() {
      super(FieldEncoding.LENGTH_DELIMITED, Share.class);
    }

    @Override
    public int encodedSize(Share value) {
      // Must match what encode writes, byte for byte. A null link costs nothing, while private_url
      // "ab" costs 4 bytes: one key byte for tag 1, one length byte and two content bytes.
      return (value.private_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.private_url) : 0)
          + (value.public_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.public_url) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Share value) throws IOException {
      if (value.private_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.private_url);
      if (value.public_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.public_url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Share decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message bounded by beginMessage; if tag 1 or 2
      // appears twice, the later value overwrites the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.private_url(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.public_url(ProtoAdapter.STRING.decode(reader)); break;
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
    public Share redact(Share value) {
      Builder builder = value.newBuilder();
      // Neither link is marked redacted, so clearing the unknown fields is the only change.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
