/*
 * Lists the tag background colors with their protobuf numbers 0 to 4; ADAPTER maps between numbers
 * and constants through fromValue.
 */
package com.dorvalin.ralrolor.backend.ticket.model;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum TagColor implements WireEnum {

  DEFAULT_COLOR(0),

  RED(1),

  BLUE(2),

  GREY(3),

  GREEN(4);

  public static final ProtoAdapter<TagColor> ADAPTER = ProtoAdapter.newEnumAdapter(TagColor.class);

  private final int value;

  private TagColor(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static TagColor fromValue(int value) {
    // Any number outside 0 to 4 yields null, which the enum adapter reports as an unknown
    // constant.
    switch (value) {
      case 0: return DEFAULT_COLOR;
      case 1: return RED;
      case 2: return BLUE;
      case 3: return GREY;
      case 4: return GREEN;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
