/*
 * Holds a protobuf message with a repeated list of suggestion strings under tag 1 and an optional
 * boolean flag under tag 2, along with the bytes of unrecognized fields. The nested adapter
 * encodes both fields and decodes them into a Builder, whose build freezes the list into an
 * immutable copy. newBuilder returns a mutable copy for edits, and CREATOR moves instances across
 * an Android Parcel with the same adapter.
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

public final class TagList extends AndroidMessage<TagList, TagList.Builder> {
  public static final ProtoAdapter<TagList> ADAPTER = new ProtoAdapter_TagList();

  private static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<TagList> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * Not applied anywhere in this class; an absent flag decodes to null, not false.
   */
  public static final Boolean DEFAULT_ISEMPTY = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> suggestions;

  /**
   * The flag travels on its own and is not derived from suggestions, so a message may carry
   * suggestions with the flag true.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isEmpty;

  public TagList(List<String> suggestions, Boolean isEmpty) {
    this(suggestions, isEmpty, ByteString.EMPTY);
  }

  public TagList(List<String> suggestions, Boolean isEmpty, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is copied immutably and a null list is rejected, while the flag may be null.
    this.suggestions = Internal.immutableCopyOf("suggestions", suggestions);
    this.isEmpty = isEmpty;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.suggestions = Internal.copyOf("suggestions", suggestions);
    builder.isEmpty = isEmpty;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TagList)) return false;
    TagList o = (TagList) other;
    return unknownFields().equals(o.unknownFields())
        && suggestions.equals(o.suggestions)
        && Internal.equals(isEmpty, o.isEmpty);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + suggestions.hashCode();
      // A null flag contributes 0; a computed total of 0 is recomputed on each call because 0
      // marks the cache as empty.
      result = result * 37 + (isEmpty != null ? isEmpty.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!suggestions.isEmpty()) builder.append(", suggestions=").append(suggestions);
    if (isEmpty != null) builder.append(", isEmpty=").append(isEmpty);
    // With suggestions ["a"] and the flag false this prints "TagList{suggestions=[a],
    // isEmpty=false}"; with nothing set it prints "TagList{}".
    return builder.replace(0, 2, "TagList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TagList, Builder> {
    public List<String> suggestions;

    public Boolean isEmpty;

    public Builder() {
      suggestions = Internal.newMutableList();
    }

    public Builder suggestions(List<String> suggestions) {
      Internal.checkElementsNotNull(suggestions);
      // The list is kept by reference until build copies it.
      this.suggestions = suggestions;
      return this;
    }

    public Builder isEmpty(Boolean isEmpty) {
      this.isEmpty = isEmpty;
      return this;
    }

    @Override
    public TagList build() {
      return new TagList(suggestions, isEmpty, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TagList extends ProtoAdapter<TagList> {
    ProtoAdapter_TagList() {
      super(FieldEncoding.LENGTH_DELIMITED, TagList.class);
    }

    @Override
    public int encodedSize(TagList value) {
      // An empty list adds 0 bytes, while a flag explicitly set to false still costs 2 bytes, one
      // for the key of tag 2 and one for the value; only null omits it.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.suggestions)
          + (value.isEmpty != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.isEmpty) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TagList value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.suggestions);
      if (value.isEmpty != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.isEmpty);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TagList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 entry appends one string, keeping the sender's order.
          case 1: builder.suggestions.add(ProtoAdapter.STRING.decode(reader)); break;
          // If tag 2 repeats, the last value read wins.
          case 2: builder.isEmpty(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Unrecognized tags are kept raw so they are written back on encode.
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
    public TagList redact(TagList value) {
      Builder builder = value.newBuilder();
      // Neither field is redacted; only the unknown fields are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
