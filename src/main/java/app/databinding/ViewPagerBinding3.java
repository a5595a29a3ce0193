/*
 * Base binding that exposes one custom view pager as a final field. The constructor sets it after
 * the superclass receives the root view and the observable slot count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.ui.common.customviews.FDViewpager;

public abstract class ViewPagerBinding3 extends ViewDataBinding {
  public final FDViewpager viewPager;

  protected ViewPagerBinding3(Object bindingComponent, View root, int localFieldCount
      , com.ralrolor.helpdesk.ui.common.customviews.FDViewpager viewpager) {
    super(bindingComponent, root, localFieldCount);
    this.viewPager = viewpager;
  }
}
