package com.dorvalin.ralrolor.backend.onboarding.model;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Onboarding steps a user may have to complete in the app.
 */
public enum OnboardingStepType implements WireEnum {
  UNKNOWN_ONBOARDING_STEP(0),

  UPDATE_PROFILE(1),

  ACTIVATE_EMAIL(2);

  public static final ProtoAdapter<OnboardingStepType> ADAPTER = ProtoAdapter.newEnumAdapter(OnboardingStepType.class);

  private final int value;

  OnboardingStepType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static OnboardingStepType fromValue(int value) {
    // Any number without a constant, e.g. 3, returns null instead of throwing, so callers must
    // check for null.
    switch (value) {
      case 0: return UNKNOWN_ONBOARDING_STEP;
      case 1: return UPDATE_PROFILE;
      case 2: return ACTIVATE_EMAIL;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
