/*
 * Carries eighteen nullable Boolean flags and one repeated Action list as an immutable Wire
 * protobuf message, usable both as protobuf bytes and as an Android Parcelable. Callers fill the
 * nested Builder and call build(), or call newBuilder() on an existing message to derive a changed
 * copy. The private adapter sizes and writes each set field under its tag, 1 to 19, and decodes
 * bytes by feeding each tag into a fresh Builder. Tags it does not know, and Action values it
 * cannot map, are kept as unknown fields so that encoding the message again writes them back. A
 * message's only changing state is its cached hash.
 */
package com.dorvalin.ralrolor.backend.bootstrap.model;

import android.os.Parcelable;

import com.dorvalin.ralrolor.backend.ticket.model.Action;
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

public final class UserAbilities extends AndroidMessage<UserAbilities, UserAbilities.Builder> {
    /**
     * Single codec shared by every instance; the constructor passes it to the superclass, and
     * parceling, encoding and decoding all route through it.
     */
    public static final ProtoAdapter<UserAbilities> ADAPTER = new ProtoAdapter_UserAbilities();

    /**
     * Must stay below ADAPTER: static fields initialize in textual order, so moving this line
     * above it would hand newCreator a null adapter. Parcels carry the protobuf encoding produced
     * by ADAPTER.
     */
    public static final Parcelable.Creator<UserAbilities> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public static final Boolean DEFAULT_ATTACHMENTDISABLED = false;

    public static final Boolean DEFAULT_CALLER_VIEW_ENABLED = false;

    public static final Boolean DEFAULT_CHRISTMAS_THEME_ENABLED = false;

    public static final Boolean DEFAULT_COMPOSE_EMAIL_ENABLED = false;

    public static final Boolean DEFAULT_CONTACT_VIEW_ENABLED = false;

    public static final Boolean DEFAULT_CREATE_SERVICE_TASK_ENABLED = false;

    public static final Boolean DEFAULT_CREATE_TICKET_ENABLED = false;

    public static final Boolean DEFAULT_FORWARD_TICKET_ENABLED = false;

    public static final Boolean DEFAULT_FRESHCALLER_ENABLED = false;

    public static final Boolean DEFAULT_INDEPENDENT_SERVICE_TASK_ENABLED = false;

    public static final Boolean DEFAULT_LOCATION_TAGGING_ENABLED = false;

    public static final Boolean DEFAULT_ADD_PUBLIC_NOTE = false;

    public static final Boolean DEFAULT_MANAGE_CONTACTS_ENABLED = false;

    public static final Boolean DEFAULT_RTS_ENABLED = false;

    public static final Boolean DEFAULT_SOLUTION_VIEW_ENABLED = false;

    public static final Boolean DEFAULT_TICKET_VIEW_ENABLED = false;

    public static final Boolean DEFAULT_VIEW_ANALYTICS_ENABLED = false;

    public static final Boolean DEFAULT_WHATS_NEW_ENABLED = false;

    /**
     * Each Boolean field is nullable. Null means the tag was absent from the decoded bytes or was
     * never set on the Builder, which is distinct from an explicit false. The encoder skips null
     * fields, and equals, hashCode and toString all treat null as a separate state.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean ticket_view_enabled;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean contact_view_enabled;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean caller_view_enabled;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean solution_view_enabled;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean compose_email_enabled;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean manage_contacts_enabled;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean freshcaller_enabled;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean attachmentDisabled;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean RTS_enabled;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean location_tagging_enabled;

    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean independent_service_task_enabled;

    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean christmas_theme_enabled;

    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean whats_new_enabled;

    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean create_ticket_enabled;

    @WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean create_service_task_enabled;

    /**
     * Repeated field: zero or more Action values in wire order. Unlike the flags it is never null
     * on a built message, because the constructor always stores a list. That is why equals,
     * hashCode and toString use it directly.
     */
    @WireField(
            tag = 16,
            adapter = "com.dorvalin.ralrolor.backend.ticket.model.Action#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<Action> fabActions;

    @WireField(
            tag = 17,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean add_public_note;

    @WireField(
            tag = 18,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean view_analytics_enabled;

    @WireField(
            tag = 19,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean forward_ticket_enabled;

    /**
     * Convenience form for building a message by hand: it supplies ByteString.EMPTY as the unknown
     * fields, so the message re-encodes to exactly its known fields.
     */
    public UserAbilities(Boolean ticket_view_enabled, Boolean contact_view_enabled,
            Boolean caller_view_enabled, Boolean solution_view_enabled,
            Boolean compose_email_enabled, Boolean manage_contacts_enabled,
            Boolean freshcaller_enabled, Boolean attachmentDisabled, Boolean RTS_enabled,
            Boolean location_tagging_enabled, Boolean independent_service_task_enabled,
            Boolean christmas_theme_enabled, Boolean whats_new_enabled, Boolean create_ticket_enabled,
            Boolean create_service_task_enabled, List<Action> fabActions,
            Boolean add_public_note, Boolean view_analytics_enabled,
            Boolean forward_ticket_enabled) {
        this(ticket_view_enabled, contact_view_enabled, caller_view_enabled, solution_view_enabled,
                compose_email_enabled, manage_contacts_enabled, freshcaller_enabled,
                attachmentDisabled, RTS_enabled, location_tagging_enabled,
                independent_service_task_enabled, christmas_theme_enabled, whats_new_enabled,
                create_ticket_enabled, create_service_task_enabled, fabActions, add_public_note,
                view_analytics_enabled, forward_ticket_enabled, ByteString.EMPTY);
    }

    /**
     * Full form used by Builder.build() and therefore by decode(); unknownFields holds the raw
     * bytes of tags this class does not model.
     */
    public UserAbilities(Boolean ticket_view_enabled, Boolean contact_view_enabled,
            Boolean caller_view_enabled, Boolean solution_view_enabled,
            Boolean compose_email_enabled, Boolean manage_contacts_enabled,
            Boolean freshcaller_enabled, Boolean attachmentDisabled, Boolean RTS_enabled,
            Boolean location_tagging_enabled, Boolean independent_service_task_enabled,
            Boolean christmas_theme_enabled,
            Boolean whats_new_enabled,
            Boolean create_ticket_enabled, Boolean create_service_task_enabled,
            List<Action> fabActions, Boolean add_public_note, Boolean view_analytics_enabled,
            Boolean forward_ticket_enabled, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ticket_view_enabled = ticket_view_enabled;
        this.contact_view_enabled = contact_view_enabled;
        this.caller_view_enabled = caller_view_enabled;
        this.solution_view_enabled = solution_view_enabled;
        this.compose_email_enabled = compose_email_enabled;
        this.manage_contacts_enabled = manage_contacts_enabled;
        this.freshcaller_enabled = freshcaller_enabled;
        this.attachmentDisabled = attachmentDisabled;
        this.RTS_enabled = RTS_enabled;
        this.location_tagging_enabled = location_tagging_enabled;
        this.independent_service_task_enabled = independent_service_task_enabled;
        this.christmas_theme_enabled = christmas_theme_enabled;
        this.whats_new_enabled = whats_new_enabled;
        this.create_ticket_enabled = create_ticket_enabled;
        this.create_service_task_enabled = create_service_task_enabled;
        // Wire's immutableCopyOf gives the message its own read-only list, so a Builder that keeps
        // mutating its fabActions list after build() cannot change a built message.
        this.fabActions = Internal.immutableCopyOf("fabActions", fabActions);
        this.add_public_note = add_public_note;
        this.view_analytics_enabled = view_analytics_enabled;
        this.forward_ticket_enabled = forward_ticket_enabled;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ticket_view_enabled = ticket_view_enabled;
        builder.contact_view_enabled = contact_view_enabled;
        builder.caller_view_enabled = caller_view_enabled;
        builder.solution_view_enabled = solution_view_enabled;
        builder.compose_email_enabled = compose_email_enabled;
        builder.manage_contacts_enabled = manage_contacts_enabled;
        builder.freshcaller_enabled = freshcaller_enabled;
        builder.attachmentDisabled = attachmentDisabled;
        builder.RTS_enabled = RTS_enabled;
        builder.location_tagging_enabled = location_tagging_enabled;
        builder.independent_service_task_enabled = independent_service_task_enabled;
        builder.christmas_theme_enabled = christmas_theme_enabled;
        builder.whats_new_enabled = whats_new_enabled;
        builder.create_ticket_enabled = create_ticket_enabled;
        builder.create_service_task_enabled = create_service_task_enabled;
        // copyOf turns the read-only list back into a mutable one, so builder.fabActions.add(...)
        // works without touching this message's list.
        builder.fabActions = Internal.copyOf("fabActions", fabActions);
        builder.add_public_note = add_public_note;
        builder.view_analytics_enabled = view_analytics_enabled;
        builder.forward_ticket_enabled = forward_ticket_enabled;
        // Carries unknown fields forward, so a message edited through the builder still re-encodes
        // the tags this class could not read.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UserAbilities)) return false;
        UserAbilities o = (UserAbilities) other;
        // Unknown fields are compared first. Internal.equals handles nulls on both sides, so null
        // equals null but null never equals false. The list is compared with plain equals because
        // it is never null.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ticket_view_enabled, o.ticket_view_enabled)
                && Internal.equals(contact_view_enabled, o.contact_view_enabled)
                && Internal.equals(caller_view_enabled, o.caller_view_enabled)
                && Internal.equals(solution_view_enabled, o.solution_view_enabled)
                && Internal.equals(compose_email_enabled, o.compose_email_enabled)
                && Internal.equals(manage_contacts_enabled, o.manage_contacts_enabled)
                && Internal.equals(freshcaller_enabled, o.freshcaller_enabled)
                && Internal.equals(attachmentDisabled, o.attachmentDisabled)
                && Internal.equals(RTS_enabled, o.RTS_enabled)
                && Internal.equals(location_tagging_enabled, o.location_tagging_enabled)
                && Internal.equals(independent_service_task_enabled, o.independent_service_task_enabled)
                && Internal.equals(christmas_theme_enabled, o.christmas_theme_enabled)
                && Internal.equals(whats_new_enabled, o.whats_new_enabled)
                && Internal.equals(create_ticket_enabled, o.create_ticket_enabled)
                && Internal.equals(create_service_task_enabled, o.create_service_task_enabled)
                && fabActions.equals(o.fabActions)
                && Internal.equals(add_public_note, o.add_public_note)
                && Internal.equals(view_analytics_enabled, o.view_analytics_enabled)
                && Internal.equals(forward_ticket_enabled, o.forward_ticket_enabled);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, with null adding 0.
            // Example: starting from unknown-field hash h, a true flag gives h*37+1231 and a false
            // one gives h*37+1237, so null, true and false all hash differently.
            result = result * 37 + (ticket_view_enabled != null ? ticket_view_enabled.hashCode() : 0);
            result = result * 37 + (contact_view_enabled != null ? contact_view_enabled.hashCode() : 0);
            result = result * 37 + (caller_view_enabled != null ? caller_view_enabled.hashCode() : 0);
            result = result * 37 + (solution_view_enabled != null ? solution_view_enabled.hashCode() : 0);
            result = result * 37 + (compose_email_enabled != null ? compose_email_enabled.hashCode() : 0);
            result = result * 37 + (manage_contacts_enabled != null ? manage_contacts_enabled.hashCode() : 0);
            result = result * 37 + (freshcaller_enabled != null ? freshcaller_enabled.hashCode() : 0);
            result = result * 37 + (attachmentDisabled != null ? attachmentDisabled.hashCode() : 0);
            result = result * 37 + (RTS_enabled != null ? RTS_enabled.hashCode() : 0);
            result = result * 37 + (location_tagging_enabled != null ? location_tagging_enabled.hashCode() : 0);
            result = result * 37 + (independent_service_task_enabled != null ? independent_service_task_enabled.hashCode() : 0);
            result = result * 37 + (christmas_theme_enabled != null ? christmas_theme_enabled.hashCode() : 0);
            result = result * 37 + (whats_new_enabled != null ? whats_new_enabled.hashCode() : 0);
            result = result * 37 + (create_ticket_enabled != null ? create_ticket_enabled.hashCode() : 0);
            result = result * 37 + (create_service_task_enabled != null ? create_service_task_enabled.hashCode() : 0);
            result = result * 37 + fabActions.hashCode();
            result = result * 37 + (add_public_note != null ? add_public_note.hashCode() : 0);
            result = result * 37 + (view_analytics_enabled != null ? view_analytics_enabled.hashCode() : 0);
            result = result * 37 + (forward_ticket_enabled != null ? forward_ticket_enabled.hashCode() : 0);
            // Caching is safe because every field is final and the list is immutable, so the
            // inputs to this hash never change.
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (ticket_view_enabled != null)
            builder.append(", ticket_view_enabled=").append(ticket_view_enabled);
        if (contact_view_enabled != null)
            builder.append(", contact_view_enabled=").append(contact_view_enabled);
        if (caller_view_enabled != null)
            builder.append(", caller_view_enabled=").append(caller_view_enabled);
        if (solution_view_enabled != null)
            builder.append(", solution_view_enabled=").append(solution_view_enabled);
        if (compose_email_enabled != null)
            builder.append(", compose_email_enabled=").append(compose_email_enabled);
        if (manage_contacts_enabled != null)
            builder.append(", manage_contacts_enabled=").append(manage_contacts_enabled);
        if (freshcaller_enabled != null)
            builder.append(", freshcaller_enabled=").append(freshcaller_enabled);
        if (attachmentDisabled != null)
            builder.append(", attachmentDisabled=").append(attachmentDisabled);
        if (RTS_enabled != null)
            builder.append(", RTS_enabled=").append(RTS_enabled);
        if (location_tagging_enabled != null)
            builder.append(", location_tagging_enabled=").append(location_tagging_enabled);
        if (independent_service_task_enabled != null)
            builder.append(", independent_service_task_enabled=").append(independent_service_task_enabled);
        if (christmas_theme_enabled != null)
            builder.append(", christmas_theme_enabled=").append(christmas_theme_enabled);
        if (whats_new_enabled != null)
            builder.append(", whats_new_enabled=").append(whats_new_enabled);
        if (create_ticket_enabled != null)
            builder.append(", create_ticket_enabled=").append(create_ticket_enabled);
        if (create_service_task_enabled != null)
            builder.append(", create_service_task_enabled=").append(create_service_task_enabled);
        if (!fabActions.isEmpty())
            builder.append(", fabActions=").append(fabActions);
        if (add_public_note != null)
            builder.append(", add_public_note=").append(add_public_note);
        if (view_analytics_enabled != null)
            builder.append(", view_analytics_enabled=").append(view_analytics_enabled);
        if (forward_ticket_enabled != null)
            builder.append(", forward_ticket_enabled=").append(forward_ticket_enabled);
        // Replaces the first two characters, the leading ", ", with the class name. Example: only
        // RTS_enabled=true gives "UserAbilities{RTS_enabled=true}". With nothing set the builder
        // is empty, replace clamps its end to length 0, and the result is "UserAbilities{}".
        return builder.replace(0, 2, "UserAbilities{").append('}').toString();
    }

    /**
     * Mutable staging area: public fields can be assigned directly or through the chaining
     * setters, and build() freezes them into a message. It is not tied to any message after
     * build(), so one builder can produce several messages.
     */
    public static final class Builder extends Message.Builder<UserAbilities, Builder> {
        /**
         * Starts as an empty mutable list, so decode() can append to it directly without calling
         * the setter.
         */
        public List<Action> fabActions;

        public Boolean ticket_view_enabled;

        public Boolean contact_view_enabled;

        public Boolean caller_view_enabled;

        public Boolean solution_view_enabled;

        public Boolean compose_email_enabled;

        public Boolean manage_contacts_enabled;

        public Boolean freshcaller_enabled;

        public Boolean attachmentDisabled;

        public Boolean RTS_enabled;

        public Boolean location_tagging_enabled;

        public Boolean independent_service_task_enabled;

        public Boolean christmas_theme_enabled;

        public Boolean whats_new_enabled;

        public Boolean create_ticket_enabled;

        public Boolean create_service_task_enabled;

        public Boolean add_public_note;

        public Boolean view_analytics_enabled;

        public Boolean forward_ticket_enabled;

        /**
         * The empty list keeps build() from ever passing null for fabActions unless a caller
         * assigns null on purpose.
         */
        public Builder() {
            fabActions = Internal.newMutableList();
        }

        /**
         * Each flag setter stores the value as given, including null to clear it, and returns this
         * so calls can chain.
         */
        public Builder ticket_view_enabled(Boolean ticket_view_enabled) {
            this.ticket_view_enabled = ticket_view_enabled;
            return this;
        }

        public Builder contact_view_enabled(Boolean contact_view_enabled) {
            this.contact_view_enabled = contact_view_enabled;
            return this;
        }

        public Builder caller_view_enabled(Boolean caller_view_enabled) {
            this.caller_view_enabled = caller_view_enabled;
            return this;
        }

        public Builder solution_view_enabled(Boolean solution_view_enabled) {
            this.solution_view_enabled = solution_view_enabled;
            return this;
        }

        public Builder compose_email_enabled(Boolean compose_email_enabled) {
            this.compose_email_enabled = compose_email_enabled;
            return this;
        }

        public Builder manage_contacts_enabled(Boolean manage_contacts_enabled) {
            this.manage_contacts_enabled = manage_contacts_enabled;
            return this;
        }

        public Builder freshcaller_enabled(Boolean freshcaller_enabled) {
            this.freshcaller_enabled = freshcaller_enabled;
            return this;
        }

        public Builder attachmentDisabled(Boolean attachmentDisabled) {
            this.attachmentDisabled = attachmentDisabled;
            return this;
        }

        public Builder RTS_enabled(Boolean RTS_enabled) {
            this.RTS_enabled = RTS_enabled;
            return this;
        }

        public Builder location_tagging_enabled(Boolean location_tagging_enabled) {
            this.location_tagging_enabled = location_tagging_enabled;
            return this;
        }

        public Builder independent_service_task_enabled(
                Boolean independent_service_task_enabled) {
            this.independent_service_task_enabled = independent_service_task_enabled;
            return this;
        }

        public Builder christmas_theme_enabled(Boolean christmas_theme_enabled) {
            this.christmas_theme_enabled = christmas_theme_enabled;
            return this;
        }

        public Builder whats_new_enabled(Boolean whats_new_enabled) {
            this.whats_new_enabled = whats_new_enabled;
            return this;
        }

        public Builder create_ticket_enabled(Boolean create_ticket_enabled) {
            this.create_ticket_enabled = create_ticket_enabled;
            return this;
        }

        public Builder create_service_task_enabled(Boolean create_service_task_enabled) {
            this.create_service_task_enabled = create_service_task_enabled;
            return this;
        }

        /**
         * Rejects a list that contains null elements, because encoding could not write them. The
         * caller's list object itself is stored, so later edits by the caller show up in this
         * builder until build() copies it.
         */
        public Builder fabActions(List<Action> fabActions) {
            Internal.checkElementsNotNull(fabActions);
            this.fabActions = fabActions;
            return this;
        }

        public Builder add_public_note(Boolean add_public_note) {
            this.add_public_note = add_public_note;
            return this;
        }

        public Builder view_analytics_enabled(Boolean view_analytics_enabled) {
            this.view_analytics_enabled = view_analytics_enabled;
            return this;
        }

        public Builder forward_ticket_enabled(Boolean forward_ticket_enabled) {
            this.forward_ticket_enabled = forward_ticket_enabled;
            return this;
        }

        @Override
        public UserAbilities build() {
            return new UserAbilities(ticket_view_enabled, contact_view_enabled, caller_view_enabled, solution_view_enabled, compose_email_enabled, manage_contacts_enabled, freshcaller_enabled, attachmentDisabled, RTS_enabled, location_tagging_enabled, independent_service_task_enabled, christmas_theme_enabled, whats_new_enabled, create_ticket_enabled, create_service_task_enabled, fabActions, add_public_note, view_analytics_enabled, forward_ticket_enabled, super.buildUnknownFields());
        }
    }

    /**
     * Length-delimited, because a message is nested or framed by its byte length. encodedSize,
     * encode and decode must list the same tags, so a new field needs changes in all three plus
     * the Builder and constructor.
     */
    private static final class ProtoAdapter_UserAbilities extends ProtoAdapter<UserAbilities> {
        ProtoAdapter_UserAbilities() {
            super(FieldEncoding.LENGTH_DELIMITED, UserAbilities.class);
        }

        @Override
        public int encodedSize(UserAbilities value) {
            // Null flags contribute 0, matching encode(), which writes nothing for them.
            return (value.ticket_view_enabled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.ticket_view_enabled) : 0)
                    + (value.contact_view_enabled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.contact_view_enabled) : 0)
                    + (value.caller_view_enabled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.caller_view_enabled) : 0)
                    + (value.solution_view_enabled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.solution_view_enabled) : 0)
                    + (value.compose_email_enabled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.compose_email_enabled) : 0)
                    + (value.manage_contacts_enabled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(6, value.manage_contacts_enabled) : 0)
                    + (value.freshcaller_enabled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(7, value.freshcaller_enabled) : 0)
                    + (value.attachmentDisabled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(8, value.attachmentDisabled) : 0)
                    + (value.RTS_enabled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(9, value.RTS_enabled) : 0)
                    + (value.location_tagging_enabled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(10, value.location_tagging_enabled) : 0)
                    + (value.independent_service_task_enabled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(11, value.independent_service_task_enabled) : 0)
                    + (value.christmas_theme_enabled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(12, value.christmas_theme_enabled) : 0)
                    + (value.whats_new_enabled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(13, value.whats_new_enabled) : 0)
                    + (value.create_ticket_enabled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(14, value.create_ticket_enabled) : 0)
                    + (value.create_service_task_enabled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(15, value.create_service_task_enabled) : 0)
                    + Action.ADAPTER.asRepeated().encodedSizeWithTag(16, value.fabActions)
                    + (value.add_public_note != null ? ProtoAdapter.BOOL.encodedSizeWithTag(17, value.add_public_note) : 0)
                    + (value.view_analytics_enabled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(18, value.view_analytics_enabled) : 0)
                    + (value.forward_ticket_enabled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(19, value.forward_ticket_enabled) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UserAbilities value) throws IOException {
            if (value.ticket_view_enabled != null)
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.ticket_view_enabled);
            if (value.contact_view_enabled != null)
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.contact_view_enabled);
            if (value.caller_view_enabled != null)
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.caller_view_enabled);
            if (value.solution_view_enabled != null)
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.solution_view_enabled);
            if (value.compose_email_enabled != null)
                ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.compose_email_enabled);
            if (value.manage_contacts_enabled != null)
                ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.manage_contacts_enabled);
            if (value.freshcaller_enabled != null)
                ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.freshcaller_enabled);
            if (value.attachmentDisabled != null)
                ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.attachmentDisabled);
            if (value.RTS_enabled != null)
                ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.RTS_enabled);
            if (value.location_tagging_enabled != null)
                ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.location_tagging_enabled);
            if (value.independent_service_task_enabled != null)
                ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.independent_service_task_enabled);
            if (value.christmas_theme_enabled != null)
                ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.christmas_theme_enabled);
            if (value.whats_new_enabled != null)
                ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.whats_new_enabled);
            if (value.create_ticket_enabled != null)
                ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.create_ticket_enabled);
            if (value.create_service_task_enabled != null)
                ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.create_service_task_enabled);
            // Writes one entry per list element under tag 16; nothing is written for an empty
            // list, so no null check is needed.
            Action.ADAPTER.asRepeated().encodeWithTag(writer, 16, value.fabActions);
            if (value.add_public_note != null)
                ProtoAdapter.BOOL.encodeWithTag(writer, 17, value.add_public_note);
            if (value.view_analytics_enabled != null)
                ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.view_analytics_enabled);
            if (value.forward_ticket_enabled != null)
                ProtoAdapter.BOOL.encodeWithTag(writer, 19, value.forward_ticket_enabled);
            // Writes the preserved unknown-field bytes after all known fields, so bytes from a
            // sender using a larger schema pass through unchanged.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UserAbilities decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage marks where this message's bytes end, and endMessage
            // below needs it back to close the nested read.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.ticket_view_enabled(ProtoAdapter.BOOL.decode(reader)); break;
                    case 2: builder.contact_view_enabled(ProtoAdapter.BOOL.decode(reader)); break;
                    case 3: builder.caller_view_enabled(ProtoAdapter.BOOL.decode(reader)); break;
                    case 4: builder.solution_view_enabled(ProtoAdapter.BOOL.decode(reader)); break;
                    case 5: builder.compose_email_enabled(ProtoAdapter.BOOL.decode(reader)); break;
                    case 6: builder.manage_contacts_enabled(ProtoAdapter.BOOL.decode(reader)); break;
                    case 7: builder.freshcaller_enabled(ProtoAdapter.BOOL.decode(reader)); break;
                    case 8: builder.attachmentDisabled(ProtoAdapter.BOOL.decode(reader)); break;
                    case 9: builder.RTS_enabled(ProtoAdapter.BOOL.decode(reader)); break;
                    case 10: builder.location_tagging_enabled(ProtoAdapter.BOOL.decode(reader)); break;
                    case 11: builder.independent_service_task_enabled(ProtoAdapter.BOOL.decode(reader)); break;
                    case 12: builder.christmas_theme_enabled(ProtoAdapter.BOOL.decode(reader)); break;
                    case 13: builder.whats_new_enabled(ProtoAdapter.BOOL.decode(reader)); break;
                    case 14: builder.create_ticket_enabled(ProtoAdapter.BOOL.decode(reader)); break;
                    case 15: builder.create_service_task_enabled(ProtoAdapter.BOOL.decode(reader)); break;
                    // Each tag-16 entry decodes a single Action and appends it, which works
                    // whether the sender wrote entries one by one or consecutively.
                    case 16:
                        try {
                            builder.fabActions.add(Action.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An Action number this code cannot map is not dropped. It is stored
                            // as a VARINT unknown field under tag 16, so re-encoding writes it
                            // back even though the list omits it.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 17: builder.add_public_note(ProtoAdapter.BOOL.decode(reader)); break;
                    case 18: builder.view_analytics_enabled(ProtoAdapter.BOOL.decode(reader)); break;
                    case 19: builder.forward_ticket_enabled(ProtoAdapter.BOOL.decode(reader)); break;
                    default: {
                        // For any other tag the reader's current wire type picks a raw adapter
                        // that can consume the value without knowing its meaning, which keeps the
                        // stream aligned for the next tag.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        // Stored with its original tag and encoding, so encode() can reproduce the
                        // same bytes.
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Checks that reading stopped at this message's declared end; skipping this call would
            // leave the reader mispositioned for enclosing data.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public UserAbilities redact(UserAbilities value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
