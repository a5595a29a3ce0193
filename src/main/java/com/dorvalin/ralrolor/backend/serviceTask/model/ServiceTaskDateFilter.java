/*
 * Enumerates date filter choices, from relative days and weeks to a custom range, none and
 * anytime. Each choice is tied to a protobuf wire number from 0 to 9, with conversion both ways
 * for Wire's enum adapter.
 */
package com.dorvalin.ralrolor.backend.serviceTask.model;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ServiceTaskDateFilter implements WireEnum {
  UNKNOWN_DATE_FILTER(0),
  SERVICE_TASK_TODAY(1),
  SERVICE_TASK_TOMORROW(2),
  SERVICE_TASK_YESTERDAY(3),
  SERVICE_TASK_THIS_WEEK(4),
  SERVICE_TASK_LAST_WEEK(5),
  SERVICE_TASK_NEXT_WEEK(6),
  SERVICE_TASK_DATE_RANGE(7),
  SERVICE_TASK_NONE(8),
  SERVICE_TASK_ANYTIME(9);

  /**
   * Encodes each constant as the varint from getValue and decodes through fromValue.
   */
  public static final ProtoAdapter<ServiceTaskDateFilter> ADAPTER = ProtoAdapter.newEnumAdapter(ServiceTaskDateFilter.class);

  private final int value;

  private ServiceTaskDateFilter(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static ServiceTaskDateFilter fromValue(int value) {
    // Any number outside 0 to 9 returns null. Wire's enum adapter reports such a number as a
    // missing constant, which ServiceTaskDateFilterOption then keeps as an unknown field.
    switch (value) {
      case 0: return UNKNOWN_DATE_FILTER;
      case 1: return SERVICE_TASK_TODAY;
      case 2: return SERVICE_TASK_TOMORROW;
      case 3: return SERVICE_TASK_YESTERDAY;
      case 4: return SERVICE_TASK_THIS_WEEK;
      case 5: return SERVICE_TASK_LAST_WEEK;
      case 6: return SERVICE_TASK_NEXT_WEEK;
      case 7: return SERVICE_TASK_DATE_RANGE;
      case 8: return SERVICE_TASK_NONE;
      case 9: return SERVICE_TASK_ANYTIME;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
