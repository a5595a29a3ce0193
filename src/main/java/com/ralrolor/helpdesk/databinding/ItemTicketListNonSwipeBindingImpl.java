package com.ralrolor.helpdesk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;

/**
 * Binds a TicketListItemUiState to one ticket list row. It is its own click listener: the
 * priority, agent and status views all route their clicks to _internalCallbackOnClick.
 */
public class ItemTicketListNonSwipeBindingImpl extends ItemTicketListNonSwipeBinding implements com.ralrolor.helpdesk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots here. Slots 14 to 16 sit
        // after the bound views 0 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ticketCard, 14);
        sViewsWithIds.put(R.id.ticketDetailsLayout, 15);
        sViewsWithIds.put(R.id.requesterLayout, 16);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    // 0x1: state changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public ItemTicketListNonSwipeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                             @NonNull View root
    ) {
        // 17 is the size of the bindings array: slots 0 to 16. It must equal the highest slot
        // index plus one, or the casts below fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemTicketListNonSwipeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which is why
        // onFieldChange always returns false. The casts must stay in the order of the superclass
        // constructor parameters.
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
        // Clears the binding tags that mapBindings has already read, leaving each view's tag free.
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
        // Stores this binding on the root view so later bind calls on the same view find it.
        setRootTag(root);
        // listeners
        mCallback70 = new com.ralrolor.helpdesk.generated.callback.OnClickListener(this, 1);
        mCallback71 = new com.ralrolor.helpdesk.generated.callback.OnClickListener(this, 2);
        mCallback72 = new com.ralrolor.helpdesk.generated.callback.OnClickListener(this, 3);
        // Sets 0x2 so the first binding pass attaches the click listeners and binds every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags rather than OR-ing. 0x2 lies inside the 0x3 mask, so a full
                // rebind also refreshes every value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending, including the -1L a new instance holds before
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 151 is the variable id of state. Any other id returns false so the caller knows it was
        // not taken.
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
        this.mState = State;
        synchronized(this) {
            // 0x1 refreshes the values only. Click listeners are attached only on 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock. A setState that arrives during this pass
            // sets a fresh bit and is bound in the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stateIsShouldDisplayQuickActionViewGONEStateIsShouldDisplayQuickActionViewVISIBLE = 0;
        java.lang.String stateTicketSlaStatus = null;
        boolean stateTicketSlaStatusJavaLangObjectNull = false;
        java.lang.String stateTicketRequesterName = null;
        boolean stateTicketRequesterJavaLangObjectNull = false;
        com.dorvalin.ralrolor.backend.ticket.model.Requester stateTicketRequester = null;
        com.dorvalin.ralrolor.backend.bootstrap.model.Agent stateTicketAgent = null;
        boolean stateShouldDisplayPriority = false;
        com.dorvalin.ralrolor.backend.ticket.model.Priority stateTicketPriority = null;
        java.lang.String stateTicketSubject = null;
        boolean stateIsShouldDisplayQuickAction = false;
        com.dorvalin.ralrolor.backend.bootstrap.model.Group stateTicketGroup = null;
        java.lang.String stateTicketStatusName = null;
        java.lang.String stateTicketCreatedAt = null;
        com.dorvalin.ralrolor.backend.ticket.model.TicketSource stateTicketSource = null;
        // mState is read once, so one pass never mixes two states.
        com.ralrolor.helpdesk.presentation.ticket.uistate.TicketListItemUiState state = mState;
        java.lang.String stateTicketId = null;
        com.dorvalin.ralrolor.backend.ticket.model.Status stateTicketStatus = null;
        java.util.List<com.dorvalin.ralrolor.backend.ticket.model.Tag> stateTicketTags = null;
        com.dorvalin.ralrolor.backend.ticket.model.Ticket stateTicket = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (state != null) {
                    // read state.isShouldDisplayQuickAction
                    stateIsShouldDisplayQuickAction = state.isShouldDisplayQuickAction();
                    // read state.ticket
                    stateTicket = state.getTicket();
                    // read state.shouldDisplayPriority()
                    stateShouldDisplayPriority = state.shouldDisplayPriority();
                }
            // Bits 0x4 and 0x8 mark which branch of isShouldDisplayQuickAction was taken. Both lie
            // outside the 0x3 mask tested below.
            if((dirtyFlags & 0x3L) != 0) {
                if(stateIsShouldDisplayQuickAction) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read state.isShouldDisplayQuickAction ? View.VISIBLE : View.GONE
                stateIsShouldDisplayQuickActionViewGONEStateIsShouldDisplayQuickActionViewVISIBLE = ((stateIsShouldDisplayQuickAction) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // A null state or ticket leaves every field null, so the views receive null values
                // rather than throwing.
                if (stateTicket != null) {
                    // read state.ticket.requester
                    stateTicketRequester = stateTicket.requester;
                    // read state.ticket.sla_status
                    stateTicketSlaStatus = stateTicket.sla_status;
                    // read state.ticket.source
                    stateTicketSource = stateTicket.source;
                    // read state.ticket.id
                    stateTicketId = stateTicket.id;
                    // read state.ticket.agent
                    stateTicketAgent = stateTicket.agent;
                    // read state.ticket.group
                    stateTicketGroup = stateTicket.group;
                    // read state.ticket.subject
                    stateTicketSubject = stateTicket.subject;
                    // read state.ticket.status
                    stateTicketStatus = stateTicket.status;
                    // read state.ticket.tags
                    stateTicketTags = stateTicket.tags;
                    // read state.ticket.priority
                    stateTicketPriority = stateTicket.priority;
                    // read state.ticket.created_at
                    stateTicketCreatedAt = stateTicket.created_at;
                }
                // read state.ticket.sla_status != null
                stateTicketSlaStatusJavaLangObjectNull = (stateTicketSlaStatus) != (null);
                // read state.ticket.requester != null
                stateTicketRequesterJavaLangObjectNull = (stateTicketRequester) != (null);

                // With no requester the name stays null and the requester text is set to null.
                if (stateTicketRequesterJavaLangObjectNull) {
                    // read state.ticket.requester.name
                    stateTicketRequesterName = stateTicketRequester.name;
                }

                if (stateTicketStatus != null) {
                    // read state.ticket.status.name
                    stateTicketStatusName = stateTicketStatus.name;
                }
        }

        // Listeners are attached only on a full rebind. They read mState at click time, so a new
        // state needs no new listeners.
        if ((dirtyFlags & 0x2L) != 0) {

            this.agent.setOnClickListener(mCallback71);
            this.priority.setOnClickListener(mCallback70);
            this.status.setOnClickListener(mCallback72);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ralrolor.helpdesk.ui.common.bindings.TextViewBindings.setAgentGroupText(this.agent, stateTicketGroup, stateTicketAgent, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.created, stateTicketCreatedAt);
            // The divider is visible only when sla_status is not null.
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.divider, stateTicketSlaStatusJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dueBy, stateTicketSlaStatus);
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.mboundView11, stateShouldDisplayPriority);
            // Views 8 and 9 always share the same quick action visibility.
            this.mboundView8.setVisibility(stateIsShouldDisplayQuickActionViewGONEStateIsShouldDisplayQuickActionViewVISIBLE);
            this.mboundView9.setVisibility(stateIsShouldDisplayQuickActionViewGONEStateIsShouldDisplayQuickActionViewVISIBLE);
            com.ralrolor.helpdesk.ui.common.bindings.TextViewBindings.setPriority(this.priority, stateTicketPriority, false, stateShouldDisplayPriority);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requester, stateTicketRequesterName);
            com.ralrolor.helpdesk.ui.common.bindings.BindingsKt.setSourceIcon(this.source, stateTicketSource, R.style.TicketListSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, stateTicketStatusName);
            com.ralrolor.helpdesk.ui.common.bindings.TextViewBindings.setSubjectText(this.subject, stateTicketSubject, stateTicketId);
            com.ralrolor.helpdesk.ui.common.bindings.LinearLayoutBindings.populateTags(this.ticketTagHolder, stateTicketTags, false);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // State is read when the click happens. A null state makes every click do nothing.
        com.ralrolor.helpdesk.presentation.ticket.uistate.TicketListItemUiState state = mState;
        // state != null
        boolean stateJavaLangObjectNull = false;



        // An unknown sourceId is ignored.
        switch(sourceId) {
            case 1: {
                stateJavaLangObjectNull = (state) != (null);

                if (stateJavaLangObjectNull) {
                    state.updatePriority();
                }
                break;
            }
            case 2: {
                stateJavaLangObjectNull = (state) != (null);

                if (stateJavaLangObjectNull) {
                    state.updateAgentGroup();
                }
                break;
            }
            case 3: {
                stateJavaLangObjectNull = (state) != (null);

                if (stateJavaLangObjectNull) {
                    state.updateStatus();
                }
                break;
            }
        }
    }
}
