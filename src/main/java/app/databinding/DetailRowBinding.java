/*
 * Binds one ticket summary row: a subject view plus four text views inherited from
 * FourTextBinding. setItem stores the summary and marks bit 1 of mDirtyFlags; invalidateAll marks
 * bit 2; both schedule a rebind. executeBindings takes and clears the flags under the lock. If
 * either bit was set, it writes the subject with its id, then the agent name, creation time, group
 * and SLA status. No observable is registered, so the row changes only through these calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindings.TicketTextBindings;
import app.settings.SelectableTicketSummary;
import app.settings.TicketSummary;

public class DetailRowBinding extends FourTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout mRowContainer;

    private final TextView subjectView;

    private long mDirtyFlags;

    static {
        // With no included layouts and no id-mapped views, mapBindings fills all six slots from
        // the views' binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DetailRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, (Object[]) ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DetailRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots. Nothing is subscribed, so only setItem or invalidateAll
        // triggers a rebind.
        super(bindingComponent, root, 0, ((TextView) (bindings[3])), ((TextView) (bindings[4])), ((TextView) (bindings[2])), ((TextView) (bindings[5])));
        // Starts with every bit set. invalidateAll at the end of the constructor replaces this
        // with bit 2, so the first pass binds every view.
        this.mDirtyFlags = -1L;
        this.mRowContainer = ((LinearLayout) (bindings[0]));
        this.mRowContainer.setTag(null);
        this.subjectView = ((TextView) (bindings[1]));
        this.subjectView.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(SelectableTicketSummary detail) {
        this.mItem = detail;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // 164 is the same id setVariable accepts, so notifying and setting refer to one item
        // variable.
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if ((mDirtyFlags) != 0) {
                return true;
            }
        } 
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning bit 2 rather than OR-ing it is enough, because executeBindings tests the
            // combined mask 3 and either bit rebinds every view.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int _internalBindingId, Object localFieldObject, int _internalPtr) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Any other id returns false, so the caller learns this binding has no such variable. A
        // value of another type fails the cast with ClassCastException.
        if (164 == variableId) {
            setItem(((SelectableTicketSummary) (value)));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags under one lock means a setItem racing with this pass
            // raises a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TicketSummary detail = this.mItem;
        java.lang.String slaStatus = null;
        java.lang.String agentName = null;
        java.lang.String id = null;
        java.lang.String subject = null;
        java.lang.String createdAt = null;
        java.lang.String groupName = null;
        if ((dirtyFlags & 3l) != 0) {
            // A null item leaves all six strings null, so every view is given null. Example: after
            // invalidateAll with no item set, 2 & 3 is nonzero and each text is set to null.
            if (detail != null) {
                slaStatus = detail.slaStatus;
                agentName = detail.agentName;
                subject = detail.subject;
                groupName = detail.groupName;
                createdAt = detail.createdAt;
                id = detail.id;
            }
        }
        if ((dirtyFlags & 3l) != 0) {
            TicketTextBindings.setSubjectWithId(this.subjectView, subject, id);
            TextViewBindingAdapter.setText(this.textOne, agentName);
            TextViewBindingAdapter.setText(this.textTwo, createdAt);
            TextViewBindingAdapter.setText(this.textThree, groupName);
            TextViewBindingAdapter.setText(this.textFour, slaStatus);
        }
    }
}
