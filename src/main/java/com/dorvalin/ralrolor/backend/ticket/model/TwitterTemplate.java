/*
 * Holds a reply template as an immutable Wire protobuf message that can also travel as an Android
 * Parcelable. The template has lists of handles, tweet types and statuses, plus a target id and a
 * body. The Builder starts with three empty mutable lists that decode() fills one element at a
 * time, and build() passes them to the constructor, which stores immutable copies. newBuilder()
 * copies the lists back into mutable form, so a message can be edited and rebuilt without touching
 * the original. The adapter writes tags 1 to 5 in order and keeps unrecognised tags as unknown
 * fields. Redaction is applied inside each nested list.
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

final public class TwitterTemplate extends AndroidMessage<TwitterTemplate, TwitterTemplate.Builder> {
    private static final long serialVersionUID = 0L;
    /**
    * This is the builder class which can get an instance of
     * its own class and we are finally calling the build() method to
     * build the instance of the outer class
    */
    public static final class Builder extends Message.Builder<TwitterTemplate, Builder> {

        public String body;

        public String to_twitter_id;

        public List<TwitterHandle> twitter_handles;

        public List<TweetType> tweet_types;

        public List<Status> status;

        /**
         * The lists start empty and mutable because decode() calls add() on them directly instead
         * of going through the setters.
         */
        public Builder() {
            twitter_handles = Internal.newMutableList();
            tweet_types = Internal.newMutableList();
            status = Internal.newMutableList();
        }

        public Builder body(String body) {
        this.body = body;
        return this;
    }

    /**
     * Rejects a list holding a null element, then keeps the caller's list itself as the builder's
     * list until build() copies it.
     */
    public Builder status(List<Status> status) {
        Internal.checkElementsNotNull(status);
        this.status = status;
        return this;
    }

    public Builder to_twitter_id(String to_twitter_id) {
        this.to_twitter_id = to_twitter_id;
        return this;
    }

    public Builder tweet_types(List<TweetType> tweet_types) {
        Internal.checkElementsNotNull(tweet_types);
        this.tweet_types = tweet_types;
        return this;
    }

    public Builder twitter_handles(List<TwitterHandle> twitter_handles) {
        Internal.checkElementsNotNull(twitter_handles);
        this.twitter_handles = twitter_handles;
        return this;
    }

    @Override
    public TwitterTemplate build() {
        // Argument order follows tags 1 to 5, as the constructor expects, not the order in which
        // the builder declares its fields.
        return new TwitterTemplate(twitter_handles, tweet_types, to_twitter_id, body, status,
            super.buildUnknownFields());
    }
}

public static final ProtoAdapter<TwitterTemplate> ADAPTER = new ProtoAdapter_TwitterTemplate();

public static final Parcelable.Creator<TwitterTemplate> CREATOR = AndroidMessage.newCreator(ADAPTER);

/**
 * No default is declared for the list fields; an absent repeated field decodes to an empty list.
 */
public static final String DEFAULT_TO_TWITTER_ID = "";

public static final String DEFAULT_BODY = "";

@WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
public final String body;

/**
 * Tag 5 is repeated: each occurrence on the wire adds one Status, and the declaration order here
 * does not affect encoding.
 */
@WireField(tag = 5, adapter = "com.dorvalin.ralrolor.backend.ticket.model.Status#ADAPTER", label = WireField.Label.REPEATED)
public final List<Status> status;

@WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
public final String to_twitter_id;

@WireField(tag = 2, adapter = "com.dorvalin.ralrolor.backend.ticket.model.TweetType#ADAPTER", label = WireField.Label.REPEATED)
public final List<TweetType> tweet_types;

@WireField(tag = 1, adapter = "com.dorvalin.ralrolor.backend.ticket.model.TwitterHandle#ADAPTER", label = WireField.Label.REPEATED)
public final List<TwitterHandle> twitter_handles;

public TwitterTemplate(List<TwitterHandle> twitter_handles, List<TweetType> tweet_types,
                           String to_twitter_id, String body, List<Status> status) {
    this(twitter_handles, tweet_types, to_twitter_id, body, status, ByteString.EMPTY);
}

public TwitterTemplate(List<TwitterHandle> twitter_handles, List<TweetType> tweet_types,
                           String to_twitter_id, String body, List<Status> status,
                           ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Each list is stored as an immutable copy, so changes to the builder's lists after build() do
    // not reach this message.
    this.twitter_handles = Internal.immutableCopyOf("twitter_handles", twitter_handles);
    this.tweet_types = Internal.immutableCopyOf("tweet_types", tweet_types);
    this.to_twitter_id = to_twitter_id;
    this.body = body;
    this.status = Internal.immutableCopyOf("status", status);
}

@Override
public Builder newBuilder() {
    Builder builder = new Builder();
    // copyOf gives the builder its own mutable lists, so adding to them does not affect this
    // message's immutable ones.
    builder.twitter_handles = Internal.copyOf("twitter_handles", twitter_handles);
    builder.tweet_types = Internal.copyOf("tweet_types", tweet_types);
    builder.to_twitter_id = to_twitter_id;
    builder.body = body;
    builder.status = Internal.copyOf("status", status);
    builder.addUnknownFields(unknownFields());
    return builder;
}

@Override
public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TwitterTemplate)) return false;
    TwitterTemplate o = (TwitterTemplate) other;
    // The lists are compared with equals directly, without the null handling used for the two
    // strings, and element order counts, as it does in List equality.
    return unknownFields().equals(o.unknownFields())
            && twitter_handles.equals(o.twitter_handles)
            && tweet_types.equals(o.tweet_types)
            && Internal.equals(to_twitter_id, o.to_twitter_id)
            && Internal.equals(body, o.body)
            && status.equals(o.status);
}

@Override
public int hashCode() {
    int result = hashCode;
    if (result == 0) {
        result = unknownFields().hashCode();
        // List hash codes depend on element order, so the same statuses in another order give a
        // different hash; a computed 0 is not kept and is recomputed on each call.
        result = result * 37 + twitter_handles.hashCode();
        result = result * 37 + tweet_types.hashCode();
        result = result * 37 + (to_twitter_id != null ? to_twitter_id.hashCode() : 0);
        result = result * 37 + (body != null ? body.hashCode() : 0);
        result = result * 37 + status.hashCode();
        hashCode = result;
    }
    return result;
}

@Override
public String toString() {
    StringBuilder builder = new StringBuilder();
    // Empty lists and null strings are left out; with nothing set the result is TwitterTemplate{}.
    if (!twitter_handles.isEmpty()) builder.append(", twitter_handles=").append(twitter_handles);
    if (!tweet_types.isEmpty()) builder.append(", tweet_types=").append(tweet_types);
    if (to_twitter_id != null) builder.append(", to_twitter_id=").append(to_twitter_id);
    if (body != null) builder.append(", body=").append(body);
    if (!status.isEmpty()) builder.append(", status=").append(status);
    return builder.replace(0, 2, "TwitterTemplate{").append('}').toString();
}

private static final class ProtoAdapter_TwitterTemplate extends ProtoAdapter<TwitterTemplate> {
    ProtoAdapter_TwitterTemplate() {
        super(FieldEncoding.LENGTH_DELIMITED, TwitterTemplate.class);
    }

    @Override
    public int encodedSize(TwitterTemplate value) {
        // A repeated adapter sums the size of each element with its tag and adds nothing for an
        // empty list, so the lists need no null check here.
        return TwitterHandle.ADAPTER.asRepeated().encodedSizeWithTag(1, value.twitter_handles)
                + TweetType.ADAPTER.asRepeated().encodedSizeWithTag(2, value.tweet_types)
                + (value.to_twitter_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.to_twitter_id) : 0)
                + (value.body != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.body) : 0)
                + Status.ADAPTER.asRepeated().encodedSizeWithTag(5, value.status)
                + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TwitterTemplate value) throws IOException {
        // Each list element is written as its own tag 1, 2 or 5 entry, and encodedSize() must
        // count exactly these bytes.
        TwitterHandle.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.twitter_handles);
        TweetType.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.tweet_types);
        if (value.to_twitter_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.to_twitter_id);
        if (value.body != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.body);
        Status.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.status);
        writer.writeBytes(value.unknownFields());
    }

    @Override
    public TwitterTemplate decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
                // Repeated tags append in wire order, while tags 3 and 4 overwrite, so a second
                // body replaces the first.
                case 1: builder.twitter_handles.add(TwitterHandle.ADAPTER.decode(reader)); break;
                case 2: builder.tweet_types.add(TweetType.ADAPTER.decode(reader)); break;
                case 3: builder.to_twitter_id(ProtoAdapter.STRING.decode(reader)); break;
                case 4: builder.body(ProtoAdapter.STRING.decode(reader)); break;
                case 5: builder.status.add(Status.ADAPTER.decode(reader)); break;
                default: {
                    // Unknown tags are kept on the builder with their encoding so that encode()
                    // can write them back.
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
    public TwitterTemplate redact(TwitterTemplate value) {
        Builder builder = value.newBuilder();
        // Each nested element is redacted through its own adapter, in place on the builder's
        // copied lists, before the unknown fields are cleared.
        Internal.redactElements(builder.twitter_handles, TwitterHandle.ADAPTER);
        Internal.redactElements(builder.tweet_types, TweetType.ADAPTER);
        Internal.redactElements(builder.status, Status.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
    }
}
}
