/*
 * Declares the typed view handle for the attachment screen layout. It holds the layout's toolbars,
 * app bar, option texts and image RecyclerView as final fields. It also has two bindable inputs:
 * the recent-image list state and an observable attachment count. ActivityAttachmentBindingImpl
 * implements the setters and writes the protected fields that the getters here return. Instances
 * come from inflate, which inflates R.layout.activity_attachment, or from bind, which wraps a view
 * already inflated from that layout.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.common.attachment.RecentImageListUiState;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityAttachmentBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout activitySearchViewCheck;

    @NonNull
    public final TextView cameraOption;

    @NonNull
    public final ImageView ivOpenDrawer;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView more;

    @NonNull
    public final TextView recent;

    @NonNull
    public final Toolbar searchtoolbar;

    @NonNull
    public final AppBarLayout ticketListAppBar;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Last value passed to setAttachment. It is null until set, and getAttachment returns it
     * unchanged.
     */
    @Bindable
    protected RecentImageListUiState mAttachment;

    /**
     * Last observable passed to setAttachmentCount. The subclass listens to it, so a later set
     * call on the ObservableInt itself also refreshes the count label.
     */
    @Bindable
    protected ObservableInt mAttachmentCount;

    /**
     * Takes the views in the fixed order in which the subclass pulls them from its bindings array.
     * _localFieldCount is the number of observable slots the subclass watches.
     */
    protected ActivityAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout activitySearchViewCheck, TextView cameraOption, ImageView ivOpenDrawer,
        RecyclerView list, TextView more, TextView recent, Toolbar searchtoolbar,
        AppBarLayout ticketListAppBar, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activitySearchViewCheck = activitySearchViewCheck;
        this.cameraOption = cameraOption;
        this.ivOpenDrawer = ivOpenDrawer;
        this.list = list;
        this.more = more;
        this.recent = recent;
        this.searchtoolbar = searchtoolbar;
        this.ticketListAppBar = ticketListAppBar;
        this.toolbar = toolbar;
    }

    public abstract void setAttachment(@Nullable RecentImageListUiState attachment);

    @Nullable
    public RecentImageListUiState getAttachment() {
        return mAttachment;
    }

    public abstract void setAttachmentCount(@Nullable ObservableInt attachmentCount);

    @Nullable
    public ObservableInt getAttachmentCount() {
        return mAttachmentCount;
    }

    /**
     * Inflates with the default binding component. attachToRoot decides whether the new layout is
     * added to root.
     */
    @NonNull
    public static ActivityAttachmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAttachmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<com.ralrolor.helpdesk.databinding.ActivityAttachmentBinding>inflateInternal(inflater, R.layout.activity_attachment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    public static ActivityAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAttachmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<com.ralrolor.helpdesk.databinding.ActivityAttachmentBinding>inflateInternal(inflater, R.layout.activity_attachment, null, false, component);
    }

    @NonNull
    public static ActivityAttachmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view. The cast assumes the view was inflated from
     * R.layout.activity_attachment.
     */
    @NonNull
    @Deprecated
    public static ActivityAttachmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityAttachmentBinding)bind(component, view, R.layout.activity_attachment);
    }
}
