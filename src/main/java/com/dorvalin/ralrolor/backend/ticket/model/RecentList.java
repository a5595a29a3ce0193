/*
 * Holds an ordered list of strings under repeated tag 1 as a protobuf message that can also be
 * parcelled on Android. Decoding reads entries until the end of the message, appending each tag-1
 * string to a Builder and keeping every other tag as raw unknown bytes. build then creates the
 * message, and newBuilder goes the other way when a list needs editing. Encoding writes the
 * strings first and the unknown bytes after them.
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

public final class RecentList extends AndroidMessage<RecentList, RecentList.Builder> {
    public static final ProtoAdapter<RecentList> ADAPTER = new ProtoAdapter_RecentList();
    public static final Parcelable.Creator<RecentList> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0L;
    /**
     * Each string is a separate tag-1 entry, and an empty list is simply not written.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 1) public final List<String> terms;

    public RecentList(List<String> terms) {
        this(terms, ByteString.EMPTY);
    }

    public RecentList(List<String> terms, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.terms = Internal.immutableCopyOf("terms", terms);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.terms = Internal.copyOf("terms", this.terms);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RecentList)) {
            return false;
        }
        RecentList recentList = (RecentList) obj;
        if (!unknownFields().equals(recentList.unknownFields()) || !this.terms.equals(recentList.terms)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // The hash is cached after the first call; both the list and the unknown bytes feed it,
        // matching what equals compares.
        int hashCode = (unknownFields().hashCode() * 37) + this.terms.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (!this.terms.isEmpty()) {
            sb.append(", terms=");
            sb.append(this.terms);
        }
        // The first ", " is replaced by the class name: terms ["a", "b"] print as
        // "RecentList{terms=[a, b]}", and an empty list prints as "RecentList{}".
        return sb.replace(0, 2, "RecentList{").append('}').toString();
    }

    private static final class ProtoAdapter_RecentList extends ProtoAdapter<RecentList> {
        ProtoAdapter_RecentList() {
            super(FieldEncoding.LENGTH_DELIMITED, RecentList.class);
        }

        @Override
        public int encodedSize(RecentList recentList) {
            // Every term costs a one-byte key, its length and its UTF-8 bytes: ["ab"] gives 1 + 1
            // + 2 = 4, plus the raw size of any unknown bytes.
            return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, recentList.terms) + recentList.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RecentList recentList) throws IOException {
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, recentList.terms);
            writer.writeBytes(recentList.unknownFields());
        }

        @Override
        public RecentList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // A tag of -1 marks the end of the message; the loop exits so that endMessage can
                // close it with the token from beginMessage.
                if (tag == -1) {
                    break;
                } else if (tag != 1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // Each entry is appended in wire order, so repeated or duplicate terms are all
                    // kept.
                    builder.terms.add(ProtoAdapter.STRING.decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RecentList redact(RecentList recentList) {
            // Redaction leaves the terms untouched and only removes the unknown bytes.
            Builder builder = recentList.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<RecentList, Builder> {
        public List<String> terms = Internal.newMutableList();

        public Builder terms(List<String> terms) {
            Internal.checkElementsNotNull(terms);
            // The builder keeps the caller's list itself, so later changes to it before build are
            // seen, and decode appends to whichever list is held here.
            this.terms = terms;
            return this;
        }

        @Override
        public RecentList build() {
            // Unknown bytes gathered through addUnknownField end up in the message and are written
            // after the terms.
            return new RecentList(this.terms, super.buildUnknownFields());
        }
    }
}
