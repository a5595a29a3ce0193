/*
 * Declares the typed view handle for the canned response detail layout. It holds the loading
 * container, attachment row, HTML web view, insert button, header and title texts, and the content
 * and error frames. Four bindable inputs feed it: an observable item, an observable loading flag,
 * an attachment click handler and an error state. ActivityCannedResponseDetailBindingImpl
 * implements the setters and writes the protected fields that the getters here return. Instances
 * come from inflate, which inflates R.layout.activity_canned_response_detail, or from bind on a
 * view already built from that layout.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.common.attachment.AttachmentItemUIState;
import com.bralelio.errors.ErrorUiState;

public abstract class ActivityCannedResponseDetailBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout cannedDetailLoadingContainer;

    @NonNull
    public final LinearLayout cannedResponseAttachmentLayout;

    @NonNull
    public final WebView cannedResponseDetailContent;

    @NonNull
    public final LinearLayout cannedResponseDetailInsertBtn;

    @NonNull
    public final TextView cannedResponseHeaderTxt;

    @NonNull
    public final TextView cannedResponseItemTitle;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final FrameLayout errorView;

    /**
     * Raw ObservableField. The subclass casts its value to CannedResponseItem, so it must hold one
     * or null.
     */
    @Bindable
    protected ObservableField mItemViewState;

    /**
     * Loading flag: true makes the loading container VISIBLE, while false or null makes it GONE.
     */
    @Bindable
    protected ObservableBoolean mLoadingViewState;

    /**
     * Passed to the attachment row built from the item. Null is allowed and is forwarded as is.
     */
    @Bindable
    protected AttachmentItemUIState.AttachmentClickHandler mCannedResponseAttachmentClickHandler;

    /**
     * Source of the error type and of the content-versus-error visibility. The subclass watches
     * the two nested observables rather than the object itself.
     */
    @Bindable
    protected ErrorUiState mErrorState;

    /**
     * Views arrive in the order the subclass pulls them from its bindings array. _localFieldCount
     * is the number of observable slots.
     */
    protected ActivityCannedResponseDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout cannedDetailLoadingContainer,
        LinearLayout cannedResponseAttachmentLayout, WebView cannedResponseDetailContent,
        LinearLayout cannedResponseDetailInsertBtn, TextView cannedResponseHeaderTxt,
        TextView cannedResponseItemTitle, FrameLayout content, FrameLayout errorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cannedDetailLoadingContainer = cannedDetailLoadingContainer;
        this.cannedResponseAttachmentLayout = cannedResponseAttachmentLayout;
        this.cannedResponseDetailContent = cannedResponseDetailContent;
        this.cannedResponseDetailInsertBtn = cannedResponseDetailInsertBtn;
        this.cannedResponseHeaderTxt = cannedResponseHeaderTxt;
        this.cannedResponseItemTitle = cannedResponseItemTitle;
        this.content = content;
        this.errorView = errorView;
    }

    public abstract void setItemViewState(@Nullable ObservableField itemViewState);

    @Nullable
    public ObservableField getItemViewState() {
        return mItemViewState;
    }

    public abstract void setLoadingViewState(@Nullable ObservableBoolean loadingViewState);

    @Nullable
    public ObservableBoolean getLoadingViewState() {
        return mLoadingViewState;
    }

    public abstract void setCannedResponseAttachmentClickHandler(
        @Nullable AttachmentItemUIState.AttachmentClickHandler cannedResponseAttachmentClickHandler);

    @Nullable
    public AttachmentItemUIState.AttachmentClickHandler getCannedResponseAttachmentClickHandler() {
        return mCannedResponseAttachmentClickHandler;
    }

    public abstract void setErrorState(@Nullable ErrorUiState errorState);

    @Nullable
    public ErrorUiState getErrorState() {
        return mErrorState;
    }

    /**
     * Uses the default component and honours root and attachToRoot as LayoutInflater does.
     */
    @NonNull
    public static ActivityCannedResponseDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCannedResponseDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<com.ralrolor.helpdesk.databinding.ActivityCannedResponseDetailBinding>inflateInternal(inflater, R.layout.activity_canned_response_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the root view.
     */
    @NonNull
    public static ActivityCannedResponseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCannedResponseDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<com.ralrolor.helpdesk.databinding.ActivityCannedResponseDetailBinding>inflateInternal(inflater, R.layout.activity_canned_response_detail, null, false, component);
    }

    @NonNull
    public static ActivityCannedResponseDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from R.layout.activity_canned_response_detail.
     */
    @NonNull
    @Deprecated
    public static ActivityCannedResponseDetailBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityCannedResponseDetailBinding)bind(component, view, R.layout.activity_canned_response_detail);
    }
}
