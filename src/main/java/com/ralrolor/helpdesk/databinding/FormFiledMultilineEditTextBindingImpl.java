/*
 * Concrete binding for the multiline text field. It maps four views, keeps the included error-text
 * layout as a child binding, and passes invalidation, pending checks, lifecycle owner and
 * execution on to it. It binds no variables, so its state is a two-bit dirty mask: 0x2 is set on
 * full invalidation and 0x1 when the child signals that all its fields changed.
 */
package com.ralrolor.helpdesk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrolor.helpdesk.R;

import app.databinding.FormFieldErrorTextBinding;

public class FormFiledMultilineEditTextBindingImpl extends FormFiledMultilineEditTextBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: 0 is the root LinearLayout, which holds the include directly, 1 the included
    // error-text binding, 2 the label and 3 edit_text.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"form_field_error_text"},
            new int[] {1},
            new int[] {R.layout.form_field_error_text});
    // label and edit_text are located by ID, which gives slots 2 and 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.label, 2);
    sViewsWithIds.put(R.id.edit_text, 3);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public FormFiledMultilineEditTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FormFiledMultilineEditTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field 0 is the error-text binding, so onFieldChange routes id 0 to onChangeErrorView.
    super(bindingComponent, root, 1
        , (EditText) bindings[3]
        , (FormFieldErrorTextBinding) bindings[1]
        , (LinearLayout) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The tag is cleared once the root has been mapped, and setRootTag then stores this binding on
    // the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full invalidation, and the child is reset as well so its own views rebind.
        mDirtyFlags = 0x2L;
    }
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
    // Pending state in the child makes this binding report pending too.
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
    // Keeps the child's lifecycle owner the same as this binding's.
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
   * Only fieldId 0, meaning all properties changed, sets 0x1 and returns true. Any other id is
   * ignored with false.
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
        // Clears the mask regardless of which bit was set, then executes the child's bindings,
        // which is this binding's only work.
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
