/*
 * Binds a list screen's RecyclerView to an ObservableArrayList of attachments; the toolbar, search
 * box, home icon, app bar and empty view are only looked up by id. The list given to
 * setAttachments (id 81) is registered as local field 0. Replacing the list and changing its
 * contents raise the same bit, and the next pass hands the list to
 * RecyclerViewBindings.setAdapterItems again.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListContainerBinding extends ComposeFormBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Five views are found by id into slots 2 to 6; the recycler view is slot 1 and the root
        // is slot 0.
        viewsWithIds.put(com.ralrolor.helpdesk.R.id.ticket_list_app_bar, 2);
        viewsWithIds.put(com.ralrolor.helpdesk.R.id.toolbar, 3);
        viewsWithIds.put(com.ralrolor.helpdesk.R.id.home, 4);
        viewsWithIds.put(com.ralrolor.helpdesk.R.id.search, 5);
        viewsWithIds.put(com.ralrolor.helpdesk.R.id.emptyView, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ListContainerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private ListContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.recyclerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-bindings bit and is part of the 0x3 mask, so the first pass
                // passes the list to the adapter even before setAttachments is called, with null
                // at that point.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAttachments((androidx.databinding.ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAttachments(androidx.databinding.ObservableArrayList Attachments, int fieldId) {
        // Field id 0 is what the list's change notifications report; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setAttachments(@Nullable androidx.databinding.ObservableArrayList Attachments) {
        // Registering here means later changes to this list, rather than to any earlier one,
        // arrive through onChangeAttachments.
        updateRegistration(0, Attachments);
        this.mAttachments = Attachments;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (81 == variableId) {
            setAttachments((androidx.databinding.ObservableArrayList) variable);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList attachments = mAttachments;

        // For example, adding an item to the registered list sets 0x1, 0x1 & 0x3 is nonzero, and
        // the same list instance goes to setAdapterItems again. A null list is passed through as
        // well.
        if ((dirtyFlags & 0x3L) != 0) {
            app.bindings.RecyclerViewBindings.setAdapterItems(this.recyclerView, attachments);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): attachments
        flag 1 (0x2L): all bindings
    flag mapping end*/
}
