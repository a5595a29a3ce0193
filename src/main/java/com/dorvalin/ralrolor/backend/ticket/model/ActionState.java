/*
 * Wire protobuf enum of three action states numbered 0 to 2, with UNKNOWN_QUICK_ACTION as 0.
 */
package com.dorvalin.ralrolor.backend.ticket.model;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ActionState implements WireEnum {
  UNKNOWN_QUICK_ACTION(0),

  VIEWABLE(1),

  EDITABLE(2);

  public static final ProtoAdapter<ActionState> ADAPTER = ProtoAdapter.newEnumAdapter(ActionState.class);

  private final int value;

  private ActionState(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static ActionState fromValue(int value) {
    // Numbers outside 0 to 2 return null, not UNKNOWN_QUICK_ACTION.
    switch (value) {
      case 0: return UNKNOWN_QUICK_ACTION;
      case 1: return VIEWABLE;
      case 2: return EDITABLE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
