/*
 * Immutable protobuf message carrying a status Code under tag 1 and a text message under tag 2,
 * plus any unrecognised fields kept as raw bytes. Builder collects values and build() creates the
 * instance, while newBuilder copies an instance back into a Builder for changes. The nested
 * adapter writes the known fields that are non-null, then the stored unknown bytes. It reads them
 * back through a Builder, so unknown tags survive a decode and re-encode round trip. CREATOR lets
 * instances cross Android Parcels by encoding with ADAPTER.
 */
package com.dorvalin.ralrolor.backend.base.model;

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

public final class PostResponse extends AndroidMessage<PostResponse, PostResponse.Builder> {
  public static final ProtoAdapter<PostResponse> ADAPTER = new ProtoAdapter_PostResponse();

  public static final Parcelable.Creator<PostResponse> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is applied by the constructor or the decoder; a field absent from the input
   * stays null.
   */
  public static final Code DEFAULT_CODE = Code.DEFAULT_CODE;

  public static final String DEFAULT_MESSAGE = "";

  @WireField(
      tag = 1,
      adapter = "com.dorvalin.ralrolor.backend.base.model.Code#ADAPTER"
  )
  public final Code code;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String message;

  public PostResponse(Code code, String message) {
    this(code, message, ByteString.EMPTY);
  }

  /**
   * equals and hashCode include unknownFields, so two responses with the same code and message but
   * different unknown bytes are unequal.
   */
  public PostResponse(Code code, String message, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.code = code;
    this.message = message;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.code = code;
    builder.message = message;
    // Carrying the unknown bytes over keeps them in any message rebuilt from this builder.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PostResponse)) return false;
    PostResponse o = (PostResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(code, o.code)
        && Internal.equals(message, o.message);
  }

  @Override
  public int hashCode() {
    // The cached value 0 means "not yet computed", so a message whose real hash is 0 is recomputed
    // on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in as result * 37 + fieldHash, with null counting as 0, so the order
      // of these lines changes the result.
      result = result * 37 + (code != null ? code.hashCode() : 0);
      result = result * 37 + (message != null ? message.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (code != null) builder.append(", code=").append(code);
    if (message != null) builder.append(", message=").append(message);
    // Every present field is appended with a leading ", ", and replacing the first two characters
    // swaps that separator for the prefix, e.g. PostResponse{code=SUCCESS, message=ok}. With
    // nothing set, replace on the empty builder only inserts the prefix, giving PostResponse{}.
    return builder.replace(0, 2, "PostResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PostResponse, Builder> {
    public Code code;

    public String message;

    public Builder() {
    }

    public Builder code(Code code) {
      this.code = code;
      return this;
    }

    public Builder message(String message) {
      this.message = message;
      return this;
    }

    @Override
    public PostResponse build() {
      return new PostResponse(code, message, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PostResponse extends ProtoAdapter<PostResponse> {
    ProtoAdapter_PostResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, PostResponse.class);
    }

    @Override
    public int encodedSize(PostResponse value) {
      // The size must match exactly the bytes that encode writes: a field counts only when
      // non-null, and unknown fields count by their raw byte length.
      return (value.code != null ? Code.ADAPTER.encodedSizeWithTag(1, value.code) : 0)
          + (value.message != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.message) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PostResponse value) throws IOException {
      if (value.code != null) Code.ADAPTER.encodeWithTag(writer, 1, value.code);
      if (value.message != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message);
      // Unknown fields go out after the known ones, in the raw form they were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PostResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage; nextTag returns -1 once the
      // message body is used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // A repeated tag 1 overwrites the earlier value, so the last code on the wire wins.
              builder.code(Code.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number with no Code constant, e.g. 7, is kept as an unknown varint under tag 1
              // instead of failing the whole message, and code stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.message(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and stored as is, so
            // re-encoding writes it back.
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
    public PostResponse redact(PostResponse value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped here; code and message are kept unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
