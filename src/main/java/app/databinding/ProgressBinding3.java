/*
 * Binds a small load-more row to a click listener and a TicketDetailLoadMoreState; the row is a
 * frame, a circular progress indicator and a label. Each setter stores its value, marks a dirty
 * bit and requests a rebind. executeBindings later takes and clears the bits under the lock and
 * touches only the views whose inputs changed. No observables are registered, so values inside the
 * model reach the views only when setModel is called again or everything is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.bindings.TicketTextBindings;
import app.bindings.ViewBindings;
import app.ticketdetail.TicketDetailLoadMoreState;

public class ProgressBinding3 extends ProgressIndicatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = null;
    @NonNull
    private final FrameLayout container;
    @NonNull
    private final TextView label;
    /**
     * Dirty bits are 1 for the click listener, 2 for the model and 4 for a full rebind. Starting
     * at -1 marks every bit pending until the constructor's invalidateAll narrows it to 4.
     */
    private long dirtyFlags = -1L;

    public ProgressBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tagged views into a three-slot array: 0 is the frame, 1 the
        // indicator and 2 the label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    private ProgressBinding3(@Nullable DataBindingComponent bindingComponent,
                            @NonNull View root,
                            Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (CircularProgressIndicator) bindings[1]
        );
        // Clears the binding tags now that each view is held in a field; invalidateAll then
        // schedules the first full bind.
        this.indicator.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.label = (TextView) bindings[2];
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell this layout does not declare that
        // variable.
        if (101 == variableId) {
            setClickListener((View.OnClickListener) obj);
        } else if (155 == variableId) {
            setModel((TicketDetailLoadMoreState) obj);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        TicketDetailLoadMoreState model = viewModel;
        // Each mask pairs an input with the full-rebind bit: 5 is 1|4 and 6 is 2|4. A setModel
        // call alone (flags 2) rebinds the indicator and label but leaves the click listener
        // untouched.
        boolean clickListenerChanged = (dirtyFlags & 5L) != 0L;
        boolean modelChanged = (dirtyFlags & 6L) != 0L;
        boolean modelIsAdditionalConversationsLoading = false;
        int modelAdditionalConversationsCount = 0;

        // A null or unchanged model leaves the defaults false and 0, so a null model hides the
        // indicator and sets the label for a count of 0.
        if (modelChanged && model != null) {

            modelIsAdditionalConversationsLoading = model.getAdditionalConversationsLoading();

            modelAdditionalConversationsCount = model.getAdditionalConversationsCount();
        }
        if (modelChanged) {
            ViewBindings.setVisible(this.indicator, modelIsAdditionalConversationsLoading);
            TicketTextBindings.setLoadMoreLabel(this.label, modelIsAdditionalConversationsLoading, modelAdditionalConversationsCount);
        }
        if (clickListenerChanged) {
            container.setOnClickListener(clickListener);
        }
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    public void setModel(@Nullable TicketDetailLoadMoreState model) {
        viewModel = model;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

}
