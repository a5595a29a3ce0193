/*
 * Builds an access-denied error screen as a frame holding one inflated layout chosen by asset
 * type. Service tasks and tickets get their own layouts, while null and every other asset type
 * fall back to the generic access-denied layout.
 */
package com.bralelio.errors;

import com.ralrolor.helpdesk.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public class AccessDeniedView extends FrameLayout {
    public AccessDeniedView(Context context, FdErrorAssetType assetType) {
        super(context);
        View top;
        if (assetType == null) {
            // The layout is inflated without attaching it, so the single addView below is the only
            // place the child joins this frame.
            top = LayoutInflater.from(context).inflate(R.layout.view_access_denied, this, false);
        } else {
            switch (assetType) {
                case SERVICE_TASK:
                    top = LayoutInflater.from(context).inflate(R.layout.view_service_task_access_denied_error, this, false);
                    break;
                case TICKET:
                    top = LayoutInflater.from(context).inflate(R.layout.view_ticket_access_denied_error, this, false);
                    break;
                default:
                    top = LayoutInflater.from(context).inflate(R.layout.view_access_denied, this, false);
                    break;
            }
        }
        addView(top);

    }

}
