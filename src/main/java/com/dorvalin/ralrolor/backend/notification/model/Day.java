package com.dorvalin.ralrolor.backend.notification.model;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Wire numbers run from 0 to 7: UNKNOWN_DAY is the zero value, MONDAY is 1 and SUNDAY is 7.
 */
public enum Day implements WireEnum {
  UNKNOWN_DAY(0),

  MONDAY(1),

  TUESDAY(2),

  WEDNESDAY(3),

  THURSDAY(4),

  FRIDAY(5),

  SATURDAY(6),

  SUNDAY(7);

  public static final ProtoAdapter<Day> ADAPTER = ProtoAdapter.newEnumAdapter(Day.class);

  private final int value;

  Day(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static Day fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN_DAY;
      case 1: return MONDAY;
      case 2: return TUESDAY;
      case 3: return WEDNESDAY;
      case 4: return THURSDAY;
      case 5: return FRIDAY;
      case 6: return SATURDAY;
      case 7: return SUNDAY;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
