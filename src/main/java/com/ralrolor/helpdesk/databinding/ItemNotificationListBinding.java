/*
 * Declares the binding for a notification list row. Inflate and bind helpers resolve
 * item_notification_list. The constructor receives the requester image and content card that the
 * subclass mapped, and bindable fields hold the row state and its click handler. Overloads without
 * a component forward DataBindingUtil's default component to the deprecated variants.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.notification.uistate.NotificationListItemUiState;

public abstract class ItemNotificationListBinding extends ViewDataBinding {

    @NonNull
    public static ItemNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemNotificationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root is inflated unattached.
        return (ItemNotificationListBinding)ViewDataBinding.<ItemNotificationListBinding>inflateInternal(inflater, R.layout.item_notification_list, null, false, component);
    }

    @NonNull
    public static ItemNotificationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemNotificationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemNotificationListBinding)ViewDataBinding.<ItemNotificationListBinding>inflateInternal(inflater, R.layout.item_notification_list, root, attachToRoot, component);
    }

    public static ItemNotificationListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNotificationListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from item_notification_list.
        return (ItemNotificationListBinding)bind(component, view, R.layout.item_notification_list);
    }
    /**
     * The subclass passes in the views it mapped; they are kept as final public fields so callers
     * can reach them directly.
     */
    protected ItemNotificationListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView requesterImage, CardView ticketItemContentCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.requesterImage = requesterImage;
        this.ticketItemContentCard = ticketItemContentCard;
    }

    public final CardView ticketItemContentCard;

    public final ImageView requesterImage;

    /**
     * Setting this through the subclass restyles the card and refills the row's texts and avatar.
     */
    @Bindable
    protected NotificationListItemUiState mNotificationItem;

    /**
     * The subclass reads this when the card is clicked; if it is null, the click does nothing.
     */
    @Bindable
    protected NotificationListItemUiState.NotificationClickHandler mHandler;

    public abstract void setNotificationItem(@Nullable NotificationListItemUiState NotificationItem);
    @Nullable
    public NotificationListItemUiState getNotificationItem() {
        return mNotificationItem;
    }

    public abstract void setHandler(@Nullable NotificationListItemUiState.NotificationClickHandler Handler);
    @Nullable
    public NotificationListItemUiState.NotificationClickHandler getHandler() {
        return mHandler;
    }

}
