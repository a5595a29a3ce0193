/*
 * Binds a merge-review note row. The state's observable text is loaded into the note WebView, and
 * the edit button is only looked up by id, never bound. Setting the state marks flag 0x4 and
 * requests a rebind. executeBindings then reads state.text, registers it in observable slot 0 and
 * passes its current string to WebViewBindings.loadData. Later changes to that ObservableField
 * come back through onFieldChange, set flag 0x1 and trigger another rebind, so the WebView follows
 * the text without the state being set again.
 */
package com.ralrolor.helpdesk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.presentation.ticket.uistate.MergeReviewNoteUiState;
import com.ralrolor.helpdesk.ui.common.bindings.WebViewBindings;

public class ItemMergeReviewNoteBindingImpl extends ItemMergeReviewNoteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the edit button has an id-based lookup; it lands in slot 2 of the mapped array,
        // while the root and the note WebView are found by binding tags at slots 0 and 1.
        sViewsWithIds.put(R.id.edit, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemMergeReviewNoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: root, note and edit button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMergeReviewNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which holds state.text.
        super(bindingComponent, root, 1
            , (Button) bindings[2]
            , (WebView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags removes the markers that were only needed while mapping views to
        // slots.
        this.mboundView0.setTag(null);
        this.note.setTag(null);
        setRootTag(root);
        // This starts with flag 0x8, which lies inside the 0xd mask, so the first executeBindings
        // re-reads the text and loads the note.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // An id that matches neither branch returns false, so the caller learns that this layout
        // has no such variable.
        if (62 == variableId) {
            setHint((String) variable);
        }
        else if (151 == variableId) {
            setState((MergeReviewNoteUiState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHint(@Nullable String Hint) {
        this.mHint = Hint;
    }

    @Override
    public void setState(@Nullable MergeReviewNoteUiState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, state.text; any other slot reports no
                // change.
                return onChangeStateText((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateText(ObservableField<java.lang.String> StateText, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports; other ids are
        // ignored.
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MergeReviewNoteUiState stateJavaLangObjectNullCheck = mState;
        java.lang.String stateTextGet = null;
        ObservableField<java.lang.String> stateText = null;

        // 0xd covers state.text, state and full invalidate. For example, setState leaves 0x4, and
        // 0x4 & 0xd = 0x4, so the text is re-read.
        if ((dirtyFlags & 0xdL) != 0) {


                if (stateJavaLangObjectNullCheck != null) {
                    // read state.text
                    stateText = stateJavaLangObjectNullCheck.text;
                }
                // The new field replaces the old one in slot 0; when the state or its text is
                // null, null is passed and no field is watched.
                updateRegistration(0, stateText);
                // read state.text.get()
                if (stateText != null) {
                    stateTextGet = stateText.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // stateTextGet stays null when the state or its text is null, and loadData then
            // receives null.
            WebViewBindings.loadData(this.note, stateTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.text
        flag 1 (0x2L): hint
        flag 2 (0x4L): state
        flag 3 (0x8L): null
    flag mapping end*/
}
