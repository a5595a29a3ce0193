/*
 * Abstract base for a form layout's data binding: it keeps final references to the form's views
 * (the to, cc and bcc rows with their token fields, a spinner, scroll, content and body
 * containers, the attachments row, an editable web-view editor, clear and attach images and an
 * included TitleBinding) and declares the bindable state those views show. That state is
 * observable lists, observable flags, an ObservableField, an ErrorUiState and an attachment-remove
 * listener. The constructor hands the binding component, root view and observed-field count to
 * ViewDataBinding before storing any view. Callers push state through the abstract setters, and
 * each concrete subclass decides how that state reaches the views.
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
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.attachment3.AttachmentItemUiState;
import com.bralelio.errors.ErrorUiState;

import com.ralrolor.helpdesk.ui.common.customviews.FDTokenCompleteTextView;
import com.dorvalin.editor.TouchyEditableWebView;

public abstract class AbstractFormBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameTop;
    @NonNull
    public final FrameLayout frameBottom;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final LinearLayout layoutTo;
    @NonNull
    public final FDTokenCompleteTextView toField;
    @NonNull
    public final LinearLayout layoutCc;
    @NonNull
    public final FDTokenCompleteTextView ccField;
    @NonNull
    public final LinearLayout layoutBcc;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final LinearLayout layoutAttachments;
    @NonNull
    public final ImageView imageAttach;
    @NonNull
    public final TouchyEditableWebView editor;
    @NonNull
    public final FDTokenCompleteTextView bccField;
    @NonNull
    public final LinearLayout layoutBody;
    @NonNull
    public final TitleBinding includedError;
    @NonNull
    public final ImageView imageClear;
    @Bindable
    protected ObservableArrayList attachments;
    @Bindable
    protected ErrorUiState errorModel;
    @Bindable
    protected AttachmentItemUiState.AttachmentRemoveListener uiState;
    @Bindable
    protected ObservableBoolean isLoading;
    @Bindable
    protected ObservableArrayList suggestions;
    @Bindable
    protected ObservableBoolean isBusy;
    @Bindable
    protected ObservableBoolean isEditing;
    @Bindable
    protected ObservableArrayList tags;
    @Bindable
    protected ObservableBoolean isExpanded;
    @Bindable
    protected ObservableArrayList ccList;
    @Bindable
    protected ObservableArrayList bccList;
    @Bindable
    protected ObservableField errorState;

    /**
     * _localFieldCount is forwarded to ViewDataBinding, which uses it to size its table of
     * observed-field registrations; it must cover every slot a subclass registers.
     */
    protected AbstractFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameTop
        , FrameLayout frameBottom
        , FragmentContainerView fragmentContainer
        , LinearLayout layoutTo
        , FDTokenCompleteTextView toField
        , LinearLayout layoutCc
        , FDTokenCompleteTextView ccField
        , LinearLayout layoutBcc
        , ScrollView scrollView
        , Spinner spinner
        , LinearLayout layoutSpinner
        , LinearLayout layoutContent
        , ImageView imageView1
        , ImageView imageView2
        , LinearLayout layoutAttachments
        , ImageView imageAttach
        , TouchyEditableWebView editor
        , FDTokenCompleteTextView bccField
        , LinearLayout layoutBody
        , TextView errorCount
        , TitleBinding includedError
        , ImageView imageClear
        , LinearLayout layoutFooter
        , LinearLayout layoutHeader
    ) {
        // Java requires the super call first, so the base binding exists before any view field is
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameTop = frameTop;
        this.frameBottom = frameBottom;
        this.fragmentContainer = fragmentContainer;
        this.layoutTo = layoutTo;
        this.toField = toField;
        this.layoutCc = layoutCc;
        this.ccField = ccField;
        this.layoutBcc = layoutBcc;
        this.scrollView = scrollView;
        this.spinner = spinner;
        this.layoutContent = layoutContent;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.layoutAttachments = layoutAttachments;
        this.imageAttach = imageAttach;
        this.editor = editor;
        this.bccField = bccField;
        this.layoutBody = layoutBody;
        this.includedError = includedError;
        this.imageClear = imageClear;
    }

    /**
     * Callers set state through these setters rather than through the protected fields, which lets
     * an implementation react to each change. All of them accept null.
     */
    public abstract void setAttachments(@Nullable ObservableArrayList attachments);

    public abstract void setErrorModel(@Nullable ErrorUiState errorModel);

    public abstract void setUiState(@Nullable AttachmentItemUiState.AttachmentRemoveListener uiState);

    public abstract void setIsLoading(@Nullable ObservableBoolean isLoading);

    public abstract void setSuggestions(@Nullable ObservableArrayList suggestions);

    public abstract void setIsBusy(@Nullable ObservableBoolean isBusy);

    public abstract void setIsEditing(@Nullable ObservableBoolean isEditing);

    public abstract void setTags(@Nullable ObservableArrayList tags);

    public abstract void setExpanded(@Nullable ObservableBoolean isExpanded);

    public abstract void setCcList(@Nullable ObservableArrayList ccList);

    public abstract void setBccList(@Nullable ObservableArrayList bccList);

    public abstract void setErrorState(@Nullable ObservableField errorState);

}
