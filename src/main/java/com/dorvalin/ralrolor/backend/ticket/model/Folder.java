/*
 * Keeps whatever fields its bytes contain as raw unknown fields, and decodes and re-encodes them
 * unchanged through ADAPTER. The message has no typed state, so its equality and hash depend only
 * on those bytes.
 */
package com.dorvalin.ralrolor.backend.ticket.model;

import android.os.Parcelable;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import java.io.IOException;
import okio.ByteString;

/**
 * One entry of FolderList's repeated folders field. Nothing reads a field of it, so it declares
 * none: every tag is kept as an unknown field and written back unchanged.
 */
public final class Folder extends AndroidMessage<Folder, Folder.Builder> {
  public static final ProtoAdapter<Folder> ADAPTER = new ProtoAdapter_Folder();

  public static final Parcelable.Creator<Folder> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The only constructor; an empty ByteString gives a message that encodes to zero bytes.
   */
  public Folder(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    return other == this
        || (other instanceof Folder && unknownFields().equals(((Folder) other).unknownFields()));
  }

  @Override
  public int hashCode() {
    // Recomputed from the raw bytes on every call rather than cached.
    return unknownFields().hashCode();
  }

  public static final class Builder extends Message.Builder<Folder, Builder> {
    @Override
    public Folder build() {
      return new Folder(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Folder extends ProtoAdapter<Folder> {
    ProtoAdapter_Folder() {
      super(FieldEncoding.LENGTH_DELIMITED, Folder.class);
    }

    @Override
    public int encodedSize(Folder value) {
      // The size is just the byte length of the kept fields.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Folder value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Folder decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // Every tag, whatever its number, goes to the unknown fields.
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Folder redact(Folder value) {
      // Since nothing is declared, redaction leaves an empty message that encodes to zero bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
