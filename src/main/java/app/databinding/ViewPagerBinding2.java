/*
 * Binds a layout whose root and single slot is the custom view pager, handed straight to the base
 * as its view. There are no variables and no observed fields, so the dirty flag only records
 * whether the first pass is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.ui.common.customviews.FDViewpager;

public class ViewPagerBinding2 extends ViewPagerBinding {
	private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
	private static final SparseIntArray VIEWS_WITH_IDS = null;
	private long dirtyFlags = -1L;

	public ViewPagerBinding2(DataBindingComponent root, View view) {
		this(root, view, ViewDataBinding.mapBindings(root, view, 1, INCLUDES, VIEWS_WITH_IDS));
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}

			return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 1;
		}

		this.requestRebind();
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

	@Override
	public boolean setVariable(int index, Object argument) {
		return true;
	}

	private ViewPagerBinding2(DataBindingComponent root, View view, Object[] objArray) {
		// Slot 0 is both the root and the pager; clearing its tag after passing it to the base
		// leaves setRootTag as the only tag the view carries.
		super(root, view, 0, (FDViewpager) objArray[0]);
		viewPager.setTag(null);

		this.setRootTag(view);
		this.invalidateAll();
	}
}
