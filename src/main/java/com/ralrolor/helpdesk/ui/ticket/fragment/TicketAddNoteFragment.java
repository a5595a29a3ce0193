/*
 * Hosts the screen where an agent writes a note on a ticket or task. The screen has a WebView
 * rich-text editor, a recipient token field, attachments and several send paths. onLoggedInCreated
 * turns the arguments packed by newInstance into a dependency module and obtains
 * NoteComposeViewModel. onCreateView binds the observable fields to the layout and routes each
 * view model LiveData into a handler. User actions go to the view model. Results come back as
 * LiveData values, as EventBus events (received only between onStart and onStop) and as activity
 * results from the pickers. noteBody holds the latest editor HTML, which sending, draft saving and
 * the clipboard copy all read.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.MultiAutoCompleteTextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.ralrolor.helpdesk.ui.common.UiConstants;
import com.ralrolor.helpdesk.AgentAccessPolicy;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.SnackbarHelper;
import com.ralrolor.helpdesk.UiUtils;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketType;
import com.ralrolor.helpdesk.forms.TicketEditFormWithPreFilledData;
import com.ralrolor.helpdesk.forms.TicketFormActivity;
import com.ralrolor.helpdesk.presentation.common.AgentType;
import com.ralrolor.helpdesk.presentation.common.RecipientMapper;
import com.ralrolor.helpdesk.presentation.common.TextValue;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.TicketResponseType;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.NoteComposeViewModel;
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
import com.dorvalin.ralrolor.backend.Agent;
import com.dorvalin.ralrolor.backend.Article;
import com.dorvalin.ralrolor.backend.CannedResponseItem;
import com.dorvalin.ralrolor.backend.Status;
import com.dorvalin.ralrolor.backend.UserAbilities;
import com.dorvalin.ralrolor.backend.common.utils.PresentationUtilsKt;
import com.dorvalin.threads.attachment.Attachment;
import com.dorvalin.ui.UtilsKt;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.tokenautocomplete.TokenCompleteTextView;

import com.ralrolor.helpdesk.databinding.FragmentTicketAddNoteBinding;
import com.bralelio.errors.ErrorUiState;
import app.errors.ErrorMessage;
import app.ticket.state.ArticleHolder;
import app.ticket.state.ClearReplyStateEvent;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.EventOpenEditTicketWithStatusPrefilled;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.HideIndeterminateProgress;
import app.ticket.state.IndexHolder;
import app.ticket.state.LabeledOption;
import app.ticket.state.LoadNoteInitialValues;
import app.ticket.state.NewResponseReceived;
import app.ticket.state.LabelValuePair;
import app.ticket.state.SendResponseSuccess;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.OpenResponseStatusBottomSheet;
import app.ticket.state.StatusFlag;
import app.ticket.state.StringPair;
import org.jsoup.Jsoup;
import logging.Logger;
import app.di4.TicketViewModelModule;
import app.settings.ContactItem;
import org.jsoup.safety.Safelist;
import app.ui2.SystemUtils;
import app.ui2.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jsoup.nodes.Document;
import org.jsoup.parser.Parser;

/**
 * Receives formatting choices and applies them to the editor, and forwards editor actions to the
 * child formatting fragment through onAction.
 */
public class TicketAddNoteFragment extends ComposeFragment implements FormattingOptionsListener, ActionListener {

    /**
     * Used both as the logging tag and as the tag passed to the status bottom sheet.
     */
    private static final String TAG = TicketAddNoteFragment.class.getSimpleName();
    private FragmentTicketAddNoteBinding binding;
    private NoteComposeViewModel viewModel;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    org.greenrobot.eventbus.EventBus eventBus;
    @Inject
    RecipientMapper recipientMapper;
    @Inject
    ErrorUiState errorState;
    @Inject
    AgentType agentType;
    @Inject
    UserAbilities userAbilities;
    private FDAutoCompleteAdapter toFieldAdapter;
    /**
     * Mirrors the view model's submitting state and is bound to the layout as the loading view
     * state.
     */
    private final ObservableBoolean isBusy = new ObservableBoolean();
    private final ObservableBoolean solutionsEnabled = new ObservableBoolean();
    /**
     * Follows the view model's editable LiveData and is bound as the send-options view state.
     */
    private final ObservableBoolean isSendEnabled = new ObservableBoolean();
    /**
     * Snapshot of the visible-to-customer switch, taken in saveDraftState and cleared in
     * onLoadNoteInitialValues.
     */
    private final ObservableBoolean isPrivateNote = new ObservableBoolean();
    /**
     * Becomes true once the view model reports sending to agents, and it is never reset here; it
     * picks the traffic-cop message and which menu actions are offered.
     */
    private final ObservableBoolean isTaskMode = new ObservableBoolean();
    /**
     * Set to false while the To field has focus and back to true when focus leaves.
     */
    private final ObservableBoolean isFormattingEnabled = new ObservableBoolean(true);
    /**
     * Defaults to true but is overwritten from the arguments in onLoggedInCreated, before
     * onCreateView binds it.
     */
    private boolean isPublicNoteAllowed = true;
    /**
     * Holds the note body HTML rather than a subject line: saveDraftState and
     * onLoadNoteInitialValues fill it from the body, and it is bound as the body view state.
     */
    private final ObservableField<String> subject = new ObservableField<>();
    /**
     * Snapshot of the tokens in the To field, refilled on pause and when initial values load.
     */
    private final ObservableArrayList<ContactItem> selectedRecipients = new ObservableArrayList<>();
    /**
     * Local copy of the view model's attachment list; onAttachmentsChanged replaces its whole
     * contents on each update.
     */
    private final ObservableArrayList<Attachment> attachments = new ObservableArrayList<>();
    private final ObservableBoolean attachmentDisabled = new ObservableBoolean();
    /**
     * Comma tokenizer used by the To field to split typed text into recipient tokens.
     */
    private MultiAutoCompleteTextView.Tokenizer tokenizer = new MultiAutoCompleteTextView.CommaTokenizer();
    /**
     * Latest HTML reported by the editor, or the body from initial values; it stays null until one
     * of these arrives.
     */
    private String noteBody;

    /**
     * A value of -1 means no known cursor position, so the editor places the cursor at the element
     * with id "cursor" after loading; any other value is restored as an index.
     */
    private int cursorPosition = -1;
    /**
     * Tracks whether the formatting panel is open; it is saved across recreation and restored in
     * onViewCreated.
     */
    private boolean isFormattingOptionVisible = false;
    /**
     * Last formatting options reported by the editor, pushed into each newly added formatting
     * fragment; null until the editor reports.
     */
    private List<FormattingOptions> formattingOptionsList;
    private String userLocale;
    private TicketType ticketType;

    /**
     * Entries shown in the "more options" menu; this list is filled only for the locales accepted
     * by isExtraToolbarLocale.
     */
    private ArrayList<EditorActions> editorActions = new ArrayList<>();

    private void hideKeyboard() { ViewUtils.hideKeyboard(getActivity()); }

    /**
     * Packs every value into the arguments Bundle under keys that onLoggedInCreated reads back, so
     * the fragment can be rebuilt by the framework without a custom constructor.
     */
    public static TicketAddNoteFragment newInstance(final String ticketId, final String lastNoteId, final String agentId,
                                                    final String agentName, final String agentEmail,
                                                    final List<Agent> agentsList, final String subject, final boolean hasEditPropertiesPrivilege,
                                                    final boolean hasSendAndSetAsPrivilege, final boolean isFieldAgent,
                                                    final TicketType ticketType, final boolean isPublicNoteAllowed) {

        final TicketAddNoteFragment fragment = new TicketAddNoteFragment();

        Bundle args = new Bundle();
        args.putString("TicketAddNoteFragment:metaData:ticketId", ticketId);
        args.putString("TicketAddNoteFragment:metaData:subject", subject);
        args.putString("TicketAddNoteFragment:metaData:lastNoteId", lastNoteId);
        args.putString("TicketAddNoteFragment:metaData:agentId", agentId);
        args.putString("TicketAddNoteFragment:metaData:agentName", agentName);
        args.putString("TicketAddNoteFragment:metaData:agentEmail", agentEmail);
        // The list is copied into a new ArrayList because putParcelableArrayList needs that type;
        // a null agentsList would throw here.
        args.putParcelableArrayList(
                "TicketAddNoteFragment:metaData:searchableAgentsList", new ArrayList<Agent>(agentsList)
        );
        args.putBoolean("TicketAddNoteFragment:metaData:hasEditPropertiesPrivilege", hasEditPropertiesPrivilege);
        args.putBoolean("TicketAddNoteFragment:metaData:hasSendAndSetAsPrivilege", hasSendAndSetAsPrivilege);
        args.putBoolean("EXTRA_IS_FIELD_AGENT", isFieldAgent);
        args.putSerializable("ticketType", ticketType);
        args.putSerializable("EXTRA_IS_PUBLIC_NOTE_ALLOWED", isPublicNoteAllowed);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLoggedInCreated(Bundle savedInstance) {
        // Declares that this fragment takes part in the options menu.
        setHasOptionsMenu(true);

        // Assumes the arguments were set by newInstance; every key read here matches one written
        // there.
        String ticketId = getArguments().getString("TicketAddNoteFragment:metaData:ticketId");
        String subject = getArguments().getString("TicketAddNoteFragment:metaData:subject");
        String lastNoteId = getArguments().getString("TicketAddNoteFragment:metaData:lastNoteId");
        String agentId = getArguments().getString("TicketAddNoteFragment:metaData:agentId");
        String agentName = getArguments().getString("TicketAddNoteFragment:metaData:agentName");
        String agentEmail = getArguments().getString("TicketAddNoteFragment:metaData:agentEmail");
        boolean hasEditPropertiesPrivilege = getArguments().getBoolean("TicketAddNoteFragment:metaData:hasEditPropertiesPrivilege");
        boolean hasSendAndSetAsPrivilege = getArguments().getBoolean("TicketAddNoteFragment:metaData:hasSendAndSetAsPrivilege");
        boolean isFieldAgent = getArguments().getBoolean("EXTRA_IS_FIELD_AGENT");
        isPublicNoteAllowed = getArguments().getBoolean("EXTRA_IS_PUBLIC_NOTE_ALLOWED");

        ArrayList<Agent> agentsList = getArguments().getParcelableArrayList(
                "TicketAddNoteFragment:metaData:searchableAgentsList"
        );
        ticketType = (TicketType) getArguments().getSerializable("ticketType");

        // Injection fills every @Inject field, including viewModelFactory, so it has to run before
        // the view model is requested below.
        FdApplication.from(getContext()).getLoggedInComponent()
                .ticketAddNoteInjector(new TicketViewModelModule(
                        this, ticketId, lastNoteId, agentId, agentName, agentEmail, agentsList, subject,
                        hasEditPropertiesPrivilege, hasSendAndSetAsPrivilege, isFieldAgent, ticketType
                ))
                .inject(this);
        // Scoped to this fragment, so the same view model instance survives configuration changes
        // while the fragment lives.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(NoteComposeViewModel.class);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        // Restoring the cursor before the editor page loads lets onPageFinished put the cursor
        // back at the saved index instead of at the "cursor" element.
        if (savedInstanceState != null) {
            cursorPosition = savedInstanceState.getInt("cursorPosition");
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ticket_add_note, container, false);
        getFontInformation();
        userLocale = FdApplication.from(requireContext()).getLanguage();
        // Both ability flags are unboxed once here, so later changes to userAbilities do not reach
        // the bound views or the menu list.
        solutionsEnabled.set(PresentationUtilsKt.unbox(userAbilities.getSolutionViewEnabled()));
        attachmentDisabled.set(PresentationUtilsKt.unbox(userAbilities.getAttachmentDisabled()));
        binding.setToViewState(selectedRecipients);
        binding.setBodyViewState(subject);
        binding.setLoadingViewState(isBusy);
        binding.setVisibleToCustomerViewState(isPrivateNote);
        binding.setAttachmentsViewState(attachments);
        // Finds the first attachment whose id matches the removed item and hands it to the view
        // model; when no id matches, nothing happens.
        binding.setNoteRemoveAttachmentHandler(removed -> {
            for (Attachment attachment : attachments) {
                if (attachment.getId().equals(removed.id)) {
                    viewModel.asRecipientCallbacks().onRemoveAttachment(attachment);
                    return;
                }
            }
        });
        binding.setNoteErrorState(errorState);
        binding.setNoteSolutionsViewState(solutionsEnabled);
        binding.setNoteSendOptionsViewState(isSendEnabled);
        binding.setIsFieldAgentViewState(isTaskMode);
        binding.setIsPublicNoteAllowed(isPublicNoteAllowed);
        binding.setIsAttachmentEnabledViewState(attachmentDisabled);
        // Reset on each view creation; onViewCreated may set it back to true from saved state.
        isFormattingOptionVisible = false;
        // setupToField must run before the observers below, because onRecipientsFiltered uses the
        // adapter it creates.
        setupToField();
        setupEditor();
        setupEditorActions();
        setupRecipientTokenListener();

        // All observers use the view lifecycle, so they stop when the view is destroyed even if
        // the fragment itself remains.
        viewModel.getReplyToAgentsLive().observe(getViewLifecycleOwner(), this::onSendingStateChanged);
        viewModel.getRecipientsLive().observe(getViewLifecycleOwner(), this::onRecipientsFiltered);
        viewModel.getSubmittingLive().observe(getViewLifecycleOwner(), isBusy::set);
        viewModel.getAttachmentsLiveData().observe(getViewLifecycleOwner(), this::onAttachmentsChanged);
        viewModel.getDraftLive().observe(getViewLifecycleOwner(), errorState::update);
        viewModel.getEditableLive().observe(getViewLifecycleOwner(), isSendEnabled::set);
        // Loading-state values are not shown here; postResponseState turns each one into an
        // EventBus event.
        viewModel.getLoadingState().observe(getViewLifecycleOwner(), this::postResponseState);
        viewModel.getNotificationEvent().observe(getViewLifecycleOwner(), this::onFilesUploaded);
        viewModel.getErrorLive().observe(getViewLifecycleOwner(), this::showMessageDialog);
        viewModel.getSelectedFiles().observe(getViewLifecycleOwner(), this::showFileSizeError);
        viewModel.getMessageEvent().observe(getViewLifecycleOwner(), this::onErrorPair);

        // The menu list is built from the flags as they stand at this moment. For example, outside
        // task mode with solutions on and attachments allowed it becomes CANNED_RESPONSES,
        // SOLUTIONS, FILES, TEXT_FORMATTING; TEXT_FORMATTING is always added.
        if (isExtraToolbarLocale(userLocale)) {
            editorActions.clear();
            if (!isTaskMode.get()) {
                editorActions.add(EditorActions.CANNED_RESPONSES);
            }
            if (!isTaskMode.get() && solutionsEnabled.get()) {
                editorActions.add(EditorActions.SOLUTIONS);
            }
            if (!attachmentDisabled.get()) {
                editorActions.add(EditorActions.FILES);
            }
            editorActions.add(EditorActions.TEXT_FORMATTING);
            // Determine the visibility of the toolbar
            binding.actionBarContainer.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

                @Override
                public boolean onPreDraw() {
                    binding.actionBarContainer.getViewTreeObserver().removeOnPreDrawListener(this);
                    // Hides the inline buttons when the row is wider than half the screen. For
                    // example, on a 1080 px wide display a 600 px row exceeds 540 px, so the
                    // buttons collapse into the more-options button.
                    setToolbarVisibility(binding.actionButtonsLayout.getWidth() > (UiUtils.getDisplayMetrics(requireActivity()).widthPixels / 2));
                    // Returning true lets the current frame draw.
                    return true;
                }

            });
        }

        return binding.getRoot();
    }

    @Override
    public void onPause() {
        // The draft snapshot is taken before the keyboard is hidden and before super.onPause,
        // while the widgets still hold the user's input.
        saveDraftState();
        hideKeyboard();
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscriber methods in this class receive events only between this registration and the
        // matching unregister in onStop.
        eventBus.register(this);
    }

    @Override
    public void onStop() {
        eventBus.unregister(this);
        super.onStop();
    }

    @Override
    public void onFontInformationLoaded(String assetName, String fontFilePath){
        // Applies the loaded font to the editor through its own setter.
        binding.noteResponseBody.setEditorFont(assetName, fontFilePath);
    }

    public void loadDraft() {
        // Only forwards to onActionConfirmed on the view model.
        viewModel.onActionConfirmed();
    }

    @Override
    public void onSaveInstanceState(Bundle outstate) {
        super.onSaveInstanceState(outstate);
        // The value saved below is the field as it stands now; the listener set here only updates
        // the field when the editor reports a position later.
        binding.noteResponseBody.setCursorPositionListener(this::restoreCursorPosition);
        outstate.putInt("cursorPosition", cursorPosition);
        outstate.putBoolean("isFormattingOptionVisible", isFormattingOptionVisible);
        // Saves null when the editor has not yet reported any formatting options.
        outstate.putSerializable("formattingOptionsList", (ArrayList<FormattingOptions>) formattingOptionsList);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Assigns the saved flag and tests it in one step; when it is false, the panel stays
            // hidden as onCreateView left it.
            if(isFormattingOptionVisible = savedInstanceState.getBoolean("isFormattingOptionVisible")) {
                formattingOptionsList = (ArrayList<FormattingOptions>) savedInstanceState.getSerializable("formattingOptionsList");
                binding.formattingOptionsContainer.setVisibility(View.VISIBLE);
                binding.formattingButton.setSelected(isFormattingOptionVisible);
                // Removes any fragment already in the container, such as one restored by the child
                // fragment manager, so that only one formatting fragment is added.
                removeFormattingOptionsFragment();
                FormattingOptionsFragment formattingOptionsFragment = new FormattingOptionsFragment();
                getChildFragmentManager()
                        .beginTransaction()
                        .add(R.id.formatting_options_view, formattingOptionsFragment)
                        .commit();
                // A new fragment receives options only if they were saved; otherwise it waits for
                // the next onFormattingOptionsUpdated.
                if (formattingOptionsList != null) {
                    formattingOptionsFragment.setFormattingOptions(formattingOptionsList);
                }
            }
        }

        // Only field agents get connectivity tracking on the offline handle view.
        if (agentType == AgentType.FIELD_AGENT) {
            observeConnectivity(binding.offlineHandle);
        }
    }

    private void fetchBodyContent() {
        // noteBody changes when the editor delivers its content to setBody, not as a direct result
        // of this call.
        binding.noteResponseBody.setContentReceivedListener(this::setBody);
    }

    private int getTrafficCopMessageRes() {
        // The same traffic-cop dialog is used for both cases; only the message changes, depending
        // on task mode.
        return isTaskMode.get() ? R.string.traffic_cop_string_tasks :
                R.string.traffic_cop_string_tickets;
    }

    /**
     * Expects noteBody to hold the editor HTML. A literal backslash-n text marker is appended
     * inside each div, and in the serialized HTML each marker becomes a real newline. Cleaning
     * with an empty safelist then strips all tags, and entities are unescaped. For example,
     * "<div>Hi</div><div>a &amp; b</div>" becomes "Hi\na & b\n". Pretty printing is turned off so
     * Jsoup adds no whitespace of its own.
     */
    private String getPlainTextBody() {
        Document document = Jsoup.parse(noteBody);
        Document.OutputSettings outputSettings = new Document.OutputSettings().prettyPrint(false);
        document.outputSettings(outputSettings);
        document.select("div").append("\\n");
        return Parser.unescapeEntities(
                Jsoup.clean(document.html().replaceAll("\\\\n", "\n"), "", Safelist.none(), outputSettings),
                false);
    }

    private void openAttachmentPicker() {
        // The picked files come back in onActivityResult under the same request code.
        startActivityForResult(new Intent(getActivity(), AttachmentActivity.class), UiConstants.REQUEST_CODE_OPEN_ATTACHMENT_ACTIVITY);
    }

    private void handleAttachmentResult(final int resultCode, final Intent data) {
        // A cancelled picker changes nothing; only RESULT_OK results are passed to the view model
        // for size checks and upload.
        if (resultCode == Activity.RESULT_OK) {
            final List<AttachmentFile> attachments = data
                    .getParcelableArrayListExtra("EXTRA_ATTACHMENTS");
            // The error text given to the view model depends on agent type: field agents get the
            // generic unable-to-perform message, others the no-network message.
            viewModel.validateAttachmentSizeAndUpload(attachments, this::onAttachmentError, (agentType == AgentType.FIELD_AGENT) ? R.string.unable_to_perform_action : R.string.err_no_network);
        }
    }

    private void handleCannedResponseResult(final int resultCode, final Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            CannedResponseItem item = data.getParcelableExtra("CannedResponseListActivity:metaData:insertCannedResponse");
            // Inserts at the editor cursor, which onActivityResult restored just before this call;
            // a null HTML body inserts an empty string.
            binding.noteResponseBody.insertContent(item.getContentHtml() != null ? item.getContentHtml() : "");
            // Re-registers the content listener so noteBody picks up the inserted text.
            fetchBodyContent();
            // The canned response's own attachments are added to the note along with its text.
            viewModel.addAttachments(item.getAttachmentList());
        }
    }

    private void handleSolutionArticleResult(final int resultCode, final Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            final boolean isInsertPath = data.getBooleanExtra("EXTRA_KEY_IS_INSERT_PATH", false);
            final Article insertedSolutionArticle = data.getParcelableExtra("EXTRA_KEY_INSERT_SOLUTION_ARTICLE");
            // The insert-path flag chooses between inserting the article path, passed through
            // resolveSignature, and inserting the full article description.
            if (isInsertPath) {
                binding.noteResponseBody.insertContent(viewModel.resolveSignature(insertedSolutionArticle.getPath()));
            } else {
                binding.noteResponseBody.insertContent(insertedSolutionArticle.getDescription());
            }
            fetchBodyContent();
            viewModel.addAttachments(insertedSolutionArticle.getAttachmentList());
        }
    }

    protected void openAttachmentFlow(){
        // Field-agent-only users get a toast instead of the picker; onActivityResult repeats the
        // same check when the result returns.
        if (AgentAccessPolicy.INSTANCE.isFieldAgentOnly(requireContext(), agentType)) {
            UtilsKt.showToast(requireContext(), getString(R.string.unable_to_perform_action), Toast.LENGTH_SHORT);
        } else {
            openAttachmentPicker();
        }
    }

    @Override
    public void onStatusSelected(final Status status) {
        // Takes the current body, the To field tokens and the visibility switch at the moment the
        // status is chosen.
        viewModel.submitNoteWithStatus(status, noteBody, binding.noteToField.getObjects(), binding.visibleToCustomerSwitch.isChecked(), R.string.adding_note);
    }

    private void configureRecipientView(final FDTokenCompleteTextView recipientView, final FDAutoCompleteAdapter adapter) {
        // The To field splits on commas and on the shared separators, deletes a token when it is
        // tapped, rejects duplicates, does not create tokens by best guess, and collapses when
        // unfocused.
        recipientView.setTokenizer(tokenizer);
        recipientView.setSplitChar(TicketResponseActivity.SEPARATORS);
        recipientView.setTokenClickStyle(TokenCompleteTextView.TokenClickStyle.Delete);
        recipientView.allowDuplicates(false);
        recipientView.performBestGuess(false);
        recipientView.allowCollapse(true);
        recipientView.setAdapter(adapter);
    }

    private void setupToField() {
        // The identifier passed here must equal the string checked in onPerformFilter, because the
        // adapter's filter requests come back through the event bus tagged with it.
        toFieldAdapter = new FDAutoCompleteAdapter(
                eventBus,
                "AUTO_COMPLETE_FILTER_EVENT_IDENTIFIER_FOR_TO_FIELD",
                new ArrayList<>()
        );
        configureRecipientView(binding.noteToField, toFieldAdapter);
        // Focus changes on this field dim or restore the editor actions through
        // onToFieldFocusChanged.
        binding.noteToField.setOnFocusChangeListener(this::onToFieldFocusChanged);
    }

    private void setupEditor() {
        binding.noteResponseBody.setParentScrollView(binding.noteScrollContainer);
        // Converts 100 dp to pixels for the device, so on a display with density 2.0 the editor is
        // at least 200 px tall.
        int minHeight = ViewUtils.dpToPx(getContext(), 100);
        binding.noteResponseBody.setContentMinHeight(minHeight);
        // Runs once the editor page has loaded: it focuses the editor, places the cursor, reloads
        // any held noteBody (for example after recreation), and then signals that the editor is
        // ready.
        binding.noteResponseBody.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(final WebView view, final String url) {
                super.onPageFinished(view, url);
                binding.noteResponseBody.requestFocus();
                if (cursorPosition == -1) {
                    // Placing the cursor at the "cursor" element can fail, so any exception is
                    // logged and loading continues.
                    try {
                        binding.noteResponseBody.setTheCursorPositionAtTheGivenElementId("cursor");
                    }catch (Exception e) {
                        Logger.tag(TAG).error(e);
                    }
                } else {
                    binding.noteResponseBody.setCursorPosition(cursorPosition);
                }
                if (noteBody != null) {
                    binding.noteResponseBody.setContent(noteBody);
                }
                binding.noteResponseBody.onEditorReady();
            }
        });
        // Content changes refresh noteBody and the tracked cursor and notify the formatting panel.
        binding.noteResponseBody.setOnContentChangeListener(this::onEditorContentChanged);
        binding.noteResponseBody.setHyperlinkActionListener(this::openHyperlink);
        binding.noteResponseBody.setFormattingOptionsListener(this::onFormattingOptionsUpdated);
    }

    private void setupEditorActions() {
        // The options button goes through the blank-body check before opening the discussion flow,
        // while the send button first applies the field-agent policy.
        binding.sendNoteOptionsBottomsheetBtn.setOnClickListener(this::onPreviewClicked);
        binding.sendNoteBtn.setOnClickListener(this::onSendClicked);
        binding.noteOptionCannedResponse.setOnClickListener(this::onCannedResponsesClicked);
        binding.noteOptionSolutionArticle.setOnClickListener(this::onSolutionsClicked);
        binding.noteOptionAttachments.setOnClickListener(this::onAttachFilesClicked);
        binding.formattingButton.setOnClickListener(this::toggleFormattingOptions);
        binding.moreOptionsButton.setOnClickListener(this::onMoreOptionsClicked);
    }

    protected void setToolbarVisibility(boolean hideToolbar) {
        // True hides the four inline actions and shows the more-options button. False only hides
        // the more-options button and leaves the inline actions as they are.
        if (hideToolbar) {
            binding.noteOptionCannedResponse.setVisibility(View.GONE);
            binding.noteOptionSolutionArticle.setVisibility(View.GONE);
            binding.noteOptionAttachments.setVisibility(View.GONE);
            binding.formattingButton.setVisibility(View.GONE);
            binding.moreOptionsButton.setVisibility(View.VISIBLE);
        } else {
            binding.moreOptionsButton.setVisibility(View.GONE);
        }
    }

    private static boolean isExtraToolbarLocale(final String locale) {
        // Exact, case-sensitive comparison against the two language codes.
        return locale.equals("hu") || locale.equals("de");
    }

    private void setBody(final String noteBody) {
        this.noteBody = noteBody;
    }

    /**
     * Returns Unit because the view model takes this as a Kotlin function; the error is handed to
     * the application to report.
     */
    private Unit onAttachmentError(final Throwable t) {
        FdApplication.from(requireContext()).postError(t);
        return Unit.INSTANCE;
    }

    private void onToFieldFocusChanged(final View v, final boolean hasFocus) {
        // Focusing the To field closes the formatting panel, removes its fragment and clears the
        // formatting button's selected state.
        if (hasFocus) {
            isFormattingOptionVisible = false;
            binding.formattingOptionsContainer.setVisibility(View.GONE);
            removeFormattingOptionsFragment();
            binding.formattingButton.setSelected(false);
        }
        isFormattingEnabled.set(!hasFocus);
        // Dims the formatting, canned-response and solutions buttons to 0.4 alpha while the To
        // field has focus; the attachments button keeps full alpha.
        float alpha = hasFocus ? 0.4f : 1.0f;
        binding.formattingButton.setAlpha(alpha);
        binding.noteOptionCannedResponse.setAlpha(alpha);
        binding.noteOptionSolutionArticle.setAlpha(alpha);
    }

    private void updateCursorPosition(int index) {
        cursorPosition = index;
    }

    private void onEditorContentChanged() {
        // Each edit refreshes noteBody, makes the cursor listener update the tracked position, and
        // passes the change on to the formatting fragment.
        fetchBodyContent();
        binding.noteResponseBody.setCursorPositionListener(this::updateCursorPosition);
        onAction();
    }

    private void openHyperlink(final String url) {
        // The URL is normalised by fixHyperlinkUrl before it is opened in the browser.
        SystemUtils.Companion.openUrlInBrowser(requireContext(), FormattingOptionsKt.fixHyperlinkUrl(url));
    }

    private void onFormattingOptionsUpdated(final List<FormattingOptions> formattingOptionsList) {
        // The list is stored even when the fragment is detached, so the next panel that opens
        // still gets the latest options.
        this.formattingOptionsList = formattingOptionsList;
        // The child fragment manager is used only while the fragment is added.
        if (!isAdded()) {
            return;
        }
        final Fragment fragment = getChildFragmentManager().findFragmentById(R.id.formatting_options_view);
        if (fragment instanceof FormattingOptionsFragment) {
            ((FormattingOptionsFragment) fragment).setFormattingOptions(formattingOptionsList);
        }
    }

    @Override
    public void onAction() {
        // Returns quietly when detached, and forwards only to a child that implements
        // ActionListener.
        if (!isAdded()) {
            return;
        }
        final Fragment fragment = getChildFragmentManager().findFragmentById(R.id.formatting_options_view);
        if (fragment instanceof ActionListener){
            ((ActionListener) fragment).onAction();
        }
    }

    private void onPreviewClicked(final View v) {
        // Only a non-blank body reaches openDiscussion on the view model.
        sendNoteWithValidation();
    }

    private void onSendClicked(final View v) {
        // Field-agent-only users see a toast and the keyboard closes; everyone else goes through
        // sendNote, which rejects a blank body.
        if (AgentAccessPolicy.INSTANCE.isFieldAgentOnly(requireContext(), agentType)) {
            UtilsKt.showToast(requireContext(), getString(R.string.unable_to_perform_action), Toast.LENGTH_SHORT);
            hideKeyboard();
        } else {
            sendNote();
        }
    }

    private void onCannedResponsesClicked(final View v) {
        // Only notifies the view model; this class starts CannedResponseListActivity in
        // onOpenCannedResponseFolders when a LabeledOption event arrives.
        viewModel.openNoteEditor();
    }

    private void onSolutionsClicked(final View v) {
        // Only notifies the view model; this class starts the article search in
        // onOpenSolutionArticles when a LabelValuePair event arrives.
        viewModel.openReplyEditor();
    }

    private void onAttachFilesClicked(final View v) {
        openAttachmentFlow();
    }

    private void onMoreOptionsClicked(final View view) {
        // The chosen entry comes back through onEditorActionSelected.
        getEditorOptions(requireContext().getString(R.string.more_options), "ADD NOTE FRAGMENT", editorActions);
    }

    private void onSendingStateChanged(final Boolean isSendingReplyToAgents) {
        // True locks the To field against taps and focus and switches to task mode; false leaves
        // the current state unchanged.
        if (isSendingReplyToAgents) {
            binding.noteToField.setClickable(false);
            binding.noteToField.setFocusable(false);
            isTaskMode.set(true);
        }
    }

    private void onRecipientsFiltered(final List<ContactItem> recipients) {
        // Clearing and reporting a count of zero before adding the new items forces the dropdown
        // to refresh. For example, with 5 old results and 3 new ones, the field is told 0 and then
        // 3.
        toFieldAdapter.clearItems();
        binding.noteToField.onFilterComplete(toFieldAdapter.getCount());
        toFieldAdapter.addItems(recipients);
        binding.noteToField.onFilterComplete(toFieldAdapter.getCount());
    }

    private void onAttachmentsChanged(final List<Attachment> attachments) {
        // Replaces the contents instead of the list object, so the bound view keeps observing the
        // same list.
        this.attachments.clear();
        this.attachments.addAll(attachments);
    }

    private void onFilesUploaded(final Integer failedAttachmentsCount) {
        // Shows the count from the notification event through a formatted string.
        onShowError(new TextValue(getString(R.string.files_uploaded, failedAttachmentsCount)));
    }

    private void onErrorPair(final Pair<Integer, String> errorPair) {
        // A string resource id takes priority; the raw text is shown only when the id is null.
        if (errorPair.getFirst() != null) {
            onShowError(new TextValue(getString(errorPair.getFirst())));
        } else {
            onShowError(new TextValue(errorPair.getSecond()));
        }
    }

    private void showMessageDialog(final ErrorMessage errorMessage) {
        // The error message is resolved against the current context and shown as a snackbar on
        // this fragment's view.
        new SnackbarHelper(requireView(), errorMessage.resolve(requireContext())).show();
    }

    private void restoreCursorPosition(final int cursorPosition) {
        // Installed as the cursor listener in onSaveInstanceState.
        this.cursorPosition = cursorPosition;
    }

    private void onAddNoteConfirmed(final Status status, final DialogInterface v, final int which) {
        // Reached from the traffic-cop dialog's negative button; it uses submitNote, while
        // onStatusSelected uses submitNoteWithStatus.
        viewModel.submitNote(
                status, noteBody, binding.noteToField.getObjects(), binding.visibleToCustomerSwitch.isChecked(), R.string.adding_note
        );
    }

    /**
     * The plain-text body is copied to the clipboard before onBackPressed, while noteBody still holds it.
     */
    private void onDiscardConfirmed(final DialogInterface v, final int which) {
        SystemUtils.Companion.copyToClipboard(requireContext(), getPlainTextBody());
        requireActivity().onBackPressed();
    }

    private Unit onNoteError(final Throwable t) {
        FdApplication.from(requireContext()).postError(t);
        return Unit.INSTANCE;
    }

    private void onLargeAttachmentConfirmed(final List<AttachmentFile> attachments, final DialogInterface v, final int which) {
        // Runs after the user accepts the file-size warning and uploads the same files through a
        // separate view model path, with the error text chosen by agent type.
        viewModel.uploadAttachmentAndGetS3Url(attachments, this::onNoteError, (agentType == AgentType.FIELD_AGENT) ? R.string.unable_to_perform_action : R.string.err_no_network);
    }

    private void sendNote() {
        // Whether the body counts as blank is decided by recipientMapper; a blank body closes the
        // keyboard and shows a snackbar instead of sending.
        if (recipientMapper.isBlank(noteBody)) {
            hideKeyboard();
            Snackbar.make(binding.noteScrollContainer, getString(R.string.response_body_invalid_error_message), Snackbar.LENGTH_SHORT).show();
        } else {
            // Sends without a status, together with the current tokens and the visibility switch
            // state.
            viewModel.submitNoteWithoutStatus(noteBody, binding.noteToField.getObjects(), binding.visibleToCustomerSwitch.isChecked(), R.string.adding_note);
        }
    }

    private void sendNoteWithValidation() {
        if (recipientMapper.isBlank(noteBody)) {
            hideKeyboard();
            Snackbar.make(binding.noteScrollContainer, getString(R.string.response_body_invalid_error_message), Snackbar.LENGTH_SHORT).show();
        } else {
            viewModel.openDiscussion();
        }
    }

    /**
     * A null index is reported as HideIndeterminateProgress instead of an IndexHolder.
     */
    private void postResponseState(final Integer handled) {
        if (handled != null) {
            eventBus.post(new IndexHolder(handled));
        }else {
            eventBus.post(new HideIndeterminateProgress());
        }
    }

    private void saveDraftState() {
        // Copies the live widget state into the bound observables: the To tokens, the switch state
        // and the body HTML, which goes into subject.
        selectedRecipients.clear();
        selectedRecipients.addAll(binding.noteToField.getObjects());
        isPrivateNote.set(binding.visibleToCustomerSwitch.isChecked());
        subject.set(noteBody);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoteSent(final SendResponseSuccess sendReplySuccess){
        // Only successes that updated the status are posted again, as NewResponseReceived marked
        // ADD_NOTE with the handled flag copied over; others are ignored here.
        if (sendReplySuccess.isStatusUpdated()){
            NewResponseReceived state = new NewResponseReceived(
                    sendReplySuccess.isStatusUpdated(), TicketResponseType.ADD_NOTE
            );
            state.setProcessed(sendReplySuccess.getHandled());
            eventBus.post(state);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseKeyboard(final ClearReplyStateEvent clearReplyStateEvent) {
        // Any ClearReplyStateEvent only closes the keyboard.
        hideKeyboard();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowError(final TextValue errorMessageStringRes) {
        // Also called directly by the file-upload and message handlers, not only through the event
        // bus.
        Snackbar.make(binding.getRoot(), errorMessageStringRes.value, Snackbar.LENGTH_SHORT).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTrafficCop(final StatusFlag flag) {
        // A disabled flag is ignored; an enabled one asks the user whether to discard the note or
        // add it with the flag's status.
        if (flag.isEnabled()) {
            showTrafficCopDialog(flag.getStatus());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInvalidToEmail(final ArticleHolder articleHolder) {
        // After the error snackbar, the rejected token is removed from the To field.
        Snackbar.make(binding.noteScrollContainer, getString(R.string.email_invalid_error_message), Snackbar.LENGTH_SHORT).show();
        binding.noteToField.removeObject(articleHolder.getArticle());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPerformFilter(final StringPair queryEvent) {
        final String identifier = queryEvent.getFirst();
        // Filter requests from other fields carry other identifiers and are ignored.
        if ("AUTO_COMPLETE_FILTER_EVENT_IDENTIFIER_FOR_TO_FIELD".equals(identifier)) {
            viewModel.searchRecipients(queryEvent.getSecond());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenCannedResponseFolders(final LabeledOption labeledOption) {
        // An empty label starts nothing.
        if (!labeledOption.getLabel().equals("")) {
            final Intent intent = CannedResponseListActivity.newIntentForTicket(getContext(), labeledOption.getLabel());
            startActivityForResult(intent, UiConstants.REQUEST_CODE_OPEN_CANNED_RESPONSE_LIST);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenSolutionArticles(final LabelValuePair event) {
        // Passes the event's label and value along with false; the picked article returns through
        // onActivityResult.
        final Intent intent = SolutionArticleSearchActivity.createIntent(getContext(), event.getLabel(), event.getValue(), false);
        startActivityForResult(intent, UiConstants.REQUEST_CODE_OPEN_SOLUTION_ARTICLE_SEARCH);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void openEditTicket(final EventOpenEditTicketWithStatusPrefilled editTicketEvent) {
        // Opens the ticket form with the event's status filled in; its result is handled in
        // onActivityResult.
        Intent intent = TicketFormActivity.newIntent(requireContext(), null, new TicketEditFormWithPreFilledData(
                editTicketEvent.getId(), editTicketEvent.getTicketType(), editTicketEvent.getStatus().id
        ));
        startActivityForResult(intent, UiConstants.REQUEST_CODE_OPEN_TICKET_EDIT_ACTIVITY);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadNoteInitialValues(final LoadNoteInitialValues event) {
        // Loads the initial tokens and body, writing the body into both subject and noteBody, and
        // always starts with the visibility flag off.
        selectedRecipients.clear();
        selectedRecipients.addAll(event.getChipTextTokens());
        subject.set(event.getBodyContent());
        isPrivateNote.set(false);
        noteBody = event.getBodyContent();
        event.getSendStatusOptions();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showResponseStatusBottomSheet(final OpenResponseStatusBottomSheet event) {
        // Shows the shared status bottom sheet with the note title, tagged with this class's TAG.
        statusBottomSheet(getString(R.string.note_bottomsheet_title), TAG);
    }

    @Override
    public void onFormattingOptionSelected(FormattingOptions option) {
        // Each option picked in the formatting fragment is applied to the editor's current
        // selection.
        binding.noteResponseBody.applyFormattingOption(option);
    }

    @Override
    public void onFormattingReset() {
        // A reset is applied as the ResetFont option.
        binding.noteResponseBody.applyFormattingOption(FormattingOptions.ResetFont);
    }

    protected void toggleFormattingOptions(final View v) {
        // Flips the panel and marks the view that triggered it as selected: the formatting button
        // when tapped, or the more-options button when chosen from the menu.
        isFormattingOptionVisible = !isFormattingOptionVisible;
        binding.formattingOptionsContainer.setVisibility(isFormattingOptionVisible ? View.VISIBLE : View.GONE);
        v.setSelected(isFormattingOptionVisible);
        if (isFormattingOptionVisible) {
            // Removes any existing formatting fragment before adding a new one, so the container
            // never holds two.
            removeFormattingOptionsFragment();
            FormattingOptionsFragment formattingOptionsFragment = new FormattingOptionsFragment();
            getChildFragmentManager()
                    .beginTransaction()
                    .add(R.id.formatting_options_view, formattingOptionsFragment)
                    .commit();
            if (formattingOptionsList != null) {
                formattingOptionsFragment.setFormattingOptions(formattingOptionsList);
            }
        } else {
            removeFormattingOptionsFragment();
        }
    }

    private void removeFormattingOptionsFragment() {
        // Does nothing when the container holds no fragment.
        final Fragment formattingOptionsFragment = getChildFragmentManager().findFragmentById(R.id.formatting_options_view);
        if (formattingOptionsFragment != null) {
            getChildFragmentManager()
                    .beginTransaction()
                    .remove(formattingOptionsFragment)
                    .commit();
        }
    }

    /**
     * The positive button copies the note text and leaves the screen. The negative button submits
     * the note with the given status anyway.
     */
    private void showTrafficCopDialog(final Status status) {
        // Uses the dual-action dialog style, with the message chosen by getTrafficCopMessageRes.
        new MaterialAlertDialogBuilder(requireContext(), R.style.DualActionDialog)
                .setTitle(R.string.traffic_cop_title)
                .setMessage(getTrafficCopMessageRes())
                .setPositiveButton(R.string.traffic_cop_positive, this::onDiscardConfirmed)
                .setNegativeButton(R.string.traffic_cop_negative, (v, which) -> onAddNoteConfirmed(status, v, which))
                .show();
    }

    private void setupRecipientTokenListener() {
        binding.noteToField.setTokenListener(new TokenCompleteTextView.TokenListener<ContactItem>() {

            @Override
            public void onTokenAdded(final ContactItem recipient) {
                // Each added token is reported to the view model; removed tokens are not reported.
                viewModel.onRecipientSelected(recipient);
            }

            @Override
            public void onTokenRemoved(final ContactItem recipient) {
                // Do nothing
            }

        });
    }

    private void showFileSizeError(final List<AttachmentFile> attachments) {
        // Cancel only closes the dialog; Yes uploads the same list through
        // onLargeAttachmentConfirmed.
        new MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
                .setMessage(getString(R.string.attachment_error_fileSizeErrorMessage))
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.yes, (v, which) -> onLargeAttachmentConfirmed(attachments, v, which))
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every handled branch restores the saved cursor in the editor first, so inserted content
        // lands where the user left off.
        switch (requestCode) {
            case UiConstants.REQUEST_CODE_OPEN_CANNED_RESPONSE_LIST:
                binding.noteResponseBody.setCursorPosition(cursorPosition);
                handleCannedResponseResult(resultCode, data);
                break;
            case UiConstants.REQUEST_CODE_OPEN_SOLUTION_ARTICLE_SEARCH:
                binding.noteResponseBody.setCursorPosition(cursorPosition);
                handleSolutionArticleResult(resultCode, data);
                break;
            case UiConstants.REQUEST_CODE_OPEN_ATTACHMENT_ACTIVITY:
                // The field-agent policy is checked again when files come back, and blocked users
                // get the same toast.
                if (AgentAccessPolicy.INSTANCE.isFieldAgentOnly(requireContext(), agentType)) {
                    UtilsKt.showToast(requireContext(), getString(R.string.unable_to_perform_action), Toast.LENGTH_SHORT);
                } else {
                    binding.noteResponseBody.setCursorPosition(cursorPosition);
                    handleAttachmentResult(resultCode, data);
                }
                break;
            case UiConstants.REQUEST_CODE_OPEN_TICKET_EDIT_ACTIVITY:
                // Casts the host to TicketResponseActivity and reports the note as sent, whatever
                // the result code was.
                binding.noteResponseBody.setCursorPosition(cursorPosition);
                ((TicketResponseActivity) getActivity()).onConversationSent(new NewResponseReceived(true, TicketResponseType.ADD_NOTE));
        }
    }

    @Override
    public void onEditorActionSelected(EditorActions action) {
        // Maps each menu entry to the matching button handler; those handlers do not use their
        // view argument, so null is passed, except that TEXT_FORMATTING passes the more-options
        // button so its selected state follows the panel.
        switch (action) {
            case CANNED_RESPONSES:
                onCannedResponsesClicked(null);
                break;
            case SOLUTIONS:
                onSolutionsClicked(null);
                break;
            case FILES:
                onAttachFilesClicked(null);
                break;
            case TEXT_FORMATTING:
                toggleFormattingOptions(binding.moreOptionsButton);
                break;
        }
    }
}
