/*
 * Fragment for composing a Twitter reply to a ticket, sent either as a direct message or a
 * mention, using a web-based editor, from and post-as spinners and a remaining-character counter.
 * In onLoggedInCreated it reads the ticket arguments, injects its dependencies and obtains a
 * TwitterReplyViewModel; onCreateView then binds observable fields to the layout and mirrors the
 * view model's LiveData into them. The initial spinner contents and draft text arrive as a
 * TweetState on the event bus, and the fragment is registered on that bus only between onResume
 * and onPause. Editor content reaches draftContent and charCount through updateDraft, and every
 * send path reads draftContent plus the selected spinner items before passing them to the view
 * model.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.ralrolor.helpdesk.ui.common.UiConstants;
import com.ralrolor.helpdesk.databinding.FragmentTicketTwitterReplyBinding;
import app.di4.TicketEditModule;
import com.bralelio.errors.ErrorUiState;
import app.errors.ErrorMessage;
import app.settings.ContactItem;
import app.ticket.state.ClearReplyStateEvent;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.EventOpenEditTicketWithStatusPrefilled;
import app.ticket.state.LabelValuePair;
import app.ticket.state.LabeledOption;
import app.ticket.state.NewResponseReceived;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.OpenResponseStatusBottomSheet;
import app.ticket.state.SendResponseSuccess;
import app.ticket.state.StatusFlag;
import app.ticket.state.TweetState;
import app.ui2.ViewUtils;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.forms.TicketEditFormWithPreFilledData;
import com.ralrolor.helpdesk.forms.TicketFormActivity;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.TicketResponseType;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TwitterReplyViewModel;
import com.ralrolor.helpdesk.ui.ticket.activity.CannedResponseListActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.SolutionArticleSearchActivity;
import com.ralrolor.helpdesk.ui.ticket.activity.TicketResponseActivity;
import com.dorvalin.ralrolor.backend.Article;
import com.dorvalin.ralrolor.backend.CannedResponseItem;
import com.dorvalin.ralrolor.backend.Status;
import com.dorvalin.ralrolor.backend.TweetType;
import com.dorvalin.ralrolor.backend.UserAbilities;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Supplies the editor, status-selection and retry callbacks for ComposeFragment. viewModelFactory
 * must be assigned before onLoggedInCreated reaches its ViewModelProviders call, because it is
 * read there.
 */
public class TicketTwitterReplyFragment extends ComposeFragment {

  ViewModelProvider.Factory viewModelFactory;
  UserAbilities userAbilities;
  ErrorUiState errorState;
  /**
   * These flags are data-bound. isSending follows the view model's sending state,
   * isSolutionViewEnabled comes from userAbilities, and isEnabled follows getCanReply.
   */
  private final ObservableBoolean isSending = new ObservableBoolean();
  private final ObservableBoolean isSolutionViewEnabled = new ObservableBoolean();
  private final ObservableBoolean isEnabled = new ObservableBoolean();
  /**
   * Holds the text pushed into the editor binding. It is set from a TweetState and reset to
   * draftContent in onStop, while draftContent holds what the editor last reported.
   */
  private final ObservableField<String> draftLiveText = new ObservableField<>();
  /**
   * These are the spinner sources, refilled on each TweetState: toList takes the state's first
   * list and fromList its second.
   */
  private final ObservableArrayList<ContactItem> fromList = new ObservableArrayList<>();
  private final ObservableArrayList<ContactItem> toList = new ObservableArrayList<>();
  private final ObservableArrayList<TweetType> msgTypeItems = new ObservableArrayList<>();
  /**
   * charCount is the number of characters left, maxLength minus the counted draft characters, and
   * it can go below zero. charLimit displays maxLength.
   */
  private final ObservableInt charCount = new ObservableInt();
  private final ObservableInt charLimit = new ObservableInt();
  private TwitterReplyViewModel viewModel;
  private FragmentTicketTwitterReplyBinding binding;
  private ArrayList<ContactItem> cachedFromList;
  /**
   * The post-as listener indexes this list by spinner position, so a TweetState must have set it
   * before any selection event fires.
   */
  private ArrayList<TweetType> msgTypeList;
  private String draftContent;
  org.greenrobot.eventbus.EventBus eventBus;
  /**
   * -1 means no position is remembered. In that case the editor places the cursor at the element
   * with id "cursor" once its page has loaded.
   */
  private int cursorPosition = -1;
  /**
   * Stays zero until a DM or MENTION type is selected or saved state restores it. While it is
   * zero, charCount is the negative of the counted characters.
   */
  private int maxLength;

  @Override
  public void onEditorActionSelected(EditorActions action) {}

  /**
   * Sends a new reply only when the view model counts at least one character in draftContent. The
   * from email and the post-as type name come from the current spinner selections, so both
   * spinners need a selected item. An empty draft instead hides the keyboard and shows the
   * invalid-body snackbar.
   */
  private void onSendAndPostClick(View view) {
    if (viewModel.countCharacters(draftContent) > 0) {
      viewModel.sendNewReply(
          draftContent,
          ((ContactItem) binding.twitterReplyFromField.getSelectedItem()).getEmail(),
          ((TweetType) binding.twitterReplyPostAsField.getSelectedItem()).getMsgType().name(),
          R.string.sending);
    } else {
      hideKeyboard();
      Snackbar.make(
              binding.twitterReplyContainer,
              getString(R.string.response_body_invalid_error_message),
              Snackbar.LENGTH_SHORT)
          .show();
    }
  }

  /**
   * Bound to the canned-response option in setUpClickListeners; it only asks the view model to
   * open canned responses.
   */
  private void onSaveDraftClick(View view) {
    viewModel.openCannedResponses();
  }

  /**
   * Bound to the solution-article option in setUpClickListeners; it calls openTicket on the view
   * model.
   */
  private void onDiscardClick(View view) {
    viewModel.openTicket();
  }

  /**
   * Resolves the message text with requireContext, so it needs the fragment to be attached.
   */
  private void showMessage(ErrorMessage errorMessage) {
    Snackbar.make(
            binding.twitterReplyContainer,
            errorMessage.resolve(requireContext()),
            Snackbar.LENGTH_SHORT)
        .show();
  }

  private void rememberCursorPosition(int selectionStart) {
    cursorPosition = selectionStart;
  }

  /**
   * Positive button of the traffic-cop dialog: it triggers the activity's back handling instead of
   * sending.
   */
  private void onLeaveConfirmed(DialogInterface dialog, int which) {
    getActivity().onBackPressed();
  }

  /**
   * Negative button path: sends the reply with the status captured when the dialog was built,
   * reading the spinners the same way as the other send paths.
   */
  private void onSendConfirmed(Status status, DialogInterface dialog, int which) {
    viewModel.sendReplyFor(
        status,
        draftContent,
        ((ContactItem) binding.twitterReplyFromField.getSelectedItem()).getEmail(),
        ((TweetType) binding.twitterReplyPostAsField.getSelectedItem()).getMsgType().name(),
        R.string.sending);
  }

  /**
   * Resets the bound editor text to draftContent, the last text the editor reported, rather than
   * emptying it.
   */
  private void clearDraft() {
    draftLiveText.set(draftContent);
  }

  /**
   * Shown only when an enabled StatusFlag arrives. The status is final so the negative-button
   * lambda can pass it on to onSendConfirmed.
   */
  private void showTrafficCopDialog(final Status status) {
    new MaterialAlertDialogBuilder(requireContext(), R.style.DualActionDialog)
        .setTitle(R.string.traffic_cop_title)
        .setMessage(R.string.traffic_cop_string)
        .setPositiveButton(R.string.traffic_cop_positive, this::onLeaveConfirmed)
        .setNegativeButton(
            R.string.traffic_cop_negative, (dialog, which) -> onSendConfirmed(status, dialog, which))
        .show();
  }

  private void hideKeyboard() {
    ViewUtils.hideKeyboard(getActivity());
  }

  /**
   * Packs the arguments into a Bundle. The ticketId, subject, lastNoteId and
   * hasEditPropertiesPrivilege keys must match the strings read in onLoggedInCreated exactly,
   * including the double colon in the privilege key.
   */
  public static TicketTwitterReplyFragment newInstance(
          String ticketId,
          String lastNoteId,
          boolean hasDraft,
          String draftContent,
          String replyTo,
          String subject,
          boolean hasEditPropertiesPrivilege
  ) {

    TicketTwitterReplyFragment fragment = new TicketTwitterReplyFragment();

    Bundle bundle = new Bundle();
    bundle.putString("TicketTwitterReplyFragment:metaData:ticketId", ticketId);
    bundle.putString("TicketTwitterReplyFragment:metaData:subject", subject);
    bundle.putString("TicketTwitterReplyFragment:metaData:lastNoteId", lastNoteId);
    bundle.putBoolean("TicketTwitterReplyFragment:metaData::hasDraft", hasDraft);
    bundle.putString("TicketTwitterReplyFragment:metaData::draftContent", draftContent);
    bundle.putString("TicketTwitterReplyFragment:metaData::draftTo", replyTo);
    bundle.putBoolean(
        "TicketTwitterReplyFragment:metaData::hasEditPropertiesPrivilege", hasEditPropertiesPrivilege);

    fragment.setArguments(bundle);

    return fragment;
  }

  /**
   * Re-registers updateDraft so the next content the editor reports updates draftContent and
   * charCount. It is called after every insert and every content change.
   */
  private void refreshContent() {
    binding.twitterReplyResponseBody.setContentReceivedListener(this::updateDraft);
  }

  /**
   * On RESULT_OK, inserts the picked canned response's HTML, or an empty string if it has none,
   * and then refreshes the draft. Any other result code, including a cancel, leaves the editor
   * unchanged.
   */
  private void onCannedResponseResult(int resultCode, Intent data) {
    if (resultCode == Activity.RESULT_OK) {
      CannedResponseItem cannedResponseItem =
          data.getParcelableExtra("CannedResponseListActivity:metaData:insertCannedResponse");
      String responseMessage = cannedResponseItem.getContentHtml() != null ? cannedResponseItem.getContentHtml() : "";
      binding.twitterReplyResponseBody.insertContent(responseMessage);
      refreshContent();
    }
  }
  private void onSolutionArticleResult(int resultCode, Intent data) {
    if (resultCode == Activity.RESULT_OK) {
      // This boolean extra decides between inserting the article path, formatted by the view
      // model, and inserting its description. A missing extra counts as false, so the description
      // is inserted.
      boolean isInsertArticlePath =
              data.getBooleanExtra("EXTRA_KEY_IS_INSERT_PATH", false);
      Article article =
          data.getParcelableExtra("EXTRA_KEY_INSERT_SOLUTION_ARTICLE");
      if(isInsertArticlePath) {
        binding.twitterReplyResponseBody.insertContent(viewModel.formatSignature(article.getPath()));
      } else {
        String messageContent = article.getDescription() != null ? article.getDescription() : "";
        binding.twitterReplyResponseBody.insertContent(messageContent);
      }
      refreshContent();
    }
  }

  private void setUpEditor() {
    binding.twitterReplyResponseBody.setParentScrollView(binding.twitterReplyContainer);
    // Keeps the editor at least 100 dp tall, converted to pixels for the current screen.
    int minHeightInPixels = ViewUtils.dpToPx(getContext(), 100);
    binding.twitterReplyResponseBody.setContentMinHeight(minHeightInPixels);
    binding.twitterReplyResponseBody.setWebViewClient(
        new WebViewClient() {
          @Override
          public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            binding.twitterReplyResponseBody.requestFocus();
            // A tracked or restored position takes priority. With -1, for example on a first load,
            // the cursor goes to the element with id "cursor".
            if (cursorPosition == -1) {
              binding.twitterReplyResponseBody.setTheCursorPositionAtTheGivenElementId("cursor");
            } else {
              binding.twitterReplyResponseBody.setCursorPosition(cursorPosition);
            }
            binding.twitterReplyResponseBody.requestFocus();
          }
        });

    // On each content change, onEditorContentChanged re-registers the draft and cursor listeners.
    binding.twitterReplyResponseBody.setOnContentChangeListener(this::onEditorContentChanged);
  }

  /**
   * Wiring: the dropdown button runs the reply-editor path, the send button sends a new reply, and
   * the two option buttons go to onSaveDraftClick and onDiscardClick.
   */
  private void setUpClickListeners() {
    binding.sendTwitterOptionsDropdownBtn.setOnClickListener(this::onPrimaryActionClick);
    binding.sendTwitterReplyBtn.setOnClickListener(this::onSendAndPostClick);
    binding.twitterReplyOptionCannedResponse.setOnClickListener(this::onSaveDraftClick);
    binding.twitterReplyOptionSolutionArticle.setOnClickListener(this::onDiscardClick);
  }

  private void setUpSpinners() {
    // Both dropdowns are shifted 20 dp upward.
    binding.twitterReplyFromField.setDropDownVerticalOffset(ViewUtils.dpToPx(getContext(), -20));
    binding.twitterReplyPostAsField.setDropDownVerticalOffset(ViewUtils.dpToPx(getContext(), -20));

    binding.twitterReplyPostAsField.setOnItemSelectedListener(
        new AdapterView.OnItemSelectedListener() {
          @Override
          public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Finds the chosen type by position in msgTypeList, the same list that fills
            // msgTypeItems.
            final TweetType tweetType = msgTypeList.get(position);
            // DM allows 10000 characters and MENTION 280. Any other type keeps the previous
            // maxLength and charLimit.
            switch (tweetType.getMsgType()) {
              case DM:
                binding.twitterReplyResponseBody.setMaxLength(10000);
                maxLength = 10000;
                TicketTwitterReplyFragment.this.charLimit.set(
                    maxLength);
                break;
              case MENTION:
                binding.twitterReplyResponseBody.setMaxLength(280);
                maxLength = 280;
                TicketTwitterReplyFragment.this.charLimit.set(
                    maxLength);
                break;
              default:
                break;
            }
            // Recomputes the count left under the new limit. For example, switching to MENTION
            // with 30 counted characters gives 280 - 30 = 250.
            TicketTwitterReplyFragment.this.charCount.set(
                maxLength - viewModel.countCharacters(draftContent));
          }

          @Override
          public void onNothingSelected(AdapterView<?> parent) {
            // do nothing
          }
        });
  }

  /**
   * The count left is maxLength minus the view model's count, so 300 counted characters under a
   * 280 limit shows -20.
   */
  private void updateDraft(String newDraftContent) {
    draftContent = newDraftContent;
    charCount.set(maxLength - viewModel.countCharacters(newDraftContent));
  }

  private void updateCursorPosition(int selectionStart) {
    cursorPosition = selectionStart;
  }

  /**
   * Registers updateDraft and updateCursorPosition so that both the draft and the cursor follow
   * the latest edit.
   */
  private void onEditorContentChanged() {
    refreshContent();
    binding.twitterReplyResponseBody.setCursorPositionListener(this::updateCursorPosition);
  }

  /**
   * Starts the reply-editor flow only for a non-empty draft. Unlike onSendAndPostClick, it does
   * not hide the keyboard before showing the snackbar.
   */
  private void onPrimaryActionClick(View view) {
    if (viewModel.countCharacters(draftContent) > 0) {
      viewModel.openReplyEditor();
    } else {
      Snackbar.make(
              binding.twitterReplyContainer,
              getString(R.string.response_body_invalid_error_message),
              Snackbar.LENGTH_SHORT)
          .show();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Each case first puts the editor cursor back at the remembered position, then handles the
    // result.
    switch (requestCode) {
      // ticket properties edited
      case UiConstants.REQUEST_CODE_OPEN_TICKET_EDIT_ACTIVITY:
        // Whatever the result code, this reports a NewResponseReceived with true and REPLY to the
        // host activity, which the cast requires to be a TicketResponseActivity.
        binding.twitterReplyResponseBody.setCursorPosition(cursorPosition);
        ((TicketResponseActivity) getActivity())
            .onConversationSent(
                new NewResponseReceived(true, TicketResponseType.REPLY));
        break;
      // canned response picked
      case UiConstants.REQUEST_CODE_OPEN_CANNED_RESPONSE_LIST:
        binding.twitterReplyResponseBody.setCursorPosition(cursorPosition);
        onCannedResponseResult(resultCode, data);
        break;
      // solution article picked
      case UiConstants.REQUEST_CODE_OPEN_SOLUTION_ARTICLE_SEARCH:
        binding.twitterReplyResponseBody.setCursorPosition(cursorPosition);
        onSolutionArticleResult(resultCode, data);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    // Restores the cursor and the limit saved by onSaveInstanceState before the editor and counter
    // are bound.
    if (savedInstanceState != null) {
      cursorPosition = savedInstanceState.getInt("cursorPosition");
      maxLength = savedInstanceState.getInt("maxCharLimit");
      charLimit.set(maxLength);
    }

    binding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_ticket_twitter_reply, container, false);

    // Each observable holder is bound once. Later updates reach the layout through their change
    // notifications, not through new set calls.
    binding.setFromViewState(toList);
    binding.setToViewState(fromList);
    binding.setPostAsViewState(msgTypeItems);
    binding.setBodyViewState(draftLiveText);
    binding.setLoadingViewState(isSending);
    binding.setCharactersViewState(charCount);
    binding.setTwitterErrorState(errorState);
    binding.setSolutionsViewState(isSolutionViewEnabled);
    binding.setTwitterSendOptionsViewState(isEnabled);
    binding.setMaxCharactersViewState(charLimit);

    // The spinner, editor and click setup need the binding created above. userAbilities and
    // viewModel must already be assigned by onLoggedInCreated.
    setUpSpinners();
    setUpEditor();
    setUpClickListeners();
    isSolutionViewEnabled.set(userAbilities.getSolutionViewEnabled());

    // These observers are tied to the view lifecycle, so they stop when the view is destroyed and
    // are attached again on the next onCreateView.
    viewModel.getSending().observe(getViewLifecycleOwner(), isSending::set);
    viewModel.getReplyState().observe(getViewLifecycleOwner(), errorState::update);
    viewModel.getCanReply().observe(getViewLifecycleOwner(), isEnabled::set);
    viewModel.getEvents().observe(
        getViewLifecycleOwner(), this::showMessage);

    return binding.getRoot();
  }

  @Override
  public void onStatusSelected(Status status) {
    viewModel.sendExistingReply(
        status,
        draftContent,
        ((ContactItem) binding.twitterReplyFromField.getSelectedItem()).getEmail(),
        ((TweetType) binding.twitterReplyPostAsField.getSelectedItem()).getMsgType().name(),
        R.string.sending);
  }

  @Override
  public void onPause() {
    // Unregistering before super.onPause keeps bus events from reaching the fragment while it is
    // paused; onResume registers it again.
    eventBus.unregister(this);
    super.onPause();
  }

  @Override
  public void onRetry() {
    viewModel.retry();
  }

  @Override
  public void onResume() {
    super.onResume();
    eventBus.register(this);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // Saves the cursor and the limit under the keys that onCreateView reads. The listener set here
    // only changes cursorPosition on later editor reports.
    super.onSaveInstanceState(outState);
    binding.twitterReplyResponseBody.setCursorPositionListener(this::rememberCursorPosition);
    outState.putInt("cursorPosition", cursorPosition);
    outState.putInt("maxCharLimit", maxLength);
  }

  @Override
  public void onStop() {
    // Pushes draftContent back into the bound text and hides the keyboard before the fragment
    // stops.
    clearDraft();
    hideKeyboard();

    super.onStop();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onCloseKeyboard(ClearReplyStateEvent event) {
    hideKeyboard();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLoadTwitterReplyInitialValues(TweetState state) {
    // Refills all three spinner sources and sets both the bound text and draftContent to the
    // state's label. Clearing first stops a repeated TweetState from duplicating items.
    toList.clear();
    toList.addAll(state.getFirstTickets());
    fromList.clear();
    cachedFromList = state.getSecondTickets();
    fromList.addAll(cachedFromList);
    msgTypeItems.clear();
    msgTypeList = state.getTweetTypes();
    msgTypeItems.addAll(msgTypeList);
    draftLiveText.set(state.getLabel());
    draftContent = state.getLabel();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onOpenCannedResponseFolders(LabeledOption status) {
    // An empty label is ignored, and no canned-response list is opened.
    if (!"".equals(status.getLabel())) {
      startActivityForResult(CannedResponseListActivity.newIntentForTicket(
              getContext(), status.getLabel()),
          UiConstants.REQUEST_CODE_OPEN_CANNED_RESPONSE_LIST);
    }
  }
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onOpenSolutionArticles(LabelValuePair labelValuePair) {
    startActivityForResult(
            SolutionArticleSearchActivity.createIntent(getContext(),
                    labelValuePair.getLabel(), labelValuePair.getValue(), true) ,
        UiConstants.REQUEST_CODE_OPEN_SOLUTION_ARTICLE_SEARCH);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onReplySent(final SendResponseSuccess event) {
    // Reposts only when the status changed, so the flag passed along is always true.
    if (event.isStatusUpdated()) {
      eventBus.post(
          new NewResponseReceived(event.isStatusUpdated(), TicketResponseType.REPLY));
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onTrafficCop(final StatusFlag flag) {
    if (flag.isEnabled()) {
      showTrafficCopDialog(flag.getStatus());
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void openEditTicket(EventOpenEditTicketWithStatusPrefilled event) {
    // Opens the ticket form with null as the second argument and prefilled id, type and status id.
    // The result returns to onActivityResult under the edit request code.
    startActivityForResult(
        TicketFormActivity.newIntent(
                requireContext(), null, new TicketEditFormWithPreFilledData(event.getId(), event.getTicketType(), event.getStatus().id)),
        UiConstants.REQUEST_CODE_OPEN_TICKET_EDIT_ACTIVITY);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void showResponseStatusBottomSheet(OpenResponseStatusBottomSheet state) {
    // Opens the base class's status sheet with the reply title and this fragment's tag string.
    statusBottomSheet(
        getString(R.string.reply_bottomsheet_title), "TicketTwitterReplyFragment");
  }

  @Override
  public void onLoggedInCreated(Bundle savedInstanceState) {
    // Runs the setup the rest of the fragment relies on: it reads the arguments, injects
    // dependencies and creates viewModel, which onCreateView and every click handler use.
    setHasOptionsMenu(true);

    String ticketId = getArguments().getString("TicketTwitterReplyFragment:metaData:ticketId");
    String subject = getArguments().getString("TicketTwitterReplyFragment:metaData:subject");
    String lastNoteId = getArguments().getString("TicketTwitterReplyFragment:metaData:lastNoteId");
    boolean hasEditPropertiesPrivilege = getArguments().getBoolean("TicketTwitterReplyFragment:metaData::hasEditPropertiesPrivilege");

    FdApplication.from(getContext())
        .getLoggedInComponent()
        .ticketTwitterReplyInjector(new TicketEditModule(this, ticketId, lastNoteId, subject, hasEditPropertiesPrivilege))
        .inject(this);

    // The view model is scoped to this fragment, so it survives configuration changes for as long
    // as the fragment lives.
    viewModel = ViewModelProviders.of(this, viewModelFactory).get(TwitterReplyViewModel.class);
  }
}
