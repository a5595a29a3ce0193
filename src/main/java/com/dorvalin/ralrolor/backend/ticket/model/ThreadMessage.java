/*
 * Defines a protobuf message for one entry in a ticket thread, made with the Wire library: sender,
 * timestamps, plain and HTML body, attachments, allowed actions, recipient lists and tagged users.
 * Values flow one way: a Builder collects fields, build() passes them to the constructor, and the
 * result cannot be changed. ProtoAdapter_ThreadMessage turns instances into wire bytes and back,
 * and decode fills a fresh Builder tag by tag. The same ADAPTER also backs Android parceling
 * through CREATOR, so a parcel holds the protobuf encoding. Field tags 1 to 16 fix the wire
 * layout, and encodedSize, encode and decode must all agree on them.
 */
package com.dorvalin.ralrolor.backend.ticket.model;

import android.os.Parcelable;

import com.dorvalin.ralrolor.backend.attachment.model.Attachment;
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

/**
 * Scalar fields may be null, and null means the field is absent from the wire bytes. Repeated
 * fields are lists that the code uses without null checks.
 */
public final class ThreadMessage extends AndroidMessage<ThreadMessage, ThreadMessage.Builder> {
  /**
   * Declared before CREATOR because static fields start up in source order, and CREATOR reads
   * ADAPTER as it is built.
   */
  public static final ProtoAdapter<ThreadMessage> ADAPTER = new ProtoAdapter_ThreadMessage();

  /**
   * Parcels are written and read through ADAPTER, so parceling produces the same bytes as encode.
   */
  public static final Parcelable.Creator<ThreadMessage> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants are applied by the constructor or by decode here, so a field
   * missing from the bytes stays null, not this empty value.
   */
  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_CREATED_AT = "";

  public static final String DEFAULT_BODY = "";

  public static final String DEFAULT_BODY_HTML = "";

  public static final String DEFAULT_AVATAR_COLOR_CODE = "";

  public static final String DEFAULT_USER_ID = "";

  public static final Boolean DEFAULT_IS_EDITED = false;

  public static final Long DEFAULT_SOURCE = 0L;

  /**
   * Refers to the same Boolean as DEFAULT_IS_EDITED, so it currently holds false and would follow
   * any change made to that constant.
   */
  public static final Boolean DEFAULT_HASQUOTEDTEXT = DEFAULT_IS_EDITED;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.dorvalin.ralrolor.backend.bootstrap.model.Agent#ADAPTER"
  )
  public final Agent creator;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String created_at;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String body;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String body_html;

  @WireField(
      tag = 6,
      adapter = "com.dorvalin.ralrolor.backend.attachment.model.Attachment#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Attachment> attachments;

  /**
   * Action values are decoded as enum constants, so unknown numbers arriving under tag 7 are
   * handled in decode.
   */
  @WireField(
      tag = 7,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.Action#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Action> eligible_actions;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String avatar_color_code;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_edited;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long source;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean hasQuotedText;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> to;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> cc;

  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> bcc;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> tagged_user_ids;

  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  /**
   * Convenience form for a message with no unknown fields, passing ByteString.EMPTY to the full
   * constructor.
   */
  public ThreadMessage(String id, Agent creator, String created_at, String body, String body_html,
      List<Attachment> attachments, List<Action> eligible_actions, String avatar_color_code,
      Boolean is_edited, Long source, Boolean hasQuotedText, List<String> to, List<String> cc,
      List<String> bcc, List<String> tagged_user_ids, String user_id) {
    this(id, creator, created_at, body, body_html, attachments, eligible_actions, avatar_color_code, is_edited, source, hasQuotedText, to, cc, bcc, tagged_user_ids, user_id, ByteString.EMPTY);
  }

  /**
   * unknownFields holds raw bytes for tags this class does not know, so a decode then encode round
   * trip keeps them.
   */
  public ThreadMessage(String id, Agent creator, String created_at, String body, String body_html,
      List<Attachment> attachments, List<Action> eligible_actions, String avatar_color_code,
      Boolean is_edited, Long source, Boolean hasQuotedText, List<String> to, List<String> cc,
      List<String> bcc, List<String> tagged_user_ids, String user_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.creator = creator;
    this.created_at = created_at;
    this.body = body;
    this.body_html = body_html;
    // Every repeated field goes through Internal.immutableCopyOf, so the message exposes read-only
    // lists, and the methods below call size, equals and hashCode on them directly.
    this.attachments = Internal.immutableCopyOf("attachments", attachments);
    this.eligible_actions = Internal.immutableCopyOf("eligible_actions", eligible_actions);
    this.avatar_color_code = avatar_color_code;
    this.is_edited = is_edited;
    this.source = source;
    this.hasQuotedText = hasQuotedText;
    this.to = Internal.immutableCopyOf("to", to);
    this.cc = Internal.immutableCopyOf("cc", cc);
    this.bcc = Internal.immutableCopyOf("bcc", bcc);
    this.tagged_user_ids = Internal.immutableCopyOf("tagged_user_ids", tagged_user_ids);
    this.user_id = user_id;
  }

  /**
   * Starts a Builder from this message's values so a caller can change a few fields and build a
   * new message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.creator = creator;
    builder.created_at = created_at;
    builder.body = body;
    builder.body_html = body_html;
    // Builder lists come from Internal.copyOf, so they can be added to or redacted in place
    // without touching this message's read-only lists.
    builder.attachments = Internal.copyOf("attachments", attachments);
    builder.eligible_actions = Internal.copyOf("eligible_actions", eligible_actions);
    builder.avatar_color_code = avatar_color_code;
    builder.is_edited = is_edited;
    builder.source = source;
    builder.hasQuotedText = hasQuotedText;
    builder.to = Internal.copyOf("to", to);
    builder.cc = Internal.copyOf("cc", cc);
    builder.bcc = Internal.copyOf("bcc", bcc);
    builder.tagged_user_ids = Internal.copyOf("tagged_user_ids", tagged_user_ids);
    builder.user_id = user_id;
    // Carries over the unknown bytes so a rebuilt message still encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Compares the unknown bytes as well as every known field, so two messages with equal known
   * fields but different unknown tags are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ThreadMessage)) return false;
    ThreadMessage o = (ThreadMessage) other;
    // List comparisons follow element order, so the same recipients in another order count as a
    // different message.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(creator, o.creator)
        && Internal.equals(created_at, o.created_at)
        && Internal.equals(body, o.body)
        && Internal.equals(body_html, o.body_html)
        && attachments.equals(o.attachments)
        && eligible_actions.equals(o.eligible_actions)
        && Internal.equals(avatar_color_code, o.avatar_color_code)
        && Internal.equals(is_edited, o.is_edited)
        && Internal.equals(source, o.source)
        && Internal.equals(hasQuotedText, o.hasQuotedText)
        && to.equals(o.to)
        && cc.equals(o.cc)
        && bcc.equals(o.bcc)
        && tagged_user_ids.equals(o.tagged_user_ids)
        && Internal.equals(user_id, o.user_id);
  }

  /**
   * The result is cached in the inherited hashCode field, and 0 means not yet computed.
   */
  @Override
  public int hashCode() {
    // If a message truly hashes to 0, the cache never takes effect and the hash is recomputed on
    // every call, with the same result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the sum so far by 37 and adds the next field's hash, with 0 for a
      // null. For example, an accumulated 2 followed by an id hashing to 5 gives 2 * 37 + 5 = 79.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (creator != null ? creator.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (body != null ? body.hashCode() : 0);
      result = result * 37 + (body_html != null ? body_html.hashCode() : 0);
      result = result * 37 + attachments.hashCode();
      result = result * 37 + eligible_actions.hashCode();
      result = result * 37 + (avatar_color_code != null ? avatar_color_code.hashCode() : 0);
      result = result * 37 + (is_edited != null ? is_edited.hashCode() : 0);
      result = result * 37 + (source != null ? source.hashCode() : 0);
      result = result * 37 + (hasQuotedText != null ? hasQuotedText.hashCode() : 0);
      result = result * 37 + to.hashCode();
      result = result * 37 + cc.hashCode();
      result = result * 37 + bcc.hashCode();
      result = result * 37 + tagged_user_ids.hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      // Safe to cache because every field is final and the lists cannot be changed.
      hashCode = result;
    }
    return result;
  }

  /**
   * Only non-null scalars and non-empty lists are shown, and each part is written with a leading
   * comma and space.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (creator != null) builder.append(", creator=").append(creator);
    if (created_at != null) builder.append(", created_at=").append(created_at);
    if (body != null) builder.append(", body=").append(body);
    if (body_html != null) builder.append(", body_html=").append(body_html);
    if (!attachments.isEmpty()) builder.append(", attachments=").append(attachments);
    if (!eligible_actions.isEmpty()) builder.append(", eligible_actions=").append(eligible_actions);
    if (avatar_color_code != null) builder.append(", avatar_color_code=").append(avatar_color_code);
    if (is_edited != null) builder.append(", is_edited=").append(is_edited);
    if (source != null) builder.append(", source=").append(source);
    if (hasQuotedText != null) builder.append(", hasQuotedText=").append(hasQuotedText);
    if (!to.isEmpty()) builder.append(", to=").append(to);
    if (!cc.isEmpty()) builder.append(", cc=").append(cc);
    if (!bcc.isEmpty()) builder.append(", bcc=").append(bcc);
    if (!tagged_user_ids.isEmpty()) builder.append(", tagged_user_ids=").append(tagged_user_ids);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    // Swaps the first two characters, the leading comma and space, for the class name. With only
    // id "a" set, ", id=a" becomes "ThreadMessage{id=a}". With nothing set the buffer is empty and
    // the result is "ThreadMessage{}".
    return builder.replace(0, 2, "ThreadMessage{").append('}').toString();
  }

  /**
   * Mutable holder with public fields and chained setters, and build() makes a snapshot message
   * from it.
   */
  public static final class Builder extends Message.Builder<ThreadMessage, Builder> {
    public String id;

    public Agent creator;

    public String created_at;

    public String body;

    public String body_html;

    public List<Attachment> attachments;

    public List<Action> eligible_actions;

    public String avatar_color_code;

    public Boolean is_edited;

    public Long source;

    public Boolean hasQuotedText;

    public List<String> to;

    public List<String> cc;

    public List<String> bcc;

    public List<String> tagged_user_ids;

    public String user_id;

    /**
     * Every list starts empty and mutable because decode calls add on these lists directly, not
     * through the setters.
     */
    public Builder() {
      attachments = Internal.newMutableList();
      eligible_actions = Internal.newMutableList();
      to = Internal.newMutableList();
      cc = Internal.newMutableList();
      bcc = Internal.newMutableList();
      tagged_user_ids = Internal.newMutableList();
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder creator(Agent creator) {
      this.creator = creator;
      return this;
    }

    public Builder created_at(String created_at) {
      this.created_at = created_at;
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

    /**
     * checkElementsNotNull rejects a list containing a null element. The given list object is
     * stored as it is, so changes the caller makes to it before build() are included.
     */
    public Builder attachments(List<Attachment> attachments) {
      Internal.checkElementsNotNull(attachments);
      this.attachments = attachments;
      return this;
    }

    public Builder eligible_actions(List<Action> eligible_actions) {
      Internal.checkElementsNotNull(eligible_actions);
      this.eligible_actions = eligible_actions;
      return this;
    }

    public Builder avatar_color_code(String avatar_color_code) {
      this.avatar_color_code = avatar_color_code;
      return this;
    }

    public Builder is_edited(Boolean is_edited) {
      this.is_edited = is_edited;
      return this;
    }

    public Builder source(Long source) {
      this.source = source;
      return this;
    }

    public Builder hasQuotedText(Boolean hasQuotedText) {
      this.hasQuotedText = hasQuotedText;
      return this;
    }

    public Builder to(List<String> to) {
      Internal.checkElementsNotNull(to);
      this.to = to;
      return this;
    }

    public Builder cc(List<String> cc) {
      Internal.checkElementsNotNull(cc);
      this.cc = cc;
      return this;
    }

    public Builder bcc(List<String> bcc) {
      Internal.checkElementsNotNull(bcc);
      this.bcc = bcc;
      return this;
    }

    public Builder tagged_user_ids(List<String> tagged_user_ids) {
      Internal.checkElementsNotNull(tagged_user_ids);
      this.tagged_user_ids = tagged_user_ids;
      return this;
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    /**
     * Also attaches any unknown fields collected through addUnknownField, such as those added by
     * decode.
     */
    @Override
    public ThreadMessage build() {
      return new ThreadMessage(id, creator, created_at, body, body_html, attachments, eligible_actions, avatar_color_code, is_edited, source, hasQuotedText, to, cc, bcc, tagged_user_ids, user_id, super.buildUnknownFields());
    }
  }

  /**
   * Encodes as a length-delimited field, so a ThreadMessage inside another message is written as a
   * byte length followed by these bytes.
   */
  private static final class ProtoAdapter_ThreadMessage extends ProtoAdapter<ThreadMessage> {
    ProtoAdapter_ThreadMessage() {
      super(FieldEncoding.LENGTH_DELIMITED, ThreadMessage.class);
    }

    /**
     * Must match encode field for field, including the null checks and the unknown bytes, because
     * the total is used as the length prefix. A mismatch would make readers split the bytes in the
     * wrong places.
     */
    @Override
    public int encodedSize(ThreadMessage value) {
      return (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) : 0)
          + (value.creator != null ? Agent.ADAPTER.encodedSizeWithTag(2, value.creator) : 0)
          + (value.created_at != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.created_at) : 0)
          + (value.body != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.body) : 0)
          + (value.body_html != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.body_html) : 0)
          + Attachment.ADAPTER.asRepeated().encodedSizeWithTag(6, value.attachments)
          + Action.ADAPTER.asRepeated().encodedSizeWithTag(7, value.eligible_actions)
          + (value.avatar_color_code != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.avatar_color_code) : 0)
          + (value.is_edited != null ? ProtoAdapter.BOOL.encodedSizeWithTag(9, value.is_edited) : 0)
          + (value.source != null ? ProtoAdapter.INT64.encodedSizeWithTag(10, value.source) : 0)
          + (value.hasQuotedText != null ? ProtoAdapter.BOOL.encodedSizeWithTag(11, value.hasQuotedText) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(12, value.to)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(13, value.cc)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(14, value.bcc)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(15, value.tagged_user_ids)
          + (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(16, value.user_id) : 0)
          + value.unknownFields().size();
    }

    /**
     * Fields are written in tag order, and null scalars are skipped.
     */
    @Override
    public void encode(ProtoWriter writer, ThreadMessage value) throws IOException {
      if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      if (value.creator != null) Agent.ADAPTER.encodeWithTag(writer, 2, value.creator);
      if (value.created_at != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.created_at);
      if (value.body != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.body);
      if (value.body_html != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.body_html);
      // Repeated fields write one tagged entry per element, and an empty list writes nothing.
      Attachment.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.attachments);
      Action.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.eligible_actions);
      if (value.avatar_color_code != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.avatar_color_code);
      if (value.is_edited != null) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.is_edited);
      if (value.source != null) ProtoAdapter.INT64.encodeWithTag(writer, 10, value.source);
      if (value.hasQuotedText != null) ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.hasQuotedText);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 12, value.to);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 13, value.cc);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 14, value.bcc);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 15, value.tagged_user_ids);
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 16, value.user_id);
      // Unknown tags are written last, exactly as they were stored.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tags until the end of this message. A scalar tag seen twice keeps the last value, and
     * each repeated entry is added to its list.
     */
    @Override
    public ThreadMessage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes bounded by beginMessage are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.creator(Agent.ADAPTER.decode(reader)); break;
          case 3: builder.created_at(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.body(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.body_html(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.attachments.add(Attachment.ADAPTER.decode(reader)); break;
          // An Action number that has no enum constant throws instead of returning a value.
          case 7: try {
            builder.eligible_actions.add(Action.ADAPTER.decode(reader));
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            // The unrecognised number is kept as a varint unknown field under tag 7, so encode
            // writes it back out even though eligible_actions does not contain it.
            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
            break;
          case 8: builder.avatar_color_code(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.is_edited(ProtoAdapter.BOOL.decode(reader)); break;
          case 10: builder.source(ProtoAdapter.INT64.decode(reader)); break;
          case 11: builder.hasQuotedText(ProtoAdapter.BOOL.decode(reader)); break;
          case 12: builder.to.add(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.cc.add(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.bcc.add(ProtoAdapter.STRING.decode(reader)); break;
          case 15: builder.tagged_user_ids.add(ProtoAdapter.STRING.decode(reader)); break;
          case 16: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          // Any tag outside 1 to 16 is read with the encoding it declares and stored raw, so newer
          // senders' fields are kept.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must be paired with the beginMessage token so the reader leaves this message's bounds
      // correctly.
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Works on a Builder copy, so the value passed in is not changed.
     */
    @Override
    public ThreadMessage redact(ThreadMessage value) {
      Builder builder = value.newBuilder();
      // Redaction is delegated into nested messages, namely creator and each attachment. The other
      // fields of this message are kept as they are.
      if (builder.creator != null) builder.creator = Agent.ADAPTER.redact(builder.creator);
      Internal.redactElements(builder.attachments, Attachment.ADAPTER);
      // Unknown fields are dropped because their content cannot be inspected for redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
