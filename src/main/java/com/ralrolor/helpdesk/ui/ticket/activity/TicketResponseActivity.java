/*
 * Hosts the screen where an agent writes a reply, forward or note on one ticket. A caller builds
 * the launch Intent with newIntent. setupContent reads those extras back, injects dependencies,
 * gets the view model and binds the layout. The view model's actionResult stream then chooses
 * which fragment fills the single container tagged RESPONSE_CONTENT_FRAGMENT, and collisionAgents
 * drives a banner of other agents. Event-bus handlers run only between onResume and onPause; they
 * show and hide a progress dialog, track the draft-saved and traffic-cop flags, and on a sent
 * response set RESULT_OK and finish.
 */
package com.ralrolor.helpdesk.ui.ticket.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import javax.inject.Inject;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.app.FdApplication;
import com.ralrolor.helpdesk.app.di.module.user.ticket.TicketType;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketResponseViewModel;
import com.ralrolor.helpdesk.ui.common.activity.LoggedInBaseActivity;
import com.ralrolor.helpdesk.ui.common.fragment.FDProgressDialogFragment;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketAddNoteFragment;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketFacebookReplyFragment;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketForwardFragment;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketReplyFragment;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketTwitterReplyFragment;
import com.ralrolor.helpdesk.ui.whatsapp.WhatsAppReplyFragment;
import com.dorvalin.editor.formattingOptions.ActionListener;
import com.dorvalin.ralrolor.backend.Agent;
import com.dorvalin.ralrolor.backend.collision.models.CollisionAgent;
import com.dorvalin.threads.attachment.Attachment;
import com.dorvalin.threads.model.Source;

import events.NoteDraft;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.HideIndeterminateProgress;
import app.ticket.state.IndexHolder;
import app.ticket.state.NamePair;
import app.ticket.state.NewResponseReceived;
import app.ticket.state.ReplyDraft;
import com.ralrolor.helpdesk.presentation.ticket.eventmessage.DraftSaved;
import app.ticket.state.StatusFlag;

import models.TicketResponseAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.di4.CollisionModule;

import com.ralrolor.helpdesk.databinding.ActivityTicketResponseBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.ralrolor.helpdesk.ui.ticket.views.AgentCollisionView;

import app.ui2.ViewUtils;

import org.greenrobot.eventbus.EventBus;

public class TicketResponseActivity extends LoggedInBaseActivity {

    public static final char[] SEPARATORS = new char[]{',', ' '};
    /**
     * Filled by the component injection in setupContent, which must happen before the view model
     * is requested.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    EventBus eventBus;

    private TicketResponseViewModel viewModel;
    private ActivityTicketResponseBinding binding;
    /**
     * The four has* flags come from intent extras that default to true and decide which overflow
     * menu items show. isDraftSaved and isTrafficCop change with bus events and are returned to
     * the caller on back press.
     */
    private boolean hasReply, hasPrivateAddNote, hasPublicAddNote, hasForward, isDraftSaved = false, isTrafficCop = false;
    private boolean isReadOnly;
    /**
     * When true, a WhatsApp source gets the generic TicketReplyFragment instead of
     * WhatsAppReplyFragment.
     */
    private boolean whatsAppBannerShown;
    private TicketType ticketType;
    /**
     * Bound into the layout through setTitleViewState. Each show* method sets it, and it is saved
     * and restored with the instance state.
     */
    private final ObservableField<String> title = new ObservableField<>("");
    /**
     * Picks the add-note title and is bound into the layout as an ObservableBoolean.
     */
    private boolean hasCompleteRespondActions = true;

    /**
     * Builds a new popup on every click, so item visibility follows the current flags.
     * hasPublicAddNote plays no part in the menu.
     */
    @SuppressLint("RestrictedApi")
    private void showOverflowMenu() {
        PopupMenu popupMenu = new PopupMenu(this, binding.toolbarDropdownField);
        popupMenu.getMenuInflater().inflate(R.menu.menu_ticket_response, popupMenu.getMenu());
        popupMenu.getMenu().findItem(R.id.menu_reply).setVisible(hasReply);
        popupMenu.getMenu().findItem(R.id.menu_add_note).setVisible(hasPrivateAddNote);
        popupMenu.getMenu().findItem(R.id.menu_forward).setVisible(hasForward);
        popupMenu.setOnMenuItemClickListener(menuItemClickListener);
        // MenuPopupHelper and the cast to MenuBuilder are AppCompat restricted APIs, hence the
        // RestrictedApi suppression; the helper is used so icon display can be turned off.
        MenuPopupHelper menuPopupHelper = new MenuPopupHelper(this, (MenuBuilder) popupMenu.getMenu(), binding.toolbarDropdownField);
        menuPopupHelper.setForceShowIcon(false);
        menuPopupHelper.show();
    }

    /**
     * Packs each argument into a string-keyed extra that setupContent reads back with the same
     * key. The response type is stored by enum name and parsed with valueOf, so it must not be
     * null. searchableAgentsList is copied without a null check, so callers must pass a list.
     */
    public static Intent newIntent(TicketResponseUiState.TicketResponseType ticketResponseType,
                                   Context context,
                                   String ticketSource,
                                   String ticketId,
                                   String lastNoteId,
                                   boolean hasDraft,
                                   String draftContent,
                                   String draftToEmail,
                                   List<String> draftCcEmailList,
                                   List<String> draftBccEmailList,
                                   List<Attachment> draftAttachments,
                                   String agentId,
                                   String agentName,
                                   String agentEmail,
                                   List<Agent> searchableAgentsList,
                                   boolean hasReply,
                                   boolean hasPrivateAddNote,
                                   boolean hasPublicAddNote,
                                   boolean hasForward,
                                   String ticketSubject,
                                   boolean isSendAndSetAs,
                                   boolean isEditProperties,
                                   boolean hasCompleteRespondActions,
                                   TicketType ticketType,
                                   String secretId,
                                   boolean isTicketReadOnly,
                                   boolean noWhatsAppReplyBannerShown) {
        Intent intent = new Intent(context, TicketResponseActivity.class);
        intent.putExtra("EXTRA_KEY_TICKET_RESPONSE_TYPE", ticketResponseType.name());
        intent.putExtra("EXTRA_KEY_TICKET_SOURCE", ticketSource);
        intent.putExtra("EXTRA_KEY_TICKET_ID", ticketId);
        intent.putExtra("EXTRA_KEY_LAST_NOTE_ID", lastNoteId);
        intent.putExtra("EXTRA_KEY_HAS_DRAFT", hasDraft);
        intent.putExtra("EXTRA_KEY_DRAFT_CONTENT", draftContent);
        intent.putExtra("EXTRA_KEY_DRAFT_TO_EMAIL", draftToEmail);
        // Null cc, bcc and attachment lists are stored as empty lists, so the receiver always gets
        // a list for these keys.
        intent.putStringArrayListExtra("EXTRA_KEY_DRAFT_CC_EMAILS", draftCcEmailList != null ? new ArrayList<>(draftCcEmailList) : new ArrayList<>());
        intent.putStringArrayListExtra("EXTRA_KEY_DRAFT_BCC_EMAILS", draftBccEmailList != null ? new ArrayList<>(draftBccEmailList) : new ArrayList<>());
        intent.putParcelableArrayListExtra("EXTRA_KEY_DRAFT_ATTACHMENTS", draftAttachments != null ? new ArrayList<>(draftAttachments) : new ArrayList<>());
        intent.putExtra("EXTRA_KEY_AGENT_ID", agentId);
        intent.putExtra("EXTRA_KEY_AGENT_NAME", agentName);
        intent.putExtra("EXTRA_KEY_AGENT_EMAIL", agentEmail);
        intent.putParcelableArrayListExtra("EXTRA_KEY_SEARCHABLE_AGENTS_LIST", new ArrayList<>(searchableAgentsList));
        intent.putExtra("EXTRA_KEY_HAS_REPLY", hasReply);
        intent.putExtra("EXTRA_KEY_HAS_PRIVATE_ADD_NOTE", hasPrivateAddNote);
        intent.putExtra("EXTRA_KEY_HAS_PUBLIC_ADD_NOTE", hasPublicAddNote);
        intent.putExtra("EXTRA_KEY_HAS_FORWARD", hasForward);
        intent.putExtra("EXTRA_KEY_TICKET_SUBJECT", ticketSubject);
        intent.putExtra("EXTRA_KEY_SEND_AND_SET_AS", isSendAndSetAs);
        intent.putExtra("EXTRA_KEY_EDIT_PROPERTIES", isEditProperties);
        intent.putExtra("EXTRA_KEY_HAS_COMPLETE_RESPOND_ACTIONS", hasCompleteRespondActions);
        // Stored as a Serializable under the key "ticketType" and read back with
        // getSerializableExtra.
        intent.putExtra("ticketType", ticketType);
        intent.putExtra("EXTRA_KEY_SECRET_ID", secretId);
        intent.putExtra("EXTRA_KEY_IS_TICKET_READ_ONLY", isTicketReadOnly);
        intent.putExtra("EXTRA_KEY_NO_WHATSAPP_REPLY_BANNER_SHOWN", noWhatsAppReplyBannerShown);
        return intent;
    }

    /**
     * A non-empty list rebuilds the banner with one AgentCollisionView and slides it into place.
     * Null or empty clears it and slides it up out of view. onPause calls this with an empty list
     * to hide the banner.
     */
    private void updateCollisionAgents(List<CollisionAgent> collisionAgents) {
        if (collisionAgents != null && !collisionAgents.isEmpty()) {
            binding.agentCollisionView.removeAllViews();
            binding.agentCollisionView.setVisibility(View.VISIBLE);
            binding.agentCollisionView.addView(new AgentCollisionView(this, collisionAgents));
            // Slides the container back to its resting position. removeAllViews above keeps at
            // most one AgentCollisionView inside.
            binding.agentCollisionView.animate()
                    .translationY(0)
                    .setInterpolator(new DecelerateInterpolator(200));
        } else {
            binding.agentCollisionView.removeAllViews();
            // Moves up by exactly its measured height. For example, a 48 px tall view goes to
            // translationY -48. Before layout the height is 0, so nothing moves.
            binding.agentCollisionView.animate()
                    .translationY(-(binding.agentCollisionView.getHeight()))
                    .setInterpolator(new AccelerateInterpolator(200));
        }
    }

    /**
     * Finds the current content fragment by tag and only replaces it when its class does not
     * already match the requested action. A repeated emission, such as the one LiveData sends
     * again after recreation, then leaves the restored editor and its text alone.
     */
    private void handleResponseState(TicketResponseAction responseState) {
        Fragment contentFragment = getSupportFragmentManager().findFragmentByTag("RESPONSE_CONTENT_FRAGMENT");
        switch (responseState.type) {
            case REPLY:
                // Three reply classes count as a match because showReplyFragment picks one of them
                // by ticket source.
                if (contentFragment == null || !(contentFragment instanceof TicketReplyFragment || contentFragment instanceof TicketFacebookReplyFragment || contentFragment instanceof TicketTwitterReplyFragment))
                    showReply(responseState.reply);
                break;
            case FORWARD:
                if (contentFragment == null || !(contentFragment instanceof TicketForwardFragment))
                    showForward(responseState.forward);
                break;
            case ADD_NOTE:
                if (contentFragment == null || !(contentFragment instanceof TicketAddNoteFragment))
                    showAddNote(responseState.addNote);
                break;
        }
    }

    /**
     * Does not swap fragments itself. It tells the view model, whose actionResult emission reaches
     * handleResponseState. Unknown ids return false so the click is not consumed.
     */
    private final PopupMenu.OnMenuItemClickListener menuItemClickListener = item -> {
        switch (item.getItemId()) {
            case R.id.menu_add_note:
                viewModel.handleResponseType(TicketResponseUiState.TicketResponseType.ADD_NOTE);
                return true;
            case R.id.menu_forward:
                viewModel.handleResponseType(TicketResponseUiState.TicketResponseType.FORWARD);
                return true;
            case R.id.menu_reply:
                viewModel.handleResponseType(TicketResponseUiState.TicketResponseType.REPLY);
                return true;
            default:
                return false;
        }
    };

    private void onMenuButtonClick(View v) {
        showOverflowMenu();
    }

    /**
     * The last factory argument is the hasPublicAddNote field from the launch intent, separate
     * from the parameter of the same name, which comes from the note state.
     */
    private void showAddNoteFragment(String ticketId,
                                     String lastNoteId,
                                     String to,
                                     String cc,
                                     String bcc,
                                     List<Agent> searchableAgentsList,
                                     String draftContent,
                                     boolean hasPrivateAddNote,
                                     boolean hasPublicAddNote,
                                     boolean hasForward) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The RESPONSE_CONTENT_FRAGMENT tag is what handleResponseState and onUserInteraction look
        // up, so every content fragment must use it.
        ft.replace(R.id.response_fragment_container, TicketAddNoteFragment.newInstance(ticketId, lastNoteId, to, cc, bcc, searchableAgentsList, draftContent, hasPrivateAddNote, hasPublicAddNote, hasForward, ticketType, this.hasPublicAddNote), "RESPONSE_CONTENT_FRAGMENT");
        // Plain commit, unlike the progress dialog's commitAllowingStateLoss. It is reached from
        // LiveData observers, which deliver only while the activity is at least started.
        ft.commit();
    }

    private void showForwardFragment(String to, String subject) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.response_fragment_container, TicketForwardFragment.newInstance(to, subject), "RESPONSE_CONTENT_FRAGMENT");
        ft.commit();
    }

    /**
     * Parses source as a Source enum name; valueOf throws on null or an unknown name. The order is
     * Facebook, then Twitter, then WhatsApp (only when whatsAppBannerShown is false), then the
     * generic reply. For example, "WHATSAPP" with the flag true falls through to
     * TicketReplyFragment.
     */
    private void showReplyFragment(String source, String cc, String bcc, boolean isSigned, String to, String subject, List<String> attachmentList, List<String> extraRecipients, List<Attachment> attachments, String draftContent, boolean isSignatureAtTop, boolean isMobileNumber) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment replyFragment = Source.valueOf(source).equals(Source.FACEBOOK) ? TicketFacebookReplyFragment.newInstance(cc, bcc, isSigned, to, draftContent, isMobileNumber, ticketType) :
                Source.valueOf(source).equals(Source.TWITTER) ? TicketTwitterReplyFragment.newInstance(cc, bcc, isSigned, to, subject, draftContent, isMobileNumber) :
                        Source.valueOf(source).equals(Source.WHATSAPP) && (!whatsAppBannerShown) ? WhatsAppReplyFragment.Companion.newInstance(cc, draftContent, bcc) :
                                TicketReplyFragment
                                        .newInstance(cc, bcc, isSigned, to, attachmentList, extraRecipients, attachments, draftContent, isSignatureAtTop, isMobileNumber, ticketType);

        ft.replace(R.id.response_fragment_container, replyFragment, "RESPONSE_CONTENT_FRAGMENT");
        ft.commit();
    }

    /**
     * Order matters here: read the extras, inject, get the view model, bind the layout, then
     * observe. The observers touch binding, so they must come after it exists. Flag extras default
     * to true when absent, while read-only and the banner flag default to false.
     */
    @Override
    protected void setupContent(Bundle savedInstanceState) {
        // valueOf throws if the extra is missing, so the activity must be started with an intent
        // built by newIntent.
        TicketResponseUiState.TicketResponseType responseType = TicketResponseUiState.TicketResponseType.valueOf(getIntent().getStringExtra("EXTRA_KEY_TICKET_RESPONSE_TYPE"));
        String source = getIntent().getStringExtra("EXTRA_KEY_TICKET_SOURCE");
        String ticketId = getIntent().getStringExtra("EXTRA_KEY_TICKET_ID");
        String lastNoteId = getIntent().getStringExtra("EXTRA_KEY_LAST_NOTE_ID");
        boolean hasDraft = getIntent().getBooleanExtra("EXTRA_KEY_HAS_DRAFT", false);
        String draftBody = getIntent().getStringExtra("EXTRA_KEY_DRAFT_CONTENT");
        String draftTo = getIntent().getStringExtra("EXTRA_KEY_DRAFT_TO_EMAIL");
        ArrayList<String> draftCc = getIntent().getStringArrayListExtra("EXTRA_KEY_DRAFT_CC_EMAILS");
        ArrayList<String> draftBcc = getIntent().getStringArrayListExtra("EXTRA_KEY_DRAFT_BCC_EMAILS");
        ArrayList<Attachment> draftAttachments = getIntent().getParcelableArrayListExtra("EXTRA_KEY_DRAFT_ATTACHMENTS");
        String agentId = getIntent().getStringExtra("EXTRA_KEY_AGENT_ID");
        String agentName = getIntent().getStringExtra("EXTRA_KEY_AGENT_NAME");
        String agentEmail = getIntent().getStringExtra("EXTRA_KEY_AGENT_EMAIL");
        ArrayList<Agent> agents = getIntent().getParcelableArrayListExtra("EXTRA_KEY_SEARCHABLE_AGENTS_LIST");
        String ticketSubject = getIntent().getStringExtra("EXTRA_KEY_TICKET_SUBJECT");

        hasReply = getIntent().getBooleanExtra("EXTRA_KEY_HAS_REPLY", true);
        hasPrivateAddNote = getIntent().getBooleanExtra("EXTRA_KEY_HAS_PRIVATE_ADD_NOTE", true);
        hasPublicAddNote = getIntent().getBooleanExtra("EXTRA_KEY_HAS_PUBLIC_ADD_NOTE", true);
        hasForward = getIntent().getBooleanExtra("EXTRA_KEY_HAS_FORWARD", true);
        ticketType = (TicketType) getIntent().getSerializableExtra("ticketType");
        isReadOnly = getIntent().getBooleanExtra("EXTRA_KEY_IS_TICKET_READ_ONLY", false);
        whatsAppBannerShown = getIntent().getBooleanExtra("EXTRA_KEY_NO_WHATSAPP_REPLY_BANNER_SHOWN", false);
        boolean isEditProperties = getIntent().getBooleanExtra("EXTRA_KEY_EDIT_PROPERTIES", true);
        boolean isSendAndSetAs = getIntent().getBooleanExtra("EXTRA_KEY_SEND_AND_SET_AS", true);
        hasCompleteRespondActions = getIntent().getBooleanExtra("EXTRA_KEY_HAS_COMPLETE_RESPOND_ACTIONS", true);
        String secretId = getIntent().getStringExtra("EXTRA_KEY_SECRET_ID");

        // Hands the intent values to the injection module so the view model can be built from
        // them. inject fills viewModelFactory and eventBus, which are null until this runs.
        FdApplication.from2(this)
                .getLoggedInComponent()
                .ticketResponseInjector(new CollisionModule(
                        responseType,
                        source,
                        ticketId,
                        lastNoteId,
                        hasDraft,
                        draftBody,
                        draftTo,
                        draftCc,
                        draftBcc,
                        draftAttachments,
                        agentId,
                        agentName,
                        agentEmail,
                        agents,
                        ticketSubject,
                        isEditProperties,
                        isSendAndSetAs,
                        secretId,
                        hasCompleteRespondActions))
                .inject(this);

        // Scoped to the activity, so the same view model and its LiveData survive a configuration
        // change.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(TicketResponseViewModel.class);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_ticket_response);

        binding.setTitleViewState(title);
        binding.setIsReadOnly(isReadOnly);
        // Wraps the value once, which works because hasCompleteRespondActions is only assigned
        // from the intent.
        binding.setHasCompleteRespondActionState(new ObservableBoolean(hasCompleteRespondActions));
        binding.toolbarDropdownField.setOnClickListener(this::onMenuButtonClick);

        // Registered last, because handleResponseState and updateCollisionAgents both use binding.
        viewModel.actionResult.observe(this, this::handleResponseState);
        viewModel.collisionAgents.observe(this, this::updateCollisionAgents);
    }

    /**
     * Hides the keyboard before finishing. The result is RESULT_CANCELED but still carries the
     * draft-saved and traffic-cop flags, so the caller can react to a saved draft.
     */
    @Override
    public void onBackPressed() {
        ViewUtils.hideKeyboard(this);
        Intent intent = new Intent();
        intent.putExtra("EXTRA_KEY_DRAFT_SAVED", isDraftSaved);
        intent.putExtra("EXTRA_KEY_TRAFFIC_COP", isTrafficCop);
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConversationSent(NewResponseReceived newResponseReceived) {
        if (isDraftSaved)
            isDraftSaved = false;
        if (isTrafficCop) {
            isTrafficCop = false;
        }
        switch (newResponseReceived.getResponseType()) {
            case REPLY:
                Intent replyIntent = new Intent();
                replyIntent.putExtra("EXTRA_KEY_TICKET_RESPONSE_TYPE", TicketResponseUiState.TicketResponseType.REPLY.name());
                replyIntent.putExtra("EXTRA_KEY_IS_STATUS_UPDATED", newResponseReceived.isStatusUpdated());
                replyIntent.putExtra("EXTRA_KEY_IS_PARTIAL_ACTION_PERFORMED", newResponseReceived.isProcessed());
                setResult(RESULT_OK, replyIntent);
                break;
            case FORWARD:
                Intent forwardIntent = new Intent();
                forwardIntent.putExtra("EXTRA_KEY_TICKET_RESPONSE_TYPE", TicketResponseUiState.TicketResponseType.FORWARD.name());
                setResult(RESULT_OK, forwardIntent);
                break;
            case ADD_NOTE:
                Intent addNoteIntent = new Intent();
                addNoteIntent.putExtra("EXTRA_KEY_TICKET_RESPONSE_TYPE", TicketResponseUiState.TicketResponseType.ADD_NOTE.name());
                addNoteIntent.putExtra("EXTRA_KEY_IS_STATUS_UPDATED", newResponseReceived.isStatusUpdated());
                addNoteIntent.putExtra("EXTRA_KEY_IS_PARTIAL_ACTION_PERFORMED", newResponseReceived.isProcessed());
                setResult(RESULT_OK, addNoteIntent);
                break;
        }
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showIndeterminateProgress(IndexHolder indexHolder) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment oldDialogFragment = fm.findFragmentByTag("FDProgressDialogFragment");
        if (oldDialogFragment != null)
            ft.remove(oldDialogFragment);
        FDProgressDialogFragment fragment = new FDProgressDialogFragment
                .Builder()
                .setMessage(getString(indexHolder.index))
                .setCancelable(false)
                .build();
        ft.add(fragment, "FDProgressDialogFragment");
        // Allows state loss so a late event after the state is saved does not throw, at the cost
        // of the dialog change not surviving a restore.
        ft.commitAllowingStateLoss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hideIndeterminateProgress(HideIndeterminateProgress hideProgressEvent) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment oldDialogFragment = fm.findFragmentByTag("FDProgressDialogFragment");
        if (oldDialogFragment != null && oldDialogFragment.isAdded())
            ft.remove(oldDialogFragment);
        ft.commitAllowingStateLoss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDraftSaved(DraftSaved draftSaved) {
        // Any DraftSaved marks the draft saved. Only onConversationSent and state restore
        // set it back.
        if (!isDraftSaved) {
            isDraftSaved = true;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTrafficCop(StatusFlag trafficCopStatus) {
        isTrafficCop = trafficCopStatus.isEnabled();
    }

    /**
     * Hides the reply options. NamePair.first is passed as the recipient and NamePair.second as
     * the subject.
     */
    public void showForward(NamePair forward) {
        binding.replyOptionsContainer.setVisibility(View.GONE);
        title.set(getString(R.string.ticket_forward_title));
        showForwardFragment(forward.first, forward.second);
    }

    /**
     * Only the reply action shows replyOptionsContainer; forward and add-note hide it.
     */
    public void showReply(ReplyDraft replyDraft) {
        binding.replyOptionsContainer.setVisibility(View.VISIBLE);
        title.set(getString(R.string.ticket_reply_title));
        showReplyFragment(replyDraft.getRecipient(), replyDraft.getCc(), replyDraft.getBcc(), replyDraft.isSigned(), replyDraft.getSubject(), replyDraft.getBody(), replyDraft.getAttachmentNames(),
                replyDraft.getExtraRecipients(), replyDraft.getAttachments(), replyDraft.getSignature(), replyDraft.isRead(), replyDraft.isDraft());
    }

    /**
     * The title is the add-note title when hasCompleteRespondActions is true, and the
     * support-message title otherwise.
     */
    public void showAddNote(NoteDraft addNoteState) {
        binding.replyOptionsContainer.setVisibility(View.GONE);
        title.set(getString(hasCompleteRespondActions ? R.string.ticket_add_note_title : R.string.message_support));
        showAddNoteFragment(addNoteState.ticketId, addNoteState.lastNoteId, addNoteState.draftTo, addNoteState.draftCc, addNoteState.draftBcc, addNoteState.agents, addNoteState.draftContent, addNoteState.isPrivate, addNoteState.isForward, addNoteState.isPublic);
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.connect();
        eventBus.register(this);
    }

    @Override
    protected void onPause() {
        eventBus.unregister(this);
        updateCollisionAgents(Collections.emptyList());
        viewModel.disconnect();
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", title.get().toString());
        outState.putBoolean("isDraftSaved", isDraftSaved);
        outState.putBoolean("trafficCop", isTrafficCop);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        title.set(savedInstanceState.get("title").toString());
        isDraftSaved = savedInstanceState.getBoolean("isDraftSaved");
        isTrafficCop = savedInstanceState.getBoolean("trafficCop");
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        Fragment replyFragment = getSupportFragmentManager().findFragmentByTag("RESPONSE_CONTENT_FRAGMENT");
        if (replyFragment != null && replyFragment instanceof ActionListener) {
            ((ActionListener) replyFragment).onAction();
        }
    }

    // onClick handler referenced from the layout XML
    public void onBackPressed(View view) {
        // Sends the layout's back button through the same result path as the system back press.
        onBackPressed();
    }
}
