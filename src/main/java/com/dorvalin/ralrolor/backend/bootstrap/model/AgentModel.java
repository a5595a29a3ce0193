/*
 * AgentModel is an immutable Wire protocol buffer message with seventeen tagged fields: eleven
 * nullable scalars and four repeated lists that are never null. The nested Builder collects values
 * and build() freezes them into a new instance. The nested adapter turns instances into bytes and
 * back: decode fills a fresh Builder tag by tag, and encode walks the same tags in order. Tags the
 * adapter does not recognise are kept as raw unknown fields, so they survive decoding and encoding
 * and count in equals and hashCode. CREATOR lets the Android platform move instances through a
 * Parcel using the same adapter.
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
import java.util.List;

import okio.ByteString;

public final class AgentModel extends AndroidMessage<AgentModel, AgentModel.Builder> {
  /**
   * Shared adapter used for encoding, decoding and Parcel support; the message also passes it to
   * its superclass in the full constructor.
   */
  public static final ProtoAdapter<AgentModel> ADAPTER = new ProtoAdapter_AgentModel();

  /**
   * Parcel creation goes through ADAPTER, so what a Parcel holds is exactly what encode writes and
   * decode reads.
   */
  public static final Parcelable.Creator<AgentModel> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are only declared here: no constructor, builder or adapter in this
   * class reads them, so a field that is never set stays null rather than taking its default.
   */
  public static final Boolean DEFAULT_AVAILABLE = false;

  public static final Boolean DEFAULT_LATESTNOTESFIRST = false;

  public static final Boolean DEFAULT_OCCASIONAL = false;

  public static final Long DEFAULT_ID = 0L;

  public static final String DEFAULT_TYPE = "";

  public static final Integer DEFAULT_TICKET_SCOPE = 0;

  public static final String DEFAULT_SIGNATURE = "";

  public static final Integer DEFAULT_POINT = 0;

  public static final Long DEFAULT_SCOREBOARDLEVELID = 0L;

  public static final Integer DEFAULT_NEXTLEVELID = 0;

  public static final String DEFAULT_COLLISIONUSERHASH = "";

  public static final String DEFAULT_AUTOREFRESHUSERHASH = "";

  public static final Boolean DEFAULT_SHOWRRTOGGLE = false;

  /**
   * Each field's tag number must match the case in decode and the tag passed in encode and
   * encodedSize; changing one without the others corrupts the wire format.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean available;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean latestNotesFirst;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean occasional;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long id;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String type;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ticket_scope;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String signature;

  /**
   * Repeated fields are lists, never null once constructed; an empty list means the field is
   * absent, and element order is the order on the wire.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> groupId;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> roleId;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> assumableAgents;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> abilities;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer point;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long scoreboardLevelID;

  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer nextLevelID;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String collisionUserHash;

  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String autorefreshUserHash;

  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean showRRToggle;

  /**
   * Convenience form that supplies ByteString.EMPTY, so the instance starts with no unknown
   * fields.
   */
  public AgentModel(Boolean available, Boolean latestNotesFirst, Boolean occasional, Long id, String type, Integer ticket_scope, String signature, List<Long> groupId, List<Long> roleId, List<Long> assumableAgents, List<String> abilities, Integer point, Long scoreboardLevelID, Integer nextLevelID, String collisionUserHash, String autorefreshUserHash, Boolean showRRToggle) {
    this(available, latestNotesFirst, occasional, id, type, ticket_scope, signature, groupId, roleId, assumableAgents, abilities, point, scoreboardLevelID, nextLevelID, collisionUserHash, autorefreshUserHash, showRRToggle, ByteString.EMPTY);
  }

  /**
   * Every other creation path ends here, including Builder.build and decode through the builder;
   * scalars are stored as given, nulls included.
   */
  public AgentModel(Boolean available, Boolean latestNotesFirst, Boolean occasional, Long id, String type, Integer ticket_scope, String signature, List<Long> groupId, List<Long> roleId, List<Long> assumableAgents, List<String> abilities, Integer point, Long scoreboardLevelID, Integer nextLevelID, String collisionUserHash, String autorefreshUserHash, Boolean showRRToggle, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.available = available;
    this.latestNotesFirst = latestNotesFirst;
    this.occasional = occasional;
    this.id = id;
    this.type = type;
    this.ticket_scope = ticket_scope;
    this.signature = signature;
    // The four lists pass through Internal.immutableCopyOf, so the stored lists cannot be modified
    // through the message; a null list is rejected here instead of being stored.
    this.groupId = Internal.immutableCopyOf("groupId", groupId);
    this.roleId = Internal.immutableCopyOf("roleId", roleId);
    this.assumableAgents = Internal.immutableCopyOf("assumableAgents", assumableAgents);
    this.abilities = Internal.immutableCopyOf("abilities", abilities);
    this.point = point;
    this.scoreboardLevelID = scoreboardLevelID;
    this.nextLevelID = nextLevelID;
    this.collisionUserHash = collisionUserHash;
    this.autorefreshUserHash = autorefreshUserHash;
    this.showRRToggle = showRRToggle;
  }

  @Override
  public Builder newBuilder() {
    // Builds an editable twin of this message, used by redact and available to callers who want to
    // change a few fields.
    Builder builder = new Builder();
    builder.available = available;
    builder.latestNotesFirst = latestNotesFirst;
    builder.occasional = occasional;
    builder.id = id;
    builder.type = type;
    builder.ticket_scope = ticket_scope;
    builder.signature = signature;
    // Internal.copyOf produces mutable lists, so the new builder can add to them without touching
    // this immutable message.
    builder.groupId = Internal.copyOf("groupId", groupId);
    builder.roleId = Internal.copyOf("roleId", roleId);
    builder.assumableAgents = Internal.copyOf("assumableAgents", assumableAgents);
    builder.abilities = Internal.copyOf("abilities", abilities);
    builder.point = point;
    builder.scoreboardLevelID = scoreboardLevelID;
    builder.nextLevelID = nextLevelID;
    builder.collisionUserHash = collisionUserHash;
    builder.autorefreshUserHash = autorefreshUserHash;
    builder.showRRToggle = showRRToggle;
    // Carries the unknown fields over as well, so a rebuild keeps bytes for tags this class does
    // not recognise unless they are cleared.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AgentModel)) return false;
    AgentModel o = (AgentModel) other;
    // Unknown fields are compared first: two models with equal known fields but different leftover
    // bytes are not equal. Lists use plain equals because the constructor never lets them be null,
    // and list order counts.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(available, o.available)
        && Internal.equals(latestNotesFirst, o.latestNotesFirst)
        && Internal.equals(occasional, o.occasional)
        && Internal.equals(id, o.id)
        && Internal.equals(type, o.type)
        && Internal.equals(ticket_scope, o.ticket_scope)
        && Internal.equals(signature, o.signature)
        && groupId.equals(o.groupId)
        && roleId.equals(o.roleId)
        && assumableAgents.equals(o.assumableAgents)
        && abilities.equals(o.abilities)
        && Internal.equals(point, o.point)
        && Internal.equals(scoreboardLevelID, o.scoreboardLevelID)
        && Internal.equals(nextLevelID, o.nextLevelID)
        && Internal.equals(collisionUserHash, o.collisionUserHash)
        && Internal.equals(autorefreshUserHash, o.autorefreshUserHash)
        && Internal.equals(showRRToggle, o.showRRToggle);
  }

  @Override
  public int hashCode() {
    // hashCode is the cached field inherited from Message; 0 means not yet computed, so a message
    // whose real hash is 0 is recomputed on every call, with the same result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with 0 standing in for a null
      // scalar; the field order here must stay fixed so equal messages hash alike.
      result = result * 37 + (available != null ? available.hashCode() : 0);
      result = result * 37 + (latestNotesFirst != null ? latestNotesFirst.hashCode() : 0);
      result = result * 37 + (occasional != null ? occasional.hashCode() : 0);
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (ticket_scope != null ? ticket_scope.hashCode() : 0);
      result = result * 37 + (signature != null ? signature.hashCode() : 0);
      result = result * 37 + groupId.hashCode();
      result = result * 37 + roleId.hashCode();
      result = result * 37 + assumableAgents.hashCode();
      result = result * 37 + abilities.hashCode();
      result = result * 37 + (point != null ? point.hashCode() : 0);
      result = result * 37 + (scoreboardLevelID != null ? scoreboardLevelID.hashCode() : 0);
      result = result * 37 + (nextLevelID != null ? nextLevelID.hashCode() : 0);
      result = result * 37 + (collisionUserHash != null ? collisionUserHash.hashCode() : 0);
      result = result * 37 + (autorefreshUserHash != null ? autorefreshUserHash.hashCode() : 0);
      result = result * 37 + (showRRToggle != null ? showRRToggle.hashCode() : 0);
      // Caching is safe because every field is final and the lists cannot be modified.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", "; null scalars and empty lists are left
    // out.
    StringBuilder builder = new StringBuilder();
    if (available != null) builder.append(", available=").append(available);
    if (latestNotesFirst != null) builder.append(", latestNotesFirst=").append(latestNotesFirst);
    if (occasional != null) builder.append(", occasional=").append(occasional);
    if (id != null) builder.append(", id=").append(id);
    if (type != null) builder.append(", type=").append(type);
    if (ticket_scope != null) builder.append(", ticket_scope=").append(ticket_scope);
    if (signature != null) builder.append(", signature=").append(signature);
    if (!groupId.isEmpty()) builder.append(", groupId=").append(groupId);
    if (!roleId.isEmpty()) builder.append(", roleId=").append(roleId);
    if (!assumableAgents.isEmpty()) builder.append(", assumableAgents=").append(assumableAgents);
    if (!abilities.isEmpty()) builder.append(", abilities=").append(abilities);
    if (point != null) builder.append(", point=").append(point);
    if (scoreboardLevelID != null) builder.append(", scoreboardLevelID=").append(scoreboardLevelID);
    if (nextLevelID != null) builder.append(", nextLevelID=").append(nextLevelID);
    if (collisionUserHash != null) builder.append(", collisionUserHash=").append(collisionUserHash);
    if (autorefreshUserHash != null) builder.append(", autorefreshUserHash=").append(autorefreshUserHash);
    if (showRRToggle != null) builder.append(", showRRToggle=").append(showRRToggle);
    // The first two characters, the leading ", ", are replaced by the prefix. With only id set to
    // 5 the buffer ", id=5" becomes "AgentModel{id=5}". With nothing set the buffer is empty,
    // replace clamps its end index to 0, and the result is "AgentModel{}".
    return builder.replace(0, 2, "AgentModel{").append('}').toString();
  }

  /**
   * Mutable, not thread-safe staging area; its public fields can be set directly or through the
   * chaining setters, and build() may be called more than once.
   */
  public static final class Builder extends Message.Builder<AgentModel, Builder> {
    public Boolean available;

    public Boolean latestNotesFirst;

    public Boolean occasional;

    public Long id;

    public String type;

    public Integer ticket_scope;

    public String signature;

    public List<Long> groupId;

    public List<Long> roleId;

    public List<Long> assumableAgents;

    public List<String> abilities;

    public Integer point;

    public Long scoreboardLevelID;

    public Integer nextLevelID;

    public String collisionUserHash;

    public String autorefreshUserHash;

    public Boolean showRRToggle;

    /**
     * The lists start empty and mutable so decode can call add on them directly for repeated tags.
     */
    public Builder() {
      groupId = Internal.newMutableList();
      roleId = Internal.newMutableList();
      assumableAgents = Internal.newMutableList();
      abilities = Internal.newMutableList();
    }

    public Builder available(Boolean available) {
      this.available = available;
      return this;
    }

    public Builder latestNotesFirst(Boolean latestNotesFirst) {
      this.latestNotesFirst = latestNotesFirst;
      return this;
    }

    public Builder occasional(Boolean occasional) {
      this.occasional = occasional;
      return this;
    }

    public Builder id(Long id) {
      this.id = id;
      return this;
    }

    public Builder type(String type) {
      this.type = type;
      return this;
    }

    public Builder ticket_scope(Integer ticket_scope) {
      this.ticket_scope = ticket_scope;
      return this;
    }

    public Builder signature(String signature) {
      this.signature = signature;
      return this;
    }

    /**
     * Checks that neither the list nor any element is null, then keeps the caller's list itself,
     * so changes the caller makes afterwards show up in the builder until build() runs.
     */
    public Builder groupId(List<Long> groupId) {
      Internal.checkElementsNotNull(groupId);
      this.groupId = groupId;
      return this;
    }

    public Builder roleId(List<Long> roleId) {
      Internal.checkElementsNotNull(roleId);
      this.roleId = roleId;
      return this;
    }

    public Builder assumableAgents(List<Long> assumableAgents) {
      Internal.checkElementsNotNull(assumableAgents);
      this.assumableAgents = assumableAgents;
      return this;
    }

    public Builder abilities(List<String> abilities) {
      Internal.checkElementsNotNull(abilities);
      this.abilities = abilities;
      return this;
    }

    public Builder point(Integer point) {
      this.point = point;
      return this;
    }

    public Builder scoreboardLevelID(Long scoreboardLevelID) {
      this.scoreboardLevelID = scoreboardLevelID;
      return this;
    }

    public Builder nextLevelID(Integer nextLevelID) {
      this.nextLevelID = nextLevelID;
      return this;
    }

    public Builder collisionUserHash(String collisionUserHash) {
      this.collisionUserHash = collisionUserHash;
      return this;
    }

    public Builder autorefreshUserHash(String autorefreshUserHash) {
      this.autorefreshUserHash = autorefreshUserHash;
      return this;
    }

    public Builder showRRToggle(Boolean showRRToggle) {
      this.showRRToggle = showRRToggle;
      return this;
    }

    @Override
    public AgentModel build() {
      return new AgentModel(available, latestNotesFirst, occasional, id, type, ticket_scope, signature, groupId, roleId, assumableAgents, abilities, point, scoreboardLevelID, nextLevelID, collisionUserHash, autorefreshUserHash, showRRToggle, super.buildUnknownFields());
    }
  }

  /**
   * Hand-written tag-by-tag codec. encodedSize and encode must agree field for field, because a
   * writer may rely on the size to prefix the bytes.
   */
  private static final class ProtoAdapter_AgentModel extends ProtoAdapter<AgentModel> {
    ProtoAdapter_AgentModel() {
      // LENGTH_DELIMITED means that when this message is nested inside another, it is written as a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, AgentModel.class);
    }

    @Override
    public int encodedSize(AgentModel value) {
      // Sums the bytes encode will write. A null scalar adds nothing, while an explicit false or 0
      // is still written: available set to false costs 2 bytes, one for tag 1 and one for the
      // value. An empty repeated list adds nothing, and unknown fields add their raw byte count.
      return (value.available != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.available) : 0)
          + (value.latestNotesFirst != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.latestNotesFirst) : 0)
          + (value.occasional != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.occasional) : 0)
          + (value.id != null ? ProtoAdapter.INT64.encodedSizeWithTag(4, value.id) : 0)
          + (value.type != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.type) : 0)
          + (value.ticket_scope != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.ticket_scope) : 0)
          + (value.signature != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.signature) : 0)
          + ProtoAdapter.INT64.asRepeated().encodedSizeWithTag(8, value.groupId)
          + ProtoAdapter.INT64.asRepeated().encodedSizeWithTag(9, value.roleId)
          + ProtoAdapter.INT64.asRepeated().encodedSizeWithTag(10, value.assumableAgents)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(11, value.abilities)
          + (value.point != null ? ProtoAdapter.INT32.encodedSizeWithTag(12, value.point) : 0)
          + (value.scoreboardLevelID != null ? ProtoAdapter.INT64.encodedSizeWithTag(13, value.scoreboardLevelID) : 0)
          + (value.nextLevelID != null ? ProtoAdapter.INT32.encodedSizeWithTag(14, value.nextLevelID) : 0)
          + (value.collisionUserHash != null ? ProtoAdapter.STRING.encodedSizeWithTag(15, value.collisionUserHash) : 0)
          + (value.autorefreshUserHash != null ? ProtoAdapter.STRING.encodedSizeWithTag(16, value.autorefreshUserHash) : 0)
          + (value.showRRToggle != null ? ProtoAdapter.BOOL.encodedSizeWithTag(17, value.showRRToggle) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AgentModel value) throws IOException {
      // Only non-null scalars are written, so null and default values are told apart on the wire.
      if (value.available != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.available);
      if (value.latestNotesFirst != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.latestNotesFirst);
      if (value.occasional != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.occasional);
      if (value.id != null) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.id);
      if (value.type != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.type);
      if (value.ticket_scope != null) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.ticket_scope);
      if (value.signature != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.signature);
      // asRepeated writes each element under its own tag, one record per element; an empty list
      // writes nothing.
      ProtoAdapter.INT64.asRepeated().encodeWithTag(writer, 8, value.groupId);
      ProtoAdapter.INT64.asRepeated().encodeWithTag(writer, 9, value.roleId);
      ProtoAdapter.INT64.asRepeated().encodeWithTag(writer, 10, value.assumableAgents);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 11, value.abilities);
      if (value.point != null) ProtoAdapter.INT32.encodeWithTag(writer, 12, value.point);
      if (value.scoreboardLevelID != null) ProtoAdapter.INT64.encodeWithTag(writer, 13, value.scoreboardLevelID);
      if (value.nextLevelID != null) ProtoAdapter.INT32.encodeWithTag(writer, 14, value.nextLevelID);
      if (value.collisionUserHash != null) ProtoAdapter.STRING.encodeWithTag(writer, 15, value.collisionUserHash);
      if (value.autorefreshUserHash != null) ProtoAdapter.STRING.encodeWithTag(writer, 16, value.autorefreshUserHash);
      if (value.showRRToggle != null) ProtoAdapter.BOOL.encodeWithTag(writer, 17, value.showRRToggle);
      // Unknown fields go out last, after the known tags, so re-encoding a decoded message may put
      // tags in a different order than the input had, but no data is lost.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AgentModel decode(ProtoReader reader) throws IOException {
      // Decoding always starts from an empty builder, so absent scalars come out null and absent
      // lists come out empty.
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage after the loop so the reader
      // leaves this message's bounds correctly.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a scalar tag appears more than once, each setter call overwrites the previous
          // value, so the last one read wins.
          case 1: builder.available(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.latestNotesFirst(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.occasional(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.id(ProtoAdapter.INT64.decode(reader)); break;
          case 5: builder.type(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.ticket_scope(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.signature(ProtoAdapter.STRING.decode(reader)); break;
          // Repeated tags append one element per occurrence: tag 8 seen three times with 1, 2, 3
          // gives groupId [1, 2, 3] in that order.
          case 8: builder.groupId.add(ProtoAdapter.INT64.decode(reader)); break;
          case 9: builder.roleId.add(ProtoAdapter.INT64.decode(reader)); break;
          case 10: builder.assumableAgents.add(ProtoAdapter.INT64.decode(reader)); break;
          case 11: builder.abilities.add(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.point(ProtoAdapter.INT32.decode(reader)); break;
          case 13: builder.scoreboardLevelID(ProtoAdapter.INT64.decode(reader)); break;
          case 14: builder.nextLevelID(ProtoAdapter.INT32.decode(reader)); break;
          case 15: builder.collisionUserHash(ProtoAdapter.STRING.decode(reader)); break;
          case 16: builder.autorefreshUserHash(ProtoAdapter.STRING.decode(reader)); break;
          case 17: builder.showRRToggle(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Any tag without a case here is read using its wire encoding's raw adapter and kept
            // in the builder, so newer fields pass through untouched.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closing the message before build() makes the reader reject input that ends inside this
      // message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public AgentModel redact(AgentModel value) {
      // Redaction rebuilds through newBuilder and drops only the unknown fields; no known field is
      // marked redacted, so all seventeen keep their values.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
