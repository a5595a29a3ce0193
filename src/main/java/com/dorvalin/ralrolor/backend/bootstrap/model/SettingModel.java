/*
 * Immutable protobuf message carrying three optional boolean flags under tags 1, 2 and 3, encoded
 * and decoded with the Wire runtime. Each flag is a nullable Boolean: null means absent, and an
 * absent flag is skipped when sizing, encoding, hashing and printing. Builder collects flags and
 * unknown fields and passes them to the four-argument constructor. The nested adapter's decode
 * fills a Builder tag by tag, while encode writes present flags in tag order followed by unknown
 * bytes.
 */
package com.dorvalin.ralrolor.backend.bootstrap.model;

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

public final class SettingModel extends AndroidMessage<SettingModel, SettingModel.Builder> {
    /**
     * CREATOR below depends on this adapter, and static fields initialize top to bottom, so
     * ADAPTER must stay first.
     */
    public static final ProtoAdapter<SettingModel> ADAPTER = new ProtoAdapter_SettingModel();

    public static final Parcelable.Creator<SettingModel> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * The constructors do not apply these defaults, so a flag absent from input remains null
     * rather than false.
     */
    public static final Boolean DEFAULT_LOACTION_TAGGING_ENABLED = false;

    public static final Boolean DEFAULT_CHRIST_MAS_THEME_ENABLED = false;

    public static final Boolean DEFAULT_COMPOSE_EMAIL_ENABLED = false;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean loaction_tagging_enabled;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean christ_mas_theme_enabled;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean compose_email_enabled;

    public SettingModel(Boolean loaction_tagging_enabled, Boolean christ_mas_theme_enabled,
            Boolean compose_email_enabled) {
        this(loaction_tagging_enabled, christ_mas_theme_enabled, compose_email_enabled, ByteString.EMPTY);
    }

    public SettingModel(Boolean loaction_tagging_enabled, Boolean christ_mas_theme_enabled,
            Boolean compose_email_enabled, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.loaction_tagging_enabled = loaction_tagging_enabled;
        this.christ_mas_theme_enabled = christ_mas_theme_enabled;
        this.compose_email_enabled = compose_email_enabled;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.loaction_tagging_enabled = loaction_tagging_enabled;
        builder.christ_mas_theme_enabled = christ_mas_theme_enabled;
        builder.compose_email_enabled = compose_email_enabled;
        // Carries unknown fields into the builder, so a rebuilt message still re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SettingModel)) return false;
        SettingModel o = (SettingModel) other;
        // Internal.equals treats two nulls as equal, so an absent flag matches only another absent
        // flag, not false.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(loaction_tagging_enabled, o.loaction_tagging_enabled)
                && Internal.equals(christ_mas_theme_enabled, o.christ_mas_theme_enabled)
                && Internal.equals(compose_email_enabled, o.compose_email_enabled);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The hash is cached in the inherited hashCode field, where 0 means not computed. Each
        // step multiplies by 37 and adds the next flag's hash, where TRUE is 1231, FALSE is 1237
        // and null is 0. With only compose_email_enabled set to true and an unknown-field hash u,
        // the result is u·50653 + 1231, since u is multiplied by 37 three times; int overflow
        // wraps.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (loaction_tagging_enabled != null ? loaction_tagging_enabled.hashCode() : 0);
            result = result * 37 + (christ_mas_theme_enabled != null ? christ_mas_theme_enabled.hashCode() : 0);
            result = result * 37 + (compose_email_enabled != null ? compose_email_enabled.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (loaction_tagging_enabled != null) builder.append(", loaction_tagging_enabled=").append(loaction_tagging_enabled);
        if (christ_mas_theme_enabled != null) builder.append(", christ_mas_theme_enabled=").append(christ_mas_theme_enabled);
        if (compose_email_enabled != null) builder.append(", compose_email_enabled=").append(compose_email_enabled);
        // Drops the leading ", " of the first present flag. For example, only
        // christ_mas_theme_enabled=false gives "SettingModel{christ_mas_theme_enabled=false}", and
        // no flags gives "SettingModel{}".
        return builder.replace(0, 2, "SettingModel{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SettingModel, Builder> {
        public Boolean loaction_tagging_enabled;

        public Boolean christ_mas_theme_enabled;

        public Boolean compose_email_enabled;

        /**
         * Setters accept null, which clears the flag so that it is left out of the encoding.
         */
        public Builder loaction_tagging_enabled(Boolean loaction_tagging_enabled) {
            this.loaction_tagging_enabled = loaction_tagging_enabled;
            return this;
        }

        public Builder christ_mas_theme_enabled(Boolean christ_mas_theme_enabled) {
            this.christ_mas_theme_enabled = christ_mas_theme_enabled;
            return this;
        }

        public Builder compose_email_enabled(Boolean compose_email_enabled) {
            this.compose_email_enabled = compose_email_enabled;
            return this;
        }

        @Override
        public SettingModel build() {
            return new SettingModel(loaction_tagging_enabled,
                    christ_mas_theme_enabled,compose_email_enabled, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SettingModel extends ProtoAdapter<SettingModel> {
        ProtoAdapter_SettingModel() {
            // LENGTH_DELIMITED is the framing used when this message is nested inside another
            // message.
            super(FieldEncoding.LENGTH_DELIMITED, SettingModel.class);
        }

        @Override
        public int encodedSize(SettingModel value) {
            // Each present flag costs 2 bytes, a one-byte key for tags 1–15 plus a one-byte
            // varint. A message with all three flags and no unknown fields therefore encodes to 6
            // bytes, and one with none encodes to 0.
            return (value.loaction_tagging_enabled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.loaction_tagging_enabled) : 0)
                    + (value.christ_mas_theme_enabled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.christ_mas_theme_enabled) : 0)
                    + (value.compose_email_enabled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.compose_email_enabled) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SettingModel value) throws IOException {
            if (value.loaction_tagging_enabled != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.loaction_tagging_enabled);
            if (value.christ_mas_theme_enabled != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.christ_mas_theme_enabled);
            if (value.compose_email_enabled != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.compose_email_enabled);
            // Unknown bytes follow the flags, whatever their original position in the input.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SettingModel decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag returns -1 at the end of the message opened by beginMessage. A
            // flag repeated in the input keeps its last value, because each case overwrites the
            // builder field.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.loaction_tagging_enabled(ProtoAdapter.BOOL.decode(reader)); break;
                    case 2: builder.christ_mas_theme_enabled(ProtoAdapter.BOOL.decode(reader)); break;
                    case 3: builder.compose_email_enabled(ProtoAdapter.BOOL.decode(reader)); break;
                    default: {
                        // Unrecognised tags are decoded by wire type and stored, so encode can
                        // write them back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Must receive the token from beginMessage to close this message's scope.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SettingModel redact(SettingModel value) {
            // Redaction keeps all three flags and discards only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
