/*
 * Builds a form field that edits rich text in a web view and carries attachments or, when not
 * editable, shows the label and stored HTML read-only. The editable path binds its layout to the
 * injected UI state and to an AttachmentFormFieldViewModel taken from the hosting activity, so
 * every instance in one activity shares that view model. Attachment taps go to the activity as an
 * AttachmentHandler call, and new lists return through updateAttachments, the view model's
 * LiveData and the observer that feeds the UI state.
 */
package com.ralrolor.helpdesk.ui.common.customviews.formfields;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.app.di.module.user.common.AttachmentFormFieldViewModule;
import com.ralrolor.helpdesk.databinding.FormFieldAttachmentWithTextBinding;
import com.ralrolor.helpdesk.presentation.common.formfields.AttachmentFormFieldUiState;
import com.ralrolor.helpdesk.presentation.common.formfields.AttachmentFormFieldViewModel;
import com.ralrolor.helpdesk.ui.common.bindings.WebViewBindings;
import com.dorvalin.editor.TouchyEditableWebView;
import com.dorvalin.ralrolor.backend.bootstrap.model.UserAbilities;
import com.dorvalin.ralrolor.backend.common.utils.PresentationUtils;
import com.dorvalin.ralrolor.backend.form.model.FormField;
import com.dorvalin.ralrolor.backend.ticket.model.Attachment;
import com.heapanalytics.android.internal.HeapInternal;

import java.util.List;

import javax.inject.Inject;

import org.jsoup.Jsoup;

public class AttachmentFormField extends BaseViewFormField {

    @Inject
    UserAbilities userAbilities;
    @Inject
    AttachmentFormFieldUiState uiState;

    /**
     * One instance per activity, because it comes from the activity's ViewModelProvider.
     */
    private AttachmentFormFieldViewModel viewModel;
    private TouchyEditableWebView webView;
    private ImageView attachment;
    private TextView errorText;
    /**
     * Kept so the same observer can be removed on detach and re-added on attach; it stays null on
     * the read-only path.
     */
    private Observer<List<Attachment>> attachmentStateObserver;

    private final ObservableBoolean attachmentDisabledUiState = new ObservableBoolean();
    @Inject ViewModelProvider.Factory factory;

    public AttachmentFormField(Context context, FormField formField, ScrollView scrollView,
                               boolean shouldShowAddAttachment, boolean isEditable, boolean isDisabled) {
        super(context, formField);
        // Injection has to run first because the view model lookup below uses the injected
        // factory.
        FdApplication.get(context).getLoggedInComponent().plus(new AttachmentFormFieldViewModule()).inject(this);
        // The cast requires an AppCompatActivity as context; any other context throws
        // ClassCastException here.
        viewModel = ViewModelProviders.of((AppCompatActivity) getContext(), factory).get(AttachmentFormFieldViewModel.class);

        if (isEditable) {
            initialize(formField, scrollView, context, shouldShowAddAttachment, isDisabled);
        } else {
            final LayoutInflater inflater = LayoutInflater.from(context);
            final View view = inflater.inflate(R.layout.form_field_read_only_rich_text, this, true);

            final TextView title = view.findViewById(R.id.title);
            HeapInternal.suppress_android_widget_TextView_setText(title,formField.label);

            final WebView content = view.findViewById(R.id.content);
            WebViewBindings.populateWebview(content, PresentationUtils.unbox(formField.display_value), true, true);
        }
    }

    private void initialize(FormField formField, ScrollView scrollView, final Context context,
                            boolean shouldShowAddAttachment, boolean isDisabled) {
        LayoutInflater inflater = LayoutInflater.from(context);
        FormFieldAttachmentWithTextBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.form_field_attachment_with_text, this, true);
        binding.setAttachmentUiState(uiState);
        binding.setRemoveClickHandler(viewModel.getRemoveAttachmentHandler());
        binding.setIsAttachmentDisabledViewState(attachmentDisabledUiState);
        // When attachments are disabled, the add-attachment control is hidden even if
        // shouldShowAddAttachment is true.
        attachmentDisabledUiState.set(PresentationUtils.unbox(userAbilities.attachmentDisabled));

        if (PresentationUtils.unbox(userAbilities.attachmentDisabled)){
            binding.setShouldShowAddAttachment(false);
        } else {
            binding.setShouldShowAddAttachment(shouldShowAddAttachment);
        }

        webView = binding.editText;
        attachment = binding.attachment;
        errorText = binding.errorView.errorText;

        binding.label.addView(this.createAndSetLabel());

        webView.setBackgroundColor(Color.TRANSPARENT);

        webView.setParentScrollView(scrollView);

        WebViewBindings.setWebViewContent(webView, PresentationUtils.unbox(formField.display_value));

        // HTML with no text, such as "<p><br></p>", counts as empty, so the field stores "" and is
        // marked dirty and changed.
        if (isContentEmpty(PresentationUtils.unbox(formField.display_value))) {
            updateTextFormField("");
        }

        setOnTextChangedListener();
        setOnAttachmentClickListener();

        // Both observers are tied to the activity's lifecycle. The state observer holds this view,
        // so it is removed while the view is detached from the window; the removal observer holds
        // only the activity.
        attachmentStateObserver = updatedAttachments -> {
            uiState.update(updatedAttachments);
        };
        viewModel.getAttachmentStateChanged().observe((AppCompatActivity) getContext(), attachmentStateObserver);
        // Removals reach the activity only if it implements AttachmentHandler; otherwise they are
        // dropped.
        viewModel.getAttachmentRemoved().observe((AppCompatActivity) getContext(), attachment -> {
            if(context instanceof AttachmentHandler) {
                ((AttachmentHandler) context).onAttachmentRemoved(attachment);
            }
        });

        // A disabled field stays visible at 38% opacity, with the editor and attachment controls
        // turned off.
        if (isDisabled) {
            binding.editText.setEnabled(false);
            binding.attachment.setEnabled(false);
            binding.attachmentLayout.setEnabled(false);
            binding.getRoot().setAlpha(0.38f);
        }
    }

    /**
     * Works only on an editable field, because webView and errorText stay null on the read-only
     * path.
     */
    public void setError(String error) {
        webView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.input_form_field_error_background));

        errorText.setVisibility(View.VISIBLE);
        HeapInternal.suppress_android_widget_TextView_setText(errorText, error);

        setHasMandatoryCheckFailed(true);
    }

    public void removeErrorState() {
        webView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.input_form_field_background));

        errorText.setVisibility(View.GONE);

        setHasMandatoryCheckFailed(false);
    }

    private void setOnAttachmentClickListener() {
        // The activity receives this field's form position with the request; a context that is not
        // an AttachmentHandler makes the tap do nothing.
        attachment.setOnClickListener(v -> {
            HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
            final Context context = getContext();
            if(context instanceof AttachmentHandler) {
                ((AttachmentHandler) context).handleAttachmentRequest(getPosition());
            }
        });
    }

    /**
     * Only the extracted text is checked, so markup alone or whitespace, as in "<div> </div>",
     * gives true.
     */
    private boolean isContentEmpty(String value) {
        return Jsoup.parse(value).text().isEmpty();
    }

    private void setOnTextChangedListener() {
        // The change event carries no text; the HTML arrives through the content-received callback
        // set at that moment, and only then is the field updated.
        webView.setOnContentChangeListener(() -> webView.setContentReceivedListener(html -> {
            if (isContentEmpty(html)) {
                updateTextFormField("");
            } else {
                updateTextFormField(html);
            }
        }));
    }

    /**
     * Goes through the shared view model, so every attached attachment field observing it in this
     * activity receives the list.
     */
    public void updateAttachments(final List<Attachment> attachments) {
        viewModel.setAttachmentStateChanged(attachments);
    }

    @Override
    protected void onAttachedToWindow() {
        // Observing again with the same observer and owner does nothing while it is still
        // registered; after a detach it re-subscribes, and LiveData delivers the latest list.
        super.onAttachedToWindow();
        if (attachmentStateObserver != null) {
            viewModel.getAttachmentStateChanged().observe((AppCompatActivity) getContext(), attachmentStateObserver);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The null check covers read-only fields, which never create the observer.
        if (attachmentStateObserver != null) {
            viewModel.getAttachmentStateChanged().removeObserver(attachmentStateObserver);
        }
        super.onDetachedFromWindow();
    }

    public interface AttachmentHandler {

        void handleAttachmentRequest(int currentFormFieldPosition);

        void onAttachmentRemoved(final Attachment attachment);
    }

}
