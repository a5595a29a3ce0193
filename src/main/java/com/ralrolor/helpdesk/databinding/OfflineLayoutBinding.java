/*
 * A binding base for the offline banner layout. It exposes the label and its container as final
 * fields, set once by the constructor. Its static inflate and bind use DataBindingUtil's default
 * component together with this layout's id, and the base class uses that id to pick the generated
 * subclass it returns.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;

/**
 * Base binding for R.layout.offline_layout: the offline label and the container that is the
 * layout's root.
 */
public abstract class OfflineLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView offlineLabel;

    @NonNull
    public final LinearLayout offlineLabelContainer;

    protected OfflineLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView offlineLabel, LinearLayout offlineLabelContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.offlineLabel = offlineLabel;
        this.offlineLabelContainer = offlineLabelContainer;
    }

    @NonNull
    public static OfflineLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the root is added to the given parent; with false the parent only
        // supplies layout parameters.
        return ViewDataBinding.<OfflineLayoutBinding>inflateInternal(inflater, R.layout.offline_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static OfflineLayoutBinding bind(@NonNull View view) {
        return (OfflineLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.offline_layout);
    }
}
