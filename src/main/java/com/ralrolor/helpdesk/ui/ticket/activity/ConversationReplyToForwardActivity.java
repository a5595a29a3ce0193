/*
 * Runs a screen where an agent writes a reply or forward on a ticket conversation and sends it
 * with To, Cc, Bcc and From values. The ticket id, conversation id and subject arrive as intent
 * extras; setupContent passes them into a dependency-injection module, gets a
 * ReplyToForwardViewModel, and binds observable fields to the layout. Each recipient token field
 * has an adapter that posts filter events on the EventBus. onPerformFilter turns those events into
 * view-model searches, and LiveData suggestion streams refill the adapters. The HTML editor
 * reports its text and cursor through listeners into the content and cursorPosition fields, which
 * sending, state saving and result handling then read. The @Subscribe handlers are registered in
 * onResume and unregistered in onPause.
 */
package com.ralrolor.helpdesk.ui.ticket.activity;

import app.ui2.SystemUtils;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.MultiAutoCompleteTextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import org.greenrobot.eventbus.EventBus;
import app.settings.ContactItem;
import com.ralrolor.helpdesk.databinding.ActivityConversationReplyToForwardBinding;
import app.di4.TicketResponseModule;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.bralelio.errors.ErrorUiState;
import app.errors.ErrorMessage;
import app.ticket.state.ArticleHolder;
import app.ticket.state.ArticleLink;
import app.ticket.state.ArticleRef;
import app.ticket.state.ClearReplyStateEvent;
import app.ticket.state.ComposeState;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.HideIndeterminateProgress;
import app.ticket.state.IndexHolder;
import app.ticket.state.LabelValuePair;
import app.ticket.state.LabeledOption;
import app.ticket.state.SendResponseSuccess;
import app.ticket.state.StringPair;
import app.ui2.ViewUtils;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.presentation.common.AgentType;
import com.ralrolor.helpdesk.presentation.common.TextValue;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.ReplyToForwardViewModel;
import com.ralrolor.helpdesk.ui.attachment.activity.AttachmentActivity;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity;
import com.ralrolor.helpdesk.ui.common.customviews.FDTokenCompleteTextView;
import com.ralrolor.helpdesk.ui.common.fragment.FDProgressDialogFragment;
import com.ralrolor.helpdesk.ui.ticket.adapter.FDAutoCompleteAdapter;
import com.dorvalin.attachment.model.AttachmentFile;
import com.dorvalin.editor.formattingOptions.ActionListener;
import com.dorvalin.editor.formattingOptions.FormattingOptions;
import com.dorvalin.editor.formattingOptions.FormattingOptionsFragment;
import com.dorvalin.editor.formattingOptions.FormattingOptionsKt;
import com.dorvalin.editor.formattingOptions.FormattingOptionsListener;
import com.dorvalin.ralrolor.backend.Article;
import com.dorvalin.ralrolor.backend.CannedResponseItem;
import com.dorvalin.ralrolor.backend.UserAbilities;
import com.dorvalin.ralrolor.backend.common.utils.PresentationUtilsKt;
import com.dorvalin.threads.attachment.Attachment;
import com.dorvalin.ui.UtilsKt;
import com.google.android.material.snackbar.Snackbar;
import com.heapanalytics.android.internal.HeapInternal;
import com.tokenautocomplete.TokenCompleteTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the retry handler for the injected error state through onClickRetry, and as the
 * formatting listener through onFormattingReset and onFormattingOptionSelected, both of which
 * forward to the editor.
 */
public class ConversationReplyToForwardActivity extends LoggedInBaseActivity implements ErrorUiState.RetryHandler, FormattingOptionsListener {

    private static final String CONVERSATION_REPLY_ACTIVITY = "ConversationReplyToForwardActivity";
    private static final String METADATA = CONVERSATION_REPLY_ACTIVITY + ":metaData";
    /**
     * Extra keys are built by joining strings, so this one is
     * "ConversationReplyToForwardActivity:metaData:ticketId"; createIntent writes these keys and
     * setupContent reads them.
     */
    private static final String TICKET_ID = METADATA + ":ticketId";
    private static final String CONVERSATION_ID = METADATA + ":conversationId";
    private static final String SUBJECT = METADATA + ":subject";
    /**
     * Fragment tag shared by showIndeterminateProgress and hideIndeterminateProgress so each can
     * find the dialog the other added.
     */
    private static final String PROGRESS_DIALOG = "FDProgressDialogFragment";

    /**
     * Request codes that onActivityResult uses to tell the three launched screens apart.
     */
    private static final int REQUEST_CODE_CANNED_RESPONSE = 1010;
    private static final int REQUEST_CODE_SOLUTION_ARTICLE = 1013;
    private static final int REQUEST_CODE_PICK_ATTACHMENT = 1015;

    /**
     * Keys of the result intents read in onActivityResult; EXTRA_KEY_IS_STATUS_UPDATED is instead
     * written into this screen's own result by onReplySent.
     */
    private static final String EXTRA_ATTACHMENTS = "EXTRA_ATTACHMENTS";
    private static final String EXTRA_KEY_INSERT_CANNED_RESPONSE = "CannedResponseListActivity:metaData:insertCannedResponse";
    private static final String EXTRA_KEY_IS_INSERT_PATH = "EXTRA_KEY_IS_INSERT_PATH";
    private static final String EXTRA_KEY_INSERT_SOLUTION_ARTICLE = "EXTRA_KEY_INSERT_SOLUTION_ARTICLE";
    private static final String EXTRA_KEY_IS_STATUS_UPDATED = "EXTRA_KEY_IS_STATUS_UPDATED";

    /**
     * Each adapter is built with one of these identifiers and echoes it back as the first value of
     * a StringPair, which lets onPerformFilter see which field is filtering.
     */
    private static final String AUTO_COMPLETE_FILTER_EVENT_IDENTIFIER_FOR_TO_FIELD = "AUTO_COMPLETE_FILTER_EVENT_IDENTIFIER_FOR_TO_FIELD";
    private static final String AUTO_COMPLETE_FILTER_EVENT_IDENTIFIER_FOR_CC_FIELD = "AUTO_COMPLETE_FILTER_EVENT_IDENTIFIER_FOR_CC_FIELD";
    private static final String AUTO_COMPLETE_FILTER_EVENT_IDENTIFIER_FOR_BCC_FIELD = "AUTO_COMPLETE_FILTER_EVENT_IDENTIFIER_FOR_BCC_FIELD";

    /**
     * True while the formatting panel is shown; the toggle flips it, setComposerEnabled(true)
     * clears it, and it survives recreation through the saved state bundle.
     */
    private boolean formattingOptionsVisible = false;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    EventBus eventBus;

    @Inject
    ErrorUiState errorState;

    @Inject
    UserAbilities userAbilities;

    @Inject
    AgentType agentType;

    private ReplyToForwardViewModel replyToForwardViewModel;
    private FDAutoCompleteAdapter toAdapter;
    private FDAutoCompleteAdapter ccAdapter;
    private FDAutoCompleteAdapter bccAdapter;
    /**
     * One comma tokenizer instance is shared by all three recipient fields.
     */
    private MultiAutoCompleteTextView.Tokenizer tokenizer = new MultiAutoCompleteTextView.CommaTokenizer();
    private ActivityConversationReplyToForwardBinding binding;
    /**
     * Latest options reported by the editor; kept so a newly added FormattingOptionsFragment can
     * be seeded and so the list can be saved as a serializable ArrayList.
     */
    private List<FormattingOptions> formattingOptions;

    /**
     * Id of the element in the editor page where the cursor goes when no position is known.
     */
    private final String CURSOR_ID = "cursor";

    /**
     * -1 means no position has been recorded; onPageFinished then places the cursor at the
     * CURSOR_ID element instead of at an index.
     */
    private int cursorPosition = -1;
    /**
     * Holds the latest editor HTML as reported by setContentReceivedListener. It is null until the first
     * report. This is the text sent by onSendClicked and saved across recreation.
     */
    private String content;

    /**
     * Observable state bound to the layout in setupContent; the four ContactItem lists are
     * refilled by onLoadReplyInitialValues and the attachment list by updateAttachments.
     */
    private final ObservableBoolean loading = new ObservableBoolean();
    private final ObservableBoolean solutionViewEnabled = new ObservableBoolean();
    private final ObservableBoolean composerEnabled = new ObservableBoolean(true);
    private final ObservableField<String> subject = new ObservableField<>();
    private final ObservableArrayList<ContactItem> recipientTickets = new ObservableArrayList<>();
    private final ObservableArrayList<ContactItem> attachedTickets = new ObservableArrayList<>();
    private final ObservableArrayList<ContactItem> sentTickets = new ObservableArrayList<>();
    private final ObservableArrayList<ContactItem> draftTickets = new ObservableArrayList<>();
    private final ObservableArrayList<Attachment> attachments = new ObservableArrayList<>();
    private final ObservableBoolean attachmentDisabled = new ObservableBoolean();


    /**
     * Wired to the canned-response option button in setupClickListeners; after the analytics click
     * capture it asks the view model to openReplyEditor.
     */
    private void onSaveDraftClicked(View view) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        replyToForwardViewModel.openReplyEditor();
    }

    /**
     * Wired to the solution-article option button; it asks the view model to openConversation.
     */
    private void onClearFieldsClicked(View view) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        replyToForwardViewModel.openConversation();
    }

    /**
     * The picked files come back in onActivityResult under REQUEST_CODE_PICK_ATTACHMENT.
     */
    private void openAttachmentPicker() {
        Intent attachmentIntent = new Intent(this, AttachmentActivity.class);
        startActivityForResult(attachmentIntent, REQUEST_CODE_PICK_ATTACHMENT);
    }

    private void onAttachClicked(View view) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        openAttachmentPicker();
    }

    /**
     * When the panel turns on, any existing fragment is removed before a new one is added, so the
     * container never holds two; the new fragment is seeded with the last reported options if the
     * editor has sent any.
     */
    private void onFormattingToggleClicked(View view) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        formattingOptionsVisible = !formattingOptionsVisible;
        binding.formattingOptionsContainer.setVisibility(formattingOptionsVisible ? View.VISIBLE : View.GONE);
        view.setSelected(formattingOptionsVisible);
        if (formattingOptionsVisible) {
            hideFormattingOptions();
            FormattingOptionsFragment formattingOptionsFragment = new FormattingOptionsFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.formatting_options_view, formattingOptionsFragment).commit();
            if (formattingOptions != null) {
                formattingOptionsFragment.setFormattingOptions(formattingOptions);
            }
        } else {
            hideFormattingOptions();
        }
    }

    /**
     * Calling onFilterComplete after clearing and again after adding lets the field first drop the
     * stale dropdown (count 0) and then show the new entries with their real count; the Cc and Bcc
     * versions below follow the same pattern.
     */
    private void updateToSuggestions(@NonNull List<ContactItem> items) {
        toAdapter.clearItems();
        binding.replyToField.onFilterComplete(toAdapter.getCount());
        toAdapter.addItems(items);
        binding.replyToField.onFilterComplete(toAdapter.getCount());
    }

    private void updateCcSuggestions(@NonNull List<ContactItem> items) {
        ccAdapter.clearItems();
        binding.replyCcField.onFilterComplete(ccAdapter.getCount());
        ccAdapter.addItems(items);
        binding.replyCcField.onFilterComplete(ccAdapter.getCount());
    }

    private void updateBccSuggestions(@NonNull List<ContactItem> items) {
        bccAdapter.clearItems();
        binding.replyBccField.onFilterComplete(bccAdapter.getCount());
        bccAdapter.addItems(items);
        binding.replyBccField.onFilterComplete(bccAdapter.getCount());
    }

    /**
     * Replaces the whole list so the bound attachment view matches the latest LiveData value
     * exactly.
     */
    private void updateAttachments(List<Attachment> list) {
        attachments.clear();
        attachments.addAll(list);
    }

    /**
     * A non-null value is a string resource id for the progress message; null hides the dialog.
     * Both branches call the EventBus handler methods directly rather than posting.
     */
    private void handleIndeterminateProgress(@Nullable Integer message) {
        if (message != null) {
            showIndeterminateProgress(new IndexHolder(message));
        } else {
            hideIndeterminateProgress(new HideIndeterminateProgress());
        }
    }

    /**
     * The number is formatted into the files_uploaded string and shown as a snackbar through
     * onShowError.
     */
    private void showFilesUploadedMessage(Integer message) {
        onShowError(new TextValue(getString(R.string.files_uploaded, message)));
    }

    /**
     * The resource id in the first slot wins when present; otherwise the raw text in the second
     * slot is shown.
     */
    private void handleErrorPair(Pair<Integer, String> it) {
        if (it.getFirst() != null) {
            onShowError(new TextValue(getString(it.getFirst())));
        } else {
            onShowError(new TextValue(it.getSecond()));
        }
    }

    private void showMessage(ErrorMessage it) {
        UtilsKt.showToast(this, it.resolve(this), Toast.LENGTH_SHORT);
    }

    private void setCursorPosition(int index) {
        cursorPosition = index;
    }

    /**
     * Runs when the user confirms the size warning; the upload is started with the same list, and
     * field agents get unable_to_perform_action as the failure text while others get
     * err_no_network.
     */
    private void onConfirmAttachmentUpload(List attachments, DialogInterface dialog, int which) {
        HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialog, which);
        replyToForwardViewModel.uploadAttachmentAndGetS3Url(attachments,
                this::reportSendError,
                agentType == AgentType.FIELD_AGENT ? R.string.unable_to_perform_action : R.string.err_no_network);
    }

    /**
     * Returns Unit so it can be passed where the view model expects a Kotlin function; the error
     * goes to the application-wide handler.
     */
    private kotlin.Unit reportSendError(Throwable error) {
        FdApplication.from(this).postError(error);
        return kotlin.Unit.INSTANCE;
    }

    // The composer tools are dimmed and disabled while a recipient field has focus.
    private void setComposerEnabled(boolean enabled) {
        // Called by the focus listeners with hasFocus, so a true argument means a recipient field
        // has focus. For example, true closes the panel, sets composerEnabled to false and alpha
        // to 0.4, while false sets composerEnabled to true and alpha to 1.
        if (enabled) {
            formattingOptionsVisible = false;
            binding.formattingOptionsContainer.setVisibility(View.GONE);
            hideFormattingOptions();
            binding.formattingButton.setSelected(false);
        }
        composerEnabled.set(!enabled);
        final float alpha = enabled ? 0.4f : 1;
        binding.formattingButton.setAlpha(alpha);
        binding.replyOptionCannedResponse.setAlpha(alpha);
        binding.replyOptionSolutionArticle.setAlpha(alpha);
    }

    /**
     * Each token added to the Bcc field is passed to the view model's addToRecipient; removed
     * tokens trigger no call here.
     */
    private void setupBccTokenListener() {
        binding.replyBccField.setTokenListener(new TokenCompleteTextView.TokenListener<ContactItem>() {
            @Override
            public void onTokenAdded(ContactItem contactItem) {
                replyToForwardViewModel.addToRecipient(contactItem);
            }

            @Override
            public void onTokenRemoved(ContactItem contactItem) {

            }
        });
    }

    /**
     * Each token added to the Cc field is passed to addCcRecipient; removals are ignored here.
     */
    private void setupCcTokenListener() {
        binding.replyCcField.setTokenListener(new TokenCompleteTextView.TokenListener<ContactItem>() {
            @Override
            public void onTokenAdded(ContactItem contactItem) {
                replyToForwardViewModel.addCcRecipient(contactItem);
            }

            @Override
            public void onTokenRemoved(ContactItem contactItem) {

            }
        });
    }

    /**
     * Each token added to the To field is passed to addBccRecipient; removals are ignored here.
     */
    private void setupToTokenListener() {
        binding.replyToField.setTokenListener(new TokenCompleteTextView.TokenListener<ContactItem>() {
            @Override
            public void onTokenAdded(ContactItem contactItem) {
                replyToForwardViewModel.addBccRecipient(contactItem);
            }

            @Override
            public void onTokenRemoved(ContactItem contactItem) {

            }
        });
    }

    /**
     * The positive button, labelled cancel, only dismisses the dialog; the negative button,
     * labelled yes, goes on to upload the same files.
     */
    private void showAttachmentSizeError(List<AttachmentFile> attachments) {
        new MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme)
                .setTitle(getString(R.string.attachment_error_fileSizeErrorMessage))
                .setPositiveButton(R.string.cancel, null)
                .setNegativeButton(R.string.yes, (dialog, which) -> onConfirmAttachmentUpload(attachments, dialog, which))
                .show();
    }

    /**
     * Removes whatever fragment sits in the formatting container and does nothing when it is
     * empty.
     */
    private void hideFormattingOptions() {
        final Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.formatting_options_view);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        }
    }

    private void hideKeyboard() {
        ViewUtils.hideKeyboard(ConversationReplyToForwardActivity.this);
    }


    /**
     * Builds the launch intent; all three values are read back as string extras in setupContent.
     */
    public static Intent createIntent(Context context, String ticketId, String conversationId, String subject) {
        Intent intent = new Intent(context, ConversationReplyToForwardActivity.class);
        intent.putExtra(TICKET_ID, ticketId);
        intent.putExtra(CONVERSATION_ID, conversationId);
        intent.putExtra(SUBJECT, subject);
        return intent;
    }

    /**
     * Each call replaces the editor's content listener, and every text it reports overwrites the
     * content field.
     */
    private void requestEditorContent() {
        binding.replyResponseBody.setContentReceivedListener(text -> {
            setContent(text);
        });
    }

    /**
     * A cancelled pick is ignored; on RESULT_OK the picked files are handed to the view model,
     * which checks their size and uploads them, using reportAttachmentError on failure.
     */
    private void onAttachmentsResult(int resultCode, Intent intent) {
        if (resultCode == RESULT_OK) {
            ArrayList attachmentFiles = intent.getParcelableArrayListExtra(EXTRA_ATTACHMENTS);
            replyToForwardViewModel.validateAttachmentSizeAndUpload(attachmentFiles,
                    this::reportAttachmentError,
                    agentType == AgentType.FIELD_AGENT ? R.string.unable_to_perform_action : R.string.err_no_network);
        }
    }

    /**
     * Every recipient field gets the same setup: comma tokenizing, split characters taken from
     * TicketResponseActivity, tapping a token deletes it, duplicates are refused, no best-guess
     * token is made from typed text, and the field may collapse.
     */
    private void setupTokenField(View outline, FDTokenCompleteTextView field, FDAutoCompleteAdapter adapter) {
        field.setTokenizer(tokenizer);
        field.setSplitChar(TicketResponseActivity.SEPARATORS);
        field.setTokenClickStyle(TokenCompleteTextView.TokenClickStyle.Delete);
        field.allowDuplicates(false);
        field.performBestGuess(false);
        field.allowCollapse(true);
        field.setAdapter(adapter);
    }

    /**
     * Each field gets its own adapter and identifier, so filter events and token additions can be
     * told apart; focus changes on any of the three fields drive setComposerEnabled.
     */
    private void setupAutoComplete() {
        toAdapter = new FDAutoCompleteAdapter(eventBus, AUTO_COMPLETE_FILTER_EVENT_IDENTIFIER_FOR_TO_FIELD, new ArrayList<>());
        setupTokenField(binding.replyToFieldContainer, binding.replyToField, toAdapter);
        setupToTokenListener();
        ccAdapter = new FDAutoCompleteAdapter(eventBus, AUTO_COMPLETE_FILTER_EVENT_IDENTIFIER_FOR_CC_FIELD, new ArrayList<>());
        setupTokenField(binding.replyCcFieldContainer, binding.replyCcField, ccAdapter);
        setupCcTokenListener();
        bccAdapter = new FDAutoCompleteAdapter(eventBus, AUTO_COMPLETE_FILTER_EVENT_IDENTIFIER_FOR_BCC_FIELD, new ArrayList<>());
        setupTokenField(binding.replyBccFieldContainer, binding.replyBccField, bccAdapter);
        setupBccTokenListener();
        binding.replyToField.setOnFocusChangeListener((v, hasFocus) -> onToFieldFocusChanged(v, hasFocus));
        binding.replyCcField.setOnFocusChangeListener((v, hasFocus) -> onCcFieldFocusChanged(v, hasFocus));
        binding.replyBccField.setOnFocusChangeListener((v, hasFocus) -> onBccFieldFocusChanged(v, hasFocus));
    }

    /**
     * The editor's minimum height is 100dp, converted to pixels for the current screen density.
     */
    private void setupEditor() {
        binding.replyResponseBody.setParentScrollView(binding.replyContainer);
        final int minContentHeight = ViewUtils.dpToPx(this, 100);
        binding.replyResponseBody.setContentMinHeight(minContentHeight);
        binding.replyResponseBody.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.replyResponseBody.requestFocus();
                if (cursorPosition == -1) {
                    binding.replyResponseBody.setTheCursorPositionAtTheGivenElementId(CURSOR_ID);
                } else {
                    binding.replyResponseBody.setCursorPosition(cursorPosition);
                }
                if (content != null) {
                    binding.replyResponseBody.setContent(content);
                }
                binding.replyResponseBody.onEditorReady();
            }
        });
        binding.replyResponseBody.setTemplateInsertionListener(() -> insertCursorTemplate());
        binding.replyResponseBody.setHyperlinkActionListener(url -> openHyperlink(url));
        binding.replyResponseBody.setOnContentChangeListener(() -> onEditorContentChanged());
        binding.replyResponseBody.setFormattingOptionsListener(formattingOptions -> onFormattingOptionsChanged(formattingOptions));
    }

    /**
     * Maps each button to its handler; the canned-response and solution-article buttons go to
     * onSaveDraftClicked and onClearFieldsClicked.
     */
    private void setupClickListeners() {
        binding.sendReplyBtn.setOnClickListener(v -> onSendClicked(v));
        binding.replyOptionCannedResponse.setOnClickListener(v -> onSaveDraftClicked(v));
        binding.replyOptionSolutionArticle.setOnClickListener(v -> onClearFieldsClicked(v));
        binding.replyOptionAttachments.setOnClickListener(v -> onAttachClicked(v));
        binding.formattingButton.setOnClickListener(v -> onFormattingToggleClicked(v));
    }

    private void setupDropDown() {
        // Moves the From dropdown 20dp upward, converted to pixels.
        binding.replyFromField.setDropDownVerticalOffset(ViewUtils.dpToPx(this, -20));
    }

    private void setContent(String content) {
        this.content = content;
    }

    /**
     * Error callback for the attachment validate-and-upload path, posting to the application-wide
     * handler and returning Unit for the Kotlin caller.
     */
    private kotlin.Unit reportAttachmentError(Throwable error) {
        FdApplication.from(this).postError(error);
        return kotlin.Unit.INSTANCE;
    }

    private void onToFieldFocusChanged(View view, boolean hasFocus) {
        setComposerEnabled(hasFocus);
    }

    private void onCcFieldFocusChanged(View view, boolean hasFocus) {
        setComposerEnabled(hasFocus);
    }

    private void onBccFieldFocusChanged(View view, boolean hasFocus) {
        setComposerEnabled(hasFocus);
    }

    /**
     * Places the cursor at the "cursor" marker and then removes the marker element, so it does not
     * remain in the body.
     */
    private void insertCursorTemplate() {
        binding.replyResponseBody.setTheCursorPositionAtTheGivenElementId("cursor");
        binding.replyResponseBody.removeTemplateElement("cursor");
    }

    /**
     * The URL passes through fixHyperlinkUrl before the browser opens it.
     */
    private void openHyperlink(String url) {
        SystemUtils.Companion.openUrlInBrowser(this, FormattingOptionsKt.fixHyperlinkUrl(url));
    }

    private void onCursorPositionChanged(int index) {
        cursorPosition = index;
    }

    /**
     * On every edit the content and cursor listeners are re-registered, so content and
     * cursorPosition follow the editor; onUserInteraction then lets the formatting fragment react.
     */
    private void onEditorContentChanged() {
        requestEditorContent();
        binding.replyResponseBody.setCursorPositionListener(index -> onCursorPositionChanged(index));
        onUserInteraction();
    }

    /**
     * Stores the options for later fragment creation and state saving, and updates the fragment at
     * once if one is currently shown.
     */
    private void onFormattingOptionsChanged(List<FormattingOptions> formattingOptions) {
        this.formattingOptions = formattingOptions;
        final Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.formatting_options_view);
        if (fragment instanceof FormattingOptionsFragment) {
            ((FormattingOptionsFragment) fragment).setFormattingOptions(formattingOptions);
        }
    }


    /**
     * The body counts as empty when the view model finds zero characters in content. A non-empty
     * body is sent only when a From item is selected and its name is non-null; otherwise the tap
     * has no effect. The call passes content, Cc tokens, Bcc tokens, the From name, To tokens and
     * the sending message id.
     */
    private void onSendClicked(View view) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        final int characterCount = replyToForwardViewModel.countCharacters(content);
        final boolean isHtmlNotEmpty = characterCount > 0;
        if (isHtmlNotEmpty) {
            if (binding.replyFromField.getSelectedItem() != null) {
                if (((ContactItem) binding.replyFromField.getSelectedItem()).getName() != null) {
                    replyToForwardViewModel.sendReply2(content, binding.replyCcField.getObjects(), binding.replyBccField.getObjects(), ((ContactItem) binding.replyFromField.getSelectedItem()).getName(), binding.replyToField.getObjects(), R.string.sending);
                }
            }
        } else {
            hideKeyboard();
            Snackbar.make(binding.replyContainer, getString(R.string.response_body_invalid_error_message), Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFormattingReset() {
        binding.replyResponseBody.applyFormattingOption(FormattingOptions.ResetFont);
    }

    @Override
    public void onClickRetry() {
        replyToForwardViewModel.onActionConfirmed();
    }

    /**
     * commitAllowingStateLoss lets this run after the state has been saved without throwing; the
     * fragment is removed only if it is found and added.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hideIndeterminateProgress(HideIndeterminateProgress message) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment progressDialogFragment = manager.findFragmentByTag(PROGRESS_DIALOG);
        if (progressDialogFragment != null && progressDialogFragment.isAdded()) {
            transaction.remove(progressDialogFragment);
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void setupContent(Bundle savedInstanceState) {
        String ticketId = getIntent().getStringExtra(TICKET_ID);
        String conversationId = getIntent().getStringExtra(CONVERSATION_ID);
        String subjectF = getIntent().getStringExtra(SUBJECT);
        FdApplication.from(this)
                .getLoggedInComponent()
                .conversationReplyToForwardInjector(new TicketResponseModule(this, ticketId, conversationId, subjectF))
                .inject(this);
        replyToForwardViewModel = ViewModelProviders.of(this, viewModelFactory).get(ReplyToForwardViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_conversation_reply_to_forward);
        getFontInformation();
        binding.setFromViewState(draftTickets);
        binding.setToViewState(sentTickets);
        binding.setCcViewState(attachedTickets);
        binding.setBccViewState(recipientTickets);
        binding.setBodyViewState(subject);
        binding.setLoadingViewState(loading);
        binding.setReplyConversationAttachmentsViewState(attachments);
        // Removed items are matched to a held Attachment by id, and only the first match is passed
        // to the view model.
        binding.setReplyRemoveAttachmentHandler(removed -> {
            for (Attachment attachment : attachments) {
                if (attachment.getId().equals(removed.id)) {
                    replyToForwardViewModel.asBridge().onRemoveAttachment(attachment);
                    return;
                }
            }
        });
        binding.setErrorState(errorState);
        binding.setReplyConversationSolutionsViewState(solutionViewEnabled);
        binding.setAttachmentDisabledViewState(attachmentDisabled);
        setupDropDown();
        setupAutoComplete();
        setupEditor();
        setupClickListeners();
        // Each LiveData is tied to this activity's lifecycle, so updates reach the handlers only
        // while the activity is started.
        replyToForwardViewModel.getCcSuggestions().observe(this, this::updateToSuggestions);
        replyToForwardViewModel.getBccSuggestions().observe(this, this::updateCcSuggestions);
        replyToForwardViewModel.getToSuggestions().observe(this, this::updateBccSuggestions);
        replyToForwardViewModel.getLoading().observe(this, loading::set);
        replyToForwardViewModel.getAttachmentsLiveData().observe(this, this::updateAttachments);
        replyToForwardViewModel.getLoadingLiveData().observe(this, errorState::update);
        replyToForwardViewModel.getLoadingState().observe(this, this::handleIndeterminateProgress);
        replyToForwardViewModel.getNotificationEvent().observe(this, this::showFilesUploadedMessage);
        replyToForwardViewModel.getMessageEvent().observe(this, this::handleErrorPair);
        replyToForwardViewModel.getSelectedFiles().observe(this, this::showAttachmentSizeError);
        replyToForwardViewModel.getState().observe(this, this::showMessage);
        // User abilities decide at setup whether attachments are disabled and whether the solution
        // view is enabled.
        attachmentDisabled.set(PresentationUtilsKt.unbox(userAbilities.getAttachmentDisabled()));
        solutionViewEnabled.set(PresentationUtilsKt.unbox(userAbilities.getSolutionViewEnabled()));
    }

    @Override
    public void applyFontSettings(@NonNull String fontBase64, @NonNull String fontName) {
        binding.replyResponseBody.setEditorFont(fontBase64, fontName);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch first moves the editor cursor back to the last recorded position so the
        // insertion lands there, then re-registers the content listener and passes any attachments
        // of the chosen item to the view model.
        if (requestCode == REQUEST_CODE_CANNED_RESPONSE && resultCode == RESULT_OK) {
            CannedResponseItem response = data.getParcelableExtra(
                    EXTRA_KEY_INSERT_CANNED_RESPONSE);
            binding.replyResponseBody.setCursorPosition(cursorPosition);
            binding.replyResponseBody.insertContent(response.getContentHtml());
            requestEditorContent();
            replyToForwardViewModel.addAttachments(response.getAttachmentList());
        }
        if (requestCode == REQUEST_CODE_SOLUTION_ARTICLE && resultCode == RESULT_OK) {
            boolean isPath = data.getBooleanExtra(EXTRA_KEY_IS_INSERT_PATH, false);
            Article article = data.getParcelableExtra(EXTRA_KEY_INSERT_SOLUTION_ARTICLE);
            binding.replyResponseBody.setCursorPosition(cursorPosition);
            // The path flag chooses between the article's normalized path and its description
            // HTML.
            if (isPath) {
                binding.replyResponseBody.insertContent(replyToForwardViewModel.normalizeText(article.getPath()));
            } else {
                binding.replyResponseBody.insertContent(article.getDescription());
            }
            requestEditorContent();
            replyToForwardViewModel.addAttachments(article.getAttachmentList());
        }
        // The result code is not checked here because onAttachmentsResult checks it itself.
        if (requestCode == REQUEST_CODE_PICK_ATTACHMENT) {
            binding.replyResponseBody.setCursorPosition(cursorPosition);
            onAttachmentsResult(resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        hideKeyboard();
        this.finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseKeyboard(ClearReplyStateEvent event) {
        hideKeyboard();
    }

    /**
     * Shows the invalid-email snackbar and removes the token carried by the event from the Bcc
     * field; the Cc and To handlers below do the same for their own fields.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInvalidBccEmail(ArticleRef event) {
        Snackbar.make(binding.replyContainer, getString(R.string.email_invalid_error_message), Snackbar.LENGTH_SHORT).show();
        binding.replyBccField.removeObject(event.getArticle());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInvalidCcEmail(ArticleLink event) {
        Snackbar.make(binding.replyContainer, getString(R.string.email_invalid_error_message), Snackbar.LENGTH_SHORT).show();
        binding.replyCcField.removeObject(event.getArticle());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInvalidToEmail(ArticleHolder event) {
        Snackbar.make(binding.replyContainer, getString(R.string.email_invalid_error_message), Snackbar.LENGTH_SHORT).show();
        binding.replyToField.removeObject(event.getArticle());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadReplyInitialValues(ComposeState message) {
        draftTickets.clear();
        draftTickets.addAll(message.getDraftTickets());
        sentTickets.clear();
        sentTickets.addAll(message.getSentTickets());
        attachedTickets.clear();
        attachedTickets.addAll(message.getAttachedTickets());
        recipientTickets.clear();
        recipientTickets.addAll(message.getRecipientTickets());
        subject.set(message.getSubject());
        content = message.getSubject();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenCannedResponseFolders(LabeledOption event) {
        // An empty label is ignored, so no canned response list is opened.
        if (!event.getLabel().equals("")) {
            startActivityForResult(CannedResponseListActivity.newIntentForTicket(this, event.getLabel()), REQUEST_CODE_CANNED_RESPONSE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenSolutionArticles(LabelValuePair event) {
        startActivityForResult(SolutionArticleSearchActivity.createIntent(this, event.getLabel(), event.getValue(), false), REQUEST_CODE_SOLUTION_ARTICLE);
    }

    @Override
    public void onPause() {
        // Unregistering before super stops events while paused; onResume registers again.
        eventBus.unregister(this);
        super.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPerformFilter(StringPair message) {
        if (AUTO_COMPLETE_FILTER_EVENT_IDENTIFIER_FOR_TO_FIELD.equals(message.getFirst())) {
            replyToForwardViewModel.searchBccRecipients(message.getSecond());
        } else if (AUTO_COMPLETE_FILTER_EVENT_IDENTIFIER_FOR_CC_FIELD.equals(message.getFirst())) {
            replyToForwardViewModel.searchCcRecipients(message.getSecond());
        } else if (AUTO_COMPLETE_FILTER_EVENT_IDENTIFIER_FOR_BCC_FIELD.equals(message.getFirst())) {
            replyToForwardViewModel.searchToRecipients(message.getSecond());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReplySent(SendResponseSuccess event) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_KEY_IS_STATUS_UPDATED, event.isStatusUpdated());
        setResult(RESULT_OK, intent);
        this.finish();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        cursorPosition = savedInstanceState.getInt("cursorPosition");
        formattingOptionsVisible = savedInstanceState.getBoolean("isFormattingOptionVisible");
        content = savedInstanceState.getString("content");
        if (formattingOptionsVisible) {
            formattingOptions = (ArrayList) savedInstanceState.getSerializable("formattingOptionsList");
            binding.formattingOptionsContainer.setVisibility(View.VISIBLE);
            binding.formattingButton.setSelected(formattingOptionsVisible);
            hideFormattingOptions();
            FormattingOptionsFragment formattingOptionsFragment = new FormattingOptionsFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.formatting_options_view, formattingOptionsFragment).commit();
            if (formattingOptions != null) {
                formattingOptionsFragment.setFormattingOptions(formattingOptions);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.register(this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Registers a cursor listener before saving; the cast list is null when the editor has
        // reported no options yet.
        binding.replyResponseBody.setCursorPositionListener(index -> setCursorPosition(index));
        outState.putInt("cursorPosition", cursorPosition);
        outState.putBoolean("isFormattingOptionVisible", formattingOptionsVisible);
        outState.putSerializable("formattingOptionsList", (ArrayList) formattingOptions);
        outState.putString("content", content);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowError(TextValue value) {
        Snackbar.make(binding.replyContainer, value.value, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onStop() {
        hideKeyboard();
        super.onStop();
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        final Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.formatting_options_view);
        if (fragment instanceof ActionListener) {
            ((ActionListener) fragment).onAction();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showIndeterminateProgress(IndexHolder event) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment fragment = manager.findFragmentByTag(PROGRESS_DIALOG);
        if (fragment != null) {
            transaction.remove(fragment);
        }
        transaction.add(new FDProgressDialogFragment.Builder().setMessage(getString(event.index)).setCancelable(false).build(), PROGRESS_DIALOG);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onFormattingOptionSelected(FormattingOptions formattingOptions) {
        binding.replyResponseBody.applyFormattingOption(formattingOptions);
    }

    /**
     * Overload for layout onClick handlers; after the analytics capture it runs the normal back
     * behaviour.
     */
    public void onBackPressed(View view) {
        HeapInternal.capture_android_view_View_xml_onClick(this, view, "onBackPressed");
        onBackPressed();
    }
}
