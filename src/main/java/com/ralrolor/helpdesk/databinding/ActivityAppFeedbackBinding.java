/*
 * Declares the typed base for the app-feedback layout binding. It holds final references to the
 * layout's views, the four bindable variables and their getters, and leaves the setters abstract
 * for the implementing class. The static inflate and bind methods pass the activity_app_feedback
 * resource to ViewDataBinding, using the default binding component unless one is given.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.common.attachment.AttachmentItemUIState;
import com.ralrolor.helpdesk.ui.feedback.activity.AttachmentUiState;

public abstract class ActivityAppFeedbackBinding extends ViewDataBinding {

    public final TextView appFeedBackTitle;

    public final TextView attachment;

    public final LinearLayout attachmentFile;

    public final ImageView btnFeedbackBack;

    public final TextView btnSubmitFeedback;

    public final TextView description;

    public final EditText feedBack;

    public final ScrollView scrollview;

    public final Toolbar toolbar;

    /**
     * Bindable state. The implementing class's setters store into these fields, and the getters
     * below return them as they are.
     */
    @Bindable
    protected AttachmentUiState mAttachmentsViewState;

    @Bindable
    protected Boolean mIsAttachmentNeeded;

    @Bindable
    protected AttachmentItemUIState.RemoveAttachmentHandler mRemoveAttachmentHandler;

    /**
     * Unlike the other variables, this one is itself observable, so the implementing class also
     * watches its value for changes.
     */
    @Bindable
    protected ObservableBoolean mSubmitEnable;

    /**
     * _localFieldCount is the number of observable slots the implementing class may register; the
     * views arrive already located.
     */
    protected ActivityAppFeedbackBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView appFeedBackTitle, TextView attachment,
        LinearLayout attachmentFile, ImageView btnFeedbackBack, TextView btnSubmitFeedback,
        TextView description, EditText feedBack, ScrollView scrollview, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appFeedBackTitle = appFeedBackTitle;
        this.attachment = attachment;
        this.attachmentFile = attachmentFile;
        this.btnFeedbackBack = btnFeedbackBack;
        this.btnSubmitFeedback = btnSubmitFeedback;
        this.description = description;
        this.feedBack = feedBack;
        this.scrollview = scrollview;
        this.toolbar = toolbar;
    }

    public abstract void setIsAttachmentNeeded(@Nullable Boolean isAttachmentNeeded);
    public @Nullable Boolean getIsAttachmentNeeded() {
        return mIsAttachmentNeeded;
    }

    public abstract void setRemoveAttachmentHandler(@Nullable AttachmentItemUIState.RemoveAttachmentHandler removeAttachmentHandler);
    public @Nullable AttachmentItemUIState.RemoveAttachmentHandler getRemoveAttachmentHandler() {
        return mRemoveAttachmentHandler;
    }

    public abstract void setAttachmentsViewState(@Nullable AttachmentUiState attachmentsViewState);
    public @Nullable AttachmentUiState getAttachmentsViewState() {
        return mAttachmentsViewState;
    }

    public abstract void setSubmitEnable(@Nullable ObservableBoolean submitEnable);
    public @Nullable ObservableBoolean getSubmitEnable() {
        return mSubmitEnable;
    }

    @NonNull
    public static ActivityAppFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAppFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_app_feedback into root, attaching it only when
        // attachToRoot is true, and returns the binding typed as this class.
        return ViewDataBinding.<ActivityAppFeedbackBinding>inflateInternal(inflater, R.layout.activity_app_feedback, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAppFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAppFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ActivityAppFeedbackBinding>inflateInternal(inflater, R.layout.activity_app_feedback, null, false, component);
    }
    public static ActivityAppFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAppFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_app_feedback, whose layout id is
        // passed for the lookup.
        return (ActivityAppFeedbackBinding)bind(component, view, R.layout.activity_app_feedback);
    }
}
