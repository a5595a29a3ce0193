/*
 * Holds the four values of a reply request, a body, a tweet type, a handle id and a last note id,
 * as an immutable Wire protobuf message that can also be passed around as an Android Parcelable.
 * Values are gathered in the nested Builder and frozen by build(). newBuilder() goes the other
 * way, so a copy can be changed and rebuilt. The private adapter writes each non-null field under
 * tags 1 to 4 and reads them back into a Builder. Tags it does not know are kept as unknown fields
 * and written out again.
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

import okio.ByteString;

final public class TwitterReplyReqForm extends AndroidMessage<TwitterReplyReqForm, TwitterReplyReqForm.Builder> {
    private static final long serialVersionUID = 0L;
    /**
    * This is the builder class which can get an instance of
     * its own class and we are finally calling the build() method to
     * build the instance of the outer class
    */
    public static final class Builder extends Message.Builder<TwitterReplyReqForm, Builder> {

        /**
         * All builder fields start as null, and a null field is left out of the encoded bytes
         * entirely rather than written with its default.
         */
        public String body;

        public Long last_note_id;

        public String tweet_type;

        public Long twitter_handle_id;

        public Builder() {
        }

        public Builder body(String body) {
        this.body = body;
        return this;
    }

    public Builder last_note_id(Long last_note_id) {
        this.last_note_id = last_note_id;
        return this;
    }

    public Builder tweet_type(String tweet_type) {
        this.tweet_type = tweet_type;
        return this;
    }

    public Builder twitter_handle_id(Long twitter_handle_id) {
        this.twitter_handle_id = twitter_handle_id;
        return this;
    }

    @Override
    public TwitterReplyReqForm build() {
        // Arguments follow the constructor's tag order (1 to 4), not the order the fields are
        // declared in, so last_note_id goes last.
        return new TwitterReplyReqForm(body, tweet_type, twitter_handle_id, last_note_id,
            super.buildUnknownFields());
    }
}

/**
 * Used by the constructors, by CREATOR and by every encode or decode of this type; it is declared
 * before CREATOR because CREATOR is built from it during static initialisation.
 */
public static final ProtoAdapter<TwitterReplyReqForm> ADAPTER = new ProtoAdapter_TwitterReplyReqForm();

public static final Parcelable.Creator<TwitterReplyReqForm> CREATOR = AndroidMessage.newCreator(ADAPTER);

/**
 * The DEFAULT_ constants are not read by the adapter here, which treats null, not these values, as
 * the absent case.
 */
public static final String DEFAULT_BODY = "";

public static final String DEFAULT_TWEET_TYPE = "";

public static final Long DEFAULT_TWITTER_HANDLE_ID = 0L;

public static final Long DEFAULT_LAST_NOTE_ID = 0L;

/**
 * Tag numbers, not declaration order, fix the wire format, so changing a tag or its adapter breaks
 * reading bytes written with the old one.
 */
@WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
public final String body;

@WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT64")
public final Long last_note_id;

@WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
public final String tweet_type;

@WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT64")
public final Long twitter_handle_id;

public TwitterReplyReqForm(String body, String tweet_type, Long twitter_handle_id,
                               Long last_note_id) {
    this(body, tweet_type, twitter_handle_id, last_note_id, ByteString.EMPTY);
}

public TwitterReplyReqForm(String body, String tweet_type, Long twitter_handle_id,
                               Long last_note_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.body = body;
    this.tweet_type = tweet_type;
    this.twitter_handle_id = twitter_handle_id;
    this.last_note_id = last_note_id;
}

@Override
public Builder newBuilder() {
    Builder builder = new Builder();
    builder.body = body;
    builder.tweet_type = tweet_type;
    builder.twitter_handle_id = twitter_handle_id;
    builder.last_note_id = last_note_id;
    // Copying unknown fields keeps a decode, modify, encode cycle from dropping tags this class
    // does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
}

@Override
public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TwitterReplyReqForm)) return false;
    TwitterReplyReqForm o = (TwitterReplyReqForm) other;
    // Unknown fields take part in equality, so two forms with the same four values but different
    // unrecognised tags are not equal.
    return unknownFields().equals(o.unknownFields())
            && Internal.equals(body, o.body)
            && Internal.equals(tweet_type, o.tweet_type)
            && Internal.equals(twitter_handle_id, o.twitter_handle_id)
            && Internal.equals(last_note_id, o.last_note_id);
}

@Override
public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed, so a
    // message whose hash really is 0 recomputes it on each call.
    int result = hashCode;
    if (result == 0) {
        result = unknownFields().hashCode();
        // Each step multiplies by 37 and adds the next field's hash, with null counting as 0; for
        // example, a running value of 1 followed by a field hashing to 5 gives 42.
        result = result * 37 + (body != null ? body.hashCode() : 0);
        result = result * 37 + (tweet_type != null ? tweet_type.hashCode() : 0);
        result = result * 37 + (twitter_handle_id != null ? twitter_handle_id.hashCode() : 0);
        result = result * 37 + (last_note_id != null ? last_note_id.hashCode() : 0);
        hashCode = result;
    }
    return result;
}

@Override
public String toString() {
    StringBuilder builder = new StringBuilder();
    if (body != null) builder.append(", body=").append(body);
    if (tweet_type != null) builder.append(", tweet_type=").append(tweet_type);
    if (twitter_handle_id != null) builder.append(", twitter_handle_id=").append(twitter_handle_id);
    if (last_note_id != null) builder.append(", last_note_id=").append(last_note_id);
    // Every part starts with ", ", so replacing the first two characters with the class name turns
    // a body of hi alone into TwitterReplyReqForm{body=hi}; with all fields null the result is
    // TwitterReplyReqForm{}.
    return builder.replace(0, 2, "TwitterReplyReqForm{").append('}').toString();
}

private static final class ProtoAdapter_TwitterReplyReqForm extends ProtoAdapter<TwitterReplyReqForm> {
    ProtoAdapter_TwitterReplyReqForm() {
        super(FieldEncoding.LENGTH_DELIMITED, TwitterReplyReqForm.class);
    }

    @Override
    public int encodedSize(TwitterReplyReqForm value) {
        // Must count exactly the bytes encode() writes: each null field adds 0, and the unknown
        // field bytes are added as they are.
        return (value.body != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.body) : 0)
                + (value.tweet_type != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.tweet_type) : 0)
                + (value.twitter_handle_id != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.twitter_handle_id) : 0)
                + (value.last_note_id != null ? ProtoAdapter.INT64.encodedSizeWithTag(4, value.last_note_id) : 0)
                + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TwitterReplyReqForm value) throws IOException {
        if (value.body != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.body);
        if (value.tweet_type != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tweet_type);
        if (value.twitter_handle_id != null) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.twitter_handle_id);
        if (value.last_note_id != null) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.last_note_id);
        writer.writeBytes(value.unknownFields());
    }

    @Override
    public TwitterReplyReqForm decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // nextTag() returns -1 at the end of this message; if a tag repeats, the setter
        // overwrites, so the last value read wins.
        for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
                case 1: builder.body(ProtoAdapter.STRING.decode(reader)); break;
                case 2: builder.tweet_type(ProtoAdapter.STRING.decode(reader)); break;
                case 3: builder.twitter_handle_id(ProtoAdapter.INT64.decode(reader)); break;
                case 4: builder.last_note_id(ProtoAdapter.INT64.decode(reader)); break;
                default: {
                    // An unrecognised tag is read with the raw adapter for its wire encoding and
                    // stored on the builder, so re-encoding keeps it.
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
    public TwitterReplyReqForm redact(TwitterReplyReqForm value) {
        Builder builder = value.newBuilder();
        // None of the four fields is marked redacted, so redaction only drops the unknown fields
        // and keeps every value.
        builder.clearUnknownFields();
        return builder.build();
    }
}
}
