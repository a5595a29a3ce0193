/*
 * Immutable protobuf message holding a form id, an ordered list of FormField entries and a success
 * flag. Instances are made through the nested Builder or decoded by ProtoAdapter_Form, which maps
 * tags 1, 2 and 3 to those fields. Tags it does not recognize are kept as unknown fields and
 * written back out on encode, so they survive a decode/encode round trip. CREATOR sends a Form
 * through an Android Parcel using the same adapter.
 */
package com.dorvalin.ralrolor.backend.form.model;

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

public final class Form extends AndroidMessage<Form, Form.Builder> {
  public static final ProtoAdapter<Form> ADAPTER = new ProtoAdapter_Form();

  public static final Parcelable.Creator<Form> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The constructor and decode do not apply these defaults; a field that is never set stays null,
   * so readers must fall back to these constants themselves.
   */
  public static final String DEFAULT_FORM_ID = "";

  public static final Boolean DEFAULT_SUCCESS = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String form_id;

  @WireField(
      tag = 2,
      adapter = "com.dorvalin.ralrolor.backend.form.model.FormField#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<FormField> form_fields;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean success;

  public Form(String form_id, List<FormField> form_fields, Boolean success) {
    this(form_id, form_fields, success, ByteString.EMPTY);
  }

  public Form(String form_id, List<FormField> form_fields, Boolean success,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.form_id = form_id;
    // Takes a copy, so later changes to the caller's list do not reach this message.
    this.form_fields = Internal.immutableCopyOf("form_fields", form_fields);
    this.success = success;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.form_id = form_id;
    // Gives the builder its own mutable copy, so editing the builder's list cannot change this
    // message.
    builder.form_fields = Internal.copyOf("form_fields", form_fields);
    builder.success = success;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Form)) return false;
    Form o = (Form) other;
    // Unknown fields count toward equality, so two forms that differ only in unrecognized tags are
    // not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(form_id, o.form_id)
        && form_fields.equals(o.form_fields)
        && Internal.equals(success, o.success);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning "not computed yet"; a real hash of
    // 0 is simply recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (form_id != null ? form_id.hashCode() : 0);
      result = result * 37 + form_fields.hashCode();
      result = result * 37 + (success != null ? success.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (form_id != null) builder.append(", form_id=").append(form_id);
    if (!form_fields.isEmpty()) builder.append(", form_fields=").append(form_fields);
    if (success != null) builder.append(", success=").append(success);
    // Each part starts with ", ", and the replace swaps the first two characters for the prefix;
    // with only form_id "a" set, ", form_id=a" becomes "Form{form_id=a}", and with nothing set the
    // result is "Form{}".
    return builder.replace(0, 2, "Form{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Form, Builder> {
    public String form_id;

    public List<FormField> form_fields;

    public Boolean success;

    public Builder() {
      // Starts with a mutable list so that decode can append repeated elements to it directly.
      form_fields = Internal.newMutableList();
    }

    public Builder form_fields(List<FormField> form_fields) {
      // Rejects a list that contains null elements; the list itself is stored as given and copied
      // only when build runs.
      Internal.checkElementsNotNull(form_fields);
      this.form_fields = form_fields;
      return this;
    }

    public Builder form_id(String form_id) {
      this.form_id = form_id;
      return this;
    }

    public Builder success(Boolean success) {
      this.success = success;
      return this;
    }

    @Override
    public Form build() {
      // Passes along any unknown fields gathered by decode or addUnknownFields, so they are kept.
      return new Form(form_id, form_fields, success, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Form extends ProtoAdapter<Form> {
    ProtoAdapter_Form() {
      super(FieldEncoding.LENGTH_DELIMITED, Form.class);
    }

    @Override
    public int encodedSize(Form value) {
      // Must agree exactly with encode; a null field adds 0 bytes, and every form_fields element
      // adds its tag, a length prefix and its own size.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.form_id)
          + FormField.ADAPTER.asRepeated().encodedSizeWithTag(2, value.form_fields)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.success)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Form value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.form_id);
      FormField.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.form_fields);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.success);
      // Unknown fields are appended after the known tags, as raw bytes.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Form decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.form_id(ProtoAdapter.STRING.decode(reader)); break;
          // Each occurrence of tag 2 appends one element, so the list keeps the order in which
          // elements appear on the wire.
          case 2: builder.form_fields.add(FormField.ADAPTER.decode(reader)); break;
          case 3: builder.success(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Unrecognized tags are read according to their wire type and stored rather than
            // skipped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must be given the token from beginMessage so the reader returns to the enclosing message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Form redact(Form value) {
      Builder builder = value.newBuilder();
      // Redacts each FormField through its own adapter, keeps form_id and success, and drops
      // unknown fields.
      Internal.redactElements(builder.form_fields, FormField.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
