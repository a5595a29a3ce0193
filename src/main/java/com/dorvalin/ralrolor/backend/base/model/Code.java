/*
 * Lists the result statuses a PostResponse can carry, each tied to its protobuf number 0 to 3;
 * ADAPTER converts between constants and those numbers, and fromValue returns null for any other
 * number.
 */
package com.dorvalin.ralrolor.backend.base.model;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Code implements WireEnum {
  DEFAULT_CODE(0),

  SUCCESS(1),

  ERROR(2),

  CANCELLED(3);

  public static final ProtoAdapter<Code> ADAPTER = ProtoAdapter.newEnumAdapter(Code.class);

  private final int value;

  Code(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static Code fromValue(int value) {
    switch (value) {
      case 0: return DEFAULT_CODE;
      case 1: return SUCCESS;
      case 2: return ERROR;
      case 3: return CANCELLED;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
