/*
 * HTML rich-text form field with attachments, shown either as a read-only WebView or as an
 * editable web editor with an attachment strip. The constructor first injects the view-model
 * factory, the attachment adapter and the user abilities, then takes an AttachmentViewModel from
 * the given ViewModelStoreOwner, so fields that share that owner share one view model. Edited HTML
 * flows from the editor into the FormField through onContentChanged, while attachment lists flow
 * from the view model's LiveData into the adapter. Attachment events go to the hosting context if
 * it implements AttachmentListener, and otherwise to the listener passed in.
 */
package com.ralrolor.helpdesk.ui.common.customviews.formfields;

import static com.dorvalin.ralrolor.backend.common.utils.PresentationUtilsKt.unbox;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.app.FdApplication;
import com.dorvalin.editor.TouchyEditableWebView;
import com.dorvalin.ralrolor.backend.FormField;
import com.dorvalin.ralrolor.backend.UserAbilities;
import com.dorvalin.threads.attachment.Attachment;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import app.databinding.WebEditorBinding;

import app.bindings.WebViewBindings;

import commondi.FormFieldModule;

import viewmodel2.AttachmentHolder;
import viewmodel2.AttachmentViewModel;

import org.jsoup.Jsoup;

public class RichTextFormField extends BaseFormField {
	private TouchyEditableWebView editor;
	private ImageView attachButton;
	private TextView errorView;
	/**
	 * attachmentAdapter, userAbilities and viewModelFactory stay package-private so
	 * RichTextFormFieldInjector can set them during injection.
	 */
	AttachmentHolder attachmentAdapter;
	UserAbilities userAbilities;
	/**
	 * Bound to the layout's enabled property and set from the user's attachment ability in
	 * initLayout.
	 */
	private final ObservableBoolean attachmentsDisabled = new ObservableBoolean();
	ViewModelProvider.Factory viewModelFactory;
	private AttachmentViewModel viewModel;
	private final AttachmentListener listener;

	public interface AttachmentListener {
		void onItemClicked(int position);
		void onAttachmentSelected(Attachment attachment);
	}

	public RichTextFormField(Context context,
							 FormField formField,
							 ScrollView parentView,
							 boolean shouldReplaceHintWithValue,
							 boolean shouldShowEditor,
							 boolean isDisabled, AttachmentListener listener, ViewModelStoreOwner lifeCycleOwner) {
		super(context, formField);
		// Injection must come first: the ViewModelProvider below needs viewModelFactory, and
		// initLayout reads attachmentAdapter and userAbilities.
		FdApplication.from2(context).getLoggedInComponent()
				.formFieldInjector(new FormFieldModule())
				.inject(this);
		viewModel = new ViewModelProvider(lifeCycleOwner.getViewModelStore(), viewModelFactory)
				.get(AttachmentViewModel.class);
		this.listener = listener;
		if (shouldShowEditor) {
			initLayout(formField, parentView, context, shouldReplaceHintWithValue, isDisabled);
		} else { //Read only mode
			View view = LayoutInflater.from(context).inflate(R.layout.form_field_read_only_rich_text, this, true);
			TextView title = view.findViewById(R.id.title);
			title.setText(formField.getLabel());
			WebView content = view.findViewById(R.id.content);
			WebViewBindings.loadHtmlWithSettings(content,
					unbox(formField.getDisplayValue()), true, true ,  null, null);
		}
	}

	private void bindEditorListener() {
		editor.setContentReceivedListener(this::onContentChanged);
	}

	private void bindAttachButtonClick() {
		attachButton.setOnClickListener(this::onAddAttachmentClick);
	}

	private void bindContentChangeListener() {
		// When the editor reports a content change, bindEditorListener registers onContentChanged
		// to receive the editor's content.
		editor.setOnContentChangeListener(this::bindEditorListener);
	}

	private void initLayout(FormField formField, ScrollView parentView,
							Context context, boolean shouldReplaceHintWithValue, boolean isDisabled){
		WebEditorBinding binding = (WebEditorBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
				R.layout.form_field_attachment_with_text, this, true);
		binding.setHolder(attachmentAdapter);
		binding.setRemoveListener(viewModel.getAttachmentActions());
		binding.setEnabled(attachmentsDisabled);
		attachmentsDisabled.set(unbox(userAbilities.getAttachmentDisabled()));
		// Attachments are hidden whenever the user lacks the ability; otherwise they show only in
		// editable mode.
		if (unbox(userAbilities.getAttachmentDisabled())) {
			binding.setVisible(false);
		} else {
			binding.setVisible(shouldReplaceHintWithValue);
		}
		editor = binding.editor;
		attachButton = binding.icon;
		errorView = binding.errorView.errorText;
		binding.container.addView(createLabelView());

		editor.setBackgroundColor(Color.TRANSPARENT);
		editor.setParentScrollView(parentView);
		editor.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				// The editor is signalled ready only after its page has finished loading.
				editor.onEditorReady();
			}
		});
		WebViewBindings.setEditorContent(editor, unbox(formField.getDisplayValue()));
		// An empty body such as "<p><br></p>" is stored as "" rather than as markup; this goes
		// through updateValue, so hasChanged becomes true before any edit.
		if (isEmptyContent(unbox(formField.getDisplayValue()))) {
			setValue("");
		}
		bindContentChangeListener();
		bindAttachButtonClick();
		// getContext() is cast to AppCompatActivity, so this field must be built with a AppCompatActivity
		// context or the cast throws.
		viewModel.getAttachmentsLiveData().observe((AppCompatActivity) getContext(), this::onAttachmentsChanged);
		viewModel.getRemoveEvents().observe((AppCompatActivity) getContext(), (attachment -> this.onAttachmentOpened(context, attachment)));

		if (isDisabled) {
			binding.editor.setEnabled(false);
			binding.icon.setEnabled(false);
			binding.toolbar.setEnabled(false);
			binding.getRoot().setAlpha(0.38f); // dim the field while disabled
		}
	}

	private boolean isEmptyContent(String content) {
		// Jsoup's text() drops tags and trims whitespace, so "<p> </p>" and an image-only body
		// both count as empty.
		return Jsoup.parse(content).text().isEmpty();
	}

	private void onAttachmentsChanged(List<Attachment> attachments) {
		attachmentAdapter.replaceAll(attachments);
	}

	private void onAttachmentOpened(Context context, Attachment removedAttachment) {
		// The hosting context takes priority over the passed listener; if neither is present, the
		// event is dropped.
		if (context instanceof AttachmentListener) {
			((AttachmentListener) context).onAttachmentSelected(removedAttachment);
		} else if (listener != null) {
			listener.onAttachmentSelected(removedAttachment);
		}
	}

	/**
	 * Reports the field's FormField position (0 when it had none) so the host knows which field
	 * asked for an attachment.
	 */
	private void onAddAttachmentClick(View view) {
		Context context = getContext();

		if (context instanceof AttachmentListener) {
			((AttachmentListener) context).onItemClicked(getPosition());
		} else if (listener != null) {
			listener.onItemClicked(getPosition());
		}
	}

	private void onContentChanged(String content) {
		if (isEmptyContent(content)) {
			setValue("");
		} else {
			// Non-empty content is stored as raw HTML in both the value and the display value.
			setValue(content);
		}
	}

	public void setAttachments(List<Attachment> attachments) {
		// This only hands the list to the view model; the adapter itself changes only through
		// onAttachmentsChanged.
		viewModel.addAttachments(attachments);
	}

	@Override
	public void clearError() {
		editor.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.input_form_field_background));
		errorView.setVisibility(GONE);
		setHasMandatoryCheckFailed(false);
	}

	@Override
	public void setError(String error) {
		// editor and errorView are set only in editable mode, so the error methods require a field
		// built with shouldShowEditor set to true.
		editor.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.input_form_field_error_background));
		errorView.setVisibility(VISIBLE);
		errorView.setText(error);
		setHasMandatoryCheckFailed(true);
	}
}
