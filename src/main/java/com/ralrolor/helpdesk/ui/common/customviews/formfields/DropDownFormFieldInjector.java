package com.ralrolor.helpdesk.ui.common.customviews.formfields;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets DropDownFormField's package-private eventBus, so it must stay in the same package.
 */
public final class DropDownFormFieldInjector {
  public static void injectEventBus(DropDownFormField target, EventBus eventBus) {
    target.eventBus = eventBus;
  }
}
