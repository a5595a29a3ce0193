/*
 * Data binding for the bots screen that maps five views by id and has no variables or observed
 * fields, so a binding pass only resets dirtyFlags. The constructor maps views into a six-slot
 * array, passes slots 1 to 5 to the superclass, keeps slot 0 as the root LinearLayout, and then
 * calls invalidateAll to schedule the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.ui.common.customviews.BotsWebView;

public class BotsBinding extends BotsWebViewBinding {

  private static final  ViewDataBinding.IncludedLayouts includeBindings;
  private static final  SparseIntArray viewIdToIndex;
  static {
      includeBindings = null;
      // Indices 1 to 5 must match the casts in the private constructor, and slot 0 is read there
      // as the root, so mapBindings is asked for 6 slots.
      viewIdToIndex = new SparseIntArray();
      viewIdToIndex.put(R.id.serviceTaskListToolbar, 1);
      viewIdToIndex.put(R.id.botsTitleBar, 2);
      viewIdToIndex.put(R.id.closeBots, 3);
      viewIdToIndex.put(R.id.serviceTaskListTitle, 4);
      viewIdToIndex.put(R.id.botsWebView, 5);
  }
  private final LinearLayout root;
  @Override
  public boolean hasPendingBindings() {
      synchronized (this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }

      return false;
  }

  @Override
  public void invalidateAll() {
      synchronized (this) {
          dirtyFlags = 0x1L;
      }
      requestRebind();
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
  /**
   * Starts with every bit set, so hasPendingBindings reports true from construction until the
   * first executeBindings, and invalidateAll narrows it to 0x1.
   */
  private  long dirtyFlags = 0xffffffffffffffffL;

  public BotsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includeBindings, viewIdToIndex));
  }

  private BotsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (RelativeLayout) bindings[2], (BotsWebView) bindings[5], (ImageView) bindings[3],
              (TextView) bindings[4], (Toolbar) bindings[1]);
      this.root = (LinearLayout) bindings[0];
      this.root.setTag(null);
      setRootTag(root);
      invalidateAll();
  }
  /**
   * Nothing is stored, and any variable id is reported as handled.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {



      return true;
  }

}
