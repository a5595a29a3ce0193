/*
 * Holds the view references and state slots for the Facebook reply layout,
 * fragment_ticket_facebook_reply, and provides static factories that inflate that layout or attach
 * to an already inflated copy. It keeps fifteen final view fields and seven bindable state fields.
 * The state fields are written only through abstract setters, so a subclass decides how each
 * assignment reaches the views, while the getters here just hand back what was last stored.
 * Callers inflate or bind first, then assign state through the setters, and read it back through
 * the getters.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;
import com.dorvalin.editor.TouchyEditableWebView;
import com.bralelio.errors.ErrorUiState;

/**
 * Abstract, so inflate and bind always return a subclass instance, chosen by ViewDataBinding for
 * this layout resource.
 */
public abstract class FragmentTicketFacebookReplyBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final FrameLayout errorView;

    @NonNull
    public final ScrollView facebookReplyContainer;

    @NonNull
    public final TextView facebookReplyFromField;

    @NonNull
    public final LinearLayout facebookReplyFromFieldContainer;

    @NonNull
    public final ImageView facebookReplyOptionCannedResponse;

    @NonNull
    public final ImageView facebookReplyOptionSolutionArticle;

    @NonNull
    public final TouchyEditableWebView facebookReplyResponseBody;

    @NonNull
    public final TextView facebookReplyToField;

    @NonNull
    public final LinearLayout facebookReplyToFieldContainer;

    @NonNull
    public final TextView facebookReplyToFieldLabel;

    @NonNull
    public final LinearLayout replyLoadingContainer;

    @NonNull
    public final LinearLayout sendFacebookOptionsDropdownBtn;

    @NonNull
    public final LinearLayout sendFacebookReplyBtn;

    @NonNull
    public final LinearLayout webviewHolder;

    /**
     * Raw ObservableArrayList with no element type, so nothing here checks what the list holds;
     * stays null until setFromViewState stores a value.
     */
    @Bindable
    protected ObservableArrayList mFromViewState;

    @Bindable
    protected ObservableBoolean mSolutionsViewState;

    @Bindable
    protected ObservableBoolean mLoadingViewState;

    @Bindable
    protected ObservableField mBodyViewState;

    @Bindable
    protected ObservableArrayList mToViewState;

    @Bindable
    protected ObservableBoolean mFacebookSendOptionsViewState;

    /**
     * Unlike the other six slots, this is a plain ErrorUiState rather than an observable holder,
     * so replacing it is only noticed through its setter.
     */
    @Bindable
    protected ErrorUiState mFacebookErrorState;

    /**
     * _localFieldCount goes to ViewDataBinding to size the table of observable registrations a
     * subclass may hold. The views are stored exactly in argument order, so swapping two arguments
     * of the same type, such as content and errorView, still compiles but wires the wrong view to
     * each field.
     */
    protected FragmentTicketFacebookReplyBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout content, FrameLayout errorView, ScrollView facebookReplyContainer, TextView facebookReplyFromField, LinearLayout facebookReplyFromFieldContainer, ImageView facebookReplyOptionCannedResponse, ImageView facebookReplyOptionSolutionArticle, TouchyEditableWebView facebookReplyResponseBody, TextView facebookReplyToField, LinearLayout facebookReplyToFieldContainer, TextView facebookReplyToFieldLabel, LinearLayout replyLoadingContainer, LinearLayout sendFacebookOptionsDropdownBtn, LinearLayout sendFacebookReplyBtn, LinearLayout webviewHolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.errorView = errorView;
        this.facebookReplyContainer = facebookReplyContainer;
        this.facebookReplyFromField = facebookReplyFromField;
        this.facebookReplyFromFieldContainer = facebookReplyFromFieldContainer;
        this.facebookReplyOptionCannedResponse = facebookReplyOptionCannedResponse;
        this.facebookReplyOptionSolutionArticle = facebookReplyOptionSolutionArticle;
        this.facebookReplyResponseBody = facebookReplyResponseBody;
        this.facebookReplyToField = facebookReplyToField;
        this.facebookReplyToFieldContainer = facebookReplyToFieldContainer;
        this.facebookReplyToFieldLabel = facebookReplyToFieldLabel;
        this.replyLoadingContainer = replyLoadingContainer;
        this.sendFacebookOptionsDropdownBtn = sendFacebookOptionsDropdownBtn;
        this.sendFacebookReplyBtn = sendFacebookReplyBtn;
        this.webviewHolder = webviewHolder;
    }

    public abstract void setFromViewState(@Nullable ObservableArrayList fromViewState);

    public abstract void setSolutionsViewState(@Nullable ObservableBoolean solutionsViewState);

    public abstract void setLoadingViewState(@Nullable ObservableBoolean loadingViewState);

    public abstract void setBodyViewState(@Nullable ObservableField bodyViewState);

    public abstract void setToViewState(@Nullable ObservableArrayList toViewState);

    public abstract void setFacebookSendOptionsViewState(@Nullable ObservableBoolean facebookSendOptionsViewState);

    public abstract void setFacebookErrorState(@Nullable ErrorUiState facebookErrorState);

    /**
     * Returns the stored reference as is, null if the setter was never called or was last called
     * with null.
     */
    @Nullable
    public ObservableArrayList getFromViewState() {
        return mFromViewState;
    }

    @Nullable
    public ObservableArrayList getToViewState() {
        return mToViewState;
    }

    @Nullable
    public ObservableField getBodyViewState() {
        return mBodyViewState;
    }

    @Nullable
    public ObservableBoolean getLoadingViewState() {
        return mLoadingViewState;
    }

    @Nullable
    public ErrorUiState getFacebookErrorState() {
        return mFacebookErrorState;
    }

    @Nullable
    public ObservableBoolean getSolutionsViewState() {
        return mSolutionsViewState;
    }

    @Nullable
    public ObservableBoolean getFacebookSendOptionsViewState() {
        return mFacebookSendOptionsViewState;
    }

    /**
     * Uses the default binding component. With attachToRoot true the inflated hierarchy is added
     * to root; with false, root only supplies layout parameters.
     */
    @NonNull
    public static FragmentTicketFacebookReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the one fixed layout resource through ViewDataBinding.inflateInternal with the
     * given component, which may be null.
     */
    @NonNull
    @Deprecated
    public static FragmentTicketFacebookReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTicketFacebookReplyBinding>inflateInternal(inflater, R.layout.fragment_ticket_facebook_reply, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no parent layout parameters are applied to the root view.
     */
    @NonNull
    public static FragmentTicketFacebookReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTicketFacebookReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the parent-less overload but with an explicit component; root is null and
        // nothing is attached.
        return ViewDataBinding.<FragmentTicketFacebookReplyBinding>inflateInternal(inflater, R.layout.fragment_ticket_facebook_reply, null, false, component);
    }

    /**
     * For a view already inflated from fragment_ticket_facebook_reply, using the default
     * component.
     */
    public static FragmentTicketFacebookReplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTicketFacebookReplyBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind works on the same layout resource id and returns a ViewDataBinding, which
        // is cast to this type.
        return (FragmentTicketFacebookReplyBinding)bind(component, view, R.layout.fragment_ticket_facebook_reply);
    }
}
