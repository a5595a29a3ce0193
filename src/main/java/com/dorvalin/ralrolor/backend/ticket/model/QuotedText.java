/*
 * Carries a piece of quoted content in two optional string forms, html under tag 1 and text under
 * tag 2, as a protobuf message that can also be parcelled on Android. The adapter writes only the
 * fields that are non-null, and on decode it fills a Builder and keeps tags it does not recognize
 * as raw unknown bytes. The Builder and newBuilder copy both strings and the unknown bytes between
 * the mutable and built forms.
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

public final class QuotedText extends AndroidMessage<QuotedText, QuotedText.Builder> {
    public static final ProtoAdapter<QuotedText> ADAPTER = new ProtoAdapter_QuotedText();
    public static final Parcelable.Creator<QuotedText> CREATOR = AndroidMessage.newCreator(QuotedText.ADAPTER);
    /**
     * Neither the constructors nor decode apply these defaults: an absent field stays null.
     */
    public static final String DEFAULT_HTML = "";
    public static final String DEFAULT_TEXT = "";
    private static final long serialVersionUID = 0L;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1) public final String html;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2) public final String text;

    public QuotedText(String html, String text) {
        this(html, text, ByteString.EMPTY);
    }

    public QuotedText(String html, String text, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Both strings are stored as given, and null stands for "not set"; every other method
        // checks for null before using them.
        this.html = html;
        this.text = text;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.html = this.html;
        builder.text = this.text;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof QuotedText)) {
            return false;
        }
        QuotedText quotedText = (QuotedText) obj;
        if (!unknownFields().equals(quotedText.unknownFields()) || !Internal.equals(this.html, quotedText.html) || !Internal.equals(this.text, quotedText.text)) {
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
        // Null strings count as 0: hash = (unknown*37 + hash(html))*37 + hash(text), the last term
        // being added from result in the lines below.
        int hashCode = ((unknownFields().hashCode() * 37) + (this.html != null ? this.html.hashCode() : 0)) * 37;
        if (this.text != null) {
            // result still holds the cached value, which is 0 on this path, so a null text adds
            // nothing.
            result = this.text.hashCode();
        }
        // The sum is cached so later calls return early, unless it came out as 0.
        this.hashCode = hashCode + result;
        return this.hashCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Only non-null fields are printed: html "a" with a null text gives "QuotedText{html=a}",
        // and two nulls give "QuotedText{}".
        if (this.html != null) {
            sb.append(", html=");
            sb.append(this.html);
        }
        if (this.text != null) {
            sb.append(", text=");
            sb.append(this.text);
        }
        return sb.replace(0, 2, "QuotedText{").append('}').toString();
    }

    private static final class ProtoAdapter_QuotedText extends ProtoAdapter<QuotedText> {
        ProtoAdapter_QuotedText() {
            super(FieldEncoding.LENGTH_DELIMITED, QuotedText.class);
        }

        @Override
        public int encodedSize(QuotedText quotedText) {
            // Each set string costs its key, length and UTF-8 bytes: html "hi" adds 1 + 1 + 2 = 4,
            // and a null text adds 0.
            return (quotedText.html != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, quotedText.html) : 0) + (quotedText.text != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, quotedText.text) : 0) + quotedText.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, QuotedText quotedText) throws IOException {
            // Skipping nulls keeps null and "" distinct on the wire: "" is still written as a key
            // plus a zero length (2 bytes), so it decodes back as "" rather than null.
            if (quotedText.html != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, quotedText.html);
            }
            if (quotedText.text != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, quotedText.text);
            }
            writer.writeBytes(quotedText.unknownFields());
        }

        @Override
        public QuotedText decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        // If a tag appears more than once, each occurrence overwrites the previous
                        // one, so the last html or text value on the wire wins.
                        case 1:
                            builder.html(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            builder.text(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // Any other tag is read with its own wire encoding and kept in the
                            // unknown bytes so encode can write it back.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        @Override
        public QuotedText redact(QuotedText quotedText) {
            // Both strings are kept; only the unknown bytes are stripped.
            Builder builder = quotedText.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<QuotedText, Builder> {
        public String html;
        public String text;

        public Builder html(String html) {
            // Setters do no checks, and passing null clears a field back to "not set".
            this.html = html;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        @Override
        public QuotedText build() {
            return new QuotedText(this.html, this.text, super.buildUnknownFields());
        }
    }
}
