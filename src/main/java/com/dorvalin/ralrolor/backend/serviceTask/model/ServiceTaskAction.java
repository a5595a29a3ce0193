/*
 * Maps the three service task actions to protobuf wire numbers 0 to 2 and back. Wire's enum
 * adapter can then encode a constant as its number and decode a number into a constant.
 */
package com.dorvalin.ralrolor.backend.serviceTask.model;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ServiceTaskAction implements WireEnum {
  SERVICE_TASK_ACTION_UNKNOWN(0),

  SERVICE_TASK_ACTION_LOCATION_UPDATE(1),

  SERVICE_TASK_ACTION_EDIT(2);

  public static final ProtoAdapter<ServiceTaskAction> ADAPTER = ProtoAdapter.newEnumAdapter(ServiceTaskAction.class);

  private final int value;

  private ServiceTaskAction(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static ServiceTaskAction fromValue(int value) {
    // Numbers outside 0 to 2 return null rather than throwing, so callers must check the result
    // before using it.
    switch (value) {
      case 0: return SERVICE_TASK_ACTION_UNKNOWN;
      case 1: return SERVICE_TASK_ACTION_LOCATION_UPDATE;
      case 2: return SERVICE_TASK_ACTION_EDIT;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
