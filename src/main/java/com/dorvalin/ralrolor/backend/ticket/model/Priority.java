/*
 * Maps five priority levels to protobuf numbers, from UNKNOWN at 0 to Urgent at 4; ADAPTER
 * converts through getValue and fromValue.
 */
package com.dorvalin.ralrolor.backend.ticket.model;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Priority implements WireEnum {
  UNKNOWN(0),

  Low(1),

  Medium(2),

  High(3),

  Urgent(4);

  public static final ProtoAdapter<Priority> ADAPTER = ProtoAdapter.newEnumAdapter(Priority.class);

  private final int value;

  private Priority(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static Priority fromValue(int value) {
    switch(value) {
      case 0: return UNKNOWN;
      case 1: return Low;
      case 2: return Medium;
      case 3: return High;
      case 4: return Urgent;
    }
    // Numbers outside 0 to 4 return null, so callers must check the result.
    return null;
  }
}
