/*
 * Binds the merge note screen. The note body goes into the editable web view, the subject text
 * shows the header, a second text view shows a label built from the source ticket id and position,
 * and a switch shows the visible flag. Each setter records the new value, sets a dirty bit and
 * requests a rebind. executeBindings snapshots the bits and refreshes the ticket views only when
 * uiState changed and the switch only when the flag changed, and a full rebind covers both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;

public class TicketMergeNoteBinding extends MergeNoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that carry ids but no binding expressions to indices 5 to 9. mapBindings fills
     * these slots alongside bound indices 0 to 4 in a ten-slot array.
     */
    private static final @Nullable SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ticket_list_app_bar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.home, 7);
        sViewsWithIds.put(R.id.visible_to_customer_layout, 8);
        sViewsWithIds.put(R.id.save_note, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    /**
     * Bits are 0x1 for the visible flag, 0x2 for the ui state and 0x4 for a full rebind. The value
     * begins fully set until invalidateAll runs in the constructor.
     */
    private long mDirtyFlags = -1L;

    public TicketMergeNoteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TicketMergeNoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array positions match sViewsWithIds: 5 is the app bar, 6 the toolbar, 7 the home icon, 8
        // the visible-to-customer layout and 9 the save view. Indices 1, 3 and 4 are the subject
        // text, editor and switch.
        super(bindingComponent, root, 0
            , (com.dorvalin.editor.EditableWebView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.editor.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.subjectText.setTag(null);
        this.toggle.setTag(null);
        setRootTag(root);
        // This runs last so that the first executeBindings sees every view reference already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone is enough, since both masks in executeBindings include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, meaning the variable is not part of this layout.
        if (73 == variableId) {
            setVisibleFlag((java.lang.Boolean) variable);
        }
        else if (92 == variableId) {
            setUiState((com.ralrolor.helpdesk.presentation.ticket.model.TicketMergeNoteUiState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisibleFlag(@Nullable java.lang.Boolean VisibleFlag) {
        this.visibleFlag = VisibleFlag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setUiState(@Nullable com.ralrolor.helpdesk.presentation.ticket.model.TicketMergeNoteUiState UiState) {
        this.uiState = UiState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed together under the lock, so a setter running during
        // binding schedules another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visibleFlag = this.visibleFlag;
        boolean visibleFlagJavaLangBooleanFalse = false;
        com.ralrolor.helpdesk.presentation.ticket.model.TicketMergeNoteUiState uiState = this.uiState;
        java.lang.String uiStateBody = null;
        java.lang.String uiStateHeader = null;
        int uiStatePosition = 0;
        int uiStateSourceTicketId = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            // read safeUnbox(visibleFlag)
            visibleFlagJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(visibleFlag);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null uiState, the strings stay null and both ints stay 0, and those
                // defaults are still pushed to the views.
                if (uiState != null) {
                    // read uiState.body
                    uiStateBody = uiState.body;
                    // read uiState.position
                    uiStatePosition = uiState.position;
                    // read uiState.sourceTicketId
                    uiStateSourceTicketId = uiState.sourceTicketId;
                    // read uiState.header
                    uiStateHeader = uiState.header;
                }
        }
        // Example: setUiState alone leaves dirtyFlags at 0x2. 0x2 & 0x6 is nonzero, so the editor,
        // label and subject refresh, while 0x2 & 0x5 is zero, so the switch is untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            app.bindings.WebViewBindings.setEditorContent(this.editor, uiStateBody);
            app.bindings.TicketTextBindings.setResourceText(this.mboundView2, uiStateSourceTicketId, uiStatePosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectText, uiStateHeader);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggle, visibleFlagJavaLangBooleanFalse);
        }
    }
}
