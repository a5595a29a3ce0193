/*
 * Lists notification frequencies by the integer each is sent as on the wire; getValue gives that
 * number for encoding and fromValue maps it back.
 */
package com.dorvalin.ralrolor.backend.notification.model;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum NotificationFrequency implements WireEnum {
  UNKNOWN_FREQUENCY(0),

  ALWAYS(1),

  DAILY(2),

  WEEKDAYS(3),

  CUSTOM_DAYS(4);

  public static final ProtoAdapter<NotificationFrequency> ADAPTER = ProtoAdapter.newEnumAdapter(NotificationFrequency.class);

  private final int value;

  NotificationFrequency(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static NotificationFrequency fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN_FREQUENCY;
      case 1: return ALWAYS;
      case 2: return DAILY;
      case 3: return WEEKDAYS;
      case 4: return CUSTOM_DAYS;
      // Numbers outside 0 to 4 yield null rather than an exception, so callers must handle a
      // missing constant.
      default: return null;
    }
  }
}
