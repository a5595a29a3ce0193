/*
 * Holds one filter condition as a protobuf message: three optional strings, a repeated list of
 * string values and an optional boolean. The nested Builder constructs it, and the nested adapter
 * handles the wire format. Decoding fills a fresh Builder tag by tag, appends each tag 4 string to
 * its list and keeps unknown tags, and then calls build() to freeze the result. Encoding writes
 * the fields in tag order, skips nulls and finishes with the unknown bytes, and encodedSize
 * mirrors the same steps. TicketCustomFilter nests these messages through ADAPTER, and CREATOR
 * reuses it for Parcelable.
 */
package com.dorvalin.ralrolor.backend.feedback.model;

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
 * Nothing here substitutes the DEFAULT_ constants, so a field absent from the input stays null
 * after decode, and value stays an empty list.
 */
public final class TicketFilter extends AndroidMessage<TicketFilter, TicketFilter.Builder> {
    /**
     * Must be initialised before CREATOR, which is built from it on the next line.
     */
    public static final ProtoAdapter<TicketFilter> ADAPTER = new ProtoAdapter_TicketFilter();

    public static final Parcelable.Creator<TicketFilter> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_CONDITION = "";

    public static final String DEFAULT_OPERATOR = "";

    public static final String DEFAULT_TYPE = "";

    public static final Boolean DEFAULT_HAS_MULTI_SELECTION = false;

    /**
     * The condition on which filtering is applied.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String condition;

    /**
     * The operator of the filter.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String operator;


    /**
     * The type of the filter.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String type;

    /**
     * The values of the filter.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> value;

    /**
     * Tag 5 holds an optional protobuf bool. Null means absent and differs from false in both
     * equals and encode, which writes nothing for null.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean has_multi_selection;

    public TicketFilter(String condition, String operator, String type, List<String> value,
                        Boolean has_multi_selection) {
        this(condition, operator, type, value, has_multi_selection, ByteString.EMPTY);
    }

    /**
     * value is frozen into an immutable copy, while the other fields are stored as given, nulls
     * included.
     */
    public TicketFilter(String condition, String operator, String type, List<String> value,
                        Boolean has_multi_selection, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.condition = condition;
        this.operator = operator;
        this.type = type;
        this.value = Internal.immutableCopyOf("value", value);
        this.has_multi_selection = has_multi_selection;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.condition = condition;
        builder.operator = operator;
        builder.type = type;
        // Gives the builder a separate mutable list, so appending to it does not change this
        // message.
        builder.value = Internal.copyOf("value", value);
        builder.has_multi_selection = has_multi_selection;
        builder.addUnknownFields(unknownFields());
        return builder;
    }


    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TicketFilter)) return false;
        TicketFilter o = (TicketFilter) other;
        // All five fields and the unknown bytes must match; Internal.equals treats two nulls as
        // equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(condition, o.condition)
                && Internal.equals(operator, o.operator)
                && Internal.equals(type, o.type)
                && value.equals(o.value)
                && Internal.equals(has_multi_selection, o.has_multi_selection);
    }

    @Override
    public int hashCode() {
        // Caches the hash in the inherited hashCode field. Fields are folded in with the
        // multiplier 37 in a fixed order, and a result of 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (condition != null ? condition.hashCode() : 0);
            result = result * 37 + (operator != null ? operator.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + value.hashCode();
            result = result * 37 + (has_multi_selection != null ? has_multi_selection.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Null fields and an empty value list are left out. The leading ", " is later replaced by
        // "TicketFilter{", and an object with every field unset prints "TicketFilter{}".
        StringBuilder builder = new StringBuilder();
        if (condition != null) builder.append(", condition=").append(condition);
        if (operator != null) builder.append(", operator=").append(operator);
        if (type != null) builder.append(", type=").append(type);
        if (!value.isEmpty()) builder.append(", value=").append(value);
        if (has_multi_selection != null) builder.append(", has_multi_selection=")
                .append(has_multi_selection);
        return builder.replace(0, 2, "TicketFilter{").append('}').toString();
    }

    private static final class ProtoAdapter_TicketFilter extends ProtoAdapter<TicketFilter> {
        ProtoAdapter_TicketFilter() {
            super(FieldEncoding.LENGTH_DELIMITED, TicketFilter.class);
        }

        @Override
        public TicketFilter decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.condition(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.operator(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.type(ProtoAdapter.STRING.decode(reader)); break;
                    // Each tag 4 record adds one string, so values come back in the order they
                    // were written. A repeated tag 1, 2, 3 or 5 keeps only its last value, because
                    // the setter overwrites.
                    case 4: builder.value.add(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.has_multi_selection(ProtoAdapter.BOOL.decode(reader)); break;
                    // Unknown tags are decoded with their own wire encoding and kept, so
                    // re-encoding preserves them.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the bounds opened by beginMessage, using its token.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, TicketFilter value) throws IOException {
            String condition = value.condition;
            // Null strings are skipped, so a null field and an absent field produce the same
            // bytes, while an empty string is still written.
            if (condition != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, condition);
            String operator = value.operator;
            if (operator != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, operator);
            String type = value.type;
            if (type != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, type);
            // Strings cannot be packed, so each element gets its own tag 4 key; an empty list
            // writes nothing.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.value);
            Boolean has_multi_selection = value.has_multi_selection;
            if (has_multi_selection != null) ProtoAdapter.BOOL.encodeWithTag(writer, 5,
                    has_multi_selection);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(TicketFilter value) {
            String condition = value.condition;
            // Mirrors encode step by step, since the result becomes this message's length prefix
            // when nested. Example: has_multi_selection true adds 2 bytes (key and value), and
            // value ["x", "yz"] adds 3 + 4 = 7.
            int size = (condition != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, condition) : 0);
            String operator = value.operator;
            size += (operator != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, operator) : 0);
            String type = value.type;
            size += (type != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, type) : 0);
            size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.value);
            Boolean has_multi_selection = value.has_multi_selection;
            size += (has_multi_selection != null ? ProtoAdapter.BOOL.encodedSizeWithTag(5, has_multi_selection) : 0);
            size += value.unknownFields().size();
            return size;
        }

        @Override
        public TicketFilter redact(TicketFilter value) {
            // Only unknown fields are removed; all five known fields, including every value
            // string, stay in the result.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<TicketFilter, Builder> {
        public String condition;

        public String operator;

        public String type;

        /**
         * Public and mutable. decode appends to it directly, which works because the no-argument
         * constructor starts it as a mutable list.
         */
        public List<String> value;

        public Boolean has_multi_selection;

        public Builder() {
            value = Internal.newMutableList();
        }

        public Builder condition(String condition) {
            this.condition = condition;
            return this;
        }

        public Builder operator(String operator) {
            this.operator = operator;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder value(List<String> value) {
            // Rejects null elements. The list is kept by reference, and build() makes the
            // immutable copy.
            Internal.checkElementsNotNull(value);
            this.value = value;
            return this;
        }

        public Builder has_multi_selection(Boolean has_multi_selection) {
            this.has_multi_selection = has_multi_selection;
            return this;
        }

        @Override
        public TicketFilter build() {
            // Hands the builder's state to the full constructor, which copies value, so the
            // builder can keep being used afterwards.
            return new TicketFilter(condition, operator, type, value, has_multi_selection,
                    super.buildUnknownFields());
        }
    }
}
