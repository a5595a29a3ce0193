package com.dorvalin.ralrolor.backend.clientconfiguration.model;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Wire numbers run from 0 to 2, and UNKNOWN_CLIENT is the zero value.
 */
public enum ClientType implements WireEnum {
  UNKNOWN_CLIENT(0),

  IOS(1),

  ANDROID(2);

  public static final ProtoAdapter<ClientType> ADAPTER = ProtoAdapter.newEnumAdapter(ClientType.class);

  private final int value;

  ClientType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static ClientType fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN_CLIENT;
      case 1: return IOS;
      case 2: return ANDROID;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
