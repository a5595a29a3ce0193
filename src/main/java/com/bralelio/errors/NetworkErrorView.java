/*
 * Builds the no-network error screen in the same way as the app-error view. The handler
 * constructor inflates the network-error layout and hooks up its retry text, and the other
 * constructors leave the frame empty.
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

public class NetworkErrorView extends FrameLayout {

    public NetworkErrorView(Context context, ErrorUiState.RetryHandler handler) {
        super(context);
        View top = LayoutInflater.from(context).inflate(R.layout.view_network_error, this, false);
        TextView retry = top.findViewById(R.id.retry);
        // A null handler hides retry with INVISIBLE, so the layout keeps its space. Otherwise each
        // click is first reported to the analytics hook and then calls onClickRetry.
        if (handler != null) {
            retry.setOnClickListener(view -> {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                handler.onClickRetry();
            });
        } else {
            retry.setVisibility(INVISIBLE);
        }
        addView(top);
    }

    public NetworkErrorView(Context context) {
        super(context);
    }

    public NetworkErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NetworkErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
