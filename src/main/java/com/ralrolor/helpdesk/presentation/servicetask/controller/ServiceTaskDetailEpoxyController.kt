/*
 * Builds the rows of a service task detail screen from one TaskDetailListViewUiState: header,
 * draft, conversations, load-more rows, an offline notice and the draft again at the end. The sort
 * order decides where the draft and the load-more row go, so the newest-first and oldest-first
 * layouts are mirror images. One shared counter gives each model a sequential id in the order it
 * is added. Click handlers built by the private factory methods pass the clicked conversation back
 * through the callback interfaces. The listener and observable fields are read on each build, so
 * they must be set before setData triggers one.
 */
package com.ralrolor.helpdesk.presentation.servicetask.controller

import androidx.databinding.ObservableBoolean
import app.attachment3.AttachmentItemUiState
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.TypedEpoxyController
import com.ralrolor.helpdesk.MoreMessagesOfflineModel
import com.ralrolor.helpdesk.ServiceTaskDetailHeaderModel
import com.ralrolor.helpdesk.TicketDetailLoadMoreConversationsBindingModel
import com.ralrolor.helpdesk.TicketDraftModel
import com.ralrolor.helpdesk.presentation.ticket.TicketDetailConversationEpoxyModel
import com.dorvalin.ralrolor.backend.AssociationType
import com.dorvalin.ralrolor.backend.ConversationSortOrder
import kotlin.jvm.internal.Ref
import com.ralrolor.helpdesk.presentation.servicetask.TimeLogClickListener
import com.ralrolor.helpdesk.presentation.servicetask.ContactClickListener
import com.ralrolor.helpdesk.presentation.servicetask.LocationClickListener
import com.ralrolor.helpdesk.presentation.servicetask.PhoneClickListener
import listeners.ServiceTaskCallbacks
import listeners.ServiceTaskViewCallbacks
import com.ralrolor.helpdesk.presentation.servicetask.StatusClickListener
import app.taskdetail.TaskDetailListViewUiState
import app.ticketdetail.StringCallback
import app.ticketdetail.TicketDraftState

/**
 * The callbacks get loadMoreConversations, draft retry and draft delete, and conversation actions;
 * viewCallbacks only gets the options-menu click, which needs a view anchor.
 */
class ServiceTaskDetailEpoxyController(
    private val callbacks: ServiceTaskCallbacks,
    private val viewCallbacks: ServiceTaskViewCallbacks,
    private val attachmentHandler: AttachmentItemUiState.AttachmentClickListener,
    private val hyperLinkHandler: StringCallback
) : TypedEpoxyController<TaskDetailListViewUiState>() {
    var contactClickListener: ContactClickListener? = null
    var phoneClickListener: PhoneClickListener? = null
    var locationClickListener: LocationClickListener? = null
    var statusClickListener: StatusClickListener? = null
    var timeLogClickListener: TimeLogClickListener? = null
    /**
     * This field is written on every build that shows the offline notice, so a binding observing
     * it sees the new value.
     */
    var isMoreMessagesAvailableObservable: ObservableBoolean = ObservableBoolean(false)
    /**
     * This one observable is shared by the header FABs, every conversation's offline action and
     * the draft's loading flag, so setting it updates all of them at once.
     */
    var offlineActionEnabledState: ObservableBoolean = ObservableBoolean(true)
    var hyperLinkEnabledState: ObservableBoolean = ObservableBoolean(false)
    var associationType: AssociationType? = null

    /**
     * Row order is header, draft when newest is on top, primary conversation, load-more or
     * additional conversations, last conversation, offline notice, then draft when oldest is on
     * top. For example, with newest on top, a draft, two additional conversations and a count of
     * 3, the ids are header 0, draft 1, primary 2, the two additional conversations 3 and 4,
     * load-more 5 and last 6.
     */
    override fun buildModels(state: TaskDetailListViewUiState?) {
        // A Ref.IntRef is used instead of a local Int so that setDraft can advance the same
        // counter. Ids come from position, not from content, so a row's id shifts when any row
        // before it appears or goes away.
        val id = Ref.IntRef()

        state?.header?.let {
            ServiceTaskDetailHeaderModel()
                .ids(id.element++)
                .header(it)
                .contactClickListener(contactClickListener)
                .phoneClickListener(phoneClickListener)
                .locationClickListener(locationClickListener)
                .statusClickListener(statusClickListener)
                .timelogClickListener(timeLogClickListener)
                .areFABsEnabled(offlineActionEnabledState)
                .isHyperLink(hyperLinkEnabledState)
                .addTo(this)

        }

        // The draft is placed above the conversations only for NEWEST_ON_TOP; the OLDEST_ON_TOP
        // case is handled at the end of the build.
        state?.sortOrder?.let {
            setDraftIfSortOrderEqualsNewestOnTop(state, id, it)
        }

        state?.primaryConversation?.let { uiState ->
            val epoxyModel = TicketDetailConversationEpoxyModel()
            epoxyModel
                .addIds(id.element++)
                .conversation(uiState)
                .attachmentClickHandler(attachmentHandler)
                .webViewHyperLinkHandler(hyperLinkHandler)
                .onConversationMoreOptionsClicked(conversationMoreOptionsClicked())
                .onMoreOptionClicked(conversationOptionClicked())
                .onLoadQuotedTextClicked(loadQuotedTextClicked())
                .offlineAction(offlineActionEnabledState)
                .addTo(this)
        }
        state?.loadAdditionalIndicator?.let {
            // This row only shows while no additional conversations have been loaded and the
            // indicator reports at least one more. Once the additional list arrives, the block
            // below places the row instead.
            if (state.additionalConversations == null && it.additionalConversationsCount > 0) {
                val loadMoreModel = TicketDetailLoadMoreConversationsBindingModel()
                loadMoreModel
                    .setIds(id.element++)
                    .setState(it)
                    .setOnClick {
                        callbacks.loadMoreConversations()
                    }
                loadMoreModel.addTo(this)
            }
        }

        state?.additionalConversations?.let { additionalConversations ->
            if (isSortOrderEqualsOldestOnTop(state)) {
                TicketDetailLoadMoreConversationsBindingModel()
                    .setIds(id.element++)
                    .setState(state.loadAdditionalIndicator)
                    .setOnClick {
                        callbacks.loadMoreConversations()
                    }
                    .addTo(this)
            }
            additionalConversations.forEach { uiState ->
                val epoxyModel = TicketDetailConversationEpoxyModel()
                epoxyModel
                    .addIds(id.element++)
                    .conversation(uiState)
                    .attachmentClickHandler(attachmentHandler)
                    .webViewHyperLinkHandler(hyperLinkHandler)
                    .onConversationMoreOptionsClicked(conversationMoreOptionsClicked())
                    .onMoreOptionClicked(conversationOptionClicked())
                    .onLoadQuotedTextClicked(loadQuotedTextClicked())
                    .offlineAction(offlineActionEnabledState)
                    .addTo(this)
            }

            if (isSortOrderEqualsNewestOnTop(state)) {
                TicketDetailLoadMoreConversationsBindingModel()
                    .setIds(id.element++)
                    .setState(state.loadAdditionalIndicator)
                    .setOnClick {
                        callbacks.loadMoreConversations()
                    }
                    .addTo(this)
            }
        }
        state?.lastConversation?.let { uiState ->
            val epoxyModel = TicketDetailConversationEpoxyModel()
            epoxyModel
                .addIds(id.element++)
                .conversation(uiState)
                .attachmentClickHandler(attachmentHandler)
                .webViewHyperLinkHandler(hyperLinkHandler)
                .onConversationMoreOptionsClicked(conversationMoreOptionsClicked())
                .onMoreOptionClicked(conversationOptionClicked())
                .onLoadQuotedTextClicked(loadQuotedTextClicked())
                .offlineAction(offlineActionEnabledState)
                .addTo(this)

        }

        // The notice is added only when the flag is true, and the observable is set from that same
        // flag before the model binds it.
        if (state != null && state.offlineMoreMessagesInThreadVisible) {
            MoreMessagesOfflineModel()
                .ids(id.element++)
                .isVisible(
                    isMoreMessagesAvailableObservable.apply {
                        set(state.offlineMoreMessagesInThreadVisible)
                    }
                )
                .addTo(this)
        }

        state?.sortOrder?.let {
            setDraftIfSortOrderEqualsOldestOnTop(state, id, it)
        }
    }

    /**
     * Adds the draft only when the order is OLDEST_ON_TOP and a draft exists, so the draft ends up
     * after every conversation.
     */
    private fun setDraftIfSortOrderEqualsOldestOnTop(
        state: TaskDetailListViewUiState?,
        id: Ref.IntRef,
        sortOrder: ConversationSortOrder
    ) {
        if (sortOrder == ConversationSortOrder.OLDEST_ON_TOP) {
            state?.draft?.let { draft ->
                setDraft(id, draft)
            }
        }
    }

    /**
     * This is the mirror of the OLDEST_ON_TOP helper: it adds the draft only for NEWEST_ON_TOP,
     * and buildModels calls it before any conversation.
     */
    private fun setDraftIfSortOrderEqualsNewestOnTop(
        state: TaskDetailListViewUiState?,
        id: Ref.IntRef,
        sortOrder: ConversationSortOrder
    ) {
        if (sortOrder == ConversationSortOrder.NEWEST_ON_TOP) {
            state?.draft?.let { draft ->
                setDraft(id, draft)
            }
        }
    }

    /**
     * Each call takes the next id from the shared counter. Retry asks the callbacks to load the
     * draft again, and close reports the draft as deleted.
     */
    private fun setDraft(
        id: Ref.IntRef,
        draft: TicketDraftState
    ) {
        TicketDraftModel()
            .setCounts(id.element++)
            .setStatus(draft)
            .setVisible(true)
            .setOnRetryClickListener { _ ->
                callbacks.loadDraft()
            }
            .setOnCloseClickListener { _ ->
                callbacks.onDraftDeleted()
            }
            .setLoading(offlineActionEnabledState)
            .addTo(this)
    }


    /**
     * A new listener is made for each conversation model. A null model is ignored; otherwise the
     * model's conversation goes to onConversationAction.
     */
    private fun conversationOptionClicked(): OnModelClickListener<TicketDetailConversationEpoxyModel, DataBindingEpoxyModel.DataBindingHolder>? {
        return OnModelClickListener { model, _, _, _ ->
            model?.let { conversationEpoxyModel ->
                callbacks.onConversationAction(conversationEpoxyModel.conversation())
            }
        }
    }

    /**
     * Forwards the clicked model's conversation to onQuotedTextRequested. If the model is null,
     * nothing is called.
     */
    private fun loadQuotedTextClicked(): OnModelClickListener<TicketDetailConversationEpoxyModel, DataBindingEpoxyModel.DataBindingHolder>? {
        return OnModelClickListener { model, _, _, _ ->
            model?.let { conversationEpoxyModel ->
                callbacks.onQuotedTextRequested(conversationEpoxyModel.conversation())
            }
        }
    }

    /**
     * The clicked view is needed as the anchor for the actions popup, so a click with a null view
     * or a null model does nothing. Otherwise the conversation's actions list and the conversation
     * itself are passed along.
     */
    private fun conversationMoreOptionsClicked(): OnModelClickListener<TicketDetailConversationEpoxyModel, DataBindingEpoxyModel.DataBindingHolder>? {
        return OnModelClickListener { model, _, view, _ ->
            view?.let { anchor ->
                model?.let { conversationEpoxyModel ->
                    viewCallbacks.onActionsClick(
                        anchor,
                        conversationEpoxyModel.conversation().actions,
                        conversationEpoxyModel.conversation()
                    )
                }
            }
        }
    }

    /**
     * This is true only when the order is OLDEST_ON_TOP and the indicator counts more than zero
     * further conversations.
     */
    private fun isSortOrderEqualsOldestOnTop(
        state: TaskDetailListViewUiState?,
    ) = state?.sortOrder == ConversationSortOrder.OLDEST_ON_TOP && state.loadAdditionalIndicator?.additionalConversationsCount!! > 0

    private fun isSortOrderEqualsNewestOnTop(
        state: TaskDetailListViewUiState?,
    ) = state?.sortOrder == ConversationSortOrder.NEWEST_ON_TOP && state.loadAdditionalIndicator?.additionalConversationsCount!! > 0

}
