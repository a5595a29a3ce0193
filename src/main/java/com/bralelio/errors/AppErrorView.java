/*
 * Builds the general app-error screen. The two-argument constructor inflates the error layout and
 * wires its retry text to the caller's handler, while the other constructors create an empty frame
 * with no child.
 */
package com.bralelio.errors;

import com.ralrolor.helpdesk.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.heapanalytics.android.internal.HeapInternal;

public class AppErrorView extends FrameLayout {

    public AppErrorView(Context context, ErrorUiState.RetryHandler handler) {
        super(context);
        View top = LayoutInflater.from(context).inflate(R.layout.view_app_error, this, false);
        TextView retry = top.findViewById(R.id.retry);
        if (handler != null) {
            retry.setOnClickListener(view -> {
                // Each click is reported to the analytics hook before the retry callback runs.
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                handler.onClickRetry();
            });
        } else {
            // With no handler, the retry text is hidden but still takes its layout space, because
            // INVISIBLE keeps it measured where GONE would not.
            retry.setVisibility(INVISIBLE);
        }
        addView(top);
    }

    public AppErrorView(Context context) {
        super(context);
    }

    public AppErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
