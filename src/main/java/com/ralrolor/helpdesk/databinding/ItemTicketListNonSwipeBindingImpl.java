/*
 * Keeps one ticket row's views in step with a single row-state object through dirty bits. setState
 * and invalidateAll mark bits under the object lock and ask for a rebind. executeBindings later
 * takes and clears those bits, reads the state and its ticket with a null guard at each level, and
 * writes text, visibility and labels through binding adapters. The three click listeners are built
 * once in the constructor and attached only on a full rebind. They look up mState when clicked, so
 * a row reused for another ticket needs only setState, not new listeners.
 */
package com.ralrolor.helpdesk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;

/**
 * Binds a TicketListItemUiState to one ticket list row. It is its own click listener: the
 * priority, agent and status views all route their clicks to _internalCallbackOnClick, which asks
 * the row state for a priority (onAssignRequest), assignment (onItemClick) or status
 * (onSpamRequest) change.
 */
public class ItemTicketListNonSwipeBindingImpl extends ItemTicketListNonSwipeBinding implements com.ralrolor.helpdesk.generated.callback.OnClickListener.Listener {

    /**
     * Null because the row layout includes no other layouts, so mapBindings has nothing extra to
     * bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no expression get fixed slots 14 to 16, after the tagged
        // views in slots 0 to 13. Together they make the 17 slots requested from mapBindings, and
        // any slot number changed here must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ticketCard, 14);
        sViewsWithIds.put(R.id.ticketDetailsLayout, 15);
        sViewsWithIds.put(R.id.requesterLayout, 16);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView11;
    /**
     * Views with expressions but no id are held privately; mboundView8 and mboundView9 always
     * receive the same visibility in executeBindings.
     */
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    /**
     * All three callbacks are final and set in the constructor, so they can be attached once and
     * reused for every state this row shows.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    // 0x1: state changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public ItemTicketListNonSwipeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                             @NonNull View root
    ) {
        // mapBindings walks the inflated tree from root and returns an array of 17 views indexed
        // by slot, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemTicketListNonSwipeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked. Each cast must name the type
        // of the view in its slot and follow the superclass parameter order; a wrong index gives a
        // ClassCastException or binds data to the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clearing the tags removes the markers the layout used to find these views, now that they
        // are mapped.
        this.agent.setTag(null);
        this.created.setTag(null);
        this.divider.setTag(null);
        this.dueBy.setTag(null);
        this.fg.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.priority.setTag(null);
        this.requester.setTag(null);
        this.source.setTag(null);
        this.status.setTag(null);
        this.subject.setTag(null);
        this.ticketTagHolder.setTag(null);
        // Stores this binding on the root view, so a later binding lookup for the same root
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback70 = new com.ralrolor.helpdesk.generated.callback.OnClickListener(this, 1);
        // The ids 1, 2 and 3 given to mCallback70, mCallback71 and mCallback72 are the sourceId
        // values that _internalCallbackOnClick switches on; an id without a matching case makes
        // that click do nothing.
        mCallback71 = new com.ralrolor.helpdesk.generated.callback.OnClickListener(this, 2);
        mCallback72 = new com.ralrolor.helpdesk.generated.callback.OnClickListener(this, 3);
        // Called last so every view and callback field is set before any rebind reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces a pending 0x1 bit, which loses nothing because 0x2 alone
                // passes the 0x3 test in executeBindings, so every value is still read and
                // written.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 starting value, though the
            // constructor replaces that with 0x2 through invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 151, the same id setState announces, is accepted; any other id leaves the
        // binding untouched and returns false.
        if (151 == variableId) {
            setState((com.ralrolor.helpdesk.presentation.ticket.uistate.TicketListItemUiState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.ralrolor.helpdesk.presentation.ticket.uistate.TicketListItemUiState State) {
        // The field is written before the dirty bit so the next executeBindings reads this state;
        // null is allowed and binds an empty row.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells property-change callbacks about id 151; requestRebind then
        // schedules executeBindings rather than binding within this call.
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change inside an existing state object reaches
        // the views only through another setState or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the bits under the lock means a setState that arrives while views
        // are being written sets a fresh bit and gets its own pass instead of being cleared
        // unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0, so a null state or null ticket binds empty
        // texts, false flags and GONE for the actionable views.
        int stateIsActionableViewGONEStateIsActionableViewVISIBLE = 0;
        java.lang.String stateTicketSlaStatus = null;
        boolean stateTicketSlaStatusJavaLangObjectNull = false;
        java.lang.String stateTicketRequesterName = null;
        boolean stateTicketRequesterJavaLangObjectNull = false;
        com.dorvalin.ralrolor.backend.Requester stateTicketRequester = null;
        com.dorvalin.ralrolor.backend.Agent stateTicketAgent = null;
        boolean stateHasPriority = false;
        com.dorvalin.ralrolor.backend.Priority stateTicketPriority = null;
        java.lang.String stateTicketSubject = null;
        boolean stateIsActionable = false;
        com.dorvalin.ralrolor.backend.Group stateTicketGroup = null;
        java.lang.String stateTicketStatusName = null;
        java.lang.String stateTicketCreatedAt = null;
        com.dorvalin.ralrolor.backend.TicketSource stateTicketSource = null;
        com.ralrolor.helpdesk.presentation.ticket.uistate.TicketListItemUiState state = mState;
        java.lang.String stateTicketId = null;
        com.dorvalin.ralrolor.backend.Status stateTicketStatus = null;
        java.util.List<com.dorvalin.ralrolor.backend.Tag> stateTicketTags = null;
        com.dorvalin.ralrolor.backend.Ticket stateTicket = null;

        // Either bit in 0x3, a new state or a full rebind, causes every value to be recomputed; no
        // field is read selectively.
        if ((dirtyFlags & 0x3L) != 0) {



                if (state != null) {
                    // read state.actionable
                    stateIsActionable = state.isActionable();
                    // read state.ticket
                    stateTicket = state.getTicket();
                    // read state.hasPriority()
                    stateHasPriority = state.hasPriority();
                }
            // Bits 0x4 and 0x8 mark which branch of isActionable was taken. Both lie
            // outside the 0x3 mask tested below.
            if((dirtyFlags & 0x3L) != 0) {
                // Example: actionable true gives VISIBLE below; false, or a null state that leaves
                // the flag false, gives GONE.
                if(stateIsActionable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read state.actionable ? View.VISIBLE : View.GONE
                stateIsActionableViewGONEStateIsActionableViewVISIBLE = ((stateIsActionable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // All eleven ticket reads happen only for a non-null ticket; with a null ticket
                // every derived value stays null.
                if (stateTicket != null) {
                    // read state.ticket.requester
                    stateTicketRequester = stateTicket.getRequester();
                    // read state.ticket.slaStatus
                    stateTicketSlaStatus = stateTicket.getSlaStatus();
                    // read state.ticket.source
                    stateTicketSource = stateTicket.getSource();
                    // read state.ticket.id
                    stateTicketId = stateTicket.getId();
                    // read state.ticket.agent
                    stateTicketAgent = stateTicket.getAgent();
                    // read state.ticket.group
                    stateTicketGroup = stateTicket.getGroup();
                    // read state.ticket.subject
                    stateTicketSubject = stateTicket.getSubject();
                    // read state.ticket.status
                    stateTicketStatus = stateTicket.getStatus();
                    // read state.ticket.tags
                    stateTicketTags = stateTicket.getTags();
                    // read state.ticket.priority
                    stateTicketPriority = stateTicket.getPriority();
                    // read state.ticket.createdAt
                    stateTicketCreatedAt = stateTicket.getCreatedAt();
                }
                // read state.ticket.sla_status != null
                stateTicketSlaStatusJavaLangObjectNull = (stateTicketSlaStatus) != (null);
                // read state.ticket.requester != null
                stateTicketRequesterJavaLangObjectNull = (stateTicketRequester) != (null);

                // The name is read only behind this check, so a ticket without a requester shows
                // empty text instead of throwing.
                if (stateTicketRequesterJavaLangObjectNull) {
                    // read state.ticket.requester.name
                    stateTicketRequesterName = stateTicketRequester.getName();
                }

                // Same guard for status: a null status leaves the status text empty.
                if (stateTicketStatus != null) {
                    // read state.ticket.status.name
                    stateTicketStatusName = stateTicketStatus.getName();
                }
        }

        // Listeners are set only on a full rebind because the callback objects never change; they
        // read mState when clicked, so setState alone keeps them current.
        if ((dirtyFlags & 0x2L) != 0) {

            this.agent.setOnClickListener(mCallback71);
            this.priority.setOnClickListener(mCallback70);
            this.status.setOnClickListener(mCallback72);
        }
        // Every view is rewritten whenever either bit is set, so values left from a previously
        // bound ticket are overwritten, or cleared where the new values are null.
        if ((dirtyFlags & 0x3L) != 0) {

            app.bindings.TicketTextBindings.setAgentGroupDisplay(this.agent, stateTicketGroup, stateTicketAgent, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.created, stateTicketCreatedAt);
            // The divider's flag is whether an SLA status exists, the same value that fills the
            // dueBy text.
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.divider, stateTicketSlaStatusJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dueBy, stateTicketSlaStatus);
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.mboundView11, stateHasPriority);
            // Both views take the one visibility computed from isActionable, so they appear and
            // vanish together.
            this.mboundView8.setVisibility(stateIsActionableViewGONEStateIsActionableViewVISIBLE);
            this.mboundView9.setVisibility(stateIsActionableViewGONEStateIsActionableViewVISIBLE);
            // The same hasPriority flag drives both this label and the visibility of mboundView11.
            app.bindings.TicketTextBindings.setPriorityLabel(this.priority, stateTicketPriority, false, stateHasPriority);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requester, stateTicketRequesterName);
            // R.style.TicketListSource is handed to the source adapter along with the ticket
            // source.
            app.bindings.SourceBindingAdapters.setSource(this.source, stateTicketSource, R.style.TicketListSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, stateTicketStatusName);
            app.bindings.TicketTextBindings.setSubjectWithId(this.subject, stateTicketSubject, stateTicketId);
            app.bindings.LayoutBindings2.setTags(this.ticketTagHolder, stateTicketTags, false);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mState is read at click time, so a click goes to whatever state is bound now; with no
        // state bound the click does nothing.
        com.ralrolor.helpdesk.presentation.ticket.uistate.TicketListItemUiState state = mState;
        // state != null
        boolean stateJavaLangObjectNull = false;



        // sourceId 1 comes from mCallback70 on priority, 2 from mCallback71 on agent and 3 from
        // mCallback72 on status; any other id falls through with no action.
        switch(sourceId) {
            case 1: {
                stateJavaLangObjectNull = (state) != (null);

                if (stateJavaLangObjectNull) {
                    state.onAssignRequest();
                }
                break;
            }
            case 2: {
                stateJavaLangObjectNull = (state) != (null);

                if (stateJavaLangObjectNull) {
                    state.onItemClick();
                }
                break;
            }
            case 3: {
                stateJavaLangObjectNull = (state) != (null);

                if (stateJavaLangObjectNull) {
                    state.onSpamRequest();
                }
                break;
            }
        }
    }
}
