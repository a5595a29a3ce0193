/*
 * Lets an agent compose and send a forward of a ticket conversation, or a forward that goes into a
 * thread. setupContent reads the intent extras, injects dependencies, builds the view model and
 * binds observable fields to the layout. The activity then observes the view model's LiveData and
 * handles EventBus events, but only receives those events between onResume and onPause. The body
 * editor is a WebView-based view that reports its HTML and cursor offset through listeners into
 * content and cursorPosition. Those two values feed sending, inserted snippets and state restore.
 * A successful send or thread creation ends the activity with RESULT_OK.
 */
package com.ralrolor.helpdesk.ui.ticket.activity;

import app.ui2.SystemUtils;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.MultiAutoCompleteTextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.ralrolor.helpdesk.ui.common.UiConstants;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.presentation.common.AgentType;
import com.ralrolor.helpdesk.presentation.common.TextValue;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.ForwardConversationViewModel;
import com.ralrolor.helpdesk.ui.attachment.activity.AttachmentActivity;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity;
import com.ralrolor.helpdesk.ui.common.customviews.FDTokenCompleteTextView;
import com.ralrolor.helpdesk.ui.common.fragment.FDProgressDialogFragment;
import com.ralrolor.helpdesk.ui.thread.activity.ThreadDetailActivity;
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
import com.dorvalin.threads.model.ThreadItem;
import com.dorvalin.threads.model.ThreadType;
import com.dorvalin.ui.UtilsKt;
import com.google.android.material.snackbar.Snackbar;
import com.tokenautocomplete.TokenCompleteTextView;

import app.ticket.state.ArticleHolder;
import app.ticket.state.TicketListsState;
import app.ticket.state.SendResponseSuccess;
import app.ticket.state.ClearReplyStateEvent;
import app.ticket.state.IndexHolder;
import app.ticket.state.LabeledOption;
import app.ticket.state.LabelValuePair;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.HideIndeterminateProgress;
import app.ticket.state.ArticleRef;
import app.ticket.state.ArticleLink;
import app.ticket.state.StringPair;
import app.settings.ContactItem;
import app.di4.TicketAttachmentModule;
import com.ralrolor.helpdesk.databinding.ActivityConversationForwardBinding;
import com.bralelio.errors.ErrorUiState;
import app.errors.ErrorMessage;
import dialog.AlertDialogBuilder;
import app.ui2.ViewUtils;
import ticket.detail.ForwardTemplate;
import logging.Logger;
import org.jsoup.Jsoup;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * Retry taps from the bound ErrorUiState arrive in onClickRetry, and events from the formatting
 * panel arrive in the FormattingOptionsListener callbacks near the end of the class.
 */
public class ConversationForwardActivity extends LoggedInBaseActivity
        implements ErrorUiState.RetryHandler, FormattingOptionsListener {

    @Inject
    ErrorUiState errorState;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    EventBus eventBus;
    @Inject
    UserAbilities userAbilities;
    @Inject
    AgentType agentType;

    /**
     * Ticket, conversation and subject come from the intent extras in setupContent. They are also
     * handed to TicketAttachmentModule for injection.
     */
    String ticketId;
    String conversationId;
    String subject;

    /**
     * Only a non-null value lets onGenerateQuotedText ask the view model for quoted text.
     */
    String lastThreadMessageId;
    private boolean isCreateThread;
    ThreadItem threadItem;

    /**
     * Created in setupContent right after injection, because it needs the injected
     * viewModelFactory.
     */
    private ForwardConversationViewModel viewModel;
    private final ObservableBoolean isLoading = new ObservableBoolean();
    private final ObservableBoolean isSolutionEnabled = new ObservableBoolean();
    private final ObservableBoolean isEditable = new ObservableBoolean(true);
    /**
     * Bound as the body view state. It is set from a draft template or from initial values, not
     * from editor edits.
     */
    private final ObservableField<String> contentField = new ObservableField<>();
    /**
     * The four recipient lists feed the bindings in unusual slots, as wired in setupContent:
     * contactRecipients feeds the From view state, recentRecipients the To view state,
     * suggestedRecipients the Cc view state and toRecipients the Bcc view state.
     */
    private final ObservableArrayList<ContactItem> toRecipients = new ObservableArrayList<>();
    private final ObservableArrayList<ContactItem> suggestedRecipients = new ObservableArrayList<>();
    private final ObservableArrayList<ContactItem> recentRecipients = new ObservableArrayList<>();
    private final ObservableArrayList<ContactItem> contactRecipients = new ObservableArrayList<>();
    /**
     * Mirrors the view model's attachment list. updateAttachments replaces it whole on every
     * emission.
     */
    private final ObservableArrayList<Attachment> attachments = new ObservableArrayList<>();
    private final ObservableBoolean isAttachmentDisabled = new ObservableBoolean();

    private ActivityConversationForwardBinding binding;

    /**
     * Last options reported by the editor. They are kept so a freshly created formatting fragment
     * can be seeded, and they are saved across recreation.
     */
    private List<FormattingOptions> formattingOptions;
    private boolean isFormattingVisible = false;
    /**
     * Latest editor HTML as delivered by the content-received listener. It is the text sent,
     * checked for quoted content, and reapplied when the page finishes loading.
     */
    private String content;
    private FDAutoCompleteAdapter toAdapter;
    private FDAutoCompleteAdapter ccAdapter;
    private FDAutoCompleteAdapter bccAdapter;
    /**
     * One comma tokenizer instance is shared by the To, Cc and Bcc fields.
     */
    private MultiAutoCompleteTextView.Tokenizer commaTokenizer =
            new MultiAutoCompleteTextView.CommaTokenizer();

    /**
     * -1 means no saved cursor offset. In that case onPageFinished places the cursor at the
     * element with id "cursor" instead.
     */
    private int cursorPosition = -1;

    /**
     * Extra keys written here must match the keys read in setupContent. threadItem travels as a
     * Parcelable, and a null lastThreadMessageId turns off quoted-text generation.
     */
    public static Intent createIntent(
            Context context,
            String ticketId,
            String conversationId,
            String subject,
            boolean isCreateThread,
            ThreadItem threadItem,
            String lastThreadMessageId) {
        Intent intent = new Intent(context, ConversationForwardActivity.class);
        intent.putExtra("ConversationForwardActivity:metaData:ticketId", ticketId);
        intent.putExtra("ConversationForwardActivity:metaData:conversationId", conversationId);
        intent.putExtra("ConversationForwardActivity:metaData:subject", subject);
        intent.putExtra("IS_CREATE_THREAD", isCreateThread);
        intent.putExtra("THREAD_ITEM", threadItem);
        intent.putExtra("LAST_THREAD_MESSAGE_ID", lastThreadMessageId);
        return intent;
    }

    @Override
    protected void setupContent(Bundle savedInstanceState) {
        // getBooleanExtra defaults to false, so an intent without IS_CREATE_THREAD is handled as a
        // plain forward in finishWithThread.
        ticketId = getIntent().getStringExtra("ConversationForwardActivity:metaData:ticketId");
        conversationId =
                getIntent().getStringExtra("ConversationForwardActivity:metaData:conversationId");
        subject = getIntent().getStringExtra("ConversationForwardActivity:metaData:subject");
        isCreateThread = getIntent().getBooleanExtra("IS_CREATE_THREAD", false);
        threadItem = getIntent().getParcelableExtra("THREAD_ITEM");
        lastThreadMessageId = getIntent().getStringExtra("LAST_THREAD_MESSAGE_ID");

        // Injection must run before the view model lookup and before any use of eventBus,
        // errorState or userAbilities below.
        FdApplication.from(this)
                .getLoggedInComponent()
                .conversationForwardInjector(new TicketAttachmentModule(this, ticketId, conversationId, subject, isCreateThread, threadItem))
                .inject(this);

        // ViewModelProviders returns the same instance across configuration changes, so LiveData
        // values survive rotation and are redelivered to the new observers.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(ForwardConversationViewModel.class);

        // The binding must exist before the setup methods run, because every one of them reaches
        // views through it.
        binding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_conversation_forward);
        getFontInformation();
        // Each observable list or field is bound once. Later changes are made by mutating these
        // same instances, never by rebinding.
        binding.setFromViewState(contactRecipients);
        binding.setToViewState(recentRecipients);
        binding.setCcViewState(suggestedRecipients);
        binding.setBccViewState(toRecipients);
        binding.setBodyViewState(contentField);
        binding.setLoadingViewState(isLoading);
        binding.setConversationAttachmentsViewState(attachments);
        // The removal callback matches a bound item against the attachments list by id. It
        // forwards only the first match to the view model and ignores an id with no match.
        binding.setForwardRemoveAttachmentHandler(removed -> {
            for (Attachment attachment : attachments) {
                if (attachment.getId().equals(removed.id)) {
                    viewModel.getRequesterListener().onRemoveAttachment(attachment);
                    return;
                }
            }
        });
        binding.setErrorState(errorState);
        binding.setConversationForwardSolutionsViewState(isSolutionEnabled);
        binding.setAttachmentDisabledViewState(isAttachmentDisabled);

        // With a thread item present, the toolbar title switches to the reply-in-thread text.
        // Nothing else here changes for that case.
        if (threadItem != null) {
            binding.toolbarHeaderText.setText(getString(R.string.action_reply_in_thread));
        }

        setupSenderSpinner();
        setupRecipientFields();
        setupEditor();
        setupClickListeners();

        // The adapters created in setupRecipientFields must already exist when these observers
        // fire, since the suggestion updaters dereference them.
        viewModel.getToRecipients().observe(this, this::updateToSuggestions);
        viewModel.getCcRecipients().observe(this, this::updateCcSuggestions);
        viewModel.getBccRecipients().observe(this, this::updateBccSuggestions);
        viewModel.getLoading().observe(this, isLoading::set);
        viewModel.getAttachmentsLiveData().observe(this, this::updateAttachments);
        viewModel.getToastMessage().observe(this, errorState::update);
        viewModel.getLoadingState().observe(this, this::updateProgress);
        viewModel.getNotificationEvent().observe(this, this::showFilesUploaded);
        viewModel.getMessageEvent().observe(this, this::showUploadError);
        viewModel.getErrorMessage().observe(this, this::showMessage);
        viewModel.getThreadItemLiveData().observe(this, this::finishWithThread);
        viewModel.getForwardStateLiveData().observe(this, this::restoreDraft);
        viewModel.getQuotedTextLiveData().observe(this, this::insertQuotedText);
        viewModel.getSelectedFiles().observe(this, this::showAttachmentSizeDialog);

        // The two ability flags are read once at setup. Later changes to userAbilities do not
        // reach these bindings.
        isAttachmentDisabled.set(PresentationUtilsKt.unbox(userAbilities.getAttachmentDisabled()));
        isSolutionEnabled.set(PresentationUtilsKt.unbox(userAbilities.getSolutionViewEnabled()));
    }

    private void hideKeyboard() {
        ViewUtils.hideKeyboard(this);
    }

    private void setupClickListeners() {
        binding.forwardOptionSend.setOnClickListener(this::onSendClick);
        binding.forwardOptionCannedResponse.setOnClickListener(this::onInsertClick);
        binding.forwardOptionSolutionArticle.setOnClickListener(this::onSolutionClick);
        binding.forwardOptionAttachments.setOnClickListener(this::onAttachmentClick);
        binding.formattingButton.setOnClickListener(this::onFormattingClick);
    }

    /**
     * The toggle flips the panel's visibility, the button's selected state and the flag together,
     * so all three stay in step.
     */
    private void onFormattingClick(View view) {
        isFormattingVisible = !isFormattingVisible;
        binding.formattingOptionsContainer.setVisibility(isFormattingVisible ? View.VISIBLE : View.GONE);
        view.setSelected(isFormattingVisible);
        // Any old fragment in the container is removed first, so only one formatting fragment sits
        // in formatting_options_view after the add.
        if (isFormattingVisible) {
            removeFormattingFragment();
            FormattingOptionsFragment fragment = new FormattingOptionsFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.formatting_options_view, fragment)
                    .commit();
            // The fragment is seeded with cached options only when the editor has already reported
            // some. Otherwise it waits for updateFormattingOptions.
            if (formattingOptions != null) {
                fragment.setFormattingOptions(formattingOptions);
            }
        } else {
            removeFormattingFragment();
        }
    }

    private void onAttachmentClick(View view) {
        openAttachmentPicker();
    }

    private void onSolutionClick(View view) {
        viewModel.openConversation();
    }

    private void onInsertClick(View view) {
        viewModel.openTicket();
    }

    private void onSendClick(View view) {
        trySend();
    }

    /**
     * Sending needs at least one To token and a body that the view model accepts for quoted
     * content. Each failure hides the keyboard and shows its own snackbar instead of sending.
     */
    private void trySend() {
        if (!binding.forwardToField.getObjects().isEmpty()) {
            // The check and the send both use the cached content from the editor listener. The
            // sender is the spinner's selected item cast to ContactItem.
            if (viewModel.hasQuotedContent(content)) {
                viewModel.sendForward(
                        content,
                        binding.forwardCcField.getObjects(),
                        binding.forwardBccField.getObjects(),
                        (ContactItem) binding.forwardFromField.getSelectedItem(),
                        binding.forwardToField.getObjects(),
                        R.string.sending
                );
            } else {
                hideKeyboard();
                Snackbar.make(binding.forwardContainer, getString(R.string.response_body_invalid_error_message), Snackbar.LENGTH_SHORT)
                        .show();
            }

        } else {
            hideKeyboard();
            Snackbar.make(binding.forwardContainer, getString(R.string.to_field_empty_error_message), Snackbar.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * Called by the editor's generate-quoted-text listener. The text comes back asynchronously
     * through the quoted-text LiveData into insertQuotedText.
     */
    private void onGenerateQuotedText() {
        if (lastThreadMessageId != null) {
            viewModel.generateQuotedText(lastThreadMessageId);
        }
    }

    /**
     * fetchContent only registers the listener, so the parse below uses whatever HTML was last
     * stored in content. For example, "<p>Hi</p><div id=quotedTextButton>…</div>" becomes
     * "<p>Hi</p>" followed by the quoted text.
     */
    private void insertQuotedText(String text) {
        fetchContent();
        // Jsoup wraps the fragment in html and body elements. That is why the result is read back
        // from doc.body().html() rather than from the whole document.
        Document doc = Jsoup.parse(content);
        final Element quotedTextButtonElement = doc.getElementById("quotedTextButton");
        if (quotedTextButtonElement != null) {
            quotedTextButtonElement.remove();
        } else {
            Logger.tag("ConversationForwardTag").log("quotedTextButtonElement is null");
        }
        // This replaces the whole editor content, with the quoted text appended after the existing
        // body.
        binding.forwardResponseBody.setContent(doc.body().html() + text);
    }

    /**
     * The options are cached so a fragment created later can be seeded. They are pushed to a live
     * fragment only if the container currently holds a FormattingOptionsFragment.
     */
    private void updateFormattingOptions(List<FormattingOptions> newFormattingOptions) {
        this.formattingOptions = newFormattingOptions;
        Fragment formattingFragment = getSupportFragmentManager()
                .findFragmentById(R.id.formatting_options_view);
        if (formattingFragment instanceof FormattingOptionsFragment) {
            ((FormattingOptionsFragment) formattingFragment).setFormattingOptions(newFormattingOptions);
        }
    }

    /**
     * The result comes back in onActivityResult under REQUEST_CODE_OPEN_ATTACHMENT_ACTIVITY and is
     * handled by handleAttachmentResult.
     */
    private void openAttachmentPicker() {
        Intent intent = new Intent(this, AttachmentActivity.class);
        startActivityForResult(intent, UiConstants.REQUEST_CODE_OPEN_ATTACHMENT_ACTIVITY);
    }


    /**
     * The editor is told about the parent scroll view and given a minimum height of 100 dp. At a
     * density of 2.0 that is 200 px.
     */
    private void setupEditor() {
        binding.forwardResponseBody.setParentScrollView(binding.forwardContainer);
        final int minHeight = ViewUtils.dpToPx(this, 100);
        binding.forwardResponseBody.setContentMinHeight(minHeight);

        // Each page load restores focus, then the cursor, then any cached content, and only then
        // signals that the editor is ready.
        binding.forwardResponseBody.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.forwardResponseBody.requestFocus();
                // A saved offset wins over the "cursor" marker element. The offset is -1 only
                // before any cursor report or restore.
                if (cursorPosition == -1) {
                    binding.forwardResponseBody.setTheCursorPositionAtTheGivenElementId("cursor");
                } else {
                    binding.forwardResponseBody.setCursorPosition(cursorPosition);
                }
                // Reapplying cached content lets a restored or draft body reappear after the
                // WebView reloads.
                if (content != null) {
                    binding.forwardResponseBody.setContent(content);
                }
                binding.forwardResponseBody.onEditorReady();
            }
        });
        // Each content change goes to refreshContent, which keeps content and cursorPosition in
        // step with the editor. Hyperlink taps open a browser with the URL normalised by
        // fixHyperlinkUrl.
        binding.forwardResponseBody.setOnContentChangeListener(this::refreshContent);
        binding.forwardResponseBody.setHyperlinkActionListener(this::openHyperlink);
        binding.forwardResponseBody.setFormattingOptionsListener(this::updateFormattingOptions);
        binding.forwardResponseBody.setGenerateQuotedTextListener(this::onGenerateQuotedText);
        ViewUtils.toggleKeyboard(this);
    }

    private void setCursorPositionValue(int position) {
        cursorPosition = position;
    }

    private void openHyperlink(String url) {
        final String formattedUrl = FormattingOptionsKt.fixHyperlinkUrl(url);
        SystemUtils.Companion.openUrlInBrowser(this, formattedUrl);
    }

    /**
     * A negative offset of 20 dp shifts the sender dropdown up relative to the spinner.
     */
    private void setupSenderSpinner() {
        binding.forwardFromField.setDropDownVerticalOffset(ViewUtils.dpToPx(this, -20));
    }

    /**
     * Each field gets its own adapter, built with the EventBus and an identifier string.
     * onPerformFilter uses those same identifiers to route a search to the matching field.
     */
    private void setupRecipientFields() {
        toAdapter = new FDAutoCompleteAdapter(
                eventBus,
                "AUTO_COMPLETE_FILTER_EVENT_IDENTIFIER_FOR_TO_FIELD",
                new ArrayList<>());
        configureRecipientField(binding.forwardToField, toAdapter);
        bindToTokenListener();

        ccAdapter = new FDAutoCompleteAdapter(
                eventBus,
                "AUTO_COMPLETE_FILTER_EVENT_IDENTIFIER_FOR_CC_FIELD",
                new ArrayList<>());
        configureRecipientField(binding.forwardCcField, ccAdapter);
        bindCcTokenListener();

        bccAdapter = new FDAutoCompleteAdapter(
                eventBus,
                "AUTO_COMPLETE_FILTER_EVENT_IDENTIFIER_FOR_BCC_FIELD",
                new ArrayList<>());
        configureRecipientField(binding.forwardBccField, bccAdapter);
        bindBccTokenListener();

        // Focus on any recipient field calls setInputEnabled with the focus state.
        binding.forwardToField.setOnFocusChangeListener(this::onToFocusChange);
        binding.forwardCcField.setOnFocusChangeListener(this::onCcFocusChange);
        binding.forwardBccField.setOnFocusChangeListener(this::onBccFocusChange);

        bindBccTokenListener();
    }

    /**
     * Typed text is split on commas and on TicketResponseActivity.SEPARATORS. Tapping a token
     * deletes it and duplicate tokens are rejected. Text is not auto-completed to the adapter's
     * best match, and the field may collapse.
     */
    @SuppressLint("NewApi")
    private void configureRecipientField(
            FDTokenCompleteTextView field,
            FDAutoCompleteAdapter adapter) {
        field.setTokenizer(commaTokenizer);
        field.setSplitChar(TicketResponseActivity.SEPARATORS);
        field.setTokenClickStyle(TokenCompleteTextView.TokenClickStyle.Delete);
        field.allowDuplicates(false);
        field.performBestGuess(false);
        field.allowCollapse(true);
        field.setAdapter(adapter);
    }

    /**
     * Each added To token goes to the view model for validation. An ArticleHolder event arriving
     * at onInvalidToEmail removes that token again, and removals need no handling here.
     */
    private void bindToTokenListener() {
        binding.forwardToField.setTokenListener(new TokenCompleteTextView.TokenListener<ContactItem>() {
            @Override
            public void onTokenAdded(ContactItem object) {
                viewModel.validateToRecipient(object);
            }

            @Override
            public void onTokenRemoved(ContactItem object) {
                // empty
            }
        });
    }

    private void bindCcTokenListener() {
        binding.forwardCcField.setTokenListener(new TokenCompleteTextView.TokenListener<ContactItem>() {
            @Override
            public void onTokenAdded(ContactItem object) {
                viewModel.validateCcRecipient(object);
            }

            @Override
            public void onTokenRemoved(ContactItem object) {
                // empty
            }
        });
    }

    private void bindBccTokenListener() {
        binding.forwardBccField.setTokenListener(new TokenCompleteTextView.TokenListener<ContactItem>() {
            @Override
            public void onTokenAdded(ContactItem object) {
                viewModel.validateBccRecipient(object);
            }

            @Override
            public void onTokenRemoved(ContactItem object) {
                // empty
            }
        });
    }

    /**
     * The field is told the filter finished twice: once after clearing and once after adding. With
     * 3 suggestions it sees counts 0 and then 3.
     */
    private void updateToSuggestions(List to) {
        toAdapter.clearItems();
        binding.forwardToField.onFilterComplete(toAdapter.getCount());
        toAdapter.addItems(to);
        binding.forwardToField.onFilterComplete(toAdapter.getCount());
    }

    private void updateCcSuggestions(List cc) {
        ccAdapter.clearItems();
        binding.forwardCcField.onFilterComplete(ccAdapter.getCount());
        ccAdapter.addItems(cc);
        binding.forwardCcField.onFilterComplete(ccAdapter.getCount());
    }

    private void updateBccSuggestions(List bcc) {
        bccAdapter.clearItems();
        binding.forwardBccField.onFilterComplete(bccAdapter.getCount());
        bccAdapter.addItems(bcc);
        binding.forwardBccField.onFilterComplete(bccAdapter.getCount());
    }

    /**
     * The list is replaced rather than merged, so the bound list always equals the view model's
     * latest emission.
     */
    private void updateAttachments(List<Attachment> attachments) {
        this.attachments.clear();
        this.attachments.addAll(attachments);
    }

    /**
     * A non-null value is a string resource id used as the progress dialog message. A null value
     * dismisses the dialog.
     */
    private void updateProgress(Integer progress) {
        if (progress != null) showIndeterminateProgress(new IndexHolder(progress));
        else hideIndeterminateProgress(new HideIndeterminateProgress());
    }

    /**
     * The upload count is formatted into the files_uploaded string and shown through the same
     * snackbar path as errors.
     */
    private void showFilesUploaded(Integer count) {
        onShowError(new TextValue(getString(R.string.files_uploaded, count)));
    }

    /**
     * The pair's first value, when present, is a string resource id. Otherwise the second value is
     * shown as raw text.
     */
    private void showUploadError(Pair<Integer, String> message) {
        if (message.getFirst() != null) {
            onShowError(new TextValue(getString(message.getFirst())));
        } else {
            onShowError(new TextValue(message.getSecond()));
        }
    }

    /**
     * The ErrorMessage resolves its own text against this context and is shown as a short toast,
     * not a snackbar.
     */
    private void showMessage(ErrorMessage message) {
        UtilsKt.showToast(this, message.resolve(this), Toast.LENGTH_SHORT);
    }

    /**
     * When creating a thread, the activity opens ThreadDetailActivity as a forwarded thread and
     * returns that same intent as its result. Otherwise it returns only the new thread's id.
     * Either way it finishes.
     */
    private void finishWithThread(ThreadItem threadItem) {
        if (isCreateThread) {
            hideKeyboard();
            Intent replyToThreadActivityIntent = ThreadDetailActivity.Companion.createIntent(this, threadItem.getId(), ThreadType.FORWARDED,
                    conversationId, null, ticketId, null);
            // The extra records whether conversationId equals the empty string. Nothing else in
            // this class reads it.
            replyToThreadActivityIntent.putExtra("IS_UN_ANCHORED_FORWARD_CREATED", conversationId.equals(""));
            startActivity(replyToThreadActivityIntent);
            setResult(Activity.RESULT_OK, replyToThreadActivityIntent);
        } else {
            Intent data = new Intent();
            data.putExtra("THREAD_ID", threadItem.getId());
            setResult(Activity.RESULT_OK, data);
        }
        finish();
    }

    /**
     * Fills the four bound lists and the body from a saved template and clears the loading flag.
     * Storing content here lets onPageFinished reapply the body, and attachment replacement goes
     * through the view model.
     */
    private void restoreDraft(ForwardTemplate template) {
        contactRecipients.clear();
        contactRecipients.addAll(template.getFrom());

        recentRecipients.clear();
        recentRecipients.addAll(template.getTo());

        suggestedRecipients.clear();
        suggestedRecipients.addAll(template.getCc());

        toRecipients.clear();
        toRecipients.addAll(template.getBcc());

        contentField.set(template.getBody());
        isLoading.set(false);
        content = template.getBody();
        viewModel.replaceAttachments(template.getAttachments());
    }

    /**
     * getInt returns 0 if the cursor key is missing, so a bundle without it restores offset 0, not
     * -1.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        cursorPosition = savedInstanceState.getInt("cursorPosition");
        isFormattingVisible = savedInstanceState.getBoolean("isFormattingOptionVisible");
        content = savedInstanceState.getString("content");
        // The panel is rebuilt only if it was open when saved. The old fragment is removed first,
        // so the recreated container holds a single fragment.
        if (isFormattingVisible) {
            formattingOptions = (ArrayList<FormattingOptions>) savedInstanceState.getSerializable("formattingOptionsList");
            binding.formattingOptionsContainer.setVisibility(View.VISIBLE);
            binding.formattingButton.setSelected(isFormattingVisible);
            removeFormattingFragment();
            FormattingOptionsFragment fragment = new FormattingOptionsFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.formatting_options_view, fragment)
                    .commit();
            if (formattingOptions != null) {
                fragment.setFormattingOptions(formattingOptions);
            }
        }
    }

    /**
     * Only the current cursor offset, panel flag, options and content are saved. The cursor
     * listener registered here affects only later reports.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.forwardResponseBody.setCursorPositionListener(this::saveCursorPosition);
        outState.putInt("cursorPosition", cursorPosition);
        outState.putBoolean("isFormattingOptionVisible", isFormattingVisible);
        outState.putSerializable("formattingOptionsList", (ArrayList<FormattingOptions>) formattingOptions);
        outState.putString("content", content);
    }

    private void setContent(String content) {
        this.content = content;
    }

    private void saveCursorPosition(int position) {
        cursorPosition = position;
    }

    /**
     * Called with true while a To, Cc or Bcc field has focus. The formatting panel closes, three
     * buttons dim to 40% opacity and isEditable turns false. With false they
     * go back to full opacity.
     */
    private void setInputEnabled(boolean enabled) {
        if (enabled) {
            isFormattingVisible = false;
            binding.formattingOptionsContainer.setVisibility(View.GONE);
            removeFormattingFragment();
            binding.formattingButton.setSelected(false);
        }
        isEditable.set(!enabled);
        float alpha = enabled ? 0.4f : 1;
        binding.formattingButton.setAlpha(alpha);
        binding.forwardOptionCannedResponse.setAlpha(alpha);
        binding.forwardOptionSolutionArticle.setAlpha(alpha);
    }

    /**
     * The editor pushes its HTML into setContent through this listener. Callers that read content
     * right afterwards see the previously stored value.
     */
    private void fetchContent() {
        binding.forwardResponseBody.setContentReceivedListener(this::setContent);
    }

    /**
     * Runs on every editor content change. It re-registers the content and cursor listeners, and
     * forwards the change as a user interaction so the formatting fragment is notified.
     */
    private void refreshContent() {
        fetchContent();
        binding.forwardResponseBody.setCursorPositionListener(this::setCursorPositionValue);
        onUserInteraction();
    }

    private void onToFocusChange(View v, boolean hasFocus) {
        setInputEnabled(hasFocus);
    }

    private void onCcFocusChange(View v, boolean hasFocus) {
        setInputEnabled(hasFocus);
    }

    private void onBccFocusChange(View v, boolean hasFocus) {
        setInputEnabled(hasFocus);
    }

    /**
     * Finishes without setting a result, so a caller using startActivityForResult receives
     * RESULT_CANCELED.
     */
    @Override
    public void onBackPressed() {
        ViewUtils.hideKeyboard(this);
        finish();
    }

    // Called from the layout's onClick attribute
    public void onBackPressed(View view) {
        onBackPressed();
    }

    /**
     * A retry from the error state is handed to the view model as a confirmed action.
     */
    @Override
    public void onClickRetry() {
        viewModel.onActionConfirmed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseKeyboard(ClearReplyStateEvent event) {
        hideKeyboard();
    }

    /**
     * Ends with RESULT_OK and no data, unlike finishWithThread, which attaches a thread id or
     * intent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onForwardSent(SendResponseSuccess event) {
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Each invalid-address event shows the same snackbar and removes the offending token from its
     * field. Bcc uses ArticleRef, Cc uses ArticleLink and To uses ArticleHolder.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInvalidBccEmail(ArticleRef event) {
        Snackbar.make(binding.forwardContainer, getString(R.string.email_invalid_error_message), Snackbar.LENGTH_SHORT)
                .show();
        binding.forwardBccField.removeObject(event.getArticle());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInvalidCcEmail(ArticleLink event) {
        Snackbar.make(binding.forwardContainer, getString(R.string.email_invalid_error_message), Snackbar.LENGTH_SHORT)
                .show();
        binding.forwardCcField.removeObject(event.getArticle());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInvalidToEmail(ArticleHolder event) {
        Snackbar.make(binding.forwardContainer, getString(R.string.email_invalid_error_message), Snackbar.LENGTH_SHORT)
                .show();
        binding.forwardToField.removeObject(event.getArticle());
    }

    /**
     * Fills the same four bound lists and body as restoreDraft, but from the event's open,
     * pending, resolved and closed ticket lists and its title. Loading and attachments are left
     * untouched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadForwardInitialValues(TicketListsState event) {
        contactRecipients.clear();
        contactRecipients.addAll(event.getOpenTickets());

        recentRecipients.clear();
        recentRecipients.addAll(event.getPendingTickets());

        suggestedRecipients.clear();
        suggestedRecipients.addAll(event.getResolvedTickets());

        toRecipients.clear();
        toRecipients.addAll(event.getClosedTickets());

        contentField.set(event.getTitle());
        content = event.getTitle();
    }

    /**
     * An empty label is ignored. Otherwise the canned response list opens for a result, which
     * onActivityResult inserts into the body.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenCannedResponseFolders(LabeledOption options) {
        if (!options.getLabel().equals("")) {
            startActivityForResult(CannedResponseListActivity
                    .newIntentForTicket(this, options.getLabel()), UiConstants.REQUEST_CODE_OPEN_CANNED_RESPONSE_LIST);
        }
    }

    /**
     * The entry's label and value are passed straight to the article search. The chosen article
     * comes back under REQUEST_CODE_OPEN_SOLUTION_ARTICLE_SEARCH.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenSolutionArticles(LabelValuePair solutionPathEntry) {
        Intent intent = SolutionArticleSearchActivity.createIntent(
                this,
                solutionPathEntry.getLabel(),
                solutionPathEntry.getValue(),
                false);
        startActivityForResult(intent, UiConstants.REQUEST_CODE_OPEN_SOLUTION_ARTICLE_SEARCH);
    }

    /**
     * Unregistering here pairs with registering in onResume, so the subscriber methods only run
     * while the activity is resumed and it is never registered twice.
     */
    @Override
    public void onPause() {
        eventBus.unregister(this);
        super.onPause();
    }

    /**
     * An event whose first value matches none of the three identifiers is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPerformFilter(StringPair event) {
        if ("AUTO_COMPLETE_FILTER_EVENT_IDENTIFIER_FOR_TO_FIELD"
                .equals(event.getFirst())) {
            viewModel.searchToRecipients(event.getSecond());
        } else if ("AUTO_COMPLETE_FILTER_EVENT_IDENTIFIER_FOR_CC_FIELD"
                .equals(event.getFirst())) {
            viewModel.searchCcRecipients(event.getSecond());
        } else if ("AUTO_COMPLETE_FILTER_EVENT_IDENTIFIER_FOR_BCC_FIELD"
                .equals(event.getFirst())) {
            viewModel.searchBccRecipients(event.getSecond());
        }
    }

    /**
     * Does nothing when the container is empty. The removal commits asynchronously, like the add
     * transactions elsewhere.
     */
    private void removeFormattingFragment() {
        Fragment formattingFragment = getSupportFragmentManager()
                .findFragmentById(R.id.formatting_options_view);
        if (formattingFragment != null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .remove(formattingFragment)
                    .commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.register(this);
    }

    @Override
    public void onStop() {
        hideKeyboard();
        super.onStop();
    }

    /**
     * Every interaction, and every content change through refreshContent, calls onAction on the
     * formatting fragment if it implements ActionListener.
     */
    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        Fragment formattingFragment = getSupportFragmentManager()
                .findFragmentById(R.id.formatting_options_view);
        if (formattingFragment instanceof ActionListener) {
            ((ActionListener) formattingFragment).onAction();
        }
    }

    /**
     * Any existing progress dialog is removed and the new one added in the same transaction, so at
     * most one fragment carries the tag. The message comes from the resource id in data.index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showIndeterminateProgress(IndexHolder data) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment existingFragment = fm.findFragmentByTag("FDProgressDialogFragment");
        if (existingFragment != null) {
            ft.remove(existingFragment);
        }
        FDProgressDialogFragment fragment = new FDProgressDialogFragment.Builder().setMessage(getString(data.index)).setCancelable(false).build();
        ft.add(fragment, "FDProgressDialogFragment");
        // commitAllowingStateLoss lets the commit go through even after instance state has been
        // saved.
        ft.commitAllowingStateLoss();
    }

    /**
     * Removes the dialog only if it is currently added. The transaction is committed even when it
     * holds nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hideIndeterminateProgress(HideIndeterminateProgress data) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment existingFragment = fm.findFragmentByTag("FDProgressDialogFragment");
        if (existingFragment != null) {
            if (existingFragment.isAdded()) {
                ft.remove(existingFragment);
            }
        }
        ft.commitAllowingStateLoss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowError(TextValue data) {
        Snackbar.make(binding.forwardContainer, data.value, Snackbar.LENGTH_SHORT)
                .show();
    }

    /**
     * The three formatting callbacks pass straight through to the editor. A reset applies
     * FormattingOptions.ResetFont.
     */
    @Override
    public void onFormattingOptionSelected(FormattingOptions options) {
        binding.forwardResponseBody.applyFormattingOption(options);
    }

    @Override
    public void applyFontSettings(String font, String size) {
        binding.forwardResponseBody.setEditorFont(font, size);
    }

    @Override
    public void onFormattingReset() {
        binding.forwardResponseBody.applyFormattingOption(FormattingOptions.ResetFont);
    }

    /**
     * Every handled result first moves the editor cursor back to the saved offset, so inserted
     * text lands where the user left off.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == UiConstants.REQUEST_CODE_OPEN_CANNED_RESPONSE_LIST
                && resultCode == RESULT_OK) {
            CannedResponseItem cannedResponse = data.getParcelableExtra(
                    "CannedResponseListActivity:metaData:insertCannedResponse");
            binding.forwardResponseBody.setCursorPosition(cursorPosition);
            // A canned response with null HTML inserts an empty string. Its attachments are added
            // through the view model either way.
            String content = cannedResponse.getContentHtml() != null ? cannedResponse.getContentHtml() : "";
            binding.forwardResponseBody.insertContent(content);
            fetchContent();
            viewModel.addAttachments(cannedResponse.getAttachmentList());
        } else if (requestCode == UiConstants.REQUEST_CODE_OPEN_SOLUTION_ARTICLE_SEARCH && resultCode == RESULT_OK) {
            // The extra picks what is inserted: the article's path, normalised by the view model,
            // or its description. The article's attachments are added in both cases.
            boolean isPathInsert = data.getBooleanExtra("EXTRA_KEY_IS_INSERT_PATH", false);
            Article solutionArticle = data.getParcelableExtra("EXTRA_KEY_INSERT_SOLUTION_ARTICLE");
            binding.forwardResponseBody.setCursorPosition(cursorPosition);
            if (isPathInsert) {
                binding.forwardResponseBody.insertContent(viewModel.normalizeText(solutionArticle.getPath()));
            } else {
                binding.forwardResponseBody.insertContent(solutionArticle.getDescription());
            }
            fetchContent();
            viewModel.addAttachments(solutionArticle.getAttachmentList());
        } else if (requestCode == UiConstants.REQUEST_CODE_OPEN_ATTACHMENT_ACTIVITY) {
            binding.forwardResponseBody.setCursorPosition(cursorPosition);
            handleAttachmentResult(resultCode, data);
        }
    }

    /**
     * The picked files go to the view model for a size check and upload. The fallback error
     * resource is unable_to_perform_action for field agents and err_no_network for everyone else.
     */
    private void handleAttachmentResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            ArrayList attachments = data.getParcelableArrayListExtra("EXTRA_ATTACHMENTS");
            viewModel.validateAttachmentSizeAndUpload(
                    attachments,
                    this::handleAttachmentError,
                    agentType == AgentType.FIELD_AGENT ? R.string.unable_to_perform_action : R.string.err_no_network);
        }
    }

    /**
     * Returns Unit.INSTANCE because the view model takes a Kotlin function from Throwable to Unit.
     * The error itself is posted to the application.
     */
    private Unit handleAttachmentError(Throwable t) {
        FdApplication.from(this).postError(t);
        return Unit.INSTANCE;
    }

    /**
     * Shown whenever the view model emits files for the size check. Confirming with yes asks the
     * view model to upload that same list, with an error callback and the same agent-dependent
     * error resource.
     */
    private void showAttachmentSizeDialog(List<AttachmentFile> attachments) {
        new AlertDialogBuilder(this, R.style.AlertDialogTheme)
                .withTitle(getString(R.string.attachment_error_fileSizeErrorMessage))
                .withPositiveButtonRes(R.string.cancel, null)
                .withNegativeButtonRes(R.string.yes, (dialog, which) -> {
                    viewModel.uploadAttachmentAndGetS3Url(
                            attachments,
                            this::handleSendError,
                            agentType == AgentType.FIELD_AGENT ? R.string.unable_to_perform_action : R.string.err_no_network
                    );
                })
                .withPositiveButtonRes(R.string.cancel, null)
                .withNegativeButtonRes(R.string.yes, (dialog, which) -> {
                    viewModel.uploadAttachmentAndGetS3Url(
                            attachments,
                            this::handleRetryError,
                            agentType == AgentType.FIELD_AGENT ? R.string.unable_to_perform_action : R.string.err_no_network
                    );
                }).show();
    }

    /**
     * Both callbacks post the throwable to the application and return Unit.INSTANCE to satisfy the
     * Kotlin function type.
     */
    private Unit handleRetryError(Throwable throwable) {
        FdApplication.from(this).postError(throwable);
        return Unit.INSTANCE;
    }

    private Unit handleSendError(Throwable throwable) {
        FdApplication.from(this).postError(throwable);
        return Unit.INSTANCE;
    }
}
