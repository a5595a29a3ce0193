/*
 * Immutable Wire message carrying two optional strings: sortBy at tag 1 and orderBy at tag 2, plus
 * unrecognised fields kept as raw bytes. The two strings are independent: either can be set,
 * absent, or empty. Builder setters chain and build fixes the values; newBuilder reverses that for
 * edits. The nested adapter handles sizing, encoding, decoding and redaction, and CREATOR reuses
 * it for Android Parcel transport.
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

public final class SelectedSortFields extends AndroidMessage<SelectedSortFields, SelectedSortFields.Builder> {
  public static final String DEFAULT_SORTBY = "";

  public static final String DEFAULT_ORDERBY = "";

  /**
   * ADAPTER is declared ahead of CREATOR because static fields initialise top to bottom and
   * newCreator needs a non-null adapter.
   */
  public static final ProtoAdapter<SelectedSortFields> ADAPTER = new ProtoAdapter_SelectedSortFields();

  public static final Parcelable.Creator<SelectedSortFields> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sortBy;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String orderBy;

  public SelectedSortFields(String sortBy, String orderBy) {
    this(sortBy, orderBy, ByteString.EMPTY);
  }

  /**
   * A null string means the field is absent and is left out of the encoding, while an empty string
   * is still written with its tag and a zero length.
   */
  public SelectedSortFields(String sortBy, String orderBy, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.sortBy = sortBy;
    this.orderBy = orderBy;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.sortBy = sortBy;
    builder.orderBy = orderBy;
    // Carrying unknown fields over means an edited copy still re-encodes bytes this class could
    // not interpret.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SelectedSortFields)) return false;
    SelectedSortFields o = (SelectedSortFields) other;
    // All three parts must match, with Internal.equals treating two nulls as equal; sortBy x and
    // orderBy null equals only another message with the same pair and unknown bytes.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(sortBy, o.sortBy)
        && Internal.equals(orderBy, o.orderBy);
  }

  @Override
  public int hashCode() {
    // Uses the cached hash when it is non-zero; otherwise computes u*37*37 + s*37 + o with null as
    // 0 and stores it, which is sound because every field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (sortBy != null ? sortBy.hashCode() : 0);
      result = result * 37 + (orderBy != null ? orderBy.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (sortBy != null) builder.append(", sortBy=").append(sortBy);
    if (orderBy != null) builder.append(", orderBy=").append(orderBy);
    // Both fields null yields SelectedSortFields{}; sortBy x and orderBy y yields
    // SelectedSortFields{sortBy=x, orderBy=y}.
    return builder.replace(0, 2, "SelectedSortFields{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SelectedSortFields, Builder> {
    public String sortBy;

    public String orderBy;

    public Builder() {
    }

    /**
     * Setters return this so calls chain, as in new Builder().sortBy(a).orderBy(b).build().
     */
    public Builder sortBy(String sortBy) {
      this.sortBy = sortBy;
      return this;
    }

    public Builder orderBy(String orderBy) {
      this.orderBy = orderBy;
      return this;
    }

    @Override
    public SelectedSortFields build() {
      return new SelectedSortFields(sortBy, orderBy, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SelectedSortFields extends ProtoAdapter<SelectedSortFields> {
    ProtoAdapter_SelectedSortFields() {
      super(FieldEncoding.LENGTH_DELIMITED, SelectedSortFields.class);
    }

    @Override
    public int encodedSize(SelectedSortFields value) {
      // Each present string adds a key, a varint length and its UTF-8 bytes; an empty orderBy
      // still costs 2 bytes.
      return (value.sortBy != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.sortBy) : 0)
          + (value.orderBy != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.orderBy) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SelectedSortFields value) throws IOException {
      if (value.sortBy != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sortBy);
      if (value.orderBy != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.orderBy);
      // Raw unknown bytes follow the known fields so a decode then encode keeps them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SelectedSortFields decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1 at the end of this message's bytes; endMessage must
      // then receive the same token.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.sortBy(ProtoAdapter.STRING.decode(reader)); break;
          // A second tag-2 entry replaces the first, so the last orderBy on the wire wins.
          case 2: builder.orderBy(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Keeps each unrecognised field with its tag and encoding so it survives re-encoding.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SelectedSortFields redact(SelectedSortFields value) {
      // Only the unknown fields are removed; sortBy and orderBy pass through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
