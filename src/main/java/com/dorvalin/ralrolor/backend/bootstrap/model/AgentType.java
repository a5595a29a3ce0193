/*
 * Lists four agent-type filters as a protobuf enum, each paired with its wire number from 0 to 3,
 * and maps those numbers back to constants.
 */
package com.dorvalin.ralrolor.backend.bootstrap.model;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum AgentType implements WireEnum {
  ALL_AGENTS_EXCEPT_COLLABORATORS(0),

  SUPPORT_AGENTS(1),

  FIELD_TECHNICIANS(2),

  ALL_AGENTS(3);

  public static final ProtoAdapter<AgentType> ADAPTER = ProtoAdapter.newEnumAdapter(AgentType.class);

  private final int value;

  AgentType(int value) {
    this.value = value;
  }

  /**
   * Returns null for any number outside 0 to 3; for example, 4 gives null.
   */
  public static AgentType fromValue(int value) {
    switch (value) {
      case 0: return ALL_AGENTS_EXCEPT_COLLABORATORS;
      case 1: return SUPPORT_AGENTS;
      case 2: return FIELD_TECHNICIANS;
      case 3: return ALL_AGENTS;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
