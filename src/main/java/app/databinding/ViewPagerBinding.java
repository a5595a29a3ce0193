/*
 * Base binding whose only exposed view is a custom view pager, kept in a final field. The
 * constructor forwards the binding component, root and slot count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.ui.common.customviews.FDViewpager;

public abstract class ViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final FDViewpager viewPager;

  protected ViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDViewpager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }
}
