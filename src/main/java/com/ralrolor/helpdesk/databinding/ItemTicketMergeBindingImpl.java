/*
 * Fills one merge-list row from a TicketMergeItemUiState, with the primary flag deciding the row's
 * look. setTicket marks the ticket bit under the lock and requests a rebind. executeBindings takes
 * and clears the bits, reads the ticket's fields when it is non-null, and on either bit writes all
 * texts and the three primary-dependent visuals. No click listener or observable field is wired
 * here, so the views change only through setTicket or invalidateAll.
 */
package com.ralrolor.helpdesk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;

public class ItemTicketMergeBindingImpl extends ItemTicketMergeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has only this layout's own views to fill.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // removeTicketLayout has an id but no expression, so it takes slot 9 after the tagged
        // slots 0 to 8, giving the 10 slots passed to mapBindings.
        sViewsWithIds.put(R.id.removeTicketLayout, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView0 is the row root, mboundView2 the title text and mboundView3 a view whose
     * visibility follows isPrimary; none has an id, so they are kept private.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // 0x1: ticket changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public ItemTicketMergeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                      @NonNull View root
    ) {
        // Requests 10 slots: 0 to 8 for tagged views and 9 for removeTicketLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemTicketMergeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map 4 to primaryIndicator, 1 to removeTicket, 9 to removeTicketLayout, 6 to
        // ticketAgent, 7 to ticketCreatedTime, 5 to ticketGroup and 8 to ticketOverdueBy. The
        // casts must follow the superclass parameter order, or text lands in the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // removeTicketLayout is absent from these calls; it was located by id through
        // sViewsWithIds.
        this.primaryIndicator.setTag(null);
        this.removeTicket.setTag(null);
        this.ticketAgent.setTag(null);
        this.ticketCreatedTime.setTag(null);
        this.ticketGroup.setTag(null);
        this.ticketOverdueBy.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first executeBindings writes every view, even before any ticket is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing a pending 0x1 loses nothing, since 0x2 alone passes the 0x3 test.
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
        // Only id 161, the id setTicket announces, is accepted; others return false with no
        // change.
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
        // Stored before the bit is set so the rebind reads the new ticket;
        // notifyPropertyChanged(161) then informs listeners and requestRebind schedules the write.
        this.mTicket = Ticket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, changes inside the ticket object are not seen
        // until setTicket is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock lets a setTicket during binding raise a new
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ticketIsPrimaryMboundView0AndroidColorWhiteMboundView0AndroidColorMedium_grey = 0;
        java.lang.String ticketTitle = null;
        // isPrimary defaults to false, so a null ticket gets the non-primary look with all texts
        // empty.
        boolean ticketIsPrimary = false;
        com.ralrolor.helpdesk.presentation.ticket.uistate.TicketMergeItemUiState ticket = mTicket;
        java.lang.String ticketOverDue = null;
        java.lang.String ticketGroup = null;
        java.lang.String ticketCreated = null;
        android.graphics.drawable.Drawable ticketIsPrimaryPrimaryIndicatorAndroidDrawableIcPrimarySelectedPrimaryIndicatorAndroidDrawableIcPrimaryNormal = null;
        java.lang.String ticketAgent = null;
        android.graphics.drawable.Drawable ticketIsPrimaryRemoveTicketAndroidDrawableIcInactiveDeleteRemoveTicketAndroidDrawableIcActiveDelete = null;
        java.lang.String ticketId = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Text values are read as plain fields and only isPrimary through a method; all
                // reads are skipped for a null ticket.
                if (ticket != null) {
                    // read ticket.title
                    ticketTitle = ticket.title;
                    // read ticket.group
                    ticketGroup = ticket.group;
                    // read ticket.isPrimary
                    ticketIsPrimary = ticket.isPrimary();
                    // read ticket.overDue
                    ticketOverDue = ticket.overDue;
                    // read ticket.agent
                    ticketAgent = ticket.agent;
                    // read ticket.created
                    ticketCreated = ticket.created;
                    // read ticket.id
                    ticketId = ticket.id;
                }
                // Each ternary below records its branch in its own bit: primary sets 0x8, 0x20 and
                // 0x80, otherwise 0x4, 0x10 and 0x40, all outside the 0x3 mask.
                if((dirtyFlags & 0x3L) != 0) {
                    if(ticketIsPrimary) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
                }


                    // read ticket.isPrimary ? @drawable/ic_primary_selected : @drawable/ic_primary_normal
                    ticketIsPrimaryPrimaryIndicatorAndroidDrawableIcPrimarySelectedPrimaryIndicatorAndroidDrawableIcPrimaryNormal = ((ticketIsPrimary) ? (AppCompatResources.getDrawable(primaryIndicator.getContext(), R.drawable.ic_primary_selected)) : (AppCompatResources.getDrawable(primaryIndicator.getContext(), R.drawable.ic_primary_normal)));
                    // read ticket.isPrimary ? @color/white : @color/medium_grey
                    ticketIsPrimaryMboundView0AndroidColorWhiteMboundView0AndroidColorMedium_grey = ((ticketIsPrimary) ? (getColorFromResource(mboundView0, R.color.white)) : (getColorFromResource(mboundView0, R.color.medium_grey)));
                    // read ticket.isPrimary ? @drawable/ic_inactive_delete : @drawable/ic_active_delete
                    ticketIsPrimaryRemoveTicketAndroidDrawableIcInactiveDeleteRemoveTicketAndroidDrawableIcActiveDelete = ((ticketIsPrimary) ? (AppCompatResources.getDrawable(removeTicket.getContext(), R.drawable.ic_inactive_delete)) : (AppCompatResources.getDrawable(removeTicket.getContext(), R.drawable.ic_active_delete)));
        }
        // Example: a primary ticket gets a white background, ic_primary_selected,
        // ic_inactive_delete and a true flag for mboundView3; a non-primary or null ticket gets
        // medium_grey, ic_primary_normal and ic_active_delete.
        if ((dirtyFlags & 0x3L) != 0) {

            // The resolved color int is wrapped by Converters.convertColorToDrawable because
            // setBackground takes a Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(ticketIsPrimaryMboundView0AndroidColorWhiteMboundView0AndroidColorMedium_grey));
            // The row's title view gets both title and id through a single subject adapter call.
            com.ralrolor.helpdesk.ui.common.bindings.TextViewBindings.setSubjectText(this.mboundView2, ticketTitle, ticketId);
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.setVisibility(this.mboundView3, ticketIsPrimary);
            // These drawables were resolved through each view's own context with
            // AppCompatResources, which also loads vector drawables on older platforms; the delete
            // icon goes into removeTicket's background, not its image source.
            com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters.bindSrcCompat(this.primaryIndicator, ticketIsPrimaryPrimaryIndicatorAndroidDrawableIcPrimarySelectedPrimaryIndicatorAndroidDrawableIcPrimaryNormal);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.removeTicket, ticketIsPrimaryRemoveTicketAndroidDrawableIcInactiveDeleteRemoveTicketAndroidDrawableIcActiveDelete);
            // Each text may be null, as all are for a null ticket; the view then shows empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketAgent, ticketAgent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketCreatedTime, ticketCreated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketGroup, ticketGroup);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketOverdueBy, ticketOverDue);
        }
    }
}
