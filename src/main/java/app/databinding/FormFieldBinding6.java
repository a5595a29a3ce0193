/*
 * Binds a labelled EditText form field that includes the form_field_error_text layout as a nested
 * binding held in holder1. Its own state is only dirtyFlags, and each pending check, invalidation
 * and binding pass also reaches holder1 after the local step. A change reported by the nested
 * binding arrives through onFieldChange as local field 0 and sets bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FormFieldBinding6 extends TextInputBaseBinding {

  private static final  ViewDataBinding.IncludedLayouts includeBindings;
  private static final  SparseIntArray viewIdToIndex;
  static {
      includeBindings = new ViewDataBinding.IncludedLayouts(4);
      // The include sits in slot 0, the root, and its binding fills slot 1 of the four-slot array;
      // label and editText take slots 2 and 3.
      includeBindings.setIncludes(0, new String[] {"form_field_error_text"}, new int[] {1}, new int[] {com.ralrolor.helpdesk.R.layout.form_field_error_text});
      viewIdToIndex = new SparseIntArray();
      viewIdToIndex.put(com.ralrolor.helpdesk.R.id.label, 2);
      viewIdToIndex.put(com.ralrolor.helpdesk.R.id.editText, 3);
  }
  private final LinearLayout root;
  @Override
  public boolean hasPendingBindings() {
      synchronized (this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      // Pending work in the nested error-text binding counts as pending here, even when the local
      // flags are clear.
      if (holder1.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  @Override
  public void invalidateAll() {
      synchronized (this) {
          dirtyFlags = 0x2L;
      }
      holder1.invalidateAll();
      requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
          case 0 :
              return onChangeErrorText((FormFieldErrorTextBinding) object, fieldId);
      }
      return false;
  }
  /**
   * Only fieldId 0 marks the field dirty; any other property id from the nested binding is ignored
   * and returns false.
   */
  private boolean onChangeErrorText(FormFieldErrorTextBinding ErrorText, int fieldId) {
      if (fieldId == 0) {
          synchronized (this) {
              dirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }

  @Override
  protected void executeBindings() {
      synchronized (this) {
          dirtyFlags = 0;
      }
      // The nested binding's pending pass runs right after the local flags are reset.
      ViewDataBinding.executeBindingsOn(holder1);
  }
  private  long dirtyFlags = 0xffffffffffffffffL;

  public FormFieldBinding6(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includeBindings, viewIdToIndex));
  }

  private FormFieldBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1, (EditText) bindings[3], (FormFieldErrorTextBinding) bindings[1], (LinearLayout) bindings[2]);
      setContainedBinding(this.holder1);
      this.root = (LinearLayout) bindings[0];
      this.root.setTag(null);
      setRootTag(root);
      invalidateAll();
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {



      return true;
  }

}
