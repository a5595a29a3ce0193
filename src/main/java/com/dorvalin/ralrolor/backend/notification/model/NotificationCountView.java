/*
 * Holds two optional strings, unseen and unread, as an immutable protobuf message that can also
 * pass through Android Parcels via CREATOR. Builder collects field values and unknown tags, and
 * build() passes them to the full constructor; newBuilder() copies them back out for editing.
 * ADAPTER does the wire work: decode fills a Builder tag by tag, and encode writes the set fields
 * followed by any retained unknown bytes.
 */
package com.dorvalin.ralrolor.backend.notification.model;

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

public final class NotificationCountView extends AndroidMessage<NotificationCountView, NotificationCountView.Builder> {
  /**
   * Must be initialized before CREATOR, which is built from it; static fields initialize in
   * textual order, so swapping the two lines would pass null to newCreator.
   */
  public static final ProtoAdapter<NotificationCountView> ADAPTER = new ProtoAdapter_NotificationCountView();

  public static final Parcelable.Creator<NotificationCountView> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Not applied on decode: a missing tag 1 leaves unseen null, not empty.
   */
  public static final String DEFAULT_UNSEEN = "";

  public static final String DEFAULT_UNREAD = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String unseen;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String unread;

  public NotificationCountView(String unseen, String unread) {
    this(unseen, unread, ByteString.EMPTY);
  }

  public NotificationCountView(String unseen, String unread, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.unseen = unseen;
    this.unread = unread;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.unseen = unseen;
    builder.unread = unread;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NotificationCountView)) return false;
    NotificationCountView o = (NotificationCountView) other;
    // Unknown fields count here, so two messages with equal unseen and unread but different
    // unrecognized tags still compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(unseen, o.unseen)
        && Internal.equals(unread, o.unread);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a hash
    // that really is 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (unseen != null ? unseen.hashCode() : 0);
      result = result * 37 + (unread != null ? unread.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (unseen != null) builder.append(", unseen=").append(unseen);
    if (unread != null) builder.append(", unread=").append(unread);
    // Every present field adds a leading ", " and replacing the first two characters swaps it for
    // the class name. With only unread "4" set, this gives NotificationCountView{unread=4}; with
    // nothing set, the end clamps to 0 and gives NotificationCountView{}.
    return builder.replace(0, 2, "NotificationCountView{").append('}').toString();
  }

  private static final class ProtoAdapter_NotificationCountView extends ProtoAdapter<NotificationCountView> {
    ProtoAdapter_NotificationCountView() {
      super(FieldEncoding.LENGTH_DELIMITED, NotificationCountView.class);
    }

    @Override
    public int encodedSize(NotificationCountView value) {
      // Null fields add nothing. For unseen "12" the size is key byte 10 for tag 1
      // length-delimited, one length byte and two UTF-8 bytes, 4 bytes in all.
      return (value.unseen != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.unseen) : 0)
          + (value.unread != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.unread) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NotificationCountView value) throws IOException {
      if (value.unseen != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.unseen);
      if (value.unread != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.unread);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NotificationCountView decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag gives -1 at the end of this message; a repeated tag overwrites the builder field,
      // so the last value on the wire wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.unseen(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.unread(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognized tags are read with the adapter for their wire type and kept, so encode
          // can write them back.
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
    public NotificationCountView redact(NotificationCountView value) {
      // Both strings are kept; only unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<NotificationCountView, Builder> {
    public String unseen;

    public String unread;

    public Builder() {
    }

    public Builder unseen(String unseen) {
      this.unseen = unseen;
      return this;
    }

    public Builder unread(String unread) {
      this.unread = unread;
      return this;
    }

    @Override
    public NotificationCountView build() {
      return new NotificationCountView(unseen, unread, super.buildUnknownFields());
    }
  }
}
