/*
 * Builds the ticket detail screen as an Epoxy list from one TicketDetailListViewUiState. The list
 * holds a header row, an optional draft row, the primary conversation, a load-more row, any
 * additional conversations and the last conversation. buildModels places the draft and load-more
 * rows by conversation sort order and gives each model a running index as its id. Row clicks go to
 * two callback interfaces. The header's MotionLayout is expanded or collapsed by private helpers
 * that first move focus away, then pick an animated or direct transition.
 */
package com.ralrolor.helpdesk.presentation.ticket

import android.os.Handler
import android.os.Looper
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.RecyclerView
import app.attachment3.AttachmentItemUiState
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.TypedEpoxyController
import app.databinding.TicketDetailBindingBase
import com.ralrolor.helpdesk.epoxyLayoutTicketDraft
import com.ralrolor.helpdesk.epoxyTicketDetailLoadMoreConversations
import com.ralrolor.helpdesk.ticketDetailHeaderItem
import com.dorvalin.ralrolor.backend.ConversationSortOrder
import com.dorvalin.threads.model.Action
import com.dorvalin.ui.setVisible
import app.ticketdetail.StringCallback
import app.ticketdetail.TicketDetailConversationUIState
import app.ticketdetail.TicketDetailListViewUiState
import app.ticketdetail.TicketDetailLoadMoreState
import app.ticketdetail.TicketDraftState
import util.VersionCheck

/**
 * Rebuilds on each setData; a null state yields an empty list, since every block in buildModels
 * starts from data?.
 */
class TicketDetailEpoxyController(
    private val callbacks: TicketDetailCallbacks,
    private val viewCallbacks: TicketDetailViewCallbacks,
    private val attachmentHandler: AttachmentItemUiState.AttachmentClickListener,
    private val hyperLinkHandler: StringCallback
) :
    TypedEpoxyController<TicketDetailListViewUiState?>() {

    companion object {
        // Clears focus from the view with the same id in every row of the enclosing RecyclerView
        fun clearSiblingFocus(view: View) {
            // The view must sit somewhere below a RecyclerView; the loop climbs parents until it
            // reaches one.
            var parent = view.parent
            while (parent !is RecyclerView) {
                parent = parent.getParent()
            }
            val group: ViewGroup = parent as RecyclerView
            // Only rows currently attached as children are visited, so detached rows keep their
            // state; the passed view matches its own id and loses focus too.
            for (i in 0 until group.childCount) {
                val sibling: View? = group.getChildAt(i)
                if (sibling == null) {
                    continue
                }
                val toClear: View? = sibling.findViewById(view.id)
                if (toClear == null) {
                    continue
                }
                toClear.clearFocus()
            }
        }
    }
    /**
     * One instance is passed to every draft row's setLoading and every conversation row's
     * offlineAction, so all of them read the same flag; it starts true.
     */
    var isSupportAgent = ObservableBoolean(true)

    /**
     * Actions the hosting screen runs on ticket data: loading more conversations, loading quoted
     * text, running a chosen conversation action and draft events.
     */
    interface TicketDetailCallbacks {
        fun onLoadMoreClicked()
        fun onLoadQuotedTextClicked(conversation: TicketDetailConversationUIState)
        fun onConversationOptionSelected(action: Action, conversation: TicketDetailConversationUIState)
        fun onDraftDismissed()
        fun onDraftClicked()
    }

    /**
     * Navigation and UI events raised from header and conversation rows.
     */
    interface TicketDetailViewCallbacks {
        fun onReplyClicked()
        fun onAttachmentClicked(threadId: String)
        fun onRequesterClicked(requesterId: String)
        fun onMoreOptionsClicked(view: View, actions: List<Action>, conversation: TicketDetailConversationUIState)
        fun onDraftEditClicked()
        fun onRequesterInfoClicked()
        fun onEditPropertiesChanged(isEditable: Boolean)
        fun onDeleteClicked()
        fun onForwardClicked()
    }

    override fun buildModels(data: TicketDetailListViewUiState?) {
        // Each model takes the next value as its id in build order, so ids follow position. With a
        // header, a NEWEST_ON_TOP draft, a primary conversation, a pending load-more row and a
        // last conversation, ids run 0, 1, 2, 3, 4. A row whose position shifts between builds
        // gets a different id.
        var currentIndex = 0

        // Adds the draft row. Its close listener calls onDraftClicked, and its retry listener
        // calls onDraftEditClicked.
        fun setDraft(
            draft: TicketDraftState
        ) {
            epoxyLayoutTicketDraft {
                setCounts(currentIndex++)
                setStatus(draft)
                setVisible(false)
                setOnRetryClickListener {
                    viewCallbacks.onDraftEditClicked()
                }
                setOnCloseClickListener {
                    callbacks.onDraftClicked()
                }
                setLoading(isSupportAgent)
            }
        }

        // Called twice per build: once for the slot right after the header (isTopSlot true) and
        // once after the last conversation. So the draft appears at most once: at the top for
        // NEWEST_ON_TOP, at the bottom for OLDEST_ON_TOP, and not at all for any other order.
        fun setDraftBasedOnSortOrder(
            sortOrder: ConversationSortOrder,
            isTopSlot: Boolean,
            setDraft: () -> Unit
        ) {
            when (sortOrder) {
                ConversationSortOrder.NEWEST_ON_TOP -> {
                    if (isTopSlot) setDraft()
                }
                ConversationSortOrder.OLDEST_ON_TOP -> {
                    if (!isTopSlot) setDraft()
                }
                else -> {}
            }
        }

        // Shared by all three load-more placements; each call consumes one id.
        fun setLoadMoreConversation(
            it: TicketDetailLoadMoreState
        ) {
            epoxyTicketDetailLoadMoreConversations {
                setIds(currentIndex++)
                setState(it)
                setOnClick { _ ->
                    callbacks.onLoadMoreClicked()
                }
            }
        }

        // Called after the additional conversations, so for NEWEST_ON_TOP the load-more row closes
        // that block. The indicator is only passed on once the check has seen a positive count on
        // it.
        fun setLoadMoreConversationIfSortOrderEqualsNewestOnTop(
            data: TicketDetailListViewUiState?
        ) {
            if (isSortOrderEqualsNewestOnTop(data)) {
                setLoadMoreConversation(
                    data?.loadAdditionalIndicator!!
                )
            }
        }

        // Called before the additional conversations, so for OLDEST_ON_TOP the load-more row heads
        // that block.
        fun setLoadMoreConversationIfSortOrderEqualsOldestOnTop(
            data: TicketDetailListViewUiState?
        ) {
            if (isSortOrderEqualsOldestOnTop(data)) {
                setLoadMoreConversation(
                    data?.loadAdditionalIndicator!!
                )
            }
        }

        data?.header?.let { header ->
            ticketDetailHeaderItem {
                ids(currentIndex++)
                actionHandler(header)

                // Runs on each bind of the header. setTransitionListener replaces any listener
                // from an earlier bind, and the banner visibility is applied again from the
                // current header.
                boundListener { _, holder, _ ->
                    val binding = holder.dataBinding as TicketDetailBindingBase
                    binding.motionLayout.setTransitionListener(object : MotionLayout.TransitionListener {

                        private fun resetHeight(motionLayout: MotionLayout?) {
                            motionLayout?.apply {
                                // Reassigning layoutParams, rather than only changing its height,
                                // makes the view request a new layout, so WRAP_CONTENT takes
                                // effect.
                                layoutParams = layoutParams.also {
                                    it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                                }
                            }
                        }

                        override fun onTransitionTrigger(
                            motionLayout: MotionLayout,
                            triggerId: Int,
                            positive: Boolean,
                            progress: Float
                        ) {

                        }

                        override fun onTransitionStarted(
                            motionLayout: MotionLayout,
                            startId: Int,
                            endId: Int
                        ) {
                        }

                        override fun onTransitionChange(
                            motionLayout: MotionLayout,
                            startId: Int,
                            endId: Int,
                            progress: Float
                        ) {
                        }

                        override fun onTransitionCompleted(
                            motionLayout: MotionLayout,
                            currentId: Int
                        ) {
                            // After a transition ends, the height is set back to WRAP_CONTENT 100
                            // ms later on the main thread, so the header is measured to its
                            // content in the state it settled in. The other listener callbacks do
                            // nothing.
                            Handler(Looper.getMainLooper()).postDelayed({
                                resetHeight(motionLayout)
                            }, 100)
                        }
                    })
                    binding.alertBanner.setVisible(header.isWhatsAppReplyBannerShown)
                }

                // Header listeners route as follows: delete opens requester info, primary calls
                // onDeleteClicked, send forwards and share opens the requester.
                deleteClickListener {
                    viewCallbacks.onRequesterInfoClicked()
                }
                editClickListener {
                    // Reply fires only when header.canAddTags() is true; otherwise the click does
                    // nothing.
                    if (header.canAddTags()) {
                        viewCallbacks.onReplyClicked()
                    }
                }
                primaryClickListener {
                    viewCallbacks.onDeleteClicked()
                }
                sendClickListener {
                    viewCallbacks.onForwardClicked()
                }
                shareClickListener {
                    // A null requester id is passed on as an empty string through orEmpty.
                    viewCallbacks.onRequesterClicked(header.requesterId.orEmpty())
                }
                retryClickListener {
                    // Always reports, true or false, whether EDIT_PROPERTIES is among the header's
                    // eligible actions.
                    val canUpdate = header.eligibleActions.contains(Action.EDIT_PROPERTIES)
                    viewCallbacks.onEditPropertiesChanged(canUpdate)
                }
                tertiaryClickListener {
                    // The clicked view's direct parent must be the MotionLayout, or the cast
                    // throws. Focus is moved out of the list before expanding to the end state.
                    clearFocus(it.parent as MotionLayout)
                    setMotionLayoutTransitionToEnd(it.parent as MotionLayout)
                }
                secondaryClickListener {
                    clearFocus(it.parent as MotionLayout)
                    // Same parent requirement as the expand button; this one moves the header back
                    // to its start state.
                    setMotionLayoutTransitionToStart(it.parent as MotionLayout)
                }
            }
        }

        data?.sortOrder?.let {
            // Top draft slot: filled only for NEWEST_ON_TOP.
            setDraftBasedOnSortOrder(it, true) {
                data.draft?.let { draft ->
                    setDraft(draft)
                }
            }
        }

        data?.primaryConversation?.let { conversation ->
            ticketDetailConversation {
                addIds(currentIndex++)
                this.conversation(conversation)
                attachmentClickHandler(attachmentHandler)
                webViewHyperLinkHandler(hyperLinkHandler)
                onViewThreadOptionClicked {
                    viewCallbacks.onAttachmentClicked(conversation.threadId)
                }
                // The more-options listener anchors a menu with all of the conversation's actions;
                // the option listener runs its first action directly.
                onConversationMoreOptionsClicked(conversationMoreOptionsClicked())
                onMoreOptionClicked(conversationOptionClicked())
                onCustomerProfileClicked {
                    viewCallbacks.onRequesterClicked(conversation.requesterId)
                }
                offlineAction(isSupportAgent)
                onLoadQuotedTextClicked(loadQuotedTextClicked())
                // Tapping the conversation name, like the customer profile, opens the requester of
                // this conversation.
                onConversationNameClicked(object : NoUnderlineClickableSpan() {
                    override fun onClick(widget: View) {
                        viewCallbacks.onRequesterClicked(conversation.requesterId)
                    }
                })
            }
        }

        // While no additional conversations are present, the load-more row follows the primary conversation
        data?.loadAdditionalIndicator?.let {
            // Once additional conversations exist, this row is skipped here and placed by the
            // sort-order helpers instead. A count of zero adds no row at all.
            if (data.additionalConversations == null && it.additionalConversationsCount > 0) {
                setLoadMoreConversation(it)
            }
        }

        // Conversations are emitted in list order. The load-more row precedes them for
        // OLDEST_ON_TOP and follows them for NEWEST_ON_TOP.
        data?.additionalConversations?.let { additionalConversations ->
            setLoadMoreConversationIfSortOrderEqualsOldestOnTop(data)
            additionalConversations.forEach { conversation ->
                ticketDetailConversation {
                    addIds(currentIndex++)
                    this.conversation(conversation)
                    attachmentClickHandler(attachmentHandler)
                    webViewHyperLinkHandler(hyperLinkHandler)
                    onViewThreadOptionClicked {
                        viewCallbacks.onAttachmentClicked(conversation.threadId)
                    }
                    onConversationMoreOptionsClicked(conversationMoreOptionsClicked())
                    onMoreOptionClicked(conversationOptionClicked())
                    onCustomerProfileClicked {
                        viewCallbacks.onRequesterClicked(conversation.requesterId)
                    }
                    onLoadQuotedTextClicked(loadQuotedTextClicked())
                    offlineAction(isSupportAgent)
                    onConversationNameClicked(object : NoUnderlineClickableSpan() {
                        override fun onClick(widget: View) {
                            viewCallbacks.onRequesterClicked(conversation.requesterId)
                        }
                    })
                }
            }
            setLoadMoreConversationIfSortOrderEqualsNewestOnTop(data)
        }

        // In build order, the last conversation comes after the additional block and any load-more
        // row.
        data?.lastConversation?.let { conversation ->
            ticketDetailConversation {
                addIds(currentIndex++)
                this.conversation(conversation)
                attachmentClickHandler(attachmentHandler)
                webViewHyperLinkHandler(hyperLinkHandler)
                onConversationMoreOptionsClicked(conversationMoreOptionsClicked())
                onMoreOptionClicked(conversationOptionClicked())
                onViewThreadOptionClicked {
                    viewCallbacks.onAttachmentClicked(conversation.threadId)
                }
                onCustomerProfileClicked {
                    viewCallbacks.onRequesterClicked(conversation.requesterId)
                }
                onLoadQuotedTextClicked(loadQuotedTextClicked())
                offlineAction(isSupportAgent)
                onConversationNameClicked(object : NoUnderlineClickableSpan() {
                    override fun onClick(widget: View) {
                        viewCallbacks.onRequesterClicked(conversation.requesterId)
                    }
                })
            }
        }

        data?.sortOrder?.let {
            // Bottom draft slot: filled only for OLDEST_ON_TOP.
            setDraftBasedOnSortOrder(it, false) {
                data.draft?.let { draft ->
                    setDraft(draft)
                }
            }
        }
    }

    /**
     * Climbs to the enclosing RecyclerView and asks its parent, if that is a View, to take focus.
     * This moves focus off inputs in the rows before the header animates.
     */
    private fun clearFocus(view: MotionLayout) {
        var parent = view.parent
        while (parent !is RecyclerView) parent = parent.getParent()
        val recyclerViewParent = parent.parent
        if (recyclerViewParent is View) {
            recyclerViewParent.requestFocus()
        }
    }

    /**
     * Does not call super.updateDrawState, so neither the default underline nor the link color is
     * applied, and the name keeps its normal text color.
     */
    private abstract class NoUnderlineClickableSpan : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }

    /**
     * The clicked view may be null. Only a non-null view is passed on as the menu anchor, together
     * with the conversation and its full action list.
     */
    private fun conversationMoreOptionsClicked(): OnModelClickListener<TicketDetailConversationEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> {
        return OnModelClickListener { model, _, view, _ ->
            view?.let {
                val actions = model.conversation().actions
                val conversation = model.conversation()
                viewCallbacks.onMoreOptionsClicked(it, actions, conversation)
            }
        }
    }

    /**
     * Requires a non-empty action list: the first action is sent as the selected one, and indexing
     * an empty list throws.
     */
    private fun conversationOptionClicked(): OnModelClickListener<TicketDetailConversationEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> {
        return OnModelClickListener { model, _, _, _ ->
            val conversation: TicketDetailConversationUIState = model.conversation()
            val actions: List<Action> = conversation.actions
            val action: Action = actions[0]
            callbacks.onConversationOptionSelected(action, conversation)
        }
    }

    /**
     * True only for NEWEST_ON_TOP with a positive additional count. The count is read only after
     * the sort order matches, and at that point the indicator must be non-null.
     */
    private fun isSortOrderEqualsNewestOnTop(data: TicketDetailListViewUiState?) =
        data?.sortOrder == ConversationSortOrder.NEWEST_ON_TOP &&
                data?.loadAdditionalIndicator?.additionalConversationsCount!! > 0

    /**
     * Same rule as the NEWEST_ON_TOP check, for OLDEST_ON_TOP.
     */
    private fun isSortOrderEqualsOldestOnTop(data: TicketDetailListViewUiState?) =
        data?.sortOrder == ConversationSortOrder.OLDEST_ON_TOP &&
                data?.loadAdditionalIndicator?.additionalConversationsCount!! > 0

    /**
     * Hands the row model's conversation to onLoadQuotedTextClicked.
     */
    private fun loadQuotedTextClicked(): OnModelClickListener<TicketDetailConversationEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> {
        return OnModelClickListener { model, _, _, _ ->
            callbacks.onLoadQuotedTextClicked(
                model.conversation()
            )
        }
    }

    /**
     * When VersionCheck.isAtLeast(28) holds, animates with transitionToEnd. Otherwise it sets
     * progress to 1f, jumping to the end state with no animation.
     */
    private fun setMotionLayoutTransitionToEnd(motionLayout: MotionLayout) {
        when {
            VersionCheck.isAtLeast(28) -> {
                motionLayout.transitionToEnd()
            }
            else -> {
                motionLayout.progress = 1f
            }
        }
    }

    /**
     * Mirror of the end helper. It uses transitionToStart when the check holds, or else jumps by
     * setting progress to 0f.
     */
    private fun setMotionLayoutTransitionToStart(motionLayout: MotionLayout) {
        when {
            VersionCheck.isAtLeast(28) -> {
                motionLayout.transitionToStart()
            }
            else -> {
                motionLayout.progress = 0f
            }
        }
    }

}
