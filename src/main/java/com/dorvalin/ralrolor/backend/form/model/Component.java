/*
 * Lists the kinds of form component and binds each to a fixed protobuf integer from 0 to 17, with
 * 0 as the unknown default; getValue and fromValue convert between constants and those integers,
 * and ADAPTER reads and writes them as protobuf enum values.
 */
package com.dorvalin.ralrolor.backend.form.model;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Component implements WireEnum {
  UNKNOWN_COMPONENT(0),

  INPUT(1),

  SELECT(2),

  AUTO_COMPLETE(3),

  RADIO(4),

  CHECKBOX(5),

  DATE_PICKER(6),

  TIME_PICKER(7),

  OPTION(8),

  DEPENDENT_SELECT(9),

  SWITCH(10),

  HIDDEN_ELEMENT(11),

  SIGNATURE(12),

  DATE_TIME_PICKER(13),

  SERVICE_LOCATION(14),

  TEXTS_COLLECTION(15),

  TEXTS_WITH_LABEL(16),

  TEXT_ROW_WITH_LABEL(17);

  /**
   * Built from the enum class and its getValue numbers, so renumbering a constant changes how it
   * is encoded.
   */
  public static final ProtoAdapter<Component> ADAPTER = ProtoAdapter.newEnumAdapter(Component.class);

  private final int value;

  private Component(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static Component fromValue(int value) {
    // The cases must match the constructor arguments exactly; for example, 9 gives
    // DEPENDENT_SELECT and 17 gives TEXT_ROW_WITH_LABEL.
    switch (value) {
      case 0: return UNKNOWN_COMPONENT;
      case 1: return INPUT;
      case 2: return SELECT;
      case 3: return AUTO_COMPLETE;
      case 4: return RADIO;
      case 5: return CHECKBOX;
      case 6: return DATE_PICKER;
      case 7: return TIME_PICKER;
      case 8: return OPTION;
      case 9: return DEPENDENT_SELECT;
      case 10: return SWITCH;
      case 11: return HIDDEN_ELEMENT;
      case 12: return SIGNATURE;
      case 13: return DATE_TIME_PICKER;
      case 14: return SERVICE_LOCATION;
      case 15: return TEXTS_COLLECTION;
      case 16: return TEXTS_WITH_LABEL;
      case 17: return TEXT_ROW_WITH_LABEL;
      // Any number outside 0..17, such as 18 or -1, gives null rather than an exception, so
      // callers must check the result.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
