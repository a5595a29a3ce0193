/*
 * Binds the observable item list of a DateFilterItemList to a recycler view. setDateRange marks
 * bit 0x2, a change inside the registered item list marks 0x1 through onFieldChange and
 * onItemsChanged, and invalidateAll marks 0x4. Any of the three makes executeBindings re-read the
 * items, re-register slot 0 on the current list and hand that list to the recycler's adapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.RecyclerViewBindings;
import app.taskdetail.DateFilterItem;
import app.taskdetail.DateFilterItemList;
import com.ralrolor.helpdesk.R;

public class DateRangeBinding extends RecyclerImageBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The back view has an id but no binding expression; it lands in slot 2 of the mapped
        // array and is passed to the superclass as the image view.
        viewsWithIds.put(R.id.dateRangeBack, 2);
    }
    // views
    private final LinearLayout root;
    // dirty flag
    private  long dirtyFlags = -1;

    public DateRangeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private boolean onItemsChanged(ObservableArrayList<DateFilterItem> object, int fieldId) {
        // Only fieldId 0 marks the items dirty; any other id returns false and schedules no work.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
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
                // Setting 0x4 alone is enough, because mask 0x7 includes it.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemsChanged((ObservableArrayList<DateFilterItem>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            setDateRange((DateFilterItemList) variable);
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
        ObservableArrayList<DateFilterItem> dateRangeItems = null;
        DateFilterItemList dateRange = mDateRange;

        // Mask 0x7 covers all three bits, so this block and the one below run together.
        if ((dirtyFlags & 0x7L) != 0) {

                if (dateRange != null) {
                    // read dateRange.items
                    dateRangeItems = dateRange.getItems();
                }
                // Registering slot 0 on the list just read moves observation from any earlier list
                // to this one, so later mutations of the current list cause a rebind. With a null
                // dateRange, null is registered and the recycler gets null items.
                updateRegistration(0, dateRangeItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            RecyclerViewBindings.setAdapterItems(this.recyclerView, dateRangeItems);
        }
    }
    /* flag mapping
        flag 0 (0x1L): dateRange.items
        flag 1 (0x2L): dateRange
        flag 2 (0x4L): invalidate all
    flag mapping end*/

    @Override
    public void setDateRange(DateFilterItemList dateRange) {
        this.mDateRange = dateRange;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    private DateRangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single observed slot used for the item list.
        super(bindingComponent, root, 1, (RecyclerView) bindings[1], (ImageView) bindings[2]
            );
        this.recyclerView.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
