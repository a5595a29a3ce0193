/*
 * Holds an immutable two-field protobuf message, a nullable Boolean under tag 1 and a nullable
 * String under tag 2, and moves it between binary form and Android parcels. ADAPTER does the
 * encoding and decoding, and CREATOR is built on it for parcelling. Builder collects values and
 * build() makes an instance, while newBuilder() goes the other way for edited copies. Tags the
 * adapter does not know are kept as raw bytes and written back out, so a decode-then-encode round
 * trip keeps them.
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

public final class MergeNote extends AndroidMessage<MergeNote, MergeNote.Builder> {
  public static final ProtoAdapter<MergeNote> ADAPTER = new ProtoAdapter_MergeNote();
  
  /**
   * Built from ADAPTER, so unparcelling decodes through the same adapter as the binary form.
   */
  public static final Parcelable.Creator<MergeNote> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Unset fields stay null: neither build() nor decode fills in this default, so a reader must map
   * null to false itself.
   */
  public static final Boolean DEFAULT_PRIVATE_ = false;

  public static final String DEFAULT_BODY = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean private_;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String body;

  public MergeNote(Boolean private_, String body) {
    this(private_, body, ByteString.EMPTY);
  }

  public MergeNote(Boolean private_, String body, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.private_ = private_;
    this.body = body;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.private_ = private_;
    builder.body = body;
    // Copying the unknown fields matters because equals compares them, so calling build() on an
    // untouched builder gives an equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MergeNote)) return false;
    MergeNote o = (MergeNote) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(private_, o.private_)
        && Internal.equals(body, o.body);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. The
    // fields are final, so the cache cannot go stale, but a message whose real hash is 0 is
    // recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (private_ != null ? private_.hashCode() : 0);
      result = result * 37 + (body != null ? body.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (private_ != null) builder.append(", private=").append(private_);
    if (body != null) builder.append(", body=").append(body);
    // Every part starts with ", " and replace swaps those first two characters for the class name:
    // private_=true and body="hi" give ", private=true, body=hi" and then "MergeNote{private=true,
    // body=hi}". With both fields null the builder is empty and the result is "MergeNote{}".
    return builder.replace(0, 2, "MergeNote{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MergeNote, Builder> {
    public Boolean private_;

    public String body;

    public Builder() {
    }

    public Builder private_(Boolean private_) {
      this.private_ = private_;
      return this;
    }

    public Builder body(String body) {
      this.body = body;
      return this;
    }

    @Override
    public MergeNote build() {
      return new MergeNote(private_, body, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MergeNote extends ProtoAdapter<MergeNote> {
    ProtoAdapter_MergeNote() {
      super(FieldEncoding.LENGTH_DELIMITED, MergeNote.class);
    }

    @Override
    public int encodedSize(MergeNote value) {
      // Must use the same null checks as encode. For private_=true and body="abc" it is 2 (tag
      // byte plus one value byte) plus 5 (tag, length and three bytes), plus the unknown bytes.
      return (value.private_ != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.private_) : 0)
          + (value.body != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.body) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MergeNote value) throws IOException {
      if (value.private_ != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.private_);
      if (value.body != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.body);
      // Unknown fields go out last and unchanged, after the known ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MergeNote decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message. A repeated tag 1 or 2 overwrites the earlier
      // value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.private_(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.body(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Unrecognised tags are kept with their wire encoding so that encode can write them
            // out again.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public MergeNote redact(MergeNote value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; both known fields pass through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
