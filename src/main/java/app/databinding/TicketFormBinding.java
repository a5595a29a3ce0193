/*
 * Abstract base for a ticket-composing form. It exposes the form's views as public fields and
 * declares ten setters for the observable state a concrete binding must implement and bind. The
 * constructor passes the binding component, root and observable-slot count to ViewDataBinding,
 * then assigns the view fields. The protected fields carry the selected type and priority,
 * attachment, recipient and label lists, the subject, loading, sending and preview flags, and an
 * ErrorUiState presenter. Each setter takes a nullable value.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.dorvalin.editor.TouchyEditableWebView;

public abstract class TicketFormBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final FrameLayout overlay;
    @NonNull
    public final LinearLayout firstRow;
    @NonNull
    public final LinearLayout secondRow;
    @NonNull
    public final LinearLayout thirdRow;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final Spinner typeSpinner;
    @NonNull
    public final ImageView attachButton;
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final Spinner prioritySpinner;
    @NonNull
    public final TouchyEditableWebView editor;
    @NonNull
    public final TextView statusText;
    protected ObservableInt mSelectedType;
    protected ObservableInt mSelectedPriority;
    /**
     * These observables are raw types, so their element type is not fixed here; the concrete
     * binding decides how to read them.
     */
    protected ObservableArrayList mAttachments;
    protected ObservableField mSubject;
    protected ObservableBoolean mIsLoading;
    protected ObservableBoolean mIsSending;
    protected com.bralelio.errors.ErrorUiState mPresenter;
    protected ObservableBoolean mShowPreview;
    protected ObservableArrayList mRecipients;
    protected ObservableArrayList mLabels;

    /**
     * Views must be passed in this exact order. Some of them, such as the submit and preview
     * containers, are accepted without becoming fields of this type.
     */
    protected TicketFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container, FrameLayout overlay, LinearLayout firstRow, LinearLayout secondRow
        , LinearLayout thirdRow, ScrollView scrollView, Spinner typeSpinner, LinearLayout submitContainer
        , ImageView attachButton, ImageView clearButton, Spinner prioritySpinner, LinearLayout priorityContainer
        , TextView titlePreviewText, TouchyEditableWebView editor, TextView statusText
        , LinearLayout titlePreviewContainer, TextView fileNameText, LinearLayout attachmentPreviewContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.overlay = overlay;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.scrollView = scrollView;
        this.typeSpinner = typeSpinner;
        this.attachButton = attachButton;
        this.clearButton = clearButton;
        this.prioritySpinner = prioritySpinner;
        this.editor = editor;
        this.statusText = statusText;
    }
    /**
     * Each setter is expected to store its value in the matching protected field so the concrete
     * rebind can read it.
     */
    public abstract void setSelectedType(@Nullable ObservableInt selectedType);
    public abstract void setSelectedPriority(@Nullable ObservableInt selectedPriority);
    public abstract void setAttachments(@Nullable ObservableArrayList attachments);
    public abstract void setSubject(@Nullable ObservableField subject);
    public abstract void setLoading(@Nullable ObservableBoolean loading);
    public abstract void setSending(@Nullable ObservableBoolean sending);
    public abstract void setPresenter(@Nullable com.bralelio.errors.ErrorUiState presenter);
    public abstract void setShowPreview(@Nullable ObservableBoolean showPreview);
    public abstract void setRecipients(@Nullable ObservableArrayList recipients);
    public abstract void setLabels(@Nullable ObservableArrayList labels);
}
