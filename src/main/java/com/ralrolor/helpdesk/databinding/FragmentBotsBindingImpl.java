/*
 * Concrete binding for the bots layout. It maps a LinearLayout root and five views found by ID,
 * and passes the five to the parent. Because no variables or includes exist, its rebind cycle only
 * sets and clears one dirty bit.
 */
package com.ralrolor.helpdesk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.ui.common.customviews.BotsWebView;

public class FragmentBotsBindingImpl extends FragmentBotsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The five IDs take slots 1 to 5 of a six-slot array, and slot 0 is the root LinearLayout,
    // which has no ID entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.serviceTaskListToolbar, 1);
    sViewsWithIds.put(R.id.botsTitleBar, 2);
    sViewsWithIds.put(R.id.closeBots, 3);
    sViewsWithIds.put(R.id.serviceTaskListTitle, 4);
    sViewsWithIds.put(R.id.botsWebView, 5);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentBotsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentBotsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the parent's parameter order, not slot order: title bar is 2, web view
    // 5, close 3, title 4 and toolbar 1.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[2]
        , (BotsWebView) bindings[5]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (Toolbar) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's tag is cleared once mapped, and setRootTag then records this binding on the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones start value with 0x1, leaving one pending bit until the next
        // executeBindings.
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only the mask is cleared, since no values are bound to the views.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
