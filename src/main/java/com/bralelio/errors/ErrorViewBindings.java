/*
 * Supplies the data-binding adapter that turns an error type, asset type and retry handler bound
 * on a FrameLayout into one matching error view.
 */
package com.bralelio.errors;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.databinding.BindingAdapter;

public class ErrorViewBindings {

    /**
     * Replaces the layout's views with one error view for the listed types. A null error type,
     * or any other type, leaves the layout empty.
     */
    @BindingAdapter(value = {"error", "errorAsset", "errorHandler"})
    public static void showError(FrameLayout frameLayout, FdErrorType errorType, FdErrorAssetType errorAssetType, ErrorUiState.RetryHandler handler) {
        Context context = frameLayout.getContext();
        // Clearing first means each rebind replaces the previous error view instead of stacking a
        // new one on top of it.
        frameLayout.removeAllViews();
        if (errorType != null) {
            switch (errorType) {
                // Only the offline and access-denied cases read the asset type, and only the
                // access-denied case ignores the retry handler.
                case APP_ERROR:
                    frameLayout.addView(new AppErrorView(context, handler));
                    break;
                case OFFLINE_DATA_NOT_AVAILABLE:
                    frameLayout.addView(new OfflineDataNotThereView(context, errorAssetType, handler));
                    break;
                case NO_NETWORK:
                    frameLayout.addView(new NetworkErrorView(context, handler));
                    break;
                case ACCESS_DENIED:
                    frameLayout.addView(new AccessDeniedView(context, errorAssetType));
                    break;
            }
        }
    }

}
