/*
 * Builds the screen shown when data is not available offline, with a retry control tied to the
 * caller's handler.
 */
package com.bralelio.errors;

import com.ralrolor.helpdesk.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.heapanalytics.android.internal.HeapInternal;

public class OfflineDataNotThereView extends FrameLayout {

    public OfflineDataNotThereView(Context context, FdErrorAssetType assetType, ErrorUiState.RetryHandler handler) {
        super(context);
        // The asset type is only checked for null here. A null type leaves this frame with no
        // child at all, and any non-null type inflates the same layout.
        if (assetType != null) {
            View top = LayoutInflater.from(context).inflate(R.layout.view_offline_no_data_available, this, false);
            View emptyView_offline_retry = top.findViewById(R.id.emptyView_offline_retry);
            if (handler != null) {
                emptyView_offline_retry.setOnClickListener(view -> {
                    HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                    handler.onClickRetry();
                });
            } else {
                emptyView_offline_retry.setVisibility(INVISIBLE);
            }
            addView(top);
        }
    }

}
