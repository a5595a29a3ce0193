/*
 * Turns the domain screen's local broadcasts into actions on its DomainActivity. One action
 * finishes the activity, one ends the fragment's loading state, and one starts login with the
 * FreshIdUrlConfig carried under EXTRA_URL_CONFIG.
 */
package com.dorvalin.freshid.ui.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dorvalin.freshid.FreshId;
import com.dorvalin.freshid.FreshIdUrlConfig;
import com.ralrolor.helpdesk.NoNetworkException;

import freshid.Logger;
import freshid.Strings;

class DomainBroadcastReceiver extends BroadcastReceiver {
    final DomainActivity activity;

    DomainBroadcastReceiver(DomainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Strings.isEqual(action, "com.dorvalin.freshid.DismissDomainScreen")) {
            activity.finish();
        } else if (Strings.isEqual(action, "com.dorvalin.freshid.LoadingLoginScreen")) {
            activity.domainFragment.onLoadingFinished();
        } else if (Strings.isEqual(action, "com.dorvalin.freshid.NavigateToLoginScreen")
                && intent.getExtras() != null && intent.getExtras()
                .containsKey("EXTRA_URL_CONFIG")) {
            FreshIdUrlConfig config = intent.getExtras()
                    .getParcelable("EXTRA_URL_CONFIG");
            // A missing network is only logged; nothing is shown on screen here.
            try {
                FreshId.login(activity, config);
            } catch (NoNetworkException e) {
                Logger.error("FreshId", "No Internet");
            }
        }
    }
}
