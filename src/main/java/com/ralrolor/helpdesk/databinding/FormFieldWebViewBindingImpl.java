/*
 * Concrete binding for the web-view form field. It locates five views, wraps the included
 * error-text layout as a child binding, and forwards invalidation, pending checks, lifecycle and
 * execution to that child. No variables are bound, so the only state is a two-bit dirty mask: bit
 * 1 is set by a full invalidation and bit 0 is set when the child reports that all its properties
 * changed.
 */
package com.ralrolor.helpdesk.databinding;

import app.databinding.FormFieldErrorTextBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrolor.helpdesk.R;
import com.dorvalin.editor.EditableWebView;

public class FormFieldWebViewBindingImpl extends FormFieldWebViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots: 0 is the root LinearLayout, 1 the inner LinearLayout that holds the include, 2
    // the included error-text binding, 3 the label and 4 edit_text.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The include sits inside the view at slot 1, and its binding is stored in slot 2.
    sIncludes.setIncludes(1, 
            new String[] {"form_field_error_text"},
            new int[] {2},
            new int[] {R.layout.form_field_error_text});
    // label and edit_text are found by their IDs and placed in slots 3 and 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.label, 3);
    sViewsWithIds.put(R.id.edit_text, 4);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;

  public FormFieldWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FormFieldWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A localFieldCount of 1 reserves local field 0 for the error-text binding, which matches case
    // 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (EditableWebView) bindings[4]
        , (FormFieldErrorTextBinding) bindings[2]
        , (LinearLayout) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Both inner layouts have their tags cleared once mapped, and setRootTag then records this
    // binding on the root.
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, so a full rebind also refreshes the error text.
    errorView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending rebind in the child counts as pending here even when this binding's own mask is
    // clear.
    if (errorView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed down so the included binding observes with the same owner as this one.
    errorView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeErrorView((FormFieldErrorTextBinding) object, fieldId);
    }
    return false;
  }
  /**
   * A fieldId of 0 means every property of the child changed, so bit 0x1 is set and true is
   * returned to ask for a rebind. Any other id returns false.
   */
  private boolean onChangeErrorView(FormFieldErrorTextBinding ErrorView, int fieldId) {
    switch (fieldId) {
      // all properties changed
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The mask is cleared without being read, because every path leads to the same step:
        // running the child's pending bindings.
        mDirtyFlags = 0;
    }
    executeBindingsOn(errorView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): errorView
      flag 1 (0x2L): null
  flag mapping end*/
}
