/*
 * Holds one ticket record as an immutable protocol-buffer message on the Wire runtime, with
 * forty-three numbered fields: strings, boxed booleans and 64-bit integers, enums, nested messages
 * and repeated lists. Data comes in through Builder, whose public fields and fluent setters
 * build() hands to the full constructor, or through ProtoAdapter_Ticket.decode, which reads tagged
 * fields from a ProtoReader into a fresh Builder. Going out, encode writes each present field in
 * ascending tag order and then any kept unknown bytes, and encodedSize must add up to exactly that
 * byte count. newBuilder copies a message back into an editable Builder, redact builds on it, and
 * CREATOR parcels a ticket through the same adapter.
 */
package com.dorvalin.ralrolor.backend.ticket.model;

import android.os.Parcelable;

import com.dorvalin.ralrolor.backend.attachment.model.Attachment;
import com.dorvalin.ralrolor.backend.bootstrap.model.Agent;
import com.dorvalin.ralrolor.backend.bootstrap.model.Group;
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
 * Every singular field may be null, and null means the field was absent: encode skips it, equals
 * treats two nulls as equal, and toString leaves it out. The five repeated lists are handled the
 * other way round: equals, hashCode and toString call methods on them with no null check, so every
 * construction path must supply a non-null list. The Builder constructor and decode do this by
 * starting from empty mutable lists.
 */
public final class Ticket extends AndroidMessage<Ticket, Ticket.Builder> {
  /**
   * The single adapter shared by every Ticket. It has to be declared before CREATOR because static
   * initializers run in textual order: CREATOR reads ADAPTER while it is being built, and with the
   * two lines swapped it would capture null.
   */
  public static final ProtoAdapter<Ticket> ADAPTER = new ProtoAdapter_Ticket();

  /**
   * Lets Android put a Ticket into a Parcel by writing its protocol-buffer bytes through ADAPTER
   * and rebuilding it from those bytes, so parceling keeps everything the adapter encodes, unknown
   * fields included.
   */
  public static final Parcelable.Creator<Ticket> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * Pins the Java serialization version id so a serialized Ticket is not rejected on a version-id
   * mismatch.
   */
  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants give each scalar and enum field a reference value: empty strings, false
   * for the booleans, 0 for the longs and a chosen constant for each enum. The constructor and
   * Builder never fill them in, so a field absent from decoded input stays null and does not take
   * one of these values.
   */
  public static final String DEFAULT_BODY = "";

  public static final String DEFAULT_CALL_ID = "";

  public static final String DEFAULT_CCMAIL_INFO = "";

  public static final String DEFAULT_CREATED_AT = "";

  public static final String DEFAULT_CURRENT_STATE = "";

  public static final String DEFAULT_DESCRIPTION = "";

  public static final String DEFAULT_FRDUEBY = "";

  public static final String DEFAULT_FULL_DESCRIPTION = "";

  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_RESPONSE_DUE = "";

  public static final String DEFAULT_SECRET_ID = "";

  public static final String DEFAULT_SLA_STATUS = "";

  public static final String DEFAULT_SUBJECT = "";

  public static final String DEFAULT_TYPE = "";

  public static final Sentiment DEFAULT_SENTIMENT = Sentiment.UNKNOWN_SENTIMENT;

  public static final Priority DEFAULT_PRIORITY = Priority.UNKNOWN;

  public static final Boolean DEFAULT_WATCHING = false;

  public static final Boolean DEFAULT_FR_OVERDUE = false;

  public static final Boolean DEFAULT_CAN_FORWARD = false;

  public static final Boolean DEFAULT_EDIT_DUE_DATE = false;

  public static final ActionState DEFAULT_ACTION_STATE = ActionState.UNKNOWN_QUICK_ACTION;

  public static final Boolean DEFAULT_IS_REQUESTER_CUSTOMER = false;

  /**
   * The five Long defaults match the INT64 fields at tags 28, 31, 32, 41 and 42, each of which is
   * 0 when stated explicitly.
   */
  public static final Long DEFAULT_TIME_IN_MILLIS = 0L;

  public static final Long DEFAULT_ASSOCIATED_TICKETS_COUNT = 0L;

  public static final Long DEFAULT_RESPONDER_ID = 0L;

  /**
   * The right-hand side is a constant of the AssociationType enum that happens to share this
   * constant's name; the two are different symbols, and renaming one does not affect the other.
   */
  public static final AssociationType DEFAULT_ASSOCIATION_TYPE = AssociationType.DEFAULT_ASSOCIATION_TYPE;

  public static final Boolean DEFAULT_READ_ONLY = false;

  public static final Boolean DEFAULT_IS_INDEPENDENT_SERVICE_TASK = false;

  public static final Boolean DEFAULT_IS_ASSOCIATED = false;

  public static final Long DEFAULT_REQUESTERID = 0L;

  public static final Long DEFAULT_PRODUCTID = 0L;

  /**
   * Each tag number here must equal the number used for the same field in encodedSize, encode and
   * decode; data already encoded under the old number would be misread if one changed. Sentiment
   * is an enum, which is why decode catches EnumConstantNotFoundException for tag 1.
   */
  @WireField(adapter = "com.dorvalin.ralrolor.backend.ticket.model.Sentiment#ADAPTER", tag = 1)
  public final Sentiment sentiment;

  /**
   * TicketSource is a nested message rather than an enum: redact passes it through its own
   * adapter, and decode gives it no unknown-enum fallback.
   */
  @WireField(adapter = "com.dorvalin.ralrolor.backend.ticket.model.TicketSource#ADAPTER", tag = 2)
  public final TicketSource source;

  /**
   * REPEATED without packing: on the wire each Tag is a separate tag-3 record, and decode adds
   * them to the list one at a time in the order they arrive.
   */
  @WireField(adapter = "com.dorvalin.ralrolor.backend.ticket.model.Tag#ADAPTER", label = WireField.Label.REPEATED, tag = 3)
  public final List<Tag> tags;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
  public final String subject;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
  public final String id;

  /**
   * Status is a nested message, so redact rewrites it through Status.ADAPTER.
   */
  @WireField(adapter = "com.dorvalin.ralrolor.backend.ticket.model.Status#ADAPTER", tag = 6)
  public final Status status;

  /**
   * The same Agent adapter also serves creator at tag 39; both fields are independent, and setting
   * one never touches the other.
   */
  @WireField(adapter = "com.dorvalin.ralrolor.backend.bootstrap.model.Agent#ADAPTER", tag = 7)
  public final Agent agent;

  @WireField(adapter = "com.dorvalin.ralrolor.backend.ticket.model.Requester#ADAPTER", tag = 8)
  public final Requester requester;

  @WireField(adapter = "com.dorvalin.ralrolor.backend.bootstrap.model.Group#ADAPTER", tag = 9)
  public final Group group;

  /**
   * An enum field; a number this build's Priority does not know is kept by decode as an unknown
   * varint field rather than ending the read.
   */
  @WireField(adapter = "com.dorvalin.ralrolor.backend.ticket.model.Priority#ADAPTER", tag = 10)
  public final Priority priority;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 11)
  public final String current_state;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 12)
  public final String sla_status;

  @WireField(adapter = "com.dorvalin.ralrolor.backend.ticket.model.Company#ADAPTER", tag = 13)
  public final Company company;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 14)
  public final String created_at;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 15)
  public final String body;

  /**
   * A repeated nested message; redact redacts each Attachment in the list in place.
   */
  @WireField(adapter = "com.dorvalin.ralrolor.backend.attachment.model.Attachment#ADAPTER", label = WireField.Label.REPEATED, tag = 16)
  public final List<Attachment> attachments;

  /**
   * Boxed Boolean, so null (absent) is distinct from false. A non-null false is still written: tag
   * 17 needs a two-byte key because 17 << 3 = 136 exceeds one varint byte, plus one value byte,
   * for 3 bytes.
   */
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 17)
  public final Boolean watching;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 18)
  public final String response_due;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 19)
  public final Boolean fr_overdue;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 20)
  public final Boolean can_forward;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 21)
  public final Boolean edit_due_date;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 22)
  public final String description;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 23)
  public final String ccmail_info;

  /**
   * Repeated Action enum values. A number decode cannot map to Action is dropped from this list
   * and kept among the unknown fields instead, so the list can be shorter than the number of
   * tag-24 records read.
   */
  @WireField(adapter = "com.dorvalin.ralrolor.backend.ticket.model.Action#ADAPTER", label = WireField.Label.REPEATED, tag = 24)
  public final List<Action> eligibleActions;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 25)
  public final String call_id;

  @WireField(adapter = "com.dorvalin.ralrolor.backend.ticket.model.ActionState#ADAPTER", tag = 26)
  public final ActionState action_state;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 27)
  public final Boolean is_requester_customer;

  /**
   * INT64 is written as a plain varint: small non-negative values take few bytes, but any negative
   * value, such as -1, always takes the full 10 bytes plus its key.
   */
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 28)
  public final Long time_in_millis;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 29)
  public final String type;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 30)
  public final String full_description;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 31)
  public final Long associated_tickets_count;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 32)
  public final Long responder_id;

  /**
   * An enum field with the same unknown-number fallback in decode as sentiment, priority and
   * action_state.
   */
  @WireField(adapter = "com.dorvalin.ralrolor.backend.ticket.model.AssociationType#ADAPTER", tag = 33)
  public final AssociationType association_type;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 34)
  public final String secret_id;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 35)
  public final Boolean read_only;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 36)
  public final Boolean is_independent_service_task;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 37)
  public final Boolean is_associated;

  /**
   * Uses the same Action adapter as eligibleActions but its own tag 38, so the two lists are
   * encoded, decoded and compared separately.
   */
  @WireField(adapter = "com.dorvalin.ralrolor.backend.ticket.model.Action#ADAPTER", label = WireField.Label.REPEATED, tag = 38)
  public final List<Action> swipeActions;

  @WireField(adapter = "com.dorvalin.ralrolor.backend.bootstrap.model.Agent#ADAPTER", tag = 39)
  public final Agent creator;

  /**
   * Repeated strings: each address is written as its own tag-40 record, and an empty list writes
   * nothing.
   */
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 40)
  public final List<String> to_emails;

  /**
   * A plain number stored separately from the requester message at tag 8; no code here keeps the
   * two in agreement.
   */
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 41)
  public final Long requesterID;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 42)
  public final Long productID;

  /**
   * Tag 43 is the highest number in use. A new field needs an unused number plus matching changes
   * in both constructors, newBuilder, equals, hashCode, toString, all four adapter methods and
   * Builder.
   */
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 43)
  public final String frDueBy;

  /**
   * Convenience constructor for a ticket with no unknown fields; it delegates with
   * ByteString.EMPTY, so both constructors end in the same field assignments.
   */
  public Ticket(Sentiment sentiment, TicketSource source, List<Tag> tags, String subject,
      String id, Status status, Agent agent, Requester requester, Group group, Priority priority,
      String current_state, String sla_status, Company company, String created_at, String body,
      List<Attachment> attachments, Boolean watching, String response_due, Boolean fr_overdue,
      Boolean can_forward, Boolean edit_due_date, String description, String ccmail_info,
      List<Action> eligibleActions, String call_id, ActionState action_state,
      Boolean is_requester_customer, Long time_in_millis, String type, String full_description,
      Long associated_tickets_count, Long responder_id, AssociationType association_type,
      String secret_id, Boolean read_only, Boolean is_independent_service_task,
      Boolean is_associated, List<Action> swipeActions, Agent creator, List<String> to_emails,
      Long requesterID, Long productID, String frDueBy) {
    this(sentiment, source, tags, subject, id, status, agent, requester, group, priority,
        current_state, sla_status, company, created_at, body, attachments, watching, response_due,
        fr_overdue, can_forward, edit_due_date, description, ccmail_info, eligibleActions, call_id,
        action_state, is_requester_customer, time_in_millis, type, full_description,
        associated_tickets_count, responder_id, association_type, secret_id, read_only,
        is_independent_service_task, is_associated, swipeActions, creator, to_emails, requesterID,
        productID, frDueBy, ByteString.EMPTY);
  }

  /**
   * The full constructor that build() and the first constructor both reach. unknownFields holds
   * raw bytes of fields this class could not map, already in wire form, and encode writes them
   * back unchanged.
   */
  public Ticket(Sentiment sentiment, TicketSource source, List<Tag> tags, String subject,
      String id, Status status, Agent agent, Requester requester, Group group, Priority priority,
      String current_state, String sla_status, Company company, String created_at, String body,
      List<Attachment> attachments, Boolean watching, String response_due, Boolean fr_overdue,
      Boolean can_forward, Boolean edit_due_date, String description, String ccmail_info,
      List<Action> eligibleActions, String call_id, ActionState action_state,
      Boolean is_requester_customer, Long time_in_millis, String type, String full_description,
      Long associated_tickets_count, Long responder_id, AssociationType association_type,
      String secret_id, Boolean read_only, Boolean is_independent_service_task,
      Boolean is_associated, List<Action> swipeActions, Agent creator, List<String> to_emails,
      Long requesterID, Long productID, String frDueBy, ByteString unknownFields) {
    // Hands the shared adapter and the unknown bytes to the base class, which later serves
    // unknownFields() to equals, hashCode, encode and newBuilder.
    super(ADAPTER, unknownFields);
    // Singular values are stored exactly as passed, with no null check, since null is the absent
    // marker.
    this.sentiment = sentiment;
    this.source = source;
    // Repeated values go through Internal.immutableCopyOf under their field name instead of being
    // stored directly, so the message is not tied to the builder's list and the non-null list
    // invariant that equals and hashCode rely on holds.
    this.tags = Internal.immutableCopyOf("tags", tags);
    this.subject = subject;
    this.id = id;
    this.status = status;
    this.agent = agent;
    this.requester = requester;
    this.group = group;
    this.priority = priority;
    this.current_state = current_state;
    this.sla_status = sla_status;
    this.company = company;
    this.created_at = created_at;
    this.body = body;
    this.attachments = Internal.immutableCopyOf("attachments", attachments);
    this.watching = watching;
    this.response_due = response_due;
    this.fr_overdue = fr_overdue;
    this.can_forward = can_forward;
    this.edit_due_date = edit_due_date;
    this.description = description;
    this.ccmail_info = ccmail_info;
    this.eligibleActions = Internal.immutableCopyOf("eligibleActions", eligibleActions);
    this.call_id = call_id;
    this.action_state = action_state;
    this.is_requester_customer = is_requester_customer;
    this.time_in_millis = time_in_millis;
    this.type = type;
    this.full_description = full_description;
    this.associated_tickets_count = associated_tickets_count;
    this.responder_id = responder_id;
    this.association_type = association_type;
    this.secret_id = secret_id;
    this.read_only = read_only;
    this.is_independent_service_task = is_independent_service_task;
    this.is_associated = is_associated;
    this.swipeActions = Internal.immutableCopyOf("swipeActions", swipeActions);
    this.creator = creator;
    this.to_emails = Internal.immutableCopyOf("to_emails", to_emails);
    this.requesterID = requesterID;
    this.productID = productID;
    this.frDueBy = frDueBy;
  }

  /**
   * Returns a Builder preloaded with every field of this message, so a caller can change a few
   * fields and build a new Ticket while this one stays as it is.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.sentiment = sentiment;
    builder.source = source;
    // Internal.copyOf gives the builder its own list. redact depends on this, because it rewrites
    // builder.tags and builder.attachments element by element, and the message's own lists must
    // not be altered.
    builder.tags = Internal.copyOf("tags", tags);
    builder.subject = subject;
    builder.id = id;
    builder.status = status;
    builder.agent = agent;
    builder.requester = requester;
    builder.group = group;
    builder.priority = priority;
    builder.current_state = current_state;
    builder.sla_status = sla_status;
    builder.company = company;
    builder.created_at = created_at;
    builder.body = body;
    builder.attachments = Internal.copyOf("attachments", attachments);
    builder.watching = watching;
    builder.response_due = response_due;
    builder.fr_overdue = fr_overdue;
    builder.can_forward = can_forward;
    builder.edit_due_date = edit_due_date;
    builder.description = description;
    builder.ccmail_info = ccmail_info;
    builder.eligibleActions = Internal.copyOf("eligibleActions", eligibleActions);
    builder.call_id = call_id;
    builder.action_state = action_state;
    builder.is_requester_customer = is_requester_customer;
    builder.time_in_millis = time_in_millis;
    builder.type = type;
    builder.full_description = full_description;
    builder.associated_tickets_count = associated_tickets_count;
    builder.responder_id = responder_id;
    builder.association_type = association_type;
    builder.secret_id = secret_id;
    builder.read_only = read_only;
    builder.is_independent_service_task = is_independent_service_task;
    builder.is_associated = is_associated;
    builder.swipeActions = Internal.copyOf("swipeActions", swipeActions);
    builder.creator = creator;
    builder.to_emails = Internal.copyOf("to_emails", to_emails);
    builder.requesterID = requesterID;
    builder.productID = productID;
    builder.frDueBy = frDueBy;
    // Carries the unread field bytes over, so a message rebuilt from this builder still encodes
    // them; redact removes them afterwards on purpose.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two tickets are equal when their unknown bytes and all forty-three fields match.
   */
  @Override
  public boolean equals(Object other) {
    // Identity shortcut that skips every field comparison.
    if (other == this) return true;
    // instanceof is also false for null, so equals(null) returns false without a separate check.
    if (!(other instanceof Ticket)) return false;
    Ticket o = (Ticket) other;
    // Unknown bytes are compared first. Singular fields use the null-safe Internal.equals, so two
    // nulls match but null and false do not. Lists are compared with their own equals, which
    // depends on order: [a, b] differs from [b, a].
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(sentiment, o.sentiment)
        && Internal.equals(source, o.source)
        && tags.equals(o.tags)
        && Internal.equals(subject, o.subject)
        && Internal.equals(id, o.id)
        && Internal.equals(status, o.status)
        && Internal.equals(agent, o.agent)
        && Internal.equals(requester, o.requester)
        && Internal.equals(group, o.group)
        && Internal.equals(priority, o.priority)
        && Internal.equals(current_state, o.current_state)
        && Internal.equals(sla_status, o.sla_status)
        && Internal.equals(company, o.company)
        && Internal.equals(created_at, o.created_at)
        && Internal.equals(body, o.body)
        && attachments.equals(o.attachments)
        && Internal.equals(watching, o.watching)
        && Internal.equals(response_due, o.response_due)
        && Internal.equals(fr_overdue, o.fr_overdue)
        && Internal.equals(can_forward, o.can_forward)
        && Internal.equals(edit_due_date, o.edit_due_date)
        && Internal.equals(description, o.description)
        && Internal.equals(ccmail_info, o.ccmail_info)
        && eligibleActions.equals(o.eligibleActions)
        && Internal.equals(call_id, o.call_id)
        && Internal.equals(action_state, o.action_state)
        && Internal.equals(is_requester_customer, o.is_requester_customer)
        && Internal.equals(time_in_millis, o.time_in_millis)
        && Internal.equals(type, o.type)
        && Internal.equals(full_description, o.full_description)
        && Internal.equals(associated_tickets_count, o.associated_tickets_count)
        && Internal.equals(responder_id, o.responder_id)
        && Internal.equals(association_type, o.association_type)
        && Internal.equals(secret_id, o.secret_id)
        && Internal.equals(read_only, o.read_only)
        && Internal.equals(is_independent_service_task, o.is_independent_service_task)
        && Internal.equals(is_associated, o.is_associated)
        && swipeActions.equals(o.swipeActions)
        && Internal.equals(creator, o.creator)
        && to_emails.equals(o.to_emails)
        && Internal.equals(requesterID, o.requesterID)
        && Internal.equals(productID, o.productID)
        && Internal.equals(frDueBy, o.frDueBy);
  }

  /**
   * Computes the hash once and caches it; repeated calls are cheap because every field is final.
   */
  @Override
  public int hashCode() {
    // hashCode is an inherited field where 0 means not computed yet. If the real hash happens to
    // be 0, this block simply runs again on each call, with the same result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, with 0 for
      // null. For example, a running value of 2 and a field hash of 5 give 2 * 37 + 5 = 79.
      // Overflow wraps silently, which is fine for a hash.
      result = result * 37 + (sentiment != null ? sentiment.hashCode() : 0);
      result = result * 37 + (source != null ? source.hashCode() : 0);
      // Lists are hashed without a null check, which relies on the same non-null invariant as
      // equals.
      result = result * 37 + tags.hashCode();
      result = result * 37 + (subject != null ? subject.hashCode() : 0);
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (agent != null ? agent.hashCode() : 0);
      result = result * 37 + (requester != null ? requester.hashCode() : 0);
      result = result * 37 + (group != null ? group.hashCode() : 0);
      result = result * 37 + (priority != null ? priority.hashCode() : 0);
      result = result * 37 + (current_state != null ? current_state.hashCode() : 0);
      result = result * 37 + (sla_status != null ? sla_status.hashCode() : 0);
      result = result * 37 + (company != null ? company.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (body != null ? body.hashCode() : 0);
      result = result * 37 + attachments.hashCode();
      result = result * 37 + (watching != null ? watching.hashCode() : 0);
      result = result * 37 + (response_due != null ? response_due.hashCode() : 0);
      result = result * 37 + (fr_overdue != null ? fr_overdue.hashCode() : 0);
      result = result * 37 + (can_forward != null ? can_forward.hashCode() : 0);
      result = result * 37 + (edit_due_date != null ? edit_due_date.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (ccmail_info != null ? ccmail_info.hashCode() : 0);
      result = result * 37 + eligibleActions.hashCode();
      result = result * 37 + (call_id != null ? call_id.hashCode() : 0);
      result = result * 37 + (action_state != null ? action_state.hashCode() : 0);
      result = result * 37 + (is_requester_customer != null ? is_requester_customer.hashCode() : 0);
      result = result * 37 + (time_in_millis != null ? time_in_millis.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (full_description != null ? full_description.hashCode() : 0);
      result = result * 37 + (associated_tickets_count != null ? associated_tickets_count.hashCode() : 0);
      result = result * 37 + (responder_id != null ? responder_id.hashCode() : 0);
      result = result * 37 + (association_type != null ? association_type.hashCode() : 0);
      result = result * 37 + (secret_id != null ? secret_id.hashCode() : 0);
      result = result * 37 + (read_only != null ? read_only.hashCode() : 0);
      result = result * 37 + (is_independent_service_task != null ? is_independent_service_task.hashCode() : 0);
      result = result * 37 + (is_associated != null ? is_associated.hashCode() : 0);
      result = result * 37 + swipeActions.hashCode();
      result = result * 37 + (creator != null ? creator.hashCode() : 0);
      result = result * 37 + to_emails.hashCode();
      result = result * 37 + (requesterID != null ? requesterID.hashCode() : 0);
      result = result * 37 + (productID != null ? productID.hashCode() : 0);
      result = result * 37 + (frDueBy != null ? frDueBy.hashCode() : 0);
      // Caches the result so later calls return at once; it is consistent with equals because both
      // read exactly the same members.
      hashCode = result;
    }
    return result;
  }

  /**
   * Lists only fields that are present: singular ones when non-null, lists when non-empty. An
   * empty list and an absent field therefore look the same here.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every entry starts with ", "; the last line replaces the first separator, so the code does
    // not need to track which field comes first.
    if (sentiment != null) builder.append(", sentiment=").append(sentiment);
    if (source != null) builder.append(", source=").append(source);
    if (!tags.isEmpty()) builder.append(", tags=").append(tags);
    if (subject != null) builder.append(", subject=").append(subject);
    if (id != null) builder.append(", id=").append(id);
    if (status != null) builder.append(", status=").append(status);
    if (agent != null) builder.append(", agent=").append(agent);
    if (requester != null) builder.append(", requester=").append(requester);
    if (group != null) builder.append(", group=").append(group);
    if (priority != null) builder.append(", priority=").append(priority);
    if (current_state != null) builder.append(", current_state=").append(current_state);
    if (sla_status != null) builder.append(", sla_status=").append(sla_status);
    if (company != null) builder.append(", company=").append(company);
    if (created_at != null) builder.append(", created_at=").append(created_at);
    if (body != null) builder.append(", body=").append(body);
    if (!attachments.isEmpty()) builder.append(", attachments=").append(attachments);
    if (watching != null) builder.append(", watching=").append(watching);
    if (response_due != null) builder.append(", response_due=").append(response_due);
    if (fr_overdue != null) builder.append(", fr_overdue=").append(fr_overdue);
    if (can_forward != null) builder.append(", can_forward=").append(can_forward);
    if (edit_due_date != null) builder.append(", edit_due_date=").append(edit_due_date);
    if (description != null) builder.append(", description=").append(description);
    if (ccmail_info != null) builder.append(", ccmail_info=").append(ccmail_info);
    if (!eligibleActions.isEmpty()) builder.append(", eligibleActions=").append(eligibleActions);
    if (call_id != null) builder.append(", call_id=").append(call_id);
    if (action_state != null) builder.append(", action_state=").append(action_state);
    if (is_requester_customer != null) builder.append(", is_requester_customer=").append(is_requester_customer);
    if (time_in_millis != null) builder.append(", time_in_millis=").append(time_in_millis);
    if (type != null) builder.append(", type=").append(type);
    if (full_description != null) builder.append(", full_description=").append(full_description);
    if (associated_tickets_count != null) builder.append(", associated_tickets_count=").append(associated_tickets_count);
    if (responder_id != null) builder.append(", responder_id=").append(responder_id);
    if (association_type != null) builder.append(", association_type=").append(association_type);
    if (secret_id != null) builder.append(", secret_id=").append(secret_id);
    if (read_only != null) builder.append(", read_only=").append(read_only);
    if (is_independent_service_task != null) builder.append(", is_independent_service_task=").append(is_independent_service_task);
    if (is_associated != null) builder.append(", is_associated=").append(is_associated);
    if (!swipeActions.isEmpty()) builder.append(", swipeActions=").append(swipeActions);
    if (creator != null) builder.append(", creator=").append(creator);
    if (!to_emails.isEmpty()) builder.append(", to_emails=").append(to_emails);
    if (requesterID != null) builder.append(", requesterID=").append(requesterID);
    if (productID != null) builder.append(", productID=").append(productID);
    if (frDueBy != null) builder.append(", frDueBy=").append(frDueBy);
    // Replaces the first two characters with the class prefix and closes the brace. With only id
    // "7" set, ", id=7" becomes "Ticket{id=7}". With nothing set the text is empty;
    // StringBuilder.replace clamps the end index to the length, so the result is "Ticket{}".
    return builder.replace(0, 2, "Ticket{").append('}').toString();
  }

  /**
   * Reads, writes, sizes and redacts Tickets. The message is LENGTH_DELIMITED, so when a Ticket is
   * nested inside another message it is written as a key, a byte length, and then these bytes.
   */
  private static final class ProtoAdapter_Ticket extends ProtoAdapter<Ticket> {
    ProtoAdapter_Ticket() {
      super(FieldEncoding.LENGTH_DELIMITED, Ticket.class);
    }

    /**
     * Must return exactly the number of bytes encode writes, because an enclosing message writes
     * this length before the body. Missing a field here that encode writes, or the other way
     * round, corrupts everything after it.
     */
    @Override
    public int encodedSize(Ticket value) {
      // Each present field adds its key, any length prefix and its payload, and null adds 0. For
      // example, id "abc" at tag 5 costs 1 key byte ((5 << 3) | 2 = 42), 1 length byte and 3 bytes
      // of text, for 5. The repeated adapters size each element with its own key, and the unknown
      // bytes count as-is because they already contain their keys.
      return (value.sentiment != null ? Sentiment.ADAPTER.encodedSizeWithTag(1, value.sentiment) : 0)
          + (value.source != null ? TicketSource.ADAPTER.encodedSizeWithTag(2, value.source) : 0)
          + Tag.ADAPTER.asRepeated().encodedSizeWithTag(3, value.tags)
          + (value.subject != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.subject) : 0)
          + (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.id) : 0)
          + (value.status != null ? Status.ADAPTER.encodedSizeWithTag(6, value.status) : 0)
          + (value.agent != null ? Agent.ADAPTER.encodedSizeWithTag(7, value.agent) : 0)
          + (value.requester != null ? Requester.ADAPTER.encodedSizeWithTag(8, value.requester) : 0)
          + (value.group != null ? Group.ADAPTER.encodedSizeWithTag(9, value.group) : 0)
          + (value.priority != null ? Priority.ADAPTER.encodedSizeWithTag(10, value.priority) : 0)
          + (value.current_state != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.current_state) : 0)
          + (value.sla_status != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.sla_status) : 0)
          + (value.company != null ? Company.ADAPTER.encodedSizeWithTag(13, value.company) : 0)
          + (value.created_at != null ? ProtoAdapter.STRING.encodedSizeWithTag(14, value.created_at) : 0)
          + (value.body != null ? ProtoAdapter.STRING.encodedSizeWithTag(15, value.body) : 0)
          + Attachment.ADAPTER.asRepeated().encodedSizeWithTag(16, value.attachments)
          + (value.watching != null ? ProtoAdapter.BOOL.encodedSizeWithTag(17, value.watching) : 0)
          + (value.response_due != null ? ProtoAdapter.STRING.encodedSizeWithTag(18, value.response_due) : 0)
          + (value.fr_overdue != null ? ProtoAdapter.BOOL.encodedSizeWithTag(19, value.fr_overdue) : 0)
          + (value.can_forward != null ? ProtoAdapter.BOOL.encodedSizeWithTag(20, value.can_forward) : 0)
          + (value.edit_due_date != null ? ProtoAdapter.BOOL.encodedSizeWithTag(21, value.edit_due_date) : 0)
          + (value.description != null ? ProtoAdapter.STRING.encodedSizeWithTag(22, value.description) : 0)
          + (value.ccmail_info != null ? ProtoAdapter.STRING.encodedSizeWithTag(23, value.ccmail_info) : 0)
          + Action.ADAPTER.asRepeated().encodedSizeWithTag(24, value.eligibleActions)
          + (value.call_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(25, value.call_id) : 0)
          + (value.action_state != null ? ActionState.ADAPTER.encodedSizeWithTag(26, value.action_state) : 0)
          + (value.is_requester_customer != null ? ProtoAdapter.BOOL.encodedSizeWithTag(27, value.is_requester_customer) : 0)
          + (value.time_in_millis != null ? ProtoAdapter.INT64.encodedSizeWithTag(28, value.time_in_millis) : 0)
          + (value.type != null ? ProtoAdapter.STRING.encodedSizeWithTag(29, value.type) : 0)
          + (value.full_description != null ? ProtoAdapter.STRING.encodedSizeWithTag(30, value.full_description) : 0)
          + (value.associated_tickets_count != null ? ProtoAdapter.INT64.encodedSizeWithTag(31, value.associated_tickets_count) : 0)
          + (value.responder_id != null ? ProtoAdapter.INT64.encodedSizeWithTag(32, value.responder_id) : 0)
          + (value.association_type != null ? AssociationType.ADAPTER.encodedSizeWithTag(33, value.association_type) : 0)
          + (value.secret_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(34, value.secret_id) : 0)
          + (value.read_only != null ? ProtoAdapter.BOOL.encodedSizeWithTag(35, value.read_only) : 0)
          + (value.is_independent_service_task != null ? ProtoAdapter.BOOL.encodedSizeWithTag(36, value.is_independent_service_task) : 0)
          + (value.is_associated != null ? ProtoAdapter.BOOL.encodedSizeWithTag(37, value.is_associated) : 0)
          + Action.ADAPTER.asRepeated().encodedSizeWithTag(38, value.swipeActions)
          + (value.creator != null ? Agent.ADAPTER.encodedSizeWithTag(39, value.creator) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(40, value.to_emails)
          + (value.requesterID != null ? ProtoAdapter.INT64.encodedSizeWithTag(41, value.requesterID) : 0)
          + (value.productID != null ? ProtoAdapter.INT64.encodedSizeWithTag(42, value.productID) : 0)
          + (value.frDueBy != null ? ProtoAdapter.STRING.encodedSizeWithTag(43, value.frDueBy) : 0)
          + value.unknownFields().size();
    }

    /**
     * Writes fields in ascending tag order, skipping nulls. The byte count has to match
     * encodedSize exactly.
     */
    @Override
    public void encode(ProtoWriter writer, Ticket value) throws IOException {
      if (value.sentiment != null) Sentiment.ADAPTER.encodeWithTag(writer, 1, value.sentiment);
      if (value.source != null) TicketSource.ADAPTER.encodeWithTag(writer, 2, value.source);
      // Repeated adapters run without a null guard because the lists are never null; each element
      // gets its own tag-3 key, and an empty list writes nothing.
      Tag.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.tags);
      if (value.subject != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.subject);
      if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.id);
      if (value.status != null) Status.ADAPTER.encodeWithTag(writer, 6, value.status);
      if (value.agent != null) Agent.ADAPTER.encodeWithTag(writer, 7, value.agent);
      if (value.requester != null) Requester.ADAPTER.encodeWithTag(writer, 8, value.requester);
      if (value.group != null) Group.ADAPTER.encodeWithTag(writer, 9, value.group);
      if (value.priority != null) Priority.ADAPTER.encodeWithTag(writer, 10, value.priority);
      if (value.current_state != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.current_state);
      if (value.sla_status != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.sla_status);
      if (value.company != null) Company.ADAPTER.encodeWithTag(writer, 13, value.company);
      if (value.created_at != null) ProtoAdapter.STRING.encodeWithTag(writer, 14, value.created_at);
      if (value.body != null) ProtoAdapter.STRING.encodeWithTag(writer, 15, value.body);
      Attachment.ADAPTER.asRepeated().encodeWithTag(writer, 16, value.attachments);
      if (value.watching != null) ProtoAdapter.BOOL.encodeWithTag(writer, 17, value.watching);
      if (value.response_due != null) ProtoAdapter.STRING.encodeWithTag(writer, 18, value.response_due);
      if (value.fr_overdue != null) ProtoAdapter.BOOL.encodeWithTag(writer, 19, value.fr_overdue);
      if (value.can_forward != null) ProtoAdapter.BOOL.encodeWithTag(writer, 20, value.can_forward);
      if (value.edit_due_date != null) ProtoAdapter.BOOL.encodeWithTag(writer, 21, value.edit_due_date);
      if (value.description != null) ProtoAdapter.STRING.encodeWithTag(writer, 22, value.description);
      if (value.ccmail_info != null) ProtoAdapter.STRING.encodeWithTag(writer, 23, value.ccmail_info);
      Action.ADAPTER.asRepeated().encodeWithTag(writer, 24, value.eligibleActions);
      if (value.call_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 25, value.call_id);
      if (value.action_state != null) ActionState.ADAPTER.encodeWithTag(writer, 26, value.action_state);
      if (value.is_requester_customer != null) ProtoAdapter.BOOL.encodeWithTag(writer, 27, value.is_requester_customer);
      if (value.time_in_millis != null) ProtoAdapter.INT64.encodeWithTag(writer, 28, value.time_in_millis);
      if (value.type != null) ProtoAdapter.STRING.encodeWithTag(writer, 29, value.type);
      if (value.full_description != null) ProtoAdapter.STRING.encodeWithTag(writer, 30, value.full_description);
      if (value.associated_tickets_count != null) ProtoAdapter.INT64.encodeWithTag(writer, 31, value.associated_tickets_count);
      if (value.responder_id != null) ProtoAdapter.INT64.encodeWithTag(writer, 32, value.responder_id);
      if (value.association_type != null) AssociationType.ADAPTER.encodeWithTag(writer, 33, value.association_type);
      if (value.secret_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 34, value.secret_id);
      if (value.read_only != null) ProtoAdapter.BOOL.encodeWithTag(writer, 35, value.read_only);
      if (value.is_independent_service_task != null) ProtoAdapter.BOOL.encodeWithTag(writer, 36, value.is_independent_service_task);
      if (value.is_associated != null) ProtoAdapter.BOOL.encodeWithTag(writer, 37, value.is_associated);
      Action.ADAPTER.asRepeated().encodeWithTag(writer, 38, value.swipeActions);
      if (value.creator != null) Agent.ADAPTER.encodeWithTag(writer, 39, value.creator);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 40, value.to_emails);
      if (value.requesterID != null) ProtoAdapter.INT64.encodeWithTag(writer, 41, value.requesterID);
      if (value.productID != null) ProtoAdapter.INT64.encodeWithTag(writer, 42, value.productID);
      if (value.frDueBy != null) ProtoAdapter.STRING.encodeWithTag(writer, 43, value.frDueBy);
      // Unknown bytes go last and untouched. A reader that knows those tags will pick them up
      // wherever they appear, since decode dispatches on each tag as it arrives.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tag by tag into a fresh Builder and builds once the message ends. Order on the wire
     * does not matter. For singular fields a later value replaces an earlier one, while repeated
     * fields collect every value.
     */
    @Override
    public Ticket decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that has to be passed to endMessage below; the pair marks the
      // bounds of this message inside the reader.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // An enum decode throws when the number has no matching Sentiment constant.
              builder.sentiment(Sentiment.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Rather than failing the whole read, the unknown enum number is stored as a VARINT
              // unknown field under the same tag, so re-encoding writes it back and a reader that
              // knows the number can still see it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            // Nested messages need no fallback; their adapters decode their own bytes, including
            // their own unknown fields.
            builder.source(TicketSource.ADAPTER.decode(reader));
            break;
          }
          case 3: {
            // Appends to the builder's mutable list directly, skipping the tags() setter; the
            // Builder constructor guarantees this list exists.
            builder.tags.add(Tag.ADAPTER.decode(reader));
            break;
          }
          case 4: {
            // A later tag-4 record overwrites an earlier one, so the last subject in the input
            // wins.
            builder.subject(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 5: {
            builder.id(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 6: {
            builder.status(Status.ADAPTER.decode(reader));
            break;
          }
          case 7: {
            builder.agent(Agent.ADAPTER.decode(reader));
            break;
          }
          case 8: {
            builder.requester(Requester.ADAPTER.decode(reader));
            break;
          }
          case 9: {
            builder.group(Group.ADAPTER.decode(reader));
            break;
          }
          case 10: {
            try {
              builder.priority(Priority.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 11: {
            builder.current_state(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 12: {
            builder.sla_status(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 13: {
            builder.company(Company.ADAPTER.decode(reader));
            break;
          }
          case 14: {
            builder.created_at(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 15: {
            builder.body(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 16: {
            builder.attachments.add(Attachment.ADAPTER.decode(reader));
            break;
          }
          case 17: {
            builder.watching(ProtoAdapter.BOOL.decode(reader));
            break;
          }
          case 18: {
            builder.response_due(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 19: {
            builder.fr_overdue(ProtoAdapter.BOOL.decode(reader));
            break;
          }
          case 20: {
            builder.can_forward(ProtoAdapter.BOOL.decode(reader));
            break;
          }
          case 21: {
            builder.edit_due_date(ProtoAdapter.BOOL.decode(reader));
            break;
          }
          case 22: {
            builder.description(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 23: {
            builder.ccmail_info(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 24: {
            try {
              // A repeated enum: a known number is appended to the list.
              builder.eligibleActions.add(Action.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unknown Action number leaves the list and is kept as an unknown field. On
              // re-encode it comes after all known fields, so its position relative to the known
              // actions is not kept.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 25: {
            builder.call_id(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 26: {
            try {
              builder.action_state(ActionState.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 27: {
            builder.is_requester_customer(ProtoAdapter.BOOL.decode(reader));
            break;
          }
          case 28: {
            builder.time_in_millis(ProtoAdapter.INT64.decode(reader));
            break;
          }
          case 29: {
            builder.type(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 30: {
            builder.full_description(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 31: {
            builder.associated_tickets_count(ProtoAdapter.INT64.decode(reader));
            break;
          }
          case 32: {
            builder.responder_id(ProtoAdapter.INT64.decode(reader));
            break;
          }
          case 33: {
            try {
              builder.association_type(AssociationType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 34: {
            builder.secret_id(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 35: {
            builder.read_only(ProtoAdapter.BOOL.decode(reader));
            break;
          }
          case 36: {
            builder.is_independent_service_task(ProtoAdapter.BOOL.decode(reader));
            break;
          }
          case 37: {
            builder.is_associated(ProtoAdapter.BOOL.decode(reader));
            break;
          }
          case 38: {
            try {
              builder.swipeActions.add(Action.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 39: {
            builder.creator(Agent.ADAPTER.decode(reader));
            break;
          }
          case 40: {
            builder.to_emails.add(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 41: {
            builder.requesterID(ProtoAdapter.INT64.decode(reader));
            break;
          }
          case 42: {
            builder.productID(ProtoAdapter.INT64.decode(reader));
            break;
          }
          case 43: {
            builder.frDueBy(ProtoAdapter.STRING.decode(reader));
            break;
          }
          default: {
            // For a tag this class does not know, the wire type is peeked first so the matching
            // raw adapter consumes exactly that field's bytes and the next tag can be read.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // The raw value is kept, so encode writes it back and information from newer senders
            // passes through.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the range opened by beginMessage, using the same token.
      reader.endMessage(token);
      // build() turns the collected lists into immutable copies and attaches the unknown fields
      // gathered above.
      return builder.build();
    }

    /**
     * Returns a copy in which each nested message is replaced by its adapter's redacted form and
     * all unknown fields are dropped. Strings, numbers, booleans, enums and the string list are
     * kept as they are, since no field here is marked for redaction.
     */
    @Override
    public Ticket redact(Ticket value) {
      // Starts from a full copy, so the original Ticket is never changed.
      Builder builder = value.newBuilder();
      // Nested singular messages are redacted only when present; a null field stays null.
      if (builder.source != null) builder.source = TicketSource.ADAPTER.redact(builder.source);
      // Redacts each Tag in place inside the builder's list; this needs the mutable copy
      // newBuilder made.
      Internal.redactElements(builder.tags, Tag.ADAPTER);
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      if (builder.agent != null) builder.agent = Agent.ADAPTER.redact(builder.agent);
      if (builder.requester != null) builder.requester = Requester.ADAPTER.redact(builder.requester);
      if (builder.group != null) builder.group = Group.ADAPTER.redact(builder.group);
      if (builder.company != null) builder.company = Company.ADAPTER.redact(builder.company);
      Internal.redactElements(builder.attachments, Attachment.ADAPTER);
      if (builder.creator != null) builder.creator = Agent.ADAPTER.redact(builder.creator);
      // Unknown fields are dropped because their contents cannot be checked for redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Collects field values before building a Ticket. Its fields are public, so a caller can assign
   * them directly or through the fluent setters, and build() can be called again to make another
   * ticket from the same values.
   */
  public static final class Builder extends Message.Builder<Ticket, Builder> {
    /**
     * Singular builder fields start as null, which build() passes through unchanged, so any field
     * never set is absent in the result.
     */
    public Sentiment sentiment;

    public TicketSource source;

    public List<Tag> tags;

    public String subject;

    public String id;

    public Status status;

    public Agent agent;

    public Requester requester;

    public Group group;

    public Priority priority;

    public String current_state;

    public String sla_status;

    public Company company;

    public String created_at;

    public String body;

    public List<Attachment> attachments;

    public Boolean watching;

    public String response_due;

    public Boolean fr_overdue;

    public Boolean can_forward;

    public Boolean edit_due_date;

    public String description;

    public String ccmail_info;

    public List<Action> eligibleActions;

    public String call_id;

    public ActionState action_state;

    public Boolean is_requester_customer;

    public Long time_in_millis;

    public String type;

    public String full_description;

    public Long associated_tickets_count;

    public Long responder_id;

    public AssociationType association_type;

    public String secret_id;

    public Boolean read_only;

    public Boolean is_independent_service_task;

    public Boolean is_associated;

    public List<Action> swipeActions;

    public Agent creator;

    public List<String> to_emails;

    public Long requesterID;

    public Long productID;

    public String frDueBy;

    /**
     * Starts every repeated field as an empty mutable list, so decode can add to them directly and
     * build() never gets a null list unless a caller sets one.
     */
    public Builder() {
      tags = Internal.newMutableList();
      attachments = Internal.newMutableList();
      eligibleActions = Internal.newMutableList();
      swipeActions = Internal.newMutableList();
      to_emails = Internal.newMutableList();
    }

    /**
     * Each singular setter overwrites the field and returns this so calls can be chained; passing
     * null marks the field absent again.
     */
    public Builder sentiment(Sentiment sentiment) {
      this.sentiment = sentiment;
      return this;
    }

    public Builder source(TicketSource source) {
      this.source = source;
      return this;
    }

    /**
     * Internal.checkElementsNotNull screens the list for null entries before it is stored. The
     * list is kept as the same object, not copied, so a caller's later changes to it before
     * build() still show up.
     */
    public Builder tags(List<Tag> tags) {
      Internal.checkElementsNotNull(tags);
      this.tags = tags;
      return this;
    }

    public Builder subject(String subject) {
      this.subject = subject;
      return this;
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder agent(Agent agent) {
      this.agent = agent;
      return this;
    }

    public Builder requester(Requester requester) {
      this.requester = requester;
      return this;
    }

    public Builder group(Group group) {
      this.group = group;
      return this;
    }

    public Builder priority(Priority priority) {
      this.priority = priority;
      return this;
    }

    public Builder current_state(String current_state) {
      this.current_state = current_state;
      return this;
    }

    public Builder sla_status(String sla_status) {
      this.sla_status = sla_status;
      return this;
    }

    public Builder company(Company company) {
      this.company = company;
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

    /**
     * Same rule as tags(): the list is screened for null elements and stored as the same object
     * until build() copies it.
     */
    public Builder attachments(List<Attachment> attachments) {
      Internal.checkElementsNotNull(attachments);
      this.attachments = attachments;
      return this;
    }

    public Builder watching(Boolean watching) {
      this.watching = watching;
      return this;
    }

    public Builder response_due(String response_due) {
      this.response_due = response_due;
      return this;
    }

    public Builder fr_overdue(Boolean fr_overdue) {
      this.fr_overdue = fr_overdue;
      return this;
    }

    public Builder can_forward(Boolean can_forward) {
      this.can_forward = can_forward;
      return this;
    }

    public Builder edit_due_date(Boolean edit_due_date) {
      this.edit_due_date = edit_due_date;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    public Builder ccmail_info(String ccmail_info) {
      this.ccmail_info = ccmail_info;
      return this;
    }

    /**
     * Screens the caller's list for null elements and keeps it as given. Unlike decode, this path
     * does not check whether each Action is a known constant.
     */
    public Builder eligibleActions(List<Action> eligibleActions) {
      Internal.checkElementsNotNull(eligibleActions);
      this.eligibleActions = eligibleActions;
      return this;
    }

    public Builder call_id(String call_id) {
      this.call_id = call_id;
      return this;
    }

    public Builder action_state(ActionState action_state) {
      this.action_state = action_state;
      return this;
    }

    public Builder is_requester_customer(Boolean is_requester_customer) {
      this.is_requester_customer = is_requester_customer;
      return this;
    }

    /**
     * Any long is accepted, negative ones included; there is no range check before encoding.
     */
    public Builder time_in_millis(Long time_in_millis) {
      this.time_in_millis = time_in_millis;
      return this;
    }

    public Builder type(String type) {
      this.type = type;
      return this;
    }

    public Builder full_description(String full_description) {
      this.full_description = full_description;
      return this;
    }

    public Builder associated_tickets_count(Long associated_tickets_count) {
      this.associated_tickets_count = associated_tickets_count;
      return this;
    }

    public Builder responder_id(Long responder_id) {
      this.responder_id = responder_id;
      return this;
    }

    public Builder association_type(AssociationType association_type) {
      this.association_type = association_type;
      return this;
    }

    public Builder secret_id(String secret_id) {
      this.secret_id = secret_id;
      return this;
    }

    public Builder read_only(Boolean read_only) {
      this.read_only = read_only;
      return this;
    }

    public Builder is_independent_service_task(Boolean is_independent_service_task) {
      this.is_independent_service_task = is_independent_service_task;
      return this;
    }

    public Builder is_associated(Boolean is_associated) {
      this.is_associated = is_associated;
      return this;
    }

    /**
     * Same behaviour as eligibleActions(); the two lists are separate and setting one leaves the
     * other alone.
     */
    public Builder swipeActions(List<Action> swipeActions) {
      Internal.checkElementsNotNull(swipeActions);
      this.swipeActions = swipeActions;
      return this;
    }

    public Builder creator(Agent creator) {
      this.creator = creator;
      return this;
    }

    /**
     * Screens the address list for null elements and stores it as given; the strings themselves
     * are not checked for format.
     */
    public Builder to_emails(List<String> to_emails) {
      Internal.checkElementsNotNull(to_emails);
      this.to_emails = to_emails;
      return this;
    }

    public Builder requesterID(Long requesterID) {
      this.requesterID = requesterID;
      return this;
    }

    public Builder productID(Long productID) {
      this.productID = productID;
      return this;
    }

    /**
     * The last setter, for tag 43, follows the same overwrite-and-return-this pattern as the
     * others.
     */
    public Builder frDueBy(String frDueBy) {
      this.frDueBy = frDueBy;
      return this;
    }

    /**
     * Builds a new immutable Ticket from the current values; the builder stays usable afterwards.
     */
    @Override
    public Ticket build() {
      // Arguments are passed in constructor order, which follows tag order; swapping two of the
      // same type, such as two Strings, would compile but store values in the wrong fields.
      // buildUnknownFields gathers the unknown fields added so far into the single byte string the
      // constructor expects.
      return new Ticket(sentiment, source, tags, subject, id, status, agent, requester, group, priority, current_state, sla_status, company, created_at, body, attachments, watching, response_due, fr_overdue, can_forward, edit_due_date, description, ccmail_info, eligibleActions, call_id, action_state, is_requester_customer, time_in_millis, type, full_description, associated_tickets_count, responder_id, association_type, secret_id, read_only, is_independent_service_task, is_associated, swipeActions, creator, to_emails, requesterID, productID, frDueBy, super.buildUnknownFields());
    }
  }
}
