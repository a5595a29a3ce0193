/*
 * Lists time choices with fixed protobuf numbers, from UNKNOWN_TIME at 0 through CUSTOM at 6;
 * ADAPTER writes getValue, and fromValue maps a number back to a constant.
 */
package com.dorvalin.ralrolor.backend.ticket.model;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PreDefinedTime implements WireEnum {
  UNKNOWN_TIME(0),

  TODAY(1),

  TOMORROW(2),

  THIS_WEEK(3),

  NEXT_WEEK(4),

  THIS_MONTH(5),

  CUSTOM(6);

  public static final ProtoAdapter<PreDefinedTime> ADAPTER = ProtoAdapter.newEnumAdapter(PreDefinedTime.class);

  private final int value;

  private PreDefinedTime(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static PreDefinedTime fromValue(int value) {
    switch(value) {
      case 0: return UNKNOWN_TIME;
      case 1: return TODAY;
      case 2: return TOMORROW;
      case 3: return THIS_WEEK;
      case 4: return NEXT_WEEK;
      case 5: return THIS_MONTH;
      case 6: return CUSTOM;
    }
    // Any number outside 0 to 6, such as 7, returns null.
    return null;
  }
}
