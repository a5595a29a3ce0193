package com.ralrolor.helpdesk.ui.common.customviews.formfields;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets DropDownFormField's package-private helper, so it must stay in the same package.
 */
public final class DropDownFormFieldInjector {
  public static void injectHelper(DropDownFormField target, EventBus helper) {
    target.helper = helper;
  }
}
