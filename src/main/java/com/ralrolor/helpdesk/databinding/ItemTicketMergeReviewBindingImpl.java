/*
 * Writes a merge review row from a TicketMergeItemUiState: title with id, agent, created time,
 * group and overdue text. setTicket stores the ticket, sets a dirty bit under the lock and
 * requests a rebind. executeBindings takes and clears the bits and, when either is set, reads the
 * ticket's fields (all null for a null ticket) and sets all five texts. With no primary flag here,
 * nothing changes colors, icons or visibility.
 */
package com.ralrolor.helpdesk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTicketMergeReviewBindingImpl extends ItemTicketMergeReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both null: every view is found by its binding tag, with no included layouts and no
        // id-only views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // 0x1: ticket changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public ItemTicketMergeReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                            @NonNull View root
    ) {
        // Six slots: 0 is the root LinearLayout, 1 the title text, and 2 to 5 the superclass text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTicketMergeReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 4, 2 and 5 go to agent, created time, group and overdue in the superclass
        // parameter order; a changed index binds text to the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.ticketAgent.setTag(null);
        this.ticketCreatedTime.setTag(null);
        this.ticketGroup.setTag(null);
        this.ticketOverdueBy.setTag(null);
        setRootTag(root);
        // Sets 0x2 so all five texts are written on the first pass, empty while no ticket is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 161, the one setTicket announces; any other id returns false.
        if (161 == variableId) {
            setTicket((com.ralrolor.helpdesk.presentation.ticket.uistate.TicketMergeItemUiState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTicket(@Nullable com.ralrolor.helpdesk.presentation.ticket.uistate.TicketMergeItemUiState Ticket) {
        // Stored before the bit so the coming executeBindings reads it; null clears the texts.
        this.mTicket = Ticket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields: edits to the ticket's fields show only after another setTicket.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock so a concurrent setTicket raises a bit for a later
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrolor.helpdesk.presentation.ticket.uistate.TicketMergeItemUiState ticket = mTicket;
        java.lang.String ticketTitle = null;
        java.lang.String ticketOverDue = null;
        java.lang.String ticketGroup = null;
        java.lang.String ticketCreated = null;
        java.lang.String ticketAgent = null;
        java.lang.String ticketId = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // All six values stay null for a null ticket, so each text shows empty.
                if (ticket != null) {
                    // read ticket.title
                    ticketTitle = ticket.title;
                    // read ticket.overDue
                    ticketOverDue = ticket.overDue;
                    // read ticket.group
                    ticketGroup = ticket.group;
                    // read ticket.agent
                    ticketAgent = ticket.agent;
                    // read ticket.created
                    ticketCreated = ticket.created;
                    // read ticket.id
                    ticketId = ticket.id;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView1 gets title and id through the subject adapter; the other four are plain
            // text sets, shown empty for null values.
            com.ralrolor.helpdesk.ui.common.bindings.TextViewBindings.setSubjectText(this.mboundView1, ticketTitle, ticketId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketAgent, ticketAgent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketCreatedTime, ticketCreated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketGroup, ticketGroup);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketOverdueBy, ticketOverDue);
        }
    }
}
