/*
 * Describes one folder of canned responses as a protobuf message: three optional strings, id, name
 * and count, plus a repeated list of CannedResponseItem messages under tag 4. The adapter writes
 * each item as its own tag-4 record through CannedResponseItem.ADAPTER. On decode it appends one
 * item per tag-4 record, so item order survives a round trip. Fields are final; Builder starts
 * with an empty mutable list that decode appends to, and build turns it back into a folder.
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

/**
 * A canned response folder: id, name, count and its items, tags 1 to 4.
 */
public final class CannedResponseFolder extends AndroidMessage<CannedResponseFolder, CannedResponseFolder.Builder> {
  public static final ProtoAdapter<CannedResponseFolder> ADAPTER = new ProtoAdapter_CannedResponseFolder();

  public static final Parcelable.Creator<CannedResponseFolder> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String count;

  @WireField(
      tag = 4,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.CannedResponseItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CannedResponseItem> items;

  public CannedResponseFolder(String id, String name, String count, List<CannedResponseItem> items) {
    this(id, name, count, items, ByteString.EMPTY);
  }

  public CannedResponseFolder(String id, String name, String count, List<CannedResponseItem> items, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
    this.count = count;
    // equals, hashCode and toString all use items without a null check, so the message relies on
    // this field never being null.
    this.items = Internal.immutableCopyOf("items", items);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.count = count;
    builder.items = Internal.copyOf("items", items);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CannedResponseFolder)) return false;
    CannedResponseFolder other = (CannedResponseFolder) o;
    // The lists compare element by element through each CannedResponseItem's equals, so two
    // folders with the same items in a different order are not equal.
    return unknownFields().equals(other.unknownFields())
        && Internal.equals(id, other.id)
        && Internal.equals(name, other.name)
        && Internal.equals(count, other.count)
        && items.equals(other.items);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (count != null ? count.hashCode() : 0);
      // The item list is folded in last: (((u * 37 + idHash) * 37 + nameHash) * 37 + countHash) *
      // 37 + itemsHash, where null strings add 0; the total is cached unless it comes out as 0.
      result = result * 37 + items.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (name != null) builder.append(", name=").append(name);
    if (count != null) builder.append(", count=").append(count);
    // An empty list is left out, so a folder with only id "7" prints "CannedResponseFolder{id=7}".
    if (!items.isEmpty()) builder.append(", items=").append(items);
    return builder.replace(0, 2, "CannedResponseFolder{").append('}').toString();
  }

  private static final class ProtoAdapter_CannedResponseFolder extends ProtoAdapter<CannedResponseFolder> {
    ProtoAdapter_CannedResponseFolder() {
      super(FieldEncoding.LENGTH_DELIMITED, CannedResponseFolder.class);
    }

    @Override
    public int encodedSize(CannedResponseFolder value) {
      return (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) : 0)
          + (value.count != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.count) : 0)
          + CannedResponseItem.ADAPTER.asRepeated().encodedSizeWithTag(4, value.items)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CannedResponseFolder value) throws IOException {
      if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      if (value.count != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.count);
      CannedResponseItem.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.items);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CannedResponseFolder decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.count(ProtoAdapter.STRING.decode(reader)); break;
          // Tag 4 may repeat any number of times, and each occurrence adds one more item to the
          // builder's list in arrival order, while a repeated string tag overwrites its earlier
          // value.
          case 4: builder.items.add(CannedResponseItem.ADAPTER.decode(reader)); break;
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
    public CannedResponseFolder redact(CannedResponseFolder value) {
      // Only this folder's unknown fields are cleared; the items are carried over as they are and
      // are not redacted themselves.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CannedResponseFolder, Builder> {
    public String id;

    public String name;

    public String count;

    public List<CannedResponseItem> items;

    public Builder() {
      // The list starts non-null so that decode can call items.add without setting a list first.
      items = Internal.newMutableList();
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder count(String count) {
      this.count = count;
      return this;
    }

    public Builder items(List<CannedResponseItem> items) {
      // After the element check the caller's own list object is kept, so changes the caller makes
      // to it before build still show up in the builder.
      Internal.checkElementsNotNull(items);
      this.items = items;
      return this;
    }

    @Override
    public CannedResponseFolder build() {
      return new CannedResponseFolder(id, name, count, items, super.buildUnknownFields());
    }
  }
}
