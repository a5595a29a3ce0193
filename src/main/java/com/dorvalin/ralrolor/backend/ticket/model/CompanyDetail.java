/*
 * Wire protocol-buffer message pairing a Form (tag 1) with a Company (tag 2), which Android can
 * pass as a Parcelable through CREATOR, reading and writing through ADAPTER. Instances are
 * immutable. To change one, call newBuilder, use the field setters, then call build, which carries
 * over any unrecognised tags as unknownFields. The private adapter decodes by looping over tags
 * into a Builder. It encodes only non-null fields followed by the saved unknown bytes, and its
 * redact strips unknown fields while redacting both nested messages.
 */
package com.dorvalin.ralrolor.backend.ticket.model;

import android.os.Parcelable;

import com.dorvalin.ralrolor.backend.form.model.Form;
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

public final class CompanyDetail extends AndroidMessage<CompanyDetail, CompanyDetail.Builder> {
    /**
     * ADAPTER must be initialised before CREATOR, since CREATOR is built from it during static
     * initialisation in declaration order.
     */
    public static final ProtoAdapter<CompanyDetail> ADAPTER = new ProtoAdapter_CompanyDetail();

    public static final Parcelable.Creator<CompanyDetail> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.dorvalin.ralrolor.backend.form.model.Form#ADAPTER"
    )
    public final Form form;
    @WireField(
            tag = 2,
            adapter = "com.dorvalin.ralrolor.backend.ticket.model.Company#ADAPTER"
    )
    public final Company company;
    public CompanyDetail(Form form, Company company) {
        this(form, company, ByteString.EMPTY);
    }
    /**
     * Both fields may be null; encode, encodedSize and toString all treat null as absent.
     */
    public CompanyDetail(Form form, Company company, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.form = form;
        this.company = company;
    }
    @Override
    public Builder newBuilder() {
        CompanyDetail.Builder builder = new CompanyDetail.Builder();
        builder.form = form;
        builder.company = company;
        builder.addUnknownFields(unknownFields());
        return builder;
    }
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CompanyDetail)) return false;
        CompanyDetail that = (CompanyDetail) o;
        // unknownFields take part in equality, so two details with equal form and company but
        // different unrecognised bytes compare unequal.
        return (unknownFields().equals(that.unknownFields()))&&Internal.equals(form,that.form)&&Internal.equals(company,that.company);
    }
    @Override
    public int hashCode() {
        // The cached hash lives in the inherited hashCode field; zero means not yet computed, so a
        // result that is itself zero is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result =unknownFields().hashCode();
            result = result * 37 + (form != null ? form.hashCode() : 0);
            result = result * 37 + (company != null ? company.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (form != null) builder.append(", form=").append(form);
        if (company != null) builder.append(", company=").append(company);
        // Each present field is prefixed ", ", so replacing the first two characters swaps that
        // leading separator for the class name; with no fields set the builder is empty, replace
        // clamps its end and the result is "CompanyDetail{}".
        return builder.replace(0, 2, "CompanyDetail{").append('}').toString();
    }
    public static final class Builder extends Message.Builder<CompanyDetail, CompanyDetail.Builder> {
        public Form form;
        public Company company;
        @Override
        public CompanyDetail build() {
            return new CompanyDetail(form, company, super.buildUnknownFields());
        }
        public Builder form(Form form) {
            this.form = form;
            return this;
        }
        public Builder company(Company company) {
            this.company = company;
            return this;
        }
    }

    private static final class ProtoAdapter_CompanyDetail extends ProtoAdapter<CompanyDetail> {
        ProtoAdapter_CompanyDetail() {
            super(FieldEncoding.LENGTH_DELIMITED,CompanyDetail.class);
        }

        @Override
        public CompanyDetail decode(ProtoReader reader) throws IOException {
            CompanyDetail.Builder builder = new CompanyDetail.Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes; a tag seen twice overwrites
            // the earlier value in the builder.
            for(int tag;((tag=reader.nextTag())!=-1);){
                switch (tag) {
                    case 1:
                        builder.form(Form.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.company(Company.ADAPTER.decode(reader));
                        break;
                    default: {
                        // Unrecognised tags are decoded raw using their wire encoding and kept, so
                        // re-encoding writes them back after the known fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag,fieldEncoding,fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, CompanyDetail value) throws IOException {
            if (value.form != null)Form.ADAPTER.encodeWithTag(writer,1,value.form);
            if (value.company != null)Company.ADAPTER.encodeWithTag(writer,2,value.company);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(CompanyDetail value) {
            // Must add up to exactly the bytes encode writes, with the same null check per field,
            // since length prefixes for this message are written from this size.
            return ((value.form != null ? Form.ADAPTER.encodedSizeWithTag(1, value.form) : 0)
                    +(value.company != null ?Company.ADAPTER.encodedSizeWithTag(2,value.company):0)
                    +value.unknownFields().size());
        }

        @Override
        public CompanyDetail redact(CompanyDetail value) {
            Builder builder = value.newBuilder();
            // Nested messages are redacted through their own adapters; a null field stays null.
            if (builder.form!= null)builder.form = Form.ADAPTER.redact(builder.form);
            if (builder.company != null) builder.company = Company.ADAPTER.redact(builder.company);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
