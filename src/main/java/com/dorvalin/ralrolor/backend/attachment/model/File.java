/*
 * Holds one file's name, path, raw content and progress as a protobuf message with tags 1 to 4,
 * and moves it between wire bytes, Android parcels and a mutable Builder. Every field may be null,
 * which means absent: encode skips it, encodedSize counts nothing for it, and equals, hashCode and
 * toString treat it as missing. Decoding sets builder fields one tag at a time and calls build()
 * at the end, while newBuilder() copies the fields back out for editing. Unknown tags survive a
 * decode and re-encode.
 */
package com.dorvalin.ralrolor.backend.attachment.model;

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

public final class File extends AndroidMessage<File, File.Builder> {

    public static final ProtoAdapter<File> ADAPTER = new ProtoAdapter_File();
    public static final Parcelable.Creator<File> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_PATH = "";
    public static final ByteString DEFAULT_CONTENT;
    /**
     * A field missing from the input stays null, because neither the constructor nor decode
     * substitutes these constants.
     */
    public static final Integer DEFAULT_PROGRESS = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String path;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString content;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer progress;

    public File(String name, String path, ByteString content, Integer progress) {
        this(name, path, content, progress, ByteString.EMPTY);
    }

    /**
     * Arguments are stored as given with no check, so a null argument becomes an absent field.
     */
    public File(String name, String path, ByteString content, Integer progress, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.name = name;
        this.path = path;
        this.content = content;
        this.progress = progress;
    }

    @Override
    public File.Builder newBuilder() {
        File.Builder builder = new File.Builder();
        builder.name = this.name;
        builder.path = this.path;
        builder.content = this.content;
        builder.progress = this.progress;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof File)) {
            return false;
        } else {
            File o = (File)object;
            // Internal.equals compares null-safely, so two Files whose fields are null in the same
            // places and whose unknown fields match are equal.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.name, o.name) && Internal.equals(this.path, o.path) && Internal.equals(this.content, o.content) && Internal.equals(this.progress, o.progress);
        }
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each field is folded in with multiplier 37 and a null adds 0, so field order
            // matters: every earlier term is multiplied by 37 again at each later step.
            result = result * 37 + (this.name != null ? this.name.hashCode() : 0);
            result = result * 37 + (this.path != null ? this.path.hashCode() : 0);
            result = result * 37 + (this.content != null ? this.content.hashCode() : 0);
            result = result * 37 + (this.progress != null ? this.progress.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (name != null) {
            sb.append(", name=");
            sb.append(name);
        }
        if (path != null) {
            sb.append(", path=");
            sb.append(path);
        }
        if (content != null) {
            sb.append(", content=");
            sb.append(content);
        }
        if (progress != null) {
            sb.append(", progress=");
            sb.append(progress);
        }
        // Only non-null fields are printed, and the leading ", " is swapped for "File{". For
        // example, name "a" with progress 5 gives ", name=a, progress=5", which becomes
        // "File{name=a, progress=5}".
        return sb.replace(0, 2, "File{").append('}').toString();
    }

    private static final class ProtoAdapter_File extends ProtoAdapter<File> {

        ProtoAdapter_File() {
            super(FieldEncoding.LENGTH_DELIMITED, File.class);
        }

        @Override
        public File decode(ProtoReader reader) throws IOException {
            File.Builder builder = new File.Builder();
            long token = reader.beginMessage();

            // The outer loop runs only once, because the return follows as soon as the inner loop
            // reaches the end of the message.
            while(true) {
                int tag;
                while((tag = reader.nextTag()) != -1) {
                    switch(tag) {
                        case 1:
                            // The setters overwrite, so when a tag repeats the last value wins;
                            // for example, name "a" followed by name "b" decodes to "b".
                            builder.name(STRING.decode(reader));
                            break;
                        case 2:
                            builder.path(STRING.decode(reader));
                            break;
                        case 3:
                            builder.content(BYTES.decode(reader));
                            break;
                        case 4:
                            builder.progress(INT32.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            // The unknown value is read by its own wire encoding and kept, so
                            // encode can write it back after the known fields.
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }

                reader.endMessage(token);
                return builder.build();
            }
        }

        @Override
        public void encode(ProtoWriter writer, File value) throws IOException {
            if (value.name != null) {
                STRING.encodeWithTag(writer, 1, value.name);
            }

            if (value.path != null) {
                STRING.encodeWithTag(writer, 2, value.path);
            }

            if (value.content != null) {
                BYTES.encodeWithTag(writer, 3, value.content);
            }

            if (value.progress != null) {
                INT32.encodeWithTag(writer, 4, value.progress);
            }

            // Unknown fields are written last, after the non-null known fields in tag order.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(File value) {
            // This must give the same byte count that encode writes, adding each field's tagged
            // size and counting 0 for a null field.
            return (value.name != null ? STRING.encodedSizeWithTag(1, value.name) : 0) + (value.path != null ? STRING.encodedSizeWithTag(2, value.path) : 0) + (value.content != null ? BYTES.encodedSizeWithTag(3, value.content) : 0) + (value.progress != null ? INT32.encodedSizeWithTag(4, value.progress) : 0) + value.unknownFields().size();
        }

        @Override
        public File redact(File value) {
            File.Builder builder = value.newBuilder();
            // Redaction only drops unknown fields; name, path, content and progress pass through
            // unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    static {
        DEFAULT_CONTENT = ByteString.EMPTY;
    }

    public static final class Builder extends Message.Builder<File, File.Builder> {

        public String name;
        public String path;
        public ByteString content;
        public Integer progress;

        public Builder() {
        }

        /**
         * The setters accept null and do no checks, and build() requires no field, so a fresh
         * Builder builds a File with every field absent.
         */
        public File.Builder name(String name) {
            this.name = name;
            return this;
        }

        public File.Builder path(String path) {
            this.path = path;
            return this;
        }

        public File.Builder content(ByteString content) {
            this.content = content;
            return this;
        }

        public File.Builder progress(Integer progress) {
            this.progress = progress;
            return this;
        }

        @Override
        public File build() {
            return new File(this.name, this.path, this.content, this.progress, super.buildUnknownFields());
        }
    }
}
