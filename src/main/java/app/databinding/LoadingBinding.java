/*
 * Binds a loading layout that holds a Lottie animation and has no bound variables. invalidateAll
 * marks bit 1 and executeBindings only clears the flags, so a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrolor.helpdesk.R;

public class LoadingBinding extends LottieProgressBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps R.id.loading to slot 1 and R.id.animation_view to slot 2 of the three slots given to
   * mapBindings; slot 0 is the root.
   */
  private static final SparseIntArray viewsWithIds;

  /**
   * The constructor's invalidateAll replaces the starting -1 with 1, and the first executeBindings
   * clears it to 0.
   */
  private long dirtyFlags = -1L;

  private final LinearLayout rootLayout;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.loading, 1);
    viewsWithIds.put(R.id.animation_view, 2);
  }

  public LoadingBinding(DataBindingComponent bindingComponent, View paramView) {
    this(bindingComponent, paramView, ViewDataBinding.mapBindings(bindingComponent, paramView, 3, includes, viewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return !(this.dirtyFlags == 0L);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  private LoadingBinding(DataBindingComponent bindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Slot 2 becomes the animation view and slot 1 the loading layout in the base constructor. It
    // declares 0 observable slots, matching onFieldChange returning false.
    super(bindingComponent, paramView, 0, (LottieAnimationView)paramArrayOfObject[2], (LinearLayout)paramArrayOfObject[1]);
    this.rootLayout = (LinearLayout)paramArrayOfObject[0];
    this.rootLayout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }

  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    return true;
  }
}
