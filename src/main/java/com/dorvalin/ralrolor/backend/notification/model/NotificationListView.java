/*
 * Carries a list of NotificationView messages together with an isEmpty flag, an unread count and a
 * deep-link string, as an immutable protobuf message parcelable on Android. Builder starts with an
 * empty mutable list that decode appends to one element at a time; build() passes the list, the
 * scalar fields and the unknown tags to the full constructor. ADAPTER hands each list element to
 * NotificationView.ADAPTER for sizing, encoding, decoding and redaction, so the nested type's own
 * wire rules apply inside this message.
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
import java.util.List;

import okio.ByteString;

public final class NotificationListView extends AndroidMessage<NotificationListView, NotificationListView.Builder> {
  public static final ProtoAdapter<NotificationListView> ADAPTER = new ProtoAdapter_NotificationListView();

  public static final Parcelable.Creator<NotificationListView> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Defaults are not applied on decode; an absent isEmpty, unreadCount or deepLink stays null.
   * isEmpty is a field of its own and is not derived from the list, so it can disagree with
   * notifications.isEmpty().
   */
  public static final Boolean DEFAULT_ISEMPTY = false;

  public static final Integer DEFAULT_UNREADCOUNT = 0;

  public static final String DEFAULT_DEEPLINK = "";

  @WireField(
      adapter = "com.dorvalin.ralrolor.backend.notification.model.NotificationView#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 1
  )
  public final List<NotificationView> notifications;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 2
  )
  public final Boolean isEmpty;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 3
  )
  public final Integer unreadCount;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String deepLink;

  public NotificationListView(List<NotificationView> notifications, Boolean isEmpty,
      Integer unreadCount, String deepLink) {
    this(notifications, isEmpty, unreadCount, deepLink, ByteString.EMPTY);
  }

  public NotificationListView(List<NotificationView> notifications, Boolean isEmpty,
      Integer unreadCount, String deepLink, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // equals, hashCode, toString and the adapter use notifications without a null check. The
    // Builder's list starts empty, so a decoded message without tag 1 gets an empty list rather
    // than null.
    this.notifications = Internal.immutableCopyOf("notifications", notifications);
    this.isEmpty = isEmpty;
    this.unreadCount = unreadCount;
    this.deepLink = deepLink;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.notifications = Internal.copyOf("notifications", notifications);
    builder.isEmpty = isEmpty;
    builder.unreadCount = unreadCount;
    builder.deepLink = deepLink;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NotificationListView)) return false;
    NotificationListView o = (NotificationListView) other;
    // Lists compare element by element in order, so the same notifications in another order are
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && notifications.equals(o.notifications)
        && Internal.equals(isEmpty, o.isEmpty)
        && Internal.equals(unreadCount, o.unreadCount)
        && Internal.equals(deepLink, o.deepLink);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + notifications.hashCode();
      result = result * 37 + (isEmpty != null ? isEmpty.hashCode() : 0);
      result = result * 37 + (unreadCount != null ? unreadCount.hashCode() : 0);
      result = result * 37 + (deepLink != null ? deepLink.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out, like a null scalar; isEmpty=false still prints, because only null
    // is skipped.
    if (!notifications.isEmpty()) builder.append(", notifications=").append(notifications);
    if (isEmpty != null) builder.append(", isEmpty=").append(isEmpty);
    if (unreadCount != null) builder.append(", unreadCount=").append(unreadCount);
    if (deepLink != null) builder.append(", deepLink=").append(deepLink);
    return builder.replace(0, 2, "NotificationListView{").append('}').toString();
  }

  private static final class ProtoAdapter_NotificationListView extends ProtoAdapter<NotificationListView> {
    ProtoAdapter_NotificationListView() {
      super(FieldEncoding.LENGTH_DELIMITED, NotificationListView.class);
    }

    @Override
    public int encodedSize(NotificationListView value) {
      // The repeated adapter adds each element's size with its own tag-1 key, and an empty list
      // adds 0. For unreadCount 5, key byte 24 plus value byte 5 gives 2 bytes; a negative INT32
      // takes 10 value bytes.
      return NotificationView.ADAPTER.asRepeated().encodedSizeWithTag(1, value.notifications)
          + (value.isEmpty != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.isEmpty) : 0)
          + (value.unreadCount != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.unreadCount) : 0)
          + (value.deepLink != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.deepLink) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NotificationListView value) throws IOException {
      // Each element is written as a separate length-delimited tag-1 record in list order, which
      // decode below reads back in the same order.
      NotificationView.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.notifications);
      if (value.isEmpty != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.isEmpty);
      if (value.unreadCount != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.unreadCount);
      if (value.deepLink != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.deepLink);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NotificationListView decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record appends one element to the list made by the Builder constructor, so
          // elements accumulate. Tags 2 to 4 instead keep the last value seen.
          case 1: builder.notifications.add(NotificationView.ADAPTER.decode(reader)); break;
          case 2: builder.isEmpty(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.unreadCount(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.deepLink(ProtoAdapter.STRING.decode(reader)); break;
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
    public NotificationListView redact(NotificationListView value) {
      Builder builder = value.newBuilder();
      // Each element is redacted by NotificationView's own adapter, so the nested type's redaction
      // rules apply before the unknown fields here are cleared.
      Internal.redactElements(builder.notifications, NotificationView.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<NotificationListView, Builder> {
    public List<NotificationView> notifications;

    public Boolean isEmpty;

    public Integer unreadCount;

    public String deepLink;

    public Builder() {
      // Starting with an empty list lets decode call add directly, and a message built without
      // notifications gets an empty list rather than null.
      notifications = Internal.newMutableList();
    }

    public Builder deepLink(String deepLink) {
      this.deepLink = deepLink;
      return this;
    }

    public Builder isEmpty(Boolean isEmpty) {
      this.isEmpty = isEmpty;
      return this;
    }

    public Builder notifications(List<NotificationView> notifications) {
      // Null elements are checked here, and the caller's list object itself is stored. Changes
      // made to that list before build() therefore show up in the built message.
      Internal.checkElementsNotNull(notifications);
      this.notifications = notifications;
      return this;
    }

    public Builder unreadCount(Integer unreadCount) {
      this.unreadCount = unreadCount;
      return this;
    }

    @Override
    public NotificationListView build() {
      return new NotificationListView(notifications, isEmpty, unreadCount, deepLink, super.buildUnknownFields());
    }
  }
}
