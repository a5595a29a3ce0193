/*
 * Carries one feedback submission as an immutable protobuf message: free text, a list of
 * attachment ids, several app and device strings and a consent flag. ProtoAdapter_FeedbackForm
 * writes the non-null scalars under tags 1 and 3 to 7, writes attachmentIds as repeated INT64
 * under tag 2 and appends the unknown fields; decode does the reverse through a Builder, adding
 * one id for each tag 2 entry. The Builder, newBuilder and the eight-argument constructor pass all
 * seven fields and the unknown fields between them, and equals, hashCode and toString each cover
 * the same seven fields.
 */
package com.dorvalin.ralrolor.backend.feedback.model;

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
 * App feedback sent to the backend: description, attachment ids, app and device details and the privacy consent, tags 1 to 7.
 */
public final class FeedbackForm extends AndroidMessage<FeedbackForm, FeedbackForm.Builder> {
  public static final ProtoAdapter<FeedbackForm> ADAPTER = new ProtoAdapter_FeedbackForm();

  public static final Parcelable.Creator<FeedbackForm> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> attachmentIds;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String appVersion;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String deviceName;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String osVersion;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String deviceType;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isPrivacyAgreed;

  public FeedbackForm(String description, List<Long> attachmentIds, String appVersion, String deviceName, String osVersion, String deviceType, Boolean isPrivacyAgreed) {
    // A form made this way has no unknown fields.
    this(description, attachmentIds, appVersion, deviceName, osVersion, deviceType, isPrivacyAgreed, ByteString.EMPTY);
  }

  public FeedbackForm(String description, List<Long> attachmentIds, String appVersion, String deviceName, String osVersion, String deviceType, Boolean isPrivacyAgreed, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.description = description;
    // The list is stored through Internal.immutableCopyOf, and every later use of attachmentIds,
    // from equals to encode, reads it without a null check.
    this.attachmentIds = Internal.immutableCopyOf("attachmentIds", attachmentIds);
    this.appVersion = appVersion;
    this.deviceName = deviceName;
    this.osVersion = osVersion;
    this.deviceType = deviceType;
    this.isPrivacyAgreed = isPrivacyAgreed;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.description = description;
    // The builder's list comes from Internal.copyOf, not this message's own field, so decode-style
    // additions go to the builder's list.
    builder.attachmentIds = Internal.copyOf("attachmentIds", attachmentIds);
    builder.appVersion = appVersion;
    builder.deviceName = deviceName;
    builder.osVersion = osVersion;
    builder.deviceType = deviceType;
    builder.isPrivacyAgreed = isPrivacyAgreed;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FeedbackForm)) return false;
    FeedbackForm other = (FeedbackForm) o;
    // attachmentIds are compared in order, so [7, 9] and [9, 7] make two forms unequal, and
    // different unknown field bytes do as well.
    return unknownFields().equals(other.unknownFields())
        && Internal.equals(description, other.description)
        && attachmentIds.equals(other.attachmentIds)
        && Internal.equals(appVersion, other.appVersion)
        && Internal.equals(deviceName, other.deviceName)
        && Internal.equals(osVersion, other.osVersion)
        && Internal.equals(deviceType, other.deviceType)
        && Internal.equals(isPrivacyAgreed, other.isPrivacyAgreed);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Computed once and cached in the inherited hashCode field; 0 means not computed yet, and the
    // order of the terms fixes the value.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + attachmentIds.hashCode();
      result = result * 37 + (appVersion != null ? appVersion.hashCode() : 0);
      result = result * 37 + (deviceName != null ? deviceName.hashCode() : 0);
      result = result * 37 + (osVersion != null ? osVersion.hashCode() : 0);
      result = result * 37 + (deviceType != null ? deviceType.hashCode() : 0);
      // A null flag adds 0 while FALSE adds 1237 and TRUE 1231, so an unset flag and false hash
      // differently, as equals also treats them as different.
      result = result * 37 + (isPrivacyAgreed != null ? isPrivacyAgreed.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (description != null) builder.append(", description=").append(description);
    // An empty id list is left out like a null field: description "slow" with ids [7, 9] and
    // nothing else prints "FeedbackForm{description=slow, attachmentIds=[7, 9]}".
    if (!attachmentIds.isEmpty()) builder.append(", attachmentIds=").append(attachmentIds);
    if (appVersion != null) builder.append(", appVersion=").append(appVersion);
    if (deviceName != null) builder.append(", deviceName=").append(deviceName);
    if (osVersion != null) builder.append(", osVersion=").append(osVersion);
    if (deviceType != null) builder.append(", deviceType=").append(deviceType);
    if (isPrivacyAgreed != null) builder.append(", isPrivacyAgreed=").append(isPrivacyAgreed);
    return builder.replace(0, 2, "FeedbackForm{").append('}').toString();
  }

  private static final class ProtoAdapter_FeedbackForm extends ProtoAdapter<FeedbackForm> {
    ProtoAdapter_FeedbackForm() {
      super(FieldEncoding.LENGTH_DELIMITED, FeedbackForm.class);
    }

    @Override
    public int encodedSize(FeedbackForm value) {
      // Must count exactly what encode writes, using the same null checks and tags; the repeated
      // INT64 adapter sizes every id under tag 2.
      return (value.description != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.description) : 0)
          + ProtoAdapter.INT64.asRepeated().encodedSizeWithTag(2, value.attachmentIds)
          + (value.appVersion != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.appVersion) : 0)
          + (value.deviceName != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.deviceName) : 0)
          + (value.osVersion != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.osVersion) : 0)
          + (value.deviceType != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.deviceType) : 0)
          + (value.isPrivacyAgreed != null ? ProtoAdapter.BOOL.encodedSizeWithTag(7, value.isPrivacyAgreed) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FeedbackForm value) throws IOException {
      if (value.description != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.description);
      // No null check here, so attachmentIds must be non-null; an empty list contributes no bytes.
      ProtoAdapter.INT64.asRepeated().encodeWithTag(writer, 2, value.attachmentIds);
      if (value.appVersion != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.appVersion);
      if (value.deviceName != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.deviceName);
      if (value.osVersion != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.osVersion);
      if (value.deviceType != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.deviceType);
      // The flag is written whenever it is non-null, so false is sent and decodes as FALSE, while
      // null is not sent and decodes as null.
      if (value.isPrivacyAgreed != null) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.isPrivacyAgreed);
      // Unknown fields go last, after all known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FeedbackForm decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag 2 entry adds one Long, so ids arrive in wire order and duplicates are kept.
          case 2: builder.attachmentIds.add(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.appVersion(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.deviceName(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.osVersion(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.deviceType(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.isPrivacyAgreed(ProtoAdapter.BOOL.decode(reader)); break;
          // Unrecognised tags are read by their wire encoding and kept as unknown fields.
          default: {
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
    public FeedbackForm redact(FeedbackForm value) {
      // Redaction drops only the unknown fields; all seven known fields are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<FeedbackForm, Builder> {
    public String description;

    public List<Long> attachmentIds;

    public String appVersion;

    public String deviceName;

    public String osVersion;

    public String deviceType;

    public Boolean isPrivacyAgreed;

    public Builder() {
      // Starting with an empty list lets decode add each tag 2 id directly.
      attachmentIds = Internal.newMutableList();
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    public Builder attachmentIds(List<Long> attachmentIds) {
      // The list itself is stored, not copied, so changes the caller makes to it before build()
      // show up in the built form.
      Internal.checkElementsNotNull(attachmentIds);
      this.attachmentIds = attachmentIds;
      return this;
    }

    public Builder appVersion(String appVersion) {
      this.appVersion = appVersion;
      return this;
    }

    public Builder deviceName(String deviceName) {
      this.deviceName = deviceName;
      return this;
    }

    public Builder osVersion(String osVersion) {
      this.osVersion = osVersion;
      return this;
    }

    public Builder deviceType(String deviceType) {
      this.deviceType = deviceType;
      return this;
    }

    public Builder isPrivacyAgreed(Boolean isPrivacyAgreed) {
      this.isPrivacyAgreed = isPrivacyAgreed;
      return this;
    }

    @Override
    public FeedbackForm build() {
      // Every field plus the collected unknown fields goes to the full constructor, which builds
      // the final list from attachmentIds.
      return new FeedbackForm(description, attachmentIds, appVersion, deviceName, osVersion, deviceType, isPrivacyAgreed, super.buildUnknownFields());
    }
  }
}
