/*
 * Holds one group of ticket filter views, an optional view type plus an ordered list of
 * TicketFilterView messages, and gives it Wire protobuf encoding and Android Parcelable support.
 * Instances are immutable: newBuilder copies the fields into a mutable Builder, and build copies
 * them back into a new instance. The nested adapter writes field 1 for the view type and field 2
 * once per view, and reads them back the same way. Unrecognized tags and unknown enum numbers are
 * kept as unknown fields, so re-encoding writes them out again unchanged.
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

/**
 * ticket repeatable view group
 */
public final class TicketFilterViewGroup extends AndroidMessage<TicketFilterViewGroup, TicketFilterViewGroup.Builder> {
    /**
     * Declared before CREATOR on purpose: static fields initialize in order, and CREATOR reads
     * ADAPTER, so swapping them would hand the creator a null adapter.
     */
    public static final ProtoAdapter<TicketFilterViewGroup> ADAPTER = new ProtoAdapter_TicketFilterViewGroup();

    public static final Parcelable.Creator<TicketFilterViewGroup> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Neither the constructors nor decode apply this value, so a group without field 1 keeps
     * viewType null rather than DEFAULT.
     */
    public static final ViewType DEFAULT_VIEWTYPE = ViewType.DEFAULT;

    /**
     * Field 1 may be null; null is left out of the encoding, the size, the hash and toString.
     */
    @WireField(
            tag = 1,
            adapter = "com.dorvalin.ralrolor.backend.ticket.model.ViewType#ADAPTER"
    )
    public final ViewType viewType;

    /**
     * Field 2 writes each element as its own tag-2 record, so list order is kept and an empty list
     * writes nothing.
     */
    @WireField(
            tag = 2,
            adapter = "com.dorvalin.ralrolor.backend.ticket.model.TicketFilterView#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<TicketFilterView> views;

    public TicketFilterViewGroup(ViewType viewType, List<TicketFilterView> views) {
        this(viewType, views, ByteString.EMPTY);
    }

    /**
     * The views argument is copied into an immutable list, so later edits to the caller's list,
     * such as a Builder's, cannot change this message; Wire's copy rejects a null list.
     */
    public TicketFilterViewGroup(ViewType viewType, List<TicketFilterView> views, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.viewType = viewType;
        this.views = Internal.immutableCopyOf("views", views);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.viewType = viewType;
        // A fresh mutable copy is made, so adding to builder.views never touches this immutable
        // instance.
        builder.views = Internal.copyOf("views", views);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TicketFilterViewGroup)) return false;
        TicketFilterViewGroup o = (TicketFilterViewGroup) other;
        // Unknown fields count toward equality, so two groups with equal viewType and views but
        // different preserved unknown data are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(viewType, o.viewType)
                && views.equals(o.views);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // hash that really is 0 is simply recomputed on each call, which gives the same value
        // because every field is final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (viewType != null ? viewType.hashCode() : 0);
            result = result * 37 + views.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (viewType != null) builder.append(", viewType=").append(viewType);
        if (!views.isEmpty()) builder.append(", views=").append(views);
        // Each part begins with ", ", and the first two characters are replaced by the prefix; for
        // example viewType DEFAULT with no views gives "TicketFilterViewGroup{viewType=DEFAULT}",
        // and with nothing set it gives "TicketFilterViewGroup{}".
        return builder.replace(0, 2, "TicketFilterViewGroup{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<TicketFilterViewGroup, Builder> {
        public ViewType viewType;

        public List<TicketFilterView> views;

        public Builder() {
            // Starting with an empty mutable list lets decode append views directly without null
            // checks.
            views = Internal.newMutableList();
        }

        public Builder viewType(ViewType viewType) {
            this.viewType = viewType;
            return this;
        }

        /**
         * The list is stored, not copied, so later edits the caller makes to it before build are
         * included; the copy happens only in the constructor.
         */
        public Builder views(List<TicketFilterView> views) {
            Internal.checkElementsNotNull(views);
            this.views = views;
            return this;
        }

        @Override
        public TicketFilterViewGroup build() {
            return new TicketFilterViewGroup(viewType, views, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_TicketFilterViewGroup extends ProtoAdapter<TicketFilterViewGroup> {
        ProtoAdapter_TicketFilterViewGroup() {
            super(FieldEncoding.LENGTH_DELIMITED, TicketFilterViewGroup.class);
        }

        @Override
        public int encodedSize(TicketFilterViewGroup value) {
            // A null viewType adds nothing; for example, one view whose body is 5 bytes adds 1 key
            // byte, 1 length byte and 5 body bytes, 7 in total, plus any unknown-field bytes.
            return (value.viewType != null ? ViewType.ADAPTER.encodedSizeWithTag(1, value.viewType) : 0)
                    + TicketFilterView.ADAPTER.asRepeated().encodedSizeWithTag(2, value.views)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, TicketFilterViewGroup value) throws IOException {
            if (value.viewType != null) ViewType.ADAPTER.encodeWithTag(writer, 1, value.viewType);
            TicketFilterView.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.views);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public TicketFilterViewGroup decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        try {
                            // An enum number this code does not know is stored as an unknown
                            // varint under tag 1, so it is kept and re-encoded instead of being
                            // dropped.
                            builder.viewType(ViewType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    // Each tag-2 record holds one view, so repeated occurrences build the list in
                    // wire order.
                    case 2: builder.views.add(TicketFilterView.ADAPTER.decode(reader)); break;
                    default: {
                        // Any other tag is read in its raw wire form and kept as an unknown field.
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
        public TicketFilterViewGroup redact(TicketFilterViewGroup value) {
            // Each nested view is redacted and unknown fields are dropped; viewType is kept as it
            // is.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.views, TicketFilterView.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
