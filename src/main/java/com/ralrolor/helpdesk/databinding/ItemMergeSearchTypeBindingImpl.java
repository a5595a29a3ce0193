/*
 * Binds a merge search type row. The search type sets the label text, and the highlighted flag
 * picks the label typeface and the icon visibility. Each setter stores its value, sets its own
 * dirty bit and requests a rebind. executeBindings then updates only the views whose bits are set.
 * No observable fields are watched, so changes inside the search type object show only after it is
 * set again.
 */
package com.ralrolor.helpdesk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters;
import com.ralrolor.helpdesk.ui.common.bindings.TextViewBindings;
import com.dorvalin.ralrolor.backend.search.MergeSearchType;

public class ItemMergeSearchTypeBindingImpl extends ItemMergeSearchTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null id map means all three views are found by binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;

    public ItemMergeSearchTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMergeSearchTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks, 0x5 and 0x6, so a full invalidate updates every view.
                mDirtyFlags = 0x4L;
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
        // An unmatched id returns false and leaves both fields unchanged.
        if (61 == variableId) {
            setHighlighted((Boolean) variable);
        }
        else if (135 == variableId) {
            setSearchType((MergeSearchType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHighlighted(@Nullable Boolean Highlighted) {
        this.mHighlighted = Highlighted;
        synchronized(this) {
            // Bit 0x1 selects only the typeface and icon block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void setSearchType(@Nullable MergeSearchType SearchType) {
        this.mSearchType = SearchType;
        synchronized(this) {
            // Bit 0x2 selects only the label text block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean highlighted = mHighlighted;
        MergeSearchType searchType = mSearchType;
        boolean androidDatabindingViewDataBindingSafeUnboxHighlighted = false;
        java.lang.String highlightedTypeface = null;

        // Mask 0x5 is highlighted or full invalidate. For example, after setSearchType alone the
        // bits are 0x2, and 0x2 & 0x5 = 0, so the typeface and icon are left as they were.
        if ((dirtyFlags & 0x5L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(highlighted)
                androidDatabindingViewDataBindingSafeUnboxHighlighted = ViewDataBinding.safeUnbox(highlighted);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxHighlighted) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(highlighted) ? "proxima_bold" : "normal"
                highlightedTypeface = ((androidDatabindingViewDataBindingSafeUnboxHighlighted) ? ("proxima_bold") : ("normal"));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BaseAdapters.setTypeface(this.mboundView1, highlightedTypeface);
            // The same boolean drives the icon through BaseAdapters.setVisibility.
            BaseAdapters.setVisibility(this.mboundView2, androidDatabindingViewDataBindingSafeUnboxHighlighted);
        }
        // Mask 0x6 is searchType or full invalidate; the adapter receives searchType even when it
        // is null.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindings.setSearchTypeText(this.mboundView1, searchType);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): highlighted
        flag 1 (0x2L): searchType
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(highlighted) ? "proxima_bold" : "normal"
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(highlighted) ? "proxima_bold" : "normal"
    flag mapping end*/
}
