/*
 * Holds a protobuf message carrying a repeated list of strings under tag 1, together with the
 * bytes of any unrecognized fields. The nested adapter encodes and decodes it; decoding appends
 * each string to a Builder's list, and build freezes that list into an immutable copy. newBuilder
 * hands out a mutable copy for edits, and CREATOR moves instances across an Android Parcel through
 * the same adapter.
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
import java.util.List;

import okio.ByteString;

public final class StringArray extends AndroidMessage<StringArray, StringArray.Builder> {
  public static final ProtoAdapter<StringArray> ADAPTER = new ProtoAdapter_StringArray();

  private static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<StringArray> CREATOR = AndroidMessage.newCreator(ADAPTER);

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> text;

  public StringArray(List<String> text) {
    this(text, ByteString.EMPTY);
  }

  public StringArray(List<String> text, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Copying here makes the message immutable whatever the caller does later with its list; a
    // null list is rejected.
    this.text = Internal.immutableCopyOf("text", text);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.text = Internal.copyOf("text", text);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StringArray)) return false;
    StringArray o = (StringArray) other;
    return unknownFields().equals(o.unknownFields())
        && text.equals(o.text);
  }

  @Override
  public int hashCode() {
    // A computed hash of 0 is indistinguishable from "not cached", so such a message recomputes
    // its hash on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + text.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!text.isEmpty()) builder.append(", text=").append(text);
    // Dropping the first two characters removes the leading ", "; with text ["a", "b"] the result
    // is "StringArray{text=[a, b]}", and with no text it is "StringArray{}".
    return builder.replace(0, 2, "StringArray{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<StringArray, Builder> {
    public List<String> text;

    public Builder() {
      text = Internal.newMutableList();
    }

    public Builder text(List<String> text) {
      Internal.checkElementsNotNull(text);
      // The list is kept by reference, so changes to it before build still show up in the built
      // message.
      this.text = text;
      return this;
    }

    @Override
    public StringArray build() {
      return new StringArray(text, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StringArray extends ProtoAdapter<StringArray> {
    ProtoAdapter_StringArray() {
      super(FieldEncoding.LENGTH_DELIMITED, StringArray.class);
    }

    @Override
    public int encodedSize(StringArray value) {
      // This sum must match exactly what encode writes, because the size is used as the length
      // prefix when this message is nested; an empty list contributes 0 bytes.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.text)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StringArray value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.text);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StringArray decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Strings arrive one per tag-1 entry and are appended in wire order, so the decoded list
      // keeps the sender's order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.text.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Fields this class does not know are kept raw so a decode followed by encode loses
            // nothing.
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
    public StringArray redact(StringArray value) {
      // Nothing in the text list is redacted; only the unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
