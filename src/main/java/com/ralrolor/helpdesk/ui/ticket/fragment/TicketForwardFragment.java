/*
 * Runs the screen for forwarding a ticket: recipients are picked in From, To, Cc and Bcc token
 * fields, the body is written in a web-based HTML editor, and attachments are added, and
 * ForwardViewModel then sends it all. The view model's LiveData feeds the suggestion adapters, the
 * attachment list and the loading and error state, while editor callbacks keep the latest body
 * HTML and cursor position in fields. EventBus events, received only between onStart and onStop,
 * bring initial values and filter requests, remove invalid addresses, and open pickers whose
 * results come back through onActivityResult. A formatting panel is a child fragment that is added
 * and removed in one container and is given the cached formatting options. onLoggedInCreated must
 * run before onCreateView, because the view model it creates is used there.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment;

import app.ui2.SystemUtils;
import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.presentation.common.AgentType;
import com.ralrolor.helpdesk.presentation.common.TextValue;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.ForwardViewModel;
import com.ralrolor.helpdesk.ui.attachment.activity.AttachmentActivity;
import com.ralrolor.helpdesk.ui.common.customviews.FDTokenCompleteTextView;
import com.ralrolor.helpdesk.ui.ticket.activity.CannedResponseListActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.SolutionArticleSearchActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketResponseActivity;
import com.ralrolor.helpdesk.ui.ticket.adapter.FDAutoCompleteAdapter;
import com.dorvalin.attachment.model.AttachmentFile;
import com.dorvalin.editor.formattingOptions.ActionListener;
import com.ralrolor.helpdesk.ui.ticket.fragment.EditorActions;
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
import com.google.android.material.snackbar.Snackbar;
import com.heapanalytics.android.internal.HeapInternal;
import com.tokenautocomplete.TokenCompleteTextView;

import app.ticket.state.ArticleHolder;
import app.ticket.state.ArticleLink;
import app.ticket.state.ArticleRef;
import app.ticket.state.ClearReplyStateEvent;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.HideIndeterminateProgress;
import app.ticket.state.IndexHolder;
import app.ticket.state.LabelValuePair;
import app.ticket.state.LabeledOption;
import app.ticket.state.NewResponseReceived;
import app.ticket.state.SendResponseSuccess;
import app.ticket.state.StringPair;
import app.ticket.state.TicketListsState;

import org.greenrobot.eventbus.EventBus;
import app.settings.ContactItem;
import app.di4.ReplyAttachmentModule;
import com.ralrolor.helpdesk.databinding.FragmentTicketForwardBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.bralelio.errors.ErrorUiState;
import app.errors.ErrorMessage;
import app.ui2.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TicketForwardFragment extends ComposeFragment implements FormattingOptionsListener, ActionListener {
    /**
     * Each of the three identifiers tags filter requests from one recipient field's adapter, so
     * onPerformFilter can send the query to the matching search.
     */
    private static final String AUTO_COMPLETE_FILTER_EVENT_IDENTIFIER_FOR_TO_FIELD = "AUTO_COMPLETE_FILTER_EVENT_IDENTIFIER_FOR_TO_FIELD";
    private static final String AUTO_COMPLETE_FILTER_EVENT_IDENTIFIER_FOR_CC_FIELD = "AUTO_COMPLETE_FILTER_EVENT_IDENTIFIER_FOR_CC_FIELD";
    private static final String AUTO_COMPLETE_FILTER_EVENT_IDENTIFIER_FOR_BCC_FIELD = "AUTO_COMPLETE_FILTER_EVENT_IDENTIFIER_FOR_BCC_FIELD";
    private static final String EXTRA_KEY_IS_INSERT_PATH = "EXTRA_KEY_IS_INSERT_PATH";
    private static final String EXTRA_KEY_INSERT_SOLUTION_ARTICLE = "EXTRA_KEY_INSERT_SOLUTION_ARTICLE";
    /**
     * Request codes for startActivityForResult. They only need to differ from one another, because
     * onActivityResult picks its branch by them.
     */
    private static final int ATTACHMENT_REQUEST_CODE = 1002;
    private static final int REQUEST_CODE_CANNED_RESPONSE = 1010;
    private static final int REQUEST_CODE_SOLUTION_ARTICLE = 1013;

    /**
     * These four package-private fields and agentType are never assigned in this class and are
     * used only after the inject call in onLoggedInCreated.
     */
    ViewModelProvider.Factory viewModelFactory;
    EventBus eventBus;
    ErrorUiState errorState;
    UserAbilities userAbilities;
    /**
     * Observable fields are handed to the data-binding layout in onCreateView, so calling set on
     * them or changing the lists updates the bound views.
     */
    private final ObservableBoolean isSendEnabled = new ObservableBoolean();
    private final ObservableBoolean isSolutionViewEnabled = new ObservableBoolean();
    private final ObservableBoolean isEditorEnabled = new ObservableBoolean(true);
    private final ObservableField<String> contentObservable = new ObservableField<>();
    private final ObservableArrayList<ContactItem> bccEmails = new ObservableArrayList<>();
    private final ObservableArrayList<ContactItem> ccEmails = new ObservableArrayList<>();
    private final ObservableArrayList<ContactItem> toEmails = new ObservableArrayList<>();
    AgentType agentType;
    /**
     * Despite its name, this list holds ContactItem entries. It is bound as the From field's view
     * state and is filled from the open-tickets list of TicketListsState.
     */
    private final ObservableArrayList<ContactItem> initialAttachments = new ObservableArrayList<>();
    private final ObservableArrayList<Attachment> attachments = new ObservableArrayList<>();
    private final ObservableBoolean isAttachmentDisabled = new ObservableBoolean();
    private ForwardViewModel viewModel;
    private FragmentTicketForwardBinding binding;
    /**
     * Latest body HTML seen from the editor. sendForward sends it, saveState copies it, and
     * onPageFinished restores it when the editor page reloads.
     */
    private String content;
    /**
     * A comma tokenizer shared by all three recipient fields, so typing a comma ends a token.
     */
    private MultiAutoCompleteTextView.Tokenizer tokenizer = new MultiAutoCompleteTextView.CommaTokenizer();
    private FDAutoCompleteAdapter toAdapter;
    private FDAutoCompleteAdapter ccAdapter;
    private FDAutoCompleteAdapter bccAdapter;
    /**
     * -1 means no saved position, and onPageFinished then places the cursor at the editor element
     * with id "cursor". Any other value is restored after a page load or before content is
     * inserted.
     */
    private int cursorPosition = -1;
    private boolean isFormattingVisible = false;
    /**
     * Options last reported by the editor. They are kept even while no formatting panel exists, so
     * a panel created later can be filled from them at once.
     */
    private List<FormattingOptions> formattingOptions;

    private void hideKeyboard() {
        ViewUtils.hideKeyboard(getActivity());
    }

    public static TicketForwardFragment newInstance(String ticketId, String title) {
        TicketForwardFragment fragment = new TicketForwardFragment();
        final Bundle args = new Bundle();
        // These keys must match the ones read back in onLoggedInCreated, or the ticket id and subject arrive as
        // null.
        args.putString("TicketForwardFragment:metaData:ticketId", ticketId);
        args.putString("TicketForwardFragment:metaData:subject", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLoggedInCreated(@Nullable Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        // getArguments() is only non-null when the fragment was built through newInstance, or
        // otherwise given arguments.
        String ticketId = getArguments().getString("TicketForwardFragment:metaData:ticketId");
        String ticketSubject = getArguments().getString("TicketForwardFragment:metaData:subject");
        // Injection must happen before the next line, because viewModelFactory is only set by it.
        // Getting the view model first would pass a null factory.
        FdApplication.get(getContext()).getLoggedInComponent()
                .ticketForwardInjector(new ReplyAttachmentModule(this, ticketId, ticketSubject))
                .inject(this);
        // ViewModelProviders scopes the view model to this fragment, so it survives a
        // configuration change while the fragment is recreated.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ForwardViewModel.class);
    }

    private void observeContent() {
        // The editor sends its HTML through this listener, and setContent stores it in the content
        // field.
        binding.forwardResponseBody.setContentReceivedListener(this::setContent);
    }

    private void openAttachmentPicker() {
        Intent intent = new Intent(getActivity(), AttachmentActivity.class);
        startActivityForResult(intent, ATTACHMENT_REQUEST_CODE);
    }

    private void onAttachmentsPicked(int resultCode, Intent data) {
        // On a cancelled pick nothing is uploaded. On RESULT_OK the files list is read from the
        // data intent.
        if (resultCode == Activity.RESULT_OK) {
            final ArrayList<AttachmentFile> files = data.getParcelableArrayListExtra("EXTRA_ATTACHMENTS");
            // The error message for the upload depends on agentType: field agents get
            // unable_to_perform_action and everyone else gets err_no_network.
            viewModel.validateAttachmentSizeAndUpload(files, this::handleAttachmentError,
                    agentType == AgentType.FIELD_AGENT ?
                            R.string.unable_to_perform_action : R.string.err_no_network);
        }
    }

    @SuppressLint("NewApi")
    private void setupTokenField(View view, FDTokenCompleteTextView field, FDAutoCompleteAdapter adapter) {
        // Comma tokenizing, together with the SEPARATORS split characters, turns typed text into
        // ContactItem tokens. Tapping a token deletes it, duplicates are refused, text is not
        // guessed into a token, and the field may collapse when not focused.
        field.setTokenizer(tokenizer);
        field.setSplitChar(TicketResponseActivity.SEPARATORS);
        field.setTokenClickStyle(TokenCompleteTextView.TokenClickStyle.Delete);
        field.allowDuplicates(false);
        field.performBestGuess(false);
        field.allowCollapse(true);

        field.setAdapter(adapter);
    }

    private void setupRecipientFields() {
        // Each adapter starts empty and receives its own identifier. It posts filter requests on
        // eventBus tagged with that identifier, and the view model's suggestion LiveData refills
        // it through updateToAdapter and the matching update methods.
        toAdapter = new FDAutoCompleteAdapter(eventBus, AUTO_COMPLETE_FILTER_EVENT_IDENTIFIER_FOR_TO_FIELD, new ArrayList<>());
        setupTokenField(binding.forwardToFieldContainer, binding.forwardToField, toAdapter);

        setupToTokenListener();

        ccAdapter = new FDAutoCompleteAdapter(eventBus, AUTO_COMPLETE_FILTER_EVENT_IDENTIFIER_FOR_CC_FIELD, new ArrayList<>());
        setupTokenField(binding.forwardCcFieldContainer, binding.forwardCcField, ccAdapter);

        setupCcTokenListener();

        bccAdapter = new FDAutoCompleteAdapter(eventBus, AUTO_COMPLETE_FILTER_EVENT_IDENTIFIER_FOR_BCC_FIELD, new ArrayList<>());
        setupTokenField(binding.forwardBccFieldContainer, binding.forwardBccField, bccAdapter);

        // All three recipient fields share one focus rule: while any of them has focus, the editor
        // tools are dimmed and disabled, and they return when focus leaves.
        binding.forwardToField.setOnFocusChangeListener(this::onToFieldFocusChanged);
        binding.forwardCcField.setOnFocusChangeListener(this::onCcFieldFocusChanged);
        binding.forwardBccField.setOnFocusChangeListener(this::onBccFieldFocusChanged);
        setupBccTokenListener();
    }

    private void onToFieldFocusChanged(View v, boolean hasFocus) {
        setEditorEnabled(hasFocus);
    }

    private void onCcFieldFocusChanged(View v, boolean hasFocus) {
        setEditorEnabled(hasFocus);
    }

    private void onBccFieldFocusChanged(View v, boolean hasFocus) {
        setEditorEnabled(hasFocus);
    }

    private void setupEditor() {
        binding.forwardResponseBody.setParentScrollView(binding.forwardContainer);
        // 100 dp converted to pixels for this screen's density becomes the editor's minimum
        // content height.
        int margin = ViewUtils.dpToPx(getContext(), 100);
        binding.forwardResponseBody.setContentMinHeight(margin);
        // The editor is a WebView, so focus, cursor and content can only be applied once its page
        // has finished loading.
        binding.forwardResponseBody.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                binding.forwardResponseBody.requestFocus();
                // With no saved cursor (-1), the caret goes to the "cursor" element in the page.
                // For example, a restored value of 42 is passed to setCursorPosition(42) instead.
                if (cursorPosition == -1) {
                    binding.forwardResponseBody.setTheCursorPositionAtTheGivenElementId("cursor");
                } else {
                    binding.forwardResponseBody.setCursorPosition(cursorPosition);
                }
                // Cached content is put back after every page load, so text typed before a reload,
                // for example after rotation, is not lost. onEditorReady comes last, after focus,
                // cursor and content are all set.
                if (content != null) {
                    binding.forwardResponseBody.setContent(content);
                }
                binding.forwardResponseBody.onEditorReady();
            }
        });
        binding.forwardResponseBody.setOnContentChangeListener(this::onEditorContentChanged);
        binding.forwardResponseBody.setHyperlinkActionListener(this::onHyperlinkAction);
        binding.forwardResponseBody.setFormattingOptionsListener(this::updateFormattingOptions);

    }

    private void onEditorContentChanged() {
        // Each content change re-installs the content and cursor listeners, so content and
        // cursorPosition follow the editor's latest state. It then calls onAction so an open
        // formatting panel can refresh.
        observeContent();
        binding.forwardResponseBody.setContentReceivedListener(this::setContentFromEditor);
        binding.forwardResponseBody.setCursorPositionListener(this::setCursorPositionValue);
        onAction();
    }

    private void onHyperlinkAction(String href) {
        // The raw href from the editor is passed through fixHyperlinkUrl before it is opened in
        // the browser.
        SystemUtils.Companion.openUrlInBrowser(requireContext(), FormattingOptionsKt.fixHyperlinkUrl(href));
    }

    private void updateFormattingOptions(List<FormattingOptions> options) {
        // Options are cached before the isAdded check, so they are kept even when no panel can be
        // updated now.
        formattingOptions = options;
        if (!isAdded()) return;
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.formatting_options_view);
        // The instanceof check also covers the case where no panel is in the container, because
        // findFragmentById then returns null.
        if (fragment instanceof FormattingOptionsFragment) {
            ((FormattingOptionsFragment) fragment).setFormattingOptions(options);
        }
    }

    private void setupActionButtons() {
        // Despite the handler names, the send button sends the forward, the canned-response button
        // calls openForwardEditor, and the solution-article button calls openConversation on the
        // view model.
        binding.forwardOptionSend.setOnClickListener(this::onToolbarEditClick);
        binding.forwardOptionCannedResponse.setOnClickListener(this::onAddCcClick);
        binding.forwardOptionSolutionArticle.setOnClickListener(this::onAddBccClick);
        binding.forwardOptionAttachments.setOnClickListener(this::onAttachClick);
        binding.formattingButton.setOnClickListener(this::onFormattingToggleClick);
    }

    private void setupDropDownOffset() {
        // A negative offset of 20 dp draws the From field's dropdown closer to the field than the
        // default position.
        binding.forwardFromField.setDropDownVerticalOffset(ViewUtils.dpToPx(getContext(), -20));
    }

    private void setContent(String content) {
        this.content = content;
    }

    private void setContentFromEditor(String content) {
        this.content = content;
    }

    private void setCursorPositionValue(int cursorPosition) {
        this.cursorPosition = cursorPosition;
    }

    private Unit handleAttachmentError(Throwable throwable) {
        // Upload failures go to the application's error handler. The Unit return value is there
        // because the view model takes this method as a Kotlin function returning Unit.
        FdApplication.get(requireContext()).postError(throwable);
        return Unit.INSTANCE;
    }

    private void onToolbarEditClick(View view) {
        // An analytics capture call is made before the real action in each click handler.
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        sendForward();
    }

    private void onAddCcClick(View view) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        viewModel.openForwardEditor();
    }

    private void onAddBccClick(View view) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        viewModel.openConversation();
    }

    private void onAttachClick(View view) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        openAttachmentPicker();
    }

    private void onFormattingToggleClick(View view) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        // Toggling flips the flag, shows or hides the container, and marks the button as selected.
        isFormattingVisible = !isFormattingVisible;
        binding.formattingOptionsContainer.setVisibility(isFormattingVisible ? View.VISIBLE : View.GONE);
        view.setSelected(isFormattingVisible);
        if (isFormattingVisible) {
            // Any existing panel is removed before a new one is added, so the container never
            // holds two panels. Cached options are then pushed straight to the new fragment
            // instance.
            hideFormattingOptions();
            FormattingOptionsFragment fragment = new FormattingOptionsFragment();
            getChildFragmentManager().beginTransaction()
                    .add(R.id.formatting_options_view, fragment)
                    .commit();
            if (formattingOptions != null) {
                fragment.setFormattingOptions(formattingOptions);
            }
        } else {
            hideFormattingOptions();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CANNED_RESPONSE && resultCode == Activity.RESULT_OK) {
            // For example, picking a canned response inserts its HTML at the saved cursor
            // position, or an empty string when its HTML is null, and then adds its attachments to
            // the forward.
            CannedResponseItem item = data.getParcelableExtra("CannedResponseListActivity:metaData:insertCannedResponse");

            // The cursor is restored first because the editor may have lost its caret while the
            // picker activity was in front.
            binding.forwardResponseBody.setCursorPosition(cursorPosition);
            binding.forwardResponseBody.insertContent(item.getContentHtml() != null ? item.getContentHtml() : "");
            // Re-installing the content listener makes the inserted text reach the content field.
            observeContent();
            viewModel.addAttachments(item.getAttachmentList());
        } else if (requestCode == REQUEST_CODE_SOLUTION_ARTICLE && resultCode == Activity.RESULT_OK) {
            boolean isInsertPath = data.getBooleanExtra(EXTRA_KEY_IS_INSERT_PATH, false);
            Article article = data.getParcelableExtra(EXTRA_KEY_INSERT_SOLUTION_ARTICLE);
            binding.forwardResponseBody.setCursorPosition(cursorPosition);
            // The picker returns a flag that chooses what is inserted: the normalized article path
            // when true, or the article description when false.
            if (isInsertPath) {
                binding.forwardResponseBody.insertContent(viewModel.normalizeText(article.getPath()));
            } else {
                binding.forwardResponseBody.insertContent(article.getDescription());
            }
            observeContent();
            viewModel.addAttachments(article.getAttachmentList());
        } else if (requestCode == ATTACHMENT_REQUEST_CODE) {
            // For attachments the cursor is restored whatever the result code, and
            // onAttachmentsPicked then checks for RESULT_OK itself.
            binding.forwardResponseBody.setCursorPosition(cursorPosition);
            onAttachmentsPicked(resultCode, data);
        }
    }

    @Override
    public void onFontInformationLoaded(String fontFamily, String fontSize) {
        binding.forwardResponseBody.setEditorFont(fontFamily, fontSize);
    }

    private void updateToAdapter(List<ContactItem> items) {
        // The field is told the count after clearing and again after refilling, for example 0 and
        // then 3 when three contacts arrive, so its dropdown matches the adapter.
        toAdapter.clearItems();
        binding.forwardToField.onFilterComplete(toAdapter.getCount());
        toAdapter.addItems(items);
        binding.forwardToField.onFilterComplete(toAdapter.getCount());
    }

    private void updateCcAdapter(List<ContactItem> items) {
        ccAdapter.clearItems();
        binding.forwardCcField.onFilterComplete(ccAdapter.getCount());
        ccAdapter.addItems(items);
        binding.forwardCcField.onFilterComplete(ccAdapter.getCount());
    }

    private void updateBccAdapter(List<ContactItem> items) {
        bccAdapter.clearItems();
        binding.forwardBccField.onFilterComplete(bccAdapter.getCount());
        bccAdapter.addItems(items);
        binding.forwardBccField.onFilterComplete(bccAdapter.getCount());
    }

    private void updateAttachments(List<Attachment> list) {
        // The bound list is changed in place rather than replaced, so the layout that observes
        // this same list instance is updated.
        attachments.clear();
        attachments.addAll(list);
    }

    private void showError(Integer errorResource) {
        // A non-null resource id is posted as an IndexHolder event. Null means there is no error,
        // and a HideIndeterminateProgress event is posted instead.
        if (errorResource != null) {
            eventBus.post(new IndexHolder(errorResource));
        } else {
            eventBus.post(new HideIndeterminateProgress());
        }
    }

    private void showFilesUploaded(Integer numFiles) {
        // The number of uploaded files fills the files_uploaded string and is shown through the
        // same snackbar path as errors.
        onShowError(new TextValue(getString(R.string.files_uploaded, numFiles)));
    }

    private void showErrorPair(Pair<Integer, String> error) {
        // A string resource is preferred when one is given. Otherwise the raw message in the
        // second slot is shown.
        if (error.getFirst() != null) {
            onShowError(new TextValue(getString(error.getFirst())));
        } else {
            onShowError(new TextValue(error.getSecond()));
        }
    }

    private void showAttachmentSizeDialog(List<AttachmentFile> files) {
        // Files that fail the size check raise this dialog. Cancel does nothing, and Yes uploads
        // the same files anyway through onAttachmentSizeConfirmed.
        new MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme).setMessage(getString(R.string.attachment_error_fileSizeErrorMessage))
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.yes, (dialog, which) -> onAttachmentSizeConfirmed(files, dialog, which))
                .show();
    }

    private void showSnackbar(ErrorMessage errorMessage) {
        Snackbar.make(binding.forwardContainer, errorMessage.resolve(requireContext()),
                Snackbar.LENGTH_SHORT).show();
    }

    private void setCursorPosition(int cursorPosition) {
        this.cursorPosition = cursorPosition;
    }

    private void onAttachmentSizeConfirmed(List<AttachmentFile> files, DialogInterface dialog, int which) {
        HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialog, which);
        // The error string is chosen by agent type, the same way as in onAttachmentsPicked.
        viewModel.uploadAttachmentAndGetS3Url(files, this::handleUploadError,
                agentType == AgentType.FIELD_AGENT ?
                        R.string.unable_to_perform_action : R.string.err_no_network);
    }

    private Unit handleUploadError(Throwable throwable) {
        FdApplication.get(requireContext()).postError(throwable);
        return Unit.INSTANCE;
    }

    private void sendForward() {
        // Tokens are read straight from the fields at send time, so removals count even though the
        // token listeners ignore them. To is checked before the body, so when both are empty only
        // the To error is shown.
        if (!binding.forwardToField.getObjects().isEmpty()) {
            // The view model counts the characters of the HTML content, so a body with no
            // countable characters is rejected with a snackbar instead of being sent.
            if (viewModel.countCharacters(content) > 0) {
                viewModel.sendForward(content, binding.forwardCcField.getObjects(), binding.forwardBccField.getObjects(),
                        (ContactItem) binding.forwardFromField.getSelectedItem(), binding.forwardToField.getObjects(), R.string.forwarding);
            } else {
                hideKeyboard();
                Snackbar.make(binding.forwardContainer, getString(R.string
                        .response_body_invalid_error_message), Snackbar.LENGTH_SHORT).show();
            }
        } else {
            hideKeyboard();
            Snackbar.make(binding.forwardContainer, getString(R.string
                    .to_field_empty_error_message), Snackbar.LENGTH_SHORT).show();
        }
    }

    // Dims the editor tools while a recipient field has focus
    private void setEditorEnabled(boolean isEnabled) {
        // Gaining focus in a recipient field also closes any open formatting panel and clears the
        // button's selected state.
        if (isEnabled) {
            isFormattingVisible = false;
            binding.formattingOptionsContainer.setVisibility(View.GONE);
            hideFormattingOptions();
            binding.formattingButton.setSelected(false);
        }
        isEditorEnabled.set(!isEnabled);
        // For example, with focus in To, isEditorEnabled becomes false and the three tools are
        // drawn at 0.4 alpha. Without focus they return to full opacity at 1.
        float alpha = (isEnabled) ? 0.4f : 1f;
        binding.formattingButton.setAlpha(alpha);
        binding.forwardOptionCannedResponse.setAlpha(alpha);
        binding.forwardOptionSolutionArticle.setAlpha(alpha);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // The cursor is restored before the editor is set up, so onPageFinished sees the saved
            // position rather than -1.
            cursorPosition = savedInstanceState.getInt("cursorPosition");
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ticket_forward, container, false);
        getFontInformation();
        binding.setFromViewState(initialAttachments);
        binding.setToViewState(toEmails);
        binding.setCcViewState(ccEmails);
        binding.setBccViewState(bccEmails);
        binding.setBodyViewState(contentObservable);
        binding.setLoadingViewState(isSendEnabled);
        binding.setAttachmentsViewState(attachments);
        // The removal callback finds the shown attachment with the same id and stops at the first
        // match. An id that matches nothing is ignored.
        binding.setForwardRemoveAttachmentHandler(removed -> {
            for (Attachment attachment : attachments) {
                if (attachment.getId().equals(removed.id)) {
                    viewModel.asBridge().onRemoveAttachment(attachment);
                    return;
                }
            }
        });
        binding.setForwardErrorState(errorState);
        binding.setForwardSolutionsViewState(isSolutionViewEnabled);
        binding.setAttachmentDisabledViewState(isAttachmentDisabled);
        // The panel flag always starts false here. onViewCreated turns it back on from saved state
        // when needed.
        isFormattingVisible = false;

        setupDropDownOffset();
        setupRecipientFields();
        setupEditor();
        setupActionButtons();

        // Observers are tied to the view's lifecycle, so they stop when the view is destroyed,
        // while the fragment and view model can outlive it.
        viewModel.getToSuggestions().observe(getViewLifecycleOwner(), this::updateToAdapter);
        viewModel.getCcSuggestions().observe(getViewLifecycleOwner(), this::updateCcAdapter);
        viewModel.getBccSuggestions().observe(getViewLifecycleOwner(), this::updateBccAdapter);
        viewModel.getLoading().observe(getViewLifecycleOwner(), isSendEnabled::set);
        viewModel.getAttachmentsLiveData().observe(getViewLifecycleOwner(), this::updateAttachments);
        viewModel.getLoadingLiveData().observe(getViewLifecycleOwner(), errorState::update);
        viewModel.getLoadingState().observe(getViewLifecycleOwner(), this::showError);
        viewModel.getNotificationEvent().observe(getViewLifecycleOwner(), this::showFilesUploaded);
        viewModel.getMessageEvent().observe(getViewLifecycleOwner(), this::showErrorPair);
        viewModel.getSelectedFiles().observe(getViewLifecycleOwner(), this::showAttachmentSizeDialog);
        viewModel.getState().observe(getViewLifecycleOwner(), this::showSnackbar);
        return binding.getRoot();
    }

    public void clearEditor() {
        // This is a public entry point for other code to empty the editor body.
        binding.forwardResponseBody.clearContent();
    }

    // Method to hide formatting options fragment
    private void hideFormattingOptions() {
        // Removal is by container id, so whichever panel fragment is present is removed.
        Fragment fragmentById = getChildFragmentManager().findFragmentById(R.id.formatting_options_view);
        if (fragmentById != null) {
            getChildFragmentManager().beginTransaction().remove(fragmentById).commit();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the cursor position held at this moment is written below. The listener installed
        // here updates the field for later events.
        binding.forwardResponseBody.setCursorPositionListener(this::setCursorPosition);
        outState.putInt("cursorPosition", cursorPosition);
        outState.putBoolean("isFormattingOptionVisible", isFormattingVisible);
        // The options list is saved only to rebuild the panel. onViewCreated reads it back only
        // when the panel was visible.
        outState.putSerializable("formattingOptionsList", (ArrayList<FormattingOptions>) formattingOptions);
    }

    @Override
    public void onPause() {
        // Recipient tokens and body are copied into the bound observables before the keyboard is
        // hidden.
        saveState();
        hideKeyboard();
        super.onPause();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Ability flags are unboxed before being set on the bound observables that control the
        // solution and attachment options.
        isSolutionViewEnabled.set(PresentationUtilsKt.unbox(userAbilities.getSolutionViewEnabled()));
        isAttachmentDisabled.set(PresentationUtilsKt.unbox(userAbilities.getAttachmentDisabled()));
        if (savedInstanceState != null) {
            // When the panel was open, the container is shown again and a fresh panel is created
            // with the saved options, the same way as in onFormattingToggleClick.
            isFormattingVisible = savedInstanceState.getBoolean("isFormattingOptionVisible");
            if (isFormattingVisible) {
                formattingOptions = (ArrayList<FormattingOptions>) savedInstanceState.getSerializable("formattingOptionsList");
                binding.formattingOptionsContainer.setVisibility(View.VISIBLE);
                binding.formattingButton.setSelected(isFormattingVisible);
                hideFormattingOptions();
                FormattingOptionsFragment fragment = new FormattingOptionsFragment();
                getChildFragmentManager().beginTransaction()
                        .add(R.id.formatting_options_view, fragment)
                        .commit();
                if (formattingOptions != null) {
                    fragment.setFormattingOptions(formattingOptions);
                }
            }
        }
        // Only field agents get the connectivity watcher on the offline handle.
        if (agentType == AgentType.FIELD_AGENT) {
            observeConnectivity(binding.offlineHandle);
        }
    }

    @Override
    public void onAction() {
        // The panel is only told about editor changes while this fragment is attached and the
        // panel is a child that implements ActionListener.
        if (!isAdded()) return;
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.formatting_options_view);
        if (fragment instanceof ActionListener) {
            ((ActionListener) fragment).onAction();
        }
    }

    @Override
    public void onEditorActionSelected(EditorActions item) {
    }

    @Override
    public void onStatusSelected(Status status) {
    }

    private void saveState() {
        // Each list is cleared and refilled with the fields' current tokens, so the bound view
        // state matches what the user entered.
        toEmails.clear();
        toEmails.addAll(binding.forwardToField.getObjects());
        ccEmails.clear();
        ccEmails.addAll(binding.forwardCcField.getObjects());
        bccEmails.clear();
        bccEmails.addAll(binding.forwardBccField.getObjects());
        contentObservable.set(content);
    }

    //Event Bus
    @Override
    public void onStart() {
        super.onStart();
        // Every @Subscribe method in this class receives events only between this registration and
        // the unregister call in onStop.
        eventBus.register(this);
    }

    @Override
    public void onStop() {
        eventBus.unregister(this);
        super.onStop();
    }

    @Override
    public void onRetry() {
        // A retry just asks the view model to show loading again.
        viewModel.showLoading();
    }

    private void setupBccTokenListener() {
        binding.forwardBccField.setTokenListener(new TokenCompleteTextView.TokenListener<ContactItem>() {
            @Override
            public void onTokenAdded(ContactItem item) {
                // Tokens added to the Bcc field are passed to viewModel.addToRecipient. Removals
                // do nothing here, because sendForward reads the field directly.
                viewModel.addToRecipient(item);
            }

            @Override
            public void onTokenRemoved(ContactItem item) {

            }
        });
    }

    private void setupCcTokenListener() {
        binding.forwardCcField.setTokenListener(new TokenCompleteTextView.TokenListener<ContactItem>() {
            @Override
            public void onTokenAdded(ContactItem item) {
                // Tokens added to the Cc field are passed to viewModel.addCcRecipient.
                viewModel.addCcRecipient(item);
            }

            @Override
            public void onTokenRemoved(ContactItem item) {

            }
        });
    }

    private void setupToTokenListener() {
        binding.forwardToField.setTokenListener(new TokenCompleteTextView.TokenListener<ContactItem>() {
            @Override
            public void onTokenAdded(ContactItem item) {
                // Tokens added to the To field are passed to viewModel.addBccRecipient.
                viewModel.addBccRecipient(item);
            }

            @Override
            public void onTokenRemoved(ContactItem item) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadForwardInitialValues(TicketListsState event) {
        // The event's lists fill the From, To, Cc and Bcc view states in that order. Its title
        // becomes the initial body, both in the bound field and in content, so the next editor
        // page load shows it.
        initialAttachments.clear();
        initialAttachments.addAll(event.getOpenTickets());
        toEmails.clear();
        toEmails.addAll(event.getPendingTickets());
        ccEmails.clear();
        ccEmails.addAll(event.getResolvedTickets());
        bccEmails.clear();
        bccEmails.addAll(event.getClosedTickets());
        contentObservable.set(event.getTitle());
        content = event.getTitle();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenSolutionArticles(LabelValuePair event) {
        // The picker opens with the event's label and value. Its result arrives in
        // onActivityResult under REQUEST_CODE_SOLUTION_ARTICLE.
        Intent intent = SolutionArticleSearchActivity.createIntent(getContext(), event.getLabel(), event.getValue(), false);
        startActivityForResult(intent, REQUEST_CODE_SOLUTION_ARTICLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenCannedResponseFolders(LabeledOption labeledOption) {
        // An empty label is ignored, so no canned-response picker is opened for it.
        if (!labeledOption.getLabel().equals("")) {
            Intent intent = CannedResponseListActivity.newIntentForTicket(getContext(), labeledOption.getLabel());
            startActivityForResult(intent, REQUEST_CODE_CANNED_RESPONSE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowError(TextValue event) {
        // Because this subscriber is also called directly by showFilesUploaded and showErrorPair,
        // it touches the binding and relies on the view existing.
        Snackbar.make(binding.forwardContainer, event.value, Snackbar.LENGTH_SHORT).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPerformFilter(StringPair stringPair) {
        // Each filter request is routed by its identifier. For example,
        // ("AUTO_COMPLETE_FILTER_EVENT_IDENTIFIER_FOR_CC_FIELD", "ann") runs
        // searchCcRecipients("ann"). An unknown identifier is ignored.
        if (AUTO_COMPLETE_FILTER_EVENT_IDENTIFIER_FOR_TO_FIELD.equals(stringPair.getFirst())) {
            viewModel.searchToRecipients(stringPair.getSecond());
        } else if (AUTO_COMPLETE_FILTER_EVENT_IDENTIFIER_FOR_CC_FIELD.equals(stringPair.getFirst())) {
            viewModel.searchCcRecipients(stringPair.getSecond());
        } else if (AUTO_COMPLETE_FILTER_EVENT_IDENTIFIER_FOR_BCC_FIELD.equals(stringPair.getFirst())) {
            viewModel.searchBccRecipients(stringPair.getSecond());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInvalidToEmail(ArticleHolder event) {
        // For each invalid address, a snackbar is shown and the rejected token is removed from its
        // field, so the bad address is not sent.
        Snackbar.make(binding.forwardContainer, getString(R.string.email_invalid_error_message), Snackbar.LENGTH_SHORT).show();
        binding.forwardToField.removeObject(event.getArticle());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInvalidCcEmail(ArticleLink event) {
        Snackbar.make(binding.forwardContainer, getString(R.string.email_invalid_error_message), Snackbar.LENGTH_SHORT).show();
        binding.forwardCcField.removeObject(event.getArticle());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInvalidBccEmail(ArticleRef event) {
        Snackbar.make(binding.forwardContainer, getString(R.string.email_invalid_error_message), Snackbar.LENGTH_SHORT).show();
        binding.forwardBccField.removeObject(event.getArticle());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onForwardSent(SendResponseSuccess event) {
        // A successful send is posted again as NewResponseReceived of type FORWARD, carrying the
        // event's status-updated flag.
        eventBus.post(new NewResponseReceived(event.isStatusUpdated(), TicketResponseUiState.TicketResponseType.FORWARD));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseKeyboard(ClearReplyStateEvent event) {
        hideKeyboard();
    }

    @Override
    public void onFormattingOptionSelected(FormattingOptions option) {
        // Options picked in the panel are applied to the editor at its current selection.
        binding.forwardResponseBody.applyFormattingOption(option);
    }

    @Override
    public void onFormattingReset() {
        // A reset is sent to the editor as the ResetFont option.
        binding.forwardResponseBody.applyFormattingOption(FormattingOptions.ResetFont);
    }
}
