/*
 * A generated binding that shows a single string in the layout's root TextView. setCount stores
 * the value, sets bit 0x1, notifies property 180 and requests a rebind. executeBindings then takes
 * a snapshot of the flags and clears them under the lock, and pushes the text through
 * TextViewBindingAdapter.setText. The constructor's invalidateAll leaves bit 0x2 set, so the first
 * rebind writes the text even if count was never set, passing null.
 */
package com.ralrolor.helpdesk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Dirty bits are 0x1 for count and 0x2 for a full invalidate.
 */
public class ItemTagsAdditionalCountBindingImpl extends ItemTagsAdditionalCountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final TextView mboundView0;

  public ItemTagsAdditionalCountBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 1 is the slot count: there is only the root TextView, and no view ids are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemTagsAdditionalCountBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    if (180 == variableId) {
      setCount((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCount(@Nullable String Count) {
    this.mCount = Count;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(180);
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
      // The flags are copied and cleared inside the lock. A setCount that arrives during the
      // rebind therefore sets a fresh bit and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String mCount = this.mCount;

    // Either bit triggers the write, e.g. the 0x2 alone left after construction still sets the
    // text.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, mCount);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
