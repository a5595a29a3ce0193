/*
 * Forwards lifecycle events to an FDBaseAdapter. ON_RESUME calls onResumeActivity, ON_PAUSE calls
 * onPauseActivity, and other events do nothing. The catch-all onAny pass returns at once. When a
 * MethodCallsLogger is given, each method runs only if the logger's approveCall permits it.
 */
package com.ralrolor.helpdesk.ui.common.list.adapter;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class FDBaseAdapter_LifecycleAdapter implements GeneratedAdapter {
    final FDBaseAdapter receiver;

    FDBaseAdapter_LifecycleAdapter(FDBaseAdapter receiver) {
        this.receiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("onResumeActivity", 1)) {
                this.receiver.onResumeActivity();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onPauseActivity", 1)) {
                this.receiver.onPauseActivity();
            }
            return;
        }
    }
}
