/*
 * Carries a repeated list of Article messages under tag 1 and two optional booleans under tags 2
 * and 3 as an immutable Wire protobuf message, parcelable on Android through CREATOR. The nested
 * Builder collects the values, including articles appended one at a time while decoding, and build
 * passes them to the constructor, which stores the list through Internal.immutableCopyOf.
 * ProtoAdapter_Solutions writes and reads the wire form, hands each article to Article.ADAPTER,
 * keeps unrecognised tags as unknownFields, and in redact also redacts every article.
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

public final class Solutions extends AndroidMessage<Solutions, Solutions.Builder> {
  /**
   * Must stay above CREATOR, because static fields initialise in order and CREATOR is built from
   * ADAPTER.
   */
  public static final ProtoAdapter<Solutions> ADAPTER = new ProtoAdapter_Solutions();

  private static final long serialVersionUID = 0L;

  /**
   * False defaults for the two flags; decode does not apply them, so a flag absent from the input
   * stays null.
   */
  public static final Boolean DEFAULT_ISEMPTY = false;

  public static final Boolean DEFAULT_HASNEXTSETOFTICKETS = false;

  @WireField(
      tag = 1,
      adapter = "com.dorvalin.ralrolor.backend.ticket.model.Article#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Article> articles;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isEmpty;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean hasNextSetOfTickets;

  public static final Parcelable.Creator<Solutions> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public Solutions(List<Article> articles, Boolean isEmpty, Boolean hasNextSetOfTickets) {
    this(articles, isEmpty, hasNextSetOfTickets, ByteString.EMPTY);
  }

  public Solutions(List<Article> articles, Boolean isEmpty, Boolean hasNextSetOfTickets,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is stored through Internal.immutableCopyOf rather than as given. equals, hashCode
    // and toString then use it with no null check, so it must be non-null.
    this.articles = Internal.immutableCopyOf("articles", articles);
    this.isEmpty = isEmpty;
    this.hasNextSetOfTickets = hasNextSetOfTickets;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.articles = Internal.copyOf("articles", articles);
    builder.isEmpty = isEmpty;
    builder.hasNextSetOfTickets = hasNextSetOfTickets;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Solutions)) return false;
    Solutions o = (Solutions) other;
    return unknownFields().equals(o.unknownFields())
        && articles.equals(o.articles)
        && Internal.equals(isEmpty, o.isEmpty)
        && Internal.equals(hasNextSetOfTickets, o.hasNextSetOfTickets);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + articles.hashCode();
      result = result * 37 + (isEmpty != null ? isEmpty.hashCode() : 0);
      result = result * 37 + (hasNextSetOfTickets != null ? hasNextSetOfTickets.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out, so a message with no articles and both flags false prints
    // "Solutions{isEmpty=false, hasNextSetOfTickets=false}".
    if (!articles.isEmpty()) builder.append(", articles=").append(articles);
    if (isEmpty != null) builder.append(", isEmpty=").append(isEmpty);
    if (hasNextSetOfTickets != null) builder.append(", hasNextSetOfTickets=").append(hasNextSetOfTickets);
    return builder.replace(0, 2, "Solutions{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Solutions, Builder> {
    public List<Article> articles;

    public Boolean isEmpty;

    public Boolean hasNextSetOfTickets;

    public Builder() {
      // Starts with a mutable empty list because decode appends each tag-1 article straight onto
      // builder.articles.
      articles = Internal.newMutableList();
    }

    public Builder articles(List<Article> articles) {
      // Rejects a list that holds null elements, then keeps the caller's own list rather than a
      // copy, so later changes the caller makes to it reach the builder until build runs.
      Internal.checkElementsNotNull(articles);
      this.articles = articles;
      return this;
    }

    public Builder isEmpty(Boolean isEmpty) {
      this.isEmpty = isEmpty;
      return this;
    }

    public Builder hasNextSetOfTickets(Boolean hasNextSetOfTickets) {
      this.hasNextSetOfTickets = hasNextSetOfTickets;
      return this;
    }

    @Override
    public Solutions build() {
      return new Solutions(articles, isEmpty, hasNextSetOfTickets, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Solutions extends ProtoAdapter<Solutions> {
    ProtoAdapter_Solutions() {
      super(FieldEncoding.LENGTH_DELIMITED, Solutions.class);
    }

    @Override
    public int encodedSize(Solutions value) {
      // Each article is written as its own tag-1 entry, so an empty list adds 0 bytes. A present
      // flag costs 2 bytes, one key byte and one varint byte, while a null flag costs nothing.
      return Article.ADAPTER.asRepeated().encodedSizeWithTag(1, value.articles)
          + (value.isEmpty != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.isEmpty) : 0)
          + (value.hasNextSetOfTickets != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.hasNextSetOfTickets) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Solutions value) throws IOException {
      Article.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.articles);
      if (value.isEmpty != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.isEmpty);
      if (value.hasNextSetOfTickets != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.hasNextSetOfTickets);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Solutions decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 entry appends one article, so the list keeps the input order; for tags 2
          // and 3 a later entry overwrites an earlier one.
          case 1: builder.articles.add(Article.ADAPTER.decode(reader)); break;
          case 2: builder.isEmpty(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.hasNextSetOfTickets(ProtoAdapter.BOOL.decode(reader)); break;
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
    public Solutions redact(Solutions value) {
      Builder builder = value.newBuilder();
      // Article.ADAPTER redacts each article in the builder's list before the unknown fields are
      // cleared.
      Internal.redactElements(builder.articles, Article.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
