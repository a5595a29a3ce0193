/*
 * Declares the binding for a recent image item. Inflate and bind helpers resolve
 * item_recent_image, and the constructor keeps the image view found by the subclass. A bindable
 * field holds the item's state, which the subclass's setImageItem writes. Overloads without a
 * component use DataBindingUtil's default component.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.common.attachment.RecentImageItemUiState;

public abstract class ItemRecentImageBinding extends ViewDataBinding {

    @NonNull
    public static ItemRecentImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemRecentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated without a parent and is not attached.
        return (ItemRecentImageBinding)ViewDataBinding.<ItemRecentImageBinding>inflateInternal(inflater, R.layout.item_recent_image, null, false, component);
    }

    @NonNull
    public static ItemRecentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemRecentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemRecentImageBinding)ViewDataBinding.<ItemRecentImageBinding>inflateInternal(inflater, R.layout.item_recent_image, root, attachToRoot, component);
    }

    public static ItemRecentImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRecentImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from item_recent_image.
        return (ItemRecentImageBinding)bind(component, view, R.layout.item_recent_image);
    }
    protected ItemRecentImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView requesterImage) {
        super(_bindingComponent, _root, _localFieldCount);
        // The field is final, so the view stays fixed for the binding's lifetime.
        this.requesterImage = requesterImage;
    }

    public final ImageView requesterImage;

    /**
     * This is written only through setImageItem; getImageItem returns the last value set, which
     * may be null.
     */
    @Bindable
    protected RecentImageItemUiState mImageItem;

    public abstract void setImageItem(@Nullable RecentImageItemUiState ImageItem);
    @Nullable
    public RecentImageItemUiState getImageItem() {
        return mImageItem;
    }

}
