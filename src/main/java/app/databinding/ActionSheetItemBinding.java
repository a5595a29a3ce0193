package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketDetailActionsBottomSheetFragment;
import com.dorvalin.threads.model.Action;

import app.bindings.IconBindings;
import app.bindings.TicketTextBindings;
import app.callback.ClickHandler;

/**
 * Binds one action row. The icon and label follow the action, and a tap on the row reports that
 * action to the listener.
 */
public class ActionSheetItemBinding extends ActionBottomSheetBinding implements ClickHandler.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // threadCount takes slot 3, after the three tagged views in slots 0–2, so mapBindings is
        // given 4 slots.
        sViewsWithIds.put(R.id.threadCount, 3);
    }

    // views
    @NonNull
    private final LinearLayout container;
    // listeners
    @Nullable
    private final View.OnClickListener clickListener;

    public ActionSheetItemBinding(
            @NonNull DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActionSheetItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // 0 : container
        // 1 : iconView
        // 2 : titleView
        // 3 : threadCount
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.iconView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView.setTag(null);

        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // Replaces the all-ones initial flags with only bit 0x4, so the first pass binds the icon,
        // the label and the click listener once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Reads bottomSheetListener and action when the tap happens, not when bound. A null listener drops the
     * tap, and a null action is passed on as is. sourceId is ignored because only one handler
     * exists.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        // action
        Action action = this.action;
        // bottomSheetListener
        TicketDetailActionsBottomSheetFragment.ActionSelectionListener bottomSheetListener = this.bottomSheetListener;
        // bottomSheetListener != null
        boolean bottomSheetListenerJavaLangObjectNull = (bottomSheetListener) != (null);

        if (bottomSheetListenerJavaLangObjectNull) {
            bottomSheetListener.onActionSelected(action);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 79 and 57 must match the ids passed to notifyPropertyChanged in the setters. Any
        // other id returns false, so the caller knows the variable was not taken.
        if (79 == variableId) {
            setAction((Action) variable);
        }
        else if (57 == variableId) {
            setListener((TicketDetailActionsBottomSheetFragment.ActionSelectionListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAction(@Nullable Action Action) {
        this.action = Action;
        // Set under the same lock that executeBindings uses to snapshot and clear the flags, so a
        // change made during binding is not lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable TicketDetailActionsBottomSheetFragment.ActionSelectionListener Listener) {
        this.bottomSheetListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // action
        Action action = this.action;

        // 0x5 means the action changed (0x1) or this is the first pass (0x4). A listener change
        // (0x2) needs no view update because onClick reads bottomSheetListener directly.
        if ((dirtyFlags & 0x5L) != 0) {
            IconBindings.setActionIcon(this.iconView, action);
            TicketTextBindings.setActionLabel(this.titleView, action);
        }
        // The click listener object never changes, so it is attached only on the first pass.
        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): action
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
