/*
 * Maps four note icon kinds to stable protobuf numbers 0 to 3; ADAPTER writes getValue, and
 * fromValue turns a number back into a constant.
 */
package com.dorvalin.ralrolor.backend.ticket.model;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum NoteIcon implements WireEnum {
  ICON_DEFAULT(0),

  ICON_PRIVATE(1),

  ICON_COMMENT(2),

  ICON_REPLY_TO_COMMENT(3);

  public static final ProtoAdapter<NoteIcon> ADAPTER = ProtoAdapter.newEnumAdapter(NoteIcon.class);

  private final int value;

  private NoteIcon(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static NoteIcon fromValue(int value) {
    switch(value) {
      case 0: return ICON_DEFAULT;
      case 1: return ICON_PRIVATE;
      case 2: return ICON_COMMENT;
      case 3: return ICON_REPLY_TO_COMMENT;
    }
    // Numbers outside 0 to 3 give null, so callers must check the result.
    return null;
  }
}
