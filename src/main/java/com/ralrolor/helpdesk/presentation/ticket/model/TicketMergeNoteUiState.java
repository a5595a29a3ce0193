/*
 * Parcelable UI state for a single note shown while merging tickets. It holds the note's header,
 * body, source ticket id, kind and position, and all fields are public and final, so an instance
 * is fixed once built.
 */
package com.ralrolor.helpdesk.presentation.ticket.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TicketMergeNoteUiState implements Parcelable {

  public enum Type{PRIMARY,OTHER}

  public final String header;
  public final int sourceTicketId;
  public final String body;
  public final Type type;
  public final int position;

  public TicketMergeNoteUiState(String header, int sourceTicketId, String body, Type type, int position) {
    this.header = header;
    this.sourceTicketId = sourceTicketId;
    this.body = body;
    this.type = type;
    this.position = position;
  }

  public static final Parcelable.Creator<TicketMergeNoteUiState> CREATOR = new Parcelable.Creator<TicketMergeNoteUiState>() {
    @Override
    public TicketMergeNoteUiState createFromParcel(Parcel source) {
      return new TicketMergeNoteUiState(source);
    }

    @Override
    public TicketMergeNoteUiState[] newArray(int size) {
      return new TicketMergeNoteUiState[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(header);
    parcel.writeInt(sourceTicketId);
    parcel.writeString(body);
    // The enum is sent by name and rebuilt with Type.valueOf, so renaming a constant breaks
    // restoring parcels written with the old name; a null type throws here.
    parcel.writeString(type.name());
    parcel.writeInt(position);
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them; changing one side alone
   * misreads every later field.
   */
  protected TicketMergeNoteUiState(Parcel source) {
    this.header = source.readString();
    this.sourceTicketId = source.readInt();
    this.body = source.readString();
    this.type = Type.valueOf(source.readString());
    this.position = source.readInt();
  }
}
