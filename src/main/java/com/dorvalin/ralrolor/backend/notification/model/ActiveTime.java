/*
 * Wire protocol buffer message holding an optional start and end Time, and Parcelable through
 * CREATOR, which serializes via ADAPTER. The nested adapter turns a message into tagged bytes and
 * back, writing tag 1 for start and tag 2 for end, and it carries any unrecognized fields through
 * as raw bytes. Builder collects values during decoding or editing, and build freezes them into a
 * new instance. newBuilder goes the other way, so a change is made by calling newBuilder, setting
 * fields, then calling build.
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

import okio.ByteString;

public final class ActiveTime extends AndroidMessage<ActiveTime, ActiveTime.Builder> {
    public static final ProtoAdapter<ActiveTime> ADAPTER = new ProtoAdapter_ActiveTime();

    public static final Parcelable.Creator<ActiveTime> CREATOR = newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Either Time may be null, meaning the field was absent; every method below checks for null
     * before using it.
     */
    @WireField(adapter = "com.dorvalin.ralrolor.backend.notification.model.Time#ADAPTER", tag = 1)

    public final Time start;

    @WireField(adapter = "com.dorvalin.ralrolor.backend.notification.model.Time#ADAPTER", tag = 2)

    public final Time end;

    public ActiveTime(Time start, Time end) {
        this(start, end, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the bytes for tags this class does not know, so they survive a decode
     * and re-encode.
     */
    public ActiveTime(Time start, Time end, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.start = start;
        this.end = end;
    }

    @Override
    public ActiveTime.Builder newBuilder() {
        ActiveTime.Builder builder = new ActiveTime.Builder();
        builder.start = start;
        builder.end = end;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ActiveTime)) return false;
        ActiveTime o = (ActiveTime) other;
        // Unknown fields take part in equality, so two messages with the same start and end but
        // different extra bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(start, o.start)
                && Internal.equals(end, o.end);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // result that really is 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (start != null ? start.hashCode() : 0);
            result = result * 37 + (end != null ? end.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (start != null) builder.append(", start=").append(start);
        if (end != null) builder.append(", end=").append(end);
        // Each present field is prefixed with ", ", and replace swaps the first two characters for
        // the class prefix. With only start set, ", start=T" becomes "ActiveTime{start=T}"; with
        // neither set, the empty builder becomes "ActiveTime{}".
        return builder.replace(0, 2, "ActiveTime{").append('}').toString();
    }

    private static final class ProtoAdapter_ActiveTime extends ProtoAdapter<ActiveTime> {
        ProtoAdapter_ActiveTime() {
            super(FieldEncoding.LENGTH_DELIMITED, ActiveTime.class);
        }

        @Override
        public int encodedSize(ActiveTime value) {
            // Must agree with encode: a null field adds no bytes, so with both fields null the
            // size is just the unknown-field byte count.
            return (value.start != null ? Time.ADAPTER.encodedSizeWithTag(1, value.start) : 0)
                    + (value.end != null ? Time.ADAPTER.encodedSizeWithTag(2, value.end) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ActiveTime value) throws IOException {
            if (value.start != null) {
                Time.ADAPTER.encodeWithTag(writer, 1, value.start);
            }
            if (value.end != null) {
                Time.ADAPTER.encodeWithTag(writer, 2, value.end);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ActiveTime decode(ProtoReader reader) throws IOException {
            ActiveTime.Builder builder = new ActiveTime.Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once the message's bytes are used up; a repeated tag 1 or 2
            // overwrites the earlier value in the builder.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.start(Time.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.end(Time.ADAPTER.decode(reader));
                        break;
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
        public ActiveTime redact(ActiveTime value) {
            ActiveTime.Builder builder = value.newBuilder();
            // Each nested Time is redacted by its own adapter, and unknown fields are dropped
            // entirely.
            if (builder.start != null) builder.start = Time.ADAPTER.redact(builder.start);
            if (builder.end != null) builder.end = Time.ADAPTER.redact(builder.end);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ActiveTime, ActiveTime.Builder> {
        public Time start;

        public Time end;

        public ActiveTime.Builder start(Time start) {
            this.start = start;
            return this;
        }

        public ActiveTime.Builder end(Time end) {
            this.end = end;
            return this;
        }

        @Override
        public ActiveTime build() {
            return new ActiveTime(start, end, super.buildUnknownFields());
        }
    }
}
