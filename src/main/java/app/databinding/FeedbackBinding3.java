/*
 * Binds the feedback prompt layout, which has no variables. mapBindings resolves six view slots:
 * the private constructor passes slots 1 to 5 to the ContactSummaryBinding base and keeps slot 0
 * as the root. The dirty flag only records whether a bind pass is pending, because executeBindings
 * writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FeedbackBinding3 extends ContactSummaryBinding {
	private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
	private static final SparseIntArray VIEWS_WITH_IDS;
	static {
		// Each id'd view maps to slots 1 to 5; slot 0 is the root layout, so mapBindings asks for
		// six slots.
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put(com.ralrolor.helpdesk.R.id.love_feedback, 1);
		VIEWS_WITH_IDS.put(com.ralrolor.helpdesk.R.id.btn_feedback_close, 2);
		VIEWS_WITH_IDS.put(com.ralrolor.helpdesk.R.id.explanation, 3);
		VIEWS_WITH_IDS.put(com.ralrolor.helpdesk.R.id.btn_feedback_no, 4);
		VIEWS_WITH_IDS.put(com.ralrolor.helpdesk.R.id.btn_feedback_yes, 5);
	}

	private final ConstraintLayout rootLayout;
	/**
	 * Starts at -1, with every bit set, so hasPendingBindings reports true before the first pass;
	 * invalidateAll then narrows it to 1.
	 */
	private long dirtyFlags = -1L;
	public FeedbackBinding3(DataBindingComponent root, View view) {
		this(root, view, ViewDataBinding.mapBindings(root, view, 6, INCLUDES, VIEWS_WITH_IDS));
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
			dirtyFlags = 1;

		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int index, Object object, int argument) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object value) {
		return true;
	}

	private FeedbackBinding3(DataBindingComponent root, View view, Object[] objArray) {
		// The base takes its views in an order different from their slots: close button (2) first,
		// then the views in slots 4, 5, 3 and 1.
		super(root, view, 0, (ImageView) objArray[2], (TextView) objArray[4], (TextView) objArray[5], (TextView) objArray[3], (TextView) objArray[1]);
		rootLayout = (ConstraintLayout) objArray[0];
		rootLayout.setTag(null);

		this.setRootTag(view);
		this.invalidateAll();
	}
}
