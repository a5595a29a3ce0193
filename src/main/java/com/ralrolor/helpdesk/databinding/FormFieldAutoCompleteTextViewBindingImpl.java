/*
 * Binds the auto-complete form field. An ObservableBoolean shows or hides the add-requester
 * button, an observable list feeds the token text view, and a click handler receives taps on that
 * button. Setters and observable callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes those bits, updates only the affected views and rebinds the included
 * error-text binding. Taps go from mCallback5 to _internalCallbackOnClick, which looks up the
 * handler at that moment, so swapping handlers needs no rebinding.
 */
package com.ralrolor.helpdesk.databinding;

import app.databinding.FormFieldErrorTextBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrolor.helpdesk.R;

public class FormFieldAutoCompleteTextViewBindingImpl extends FormFieldAutoCompleteTextViewBinding implements com.ralrolor.helpdesk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five binding slots. The root, in slot 0, contains the form_field_error_text include
        // bound into slot 3, and slot 4 is the view found through the id key in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"form_field_error_text"}, new int[]{3}, new int[]{R.layout.form_field_error_text});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231258, 4);
    }

    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback5;


    public FormFieldAutoCompleteTextViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FormFieldAutoCompleteTextViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three local ids: 0 for canAddRequester, 1 for the list and 2 for errorView.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[2]
                , (com.ralrolor.helpdesk.ui.common.customviews.FDTokenCompleteTextView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (app.databinding.FormFieldErrorTextBinding) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
        );
        this.addRequester.setTag(null);
        this.autoCompleteField.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.ralrolor.helpdesk.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-rebind bit and is part of all three masks in executeBindings.
            mDirtyFlags = 0x10L;
        }
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids match those the setters pass to notifyPropertyChanged, and unknown ids return
        // false.
        if (20 == variableId) {
            setCanAddRequester((ObservableBoolean) variable);
        } else if (16 == variableId) {
            setAutoCompleteViewState((ObservableArrayList) variable);
        } else if (25 == variableId) {
            setClickHandler((com.ralrolor.helpdesk.ui.common.customviews.formfields.RequesterActions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCanAddRequester(@Nullable ObservableBoolean CanAddRequester) {
        // Moves the listener to the new ObservableBoolean under local id 0. A null argument leaves
        // nothing watched and hides the button on the next pass.
        updateRegistration(0, CanAddRequester);
        this.mCanAddRequester = CanAddRequester;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    public void setAutoCompleteViewState(@Nullable ObservableArrayList AutoCompleteViewState) {
        // Because the list is watched under local id 1, both replacing it here and changing its
        // contents later set bit 0x2.
        updateRegistration(1, AutoCompleteViewState);
        this.mAutoCompleteViewState = AutoCompleteViewState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public void setClickHandler(@Nullable com.ralrolor.helpdesk.ui.common.customviews.formfields.RequesterActions ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            // Bit 0x8 is in none of the masks of executeBindings, because the click callback reads
            // mClickHandler directly.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCanAddRequester((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeAutoCompleteViewState((ObservableArrayList) object, fieldId);
            case 2:
                return onChangeErrorView((FormFieldErrorTextBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCanAddRequester(ObservableBoolean object, int fieldId) {
        // Field id 0 marks a change to the whole observable. That covers set calls on the boolean
        // and, for the list, any change to its contents.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAutoCompleteViewState(ObservableArrayList AutoCompleteViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorView(FormFieldErrorTextBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing under the lock makes updates that arrive during this pass schedule another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean javaLangBooleanCanAddRequesterGet = false;
        androidx.databinding.ObservableBoolean canAddRequester = mCanAddRequester;
        androidx.databinding.ObservableArrayList autoCompleteViewState = mAutoCompleteViewState;
        int canAddRequesterViewVISIBLEViewGONE = 0;

        // 0x11 means canAddRequester changed or a full rebind is due. For example, a flag holding
        // true gives View.VISIBLE, while false or a null observable gives View.GONE.
        if ((dirtyFlags & 0x11L) != 0) {


            if (canAddRequester != null) {
                // read canAddRequester.get()
                javaLangBooleanCanAddRequesterGet = canAddRequester.get();
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (javaLangBooleanCanAddRequesterGet) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            // read canAddRequester.get() ? View.VISIBLE : View.GONE
            canAddRequesterViewVISIBLEViewGONE = (javaLangBooleanCanAddRequesterGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        if ((dirtyFlags & 0x11L) != 0) {

            this.addRequester.setVisibility(canAddRequesterViewVISIBLEViewGONE);
        }
        // Only the full-rebind bit re-attaches the listener, since mCallback5 itself never
        // changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.addRequester.setOnClickListener(mCallback5);
        }
        // 0x12 means the list was replaced or changed, or a full rebind is due. The adapter then
        // receives the current list, which may be null.
        if ((dirtyFlags & 0x12L) != 0) {

            com.ralrolor.helpdesk.ui.common.bindings.TokenCompleteTextViewBindings.setUserItemsToTokenCompleteTextView(this.autoCompleteField, autoCompleteViewState);
        }
        // The included binding's pending work runs on every pass.
        executeBindingsOn(errorView);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.ralrolor.helpdesk.ui.common.customviews.formfields.RequesterActions clickHandler = mClickHandler;
        // With no handler set, the tap does nothing. sourceId is not checked because this binding
        // has a single callback.
        clickHandlerJavaLangObjectNull = (clickHandler != null);
        if (clickHandlerJavaLangObjectNull) {
            clickHandler.addRequester();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): canAddRequester
        flag 1 (0x2L): autoCompleteViewState
        flag 2 (0x4L): errorView
        flag 3 (0x8L): clickHandler
        flag 4 (0x10L): null
        flag 5 (0x20L): canAddRequester.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): canAddRequester.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
