/*
 * Runs the compose screen for a reply on a Facebook-type ticket: a web-based editor holds the
 * body, and a TicketReplyViewModel does the loading, validation and sending. Set-up happens in two
 * steps. onLoggedInCreated reads the arguments, injects dependencies and builds the view model.
 * onCreateView then binds observable fields to the layout and subscribes to the view model's
 * LiveData. Event bus messages, received only between onStart and onStop, fill in the initial
 * values, open pickers and dialogs, and report send results. Picker results come back through
 * onActivityResult and are inserted at the saved cursor position. The body and cursor index are
 * tracked in fields that the editor's listeners keep up to date.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment;

import static android.app.Activity.RESULT_OK;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import org.greenrobot.eventbus.EventBus;
import com.ralrolor.helpdesk.ui.common.UiConstants;
import com.ralrolor.helpdesk.databinding.FragmentTicketFacebookReplyBinding;
import app.di4.TicketReplyViewModelModule;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.bralelio.errors.ErrorUiState;
import app.errors.ErrorMessage;
import app.ticket.state.ClearReplyStateEvent;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.EventOpenEditTicketWithStatusPrefilled;
import app.ticket.state.LabelValuePair;
import app.ticket.state.LabeledOption;
import app.ticket.state.NewResponseReceived;
import app.ticket.state.SendResponseSuccess;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.OpenResponseStatusBottomSheet;
import app.ticket.state.StatusFlag;
import app.ticket.state.TokenTextState;
import app.settings.ContactItem;
import app.ui2.ViewUtils;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketType;
import com.ralrolor.helpdesk.forms.TicketEditFormWithPreFilledData;
import com.ralrolor.helpdesk.forms.TicketFormActivity;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketReplyViewModel;
import com.ralrolor.helpdesk.ui.ticket.activity.CannedResponseListActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.SolutionArticleSearchActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketResponseActivity;
import com.dorvalin.ralrolor.backend.Article;
import com.dorvalin.ralrolor.backend.CannedResponseItem;
import com.dorvalin.ralrolor.backend.Status;
import com.dorvalin.ralrolor.backend.UserAbilities;
import com.google.android.material.snackbar.Snackbar;
import com.heapanalytics.android.internal.HeapInternal;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TicketFacebookReplyFragment extends ComposeFragment {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    UserAbilities userAbilities;

    @Inject
    ErrorUiState errorState;

    @Inject
    EventBus eventBus;

    private TicketType ticketType;

    private final ObservableBoolean isLoading = new ObservableBoolean();

    private final ObservableBoolean isSolutionViewEnabled = new ObservableBoolean();

    private final ObservableBoolean isSending = new ObservableBoolean();

    private final ObservableField<String> bodyText = new ObservableField<>();

    /**
     * Bound as the layout's "to" view state; filled from the secondary tokens of a TokenTextState
     * event.
     */
    private final ObservableArrayList<ContactItem> attachments = new ObservableArrayList<>();

    /**
     * Bound as the layout's "from" view state; filled from the primary tokens of a TokenTextState
     * event.
     */
    private final ObservableArrayList<ContactItem> suggestions = new ObservableArrayList<>();

    private TicketReplyViewModel viewModel;

    private FragmentTicketFacebookReplyBinding binding;

    /**
     * Holds -1 while no cursor index is known, which makes the editor place the cursor at its
     * "cursor" element once the page loads; any other value is restored as an index.
     */
    private int cursorPosition = -1;

    /**
     * The latest editor body as reported by the content listener; every send path and the
     * character-count check read it, so it must be current before a send.
     */
    private String replyBody;

    /**
     * Set only from the first text of a TokenTextState event; it stays null until that event
     * arrives.
     */
    private String replySubject;

    /**
     * Packs the arguments into a Bundle under fixed string keys. onLoggedInCreated reads them back
     * with the same literal keys, so a key changed here must also be changed there.
     */
    public static TicketFacebookReplyFragment newInstance(String ticketId,
                                                  String lastNoteId,
                                                  boolean hasDraft,
                                                  String draftContent,
                                                  String ticketSubject,
                                                  boolean hasEditPropertiesPrivilege,
                                                  TicketType ticketType){

        TicketFacebookReplyFragment fragment = new TicketFacebookReplyFragment();

        Bundle bundle = new Bundle();
        bundle.putString("TicketFacebookReplyFragment:metaData:ticketId", ticketId);
        bundle.putString("TicketFacebookReplyFragment:metaData:lastNoteId", lastNoteId);
        bundle.putBoolean("TicketFacebookReplyFragment:metaData::hasDraft", hasDraft);
        bundle.putString("TicketFacebookReplyFragment:metaData::draftContent", draftContent);
        bundle.putString("TicketFacebookReplyFragment:metaData:subject", ticketSubject);
        bundle.putBoolean("TicketFacebookReplyFragment:metaData::hasEditPropertiesPrivilege", hasEditPropertiesPrivilege);
        bundle.putSerializable("TicketType", ticketType);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                   ViewGroup container,
                   Bundle savedInstanceState) {
        // On recreation, restores the cursor index that onSaveInstanceState stored under
        // "cursorPosition".
        if (savedInstanceState != null){
            cursorPosition = savedInstanceState.getInt("cursorPosition");
        }
        binding =
                DataBindingUtil.inflate(
                        inflater,
                        R.layout.fragment_ticket_facebook_reply,
                        container,
                        false
                );

        // Binds the observable fields once per view, so later changes to them update the layout
        // without calling the binding again.
        binding.setFromViewState(suggestions);
        binding.setToViewState(attachments);
        binding.setBodyViewState(bodyText);
        binding.setLoadingViewState(isLoading);
        binding.setFacebookErrorState(errorState);
        binding.setSolutionsViewState(isSolutionViewEnabled);
        binding.setFacebookSendOptionsViewState(isSending);

        // Relies on viewModel and the injected fields already being set by onLoggedInCreated; a
        // null there would fail here.
        setupEditor();

        setupClickListeners();

        isSolutionViewEnabled.set(userAbilities.getSolutionViewEnabled());

        // Each observer is tied to the view lifecycle owner, so updates stop when the view is
        // destroyed and start again with the next view.
        viewModel.getLoading().observe(
                getViewLifecycleOwner(),
                isLoading::set
        );
        viewModel.getAlert().observe(
                getViewLifecycleOwner(),
                errorState::update
        );
        viewModel.getSendEnabled().observe(
                getViewLifecycleOwner(),
                isSending::set
        );
        viewModel.getErrorEvent().observe(
                getViewLifecycleOwner(),
                this::showMessage
        );

        return binding.getRoot();
    }

    /**
     * Reads the editor's current content into replyBody.
     */
    private void bindContentChanges() {
        binding.facebookReplyResponseBody.setContentReceivedListener(body -> setReplyBody(body));
    }

    /**
     * The positive button leaves the screen through the activity's back handling; the negative
     * button still sends, using submitReply with the given status.
     */
    private void showTrafficCopDialog(Status status) {
        new MaterialAlertDialogBuilder(requireContext(), R.style.DualActionDialog)
                .setTitle(R.string.traffic_cop_title)
                .setMessage(R.string.traffic_cop_string)
                .setPositiveButton(R.string.traffic_cop_positive, (dialogInterface, i) -> onLeaveConfirmed(dialogInterface,i))
                .setNegativeButton(R.string.traffic_cop_negative, (dialogInterface, i) -> onConfirmSend(status, dialogInterface,i)).show();
    }

    @Override
    public void onStatusSelected(Status status) {
        // Sends the current body and subject together with the chosen status; unlike the send
        // button, this path does not check the character count first.
        viewModel.sendWithStatus(status, replyBody, replySubject, R.string.sending);
    }

    /**
     * Handle button clicks
     */
    private void setupClickListeners() {
        // The dropdown button leads to opening the composer, the send button to a plain send, and
        // the two option rows to navigateBack and openTicketDetails on the view model.
        binding.sendFacebookOptionsDropdownBtn.setOnClickListener(this::onSaveClicked);
        binding.sendFacebookReplyBtn.setOnClickListener(this::onSendClicked);
        binding.facebookReplyOptionCannedResponse.setOnClickListener(this::onPreviewClicked);
        binding.facebookReplyOptionSolutionArticle.setOnClickListener(this::onFormatClicked);
    }

    private void setReplyBody(String replyBody){
        this.replyBody = replyBody;
    }

    private void setCursorIndex(int cursorIndex){
        this.cursorPosition = cursorIndex;
    }

    /**
     * Sets up the editor: scroll parent, minimum height, cursor restore after loading and content change tracking
     */
    private void setupEditor() {
        binding.facebookReplyResponseBody.setParentScrollView(binding.facebookReplyContainer);
        // Converts 100 dp to pixels for the current screen density before it is used as the
        // editor's minimum content height.
        int minContentHeight = ViewUtils.dpToPx(getContext(), 100);
        binding.facebookReplyResponseBody.setContentMinHeight(minContentHeight);
        binding.facebookReplyResponseBody.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Focus is requested only after the page has loaded, because the cursor cannot be
                // placed in content that is not there yet.
                binding.facebookReplyResponseBody.requestFocus();
                // With no saved index (a first open), the cursor goes to the element with id
                // "cursor"; otherwise the saved index is restored, for example after a rotation.
                if (cursorPosition == -1){
                    binding.facebookReplyResponseBody.setTheCursorPositionAtTheGivenElementId("cursor");
                } else {
                    binding.facebookReplyResponseBody.setCursorPosition(cursorPosition);
                }
                com.ralrolor.helpdesk.ui.common.utils.UiUtils.showKeyboard(view.getContext());
            }
        });
        binding.facebookReplyResponseBody.setOnContentChangeListener(this::onEditorContentChanged);
    }

    @Override
    public void onEditorActionSelected(EditorActions action) {

    }

    private void hideKeyboard() {
        ViewUtils.hideKeyboard(getActivity());
    }

    /**
     * Runs on each content change and registers the body and cursor listeners again, so replyBody
     * and cursorPosition follow the editor only after the first change or insertion.
     */
    private void onEditorContentChanged() {
        bindContentChanges();
        binding.facebookReplyResponseBody.setCursorPositionListener(this::setCursorIndex);
    }

    private void onSaveClicked(View view) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        // Continues only when the view model counts at least one character in replyBody; an empty
        // body counts 0, so the keyboard is hidden and a short snackbar explains the error.
        if (viewModel.getCharacterCount(replyBody) > 0){
            viewModel.openComposer();
        } else {
            hideKeyboard();
            String message = getString(R.string.response_body_invalid_error_message);
            Snackbar.make(binding.facebookReplyContainer, message, Snackbar.LENGTH_SHORT).show();
        }
    }

    private void onSendClicked(View view) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        if (viewModel.getCharacterCount(replyBody) > 0){
            // Sends with no status change; progress and errors then come back through the observed
            // loading, alert and error LiveData.
            viewModel.sendWithoutStatus(replyBody, replySubject, R.string.sending);
        } else {
            hideKeyboard();
            String message = getString(R.string.response_body_invalid_error_message);
            Snackbar.make(binding.facebookReplyContainer, message, Snackbar.LENGTH_SHORT).show();
        }
    }

    private void onPreviewClicked(View view) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        viewModel.navigateBack();
    }

    private void onFormatClicked(View view) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        viewModel.openTicketDetails();
    }

    private void showMessage(ErrorMessage errorMessage) {
        // Resolves the message text against the current context, so it needs the fragment to be
        // attached.
        String message = errorMessage.resolve(requireContext());
        Snackbar.make(binding.facebookReplyContainer, message, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onRetry() {
        viewModel.retryLoad();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each handled request first puts the cursor back at the saved index, so inserted content
        // lands where the user left off; any other request code is ignored.
        switch (requestCode) {
            case UiConstants.REQUEST_CODE_OPEN_TICKET_EDIT_ACTIVITY:
                // Runs whatever the result code is. It needs the host activity to be a
                // TicketResponseActivity, which it tells that a reply was received.
                binding.facebookReplyResponseBody.setCursorPosition(cursorPosition);
                ((TicketResponseActivity)getActivity())
                        .onConversationSent(new NewResponseReceived(true, TicketResponseUiState.TicketResponseType.REPLY));
                break;
            case UiConstants.REQUEST_CODE_OPEN_CANNED_RESPONSE_LIST:
                binding.facebookReplyResponseBody.setCursorPosition(cursorPosition);
                handleCannedResponseResult(resultCode, data);
                break;
            case UiConstants.REQUEST_CODE_OPEN_SOLUTION_ARTICLE_SEARCH:
                binding.facebookReplyResponseBody.setCursorPosition(cursorPosition);
                handleSolutionArticleResult(resultCode, data);
                break;
        }
    }

    private void saveCursorIndex(int i) {
        this.cursorPosition = i;
    }

    private void onLeaveConfirmed(DialogInterface dialogInterface, int i) {
        HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, i);
        getActivity().onBackPressed();
    }

    private void onConfirmSend(Status status, DialogInterface dialogInterface, int i) {
        HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, i);
        viewModel.submitReply(status, replyBody, replySubject, R.string.sending);
    }

    private void handleCannedResponseResult(int resultCode, Intent data) {
        // Only a RESULT_OK result inserts content. A canned response with null HTML inserts an
        // empty string rather than failing.
        if (resultCode == RESULT_OK) {
            CannedResponseItem cannedResponseItem = data.getParcelableExtra("CannedResponseListActivity:metaData:insertCannedResponse");
            binding.facebookReplyResponseBody.insertContent(cannedResponseItem.getContentHtml() != null ? cannedResponseItem.getContentHtml() : "");
            // Registers the content listener again so that replyBody picks up the inserted text.
            bindContentChanges();
        }
    }

    private void handleSolutionArticleResult(int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // The path flag defaults to false, so without it the article's description is
            // inserted; when it is set, the article path is inserted after translation by the view
            // model.
            boolean isUnderPathSelected = data.getBooleanExtra("EXTRA_KEY_IS_INSERT_PATH", false);
            Article solutionArticle = data.getParcelableExtra("EXTRA_KEY_INSERT_SOLUTION_ARTICLE");
            if (isUnderPathSelected) {
                binding.facebookReplyResponseBody.insertContent(viewModel.translate(solutionArticle.getPath()));
            } else {
                binding.facebookReplyResponseBody.insertContent(solutionArticle.getDescription() != null ? solutionArticle.getDescription() : "");
            }
            bindContentChanges();
        }
    }

    private void syncBodyText() {
        // Copies the tracked body into the bound field, so the layout shows the latest text when
        // the fragment comes back.
        bodyText.set(replyBody);
    }

    @Override
    public void onStop() {
        // Unregistering before super stops any bus events from reaching a fragment that is no
        // longer started; onStart registers again, so each start is matched by a stop.
        eventBus.unregister(this);
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        eventBus.register(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The current cursorPosition is written under the key that onCreateView reads back on
        // recreation.
        binding.facebookReplyResponseBody.setCursorPositionListener(this::saveCursorIndex);
        outState.putInt("cursorPosition", cursorPosition);
    }

    @Override
    public void onPause() {
        // Saves the body into the bound field and hides the keyboard before the fragment loses
        // focus.
        syncBodyText();
        hideKeyboard();
        super.onPause();
    }

    @Override
    public void onLoggedInCreated(Bundle savedInstanceState) {

        // Reads back the arguments written by newInstance, using the same keys, and passes them to
        // the injection module.
        setHasOptionsMenu(true);

        String ticketId = getArguments().getString("TicketFacebookReplyFragment:metaData:ticketId");
        String lastNoteId =
                getArguments().getString("TicketFacebookReplyFragment:metaData:lastNoteId");
        String ticketSubject =
                getArguments().getString("TicketFacebookReplyFragment:metaData:subject");
        boolean hasEditPropertiesPrivilege =
                getArguments().getBoolean("TicketFacebookReplyFragment:metaData::hasEditPropertiesPrivilege");
        ticketType = (TicketType) getArguments().getSerializable("TicketType");

        // Injection fills viewModelFactory, userAbilities, errorState and eventBus; it must happen
        // before the view model lookup below and before onCreateView uses those fields.
        FdApplication.from(getContext())
                .getLoggedInComponent()
                .ticketFacebookReplyInjector(
                        new TicketReplyViewModelModule(
                                this,
                                ticketId,
                                lastNoteId,
                                ticketSubject,
                                hasEditPropertiesPrivilege,
                                ticketType
                        )
                ).inject(this);

        // The view model is scoped to this fragment, so the same instance survives configuration
        // changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(TicketReplyViewModel.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseKeyboard(ClearReplyStateEvent event) {
        hideKeyboard();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadFacebookReplyInitialValues(TokenTextState tokenTextState) {
        // Replaces the lists rather than appending, so a repeated event leaves the lists and the
        // body matching the latest state instead of adding duplicates.
        suggestions.clear();
        suggestions.addAll(tokenTextState.getPrimaryTokens());
        attachments.clear();
        attachments.addAll(tokenTextState.getSecondaryTokens());
        bodyText.set(tokenTextState.getSecondText());
        // The second text is the body and the first is the subject; both are kept in fields so
        // that sends do not need to read the editor.
        this.replyBody = tokenTextState.getSecondText();
        this.replySubject = tokenTextState.getFirstText();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenCannedResponseFolders(LabeledOption labeledOption) {
        // A label equal to the empty string does not open the canned-response list.
        if(!labeledOption.getLabel().equals("")) {
            startActivityForResult(
                    CannedResponseListActivity.newIntentForTicket(getContext(), labeledOption.getLabel()),
                    UiConstants.REQUEST_CODE_OPEN_CANNED_RESPONSE_LIST
            );
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenSolutionArticles(LabelValuePair labelValuePair) {
        // The picked article comes back in onActivityResult under
        // REQUEST_CODE_OPEN_SOLUTION_ARTICLE_SEARCH.
        startActivityForResult(
                SolutionArticleSearchActivity.createIntent(getContext(),
                        labelValuePair.getLabel(),
                        labelValuePair.getValue(),
                        true),
                UiConstants.REQUEST_CODE_OPEN_SOLUTION_ARTICLE_SEARCH
        );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReplySent(SendResponseSuccess sendResponseSuccess) {
        // A NewResponseReceived event is posted only when the send also updated the status; a
        // plain successful send posts nothing from here.
        if (sendResponseSuccess.isStatusUpdated()) {
            eventBus.post(
                    new NewResponseReceived(
                            sendResponseSuccess.isStatusUpdated(),
                            TicketResponseUiState.TicketResponseType.REPLY
                    )
            );
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTrafficCop(StatusFlag statusFlag) {
        // The confirmation dialog opens only when the flag is enabled; otherwise the event has no
        // effect.
        if (statusFlag.isEnabled()) {
            showTrafficCopDialog(statusFlag.getStatus());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void openEditTicket(EventOpenEditTicketWithStatusPrefilled editTicketEvent) {
        // Opens the ticket edit form pre-filled with the event's ticket id, ticket type and status
        // id; the result is handled in onActivityResult.
        startActivityForResult(
                TicketFormActivity.newIntent(
                        requireContext(),
                        null,
                        new TicketEditFormWithPreFilledData(editTicketEvent.getId(),
                                editTicketEvent.getTicketType(),
                                editTicketEvent.getStatus().id)),
                UiConstants.REQUEST_CODE_OPEN_TICKET_EDIT_ACTIVITY
        );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showResponseStatusBottomSheet(OpenResponseStatusBottomSheet showResponseStatusEvent) {
        // Opens the status bottom sheet with the reply title, tagged with this fragment's name.
        statusBottomSheet(getString(R.string.reply_bottomsheet_title), "TicketFacebookReplyFragment");
    }
}
