/*
 * Declares the binding for the service-task detail pager layout, exposing its single FDViewpager
 * and offering inflate and bind factories that all resolve to that layout resource.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentServicetaskDetailPagerBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.ralrolor.helpdesk.ui.common.customviews.FDViewpager serviceTaskViewPager;

    /**
     * Receives the pager already found by the subclass; the local field count tells the base class
     * how many observables it may track.
     */
    protected FragmentServicetaskDetailPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ralrolor.helpdesk.ui.common.customviews.FDViewpager serviceTaskViewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.serviceTaskViewPager = serviceTaskViewPager;
    }
    /**
     * Overloads without a component use DataBindingUtil's default component and delegate to the
     * variants that take one.
     */
    @NonNull
    public static FragmentServicetaskDetailPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentServicetaskDetailPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_servicetask_detail_pager under root, attaching only
        // when attachToRoot is true, and returns the binding typed as this class.
        return ViewDataBinding.<FragmentServicetaskDetailPagerBinding>inflateInternal(inflater, com.ralrolor.helpdesk.R.layout.fragment_servicetask_detail_pager, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentServicetaskDetailPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentServicetaskDetailPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller adds the root view itself.
        return ViewDataBinding.<FragmentServicetaskDetailPagerBinding>inflateInternal(inflater, com.ralrolor.helpdesk.R.layout.fragment_servicetask_detail_pager, null, false, component);
    }
    @NonNull
    public static FragmentServicetaskDetailPagerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentServicetaskDetailPagerBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated, casting the result to this type for the
        // fragment_servicetask_detail_pager layout.
        return (FragmentServicetaskDetailPagerBinding)bind(component, view, com.ralrolor.helpdesk.R.layout.fragment_servicetask_detail_pager);
    }
}
