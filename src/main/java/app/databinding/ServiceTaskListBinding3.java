/*
 * Binds a layout whose single slot is a FrameLayout root; the parent class is constructed with no
 * child views. The only variable, a retry handler, is set through setVariable id 133. setHandler
 * stores it but sets no dirty bit. executeBindings only clears the flags, so a pass leaves the
 * views unchanged.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.ui.servicetask.fragment.ServiceTaskListFragment;

public class ServiceTaskListBinding3 extends ServiceTaskListBinding2 {
	private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
	private static final SparseIntArray VIEWS_WITH_IDS = null;
	private long dirtyFlags = -1L;

	private final FrameLayout rootLayout;

	public ServiceTaskListBinding3(DataBindingComponent root, View view) {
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
			// Bit 2 marks a full refresh, and hasPendingBindings then stays true until
			// executeBindings clears it.
			this.dirtyFlags = 2;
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
			dirtyFlags = 0L;
		}
	}

	public void setHandler(ServiceTaskListFragment.RetryHandler handler) {
		// Stores without setting a dirty bit or requesting a rebind, because no view reads the
		// handler during binding.
		mListHandler = handler;
	}

	private ServiceTaskListBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, 0);
		rootLayout = (FrameLayout) bindings[0];
		rootLayout.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean handled = true;
		// Any id other than 133 is reported unhandled and the value is dropped.
		if (133 != variableId) {
			handled = false;
		} else {
			setHandler((ServiceTaskListFragment.RetryHandler) variable);
		}

		return handled;
	}
}
