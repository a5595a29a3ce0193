/*
 * Maps login failure kinds to the protobuf enum numbers 0 to 3; fromValue turns a wire number back
 * into a constant and returns null for any other number, which ADAPTER then reports as an unknown
 * constant.
 */
package com.dorvalin.ralrolor.backend.ticket.model;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum LoginError implements WireEnum {
  OTHER_LOGIN_ERROR(0),

  CUSTOMER_LOGIN(1),

  EMAIL_NOT_REGISTERED(2),

  NONE(3);

  public static final ProtoAdapter<LoginError> ADAPTER = ProtoAdapter.newEnumAdapter(LoginError.class);

  private final int value;

  LoginError(int value) {
    this.value = value;
  }

  public static LoginError fromValue(int value) {
    switch (value) {
      case 0: return OTHER_LOGIN_ERROR;
      case 1: return CUSTOMER_LOGIN;
      case 2: return EMAIL_NOT_REGISTERED;
      case 3: return NONE;
      default: return null;
    }
  }

  @Override public int getValue() {
    return value;
  }
}
