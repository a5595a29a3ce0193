/*
 * Reads the bot screen's two optional string arguments, userEmail and responderId, from a Bundle
 * and keeps them in a map. fromBundle is the only way to get an instance, and it stores null for
 * any key the Bundle lacks. Both keys are therefore always present in the map, and the getters
 * return null instead of failing. equals, hashCode and toString work from the same two values.
 */
package com.ralrolor.helpdesk.ui.servicetask.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

public class BotFragmentArgs {
  private final HashMap arguments = new HashMap();

  private BotFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static BotFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BotFragmentArgs __result = new BotFragmentArgs();
    // Points the Bundle at this class's class loader before anything is read, which a Bundle needs
    // when it holds parcelled app classes.
    bundle.setClassLoader(BotFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("userEmail")) {
      String userEmail;
      // getString returns null both when the key maps to null and when it maps to a value that is
      // not a String.
      userEmail = bundle.getString("userEmail");
      __result.arguments.put("userEmail", userEmail);
    } else {
      // A missing key and a key present with a null value end up stored the same way, so equals
      // cannot tell the two Bundles apart.
      __result.arguments.put("userEmail", null);
    }
    if (bundle.containsKey("responderId")) {
      String responderId;
      responderId = bundle.getString("responderId");
      __result.arguments.put("responderId", responderId);
    } else {
      __result.arguments.put("responderId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getResponderId() {
    return (String) arguments.get("responderId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getUserEmail() {
    return (String) arguments.get("userEmail");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BotFragmentArgs that = (BotFragmentArgs) object;
    // For instances from fromBundle both keys are always present, so in practice this check never
    // fails, and only the values below decide.
    if (arguments.containsKey("userEmail") != that.arguments.containsKey("userEmail")) {
      return false;
    }
    if (getUserEmail() != null ? !getUserEmail().equals(that.getUserEmail()) : that.getUserEmail() != null) {
      return false;
    }
    if (arguments.containsKey("responderId") != that.arguments.containsKey("responderId")) {
      return false;
    }
    if (getResponderId() != null ? !getResponderId().equals(that.getResponderId()) : that.getResponderId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With both values null, the hash is 31 * (31 * 1 + 0) + 0 = 961.
    result = 31 * result + (getUserEmail() != null ? getUserEmail().hashCode() : 0);
    result = 31 * result + (getResponderId() != null ? getResponderId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BotFragmentArgs{"
        + "userEmail=" + getUserEmail()
        + ", responderId=" + getResponderId()
        + "}";
  }
}
