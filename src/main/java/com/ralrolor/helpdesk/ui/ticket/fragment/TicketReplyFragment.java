/*
 * Drives the screen where an agent composes a reply to a ticket. It reads the ticket and draft
 * arguments, injects its collaborators and gets a ComposeReplyViewModel. It binds observable lists
 * and flags into a data-bound layout and wires a web-based editor, three token fields for
 * recipients and the action buttons. Data flows both ways: view-model LiveData fills the
 * suggestion adapters, attachments, loading and error state, while editor content is debounced
 * through a PublishSubject and sent back as a draft. EventBus events, handled only between onStart
 * and onStop, remove invalid emails, load initial values, launch the canned-response, article and
 * edit screens and show status dialogs, whose results return through onActivityResult.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment;

import app.ui2.SystemUtils;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.MultiAutoCompleteTextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.ui.common.UiConstants;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketType;
import com.ralrolor.helpdesk.forms.TicketEditFormWithPreFilledData;
import com.ralrolor.helpdesk.forms.TicketFormActivity;
import com.ralrolor.helpdesk.presentation.common.AgentType;
import com.ralrolor.helpdesk.presentation.common.TextValue;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.TicketResponseType;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.ComposeReplyViewModel;
import com.ralrolor.helpdesk.ui.attachment.activity.AttachmentActivity;
import com.ralrolor.helpdesk.ui.common.customviews.FDTokenCompleteTextView;
import com.ralrolor.helpdesk.ui.ticket.activity.CannedResponseListActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.SolutionArticleSearchActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketResponseActivity;
import com.ralrolor.helpdesk.ui.ticket.adapter.FDAutoCompleteAdapter;
import com.dorvalin.attachment.model.AttachmentFile;
import com.dorvalin.editor.formattingOptions.ActionListener;
import com.dorvalin.editor.formattingOptions.FormattingOptions;
import com.dorvalin.editor.formattingOptions.FormattingOptionsFragment;
import com.dorvalin.editor.formattingOptions.FormattingOptionsKt;
import com.dorvalin.editor.formattingOptions.FormattingOptionsListener;
import com.dorvalin.ralrolor.backend.Article;
import com.dorvalin.ralrolor.backend.CannedResponseItem;
import com.dorvalin.ralrolor.backend.Status;
import com.dorvalin.ralrolor.backend.UserAbilities;
import com.dorvalin.ralrolor.backend.common.utils.PresentationUtilsKt;
import com.dorvalin.threads.attachment.Attachment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.heapanalytics.android.internal.HeapInternal;
import com.tokenautocomplete.TokenCompleteTextView;

import app.ticket.state.ArticleHolder;
import app.ticket.state.ArticleLink;
import app.ticket.state.ArticleRef;
import app.ticket.state.ClearReplyStateEvent;
import app.ticket.state.ComposeState;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.EventOpenEditTicketWithStatusPrefilled;
import app.ticket.state.IndexHolder;
import app.ticket.state.LabelValuePair;
import app.ticket.state.LabeledOption;
import app.ticket.state.NewResponseReceived;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.OpenResponseStatusBottomSheet;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.HideIndeterminateProgress;
import app.ticket.state.SendResponseSuccess;
import app.ticket.state.StatusFlag;
import app.ticket.state.StringPair;

import app.di4.TicketReplyModule;
import app.settings.ContactItem;
import com.ralrolor.helpdesk.databinding.FragmentTicketReplyBinding;
import app.ui2.ViewUtils;
import com.bralelio.errors.ErrorUiState;
import app.errors.ErrorMessage;


import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Besides composing, it acts as the listener for the child FormattingOptionsFragment: picks made
 * there arrive in onFormattingOptionSelected and onFormattingReset, and onAction passes editor
 * changes back down to that fragment.
 */
public class TicketReplyFragment extends ComposeFragment implements FormattingOptionsListener, ActionListener {
    /**
     * Milliseconds the body text must stay unchanged before searchSubject emits it to
     * onFilterInput; for example, edits arriving every 100 ms produce a single emission 300 ms
     * after the last one.
     */
    private static final long SEARCH_DEBOUNCE_TIME = 300L;
    private FragmentTicketReplyBinding binding;
    private ComposeReplyViewModel viewModel;
    private FDAutoCompleteAdapter toAdapter;
    private FDAutoCompleteAdapter ccAdapter;
    private FDAutoCompleteAdapter bccAdapter;

    /**
     * Latest editor HTML, set by setBodyText or from a ComposeState event; it stays null until one
     * arrives, and the send handlers pass it to the view model's length check before sending.
     */
    private String bodyText;
    /**
     * A value of -1 means no saved offset, so when the editor page loads the cursor goes to the
     * element with id "cursor"; any other value is restored as an offset, both on page load and
     * before content from another screen is inserted.
     */
    private int cursorPosition = -1;
    /**
     * These observables are handed to the binding in onCreateView, so setting them updates the
     * layout with no further calls; showCc carries the view model's isLoading value and showBcc
     * its quote toggle state.
     */
    private final ObservableBoolean showCc = new ObservableBoolean();
    private final ObservableBoolean solutionEnabled = new ObservableBoolean();
    private final ObservableBoolean showBcc = new ObservableBoolean();
    private final ObservableBoolean showSend = new ObservableBoolean(true);
    private final ObservableField<String> subject = new ObservableField<>();
    /**
     * The contact lists are refilled from ComposeState events and, on pause, from the token
     * fields; attachments mirrors the view model's attachment LiveData and is also searched when
     * the layout asks to remove one.
     */
    private final ObservableArrayList<ContactItem> bccAddresses = new ObservableArrayList<>();
    private final ObservableArrayList<ContactItem> toAddresses = new ObservableArrayList<>();
    private final ObservableArrayList<ContactItem> emailTags = new ObservableArrayList<>();
    private final ObservableArrayList<ContactItem> ccAddresses = new ObservableArrayList<>();
    private final ObservableArrayList<Attachment> attachments = new ObservableArrayList<>();
    /**
     * Most recent options reported by the editor, null until the first report; they seed each new
     * FormattingOptionsFragment and are written to saved state, where the cast requires this list
     * to be an ArrayList or null.
     */
    private List<FormattingOptions> formattingOptions;
    private final ObservableBoolean attachmentDisabled = new ObservableBoolean();
    ViewModelProvider.Factory viewModelFactory;
    org.greenrobot.eventbus.EventBus eventBus;
    ErrorUiState errorState;
    UserAbilities userAbilities;
    AgentType agentType;
    /**
     * Carries each body text received from the editor or a ComposeState event; onCreateView
     * attaches the debounced subscriber that saves drafts.
     */
    private final PublishSubject<String> searchSubject = PublishSubject.create();
    /**
     * A single comma tokenizer is shared by all three recipient fields.
     */
    private final MultiAutoCompleteTextView.Tokenizer tokenizer = new MultiAutoCompleteTextView.CommaTokenizer();

    /**
     * Whether the formatting panel is open; cleared on each view creation and by focusing a
     * recipient field, restored from saved state in onViewCreated, and saved in
     * onSaveInstanceState.
     */
    private boolean formattingOptionsVisible = false;


    @Override
    public void onLoggedInCreated(Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        // The keys must match those written in newInstance exactly, including the single colon in
        // the first two keys, the double colon in the rest and the "ticketTYpe" spelling; a
        // fragment created without arguments would fail here on the null getArguments result.
        final String ticketId = getArguments().getString("TicketReplyFragment:metaData:ticketId");
        String lastNoteId = getArguments().getString("TicketReplyFragment:metaData:lastNoteId");
        boolean hasDraft = getArguments().getBoolean("TicketReplyFragment:metaData::hasDraft");
        String draftContent =  getArguments().getString("TicketReplyFragment:metaData::draftContent");
        List<String> ccEmails = getArguments().getStringArrayList("TicketReplyFragment:metaData::draftCcEmails");
        List<String> bccEmails = getArguments().getStringArrayList("TicketReplyFragment:metaData::draftBccEmails");
        List<Attachment> draftAttachments = getArguments().getParcelableArrayList("TicketReplyFragment:metaData::draftAttachments");
        String subject = getArguments().getString("TicketReplyFragment:metaData::subject");
        boolean editPropertiesPrivilege = getArguments().getBoolean("TicketReplyFragment:metaData::hasEditPropertiesPrivilege");
        boolean hasSendAndSetAsPrivilege = getArguments().getBoolean("TicketReplyFragment:metaData::hasSendAndSetAsPrivilege");
        TicketType ticketType = (TicketType) getArguments().getSerializable("ticketTYpe");
        // Injection has to finish before the ViewModelProvider call below, because it is what
        // fills viewModelFactory, eventBus, errorState, userAbilities and agentType.
        FdApplication.from2(requireContext()).getLoggedInComponent()
                .ticketReplyInjector(new TicketReplyModule(this,ticketId,lastNoteId,hasDraft,draftContent,
                ccEmails, bccEmails, draftAttachments, subject, editPropertiesPrivilege, hasSendAndSetAsPrivilege,ticketType))
                .inject(this);
        // The view model is scoped to this fragment and built by the injected factory; the
        // view-creation methods below read it, so this method must have run before them.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ComposeReplyViewModel.class);
    }




    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The saved cursor offset is restored before the editor loads so that onPageFinished can
        // put the cursor back where it was.
        if (savedInstanceState != null) {
            cursorPosition = savedInstanceState.getInt("cursorPosition");
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ticket_reply, container, false);
        getFontInformation();
        // The binding keeps these same instances, so later clear and addAll calls in
        // onLoadReplyInitialValues and saveFieldState show up in the layout without rebinding.
        binding.setFromViewState(ccAddresses);
        binding.setToViewState(emailTags);
        binding.setCcViewState(toAddresses);
        binding.setBccViewState(bccAddresses);
        binding.setBodyViewState(subject);
        binding.setLoadingViewState(showCc);
        binding.setReplyErrorState(errorState);
        // The removed item is matched by id against the current attachments and only the first
        // match is passed to the view model; if no id matches, nothing is removed.
        binding.setReplyRemoveAttachmentHandler(removed -> {
            for (Attachment attachment : attachments) {
                if (attachment.getId().equals(removed.id)) {
                    viewModel.asEventListener().onRemoveAttachment(attachment);
                    return;
                }
            }
        });
        binding.setAttachmentsViewState(attachments);
        binding.setAttachmentDisabledViewState(attachmentDisabled);
        binding.setSolutionsViewState(solutionEnabled);
        binding.setReplySendOptionsViewState(showBcc);

        // Formatting Options
        formattingOptionsVisible = false;
        setupDropDown();
        setupRecipientFields();
        setupEditor();
        setupActionButtons();

        // Every observer is tied to the view lifecycle, so each stops when the view is destroyed
        // and a recreated view registers its own set.
        viewModel.getToSuggestions().observe(getViewLifecycleOwner(), this::onToSuggestionsLoaded);
        viewModel.getCcSuggestions().observe(getViewLifecycleOwner(), this::onCcSuggestionsLoaded);
        viewModel.getBccSuggestions().observe(getViewLifecycleOwner(), this::onBccSuggestionsLoaded);
        viewModel.getIsLoading().observe(getViewLifecycleOwner(), showCc::set);
        // Body changes are passed on only after typing pauses
        searchSubject.debounce(SEARCH_DEBOUNCE_TIME, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onFilterInput);
        viewModel.getAttachmentsLiveData().observe(getViewLifecycleOwner(), this::onAttachmentsChanged);
        // Upload state updates errorState, the same object bound to the layout as the reply error
        // state.
        viewModel.getUploadState().observe(getViewLifecycleOwner(), errorState::update);
        viewModel.getQuoteToggleState().observe(getViewLifecycleOwner(), showBcc::set);
        viewModel.getLoadingState().observe(getViewLifecycleOwner(), this::onUploadProgress);
        viewModel.getNotificationEvent().observe(getViewLifecycleOwner(), this::onFilesUploaded);
        viewModel.getMessageEvent().observe(getViewLifecycleOwner(), this::onUploadResult);
        // Each list of selected files that arrives here opens the file-size confirmation dialog,
        // and the upload only starts if the user confirms it.
        viewModel.getSelectedFiles().observe(getViewLifecycleOwner(), this::showFileSizeError);
        viewModel.getState().observe(getViewLifecycleOwner(), this::onErrorEvent);
        return binding.getRoot();
    }



    private void setupDropDown(){
        // The negative 20 dp offset, converted to pixels, moves the sender drop-down list up
        // toward its field.
        binding.replyFromField.setDropDownVerticalOffset(ViewUtils.dpToPx(getContext(), -20));
    }

    private void setupRecipientFields() {
        // Each adapter is tagged with an identifier string; onPerformFilter compares incoming
        // events against the same three strings to choose which search to run, so the strings must
        // stay identical in both places.
        toAdapter =
                new FDAutoCompleteAdapter(eventBus, "AUTO_COMPLETE_FILTER_EVENT_IDENTIFIER_FOR_TO_FIELD", new ArrayList<>());
        setupRecipientField(binding.replyToField, toAdapter);
        setToTokenListener();
        // Gaining focus in any recipient field closes the formatting panel and dims the editor
        // options; losing it restores them.
        binding.replyToField.setOnFocusChangeListener(this::onToFocusChanged);
        binding.replyCcField.setOnFocusChangeListener(this::onCcFocusChanged);
        binding.replyBccField.setOnFocusChangeListener(this::onBccFocusChanged);
        ccAdapter = new FDAutoCompleteAdapter(eventBus, "AUTO_COMPLETE_FILTER_EVENT_IDENTIFIER_FOR_CC_FIELD", new ArrayList<>());
        setupRecipientField(binding.replyCcField, ccAdapter);
        setCcTokenListener();
        bccAdapter = new FDAutoCompleteAdapter(eventBus, "AUTO_COMPLETE_FILTER_EVENT_IDENTIFIER_FOR_BCC_FIELD",
                new ArrayList<>());
        setupRecipientField(binding.replyBccField, bccAdapter);
        setBccTokenListener();
    }

    private void setupRecipientField(
            FDTokenCompleteTextView tokenCompleteTextView, FDAutoCompleteAdapter autoCompleteAdapter) {
        // The same settings go on every recipient field: taps delete a token, duplicates are
        // refused, and typed text that matches no suggestion is not swapped for the first
        // suggestion.
        tokenCompleteTextView.setTokenizer(tokenizer);
        tokenCompleteTextView.setSplitChar(TicketResponseActivity.SEPARATORS);
        tokenCompleteTextView.setTokenClickStyle(TokenCompleteTextView.TokenClickStyle.Delete);
        tokenCompleteTextView.allowDuplicates(false);
        tokenCompleteTextView.performBestGuess(false);
        tokenCompleteTextView.allowCollapse(true);
        tokenCompleteTextView.setAdapter(autoCompleteAdapter);
    }


    private void setupEditor() {
        // The editor scrolls inside replyContainer and keeps at least 100 dp of content height.
        binding.replyResponseBody.setParentScrollView(binding.replyContainer);
        int scrollViewPadding = ViewUtils.dpToPx(requireContext(), 100);
        binding.replyResponseBody.setContentMinHeight(scrollViewPadding);

        // The page-ready callback runs in this order: focus first, then cursor placement, then
        // restoring any body text held by the fragment (for example after the view is recreated),
        // and only then the editor-ready signal.
        binding.replyResponseBody.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                binding.replyResponseBody.requestFocus();
                if (cursorPosition == -1) {
                    binding.replyResponseBody.setTheCursorPositionAtTheGivenElementId("cursor");
                } else {
                    binding.replyResponseBody.setCursorPosition(cursorPosition);
                }
                if (bodyText != null) {
                    binding.replyResponseBody.setContent(bodyText);
                }
                binding.replyResponseBody.onEditorReady();
            }
        });
        // When the editor reports a template insertion, the cursor is moved to the template's
        // marker element.
        binding.replyResponseBody.setTemplateInsertionListener(this::moveCursorToMarker);
        binding.replyResponseBody.setHyperlinkActionListener(this::onHyperlinkAction);
        binding.replyResponseBody.setOnContentChangeListener(this::onContentChanged);
        binding.replyResponseBody.setFormattingOptionsListener(this::onFormattingOptionsChanged);
    }

    private void setupActionButtons() {
        binding.sendOptionsDropdownBtn.setOnClickListener(this::onSendClicked);
        binding.sendReplyBtn.setOnClickListener(this::onSendAndSetClicked);
        binding.replyOptionCannedResponse.setOnClickListener(this::onOpenEditorClicked);
        binding.replyOptionSolutionArticle.setOnClickListener(this::onPreviewClicked);
        binding.replyOptionAttachments.setOnClickListener(this::onAttachmentClicked);
        binding.formattingButton.setOnClickListener(this::onFormattingToggleClicked);
    }

    /**
     * Every body update passes through here, so the debounced draft save sees it; bodyText is set
     * first, so the send buttons use the newest text even before the draft is saved.
     */
    private void setBodyText(String content) {
        bodyText = content;
        searchSubject.onNext(content);
    }

    /**
     * Returns Unit because it is passed to the view model as a Kotlin function; the error is
     * handed to the application to report.
     */
    private Unit onUploadError(Throwable throwable) {
        FdApplication.from2(requireContext()).postError(throwable);
        return Unit.INSTANCE;
    }

    private void onToFocusChanged(View view, boolean hasFocus) {
        setFormattingEnabled(hasFocus);
    }

    private void onCcFocusChanged(View view, boolean hasFocus) {
        setFormattingEnabled(hasFocus);
    }

    private void onBccFocusChanged(View v, boolean hasFocus) {
        setFormattingEnabled(hasFocus);
    }

    /**
     * Places the cursor at the "cursor" element and then removes that element, so a later lookup
     * of the marker no longer finds it.
     */
    private void moveCursorToMarker() {
        binding.replyResponseBody.setTheCursorPositionAtTheGivenElementId("cursor");
        binding.replyResponseBody.removeTemplateElement("cursor");
    }

    /**
     * The URL is passed through fixHyperlinkUrl before the browser is asked to open it.
     */
    private void onHyperlinkAction(String url) {
        SystemUtils.Companion.openUrlInBrowser(requireContext(), FormattingOptionsKt.fixHyperlinkUrl(url));
    }

    /**
     * Keeps the editor's latest reported cursor offset so it can be restored on page load and
     * before inserted content.
     */
    private void onCursorPositionUpdated(int position) {
        cursorPosition = position;
    }


    /**
     * Each content change re-registers the content and cursor listeners, so the next values the
     * editor delivers reach setBodyText and cursorPosition, and tells the formatting fragment
     * about the change through onAction.
     */
    private void onContentChanged() {
        updateBodyFromEditor();
        binding.replyResponseBody.setCursorPositionListener(this::onCursorPositionUpdated);
        onAction();
    }

    /**
     * The options are stored even when the fragment is detached, so a panel opened later can be
     * seeded with them; they are pushed to the child only when one is present in the container.
     */
    private void onFormattingOptionsChanged(List<FormattingOptions> formattingOptions) {
        this.formattingOptions = formattingOptions;
        if (!isAdded()) {
            return;
        }
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.formatting_options_view);
        if (fragment instanceof FormattingOptionsFragment) {
            FormattingOptionsFragment formattingOptionsFragment = (FormattingOptionsFragment) fragment;
            formattingOptionsFragment.setFormattingOptions(formattingOptions);
        }
    }

    /**
     * The body must have a positive length according to the view model before the reply preview
     * opens; otherwise the keyboard is hidden so the snackbar is not covered.
     */
    private void onSendClicked(View view) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        if (viewModel.getBodyLength(bodyText) > 0) {
            viewModel.openReplyPreview();
        } else {
            hideKeyboard();
            Snackbar.make(binding.replyContainer, getString(R.string.response_body_invalid_error_message), Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the reply with the cc and bcc tokens and the contact selected in the sender field; an
     * empty body gets the same snackbar as in onSendClicked.
     */
    private void onSendAndSetClicked(View view) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        if (viewModel.getBodyLength(bodyText) > 0) {
            viewModel.sendNewReply(bodyText, binding.replyCcField.getObjects(), binding.replyBccField.getObjects(), (ContactItem) binding.replyFromField.getSelectedItem(), R.string.sending);
        } else {
            hideKeyboard();
            Snackbar.make(binding.replyContainer, getString(R.string.response_body_invalid_error_message), Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Opening the reply editor is left to the view model; nothing local changes.
     */
    private void onOpenEditorClicked(View view) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        viewModel.openReplyEditor();
    }

    /**
     * The view model decides what to open here; nothing local changes.
     */
    private void onPreviewClicked(View view) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        viewModel.openEmailPicker();
    }

    private void onAttachmentClicked(View view) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        openAttachmentPicker();
    }
    
    /**
     * Toggles the panel. On opening, any existing options fragment is removed before a new one is
     * added, so only one stays in the container, and the new one is seeded with the last known
     * options; on closing, the fragment is removed.
     */
    private void onFormattingToggleClicked(View view) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        formattingOptionsVisible = !formattingOptionsVisible;
        binding.formattingOptionsContainer.setVisibility(formattingOptionsVisible ? View.VISIBLE : View.GONE);
        view.setSelected(formattingOptionsVisible);
        if (formattingOptionsVisible) {
            hideFormattingOptions();
            FormattingOptionsFragment fragment = new FormattingOptionsFragment();
            getChildFragmentManager().beginTransaction().add(R.id.formatting_options_view, fragment).commit();
            if (formattingOptions != null) {
                fragment.setFormattingOptions(formattingOptions);
            }
        } else {
            hideFormattingOptions();
        }
    }

    /**
     * The adapter is emptied and the field told the count is 0, then refilled and told the new
     * count; for example, three suggestions give calls with 0 and then 3. The cc and bcc handlers
     * below follow the same steps.
     */
    private void onToSuggestionsLoaded(List<ContactItem> suggestions) {
        toAdapter.clearItems();
        binding.replyToField.onFilterComplete(toAdapter.getCount());
        toAdapter.addItems(suggestions);
        binding.replyToField.onFilterComplete(toAdapter.getCount());
    }

    private void onCcSuggestionsLoaded(List<ContactItem> suggestions) {
        ccAdapter.clearItems();
        binding.replyCcField.onFilterComplete(ccAdapter.getCount());
        ccAdapter.addItems(suggestions);
        binding.replyCcField.onFilterComplete(ccAdapter.getCount());
    }

    private void onBccSuggestionsLoaded(List<ContactItem> suggestions) {
        bccAdapter.clearItems();
        binding.replyBccField.onFilterComplete(bccAdapter.getCount());
        bccAdapter.addItems(suggestions);
        binding.replyBccField.onFilterComplete(bccAdapter.getCount());
    }
    
    /**
     * Receives the debounced body and saves it as a draft together with the current cc and bcc
     * tokens.
     */
    private void onFilterInput(String input) {
        viewModel.sendDraft(input, binding.replyCcField.getObjects(), binding.replyBccField.getObjects());
    }

    /**
     * The bound list is replaced with the view model's list and the draft is saved again with the
     * current body, so attachment changes are stored even when the text has not changed.
     */
    private void onAttachmentsChanged(List<Attachment> attachmentList) {
        attachments.clear();
        attachments.addAll(attachmentList);
        viewModel.sendDraft(bodyText, binding.replyCcField.getObjects(), binding.replyBccField.getObjects());
    }

    /**
     * A non-null value is posted on the EventBus as an IndexHolder; null posts an event to hide
     * the indeterminate progress.
     */
    private void onUploadProgress(Integer integer) {
        if (integer != null){
            eventBus.post(new IndexHolder(integer));
        } else {
            eventBus.post(new HideIndeterminateProgress());
        }
    }

    /**
     * Shows the files_uploaded message filled in with the given count.
     */
    private void onFilesUploaded(Integer integer) {
        onShowError(new TextValue(getString(R.string.files_uploaded,integer)));
    }

    /**
     * The pair is raw: a non-null first value is used as a string resource id, otherwise the
     * second value is shown as plain text; both casts rely on the view model sending those types.
     */
    private void onUploadResult(Pair integerStringPair) {
        if (integerStringPair.getFirst() != null) {
            onShowError( new TextValue(getString((Integer)integerStringPair.getFirst())));
        } else {
            onShowError( new TextValue((String)integerStringPair.getSecond()));
        }
    }

    /**
     * The message is resolved against the context, then shown as a short snackbar.
     */
    private void onErrorEvent(ErrorMessage errorMessage) {
        Snackbar.make(binding.replyContainer, errorMessage.resolve(requireContext()), Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Stores the cursor offset reported after the listener is registered in onSaveInstanceState.
     */
    private void onCursorMoved(int position) {
        cursorPosition = position;
    }

    /**
     * The negative button of the status dialog still sends the reply, passing the status carried
     * by the event along with the body, recipients and sender.
     */
    private void onTrafficCopNegative(Status status, DialogInterface dialogInterface, int i) {
        HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, i);
        viewModel.dispatchReply(status, bodyText,binding.replyCcField.getObjects(), 
                binding.replyBccField.getObjects(), (ContactItem) binding.replyFromField.getSelectedItem(), R.string.sending);
    }

    /**
     * The positive button leaves the screen through the activity's back handling without sending.
     */
    private void onTrafficCopPositive(DialogInterface dialogInterface, int i) {
        HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, i);
        getActivity().onBackPressed();
    }

    private Unit onRemoveError(Throwable throwable) {
        FdApplication.from2(requireContext()).postError(throwable);
        return Unit.INSTANCE;
    }

    /**
     * The files are uploaded only after the user confirms; field agents get the
     * unable_to_perform_action message on failure, all other agents get err_no_network.
     */
    private void onFileSizeConfirmed(List<AttachmentFile> attachmentFiles, DialogInterface dialogInterface, int i) {
        HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, i);
        viewModel.uploadAttachmentAndGetS3Url(attachmentFiles, this::onRemoveError,
                agentType == AgentType.FIELD_AGENT ?
                        R.string.unable_to_perform_action : R.string.err_no_network);
    }

    /**
     * Cancel has no handler and simply dismisses the dialog; yes starts the upload of the same
     * file list.
     */
    private void showFileSizeError(List<AttachmentFile> attachmentFiles) {
        new MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
                .setMessage(getString(R.string.attachment_error_fileSizeErrorMessage))
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.yes, (dialogInterface, i) -> onFileSizeConfirmed(attachmentFiles, dialogInterface, i))
                .show();

    }

    /**
     * Called with true when a recipient field gains focus, which also closes the panel and its
     * fragment; showSend is set to the opposite value, and the three editor options use alpha 0.4
     * while a field has focus and 1 otherwise.
     */
    private void setFormattingEnabled(boolean state) {
        if (state) {
            formattingOptionsVisible = false;
            binding.formattingOptionsContainer.setVisibility(View.GONE);
            hideFormattingOptions();
            binding.formattingButton.setSelected(false);
        }
        showSend.set(!state);
        float alpha = state ? 0.4f : 1f;
        binding.formattingButton.setAlpha(alpha);
        binding.replyOptionCannedResponse.setAlpha(alpha);
        binding.replyOptionSolutionArticle.setAlpha(alpha);
    }

    /**
     * Called from onPause: copies the token field contents and the body into the bound
     * observables, so a view created later shows the same recipients and text; the to, cc and bcc
     * fields go to the lists bound as to, cc and bcc view state.
     */
    private void saveFieldState() {
        emailTags.clear();
        emailTags.addAll(binding.replyToField.getObjects());
        toAddresses.clear();
        toAddresses.addAll(binding.replyCcField.getObjects());
        bccAddresses.clear();
        bccAddresses.addAll(binding.replyBccField.getObjects());
        subject.set(bodyText);
    }

    /**
     * The chosen files come back in onActivityResult under REQUEST_CODE_OPEN_ATTACHMENT_ACTIVITY.
     */
    private void openAttachmentPicker() {
        Intent attachmentPickerIntent = new Intent(getActivity(), AttachmentActivity.class);
        startActivityForResult(attachmentPickerIntent, UiConstants.REQUEST_CODE_OPEN_ATTACHMENT_ACTIVITY);
    }

    /**
     * Each added token is passed to the view model for checking, and removals need no action here;
     * an invalid address later comes back as an EventBus event that removes the token. The two
     * listeners below work the same way.
     */
    private void setBccTokenListener() {
        binding.replyBccField.setTokenListener(new TokenCompleteTextView.TokenListener<ContactItem>() {
            @Override
            public void onTokenAdded(ContactItem contactItem) {
                viewModel.checkToRecipient(contactItem);
            }

            @Override
            public void onTokenRemoved(ContactItem contactItem) {
            }
        });
    }

    private void setCcTokenListener() {
        binding.replyCcField.setTokenListener(new TokenCompleteTextView.TokenListener<ContactItem>() {
            @Override
            public void onTokenAdded(ContactItem contactItem) {
                viewModel.checkCcRecipient(contactItem);
            }

            @Override
            public void onTokenRemoved(ContactItem contactItem) {
            }
        });
    }

    private void setToTokenListener() {
        binding.replyToField.setTokenListener(new TokenCompleteTextView.TokenListener<ContactItem>() {
            @Override
            public void onTokenAdded(ContactItem contactItem) {
                viewModel.checkBccRecipient(contactItem);
            }

            @Override
            public void onTokenRemoved(ContactItem contactItem) {
            }
        });
    }

    /**
     * Removes the options fragment if one is in the container; the transaction is committed, not
     * run right away, so the removal takes effect later.
     */
    private void hideFormattingOptions() {
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.formatting_options_view);
        if (fragment != null) {
            getChildFragmentManager().beginTransaction().remove(fragment).commit();
        }
    }

    /**
     * Shown when a StatusFlag event is enabled; the negative choice sends the reply with the
     * event's status, and the positive choice leaves the screen.
     */
    private void showTrafficCopDialog(Status status) {
        new MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
                .setTitle(getString(R.string.traffic_cop_title))
                .setMessage(getString(R.string.traffic_cop_string))
                .setNegativeButton(R.string.traffic_cop_negative, (dialog, which) -> onTrafficCopNegative(status, dialog, which))
                .setPositiveButton(R.string.traffic_cop_positive, (dialog, which) -> onTrafficCopPositive(dialog, which))
                .show();
    }

    private void hideKeyboard() {
        ViewUtils.hideKeyboard(getActivity());
    }

    /**
     * Only registers the listener: the editor's text reaches setBodyText when the editor calls it,
     * not during this method.
     */
    private void updateBodyFromEditor() {
        binding.replyResponseBody.setContentReceivedListener(this::setBodyText);
    }

    /**
     * Applies the font family and name to the editor.
     */
    @Override
    public void onFontInformationLoaded(String family, String name) {
        binding.replyResponseBody.setEditorFont(family, name);
    }

    @Override
    public void onEditorActionSelected(EditorActions type) {
    }

    /**
     * An option picked in the child panel is applied to the editor.
     */
    @Override
    public void onFormattingOptionSelected(FormattingOptions option) {
        binding.replyResponseBody.applyFormattingOption(option);
    }

    /**
     * Sends the reply with the status picked from the bottom sheet, plus the current body, cc, bcc
     * and sender.
     */
    @Override
    public void onStatusSelected(Status status) {
        viewModel.sendReplyWithStatus(status, bodyText, binding.replyCcField.getObjects(), binding.replyBccField.getObjects(), (ContactItem) binding.replyFromField.getSelectedItem(), R.string.sending);
    }

    @Override
    public void onFormattingReset() {
        // A reset from the panel is applied as the ResetFont option.
        binding.replyResponseBody.applyFormattingOption(FormattingOptions.ResetFont);
    }

    /**
     * Does nothing while the fragment is detached; otherwise it forwards only if the child in the
     * container implements ActionListener.
     */
    @Override
    public void onAction() {
        if (!isAdded()) {
            return;
        }
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.formatting_options_view);
        if (fragment instanceof ActionListener) {
            ActionListener actionListener = (ActionListener) fragment;
            actionListener.onAction();
        }
    }

    /**
     * For every handled request the saved cursor offset is restored first, so content inserted
     * afterwards lands where the user left it; unknown request codes are ignored. After the ticket
     * edit form, the host, which must be a TicketResponseActivity, is told a reply was sent
     * whatever the result code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case UiConstants.REQUEST_CODE_OPEN_CANNED_RESPONSE_LIST: {
                binding.replyResponseBody.setCursorPosition(cursorPosition);
                handleCannedResponseResult(resultCode, data);
                break;
            }

            case UiConstants.REQUEST_CODE_OPEN_SOLUTION_ARTICLE_SEARCH: {
                binding.replyResponseBody.setCursorPosition(cursorPosition);
                handleSolutionArticleResult(resultCode, data);
                break;
            }
            case UiConstants.REQUEST_CODE_OPEN_TICKET_EDIT_ACTIVITY: {
                binding.replyResponseBody.setCursorPosition(cursorPosition);
                ((TicketResponseActivity) getActivity()).onConversationSent(new NewResponseReceived(true, TicketResponseType.REPLY));
                break;
            }
            case UiConstants.REQUEST_CODE_OPEN_ATTACHMENT_ACTIVITY: {
                binding.replyResponseBody.setCursorPosition(cursorPosition);
                handleAttachmentResult(resultCode, data);
                break;
            }
        }
    }

    /**
     * Only RESULT_OK is handled, and the result intent is then expected to carry the file list;
     * size checks and the upload itself are left to the view model.
     */
    private void handleAttachmentResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            final ArrayList<AttachmentFile> files = data.getParcelableArrayListExtra("EXTRA_ATTACHMENTS");
            viewModel.validateAttachmentSizeAndUpload(files, this::onUploadError,
                    agentType == AgentType.FIELD_AGENT ?
                            R.string.unable_to_perform_action : R.string.err_no_network);
        }
    }

    /**
     * A canned response with null HTML inserts an empty string; the content listener is registered
     * again so the new body is captured, and the response's attachments are added to the reply.
     */
    private void handleCannedResponseResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            final CannedResponseItem item = data.getParcelableExtra("CannedResponseListActivity:metaData:insertCannedResponse");
            binding.replyResponseBody.insertContent(item.getContentHtml() != null ? item.getContentHtml() : "");
            updateBodyFromEditor();
            viewModel.addAttachments(item.getAttachmentList());
        }
    }

    /**
     * The path flag chooses between inserting a link built from the article path and inserting the
     * article description; the article's attachments are added either way.
     */
    private void handleSolutionArticleResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            final boolean isInsertPath = data.getBooleanExtra("EXTRA_KEY_IS_INSERT_PATH", false);
            final Article item = data.getParcelableExtra("EXTRA_KEY_INSERT_SOLUTION_ARTICLE");

            if (isInsertPath) {
                binding.replyResponseBody.insertContent(viewModel.buildArticleLink(item.getPath()));
            } else {
                binding.replyResponseBody.insertContent(item.getDescription());
            }

            updateBodyFromEditor();
            viewModel.addAttachments(item.getAttachmentList());
        }
    }

    /**
     * Unregistering here, paired with registering in onStart, means the subscriber methods below
     * only run while the fragment is started, so events posted at other times do not reach it.
     */
    @Override
    public void onStop() {
        eventBus.unregister(this);
        super.onStop();
    }

    @Override
    public void onRetry() {
        // A retry just puts the view model back into its loading state.
        viewModel.showLoading();
    }

    @Override
    public void onStart() {
        super.onStart();
        eventBus.register(this);
    }

    /**
     * Saves the cursor offset, whether the panel is open and the current option list; the cursor
     * listener registered here only affects offsets reported later, not the value saved now.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.replyResponseBody.setCursorPositionListener(this::onCursorMoved);
        outState.putInt("cursorPosition", cursorPosition);
        outState.putBoolean("isFormattingOptionVisible", formattingOptionsVisible);
        outState.putSerializable("formattingOptionsList", (ArrayList<FormattingOptions>) formattingOptions);
    }

    @Override
    public void onPause() {
        // Field state is copied before the keyboard is hidden and the pause completes.
        saveFieldState();
        hideKeyboard();
        super.onPause();
    }

    /**
     * The ability flags are unboxed into the bound observables; with saved state, an open panel is
     * rebuilt the same way as in onFormattingToggleClicked, and field agents also get connectivity
     * observation on the offline handle.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        solutionEnabled.set(PresentationUtilsKt.unbox(userAbilities.getSolutionViewEnabled()));
        attachmentDisabled.set(PresentationUtilsKt.unbox(userAbilities.getAttachmentDisabled()));
        if (savedInstanceState != null) {
            formattingOptionsVisible = savedInstanceState.getBoolean("isFormattingOptionVisible");
            if (formattingOptionsVisible) {
                formattingOptions = (ArrayList<FormattingOptions>) savedInstanceState.getSerializable("formattingOptionsList");
                binding.formattingOptionsContainer.setVisibility(View.VISIBLE);
                binding.formattingButton.setSelected(formattingOptionsVisible);
                hideFormattingOptions();
                FormattingOptionsFragment fragment = new FormattingOptionsFragment();
                getChildFragmentManager().beginTransaction().add(R.id.formatting_options_view, fragment).commit();
                if (formattingOptions != null) {
                    fragment.setFormattingOptions(formattingOptions);
                }
            }
        }
        if (agentType == AgentType.FIELD_AGENT) {
            observeConnectivity(binding.offlineHandle);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseKeyboard(ClearReplyStateEvent action) {
        hideKeyboard();
    }

    /**
     * Each invalid-email handler shows the same snackbar and removes the contact carried by the
     * event from its own field: bcc here, then cc, then to.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInvalidBccEmail(ArticleRef articleRef) {
        Snackbar.make(binding.replyContainer, getString(R.string.email_invalid_error_message), Snackbar.LENGTH_SHORT).show();
        binding.replyBccField.removeObject(articleRef.getArticle());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInvalidCcEmail(ArticleLink articleNote) {
        Snackbar.make(binding.replyContainer, getString(R.string.email_invalid_error_message), Snackbar.LENGTH_SHORT).show();
        binding.replyCcField.removeObject(articleNote.getArticle());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInvalidToEmail(ArticleHolder articleHolder) {
        Snackbar.make(binding.replyContainer, getString(R.string.email_invalid_error_message), Snackbar.LENGTH_SHORT).show();
        binding.replyToField.removeObject(articleHolder.getArticle());
    }

    /**
     * Replaces all four contact lists and the subject from the event, sets bodyText to the subject
     * value and pushes it through the debounce, so it is saved as a draft after 300 ms unless
     * newer text arrives first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadReplyInitialValues(ComposeState replyDataHolder) {
        ccAddresses.clear();
        ccAddresses.addAll(replyDataHolder.getDraftTickets());
        emailTags.clear();
        emailTags.addAll(replyDataHolder.getSentTickets());
        toAddresses.clear();
        toAddresses.addAll(replyDataHolder.getAttachedTickets());
        bccAddresses.clear();
        bccAddresses.addAll(replyDataHolder.getRecipientTickets());
        subject.set(replyDataHolder.getSubject());
        bodyText = replyDataHolder.getSubject();
        searchSubject.onNext(bodyText);
        replyDataHolder.getStatusOptions();
    }

    /**
     * An empty label launches nothing; otherwise the canned-response list opens for that label and
     * its result returns under REQUEST_CODE_OPEN_CANNED_RESPONSE_LIST.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenCannedResponseFolders(LabeledOption actionHolder) {
        if (!actionHolder.getLabel().equals("")) {
            startActivityForResult(CannedResponseListActivity.newIntentForTicket(getContext(), actionHolder.getLabel()), UiConstants.REQUEST_CODE_OPEN_CANNED_RESPONSE_LIST);
        }
    }

    /**
     * Opens the article search with the event's label and value; the chosen article returns under
     * REQUEST_CODE_OPEN_SOLUTION_ARTICLE_SEARCH.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenSolutionArticles(LabelValuePair pair) {
        startActivityForResult(SolutionArticleSearchActivity.createIntent(getContext(), pair.getLabel(), pair.getValue(), false), UiConstants.REQUEST_CODE_OPEN_SOLUTION_ARTICLE_SEARCH);
    }

    /**
     * The first value names the adapter that asked for filtering and the second is the query;
     * identifiers other than the three adapter tags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPerformFilter(StringPair filterData) {
        if ("AUTO_COMPLETE_FILTER_EVENT_IDENTIFIER_FOR_TO_FIELD".equals(filterData.getFirst())) {
            viewModel.searchToRequesters(filterData.getSecond());
        } else if ("AUTO_COMPLETE_FILTER_EVENT_IDENTIFIER_FOR_CC_FIELD".equals(filterData.getFirst())) {
            viewModel.searchCcRequesters(filterData.getSecond());
        } else if ("AUTO_COMPLETE_FILTER_EVENT_IDENTIFIER_FOR_BCC_FIELD".equals(filterData.getFirst())) {
            viewModel.searchBccRequesters(filterData.getSecond());
        }
    }

    /**
     * Only a reply that updated the status is passed on, as a NewResponseReceived event carrying
     * the event's handled flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReplySent(SendResponseSuccess sendResponseSuccess) {
        if (sendResponseSuccess.isStatusUpdated()) {
            NewResponseReceived received = new NewResponseReceived(sendResponseSuccess.isStatusUpdated(), TicketResponseType.REPLY);
            received.setProcessed((sendResponseSuccess.getHandled()));
            eventBus.post(received);
        }
    }

    /**
     * Used both as an EventBus subscriber and as a direct call from the upload handlers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowError(TextValue textValue) {
        Snackbar.make(binding.replyContainer, textValue.value, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * A disabled flag shows nothing; an enabled one opens the status dialog with the event's
     * status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTrafficCop(StatusFlag blockage) {
        if (blockage.isEnabled()) {
            showTrafficCopDialog(blockage.getStatus());
        }
    }

    /**
     * Opens the ticket form prefilled with the event's ticket id, type and status id; its result
     * is handled under REQUEST_CODE_OPEN_TICKET_EDIT_ACTIVITY.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void openEditTicket(EventOpenEditTicketWithStatusPrefilled event) {
        startActivityForResult(TicketFormActivity.newIntent(requireContext(), null,
                new TicketEditFormWithPreFilledData(event.getId(), event.getTicketType(), event.getStatus().id)), UiConstants.REQUEST_CODE_OPEN_TICKET_EDIT_ACTIVITY);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showResponseStatusBottomSheet(OpenResponseStatusBottomSheet event) {
        // The bottom sheet gets the reply title and the "TicketReplyFragment" string as its tag.
        statusBottomSheet(getString(R.string.reply_bottomsheet_title), "TicketReplyFragment");
    }

    /**
     * The parameters take hasSendAndSetAsPrivilege before hasEditPropertiesPrivilege, and each
     * value is stored under its own key; the three lists are copied into new ArrayLists, so none
     * of them may be null.
     */
    public static TicketReplyFragment newInstance(String ticketId, String lastNoteId, boolean hasDraft,
                                                  String draftContent, List<String> draftCcEmails, List<String> draftBccEmails,
                                                  List<Attachment> draftAttachments, String subject,
                                                  boolean hasSendAndSetAsPrivilege, boolean hasEditPropertiesPrivilege,TicketType ticketType) {
        TicketReplyFragment fragment = new TicketReplyFragment();
        Bundle args = new Bundle();
        args.putString("TicketReplyFragment:metaData:ticketId", ticketId);
        args.putString("TicketReplyFragment:metaData:lastNoteId", lastNoteId);
        args.putBoolean("TicketReplyFragment:metaData::hasDraft", hasDraft);
        args.putString("TicketReplyFragment:metaData::draftContent", draftContent);
        args.putStringArrayList("TicketReplyFragment:metaData::draftCcEmails", new ArrayList<>(draftCcEmails));
        args.putStringArrayList("TicketReplyFragment:metaData::draftBccEmails", new ArrayList<>(draftBccEmails));
        args.putParcelableArrayList("TicketReplyFragment:metaData::draftAttachments", new ArrayList<>(draftAttachments));
        args.putString("TicketReplyFragment:metaData::subject", subject);
        args.putBoolean("TicketReplyFragment:metaData::hasEditPropertiesPrivilege", hasEditPropertiesPrivilege);
        args.putBoolean("TicketReplyFragment:metaData::hasSendAndSetAsPrivilege", hasSendAndSetAsPrivilege);
        args.putSerializable("ticketTYpe",ticketType);

        fragment.setArguments(args);
        return fragment;
    }}
