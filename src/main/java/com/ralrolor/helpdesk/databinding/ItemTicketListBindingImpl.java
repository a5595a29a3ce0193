/*
 * Binds one ticket-list row to a TicketListItemUiState and a list of eligible actions. The setters
 * and the observable callback OR a bit into mDirtyFlags and ask for a rebind. executeBindings then
 * takes and clears those bits and reruns only the groups of views whose inputs changed: ticket
 * text, quick-action button visibility, card color, or the one-time listeners and tooltips. Taps
 * on the action views reach _internalCallbackOnClick through numbered OnClickListener wrappers,
 * and that method calls the matching state method when a state is set.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketListItemUiState;
import com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters;
import com.ralrolor.helpdesk.ui.common.bindings.BindingsKt;
import com.ralrolor.helpdesk.ui.common.bindings.ImageViewBindings;
import com.ralrolor.helpdesk.ui.common.bindings.LinearLayoutBindings;
import com.ralrolor.helpdesk.ui.common.bindings.TextViewBindings;
import com.ralrolor.helpdesk.ui.common.bindings.ViewBindings;
import com.dorvalin.ralrolor.backend.bootstrap.model.Agent;
import com.dorvalin.ralrolor.backend.bootstrap.model.Group;
import com.dorvalin.ralrolor.backend.ticket.model.Action;
import com.dorvalin.ralrolor.backend.ticket.model.AssociationType;
import com.dorvalin.ralrolor.backend.ticket.model.Priority;
import com.dorvalin.ralrolor.backend.ticket.model.Requester;
import com.dorvalin.ralrolor.backend.ticket.model.Status;
import com.dorvalin.ralrolor.backend.ticket.model.Tag;
import com.dorvalin.ralrolor.backend.ticket.model.Ticket;
import com.dorvalin.ralrolor.backend.ticket.model.TicketSource;

import java.util.List;

/**
 * Implements the click Listener so that each numbered OnClickListener built in the constructor
 * calls back into _internalCallbackOnClick with its own id.
 */
public class ItemTicketListBindingImpl extends ItemTicketListBinding implements com.ralrolor.helpdesk.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are pulled in through include, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
sIncludes = null;
// Maps view ids to slots 25–37 of the bindings array. These views have ids but no bound
// expressions; mapBindings stores each one at its slot so the private constructor can hand it to
// the base class.
sViewsWithIds = new android.util.SparseIntArray();
sViewsWithIds.put(R.id.swipeLayout, 25);
sViewsWithIds.put(R.id.no_actions_background, 26);
sViewsWithIds.put(R.id.alert_icon, 27);
sViewsWithIds.put(R.id.no_permission, 28);
sViewsWithIds.put(R.id.background, 29);
sViewsWithIds.put(R.id.bg_layout, 30);
sViewsWithIds.put(R.id.fg, 31);
sViewsWithIds.put(R.id.ticketDetailsLayout, 32);
sViewsWithIds.put(R.id.icon_container, 33);
sViewsWithIds.put(R.id.icon_back, 34);
sViewsWithIds.put(R.id.iconFront, 35);
sViewsWithIds.put(R.id.requesterLayout, 36);
sViewsWithIds.put(R.id.ticket_type, 37);
    }
    /**
     * These views have bound expressions but no id, so the base class has no public field for
     * them. They come from slots 0 and 17–21 of the bindings array.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.view.View mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    /**
     * Each mCallbackN carries source id N−3, from mCallback4 with id 1 (delete) up to mCallback13
     * with id 10 (status). That id selects the case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * Fills a 38-slot array (indices 0–37) from the root's view tree, using the id map above, then
     * passes it to the private constructor.
     */
    public ItemTicketListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ItemTicketListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding watches; only slot 0,
        // state.isBulkSelected, is used. The views must follow the base constructor's parameter
        // order, because each cast reads a fixed slot of the array.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (com.example.swipeablerecyclerviewhelper.SwipeLayout) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Clears the tag each bound view carried for mapping, so those view tags are free once the
        // views are held in fields.
        this.agent.setTag(null);
        this.close.setTag(null);
        this.created.setTag(null);
        this.delete.setTag(null);
        this.deleteForever.setTag(null);
        this.divider.setTag(null);
        this.dueBy.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.view.View) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.pickup.setTag(null);
        this.priority.setTag(null);
        this.requester.setTag(null);
        this.requesterImage.setTag(null);
        this.restore.setTag(null);
        this.source.setTag(null);
        this.spam.setTag(null);
        this.status.setTag(null);
        this.subject.setTag(null);
        this.ticketCard.setTag(null);
        this.ticketTagHolder.setTag(null);
        this.unspam.setTag(null);
        // Links this binding to the root view, so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback9 = new com.ralrolor.helpdesk.generated.callback.OnClickListener(this, 6);
        mCallback13 = new com.ralrolor.helpdesk.generated.callback.OnClickListener(this, 10);
        mCallback8 = new com.ralrolor.helpdesk.generated.callback.OnClickListener(this, 5);
        mCallback7 = new com.ralrolor.helpdesk.generated.callback.OnClickListener(this, 4);
        mCallback11 = new com.ralrolor.helpdesk.generated.callback.OnClickListener(this, 8);
        mCallback6 = new com.ralrolor.helpdesk.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.ralrolor.helpdesk.generated.callback.OnClickListener(this, 9);
        mCallback5 = new com.ralrolor.helpdesk.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.ralrolor.helpdesk.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.ralrolor.helpdesk.generated.callback.OnClickListener(this, 7);
        // Sets the setup bit so that the first executeBindings runs every block, including
        // listeners and tooltips.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 alone. That bit is in every mask executeBindings tests (0xe,
     * 0xc, 0xd and 0x8 itself), so one pass redoes all views; for example, 0x8 & 0xc = 0x8.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any change bit is set. executeBindings resets the flags to 0, so this
     * turns false after a pass until a setter or the observed flag marks something again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 41 and 151 are the ones the setters below pass to notifyPropertyChanged for
     * eligibleActions and state. Any other id returns false, telling the caller this layout has no
     * such variable. A value of the wrong type makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (41 == variableId) {
            setEligibleActions((java.util.List) variable);
        }
        else if (151 == variableId) {
            setState((com.ralrolor.helpdesk.presentation.ticket.uistate.TicketListItemUiState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which only the 0xe mask contains. The next pass therefore recomputes just the
     * seven action visibilities and leaves ticket text and card color alone. A null list is passed
     * on to isOnTheList unchanged.
     */
    @Override
    public void setEligibleActions(@Nullable java.util.List eligibleActions) {
        this.mEligibleActions = eligibleActions;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which is in all three data masks (0xe, 0xc, 0xd). The next pass redraws ticket
     * fields, action visibilities and card color, and registers the new state's isBulkSelected.
     */
    @Override
    public void setState(@Nullable com.ralrolor.helpdesk.presentation.ticket.uistate.TicketListItemUiState state) {
        this.mState = state;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    /**
     * localFieldId 0 is the slot given to updateRegistration in executeBindings. Any other slot
     * returns false, and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateIsBulkSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change an ObservableBoolean reports when it is set. It marks
     * bit 0x1, which only the 0xd mask holds, so only the card background color is redone.
     * Returning true lets the base class schedule the rebind.
     */
    private boolean onChangeStateIsBulkSelected(androidx.databinding.ObservableBoolean stateIsBulkSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setter called during this pass then
        // marks a bit for the next pass instead of having it wiped when this pass ends.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once, so the whole pass works from one consistent pair even if a
        // setter runs meanwhile.
        java.util.List eligibleActions = mEligibleActions;
        TicketListItemUiState state = mState;
        // These defaults reach the views when the state, its ticket or a nested object is null.
        // That means null texts, false flags, and visibility ints of 0, which is View.VISIBLE.
        ObservableBoolean stateIsBulkSelected = null;
        boolean stateIsBulkSelectedGet = false;
        int ticketCardColor = 0;
        boolean stateShouldDisplayPriority = false;
        boolean stateShouldDisplayQuickActions = false;
        boolean stateShouldShowTicketType = false;
        int quickActionVisibility = 0;
        AssociationType stateAssociationType = null;
        Ticket stateTicket = null;
        String stateTicketSlaStatus = null;
        Requester stateTicketRequester = null;
        TicketSource stateTicketSource = null;
        Boolean stateTicketReadOnly = null;
        Status stateTicketStatus = null;
        List<Tag> stateTicketTags = null;
        Priority stateTicketPriority = null;
        String stateTicketId = null;
        Agent stateTicketAgent = null;
        String stateTicketCurrentState = null;
        Group stateTicketGroup = null;
        String stateTicketSubject = null;
        boolean stateShowDivider = false;
        boolean stateTicketReadOnlyUnboxed = false;
        boolean stateTicketEditable = false;
        String stateTicketRequesterAvatar = null;
        String stateTicketRequesterColorCode = null;
        String stateTicketRequesterName = null;
        String stateTicketStatusName = null;
        int spamVisibility = 0;
        int deleteVisibility = 0;
        int closeVisibility = 0;
        int restoreVisibility = 0;
        int deleteForeverVisibility = 0;
        int unspamVisibility = 0;
        int pickupVisibility = 0;

        // 0xf covers all four change bits; when none is set, nothing is computed or applied.
        if ((dirtyFlags & 0xfL) != 0) {

            // Action visibilities depend on state and eligibleActions (0x2 | 0x4 | 0x8 = 0xe).
            // isOnTheList returns a visibility int for each action given the list, and that int is
            // applied to the matching button further down. With a null state, all seven stay 0.
            if ((dirtyFlags & 0xeL) != 0) {
                if (state != null) {
                    spamVisibility = state.isOnTheList(Action.SPAM, eligibleActions);
                    deleteVisibility = state.isOnTheList(Action.DELETE, eligibleActions);
                    closeVisibility = state.isOnTheList(Action.CLOSE, eligibleActions);
                    restoreVisibility = state.isOnTheList(Action.RESTORE, eligibleActions);
                    deleteForeverVisibility = state.isOnTheList(Action.DELETE_FOREVER, eligibleActions);
                    unspamVisibility = state.isOnTheList(Action.UNSPAM, eligibleActions);
                    pickupVisibility = state.isOnTheList(Action.ASSIGN, eligibleActions);
                }
            }
            // Ticket fields depend on state alone (0x4 | 0x8 = 0xc), so a change to
            // eligibleActions only skips this block (0x2 & 0xc = 0). The quick-action views get 0
            // (View.VISIBLE) when isShouldDisplayQuickAction is true and 8 (View.GONE) otherwise,
            // including when state is null.
            if ((dirtyFlags & 0xcL) != 0) {

                if (state != null) {
                    // read state.shouldDisplayPriority
                    stateShouldDisplayPriority = state.shouldDisplayPriority();
                    // read state.associationType
                    stateAssociationType = state.getAssociationType();
                    // read state.isShouldDisplayQuickAction
                    stateShouldDisplayQuickActions = state.isShouldDisplayQuickAction();
                    // read state.ticket
                    stateTicket = state.getTicket();
                    // read state.shouldShowTicketType
                    stateShouldShowTicketType = state.shouldShowTicketType();
                }

                if((dirtyFlags & 0xcL) != 0) {
                    if(stateShouldDisplayQuickActions) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read state.isShouldDisplayQuickAction ? View.VISIBLE : View.GONE
                    quickActionVisibility = ((stateShouldDisplayQuickActions) ? (0) : (8));
                // With no ticket, every field below stays null, so the text views receive null and
                // the divider flag stays false.
                if (stateTicket != null) {
                    stateTicketSlaStatus = stateTicket.sla_status;
                    stateTicketRequester = stateTicket.requester;
                    stateTicketSource = stateTicket.source;
                    stateTicketReadOnly = stateTicket.read_only;
                    stateTicketStatus = stateTicket.status;
                    stateTicketTags = stateTicket.tags;
                    stateTicketPriority = stateTicket.priority;
                    stateTicketId = stateTicket.id;
                    stateTicketAgent = stateTicket.agent;
                    stateTicketCurrentState = stateTicket.current_state;
                    stateTicketGroup = stateTicket.group;
                    stateTicketSubject = stateTicket.subject;
                }
                // read (state.ticket.sla_status) != (null)
                stateShowDivider = (stateTicketSlaStatus) != (null);
                // safeUnbox maps a null read_only to false, so a ticket with no read_only value
                // counts as editable: null → false → stateTicketEditable true. The same result
                // holds when the ticket itself is null.
                stateTicketReadOnlyUnboxed = ViewDataBinding.safeUnbox(stateTicketReadOnly);
                // Without a requester, the avatar, color code and name stay null for both the
                // image view and the name view.
                if (stateTicketRequester != null) {
                    // read state.ticket.requester.avatar
                    stateTicketRequesterAvatar = stateTicketRequester.avatar;
                    // read state.ticket.requester.color_code
                    stateTicketRequesterColorCode = stateTicketRequester.color_code;
                    // read state.ticket.requester.name
                    stateTicketRequesterName = stateTicketRequester.name;
                }
                if (stateTicketStatus != null) {
                    // read state.ticket.status.name
                    stateTicketStatusName = stateTicketStatus.name;
                }
                // read !state.ticket.read_only
                stateTicketEditable = ViewDataBinding.safeUnbox(Boolean.valueOf(!stateTicketReadOnlyUnboxed));
            }

            // Card color depends on state and on the observed flag (0x1 | 0x4 | 0x8 = 0xd).
            // Selected gives colorTicketListItemSelected; anything else, including a null state or
            // flag, gives white.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (state != null) {
                        // read state.isBulkSelected
                        stateIsBulkSelected = state.getIsBulkSelected();
                    }
                    // Moves slot 0's listener onto the current state's observable. Passing null
                    // drops the old listener, so a replaced state's flag no longer triggers
                    // onFieldChange.
                    updateRegistration(0, stateIsBulkSelected);

                    if (stateIsBulkSelected != null) {
                        // read state.isBulkSelected.get()
                        stateIsBulkSelectedGet = stateIsBulkSelected.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(stateIsBulkSelectedGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read state.isBulkSelected.get() ? R.color.colorTicketListItemSelected : R.color.white
                ticketCardColor = getColorFromResource(this.ticketCard, stateIsBulkSelectedGet ? R.color.colorTicketListItemSelected : R.color.white);
            }
        }
        // Writes the ticket data. Agent, priority and status are enabled only when the ticket is
        // not read-only.
        if ((dirtyFlags & 0xcL) != 0) {

            this.agent.setEnabled(stateTicketEditable);
            TextViewBindings.setAgentGroupText(this.agent, stateTicketGroup, stateTicketAgent, false);
            TextViewBindingAdapter.setText(this.created, stateTicketCurrentState);
            // The divider flag is true only when sla_status is non-null, which is the same value
            // dueBy shows.
            BaseAdapters.setVisibility(this.divider, stateShowDivider);
            TextViewBindingAdapter.setText(this.dueBy, stateTicketSlaStatus);
            BaseAdapters.setVisibility(this.mboundView17, stateShouldShowTicketType);
            ImageViewBindings.setTicketTypeIcon(this.mboundView18, stateAssociationType);
            TextViewBindings.setTicketTypeText(this.mboundView19, stateAssociationType);
            // Both quick-action views share one visibility, 0 or 8, taken from
            // isShouldDisplayQuickAction.
            this.mboundView20.setVisibility(quickActionVisibility);
            this.mboundView21.setVisibility(quickActionVisibility);
            this.priority.setEnabled(stateTicketEditable);
            TextViewBindings.setPriority(this.priority, stateTicketPriority, false, stateShouldDisplayPriority);
            TextViewBindingAdapter.setText(this.requester, stateTicketRequesterName);
            ImageViewBindings.setImageUrl(this.requesterImage, stateTicketRequesterAvatar, stateTicketRequesterColorCode, stateTicketRequesterName, 0);
            BindingsKt.setSourceIcon(this.source, stateTicketSource, R.style.TicketListSource);
            this.status.setEnabled(stateTicketEditable);
            TextViewBindingAdapter.setText(this.status, stateTicketStatusName);
            TextViewBindings.setSubjectText(this.subject, stateTicketSubject, stateTicketId);
            LinearLayoutBindings.populateTags(this.ticketTagHolder, stateTicketTags, false);
        }
        // Only bit 0x8, set by invalidateAll, reaches this block. The listeners are final fields
        // and the tooltip strings come from resources, so they are set once per full invalidation
        // rather than on each data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.agent.setOnClickListener(mCallback12);
            this.close.setOnClickListener(mCallback7);
            ViewBindings.setToolTipText(this.close, this.close.getResources().getString(R.string.close));
            this.delete.setOnClickListener(mCallback4);
            ViewBindings.setToolTipText(this.delete, this.delete.getResources().getString(R.string.delete));
            this.deleteForever.setOnClickListener(mCallback10);
            ViewBindings.setToolTipText(this.deleteForever, this.deleteForever.getResources().getString(R.string.delete_forever));
            this.pickup.setOnClickListener(mCallback5);
            ViewBindings.setToolTipText(this.pickup, this.pickup.getResources().getString(R.string.pickup));
            this.priority.setOnClickListener(mCallback11);
            this.restore.setOnClickListener(mCallback8);
            ViewBindings.setToolTipText(this.restore, this.restore.getResources().getString(R.string.restore));
            this.spam.setOnClickListener(mCallback6);
            ViewBindings.setToolTipText(this.spam, this.spam.getResources().getString(R.string.spam));
            this.status.setOnClickListener(mCallback13);
            this.unspam.setOnClickListener(mCallback9);
            ViewBindings.setToolTipText(this.unspam, this.unspam.getResources().getString(R.string.unspam));
        }
        // Each button's visibility comes from isOnTheList for its own action; pickup uses
        // Action.ASSIGN.
        if ((dirtyFlags & 0xeL) != 0) {
                this.close.setVisibility(closeVisibility);
                this.delete.setVisibility(deleteVisibility);
                this.deleteForever.setVisibility(deleteForeverVisibility);
                this.pickup.setVisibility(pickupVisibility);
                this.restore.setVisibility(restoreVisibility);
                this.spam.setVisibility(spamVisibility);
                this.unspam.setVisibility(unspamVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // ticketCardColor is the color int resolved by getColorFromResource, not a resource
            // id.
            this.ticketCard.setCardBackgroundColor(ticketCardColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // state != null
        boolean stateJavaLangObjectNull1 = false;
        // state
        com.ralrolor.helpdesk.presentation.ticket.uistate.TicketListItemUiState state = mState;

        // sourceId is the id of the OnClickListener that fired: 1 delete, 2 pickup, 3 spam, 4
        // close, 5 restore, 6 unspam, 7 deleteForever, 8 priority, 9 agent, 10 status. mState is
        // read once into a local; when it is null, the click does nothing, and ids outside 1–10
        // also do nothing.
        switch(sourceId) {
            case 1: {
                // state != null
                stateJavaLangObjectNull1 = (state) != (null);
                if (stateJavaLangObjectNull1) {
                    state.delete();
                }
                break;
            }
            case 2: {
                // state != null
                stateJavaLangObjectNull1 = (state) != (null);
                if (stateJavaLangObjectNull1) {
                    state.pickup();
                }
                break;
            }
            case 3: {
                // state != null
                stateJavaLangObjectNull1 = (state) != (null);
                if (stateJavaLangObjectNull1) {
                    state.spam();
                }
                break;
            }
            case 4: {
                // state != null
                stateJavaLangObjectNull1 = (state) != (null);
                if (stateJavaLangObjectNull1) {
                    state.close();
                }
                break;
            }
            case 5: {
                // state != null
                stateJavaLangObjectNull1 = (state) != (null);
                if (stateJavaLangObjectNull1) {
                    state.restore();
                }
                break;
            }
            case 6: {
                // state != null
                stateJavaLangObjectNull1 = (state) != (null);
                if (stateJavaLangObjectNull1) {
                    state.unspam();
                }
                break;
            }
            case 7: {
                // state != null
                stateJavaLangObjectNull1 = (state) != (null);
                if (stateJavaLangObjectNull1) {
                    state.deleteForever();
                }
                break;
            }
            case 8: {
                // state != null
                stateJavaLangObjectNull1 = (state) != (null);
                if (stateJavaLangObjectNull1) {
                    state.updatePriority();
                }
                break;
            }
            case 9: {
                // state != null
                stateJavaLangObjectNull1 = (state) != (null);
                if (stateJavaLangObjectNull1) {
                    state.updateAgentGroup();
                }
                break;
            }
            case 10: {
                // state != null
                stateJavaLangObjectNull1 = (state) != (null);
                if (stateJavaLangObjectNull1) {
                    state.updateStatus();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 state.isBulkSelected, 0x2 eligibleActions, 0x4 state, 0x8 static bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
