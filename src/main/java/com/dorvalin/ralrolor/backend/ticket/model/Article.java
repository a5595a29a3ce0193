/*
 * Immutable protobuf message that describes an article: eight optional string fields for its ids,
 * path, title, description and names, plus a repeated list of Attachment messages. The nested
 * adapter handles the wire format and hands each attachment to Attachment.ADAPTER to encode, size,
 * decode and redact it. Builder gathers values, and its mutable attachments list is what decode
 * appends to, one element per tag-9 entry. build() passes that list to the constructor, which
 * stores an immutable copy. Unknown tags are kept through decode, newBuilder and encode, and
 * parcels travel as the same protobuf bytes through CREATOR.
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
 * Article reference with its category, folder and attachments.
 */
public final class Article extends AndroidMessage<Article, Article.Builder> {
    /**
     * Must come before CREATOR, which captures ADAPTER during static initialization.
     */
    public static final ProtoAdapter<Article> ADAPTER = new ProtoAdapter_Article();

    public static final Parcelable.Creator<Article> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_CATEGORY_ID = "";

    public static final String DEFAULT_FOLDER_ID = "";

    public static final String DEFAULT_PATH = "";

    public static final String DEFAULT_TITLE = "";

    public static final String DEFAULT_DESCRIPTION = "";

    public static final String DEFAULT_CATEGORY_NAME = "";

    public static final String DEFAULT_FOLDER_NAME = "";

    /**
     * Each string field is null when absent. Decoding leaves a missing tag null instead of filling
     * in the empty default.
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
    public final String category_id;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String folder_id;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String path;

    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String title;

    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String description;

    @WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String category_name;

    @WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String folder_name;

    /**
     * Repeated field: each element is written as its own tag-9 entry, and an empty list writes
     * nothing at all.
     */
    @WireField(
        tag = 9,
        adapter = "com.dorvalin.ralrolor.backend.attachment.model.Attachment#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<Attachment> attachments;

    /**
     * Convenience constructor with empty unknown fields. The attachments argument still goes
     * through the copy in the main constructor.
     */
    public Article(String id, String category_id, String folder_id, String path, String title,
                   String description, String category_name, String folder_name,
            List<Attachment> attachments) {
        this(id, category_id, folder_id, path, title, description, category_name, folder_name,
                attachments,
            ByteString.EMPTY);
    }

    public Article(String id, String category_id, String folder_id, String path, String title,
                   String description, String category_name, String folder_name,
            List<Attachment> attachments, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.category_id = category_id;
        this.folder_id = folder_id;
        this.path = path;
        this.title = title;
        this.description = description;
        this.category_name = category_name;
        this.folder_name = folder_name;
        // The immutable copy means later changes to the caller's list do not reach the message.
        // equals, hashCode and toString read this field with no null check, so pass an empty list
        // rather than null when there are no attachments.
        this.attachments = Internal.immutableCopyOf("attachments", attachments);
    }

    @Override public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Article)) return false;
        Article o = (Article) other;
        // Unknown fields, all eight strings (null-safe) and the attachment lists must all match.
        // List equality also compares element order.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(id, o.id)
                && Internal.equals(category_id, o.category_id)
                && Internal.equals(folder_id, o.folder_id)
                && Internal.equals(path, o.path)
                && Internal.equals(title, o.title)
                && Internal.equals(description, o.description)
                && Internal.equals(category_name, o.category_name)
                && Internal.equals(folder_name, o.folder_name)
                && attachments.equals(o.attachments);
    }

    @Override public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Folds every field in declaration order with the factor 37, so the same values in a
            // different order of attachments give a different hash. The result is cached after the
            // first non-zero computation.
            result = unknownFields().hashCode();
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (category_id != null ? category_id.hashCode() : 0);
            result = result * 37 + (folder_id != null ? folder_id.hashCode() : 0);
            result = result * 37 + (path != null ? path.hashCode() : 0);
            result = result * 37 + (title != null ? title.hashCode() : 0);
            result = result * 37 + (description != null ? description.hashCode() : 0);
            result = result * 37 + (category_name != null ? category_name.hashCode() : 0);
            result = result * 37 + (folder_name != null ? folder_name.hashCode() : 0);
            result = result * 37 + attachments.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override public String toString() {
        StringBuilder builder = new StringBuilder();
        if (id != null) builder.append(", id=").append(id);
        if (category_id != null) builder.append(", category_id=").append(category_id);
        if (folder_id != null) builder.append(", folder_id=").append(folder_id);
        if (path != null) builder.append(", path=").append(path);
        if (title != null) builder.append(", title=").append(title);
        if (description != null) builder.append(", description=").append(description);
        if (category_name != null) builder.append(", category_name=").append(category_name);
        if (folder_name != null) builder.append(", folder_name=").append(folder_name);
        // Attachments are printed only when the list is non-empty, while each string is printed
        // whenever it is non-null, even if it is empty.
        if (!attachments.isEmpty()) builder.append(", attachments=").append(attachments);
        // The first appended entry's leading ", " is replaced by the prefix, and with no fields
        // set the result is "Article{}".
        return builder.replace(0, 2, "Article{").append('}').toString();
    }

    @Override public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        builder.category_id = category_id;
        builder.folder_id = folder_id;
        builder.path = path;
        builder.title = title;
        builder.description = description;
        builder.category_name = category_name;
        builder.folder_name = folder_name;
        // Gives the builder its own mutable copy, so adding or removing attachments on the builder
        // leaves this message's list unchanged.
        builder.attachments = Internal.copyOf("attachments", attachments);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_Article extends ProtoAdapter<Article> {
        ProtoAdapter_Article() {
            super(FieldEncoding.LENGTH_DELIMITED, Article.class);
        }

        @Override
        public int encodedSize(Article value) {
            // Must equal the byte count that encode writes. For example, id "abc" costs 1 key byte
            // ((1 << 3) | 2 = 10), 1 length byte and 3 data bytes, which is 5. The repeated term
            // adds one such keyed entry per attachment.
            return (value.id != null ? STRING.encodedSizeWithTag(1, value.id) : 0)
                    + (value.category_id != null ? STRING.encodedSizeWithTag(2, value.category_id) : 0)
                    + (value.folder_id != null ? STRING.encodedSizeWithTag(3, value.folder_id) : 0)
                    + (value.path != null ? STRING.encodedSizeWithTag(4, value.path) : 0)
                    + (value.title != null ? STRING.encodedSizeWithTag(5, value.title) : 0)
                    + (value.description != null ? STRING.encodedSizeWithTag(6, value.description) : 0)
                    + (value.category_name != null ? STRING.encodedSizeWithTag(7, value.category_name) : 0)
                    + (value.folder_name != null ? STRING.encodedSizeWithTag(8, value.folder_name) : 0)
                    + Attachment.ADAPTER.asRepeated().encodedSizeWithTag(9, value.attachments)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Article value) throws IOException {
            // Known fields are written in tag order from 1 to 9, skipping null strings, and then
            // the preserved unknown bytes.
            if (value.id != null) STRING.encodeWithTag(writer, 1, value.id);
            if (value.category_id != null) STRING.encodeWithTag(writer, 2, value.category_id);
            if (value.folder_id != null) STRING.encodeWithTag(writer, 3, value.folder_id);
            if (value.path != null) STRING.encodeWithTag(writer, 4, value.path);
            if (value.title != null) STRING.encodeWithTag(writer, 5, value.title);
            if (value.description != null) STRING.encodeWithTag(writer, 6, value.description);
            if (value.category_name != null) STRING.encodeWithTag(writer, 7, value.category_name);
            if (value.folder_name != null) STRING.encodeWithTag(writer, 8, value.folder_name);
            Attachment.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.attachments);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Article decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag returns -1. For repeated string tags the last one read wins, but
            // every tag-9 entry is appended.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.id(STRING.decode(reader)); break;
                    case 2: builder.category_id(STRING.decode(reader)); break;
                    case 3: builder.folder_id(STRING.decode(reader)); break;
                    case 4: builder.path(STRING.decode(reader)); break;
                    case 5: builder.title(STRING.decode(reader)); break;
                    case 6: builder.description(STRING.decode(reader)); break;
                    case 7: builder.category_name(STRING.decode(reader)); break;
                    case 8: builder.folder_name(STRING.decode(reader)); break;
                    // Adds to the list the Builder constructor created, so decoding never has to
                    // call attachments(...) first. Elements keep the order they had on the wire.
                    case 9: builder.attachments.add(Attachment.ADAPTER.decode(reader)); break;
                    default: {
                        // Unrecognized tags are read with the raw adapter for their wire type and
                        // stored, so re-encoding writes them back out.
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
        public Article redact(Article value) {
            Builder builder = value.newBuilder();
            // Replaces each attachment with Attachment.ADAPTER's redacted form, then drops unknown
            // fields. The string fields are kept as they are.
            Internal.redactElements(builder.attachments, Attachment.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<Article, Builder> {
        public String id;

        public String category_id;

        public String folder_id;

        public String path;

        public String title;

        public String description;

        public String category_name;

        public String folder_name;

        public List<Attachment> attachments;

        /**
         * The list starts empty and mutable, so build() works even if no attachments were set and
         * decode can append to it directly.
         */
        public Builder() {
            attachments = Internal.newMutableList();
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder category_id(String category_id) {
            this.category_id = category_id;
            return this;
        }

        public Builder folder_id(String folder_id) {
            this.folder_id = folder_id;
            return this;
        }

        public Builder path(String path) {
            this.path = path;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder category_name(String category_name) {
            this.category_name = category_name;
            return this;
        }

        public Builder folder_name(String folder_name) {
            this.folder_name = folder_name;
            return this;
        }

        public Builder attachments(List<Attachment> attachments) {
            // Null elements are rejected here, at the point of setting. The list itself is stored
            // without a copy until build() copies it.
            Internal.checkElementsNotNull(attachments);
            this.attachments = attachments;
            return this;
        }

        @Override
        public Article build() {
            // Pairs the collected fields with the unknown fields packed by buildUnknownFields. The
            // constructor then freezes the attachments.
            return new Article(id, category_id, folder_id, path, title, description, category_name, folder_name, attachments,
                super.buildUnknownFields());
        }
    }
}
