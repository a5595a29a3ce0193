/*
 * Fills a merge-search row from a TicketMergeSearchItemUiState. It copies the title, agent, group,
 * created and overdue strings into the text views, and drives both the checkbox and the row
 * background from the state's ObservableBoolean selected: yellow200 when selected, white
 * otherwise. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views they
 * cover. Because selected is observed, a selection toggle redraws the checkbox and background
 * without rewriting the text.
 */
package com.ralrolor.helpdesk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;

public class ItemTicketMergeSearchBindingImpl extends ItemTicketMergeSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id-only views, each of the seven views is found through its binding tag rather
        // than its id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemTicketMergeSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of views mapBindings collects, indexed 0 to 6 as cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTicketMergeSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for ticket.selected, which executeBindings registers.
        // The array index follows the layout's tags, not field order: checked is 1, the title view
        // 2, ticketGroup 3, ticketAgent 4, ticketCreatedTime 5 and ticketOverdueBy 6.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // The lookup tags are no longer needed once each view is held in a field.
        this.checked.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.ticketAgent.setTag(null);
        this.ticketCreatedTime.setTag(null);
        this.ticketGroup.setTag(null);
        this.ticketOverdueBy.setTag(null);
        // Tags the root with this binding so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // Queues a first pass that writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Every branch in executeBindings tests a mask that
                // includes it (0x7 or 0x6), so the next pass writes all views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists whenever any bit is still set; executeBindings zeroes the bits
            // at the start of each pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 161: ticket
        if (161 == variableId) {
            setTicket((com.ralrolor.helpdesk.presentation.ticket.uistate.TicketMergeSearchItemUiState) variable);
        }
        else {
            // An unknown id returns false, so the caller learns this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTicket(@Nullable com.ralrolor.helpdesk.presentation.ticket.uistate.TicketMergeSearchItemUiState Ticket) {
        this.mTicket = Ticket;
        synchronized(this) {
            // 0x2 falls under both the 0x7 and 0x6 masks, so a new ticket refreshes the text and
            // the selection together.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the ticket property changed before the rebind is
        // queued.
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the selected ObservableBoolean registered in executeBindings. Returning true
        // tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTicketSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTicketSelected(androidx.databinding.ObservableBoolean TicketSelected, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Only 0x1 is set, which is inside mask 0x7 but not 0x6, so the checkbox and
                    // background refresh while the text views are skipped.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean ticketSelected = null;
        int ticketSelectedTicketBackground = 0;
        // The field is read once, so the whole pass works on one ticket even if setTicket runs
        // meanwhile.
        com.ralrolor.helpdesk.presentation.ticket.uistate.TicketMergeSearchItemUiState ticket = mTicket;
        boolean ticketSelectedGet = false;
        java.lang.String ticketAgentString = null;
        java.lang.String ticketGroupString = null;
        java.lang.String ticketOverdueString = null;
        java.lang.String ticketCreatedString = null;
        java.lang.String ticketTitleString = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null ticket every local keeps its default, so the text is cleared, the
                // box is unchecked and the background is white.
                if (ticket != null) {
                    // read ticket.selected
                    ticketSelected = ticket.selected;
                    // read ticket.overDue
                    ticketOverdueString = ticket.overDue;
                    // read ticket.agent
                    ticketAgentString = ticket.agent;
                    // read ticket.title
                    ticketTitleString = ticket.title;
                    // read ticket.group
                    ticketGroupString = ticket.group;
                    // read ticket.created
                    ticketCreatedString = ticket.created;
                }
                // Re-registering slot 0 on each pass moves the listener: switching to another
                // ticket, or to null, detaches it from the old selected flag and attaches it to
                // the new one.
                updateRegistration(0, ticketSelected);


                if ((dirtyFlags & 0x7L) != 0) {
                    if(ticketSelected != null) {
                        // read ticket.selected.get()
                        ticketSelectedGet = ticketSelected.get();
                    }
                    if((dirtyFlags & 0x7L) != 0) {
                        // Example: selected.get() true gives yellow200, resolved with
                        // mboundView0's context; false, or a null selected flag, gives white.
                        if(ticketSelectedGet) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }


                    // read ticket.selected.get() ? @color/yellow200 : @color/white
                    ticketSelectedTicketBackground = ticketSelectedGet ? getColorFromResource(mboundView0, R.color.yellow200) : getColorFromResource(mboundView0, R.color.white);
                }
            }
        // Runs for any of the three bits, so a selection-only change (0x1) still reaches the
        // checkbox and background.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checked, ticketSelectedGet);
            // The colour int is wrapped as a drawable before being set as the root's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(ticketSelectedTicketBackground));
        }
        // Excludes 0x1, so text is rewritten only when the ticket is replaced or on a full
        // refresh. Example: a selection toggle leaves dirtyFlags at 0x1, and 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ticketTitleString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketAgent, ticketAgentString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketCreatedTime, ticketCreatedString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketGroup, ticketGroupString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketOverdueBy, ticketOverdueString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: ticket.selected
        0x2L: ticket
        0x4L: null
        0x8L: ticket.selected.get() ? @color/yellow200 : @color/white
        0x10L: ticket.selected.get() ? @color/yellow200 : @color/white
    flag mapping end*/
}
