/*
 * Defines an immutable protocol-buffer message for one conversation entry of a ticket, built on
 * the Wire runtime, with 29 numbered fields covering text and HTML bodies, email addresses, flags,
 * enums, attachments, a requester and threads. Instances come from Builder or the constructors,
 * which store every list as an unmodifiable copy; newBuilder copies the lists back out as mutable
 * ones for editing. ProtoAdapter_Conversation converts between instances and wire bytes.
 * encodedSize and encode walk the fields in tag order and skip nulls, while decode fills a Builder
 * tag by tag and keeps unrecognized tags and enum numbers as unknown fields, so they survive a
 * round trip. The same adapter backs the Parcelable CREATOR, and its redact method returns a copy
 * with nested messages redacted and unknown fields dropped.
 */
package com.dorvalin.ralrolor.backend.ticket.model;

import android.os.Parcelable;

import com.dorvalin.ralrolor.backend.attachment.model.Attachment;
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
 * Immutable value type: every field is final and the lists are unmodifiable. The second type
 * parameter ties it to Builder, which is what newBuilder returns.
 */
public final class Conversation extends AndroidMessage<Conversation, Conversation.Builder> {
  /**
   * Single adapter shared by the superclass constructor, the Parcelable CREATOR and all encoding
   * and decoding, so any change to field handling belongs in ProtoAdapter_Conversation.
   */
  public static final ProtoAdapter<Conversation> ADAPTER = new ProtoAdapter_Conversation();

  /**
   * Parcel support goes through ADAPTER, so a parcelled copy is the protobuf encoding of the
   * message and keeps its unknown fields like any other round trip.
   */
  public static final android.os.Parcelable.Creator<Conversation> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this class assigns the DEFAULT_ constants to fields. A field absent from the input
   * decodes to null, so code that wants the default must substitute the matching constant itself.
   */
  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_TICKET_ID = "";

  public static final String DEFAULT_BODY = "";

  public static final String DEFAULT_BODY_HTML = "";

  public static final Source DEFAULT_SOURCE = Source.UNKNOWN_SOURCE;

  public static final String DEFAULT_SUPPORT_EMAIL = "";

  public static final String DEFAULT_FROM_EMAIL = "";

  public static final String DEFAULT_LAST_EDITED_AT = "";

  public static final String DEFAULT_LAST_EDITED_USER_ID = "";

  public static final String DEFAULT_CREATED_AT = "";

  public static final Boolean DEFAULT_PRIVATE_ = false;

  public static final Boolean DEFAULT_DELETED = false;

  public static final Boolean DEFAULT_HAS_QUOTED_TEXT = false;

  public static final ConversationStatus DEFAULT_CONV_STATUS_STR_CODE = ConversationStatus.UNKNOWN_CONV_STATUS;

  public static final NoteIcon DEFAULT_ICON = NoteIcon.ICON_DEFAULT;

  public static final Boolean DEFAULT_IS_NOTIFIED = false;

  public static final Boolean DEFAULT_SHOW_EMAILS = false;

  public static final String DEFAULT_CALL_ID = "";

  public static final ConversationType DEFAULT_TYPE = ConversationType.UNKNOWN_CONV_TYPE;

  public static final String DEFAULT_THREAD_ID = "";

  public static final String DEFAULT_USER_ID = "";

  /**
   * The tag number is the wire identity of the field. The annotation, encodedSize, encode and
   * decode must all use the same number, and renumbering breaks reading data written earlier. The
   * adapter string names the field's ProtoAdapter as class#static field.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ticket_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String body;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String body_html;

  @WireField(
      tag = 5,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.Source#ADAPTER"
  )
  public final Source source;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String support_email;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String from_email;

  /**
   * equals, hashCode and toString call methods on the list fields with no null checks, so they
   * depend on the constructor having stored a list for each one.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> to_emails;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> cc_emails;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> bcc_emails;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String last_edited_at;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String last_edited_user_id;

  /**
   * Timestamps are kept as plain strings; this class neither parses nor validates them.
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String created_at;

  /**
   * Named private_ because private is a Java keyword; toString still prints it as private=.
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean private_;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean deleted;

  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean has_quoted_text;

  @WireField(
      tag = 17,
      adapter = "com.dorvalin.ralrolor.backend.attachment.model.Attachment#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Attachment> attachments;

  /**
   * decode reads tags 18 and 26 on the enum path and catches EnumConstantNotFoundException, so
   * each element is an Action constant. redact leaves these two lists as they are.
   */
  @WireField(
      tag = 18,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.Action#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Action> eligibleActions;

  @WireField(
      tag = 19,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.Requester#ADAPTER"
  )
  public final Requester requester;

  @WireField(
      tag = 20,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.ConversationStatus#ADAPTER"
  )
  public final ConversationStatus conv_status_str_code;

  @WireField(
      tag = 21,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.NoteIcon#ADAPTER"
  )
  public final NoteIcon icon;

  @WireField(
      tag = 22,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_notified;

  @WireField(
      tag = 23,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_emails;

  @WireField(
      tag = 24,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String call_id;

  @WireField(
      tag = 25,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.ConversationType#ADAPTER"
  )
  public final ConversationType type;

  @WireField(
      tag = 26,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.Action#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Action> abilities;

  /**
   * Thread here resolves to the model type in this package, not java.lang.Thread, because a
   * same-package type shadows the implicit java.lang import. The adapter string names it in full.
   */
  @WireField(
      tag = 27,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.Thread#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Thread> threads;

  @WireField(
      tag = 28,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String thread_id;

  @WireField(
      tag = 29,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  /**
   * Convenience constructor for callers that have no unknown fields. It passes ByteString.EMPTY,
   * so the result compares and hashes like a freshly built message with nothing extra.
   */
  public Conversation(String id, String ticket_id, String body, String body_html, Source source,
      String support_email, String from_email, List<String> to_emails, List<String> cc_emails,
      List<String> bcc_emails, String last_edited_at, String last_edited_user_id,
      String created_at, Boolean private_, Boolean deleted, Boolean has_quoted_text,
      List<Attachment> attachments, List<Action> eligibleActions, Requester requester,
      ConversationStatus conv_status_str_code, NoteIcon icon, Boolean is_notified,
      Boolean show_emails, String call_id, ConversationType type, List<Action> abilities,
      List<Thread> threads, String thread_id, String user_id) {
    this(id, ticket_id, body, body_html, source, support_email, from_email, to_emails, cc_emails,
        bcc_emails, last_edited_at, last_edited_user_id, created_at, private_, deleted,
        has_quoted_text, attachments, eligibleActions, requester, conv_status_str_code, icon,
        is_notified, show_emails, call_id, type, abilities, threads, thread_id, user_id,
        ByteString.EMPTY);
  }

  /**
   * Full constructor used by Builder.build. unknownFields holds the raw bytes of tags this class
   * does not model; it goes to the superclass so encode can write those bytes back after the known
   * fields.
   */
  public Conversation(String id, String ticket_id, String body, String body_html, Source source,
      String support_email, String from_email, List<String> to_emails, List<String> cc_emails,
      List<String> bcc_emails, String last_edited_at, String last_edited_user_id,
      String created_at, Boolean private_, Boolean deleted, Boolean has_quoted_text,
      List<Attachment> attachments, List<Action> eligibleActions, Requester requester,
      ConversationStatus conv_status_str_code, NoteIcon icon, Boolean is_notified,
      Boolean show_emails, String call_id, ConversationType type, List<Action> abilities,
      List<Thread> threads, String thread_id, String user_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.ticket_id = ticket_id;
    this.body = body;
    this.body_html = body_html;
    this.source = source;
    this.support_email = support_email;
    this.from_email = from_email;
    // Each list argument is stored as an unmodifiable copy, so a caller or Builder that keeps
    // changing its own list afterwards cannot alter this message. That is also what keeps the
    // cached hashCode valid.
    this.to_emails = Internal.immutableCopyOf("to_emails", to_emails);
    this.cc_emails = Internal.immutableCopyOf("cc_emails", cc_emails);
    this.bcc_emails = Internal.immutableCopyOf("bcc_emails", bcc_emails);
    this.last_edited_at = last_edited_at;
    this.last_edited_user_id = last_edited_user_id;
    this.created_at = created_at;
    this.private_ = private_;
    this.deleted = deleted;
    this.has_quoted_text = has_quoted_text;
    this.attachments = Internal.immutableCopyOf("attachments", attachments);
    this.eligibleActions = Internal.immutableCopyOf("eligibleActions", eligibleActions);
    this.requester = requester;
    this.conv_status_str_code = conv_status_str_code;
    this.icon = icon;
    this.is_notified = is_notified;
    this.show_emails = show_emails;
    this.call_id = call_id;
    this.type = type;
    this.abilities = Internal.immutableCopyOf("abilities", abilities);
    this.threads = Internal.immutableCopyOf("threads", threads);
    this.thread_id = thread_id;
    this.user_id = user_id;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field into a fresh Builder. Lists go through Internal.copyOf to get mutable
    // copies, so edits on the builder never reach this instance.
    Builder builder = new Builder();
    builder.id = id;
    builder.ticket_id = ticket_id;
    builder.body = body;
    builder.body_html = body_html;
    builder.source = source;
    builder.support_email = support_email;
    builder.from_email = from_email;
    builder.to_emails = Internal.copyOf("to_emails", to_emails);
    builder.cc_emails = Internal.copyOf("cc_emails", cc_emails);
    builder.bcc_emails = Internal.copyOf("bcc_emails", bcc_emails);
    builder.last_edited_at = last_edited_at;
    builder.last_edited_user_id = last_edited_user_id;
    builder.created_at = created_at;
    builder.private_ = private_;
    builder.deleted = deleted;
    builder.has_quoted_text = has_quoted_text;
    builder.attachments = Internal.copyOf("attachments", attachments);
    builder.eligibleActions = Internal.copyOf("eligibleActions", eligibleActions);
    builder.requester = requester;
    builder.conv_status_str_code = conv_status_str_code;
    builder.icon = icon;
    builder.is_notified = is_notified;
    builder.show_emails = show_emails;
    builder.call_id = call_id;
    builder.type = type;
    builder.abilities = Internal.copyOf("abilities", abilities);
    builder.threads = Internal.copyOf("threads", threads);
    builder.thread_id = thread_id;
    builder.user_id = user_id;
    // Carries the unknown bytes across, so a message rebuilt from this builder still re-encodes
    // tags this class did not recognize.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Conversation)) return false;
    Conversation o = (Conversation) other;
    // Two messages are equal only if their unknown-field bytes also match, so a decoded message
    // carrying an extra tag differs from one built with the same known fields. Scalars use
    // Internal.equals, which treats two nulls as equal. Lists use List.equals, so element order
    // matters.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(ticket_id, o.ticket_id)
        && Internal.equals(body, o.body)
        && Internal.equals(body_html, o.body_html)
        && Internal.equals(source, o.source)
        && Internal.equals(support_email, o.support_email)
        && Internal.equals(from_email, o.from_email)
        && to_emails.equals(o.to_emails)
        && cc_emails.equals(o.cc_emails)
        && bcc_emails.equals(o.bcc_emails)
        && Internal.equals(last_edited_at, o.last_edited_at)
        && Internal.equals(last_edited_user_id, o.last_edited_user_id)
        && Internal.equals(created_at, o.created_at)
        && Internal.equals(private_, o.private_)
        && Internal.equals(deleted, o.deleted)
        && Internal.equals(has_quoted_text, o.has_quoted_text)
        && attachments.equals(o.attachments)
        && eligibleActions.equals(o.eligibleActions)
        && Internal.equals(requester, o.requester)
        && Internal.equals(conv_status_str_code, o.conv_status_str_code)
        && Internal.equals(icon, o.icon)
        && Internal.equals(is_notified, o.is_notified)
        && Internal.equals(show_emails, o.show_emails)
        && Internal.equals(call_id, o.call_id)
        && Internal.equals(type, o.type)
        && abilities.equals(o.abilities)
        && threads.equals(o.threads)
        && Internal.equals(thread_id, o.thread_id)
        && Internal.equals(user_id, o.user_id);
  }

  @Override
  public int hashCode() {
    // hashCode is an inherited field used as a cache, where 0 means not yet computed. A message
    // whose real hash is 0 recomputes on every call but still returns the same value.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Multiply-by-37 accumulation in field order, with each null scalar contributing 0. For
      // example, unknown-field hash 0 and id "a" (hash 97) give 0*37+97 = 97 before ticket_id is
      // folded in.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (ticket_id != null ? ticket_id.hashCode() : 0);
      result = result * 37 + (body != null ? body.hashCode() : 0);
      result = result * 37 + (body_html != null ? body_html.hashCode() : 0);
      result = result * 37 + (source != null ? source.hashCode() : 0);
      result = result * 37 + (support_email != null ? support_email.hashCode() : 0);
      result = result * 37 + (from_email != null ? from_email.hashCode() : 0);
      result = result * 37 + to_emails.hashCode();
      result = result * 37 + cc_emails.hashCode();
      result = result * 37 + bcc_emails.hashCode();
      result = result * 37 + (last_edited_at != null ? last_edited_at.hashCode() : 0);
      result = result * 37 + (last_edited_user_id != null ? last_edited_user_id.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (private_ != null ? private_.hashCode() : 0);
      result = result * 37 + (deleted != null ? deleted.hashCode() : 0);
      result = result * 37 + (has_quoted_text != null ? has_quoted_text.hashCode() : 0);
      result = result * 37 + attachments.hashCode();
      result = result * 37 + eligibleActions.hashCode();
      result = result * 37 + (requester != null ? requester.hashCode() : 0);
      result = result * 37 + (conv_status_str_code != null ? conv_status_str_code.hashCode() : 0);
      result = result * 37 + (icon != null ? icon.hashCode() : 0);
      result = result * 37 + (is_notified != null ? is_notified.hashCode() : 0);
      result = result * 37 + (show_emails != null ? show_emails.hashCode() : 0);
      result = result * 37 + (call_id != null ? call_id.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + abilities.hashCode();
      result = result * 37 + threads.hashCode();
      result = result * 37 + (thread_id != null ? thread_id.hashCode() : 0);
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      // Caching is sound only because every field is final and every list is unmodifiable; a
      // mutable field would make the stored value stale.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each set field appends ", name=value". A null scalar or an empty list is left out entirely,
    // so the output cannot tell an empty list from one never set.
    if (id != null) builder.append(", id=").append(id);
    if (ticket_id != null) builder.append(", ticket_id=").append(ticket_id);
    if (body != null) builder.append(", body=").append(body);
    if (body_html != null) builder.append(", body_html=").append(body_html);
    if (source != null) builder.append(", source=").append(source);
    if (support_email != null) builder.append(", support_email=").append(support_email);
    if (from_email != null) builder.append(", from_email=").append(from_email);
    if (!to_emails.isEmpty()) builder.append(", to_emails=").append(to_emails);
    if (!cc_emails.isEmpty()) builder.append(", cc_emails=").append(cc_emails);
    if (!bcc_emails.isEmpty()) builder.append(", bcc_emails=").append(bcc_emails);
    if (last_edited_at != null) builder.append(", last_edited_at=").append(last_edited_at);
    if (last_edited_user_id != null) builder.append(", last_edited_user_id=").append(last_edited_user_id);
    if (created_at != null) builder.append(", created_at=").append(created_at);
    if (private_ != null) builder.append(", private=").append(private_);
    if (deleted != null) builder.append(", deleted=").append(deleted);
    if (has_quoted_text != null) builder.append(", has_quoted_text=").append(has_quoted_text);
    if (!attachments.isEmpty()) builder.append(", attachments=").append(attachments);
    if (!eligibleActions.isEmpty()) builder.append(", eligibleActions=").append(eligibleActions);
    if (requester != null) builder.append(", requester=").append(requester);
    if (conv_status_str_code != null) builder.append(", conv_status_str_code=").append(conv_status_str_code);
    if (icon != null) builder.append(", icon=").append(icon);
    if (is_notified != null) builder.append(", is_notified=").append(is_notified);
    if (show_emails != null) builder.append(", show_emails=").append(show_emails);
    if (call_id != null) builder.append(", call_id=").append(call_id);
    if (type != null) builder.append(", type=").append(type);
    if (!abilities.isEmpty()) builder.append(", abilities=").append(abilities);
    if (!threads.isEmpty()) builder.append(", threads=").append(threads);
    if (thread_id != null) builder.append(", thread_id=").append(thread_id);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    // Swaps the leading ", " of the first entry for the prefix. id="a" with deleted=true gives ",
    // id=a, deleted=true", which becomes "Conversation{id=a, deleted=true}". With nothing set the
    // buffer is empty, replace clamps its end to length 0, and the result is "Conversation{}".
    return builder.replace(0, 2, "Conversation{").append('}').toString();
  }

  /**
   * Wire adapter for this message. LENGTH_DELIMITED means that, when nested in another message, it
   * is written as a length prefix followed by its bytes.
   */
  private static final class ProtoAdapter_Conversation extends ProtoAdapter<Conversation> {
    ProtoAdapter_Conversation() {
      super(FieldEncoding.LENGTH_DELIMITED, Conversation.class);
    }

    @Override
    public int encodedSize(Conversation value) {
      // Must predict exactly the bytes encode writes, since that size becomes the length prefix
      // when the message is nested. Each null scalar adds 0, an empty repeated field adds 0, and
      // unknownFields adds its raw byte count. A field added to encode must be added here with the
      // same tag and adapter.
      return (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) : 0)
          + (value.ticket_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.ticket_id) : 0)
          + (value.body != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.body) : 0)
          + (value.body_html != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.body_html) : 0)
          + (value.source != null ? Source.ADAPTER.encodedSizeWithTag(5, value.source) : 0)
          + (value.support_email != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.support_email) : 0)
          + (value.from_email != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.from_email) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(8, value.to_emails)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(9, value.cc_emails)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(10, value.bcc_emails)
          + (value.last_edited_at != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.last_edited_at) : 0)
          + (value.last_edited_user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.last_edited_user_id) : 0)
          + (value.created_at != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, value.created_at) : 0)
          + (value.private_ != null ? ProtoAdapter.BOOL.encodedSizeWithTag(14, value.private_) : 0)
          + (value.deleted != null ? ProtoAdapter.BOOL.encodedSizeWithTag(15, value.deleted) : 0)
          + (value.has_quoted_text != null ? ProtoAdapter.BOOL.encodedSizeWithTag(16, value.has_quoted_text) : 0)
          + Attachment.ADAPTER.asRepeated().encodedSizeWithTag(17, value.attachments)
          + Action.ADAPTER.asRepeated().encodedSizeWithTag(18, value.eligibleActions)
          + (value.requester != null ? Requester.ADAPTER.encodedSizeWithTag(19, value.requester) : 0)
          + (value.conv_status_str_code != null ? ConversationStatus.ADAPTER.encodedSizeWithTag(20, value.conv_status_str_code) : 0)
          + (value.icon != null ? NoteIcon.ADAPTER.encodedSizeWithTag(21, value.icon) : 0)
          + (value.is_notified != null ? ProtoAdapter.BOOL.encodedSizeWithTag(22, value.is_notified) : 0)
          + (value.show_emails != null ? ProtoAdapter.BOOL.encodedSizeWithTag(23, value.show_emails) : 0)
          + (value.call_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(24, value.call_id) : 0)
          + (value.type != null ? ConversationType.ADAPTER.encodedSizeWithTag(25, value.type) : 0)
          + Action.ADAPTER.asRepeated().encodedSizeWithTag(26, value.abilities)
          + Thread.ADAPTER.asRepeated().encodedSizeWithTag(27, value.threads)
          + (value.thread_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(28, value.thread_id) : 0)
          + (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(29, value.user_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Conversation value) throws IOException {
      // Writes fields in ascending tag order, and only when they are non-null. A scalar set to a
      // default-like value such as "" or false is still written, because the check is against
      // null, not against the default.
      if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      if (value.ticket_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ticket_id);
      if (value.body != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.body);
      if (value.body_html != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.body_html);
      if (value.source != null) Source.ADAPTER.encodeWithTag(writer, 5, value.source);
      if (value.support_email != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.support_email);
      if (value.from_email != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.from_email);
      // A repeated string is written as one tagged entry per element, in list order; an empty list
      // writes nothing.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 8, value.to_emails);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 9, value.cc_emails);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 10, value.bcc_emails);
      if (value.last_edited_at != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.last_edited_at);
      if (value.last_edited_user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.last_edited_user_id);
      if (value.created_at != null) ProtoAdapter.STRING.encodeWithTag(writer, 13, value.created_at);
      if (value.private_ != null) ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.private_);
      if (value.deleted != null) ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.deleted);
      if (value.has_quoted_text != null) ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.has_quoted_text);
      Attachment.ADAPTER.asRepeated().encodeWithTag(writer, 17, value.attachments);
      Action.ADAPTER.asRepeated().encodeWithTag(writer, 18, value.eligibleActions);
      if (value.requester != null) Requester.ADAPTER.encodeWithTag(writer, 19, value.requester);
      if (value.conv_status_str_code != null) ConversationStatus.ADAPTER.encodeWithTag(writer, 20, value.conv_status_str_code);
      if (value.icon != null) NoteIcon.ADAPTER.encodeWithTag(writer, 21, value.icon);
      if (value.is_notified != null) ProtoAdapter.BOOL.encodeWithTag(writer, 22, value.is_notified);
      if (value.show_emails != null) ProtoAdapter.BOOL.encodeWithTag(writer, 23, value.show_emails);
      if (value.call_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 24, value.call_id);
      if (value.type != null) ConversationType.ADAPTER.encodeWithTag(writer, 25, value.type);
      Action.ADAPTER.asRepeated().encodeWithTag(writer, 26, value.abilities);
      Thread.ADAPTER.asRepeated().encodeWithTag(writer, 27, value.threads);
      if (value.thread_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 28, value.thread_id);
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 29, value.user_id);
      // Unknown fields go last, as the raw bytes captured at decode time, so tags this class does
      // not model pass through unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Conversation decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that bounds this message's bytes. nextTag returns -1 at that
      // bound, and endMessage must then be called with the same token.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a scalar tag appears more than once, each setter call overwrites the previous
          // value, so the last occurrence wins. Repeated tags such as 8 to 10 instead append one
          // element per occurrence.
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.ticket_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.body(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.body_html(ProtoAdapter.STRING.decode(reader)); break;
          // An enum number this code does not know raises EnumConstantNotFoundException. Rather
          // than failing the whole decode, the raw number is stored as an unknown VARINT field
          // under the same tag, so source stays null but re-encoding writes the number back.
          case 5: try {
            builder.source(Source.ADAPTER.decode(reader));
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
          case 6: builder.support_email(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.from_email(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.to_emails.add(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.cc_emails.add(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.bcc_emails.add(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.last_edited_at(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.last_edited_user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.created_at(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.private_(ProtoAdapter.BOOL.decode(reader)); break;
          case 15: builder.deleted(ProtoAdapter.BOOL.decode(reader)); break;
          case 16: builder.has_quoted_text(ProtoAdapter.BOOL.decode(reader)); break;
          case 17: builder.attachments.add(Attachment.ADAPTER.decode(reader)); break;
          // In the repeated enum list, an unknown number becomes an unknown field rather than an
          // element. eligibleActions therefore holds only known constants and can be shorter than
          // the number of tag-18 entries read.
          case 18: try {
            builder.eligibleActions.add(Action.ADAPTER.decode(reader));
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
          case 19: builder.requester(Requester.ADAPTER.decode(reader)); break;
          case 20: try {
            builder.conv_status_str_code(ConversationStatus.ADAPTER.decode(reader));
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
          case 21: try {
            builder.icon(NoteIcon.ADAPTER.decode(reader));
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
          case 22: builder.is_notified(ProtoAdapter.BOOL.decode(reader)); break;
          case 23: builder.show_emails(ProtoAdapter.BOOL.decode(reader)); break;
          case 24: builder.call_id(ProtoAdapter.STRING.decode(reader)); break;
          case 25: try {
            builder.type(ConversationType.ADAPTER.decode(reader));
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
          case 26: try {
            builder.abilities.add(Action.ADAPTER.decode(reader));
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
          // Thread elements are nested messages read from their own length-delimited bytes.
          // Nothing catches here, so any exception from Thread.ADAPTER.decode propagates out of
          // this method.
          case 27: builder.threads.add(Thread.ADAPTER.decode(reader)); break;
          case 28: builder.thread_id(ProtoAdapter.STRING.decode(reader)); break;
          case 29: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire encoding and kept as an
            // unknown field. A sender can therefore add tags without breaking this reader, and
            // they survive re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build copies the accumulated lists into unmodifiable ones and attaches the unknown bytes
      // collected by addUnknownField.
      return builder.build();
    }

    @Override
    public Conversation redact(Conversation value) {
      // Starts from a full copy through newBuilder, so the input is left untouched. It then has
      // the nested adapters redact each attachment, the requester when present, and each thread.
      // String, flag and enum fields of this message are copied as they are.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.attachments, Attachment.ADAPTER);
      if (builder.requester != null) builder.requester = Requester.ADAPTER.redact(builder.requester);
      Internal.redactElements(builder.threads, Thread.ADAPTER);
      // Dropping the unknown bytes means the redacted copy encodes only fields this class models,
      // even if the original carried extra tags.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable counterpart used by callers and by decode. Its public fields can be set directly or
   * through the fluent setters. A builder can be reused after build, because build copies the
   * lists.
   */
  public static final class Builder extends Message.Builder<Conversation, Builder> {
    public String id;

    public String ticket_id;

    public String body;

    public String body_html;

    public Source source;

    public String support_email;

    public String from_email;

    public List<String> to_emails;

    public List<String> cc_emails;

    public List<String> bcc_emails;

    public String last_edited_at;

    public String last_edited_user_id;

    public String created_at;

    public Boolean private_;

    public Boolean deleted;

    public Boolean has_quoted_text;

    public List<Attachment> attachments;

    public List<Action> eligibleActions;

    public Requester requester;

    public ConversationStatus conv_status_str_code;

    public NoteIcon icon;

    public Boolean is_notified;

    public Boolean show_emails;

    public String call_id;

    public ConversationType type;

    public List<Action> abilities;

    public List<Thread> threads;

    public String thread_id;

    public String user_id;

    /**
     * Every list starts as an empty mutable list, which lets decode append to builder.to_emails
     * and the others directly, without a null check.
     */
    public Builder() {
      to_emails = Internal.newMutableList();
      cc_emails = Internal.newMutableList();
      bcc_emails = Internal.newMutableList();
      attachments = Internal.newMutableList();
      eligibleActions = Internal.newMutableList();
      abilities = Internal.newMutableList();
      threads = Internal.newMutableList();
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder ticket_id(String ticket_id) {
      this.ticket_id = ticket_id;
      return this;
    }

    public Builder body(String body) {
      this.body = body;
      return this;
    }

    public Builder body_html(String body_html) {
      this.body_html = body_html;
      return this;
    }

    public Builder source(Source source) {
      this.source = source;
      return this;
    }

    public Builder support_email(String support_email) {
      this.support_email = support_email;
      return this;
    }

    public Builder from_email(String from_email) {
      this.from_email = from_email;
      return this;
    }

    public Builder to_emails(List<String> to_emails) {
      // Rejects a list that contains a null element up front, then keeps the caller's list object
      // itself. Later changes the caller makes to that list show up in this builder until build
      // takes its copy.
      Internal.checkElementsNotNull(to_emails);
      this.to_emails = to_emails;
      return this;
    }

    public Builder cc_emails(List<String> cc_emails) {
      Internal.checkElementsNotNull(cc_emails);
      this.cc_emails = cc_emails;
      return this;
    }

    public Builder bcc_emails(List<String> bcc_emails) {
      Internal.checkElementsNotNull(bcc_emails);
      this.bcc_emails = bcc_emails;
      return this;
    }

    public Builder last_edited_at(String last_edited_at) {
      this.last_edited_at = last_edited_at;
      return this;
    }

    public Builder last_edited_user_id(String last_edited_user_id) {
      this.last_edited_user_id = last_edited_user_id;
      return this;
    }

    public Builder created_at(String created_at) {
      this.created_at = created_at;
      return this;
    }

    public Builder private_(Boolean private_) {
      this.private_ = private_;
      return this;
    }

    public Builder deleted(Boolean deleted) {
      this.deleted = deleted;
      return this;
    }

    public Builder has_quoted_text(Boolean has_quoted_text) {
      this.has_quoted_text = has_quoted_text;
      return this;
    }

    public Builder attachments(List<Attachment> attachments) {
      // Same pattern as the email lists: elements are checked for null, and the list is stored by
      // reference until build copies it.
      Internal.checkElementsNotNull(attachments);
      this.attachments = attachments;
      return this;
    }

    public Builder eligibleActions(List<Action> eligibleActions) {
      Internal.checkElementsNotNull(eligibleActions);
      this.eligibleActions = eligibleActions;
      return this;
    }

    public Builder requester(Requester requester) {
      this.requester = requester;
      return this;
    }

    public Builder conv_status_str_code(ConversationStatus conv_status_str_code) {
      this.conv_status_str_code = conv_status_str_code;
      return this;
    }

    public Builder icon(NoteIcon icon) {
      this.icon = icon;
      return this;
    }

    public Builder is_notified(Boolean is_notified) {
      this.is_notified = is_notified;
      return this;
    }

    public Builder show_emails(Boolean show_emails) {
      this.show_emails = show_emails;
      return this;
    }

    public Builder call_id(String call_id) {
      this.call_id = call_id;
      return this;
    }

    public Builder type(ConversationType type) {
      this.type = type;
      return this;
    }

    public Builder abilities(List<Action> abilities) {
      Internal.checkElementsNotNull(abilities);
      this.abilities = abilities;
      return this;
    }

    public Builder threads(List<Thread> threads) {
      Internal.checkElementsNotNull(threads);
      this.threads = threads;
      return this;
    }

    public Builder thread_id(String thread_id) {
      this.thread_id = thread_id;
      return this;
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    @Override
    public Conversation build() {
      // Arguments must follow the constructor's positional order exactly. Adding a field means
      // updating this call, both constructors, newBuilder, equals, hashCode, toString and all four
      // adapter methods together.
      return new Conversation(id, ticket_id, body, body_html, source, support_email, from_email, to_emails, cc_emails, bcc_emails, last_edited_at, last_edited_user_id, created_at, private_, deleted, has_quoted_text, attachments, eligibleActions, requester, conv_status_str_code, icon, is_notified, show_emails, call_id, type, abilities, threads, thread_id, user_id, super.buildUnknownFields());
    }
  }
}
