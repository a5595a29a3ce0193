/*
 * Holds one notification record as an immutable protocol-buffer message built on the Wire library,
 * with fourteen tagged fields for identifiers, text, read state, actions and attributed message
 * parts. Messages are made through Builder or the constructors. ProtoAdapter_NotificationView
 * reads wire bytes tag by tag into a Builder and then builds. It writes fields back in tag order,
 * followed by any unrecognised bytes kept from decoding. A null scalar field means absent and is
 * left out of the encoding, and CREATOR lets the message cross an Android Parcel through the same
 * adapter.
 */
package com.dorvalin.ralrolor.backend.notification.model;

import android.os.Parcelable;

import com.dorvalin.ralrolor.backend.bootstrap.model.Agent;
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

public final class NotificationView extends AndroidMessage<NotificationView, NotificationView.Builder> {
  /**
   * Single adapter shared by the constructors' super call, CREATOR and callers. It is declared
   * before CREATOR because CREATOR reads it during static initialization, and would get null if
   * the order were swapped.
   */
  public static final ProtoAdapter<NotificationView> ADAPTER = new ProtoAdapter_NotificationView();

  /**
   * Parcelling goes through ADAPTER, so a parcelled message uses the same encode and decode paths
   * as wire bytes, unknown fields included.
   */
  public static final Parcelable.Creator<NotificationView> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The constructor and Builder never assign these DEFAULT_ values. A field left unset stays null
   * and is skipped by encode, so code that wants the default must substitute it itself.
   */
  public static final String DEFAULT_ID = "";

  public static final NotificationType DEFAULT_TYPE = NotificationType.DEFAULT_NOTIFICATION_TYPE;

  public static final String DEFAULT_TICKETID = "";

  public static final String DEFAULT_THREADID = "";

  public static final String DEFAULT_MESSAGE = "";

  public static final String DEFAULT_DESC = "";

  public static final Boolean DEFAULT_ISREAD = false;

  public static final String DEFAULT_TIMESTR = "";

  public static final String DEFAULT_ACTOR = "";

  /**
   * Taken from DEFAULT_ISREAD, so this is false as well.
   */
  public static final Boolean DEFAULT_ISTHREADNOTIFICATION = DEFAULT_ISREAD;

  public static final NotificationResourceType DEFAULT_NOTIFICATIONRESOURCETYPE = NotificationResourceType.DEFAULT_RESOURCE_TYPE;

  /**
   * Each tag number below must agree with the case in decode's switch and with the tag passed in
   * encode and encodedSize, or fields will round-trip into the wrong slot.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.dorvalin.ralrolor.backend.bootstrap.model.Agent#ADAPTER"
  )
  public final Agent agent;

  @WireField(
      tag = 3,
      adapter = "com.dorvalin.ralrolor.backend.notification.model.NotificationType#ADAPTER"
  )
  public final NotificationType type;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ticketId;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String threadId;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String message;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String desc;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isRead;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String timeStr;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String actor;

  @WireField(
      tag = 11,
      adapter = "com.dorvalin.ralrolor.backend.notification.model.NotificationAction#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<NotificationAction> notificationActions;

  @WireField(
      tag = 12,
      adapter = "com.dorvalin.ralrolor.backend.notification.model.AttributedString#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AttributedString> attributedMsg;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isThreadNotification;

  @WireField(
      tag = 14,
      adapter = "com.dorvalin.ralrolor.backend.notification.model.NotificationResourceType#ADAPTER"
  )
  public final NotificationResourceType notificationResourceType;

  /**
   * Convenience constructor for a message with no unrecognised bytes; it passes ByteString.EMPTY
   * on to the full constructor.
   */
  public NotificationView(String id, Agent agent, NotificationType type, String ticketId,
      String threadId, String message, String desc, Boolean isRead, String timeStr, String actor,
      List<NotificationAction> notificationActions, List<AttributedString> attributedMsg,
      Boolean isThreadNotification, NotificationResourceType notificationResourceType) {
    this(id, agent, type, ticketId, threadId, message, desc, isRead, timeStr, actor, 
        notificationActions, attributedMsg, isThreadNotification, notificationResourceType, ByteString.EMPTY);
  }

  /**
   * Full constructor used by Builder.build. unknownFields holds the raw bytes of tags this class
   * does not recognise, kept so that encode can write them out again.
   */
  public NotificationView(String id, Agent agent, NotificationType type, String ticketId,
      String threadId, String message, String desc, Boolean isRead, String timeStr, String actor,
      List<NotificationAction> notificationActions, List<AttributedString> attributedMsg,
      Boolean isThreadNotification, NotificationResourceType notificationResourceType,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.agent = agent;
    this.type = type;
    this.ticketId = ticketId;
    this.threadId = threadId;
    this.message = message;
    this.desc = desc;
    this.isRead = isRead;
    this.timeStr = timeStr;
    this.actor = actor;
    // The lists are stored through Internal.immutableCopyOf rather than as passed. equals,
    // hashCode, toString and the adapter dereference these two fields without null checks.
    this.notificationActions = Internal.immutableCopyOf("notificationActions", notificationActions);
    this.attributedMsg = Internal.immutableCopyOf("attributedMsg", attributedMsg);
    this.isThreadNotification = isThreadNotification;
    this.notificationResourceType = notificationResourceType;
  }

  /**
   * Fills a fresh Builder from every field and carries the unknown fields across, so
   * edit-and-build keeps bytes the decoder did not recognise. The lists go through Internal.copyOf
   * so the Builder holds its own lists to add to.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.agent = agent;
    builder.type = type;
    builder.ticketId = ticketId;
    builder.threadId = threadId;
    builder.message = message;
    builder.desc = desc;
    builder.isRead = isRead;
    builder.timeStr = timeStr;
    builder.actor = actor;
    builder.notificationActions = Internal.copyOf("notificationActions", notificationActions);
    builder.attributedMsg = Internal.copyOf("attributedMsg", attributedMsg);
    builder.isThreadNotification = isThreadNotification;
    builder.notificationResourceType = notificationResourceType;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields count toward equality, so two messages with identical known fields but
   * different unrecognised bytes are unequal. Scalars go through Internal.equals, which accepts
   * nulls, while the lists call equals directly.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NotificationView)) return false;
    NotificationView o = (NotificationView) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(agent, o.agent)
        && Internal.equals(type, o.type)
        && Internal.equals(ticketId, o.ticketId)
        && Internal.equals(threadId, o.threadId)
        && Internal.equals(message, o.message)
        && Internal.equals(desc, o.desc)
        && Internal.equals(isRead, o.isRead)
        && Internal.equals(timeStr, o.timeStr)
        && Internal.equals(actor, o.actor)
        && notificationActions.equals(o.notificationActions)
        && attributedMsg.equals(o.attributedMsg)
        && Internal.equals(isThreadNotification, o.isThreadNotification)
        && Internal.equals(notificationResourceType, o.notificationResourceType);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from the message base class, and 0 means not yet
    // computed, so a message whose hash really comes out as 0 is recomputed on each call. Each
    // step is result * 37 + field hash, with a null field adding 0. For example, starting from an
    // unknown-fields hash u, a null id gives 37u, and an agent with hash a then gives 1369u + a.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (agent != null ? agent.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (ticketId != null ? ticketId.hashCode() : 0);
      result = result * 37 + (threadId != null ? threadId.hashCode() : 0);
      result = result * 37 + (message != null ? message.hashCode() : 0);
      result = result * 37 + (desc != null ? desc.hashCode() : 0);
      result = result * 37 + (isRead != null ? isRead.hashCode() : 0);
      result = result * 37 + (timeStr != null ? timeStr.hashCode() : 0);
      result = result * 37 + (actor != null ? actor.hashCode() : 0);
      result = result * 37 + notificationActions.hashCode();
      result = result * 37 + attributedMsg.hashCode();
      result = result * 37 + (isThreadNotification != null ? isThreadNotification.hashCode() : 0);
      result = result * 37 + (notificationResourceType != null ? notificationResourceType.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Every present part is appended with a leading ", ", and the final replace swaps those first
    // two characters for the class prefix. For example, id "a" and isRead true give ", id=a,
    // isRead=true", which becomes "NotificationView{id=a, isRead=true}". With nothing present,
    // replace clamps its end to the empty length and the result is "NotificationView{}".
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (agent != null) builder.append(", agent=").append(agent);
    if (type != null) builder.append(", type=").append(type);
    if (ticketId != null) builder.append(", ticketId=").append(ticketId);
    if (threadId != null) builder.append(", threadId=").append(threadId);
    if (message != null) builder.append(", message=").append(message);
    if (desc != null) builder.append(", desc=").append(desc);
    if (isRead != null) builder.append(", isRead=").append(isRead);
    if (timeStr != null) builder.append(", timeStr=").append(timeStr);
    if (actor != null) builder.append(", actor=").append(actor);
    // Lists are printed only when non-empty; an empty list is treated like an absent field.
    if (!notificationActions.isEmpty()) builder.append(", notificationActions=").append(notificationActions);
    if (!attributedMsg.isEmpty()) builder.append(", attributedMsg=").append(attributedMsg);
    if (isThreadNotification != null) builder.append(", isThreadNotification=").append(isThreadNotification);
    if (notificationResourceType != null) builder.append(", notificationResourceType=").append(notificationResourceType);
    return builder.replace(0, 2, "NotificationView{").append('}').toString();
  }

  /**
   * Mutable holder with public fields whose setters return this for chaining. build checks
   * nothing, so any field may be left null.
   */
  public static final class Builder extends Message.Builder<NotificationView, Builder> {
    public String id;

    public Agent agent;

    public NotificationType type;

    public String ticketId;

    public String threadId;

    public String message;

    public String desc;

    public Boolean isRead;

    public String timeStr;

    public String actor;

    public List<NotificationAction> notificationActions;

    public List<AttributedString> attributedMsg;

    public Boolean isThreadNotification;

    public NotificationResourceType notificationResourceType;

    /**
     * Both lists start as empty mutable lists, so decode can add elements to them directly one at
     * a time.
     */
    public Builder() {
      notificationActions = Internal.newMutableList();
      attributedMsg = Internal.newMutableList();
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder agent(Agent agent) {
      this.agent = agent;
      return this;
    }

    public Builder type(NotificationType type) {
      this.type = type;
      return this;
    }

    public Builder ticketId(String ticketId) {
      this.ticketId = ticketId;
      return this;
    }

    public Builder threadId(String threadId) {
      this.threadId = threadId;
      return this;
    }

    public Builder message(String message) {
      this.message = message;
      return this;
    }

    public Builder desc(String desc) {
      this.desc = desc;
      return this;
    }

    public Builder isRead(Boolean isRead) {
      this.isRead = isRead;
      return this;
    }

    public Builder timeStr(String timeStr) {
      this.timeStr = timeStr;
      return this;
    }

    public Builder actor(String actor) {
      this.actor = actor;
      return this;
    }

    /**
     * Throws if the list holds a null element, then keeps the caller's list object itself. It
     * reaches a message only through the constructor's Internal.immutableCopyOf when build runs.
     */
    public Builder notificationActions(List<NotificationAction> notificationActions) {
      Internal.checkElementsNotNull(notificationActions);
      this.notificationActions = notificationActions;
      return this;
    }

    /**
     * Same element check as notificationActions; the caller's list is kept until build.
     */
    public Builder attributedMsg(List<AttributedString> attributedMsg) {
      Internal.checkElementsNotNull(attributedMsg);
      this.attributedMsg = attributedMsg;
      return this;
    }

    public Builder isThreadNotification(Boolean isThreadNotification) {
      this.isThreadNotification = isThreadNotification;
      return this;
    }

    public Builder notificationResourceType(NotificationResourceType notificationResourceType) {
      this.notificationResourceType = notificationResourceType;
      return this;
    }

    /**
     * super.buildUnknownFields() passes on whatever unknown fields were added during decode or
     * carried in by newBuilder.
     */
    @Override
    public NotificationView build() {
      return new NotificationView(id, agent, type, ticketId, threadId, message, desc, isRead, timeStr, actor, notificationActions, attributedMsg, isThreadNotification, notificationResourceType, super.buildUnknownFields());
    }
  }

  /**
   * Reads and writes the message in protocol-buffer wire format. The message as a whole is
   * length-delimited when it is nested inside another message.
   */
  private static final class ProtoAdapter_NotificationView extends ProtoAdapter<NotificationView> {
    ProtoAdapter_NotificationView() {
      super(FieldEncoding.LENGTH_DELIMITED, NotificationView.class);
    }

    @Override
    public NotificationView decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage after the loop. nextTag returns
      // -1 at the end of this message's bytes, which ends the loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Scalar tags overwrite the Builder field, so if a tag repeats in the input, the last
          // value wins.
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.agent(Agent.ADAPTER.decode(reader)); break;
          // A varint that matches no NotificationType constant is not dropped. The exception
          // carries the raw number, which is stored as an unknown tag 3 varint so encode writes it
          // back. Meanwhile type keeps any value set by an earlier tag 3, or stays null.
          case 3: {
            try {
              builder.type(NotificationType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.ticketId(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.threadId(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.message(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.desc(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.isRead(ProtoAdapter.BOOL.decode(reader)); break;
          case 9: builder.timeStr(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.actor(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag 11 entry adds one element. An unrecognised value is kept as an unknown tag 11
          // varint instead of being added to the list.
          case 11: {
            try {
              builder.notificationActions.add(NotificationAction.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Each tag 12 entry is decoded as a whole AttributedString and appended, so elements
          // keep their input order.
          case 12: builder.attributedMsg.add(AttributedString.ADAPTER.decode(reader)); break;
          case 13: builder.isThreadNotification(ProtoAdapter.BOOL.decode(reader)); break;
          case 14: {
            try {
              // Same handling as tag 3: an unknown resource type number is kept as an unknown tag
              // 14 varint.
              builder.notificationResourceType(NotificationResourceType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Any other tag is read using the wire encoding that the input itself declares, and is
          // stored with that encoding so it can be re-emitted.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build runs only after endMessage, so the message holds every field and unknown tag read
      // from this span.
      return builder.build();
    }

    @Override
    public void encode(ProtoWriter writer, NotificationView value) throws IOException {
      // Fields are written in tag order, skipping nulls. The list fields always go to their
      // repeated adapters, which write one tagged entry per element and nothing for an empty list.
      if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      if (value.agent != null) Agent.ADAPTER.encodeWithTag(writer, 2, value.agent);
      if (value.type != null) NotificationType.ADAPTER.encodeWithTag(writer, 3, value.type);
      if (value.ticketId != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ticketId);
      if (value.threadId != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.threadId);
      if (value.message != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.message);
      if (value.desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.desc);
      if (value.isRead != null) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.isRead);
      if (value.timeStr != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.timeStr);
      if (value.actor != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.actor);
      NotificationAction.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.notificationActions);
      AttributedString.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.attributedMsg);
      if (value.isThreadNotification != null) ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.isThreadNotification);
      if (value.notificationResourceType != null) NotificationResourceType.ADAPTER.encodeWithTag(writer, 14, value.notificationResourceType);
      // Unknown fields are written last as raw bytes. Decode-then-encode keeps tags this class
      // does not know, but places them after the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(NotificationView value) {
      // Must stay in step with encode, using the same null checks and adapters, because the size
      // becomes this message's length prefix when it is nested. A mismatch would corrupt the
      // surrounding bytes.
      return (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) : 0)
          + (value.agent != null ? Agent.ADAPTER.encodedSizeWithTag(2, value.agent) : 0)
          + (value.type != null ? NotificationType.ADAPTER.encodedSizeWithTag(3, value.type) : 0)
          + (value.ticketId != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.ticketId) : 0)
          + (value.threadId != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.threadId) : 0)
          + (value.message != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.message) : 0)
          + (value.desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.desc) : 0)
          + (value.isRead != null ? ProtoAdapter.BOOL.encodedSizeWithTag(8, value.isRead) : 0)
          + (value.timeStr != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.timeStr) : 0)
          + (value.actor != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.actor) : 0)
          + NotificationAction.ADAPTER.asRepeated().encodedSizeWithTag(11, value.notificationActions)
          + AttributedString.ADAPTER.asRepeated().encodedSizeWithTag(12, value.attributedMsg)
          + (value.isThreadNotification != null ? ProtoAdapter.BOOL.encodedSizeWithTag(13, value.isThreadNotification) : 0)
          + (value.notificationResourceType != null ? NotificationResourceType.ADAPTER.encodedSizeWithTag(14, value.notificationResourceType) : 0)
          + value.unknownFields().size();
    }

    @Override
    public NotificationView redact(NotificationView value) {
      Builder builder = value.newBuilder();
      if (builder.agent != null) builder.agent = Agent.ADAPTER.redact(builder.agent);
      Internal.redactElements(builder.attributedMsg, AttributedString.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
