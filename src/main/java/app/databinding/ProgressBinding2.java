/*
 * Binds a layout that holds a circular progress indicator and a text view, with no variables or
 * observables. The views are looked up once and passed to the superclass, and a rebind only clears
 * the dirty flag. Construction marks the binding dirty and requests a rebind, so
 * hasPendingBindings reports true until executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;

public class ProgressBinding2 extends LoadingIndicatorBinding  {

  /**
   * There are no included layouts, so mapBindings receives null here.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 are filled by id; slot 0, the root layout, is found through its binding tag.
    sViewsWithIds.put(R.id.progressBar, 1);
    sViewsWithIds.put(R.id.textView, 2);
  }
  private long dirtyFlags = -1;
  private final ConstraintLayout rootLayout;

  public ProgressBinding2(DataBindingComponent bindingComponent,@NonNull View _root ) {
    this(bindingComponent, _root, mapBindings(bindingComponent, _root, 3, sIncludes, sViewsWithIds));
  }
  private ProgressBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // It uses zero observable slots, and onFieldChange returns false for any call.
    super(bindingComponent, root, 0
      , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 is the only flag this binding uses.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public synchronized boolean hasPendingBindings() {
      return dirtyFlags != 0;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      return true;
  }

@Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }
  @Override
  protected void executeBindings() {
      synchronized (this) {
          dirtyFlags = 0;
      }
  }
}
