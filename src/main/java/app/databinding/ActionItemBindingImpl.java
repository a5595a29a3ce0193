/*
 * Binds one ticket action row. setAction and setHandler store their value, set a dirty bit and
 * request a rebind. executeBindings then redraws the icon and label from the action, attaches the
 * row click listener and runs the included colliding-agents binding. A tap arrives in onClick,
 * which reads the handler and action as they are at that moment and passes the action on. Dirty
 * bits: 0x1 included binding changed, 0x2 action, 0x4 handler, 0x8 full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindings.IconBindings;
import app.bindings.TicketTextBindings;

import app.callback.ClickHandler;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketDetailActionsBottomSheetFragment;
import com.dorvalin.threads.model.Action;

public class ActionItemBindingImpl extends ActionItemBinding2 implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table has one entry per binding slot, four in all. Slot 0, the root,
        // includes the colliding_agent_images layout, whose binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"colliding_agent_images"}, new int[]{3}, new int[]{R.layout.colliding_agent_images});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    // listeners
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a caller waiting for bindings does
        // not miss a dirty child.
        if (collidingAgents.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags instead of OR-ing them in. 0x8 alone makes executeBindings redo
            // both the icon and label step (0x8 is part of 0xa) and the click-listener step.
            mDirtyFlags = 8L;
        }
        // The included binding is invalidated too, so its views are redrawn in the same pass.
        collidingAgents.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included colliding-agents binding, the only observable slot; the
        // constructor passes 1 as the slot count.
        switch (localFieldId) {
            case 0 :
                return onChangeCollidingAgents((ProfileListBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCollidingAgents(ProfileListBinding CollidingAgents, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock. A setter that runs while views are being
        // updated therefore leaves a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read action
        final Action pAction = mAction;
        // 0xa means the action (0x2) or a full invalidation (0x8) changed. A handler-only change
        // (0x4) redraws nothing, because onClick reads the handler at tap time.
        if ((dirtyFlags & 0xaL) != 0) {
            IconBindings.setActionIcon(this.icon, pAction);
            TicketTextBindings.setActionLabel(this.title, pAction);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener object is built once in the constructor, so it only needs attaching on
            // a full invalidation.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // Runs after this binding's own views are updated, whether or not bit 0x1 was set.
        executeBindingsOn(collidingAgents);
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // action
        final Action pAction = mAction;
        // handler
        final TicketDetailActionsBottomSheetFragment.ActionSelectionListener pHandler = mHandler;
        // handler != null
        final boolean handlerJavaLangObjectNull = (pHandler) != (null);



        // With no handler set, a tap is ignored; the action passed on may still be null.
        if (handlerJavaLangObjectNull) {




            pHandler.onActionSelected(pAction);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // 79 is the binding-variable id for action and 57 the id for handler. Any other id
            // returns false, so the caller knows the variable was not taken.
            case 79 :
                setAction((Action) variable);
                return true;
            case 57 :
                setHandler((TicketDetailActionsBottomSheetFragment.ActionSelectionListener) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setAction(@Nullable Action Action) {
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable TicketDetailActionsBottomSheetFragment.ActionSelectionListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    public ActionItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4
            , sIncludes, sViewsWithIds));
    }
    /**
     * Slots map as 0 root row, 1 icon, 2 title and 3 included binding. Setting each tag to null
     * clears the marker mapBindings used to find that view. The click listener is a ClickHandler
     * built with source id 1, which onClick does not look at.
     */
    private ActionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (ProfileListBinding) bindings[3]
            );
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setContainedBinding(collidingAgents);
        setRootTag(root);
        // listeners
        this.mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

}
