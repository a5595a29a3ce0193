/*
 * Binds an attachment list screen made of a recycler of attachment items, its empty text and
 * title, and a label showing how many items are selected. Two setters feed it: setAttachmentList
 * sets bit 0x4, and setSelectedCount sets bit 0x2 and registers the count in slot 1. The list's
 * observable items are registered in slot 0 and mark 0x1 when they change. executeBindings splits
 * the work into a count group under mask 0xa and an items group under mask 0xd; invalidateAll's
 * bit 0x8 is in both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.attachment3.AttachmentItemViewModel;
import app.attachment3.AttachmentList;
import app.bindings.RecyclerViewBindings;
import app.bindings.TicketTextBindings;

import com.ralrolor.helpdesk.R;
import com.google.android.material.appbar.AppBarLayout;

public class TicketAttachmentBinding extends RecyclerToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Seven views are mapped by id only, into slots 5 to 11, and passed to the superclass
        // constructor.
        viewsWithIds.put(R.id.ticket_list_app_bar, 5);
        viewsWithIds.put(R.id.activity_search_view_check, 6);
        viewsWithIds.put(R.id.toolbar, 7);
        viewsWithIds.put(R.id.iv_open_drawer, 8);
        viewsWithIds.put(R.id.searchtoolbar, 9);
        viewsWithIds.put(R.id.camera_option, 10);
        viewsWithIds.put(R.id.upload_files_option, 11);
    }
    // views
    private final TextView attachFileLabel;
    // dirty flag
    private  long dirtyFlags = -1;

    public TicketAttachmentBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: 0 to 4 hold the views that have bindings, and 5 to 11 hold the id-only
        // views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private boolean onListChanged(ObservableArrayList<AttachmentItemViewModel> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the count dirty; other ids return false.
     */
    private boolean onCountChanged(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 8 is bit 0x8, the invalidate-all bit that is part of both masks, so the first
                // pass after construction runs both groups.
                dirtyFlags = 8;
        }
        requestRebind();
    }
    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onListChanged((ObservableArrayList<AttachmentItemViewModel>) object, fieldId);
            case 1 :
                return onCountChanged((ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setSelectedCount((ObservableInt) variable);
        }
        else if (8 == variableId) {
            setAttachmentList((AttachmentList) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int intValueOfCount = 0;
        int countGreaterThanZeroViewVISIBLEViewGONE = 0;
        int ticketItemsNotEmptyViewVISIBLEViewGONE = 0;
        ObservableArrayList<AttachmentItemViewModel> ticketItems = null;
        ObservableInt count = mSelectedCount;
        AttachmentList ticket = mAttachmentList;

        if ((dirtyFlags & 0xaL) != 0) {
            // A null count leaves the value at 0, so the label is hidden; for example, get()
            // returning 2 makes it VISIBLE and passes 2 along with the attach-file string.
            if (count != null) {
                intValueOfCount = count.get();
            }
            boolean countGreaterThanZero = intValueOfCount > 0;
            if ((dirtyFlags & 0xaL) != 0) {
                // The 0x20 and 0x10 bits record which way the test went for this pass only; they
                // are set in the local copy, not in the field.
                if (countGreaterThanZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            countGreaterThanZeroViewVISIBLEViewGONE = countGreaterThanZero ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xdL) != 0) {
                if (ticket != null) {
                    ticketItems = ticket.getItems();
                }
                // Re-registers slot 0 on the current items list, so adds and removes in that list
                // set bit 0x1 and rerun only the items group.
                updateRegistration(0, ticketItems);
                // A null list counts as size 0, so a null list and an empty list give the same
                // result, View.GONE.
                boolean ticketItemsNotEmpty = (ticketItems != null ? ticketItems.size() : 0) > 0;
                if ((dirtyFlags & 0xdL) != 0) {
                    if (ticketItemsNotEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                ticketItemsNotEmptyViewVISIBLEViewGONE = ticketItemsNotEmpty ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The recycler, the empty text and the title all receive the same visibility value,
            // and the adapter gets the list even when it is null.
            this.recycler.setVisibility(ticketItemsNotEmptyViewVISIBLEViewGONE);
            RecyclerViewBindings.setAdapterItems(this.recycler, ticketItems);
            this.emptyText.setVisibility(ticketItemsNotEmptyViewVISIBLEViewGONE);
            this.title.setVisibility(ticketItemsNotEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.attachFileLabel.setVisibility(countGreaterThanZeroViewVISIBLEViewGONE);
            TextView label = this.attachFileLabel;
            // The attach-file string resource and the count are passed together to
            // TicketTextBindings.setFormattedCount.
            TicketTextBindings.setFormattedCount(label, label.getResources().getString(R.string.attachFile), intValueOfCount);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ticket.items
        flag 1 (0x2L): count
        flag 2 (0x4L): ticket
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): count > 0 is false
        flag 5 (0x20L): count > 0 is true
        flag 6 (0x40L): ticket.items is empty
        flag 7 (0x80L): ticket.items is not empty
    flag mapping end*/

    @Override
    public void setAttachmentList(AttachmentList ticket) {
        // Nothing is registered here: replacing the AttachmentList sets 0x4, and executeBindings
        // then registers its items.
        this.mAttachmentList = ticket;
        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setSelectedCount(ObservableInt count) {
        // Slot 1 is registered before the value is stored, so later set() calls on this
        // ObservableInt mark bit 0x2 through onCountChanged and rerun only the count group.
        updateRegistration(1, count);
        this.mSelectedCount = count;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    private final LinearLayout container;

    private TicketAttachmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers slot 0 for the items list and slot 1 for the count.
        super(bindingComponent, root, 2, (RelativeLayout) bindings[6], (TextView) bindings[10], (ImageView) bindings[8], (RecyclerView) bindings[2], (TextView) bindings[3], (TextView) bindings[1], (Toolbar) bindings[9], (AppBarLayout) bindings[5], (Toolbar) bindings[7], (TextView) bindings[11]
            );
        this.recycler.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.attachFileLabel = (TextView) bindings[4];
        this.attachFileLabel.setTag(null);
        this.emptyText.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
