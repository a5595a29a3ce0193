/*
 * Holds one form field as an immutable protobuf message and converts it to and from its byte form
 * with Wire's ProtoAdapter. Values reach the constructor either directly or through the mutable
 * Builder's build(), are read back through public final fields, and newBuilder() copies them out
 * again for edits. ProtoAdapter_FormField writes each non-null scalar under its tag, writes the
 * two repeated lists, and decodes by feeding each tag it reads into a Builder. A field can nest
 * further FormField messages through options and inner_form_field, so size, encode, decode,
 * equality, hashing and redaction all recurse into them. Bytes under tags this class does not
 * recognise are kept and written back after the known fields.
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

/**
 * Extending AndroidMessage makes each instance both a Wire message and an Android Parcelable, with
 * both paths going through ADAPTER.
 */
public final class FormField extends AndroidMessage<FormField, FormField.Builder> {
  /**
   * One shared adapter serves every size, encode and decode call, including those for nested
   * options and inner_form_field; it is also handed to the superclass so the Message encoding
   * methods use it.
   */
  public static final ProtoAdapter<FormField> ADAPTER = new ProtoAdapter_FormField();

  /**
   * Rebuilds a FormField from a Parcel; AndroidMessage carries the message in the Parcel as bytes
   * produced by ADAPTER, so a Parcel round trip follows the same tag layout as any other
   * serialisation.
   */
  public static final Parcelable.Creator<FormField> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_VALUE = "";

  public static final String DEFAULT_DISPLAY_VALUE = "";

  public static final String DEFAULT_LABEL = "";

  public static final String DEFAULT_HINT = "";

  public static final String DEFAULT_META = "";

  public static final String DEFAULT_MIN = "";

  public static final String DEFAULT_MAX = "";

  public static final String DEFAULT_TYPE = "";

  public static final String DEFAULT_ERROR = "";

  public static final Integer DEFAULT_MAX_LINES = 0;

  public static final Boolean DEFAULT_DEFAULT_ = false;

  public static final Boolean DEFAULT_REQUIRED = false;

  public static final Boolean DEFAULT_SELECTED = false;

  public static final Boolean DEFAULT_NUMBER = false;

  public static final Boolean DEFAULT_IS_DIRTY = false;

  public static final Boolean DEFAULT_BELONGS_TO = false;

  public static final Component DEFAULT_COMPONENT = Component.UNKNOWN_COMPONENT;

  public static final Integer DEFAULT_POSITION = 0;

  public static final Boolean DEFAULT_MULTIPLE = false;

  public static final Integer DEFAULT_SORT_PRIORITY_IN_COMPOSE_EMAIL = 0;

  public static final Integer DEFAULT_SECTION_POSITION = 0;

  public static final Integer DEFAULT_LEVEL = 0;

  public static final Boolean DEFAULT_IS_READ_ONLY = false;

  /**
   * Every scalar field here is nullable: null means the tag was absent when decoding or was never
   * set. encode, encodedSize and toString skip nulls, and hashCode counts a null as 0.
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
  public final String value;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String display_value;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String label;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String hint;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String meta;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String min;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String max;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String type;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String error;

  /**
   * INT32 values are varints on the wire, so a small value such as 3 takes one byte after the tag,
   * while a negative value such as -1 takes ten bytes under protobuf's int32 encoding.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer max_lines;

  /**
   * The trailing underscore keeps the Java name apart from the keyword default; toString still
   * prints this field as default=.
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean default_;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean required;

  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean selected;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean number;

  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_dirty;

  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean belongs_to;

  /**
   * Set only when Component.ADAPTER recognises the decoded number; an unrecognised number leaves
   * this null and is kept as an unknown field instead, as handled in decode.
   */
  @WireField(
      tag = 18,
      adapter = "com.dorvalin.ralrolor.backend.form.model.Component#ADAPTER"
  )
  public final Component component;

  /**
   * Each element is a full FormField that can carry its own options, so this list forms a tree;
   * tag 19 appears once per element on the wire.
   */
  @WireField(
      tag = 19,
      adapter = "com.dorvalin.ralrolor.backend.form.model.FormField#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<FormField> options;

  /**
   * ProtoAdapter.INT32.asRepeated() writes each element under its own tag 20, and decode appends
   * them in the order read.
   */
  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> validators;

  @WireField(
      tag = 21,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer position;

  @WireField(
      tag = 22,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean multiple;

  @WireField(
      tag = 23,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer sort_priority_in_compose_email;

  @WireField(
      tag = 24,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer section_position;

  @WireField(
      tag = 25,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer level;

  @WireField(
      tag = 26,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_read_only;

  /**
   * A single nested message under tag 27, sized, encoded and redacted through FormField.ADAPTER.
   * Fields are final and a nested value must exist before its parent is built, so nesting through
   * this and options ends after a finite depth.
   */
  @WireField(
      tag = 27,
      adapter = "com.dorvalin.ralrolor.backend.form.model.FormField#ADAPTER"
  )
  public final FormField inner_form_field;

  /**
   * Passes ByteString.EMPTY as the unknown fields, so a message built this way encodes only tags 1
   * to 27.
   */
  public FormField(String id, String value, String display_value, String label, String hint,
      String meta, String min, String max, String type, String error, Integer max_lines,
      Boolean default_, Boolean required, Boolean selected, Boolean number, Boolean is_dirty,
      Boolean belongs_to, Component component, List<FormField> options, List<Integer> validators,
      Integer position, Boolean multiple, Integer sort_priority_in_compose_email,
      Integer section_position, Integer level, Boolean is_read_only,
      FormField inner_form_field) {
    this(id, value, display_value, label, hint, meta, min, max, type, error, max_lines, default_, required, selected, number, is_dirty, belongs_to, component, options, validators, position, multiple, sort_priority_in_compose_email, section_position, level, is_read_only, inner_form_field, ByteString.EMPTY);
  }

  /**
   * Used by Builder.build() and therefore by decode. unknownFields carries bytes for tags outside
   * 1 to 27 and for unrecognised component numbers, so re-encoding reproduces them.
   */
  public FormField(String id, String value, String display_value, String label, String hint,
      String meta, String min, String max, String type, String error, Integer max_lines,
      Boolean default_, Boolean required, Boolean selected, Boolean number, Boolean is_dirty,
      Boolean belongs_to, Component component, List<FormField> options, List<Integer> validators,
      Integer position, Boolean multiple, Integer sort_priority_in_compose_email,
      Integer section_position, Integer level, Boolean is_read_only, FormField inner_form_field,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.value = value;
    this.display_value = display_value;
    this.label = label;
    this.hint = hint;
    this.meta = meta;
    this.min = min;
    this.max = max;
    this.type = type;
    this.error = error;
    this.max_lines = max_lines;
    this.default_ = default_;
    this.required = required;
    this.selected = selected;
    this.number = number;
    this.is_dirty = is_dirty;
    this.belongs_to = belongs_to;
    this.component = component;
    // Unlike the scalar fields, the two lists are read without null checks in equals, hashCode,
    // toString and the adapter, so they must hold a list after this step. Internal.immutableCopyOf
    // supplies an unmodifiable copy, which later changes to the caller's list cannot reach.
    this.options = Internal.immutableCopyOf("options", options);
    this.validators = Internal.immutableCopyOf("validators", validators);
    this.position = position;
    this.multiple = multiple;
    this.sort_priority_in_compose_email = sort_priority_in_compose_email;
    this.section_position = section_position;
    this.level = level;
    this.is_read_only = is_read_only;
    this.inner_form_field = inner_form_field;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field into a fresh Builder so a caller can change a few and build() a new
    // message; this message itself cannot change.
    Builder builder = new Builder();
    builder.id = id;
    builder.value = value;
    builder.display_value = display_value;
    builder.label = label;
    builder.hint = hint;
    builder.meta = meta;
    builder.min = min;
    builder.max = max;
    builder.type = type;
    builder.error = error;
    builder.max_lines = max_lines;
    builder.default_ = default_;
    builder.required = required;
    builder.selected = selected;
    builder.number = number;
    builder.is_dirty = is_dirty;
    builder.belongs_to = belongs_to;
    builder.component = component;
    // Internal.copyOf gives the Builder its own mutable lists, so adding to builder.options or
    // builder.validators does not touch this message's unmodifiable lists.
    builder.options = Internal.copyOf("options", options);
    builder.validators = Internal.copyOf("validators", validators);
    builder.position = position;
    builder.multiple = multiple;
    builder.sort_priority_in_compose_email = sort_priority_in_compose_email;
    builder.section_position = section_position;
    builder.level = level;
    builder.is_read_only = is_read_only;
    builder.inner_form_field = inner_form_field;
    // Carries the unknown-field bytes over, so an edited copy still writes them when encoded.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Compares the unknown-field bytes first, then each field in tag order. Internal.equals treats
    // two nulls as equal, so an unset field matches another unset field but not one explicitly
    // set: required null versus required false gives false.
    if (other == this) return true;
    if (!(other instanceof FormField)) return false;
    FormField o = (FormField) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(value, o.value)
        && Internal.equals(display_value, o.display_value)
        && Internal.equals(label, o.label)
        && Internal.equals(hint, o.hint)
        && Internal.equals(meta, o.meta)
        && Internal.equals(min, o.min)
        && Internal.equals(max, o.max)
        && Internal.equals(type, o.type)
        && Internal.equals(error, o.error)
        && Internal.equals(max_lines, o.max_lines)
        && Internal.equals(default_, o.default_)
        && Internal.equals(required, o.required)
        && Internal.equals(selected, o.selected)
        && Internal.equals(number, o.number)
        && Internal.equals(is_dirty, o.is_dirty)
        && Internal.equals(belongs_to, o.belongs_to)
        && Internal.equals(component, o.component)
        && options.equals(o.options)
        && validators.equals(o.validators)
        && Internal.equals(position, o.position)
        && Internal.equals(multiple, o.multiple)
        && Internal.equals(sort_priority_in_compose_email, o.sort_priority_in_compose_email)
        && Internal.equals(section_position, o.section_position)
        && Internal.equals(level, o.level)
        && Internal.equals(is_read_only, o.is_read_only)
        && Internal.equals(inner_form_field, o.inner_form_field);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, which stays valid because every field
    // is final. A cached 0 counts as not yet computed, so a message whose hash really is 0 is
    // recomputed on each call but still returns the same value.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, with 0 for
      // null. For example, starting from an unknown-field hash h, an id of "a" (hash 97) gives
      // h*37+97 before value is folded in.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (value != null ? value.hashCode() : 0);
      result = result * 37 + (display_value != null ? display_value.hashCode() : 0);
      result = result * 37 + (label != null ? label.hashCode() : 0);
      result = result * 37 + (hint != null ? hint.hashCode() : 0);
      result = result * 37 + (meta != null ? meta.hashCode() : 0);
      result = result * 37 + (min != null ? min.hashCode() : 0);
      result = result * 37 + (max != null ? max.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (error != null ? error.hashCode() : 0);
      result = result * 37 + (max_lines != null ? max_lines.hashCode() : 0);
      result = result * 37 + (default_ != null ? default_.hashCode() : 0);
      result = result * 37 + (required != null ? required.hashCode() : 0);
      result = result * 37 + (selected != null ? selected.hashCode() : 0);
      result = result * 37 + (number != null ? number.hashCode() : 0);
      result = result * 37 + (is_dirty != null ? is_dirty.hashCode() : 0);
      result = result * 37 + (belongs_to != null ? belongs_to.hashCode() : 0);
      result = result * 37 + (component != null ? component.hashCode() : 0);
      // The lists contribute List.hashCode, which combines element hashes and so recurses into
      // nested FormField.hashCode for options.
      result = result * 37 + options.hashCode();
      result = result * 37 + validators.hashCode();
      result = result * 37 + (position != null ? position.hashCode() : 0);
      result = result * 37 + (multiple != null ? multiple.hashCode() : 0);
      result = result * 37 + (sort_priority_in_compose_email != null ? sort_priority_in_compose_email.hashCode() : 0);
      result = result * 37 + (section_position != null ? section_position.hashCode() : 0);
      result = result * 37 + (level != null ? level.hashCode() : 0);
      result = result * 37 + (is_read_only != null ? is_read_only.hashCode() : 0);
      result = result * 37 + (inner_form_field != null ? inner_form_field.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", " so that the first two characters can be
    // swapped for the type name at the end.
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (value != null) builder.append(", value=").append(value);
    if (display_value != null) builder.append(", display_value=").append(display_value);
    if (label != null) builder.append(", label=").append(label);
    if (hint != null) builder.append(", hint=").append(hint);
    if (meta != null) builder.append(", meta=").append(meta);
    if (min != null) builder.append(", min=").append(min);
    if (max != null) builder.append(", max=").append(max);
    if (type != null) builder.append(", type=").append(type);
    if (error != null) builder.append(", error=").append(error);
    if (max_lines != null) builder.append(", max_lines=").append(max_lines);
    if (default_ != null) builder.append(", default=").append(default_);
    if (required != null) builder.append(", required=").append(required);
    if (selected != null) builder.append(", selected=").append(selected);
    if (number != null) builder.append(", number=").append(number);
    if (is_dirty != null) builder.append(", is_dirty=").append(is_dirty);
    if (belongs_to != null) builder.append(", belongs_to=").append(belongs_to);
    if (component != null) builder.append(", component=").append(component);
    // Empty lists are left out, just as null scalars are, so an untouched message prints only the
    // fields that carry values.
    if (!options.isEmpty()) builder.append(", options=").append(options);
    if (!validators.isEmpty()) builder.append(", validators=").append(validators);
    if (position != null) builder.append(", position=").append(position);
    if (multiple != null) builder.append(", multiple=").append(multiple);
    if (sort_priority_in_compose_email != null) builder.append(", sort_priority_in_compose_email=").append(sort_priority_in_compose_email);
    if (section_position != null) builder.append(", section_position=").append(section_position);
    if (level != null) builder.append(", level=").append(level);
    if (is_read_only != null) builder.append(", is_read_only=").append(is_read_only);
    if (inner_form_field != null) builder.append(", inner_form_field=").append(inner_form_field);
    // Replaces the leading ", " with "FormField{". With only id "x" set, ", id=x" becomes
    // "FormField{id=x}". With nothing set the buffer is empty, and replace inserts at 0, giving
    // "FormField{}".
    return builder.replace(0, 2, "FormField{").append('}').toString();
  }

  /**
   * A mutable holder whose public fields mirror the message. Setters return this for chaining.
   * Calling a setter again overwrites the earlier value, which is how decode keeps the last value
   * when a scalar tag appears twice.
   */
  public static final class Builder extends Message.Builder<FormField, Builder> {
    public String id;

    public String value;

    public String display_value;

    public String label;

    public String hint;

    public String meta;

    public String min;

    public String max;

    public String type;

    public String error;

    public Integer max_lines;

    public Boolean default_;

    public Boolean required;

    public Boolean selected;

    public Boolean number;

    public Boolean is_dirty;

    public Boolean belongs_to;

    public Component component;

    public List<FormField> options;

    public List<Integer> validators;

    public Integer position;

    public Boolean multiple;

    public Integer sort_priority_in_compose_email;

    public Integer section_position;

    public Integer level;

    public Boolean is_read_only;

    public FormField inner_form_field;

    /**
     * Both lists start empty and mutable, so decode can add() one element per tag without first
     * checking for null.
     */
    public Builder() {
      options = Internal.newMutableList();
      validators = Internal.newMutableList();
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder value(String value) {
      this.value = value;
      return this;
    }

    public Builder display_value(String display_value) {
      this.display_value = display_value;
      return this;
    }

    public Builder label(String label) {
      this.label = label;
      return this;
    }

    public Builder hint(String hint) {
      this.hint = hint;
      return this;
    }

    public Builder meta(String meta) {
      this.meta = meta;
      return this;
    }

    public Builder min(String min) {
      this.min = min;
      return this;
    }

    public Builder max(String max) {
      this.max = max;
      return this;
    }

    public Builder type(String type) {
      this.type = type;
      return this;
    }

    public Builder error(String error) {
      this.error = error;
      return this;
    }

    public Builder max_lines(Integer max_lines) {
      this.max_lines = max_lines;
      return this;
    }

    public Builder default_(Boolean default_) {
      this.default_ = default_;
      return this;
    }

    public Builder required(Boolean required) {
      this.required = required;
      return this;
    }

    public Builder selected(Boolean selected) {
      this.selected = selected;
      return this;
    }

    public Builder number(Boolean number) {
      this.number = number;
      return this;
    }

    public Builder is_dirty(Boolean is_dirty) {
      this.is_dirty = is_dirty;
      return this;
    }

    public Builder belongs_to(Boolean belongs_to) {
      this.belongs_to = belongs_to;
      return this;
    }

    public Builder component(Component component) {
      this.component = component;
      return this;
    }

    /**
     * Replaces the whole list rather than appending to it, after Internal.checkElementsNotNull
     * rejects null entries. The list is held by reference until build() copies it, so changes the
     * caller makes before build() are included.
     */
    public Builder options(List<FormField> options) {
      Internal.checkElementsNotNull(options);
      this.options = options;
      return this;
    }

    public Builder validators(List<Integer> validators) {
      Internal.checkElementsNotNull(validators);
      this.validators = validators;
      return this;
    }

    public Builder position(Integer position) {
      this.position = position;
      return this;
    }

    public Builder multiple(Boolean multiple) {
      this.multiple = multiple;
      return this;
    }

    public Builder sort_priority_in_compose_email(Integer sort_priority_in_compose_email) {
      this.sort_priority_in_compose_email = sort_priority_in_compose_email;
      return this;
    }

    public Builder section_position(Integer section_position) {
      this.section_position = section_position;
      return this;
    }

    public Builder level(Integer level) {
      this.level = level;
      return this;
    }

    public Builder is_read_only(Boolean is_read_only) {
      this.is_read_only = is_read_only;
      return this;
    }

    public Builder inner_form_field(FormField inner_form_field) {
      this.inner_form_field = inner_form_field;
      return this;
    }

    /**
     * Each call creates a new message from the current fields, so the Builder can be reused.
     * buildUnknownFields() supplies the bytes gathered by addUnknownField and addUnknownFields.
     */
    @Override
    public FormField build() {
      return new FormField(id, value, display_value, label, hint, meta, min, max, type, error, max_lines, default_, required, selected, number, is_dirty, belongs_to, component, options, validators, position, multiple, sort_priority_in_compose_email, section_position, level, is_read_only, inner_form_field, super.buildUnknownFields());
    }
  }

  /**
   * LENGTH_DELIMITED means that a FormField nested in another message, as in options or
   * inner_form_field, is written as a length prefix followed by its bytes.
   */
  private static final class ProtoAdapter_FormField extends ProtoAdapter<FormField> {
    ProtoAdapter_FormField() {
      super(FieldEncoding.LENGTH_DELIMITED, FormField.class);
    }

    @Override
    public int encodedSize(FormField value) {
      // Must agree byte for byte with encode, because the length prefix of every nested FormField
      // comes from this sum. A null scalar adds 0, and a repeated adapter adds 0 for an empty
      // list. For example, id "ab" adds one tag byte, one length byte and two data bytes, 4 in
      // all.
      return (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) : 0)
          + (value.value != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.value) : 0)
          + (value.display_value != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.display_value) : 0)
          + (value.label != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.label) : 0)
          + (value.hint != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.hint) : 0)
          + (value.meta != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.meta) : 0)
          + (value.min != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.min) : 0)
          + (value.max != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.max) : 0)
          + (value.type != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.type) : 0)
          + (value.error != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.error) : 0)
          + (value.max_lines != null ? ProtoAdapter.INT32.encodedSizeWithTag(11, value.max_lines) : 0)
          + (value.default_ != null ? ProtoAdapter.BOOL.encodedSizeWithTag(12, value.default_) : 0)
          + (value.required != null ? ProtoAdapter.BOOL.encodedSizeWithTag(13, value.required) : 0)
          + (value.selected != null ? ProtoAdapter.BOOL.encodedSizeWithTag(14, value.selected) : 0)
          + (value.number != null ? ProtoAdapter.BOOL.encodedSizeWithTag(15, value.number) : 0)
          + (value.is_dirty != null ? ProtoAdapter.BOOL.encodedSizeWithTag(16, value.is_dirty) : 0)
          + (value.belongs_to != null ? ProtoAdapter.BOOL.encodedSizeWithTag(17, value.belongs_to) : 0)
          + (value.component != null ? Component.ADAPTER.encodedSizeWithTag(18, value.component) : 0)
          + FormField.ADAPTER.asRepeated().encodedSizeWithTag(19, value.options)
          + ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(20, value.validators)
          + (value.position != null ? ProtoAdapter.INT32.encodedSizeWithTag(21, value.position) : 0)
          + (value.multiple != null ? ProtoAdapter.BOOL.encodedSizeWithTag(22, value.multiple) : 0)
          + (value.sort_priority_in_compose_email != null ? ProtoAdapter.INT32.encodedSizeWithTag(23, value.sort_priority_in_compose_email) : 0)
          + (value.section_position != null ? ProtoAdapter.INT32.encodedSizeWithTag(24, value.section_position) : 0)
          + (value.level != null ? ProtoAdapter.INT32.encodedSizeWithTag(25, value.level) : 0)
          + (value.is_read_only != null ? ProtoAdapter.BOOL.encodedSizeWithTag(26, value.is_read_only) : 0)
          + (value.inner_form_field != null ? FormField.ADAPTER.encodedSizeWithTag(27, value.inner_form_field) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FormField value) throws IOException {
      // Writes fields in tag order from 1 to 27, skipping nulls, then appends the stored
      // unknown-field bytes unchanged. Unfamiliar tags from a decoded message therefore come back
      // after the known ones, not in their original position.
      if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      if (value.value != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value);
      if (value.display_value != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.display_value);
      if (value.label != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.label);
      if (value.hint != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.hint);
      if (value.meta != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.meta);
      if (value.min != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.min);
      if (value.max != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.max);
      if (value.type != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.type);
      if (value.error != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.error);
      if (value.max_lines != null) ProtoAdapter.INT32.encodeWithTag(writer, 11, value.max_lines);
      if (value.default_ != null) ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.default_);
      if (value.required != null) ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.required);
      if (value.selected != null) ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.selected);
      if (value.number != null) ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.number);
      if (value.is_dirty != null) ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.is_dirty);
      if (value.belongs_to != null) ProtoAdapter.BOOL.encodeWithTag(writer, 17, value.belongs_to);
      if (value.component != null) Component.ADAPTER.encodeWithTag(writer, 18, value.component);
      // The repeated fields need no null guard. Each element is written with its own tag, and an
      // empty list writes nothing.
      FormField.ADAPTER.asRepeated().encodeWithTag(writer, 19, value.options);
      ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 20, value.validators);
      if (value.position != null) ProtoAdapter.INT32.encodeWithTag(writer, 21, value.position);
      if (value.multiple != null) ProtoAdapter.BOOL.encodeWithTag(writer, 22, value.multiple);
      if (value.sort_priority_in_compose_email != null) ProtoAdapter.INT32.encodeWithTag(writer, 23, value.sort_priority_in_compose_email);
      if (value.section_position != null) ProtoAdapter.INT32.encodeWithTag(writer, 24, value.section_position);
      if (value.level != null) ProtoAdapter.INT32.encodeWithTag(writer, 25, value.level);
      if (value.is_read_only != null) ProtoAdapter.BOOL.encodeWithTag(writer, 26, value.is_read_only);
      if (value.inner_form_field != null) FormField.ADAPTER.encodeWithTag(writer, 27, value.inner_form_field);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FormField decode(ProtoReader reader) throws IOException {
      // Reads tags until nextTag returns -1 at the end of this message's region, which
      // beginMessage opened and endMessage closes with the same token. Each known tag is sent to
      // the matching Builder setter or list, so a nested FormField decodes recursively through
      // this same method.
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.value(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.display_value(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.label(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.hint(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.meta(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.min(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.max(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.type(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.error(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.max_lines(ProtoAdapter.INT32.decode(reader)); break;
          case 12: builder.default_(ProtoAdapter.BOOL.decode(reader)); break;
          case 13: builder.required(ProtoAdapter.BOOL.decode(reader)); break;
          case 14: builder.selected(ProtoAdapter.BOOL.decode(reader)); break;
          case 15: builder.number(ProtoAdapter.BOOL.decode(reader)); break;
          case 16: builder.is_dirty(ProtoAdapter.BOOL.decode(reader)); break;
          case 17: builder.belongs_to(ProtoAdapter.BOOL.decode(reader)); break;
          // An unrecognised Component number makes the decode throw EnumConstantNotFoundException.
          // Catching it keeps the raw number as an unknown varint under tag 18, so component stays
          // unset while the number is still written back when the message is re-encoded.
          case 18: {
            try {
              builder.component(Component.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Repeated tags append in the order they are read, so options and validators keep their
          // order from the wire, even when other tags are interleaved between them.
          case 19: builder.options.add(FormField.ADAPTER.decode(reader)); break;
          case 20: builder.validators.add(ProtoAdapter.INT32.decode(reader)); break;
          case 21: builder.position(ProtoAdapter.INT32.decode(reader)); break;
          case 22: builder.multiple(ProtoAdapter.BOOL.decode(reader)); break;
          case 23: builder.sort_priority_in_compose_email(ProtoAdapter.INT32.decode(reader)); break;
          case 24: builder.section_position(ProtoAdapter.INT32.decode(reader)); break;
          case 25: builder.level(ProtoAdapter.INT32.decode(reader)); break;
          case 26: builder.is_read_only(ProtoAdapter.BOOL.decode(reader)); break;
          case 27: builder.inner_form_field(FormField.ADAPTER.decode(reader)); break;
          // Any other tag is read in its raw encoding and stored as an unknown field instead of
          // failing, so input carrying extra tags still decodes and round-trips.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Going through Builder.build() applies the same list copying as direct construction.
      return builder.build();
    }

    @Override
    public FormField redact(FormField value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.options, FormField.ADAPTER);
      if (builder.inner_form_field != null) builder.inner_form_field = FormField.ADAPTER.redact(builder.inner_form_field);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
