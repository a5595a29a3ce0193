/*
 * Wire message wrapping one repeated double field, tag 1, as an immutable list, also parcelable
 * through CREATOR. The constructor copies the list into an unmodifiable one, and newBuilder hands
 * back a mutable copy so edits to the builder never reach this instance. The adapter encodes the
 * numbers and then the saved unknown bytes. It decodes by appending each tag-1 value to the
 * builder's list, and its redact keeps the numbers but drops unknown fields.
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

public final class DoubleArray extends AndroidMessage<DoubleArray, DoubleArray.Builder> {
    public static final ProtoAdapter<DoubleArray> ADAPTER = new ProtoAdapter_DoubleArray();

    public static final Parcelable.Creator<DoubleArray> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
            label = WireField.Label.REPEATED
    )
    public final List<Double> numbers;

    public DoubleArray(List<Double> numbers) {
        this(numbers, ByteString.EMPTY);
    }

    public DoubleArray(List<Double> numbers, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // immutableCopyOf rejects a null list, so callers pass an empty list for no numbers; the
        // stored list cannot be modified.
        this.numbers = Internal.immutableCopyOf("numbers", numbers);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.numbers = Internal.copyOf("numbers", this.numbers);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof DoubleArray)) {
            return false;
        } else {
            DoubleArray o = (DoubleArray)other;
            // List equality is element by element in order, and unknownFields count too; [1.0,
            // 2.0] and [2.0, 1.0] are unequal.
            return this.unknownFields().equals(o.unknownFields()) && this.numbers.equals(o.numbers);
        }
    }

    public int hashCode() {
        // Zero in the inherited hashCode field means not yet computed; the list hash is folded in
        // with the factor 37.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.numbers.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is left out, so an instance with no numbers prints as "DoubleArray{}".
        if (!this.numbers.isEmpty()) {
            builder.append(", numbers=").append(this.numbers);
        }

        return builder.replace(0, 2, "DoubleArray{").append('}').toString();
    }

    private static final class ProtoAdapter_DoubleArray extends ProtoAdapter<DoubleArray> {
        ProtoAdapter_DoubleArray() {
            super(FieldEncoding.LENGTH_DELIMITED, DoubleArray.class);
        }

        public int encodedSize(DoubleArray value) {
            // Must equal the bytes encode writes: the repeated tag-1 numbers plus the raw
            // unknown-field bytes.
            return ProtoAdapter.DOUBLE.asRepeated().encodedSizeWithTag(1, value.numbers) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, DoubleArray value) throws IOException {
            ProtoAdapter.DOUBLE.asRepeated().encodeWithTag(writer,1,value.numbers);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DoubleArray decode(ProtoReader reader) throws IOException {
            DoubleArray.Builder builder = new DoubleArray.Builder();
            long token = reader.beginMessage();
            for(int tag;((tag=reader.nextTag())!=-1);){
                switch (tag){
                    case 1:
                        // Each tag-1 occurrence appends to the builder's list, so numbers
                        // accumulate in wire order rather than replacing one another.
                        builder.numbers.add(ProtoAdapter.DOUBLE.decode(reader));
                        break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag,fieldEncoding,fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public DoubleArray redact(DoubleArray value) {
            // The numbers pass through unchanged; only unknown fields are removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<DoubleArray, DoubleArray.Builder> {
        public List<Double> numbers = Internal.newMutableList();

        public Builder() {
        }
        public Builder numbers(List<Double> numbers) {
            // The given list is checked for null elements and then held by reference, so changes
            // made to it before build still show up; build copies it.
            Internal.checkElementsNotNull(numbers);
            this.numbers = numbers;
            return this;
        }
        public DoubleArray build() {
            return new DoubleArray(this.numbers, super.buildUnknownFields());
        }
    }
}
