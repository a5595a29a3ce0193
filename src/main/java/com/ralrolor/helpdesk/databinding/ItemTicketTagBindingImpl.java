/*
 * Binds a Tag to a tag chip. The row background and the name's text colour are handed to project
 * binding helpers along with the whole Tag, and the name text is tag.text, or null when there is
 * no tag. No observable field is watched, so the views change only when setTag is called or all
 * bindings are invalidated. The delete icon is located by its id and gets no binding here.
 */
package com.ralrolor.helpdesk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;

public class ItemTicketTagBindingImpl extends ItemTicketTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The delete icon has no binding expression, so mapBindings finds it by id and puts it at
        // index 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tag_delete, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTicketTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views: the root layout at 0, the name at 1 and the delete icon at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTicketTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, because nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tagName.setTag(null);
        setRootTag(root);
        // Queues the first pass so the row is filled even before setTag is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. executeBindings tests only the shared mask 0x3, so
                // it and the tag bit run the same updates.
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
        // 156: tag
        if (156 == variableId) {
            setTag((com.dorvalin.ralrolor.backend.ticket.model.Tag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTag(@Nullable com.dorvalin.ralrolor.backend.ticket.model.Tag Tag) {
        this.mTag = Tag;
        synchronized(this) {
            // The tag bit alone is enough, because every update in executeBindings sits behind
            // mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no field was registered, so no field change can trigger a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock so a setTag during the pass schedules another
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvalin.ralrolor.backend.ticket.model.Tag tag = mTag;
        java.lang.String tagTextString = null;


        // Either flag runs every update; there is no finer part of the row to skip.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read tag != null ? tag.text : null
                    tagTextString = (tag) != null ? tag.text : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The helpers receive the Tag itself, possibly null, so null handling for the
            // background and text colour lies with them.
            com.ralrolor.helpdesk.ui.common.bindings.LinearLayoutBindings.setBackground(this.mboundView0, tag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagName, tagTextString);
            com.ralrolor.helpdesk.ui.common.bindings.TextViewBindings.setTagTextColor(this.tagName, tag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tag
        flag 1 (0x2L): null
    flag mapping end*/
}
