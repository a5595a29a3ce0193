/*
 * Holds one service task as an immutable protocol buffer message and converts it to and from the
 * wire format. Instances come from the Builder, whose build() hands its fields to the full
 * constructor, or from ProtoAdapter_ServiceTask.decode, which reads tags one by one into a
 * Builder; newBuilder goes the other way for edits. The adapter also computes the encoded size,
 * writes fields in tag order 1 to 22 followed by any unknown bytes, and makes redacted copies.
 * Unknown tags, and enum values that match no constant, are kept as unknown fields so re-encoding
 * does not drop them, and equals and hashCode include them.
 */
package com.dorvalin.ralrolor.backend.serviceTask.model;

import android.os.Parcelable;

import com.dorvalin.ralrolor.backend.attachment.model.Attachment;
import com.dorvalin.ralrolor.backend.bootstrap.model.Agent;
import com.dorvalin.ralrolor.backend.ticket.model.Action;
import com.dorvalin.ralrolor.backend.ticket.model.AssociationType;
import com.dorvalin.ralrolor.backend.ticket.model.Requester;
import com.dorvalin.ralrolor.backend.ticket.model.Status;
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
 * Scalar and message fields may be null, meaning absent, while the four list fields are read
 * without null checks everywhere, since the constructor always fills them from
 * Internal.immutableCopyOf.
 */
public final class ServiceTask extends AndroidMessage<ServiceTask, ServiceTask.Builder> {
    /**
     * Empty-string defaults for the string fields; neither the constructor nor decode substitutes
     * them, so a field missing from the input stays null rather than taking this value.
     */
    public static final String DEFAULT_CONTACTNAME = "";

    public static final String DEFAULT_CREATEDAT = "";

    public static final String DEFAULT_DESCRIPTION = "";

    public static final String DEFAULT_DESCRIPTIONHTML = "";

    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_PHONENUMBER = "";

    public static final String DEFAULT_SECRET_ID = "";

    public static final String DEFAULT_SUBJECT = "";

    /**
     * The one adapter for this type, passed to the base class by the constructor and used by
     * CREATOR, so parcelling and encoding share the same format.
     */
    public static final ProtoAdapter<ServiceTask> ADAPTER = new ProtoAdapter_ServiceTask();

    /**
     * Parcelable support is built on ADAPTER, so a parcelled ServiceTask travels as its protocol
     * buffer encoding and is decoded by the same decode method.
     */
    public static final Parcelable.Creator<ServiceTask> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * All three Boolean defaults resolve to false: DEFAULT_ISAGENTASSIGNED copies
     * DEFAULT_ISREQUESTERCUSTOMER and DEFAULT_ISINDEPENDENTSERVICETASK copies
     * DEFAULT_ISAGENTASSIGNED, so changing the first value changes all three.
     */
    public static final Boolean DEFAULT_ISREQUESTERCUSTOMER = false;

    /**
     * As with the other defaults, this value is not applied when tag 16 is absent; associationType
     * is then null.
     */
    public static final AssociationType DEFAULT_ASSOCIATIONTYPE = AssociationType.DEFAULT_ASSOCIATION_TYPE;

    public static final Boolean DEFAULT_ISAGENTASSIGNED = DEFAULT_ISREQUESTERCUSTOMER;

    public static final Boolean DEFAULT_ISINDEPENDENTSERVICETASK = DEFAULT_ISAGENTASSIGNED;

    /**
     * Each tag number here must agree with the matching case in decode and the tag passed in
     * encode and encodedSize, and with every peer that reads this message; renumbering one place
     * alone makes values land in the wrong field.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String subject;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String id;

    @WireField(
            tag = 3,
            adapter = "com.dorvalin.ralrolor.backend.ticket.model.Status#ADAPTER"
    )
    public final Status status;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String contactName;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String phoneNumber;

    @WireField(
            tag = 6,
            adapter = "com.dorvalin.ralrolor.backend.serviceTask.model.ServiceLocation#ADAPTER"
    )
    public final ServiceLocation serviceLocation;

    /**
     * Start and end times use the same ServiceTimestamp adapter and are told apart only by tags 7
     * and 8.
     */
    @WireField(
            tag = 7,
            adapter = "com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTimestamp#ADAPTER"
    )
    public final ServiceTimestamp serviceTaskStartTime;

    @WireField(
            tag = 8,
            adapter = "com.dorvalin.ralrolor.backend.serviceTask.model.ServiceTimestamp#ADAPTER"
    )
    public final ServiceTimestamp serviceTaskEndTime;

    @WireField(
            tag = 9,
            adapter = "com.dorvalin.ralrolor.backend.ticket.model.Requester#ADAPTER"
    )
    public final Requester requester;

    /**
     * Repeated field: each element is written as its own tag 10 entry, and decode appends one
     * element per occurrence, so the order of elements is kept.
     */
    @WireField(
            tag = 10,
            adapter = "com.dorvalin.ralrolor.backend.attachment.model.Attachment#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<Attachment> attachments;

    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String description;

    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String descriptionHtml;

    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String createdAt;

    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String secret_id;

    /**
     * Boxed so that absence (null) differs from false; encode skips only null, so an explicit
     * false is still written under tag 15.
     */
    @WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isRequesterCustomer;

    /**
     * A wire value with no matching AssociationType constant is not dropped; decode keeps it as an
     * unknown field under this tag.
     */
    @WireField(
            tag = 16,
            adapter = "com.dorvalin.ralrolor.backend.ticket.model.AssociationType#ADAPTER"
    )
    public final AssociationType associationType;

    /**
     * eligibleActions, actions and fabActions share the Action adapter and differ only by tag (17,
     * 21, 22), so the tag alone decides which list a decoded action joins.
     */
    @WireField(
            tag = 17,
            adapter = "com.dorvalin.ralrolor.backend.ticket.model.Action#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<Action> eligibleActions;

    @WireField(
            tag = 18,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isAgentAssigned;

    @WireField(
            tag = 19,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isIndependentServiceTask;

    @WireField(
            tag = 20,
            adapter = "com.dorvalin.ralrolor.backend.bootstrap.model.Agent#ADAPTER"
    )
    public final Agent agent;

    @WireField(
            tag = 21,
            adapter = "com.dorvalin.ralrolor.backend.ticket.model.Action#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<Action> actions;

    @WireField(
            tag = 22,
            adapter = "com.dorvalin.ralrolor.backend.ticket.model.Action#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<Action> fabActions;

    /**
     * Shortcut for callers with no unknown fields; it delegates with ByteString.EMPTY.
     */
    public ServiceTask(String subject, String id, Status status, String contactName,
            String phoneNumber, ServiceLocation serviceLocation,
            ServiceTimestamp serviceTaskStartTime, ServiceTimestamp serviceTaskEndTime,
            Requester requester, List<Attachment> attachments, String description,
            String descriptionHtml, String createdAt, String secret_id, Boolean isRequesterCustomer,
            AssociationType associationType, List<Action> eligibleActions, Boolean isAgentAssigned,
            Boolean isIndependentServiceTask, Agent agent, List<Action> actions,
            List<Action> fabActions) {
        this(subject, id, status, contactName, phoneNumber, serviceLocation, serviceTaskStartTime, serviceTaskEndTime, requester, attachments, description, descriptionHtml, createdAt, secret_id, isRequesterCustomer, associationType, eligibleActions, isAgentAssigned, isIndependentServiceTask, agent, actions, fabActions, ByteString.EMPTY);
    }

    /**
     * Full constructor used by Builder.build; the unknownFields bytes go to the base class, which
     * is how encode writes them back and equals and hashCode see them.
     */
    public ServiceTask(String subject, String id, Status status, String contactName,
            String phoneNumber, ServiceLocation serviceLocation,
            ServiceTimestamp serviceTaskStartTime, ServiceTimestamp serviceTaskEndTime,
            Requester requester, List<Attachment> attachments, String description,
            String descriptionHtml, String createdAt, String secret_id, Boolean isRequesterCustomer,
            AssociationType associationType, List<Action> eligibleActions, Boolean isAgentAssigned,
            Boolean isIndependentServiceTask, Agent agent, List<Action> actions,
            List<Action> fabActions, ByteString unknownFields) {
        // super must come first in Java; it stores ADAPTER and the unknown bytes before any field
        // is assigned.
        super(ADAPTER, unknownFields);
        this.subject = subject;
        this.id = id;
        this.status = status;
        this.contactName = contactName;
        this.phoneNumber = phoneNumber;
        this.serviceLocation = serviceLocation;
        this.serviceTaskStartTime = serviceTaskStartTime;
        this.serviceTaskEndTime = serviceTaskEndTime;
        this.requester = requester;
        // Each list is turned into an immutable copy, so changes to the caller's or builder's list
        // after construction don't reach this message.
        this.attachments = Internal.immutableCopyOf("attachments", attachments);
        this.description = description;
        this.descriptionHtml = descriptionHtml;
        this.createdAt = createdAt;
        this.secret_id = secret_id;
        this.isRequesterCustomer = isRequesterCustomer;
        this.associationType = associationType;
        this.eligibleActions = Internal.immutableCopyOf("eligibleActions", eligibleActions);
        this.isAgentAssigned = isAgentAssigned;
        this.isIndependentServiceTask = isIndependentServiceTask;
        this.agent = agent;
        this.actions = Internal.immutableCopyOf("actions", actions);
        this.fabActions = Internal.immutableCopyOf("fabActions", fabActions);
    }

    /**
     * Returns a Builder preloaded with this message's values; the lists are handed over as mutable
     * copies, so adding to or removing from the builder's lists leaves this instance unchanged.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.subject = subject;
        builder.id = id;
        builder.status = status;
        builder.contactName = contactName;
        builder.phoneNumber = phoneNumber;
        builder.serviceLocation = serviceLocation;
        builder.serviceTaskStartTime = serviceTaskStartTime;
        builder.serviceTaskEndTime = serviceTaskEndTime;
        builder.requester = requester;
        builder.attachments = Internal.copyOf("attachments", attachments);
        builder.description = description;
        builder.descriptionHtml = descriptionHtml;
        builder.createdAt = createdAt;
        builder.secret_id = secret_id;
        builder.isRequesterCustomer = isRequesterCustomer;
        builder.associationType = associationType;
        builder.eligibleActions = Internal.copyOf("eligibleActions", eligibleActions);
        builder.isAgentAssigned = isAgentAssigned;
        builder.isIndependentServiceTask = isIndependentServiceTask;
        builder.agent = agent;
        builder.actions = Internal.copyOf("actions", actions);
        builder.fabActions = Internal.copyOf("fabActions", fabActions);
        // Carries unknown fields over so a decode, edit and re-encode round trip keeps tags this
        // class does not know.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Same instance short-cuts to true; anything that is not a ServiceTask, including null,
        // gives false.
        if (other == this) return true;
        if (!(other instanceof ServiceTask)) return false;
        ServiceTask o = (ServiceTask) other;
        // Unknown fields are compared first, so two tasks with identical known fields but
        // different unknown bytes are not equal. Lists use equals directly because the constructor
        // always sets them, while the other fields go through the null-safe Internal.equals.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(subject, o.subject)
                && Internal.equals(id, o.id)
                && Internal.equals(status, o.status)
                && Internal.equals(contactName, o.contactName)
                && Internal.equals(phoneNumber, o.phoneNumber)
                && Internal.equals(serviceLocation, o.serviceLocation)
                && Internal.equals(serviceTaskStartTime, o.serviceTaskStartTime)
                && Internal.equals(serviceTaskEndTime, o.serviceTaskEndTime)
                && Internal.equals(requester, o.requester)
                && attachments.equals(o.attachments)
                && Internal.equals(description, o.description)
                && Internal.equals(descriptionHtml, o.descriptionHtml)
                && Internal.equals(createdAt, o.createdAt)
                && Internal.equals(secret_id, o.secret_id)
                && Internal.equals(isRequesterCustomer, o.isRequesterCustomer)
                && Internal.equals(associationType, o.associationType)
                && eligibleActions.equals(o.eligibleActions)
                && Internal.equals(isAgentAssigned, o.isAgentAssigned)
                && Internal.equals(isIndependentServiceTask, o.isIndependentServiceTask)
                && Internal.equals(agent, o.agent)
                && actions.equals(o.actions)
                && fabActions.equals(o.fabActions);
    }

    @Override
    public int hashCode() {
        // hashCode here is a cached field from the base message where 0 means not yet computed; a
        // message whose hash really is 0 is simply recomputed on each call and gives the same
        // answer.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, null counting as 0; with
            // unknownFields hash h and only subject "a" (hash 97) set, the first two steps give
            // h*37+97, and each later absent field multiplies that by 37 again.
            result = result * 37 + (subject != null ? subject.hashCode() : 0);
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (status != null ? status.hashCode() : 0);
            result = result * 37 + (contactName != null ? contactName.hashCode() : 0);
            result = result * 37 + (phoneNumber != null ? phoneNumber.hashCode() : 0);
            result = result * 37 + (serviceLocation != null ? serviceLocation.hashCode() : 0);
            result = result * 37 + (serviceTaskStartTime != null ? serviceTaskStartTime.hashCode() : 0);
            result = result * 37 + (serviceTaskEndTime != null ? serviceTaskEndTime.hashCode() : 0);
            result = result * 37 + (requester != null ? requester.hashCode() : 0);
            // No null check for lists; an empty list still adds its own hash, so field order in
            // this chain affects the result.
            result = result * 37 + attachments.hashCode();
            result = result * 37 + (description != null ? description.hashCode() : 0);
            result = result * 37 + (descriptionHtml != null ? descriptionHtml.hashCode() : 0);
            result = result * 37 + (createdAt != null ? createdAt.hashCode() : 0);
            result = result * 37 + (secret_id != null ? secret_id.hashCode() : 0);
            result = result * 37 + (isRequesterCustomer != null ? isRequesterCustomer.hashCode() : 0);
            result = result * 37 + (associationType != null ? associationType.hashCode() : 0);
            result = result * 37 + eligibleActions.hashCode();
            result = result * 37 + (isAgentAssigned != null ? isAgentAssigned.hashCode() : 0);
            result = result * 37 + (isIndependentServiceTask != null ? isIndependentServiceTask.hashCode() : 0);
            result = result * 37 + (agent != null ? agent.hashCode() : 0);
            result = result * 37 + actions.hashCode();
            result = result * 37 + fabActions.hashCode();
            // Safe to cache because every field is final and the lists are immutable, so the value
            // never goes stale.
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field is appended with a leading ", "; null fields and empty lists are left
        // out entirely.
        StringBuilder builder = new StringBuilder();
        if (subject != null) builder.append(", subject=").append(subject);
        if (id != null) builder.append(", id=").append(id);
        if (status != null) builder.append(", status=").append(status);
        if (contactName != null) builder.append(", contactName=").append(contactName);
        if (phoneNumber != null) builder.append(", phoneNumber=").append(phoneNumber);
        if (serviceLocation != null) builder.append(", serviceLocation=").append(serviceLocation);
        if (serviceTaskStartTime != null) builder.append(", serviceTaskStartTime=").append(serviceTaskStartTime);
        if (serviceTaskEndTime != null) builder.append(", serviceTaskEndTime=").append(serviceTaskEndTime);
        if (requester != null) builder.append(", requester=").append(requester);
        if (!attachments.isEmpty()) builder.append(", attachments=").append(attachments);
        if (description != null) builder.append(", description=").append(description);
        if (descriptionHtml != null) builder.append(", descriptionHtml=").append(descriptionHtml);
        if (createdAt != null) builder.append(", createdAt=").append(createdAt);
        if (secret_id != null) builder.append(", secret_id=").append(secret_id);
        if (isRequesterCustomer != null) builder.append(", isRequesterCustomer=").append(isRequesterCustomer);
        if (associationType != null) builder.append(", associationType=").append(associationType);
        if (!eligibleActions.isEmpty()) builder.append(", eligibleActions=").append(eligibleActions);
        if (isAgentAssigned != null) builder.append(", isAgentAssigned=").append(isAgentAssigned);
        if (isIndependentServiceTask != null) builder.append(", isIndependentServiceTask=").append(isIndependentServiceTask);
        if (agent != null) builder.append(", agent=").append(agent);
        if (!actions.isEmpty()) builder.append(", actions=").append(actions);
        if (!fabActions.isEmpty()) builder.append(", fabActions=").append(fabActions);
        // replace(0, 2, ...) swaps the first ", " for the class name: with only subject "A" set,
        // ", subject=A" becomes "ServiceTask{subject=A}". With nothing set the builder is empty,
        // replace clamps its end to the length 0, and the result is "ServiceTask{}".
        return builder.replace(0, 2, "ServiceTask{").append('}').toString();
    }

    /**
     * Reads and writes ServiceTask as one length-delimited message whose fields are tagged 1 to
     * 22.
     */
    private static final class ProtoAdapter_ServiceTask extends ProtoAdapter<ServiceTask> {
        ProtoAdapter_ServiceTask() {
            super(FieldEncoding.LENGTH_DELIMITED, ServiceTask.class);
        }

        /**
         * Must count exactly the bytes encode writes, with the same null checks; when a
         * ServiceTask is written inside another message this size becomes its length prefix, so
         * any mismatch misplaces the bytes that follow.
         */
        @Override
        public int encodedSize(ServiceTask value) {
            // Absent fields add 0 bytes; repeated fields go through asRepeated, which gives 0 for
            // an empty list and otherwise one tagged entry per element, and the raw unknown bytes
            // are counted last.
            return (value.subject != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.subject) : 0)
                    + (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.id) : 0)
                    + (value.status != null ? Status.ADAPTER.encodedSizeWithTag(3, value.status) : 0)
                    + (value.contactName != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.contactName) : 0)
                    + (value.phoneNumber != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.phoneNumber) : 0)
                    + (value.serviceLocation != null ? ServiceLocation.ADAPTER.encodedSizeWithTag(6, value.serviceLocation) : 0)
                    + (value.serviceTaskStartTime != null ? ServiceTimestamp.ADAPTER.encodedSizeWithTag(7, value.serviceTaskStartTime) : 0)
                    + (value.serviceTaskEndTime != null ? ServiceTimestamp.ADAPTER.encodedSizeWithTag(8, value.serviceTaskEndTime) : 0)
                    + (value.requester != null ? Requester.ADAPTER.encodedSizeWithTag(9, value.requester) : 0)
                    + Attachment.ADAPTER.asRepeated().encodedSizeWithTag(10, value.attachments)
                    + (value.description != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.description) : 0)
                    + (value.descriptionHtml != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.descriptionHtml) : 0)
                    + (value.createdAt != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, value.createdAt) : 0)
                    + (value.secret_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(14, value.secret_id) : 0)
                    + (value.isRequesterCustomer != null ? ProtoAdapter.BOOL.encodedSizeWithTag(15, value.isRequesterCustomer) : 0)
                    + (value.associationType != null ? AssociationType.ADAPTER.encodedSizeWithTag(16, value.associationType) : 0)
                    + Action.ADAPTER.asRepeated().encodedSizeWithTag(17, value.eligibleActions)
                    + (value.isAgentAssigned != null ? ProtoAdapter.BOOL.encodedSizeWithTag(18, value.isAgentAssigned) : 0)
                    + (value.isIndependentServiceTask != null ? ProtoAdapter.BOOL.encodedSizeWithTag(19, value.isIndependentServiceTask) : 0)
                    + (value.agent != null ? Agent.ADAPTER.encodedSizeWithTag(20, value.agent) : 0)
                    + Action.ADAPTER.asRepeated().encodedSizeWithTag(21, value.actions)
                    + Action.ADAPTER.asRepeated().encodedSizeWithTag(22, value.fabActions)
                    + value.unknownFields().size();
        }

        /**
         * Writes known fields in ascending tag order, skipping nulls, then appends the unknown
         * bytes unchanged.
         */
        @Override
        public void encode(ProtoWriter writer, ServiceTask value) throws IOException {
            if (value.subject != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.subject);
            if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.id);
            if (value.status != null) Status.ADAPTER.encodeWithTag(writer, 3, value.status);
            if (value.contactName != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.contactName);
            if (value.phoneNumber != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.phoneNumber);
            if (value.serviceLocation != null) ServiceLocation.ADAPTER.encodeWithTag(writer, 6, value.serviceLocation);
            if (value.serviceTaskStartTime != null) ServiceTimestamp.ADAPTER.encodeWithTag(writer, 7, value.serviceTaskStartTime);
            if (value.serviceTaskEndTime != null) ServiceTimestamp.ADAPTER.encodeWithTag(writer, 8, value.serviceTaskEndTime);
            if (value.requester != null) Requester.ADAPTER.encodeWithTag(writer, 9, value.requester);
            // No null check for lists: an empty list writes nothing at all, so it cannot be told
            // apart from an absent one after decoding.
            Attachment.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.attachments);
            if (value.description != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.description);
            if (value.descriptionHtml != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.descriptionHtml);
            if (value.createdAt != null) ProtoAdapter.STRING.encodeWithTag(writer, 13, value.createdAt);
            if (value.secret_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 14, value.secret_id);
            if (value.isRequesterCustomer != null) ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.isRequesterCustomer);
            if (value.associationType != null) AssociationType.ADAPTER.encodeWithTag(writer, 16, value.associationType);
            Action.ADAPTER.asRepeated().encodeWithTag(writer, 17, value.eligibleActions);
            if (value.isAgentAssigned != null) ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.isAgentAssigned);
            if (value.isIndependentServiceTask != null) ProtoAdapter.BOOL.encodeWithTag(writer, 19, value.isIndependentServiceTask);
            if (value.agent != null) Agent.ADAPTER.encodeWithTag(writer, 20, value.agent);
            Action.ADAPTER.asRepeated().encodeWithTag(writer, 21, value.actions);
            Action.ADAPTER.asRepeated().encodeWithTag(writer, 22, value.fabActions);
            // Unknown fields always go last, so after a round trip they appear after every known
            // tag wherever they sat in the input.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Accepts fields in any order; when a single-valued tag appears twice the later value wins
         * because the setter overwrites, while repeated tags keep appending.
         */
        @Override
        public ServiceTask decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage after the loop so the
            // reader closes this message and resumes the enclosing one.
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up, which ends the loop.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.subject(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.id(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.status(Status.ADAPTER.decode(reader)); break;
                    case 4: builder.contactName(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.phoneNumber(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.serviceLocation(ServiceLocation.ADAPTER.decode(reader)); break;
                    case 7: builder.serviceTaskStartTime(ServiceTimestamp.ADAPTER.decode(reader)); break;
                    case 8: builder.serviceTaskEndTime(ServiceTimestamp.ADAPTER.decode(reader)); break;
                    case 9: builder.requester(Requester.ADAPTER.decode(reader)); break;
                    // Repeated tags append straight to the builder's list, created empty in the
                    // Builder constructor, instead of going through the attachments setter.
                    case 10: builder.attachments.add(Attachment.ADAPTER.decode(reader)); break;
                    case 11: builder.description(ProtoAdapter.STRING.decode(reader)); break;
                    case 12: builder.descriptionHtml(ProtoAdapter.STRING.decode(reader)); break;
                    case 13: builder.createdAt(ProtoAdapter.STRING.decode(reader)); break;
                    case 14: builder.secret_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 15: builder.isRequesterCustomer(ProtoAdapter.BOOL.decode(reader)); break;
                    // An AssociationType number with no matching constant throws
                    // EnumConstantNotFoundException; the raw number is then saved as a VARINT
                    // unknown field under tag 16, and associationType keeps any earlier value or
                    // stays null.
                    case 16: try { builder.associationType(AssociationType.ADAPTER.decode(reader)); } catch (ProtoAdapter.EnumConstantNotFoundException e) { builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value); } break;
                    // Same handling per action: an Action number with no constant is not added to
                    // eligibleActions but kept as an unknown tag 17 entry, so the decoded list can
                    // be shorter than the input; tags 21 and 22 below work the same way.
                    case 17: try { builder.eligibleActions.add(Action.ADAPTER.decode(reader)); } catch (ProtoAdapter.EnumConstantNotFoundException e) { builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value); } break;
                    case 18: builder.isAgentAssigned(ProtoAdapter.BOOL.decode(reader)); break;
                    case 19: builder.isIndependentServiceTask(ProtoAdapter.BOOL.decode(reader)); break;
                    case 20: builder.agent(Agent.ADAPTER.decode(reader)); break;
                    case 21: try { builder.actions.add(Action.ADAPTER.decode(reader)); } catch (ProtoAdapter.EnumConstantNotFoundException e) { builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value); } break;
                    case 22: try { builder.fabActions.add(Action.ADAPTER.decode(reader)); } catch (ProtoAdapter.EnumConstantNotFoundException e) { builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value); } break;
                    // A tag outside 1 to 22 is read raw using the encoding found in its key and
                    // kept in the builder's unknown fields, so it is written back by encode.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build() hands the unknown fields collected during this loop to the new message.
            return builder.build();
        }

        /**
         * Produces a copy in which each nested message is replaced by its own adapter's redacted
         * form and unknown fields are dropped; the string, Boolean, enum and action list fields
         * are copied as they are.
         */
        @Override
        public ServiceTask redact(ServiceTask value) {
            Builder builder = value.newBuilder();
            // Absent nested values stay null; present ones are swapped for their redacted copy in
            // the builder only.
            if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
            if (builder.serviceLocation != null) builder.serviceLocation = ServiceLocation.ADAPTER.redact(builder.serviceLocation);
            if (builder.serviceTaskStartTime != null) builder.serviceTaskStartTime = ServiceTimestamp.ADAPTER.redact(builder.serviceTaskStartTime);
            if (builder.serviceTaskEndTime != null) builder.serviceTaskEndTime = ServiceTimestamp.ADAPTER.redact(builder.serviceTaskEndTime);
            if (builder.requester != null) builder.requester = Requester.ADAPTER.redact(builder.requester);
            // Redacts each attachment in place in the builder's list, which is the mutable copy
            // made by newBuilder, so the original message's list is untouched.
            Internal.redactElements(builder.attachments, Attachment.ADAPTER);
            if (builder.agent != null) builder.agent = Agent.ADAPTER.redact(builder.agent);
            // With unknown fields cleared, the redacted copy equals a message built from its known
            // fields alone.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable holder for building a ServiceTask; its fields are public and are read and written
     * directly by decode and redact as well as through the setters.
     */
    public static final class Builder extends Message.Builder<ServiceTask, Builder> {
        public String subject;

        public String id;

        public Status status;

        public String contactName;

        public String phoneNumber;

        public ServiceLocation serviceLocation;

        public ServiceTimestamp serviceTaskStartTime;

        public ServiceTimestamp serviceTaskEndTime;

        public Requester requester;

        /**
         * Starts as an empty mutable list; after a call to attachments(...) it is the caller's own
         * list object until build copies it.
         */
        public List<Attachment> attachments;

        public String description;

        public String descriptionHtml;

        public String createdAt;

        public String secret_id;

        public Boolean isRequesterCustomer;

        public AssociationType associationType;

        public List<Action> eligibleActions;

        public Boolean isAgentAssigned;

        public Boolean isIndependentServiceTask;

        public Agent agent;

        public List<Action> actions;

        public List<Action> fabActions;

        /**
         * Lists start empty and mutable so decode can append to them and build can copy them
         * without null checks.
         */
        public Builder() {
            this.attachments = Internal.newMutableList();
            this.eligibleActions = Internal.newMutableList();
            this.actions = Internal.newMutableList();
            this.fabActions = Internal.newMutableList();
        }

        /**
         * Checks the elements for null, then keeps the given list object itself rather than a
         * copy: changes made to it before build() show up in the message, changes after build() do
         * not.
         */
        public Builder actions(List<Action> actions) {
            Internal.checkElementsNotNull(actions);
            this.actions = actions;
            return this;
        }

        public Builder agent(Agent agent) {
            this.agent = agent;
            return this;
        }

        public Builder associationType(AssociationType associationType) {
            this.associationType = associationType;
            return this;
        }

        /**
         * Same as actions(...): the checked list is stored as given and decode may later append to
         * it, so a caller's list passed here can grow during a decode into this builder.
         */
        public Builder attachments(List<Attachment> attachments) {
            Internal.checkElementsNotNull(attachments);
            this.attachments = attachments;
            return this;
        }

        public Builder contactName(String contactName) {
            this.contactName = contactName;
            return this;
        }

        public Builder createdAt(String createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder descriptionHtml(String descriptionHtml) {
            this.descriptionHtml = descriptionHtml;
            return this;
        }

        /**
         * Replaces the whole eligibleActions list; elements added earlier by decode or by direct
         * field access are discarded.
         */
        public Builder eligibleActions(List<Action> eligibleActions) {
            Internal.checkElementsNotNull(eligibleActions);
            this.eligibleActions = eligibleActions;
            return this;
        }

        public Builder fabActions(List<Action> fabActions) {
            Internal.checkElementsNotNull(fabActions);
            this.fabActions = fabActions;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder isAgentAssigned(Boolean isAgentAssigned) {
            this.isAgentAssigned = isAgentAssigned;
            return this;
        }

        public Builder isIndependentServiceTask(Boolean isIndependentServiceTask) {
            this.isIndependentServiceTask = isIndependentServiceTask;
            return this;
        }

        public Builder isRequesterCustomer(Boolean isRequesterCustomer) {
            this.isRequesterCustomer = isRequesterCustomer;
            return this;
        }

        public Builder phoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
            return this;
        }

        public Builder requester(Requester requester) {
            this.requester = requester;
            return this;
        }

        public Builder secret_id(String secret_id) {
            this.secret_id = secret_id;
            return this;
        }

        public Builder serviceLocation(ServiceLocation serviceLocation) {
            this.serviceLocation = serviceLocation;
            return this;
        }

        public Builder serviceTaskEndTime(ServiceTimestamp serviceTaskEndTime) {
            this.serviceTaskEndTime = serviceTaskEndTime;
            return this;
        }

        public Builder serviceTaskStartTime(ServiceTimestamp serviceTaskStartTime) {
            this.serviceTaskStartTime = serviceTaskStartTime;
            return this;
        }

        public Builder status(Status status) {
            this.status = status;
            return this;
        }

        public Builder subject(String subject) {
            this.subject = subject;
            return this;
        }

        /**
         * Creates the immutable message from the current field values; because the constructor
         * copies every list, the builder can be changed and built again without affecting messages
         * already built.
         */
        @Override
        public ServiceTask build() {
            // super.buildUnknownFields gathers the unknown fields added through addUnknownField
            // and addUnknownFields into one ByteString for the new message.
            return new ServiceTask(subject, id, status, contactName, phoneNumber, serviceLocation, serviceTaskStartTime, serviceTaskEndTime, requester, attachments, description, descriptionHtml, createdAt, secret_id, isRequesterCustomer, associationType, eligibleActions, isAgentAssigned, isIndependentServiceTask, agent, actions, fabActions, super.buildUnknownFields());
        }
    }
}
