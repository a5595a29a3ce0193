/*
 * Represents a single canned response as a protobuf message: optional strings id, title and
 * content_html, plus a repeated list of Attachment messages under tag 4. It sits under
 * CannedResponseFolder, whose adapter decodes and encodes it, and Attachment.ADAPTER handles each
 * tag-4 record in turn. Like its parents it keeps unknown fields for round trips and exposes final
 * fields. A changed copy is made only through newBuilder, the setters and build.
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

import com.dorvalin.ralrolor.backend.attachment.model.Attachment;
/**
 * One canned response: id, title, content_html and its attachments, tags 1 to 4.
 */
public final class CannedResponseItem extends AndroidMessage<CannedResponseItem, CannedResponseItem.Builder> {
  public static final ProtoAdapter<CannedResponseItem> ADAPTER = new ProtoAdapter_CannedResponseItem();

  public static final Parcelable.Creator<CannedResponseItem> CREATOR = AndroidMessage.newCreator(ADAPTER);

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
  public final String title;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String content_html;

  @WireField(
      tag = 4,
      adapter = "com.dorvalin.ralrolor.backend.attachment.model.Attachment#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Attachment> attachments;

  public CannedResponseItem(String id, String title, String content_html, List<Attachment> attachments) {
    this(id, title, content_html, attachments, ByteString.EMPTY);
  }

  public CannedResponseItem(String id, String title, String content_html, List<Attachment> attachments, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.title = title;
    this.content_html = content_html;
    // The attachment list is used without null checks in equals, hashCode and toString, so it must
    // never be null.
    this.attachments = Internal.immutableCopyOf("attachments", attachments);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.title = title;
    builder.content_html = content_html;
    builder.attachments = Internal.copyOf("attachments", attachments);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CannedResponseItem)) return false;
    CannedResponseItem other = (CannedResponseItem) o;
    // Attachments compare in order through Attachment's own equals, and unknown fields must match
    // as well.
    return unknownFields().equals(other.unknownFields())
        && Internal.equals(id, other.id)
        && Internal.equals(title, other.title)
        && Internal.equals(content_html, other.content_html)
        && attachments.equals(other.attachments);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (content_html != null ? content_html.hashCode() : 0);
      // With id "1", a null title and null content_html and no attachments, the hash is (((u * 37
      // + h("1")) * 37 + 0) * 37 + 0) * 37 + h([]), where u is the unknown-field hash; a result of
      // 0 is recomputed on each call.
      result = result * 37 + attachments.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (title != null) builder.append(", title=").append(title);
    // content_html is printed in full, so the toString output grows with the response body.
    if (content_html != null) builder.append(", content_html=").append(content_html);
    if (!attachments.isEmpty()) builder.append(", attachments=").append(attachments);
    return builder.replace(0, 2, "CannedResponseItem{").append('}').toString();
  }

  private static final class ProtoAdapter_CannedResponseItem extends ProtoAdapter<CannedResponseItem> {
    ProtoAdapter_CannedResponseItem() {
      super(FieldEncoding.LENGTH_DELIMITED, CannedResponseItem.class);
    }

    @Override
    public int encodedSize(CannedResponseItem value) {
      // This must equal what encode writes: null strings add nothing, and each attachment counts
      // as one tagged record sized by Attachment.ADAPTER.
      return (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) : 0)
          + (value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.title) : 0)
          + (value.content_html != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.content_html) : 0)
          + Attachment.ADAPTER.asRepeated().encodedSizeWithTag(4, value.attachments)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CannedResponseItem value) throws IOException {
      if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title);
      if (value.content_html != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.content_html);
      // Fields go out in tag order, 1 to 4, followed by the raw unknown bytes; decode does not
      // depend on that order.
      Attachment.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.attachments);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CannedResponseItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.content_html(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-4 record is decoded by Attachment.ADAPTER and appended, so attachments keep
          // their wire order; an id, title or content_html tag seen twice keeps the last value.
          case 4: builder.attachments.add(Attachment.ADAPTER.decode(reader)); break;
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
    public CannedResponseItem redact(CannedResponseItem value) {
      // Only this item's unknown fields go; id, title, content_html and attachments are kept, and
      // the attachments are not redacted in turn.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CannedResponseItem, Builder> {
    public String id;

    public String title;

    public String content_html;

    public List<Attachment> attachments;

    public Builder() {
      // The list is created up front so that decode can append attachments one by one.
      attachments = Internal.newMutableList();
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder content_html(String content_html) {
      this.content_html = content_html;
      return this;
    }

    public Builder attachments(List<Attachment> attachments) {
      // After its elements are checked, the caller's list is stored as it is, so the builder and
      // the caller share it until build.
      Internal.checkElementsNotNull(attachments);
      this.attachments = attachments;
      return this;
    }

    @Override
    public CannedResponseItem build() {
      return new CannedResponseItem(id, title, content_html, attachments, super.buildUnknownFields());
    }
  }
}
