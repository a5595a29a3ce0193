/*
 * Lists attachment content kinds with protobuf numbers 0 to 5. ADAPTER reads and writes them as
 * varints, and fromValue maps a number back to its constant.
 */
package com.dorvalin.ralrolor.backend.ticket.model;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Represents type of file represented by this attachment
 */
public enum ContentType implements WireEnum {
  UNKNOWN_CONTENT(0),

  DOC(1),

  IMAGE(2),

  CODES(3),

  OTHER(4),

  DISABLED(5);

  public static final ProtoAdapter<ContentType> ADAPTER = ProtoAdapter.newEnumAdapter(ContentType.class);

  private final int value;

  private ContentType(int value) {
    this.value = value;
  }

  @Override public int getValue() {
    return value;
  }

  /**
   * For example, 3 gives CODES, while 6 or -1 give null, so callers must check the result for
   * null.
   */
  public static ContentType fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN_CONTENT;
      case 1: return DOC;
      case 2: return IMAGE;
      case 3: return CODES;
      case 4: return OTHER;
      case 5: return DISABLED;
      default: return null;
    }
  }
}
