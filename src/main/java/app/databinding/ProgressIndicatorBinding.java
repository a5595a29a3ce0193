/*
 * Abstract base for a layout with one circular progress indicator. It keeps the indicator view,
 * and it declares load-more state and click-listener fields for subclasses to set and bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ticketdetail.TicketDetailLoadMoreState;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ProgressIndicatorBinding extends ViewDataBinding {

    public final CircularProgressIndicator indicator;
    protected TicketDetailLoadMoreState viewModel;
    protected View.OnClickListener clickListener;

    protected ProgressIndicatorBinding(Object bindingComponent, View root, int localFieldCount, CircularProgressIndicator indicator) {
        super(bindingComponent, root, localFieldCount);
        this.indicator = indicator;
    }
}
