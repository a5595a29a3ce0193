/*
 * Shows either a progress indicator or an error view inside a FrameLayout. Three observables drive
 * the choice: the error type and content visibility from an ErrorUiState, and the enabled flag of
 * an ObservableFlag presenter. Setters and observable callbacks each set one bit in mDirtyFlags
 * and request a rebind. executeBindings copies and clears those bits, re-registers the observables
 * it reads, and recomputes only the outputs whose input bits changed. Local fields 0, 1 and 2 are
 * the error field, the presenter flag and the visibility flag, matching the updateRegistration
 * calls.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bralelio.errors.FdErrorType;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public class ErrorProgressBinding extends FormBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIds;
    static {
        sIncludes = null;
        sViewIds = null;
    }
    @NonNull
    private final CircularProgressIndicator progressIndicator;
    @NonNull
    private final FrameLayout container;

    @SuppressLint("RestrictedApi")
    public ErrorProgressBinding(@Nullable androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, sIncludes, sViewIds));
    }
    private ErrorProgressBinding(@Nullable androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root
        , Object[] bindings) {
        // Reserves three observable slots. The FrameLayout at index 2 becomes the superclass's
        // rootLayout, which receives the error content and error visibility.
        super(_bindingComponent, _root, 3
            , (android.widget.FrameLayout) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.progressIndicator = (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[1];
        this.progressIndicator.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and falls inside every mask in executeBindings. One
                // invalidateAll therefore recomputes both visibilities and the error content.
                mDirtyFlags = 0x20L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the slots passed to updateRegistration in executeBindings. An unknown id
        // returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onErrorChanged((ObservableField<FdErrorType>) object, fieldId);
            case 1 :
                return onLoadingChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onVisibleChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }


    private boolean onErrorChanged(ObservableField<FdErrorType> Error, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the bit. Other ids are ignored, and the same rule holds for the
            // two handlers below.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLoadingChanged(ObservableBoolean Loading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onVisibleChanged(ObservableBoolean Visible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged. Any other id returns
        // false.
        if (121 == variableId) {
            setPresenter((com.ralrolor.helpdesk.presentation.common.ObservableFlag) variable);
        }
        else if (46 == variableId) {
            setFormState((com.bralelio.errors.ErrorUiState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.ralrolor.helpdesk.presentation.common.ObservableFlag Presenter) {
        // The presenter itself is not registered here. executeBindings registers presenter.enabled
        // when it reads it, so a replaced presenter's flag is observed from the next rebind on.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    @Override
    public void setFormState(@Nullable com.bralelio.errors.ErrorUiState FormState) {
        // The formState's error and visibility fields are registered during executeBindings, not
        // here, so replacing formState also moves those registrations on the next rebind.
        this.mFormState = FormState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    @SuppressLint("RestrictedApi")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrolor.helpdesk.presentation.common.ObservableFlag presenter = mPresenter;
        ObservableField<FdErrorType> formStateError = null;
        com.bralelio.errors.ErrorUiState formState = mFormState;
        androidx.databinding.ObservableBoolean presenterLoading = null;
        androidx.databinding.ObservableBoolean formStateVisible = null;
        com.bralelio.errors.ErrorUiState.RetryHandler formStateActionsHandler = null;
        FdErrorType formStateErrorGet = null;
        boolean formStateVisibleGet = false;
        boolean formStateVisibleGetF = false;
        boolean presenterLoadingGet = false;
        boolean presenterLoadingGetF = false;
        int progressVisibility = 0;
        int errorVisibility = 0;

        // 0x3f covers every input bit: error 0x1, loading 0x2, visible 0x4, presenter 0x8,
        // formState 0x10 and full refresh 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is error field, formState or full refresh, the only inputs that change the
            // error content.
            if ((dirtyFlags & 0x31L) != 0) {

                if (formState != null) {
                    formStateError = formState.errorType;
                    formStateActionsHandler = formState.handler;
                }
                // Registering even a null field detaches the previous error observable, so an old
                // formState's field stops triggering rebinds.
                updateRegistration(0, formStateError);


                if (formStateError != null) {
                    // read formState.errorType.get()
                    formStateErrorGet = formStateError.get();
                }
            }
            // 0x3e is any input that can change which view is visible: loading, visible,
            // presenter, formState or full refresh.
            if ((dirtyFlags & 0x3eL) != 0) {

                if (formState != null) {
                    formStateVisible = formState.contentVisibility;
                }
                updateRegistration(2, formStateVisible);


                if (formStateVisible != null) {
                    // read formState.contentVisibility.get()
                    formStateVisibleGet = formStateVisible.get();
                }
                if((dirtyFlags & 0x3eL) != 0) {
                    // Exactly one of 0x200 (visible) or 0x2000 (not visible) is set in this
                    // branch. Either one makes the presenter block below run, so loading is always
                    // re-read together with visibility.
                    if(formStateVisibleGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                formStateVisibleGetF = !formStateVisibleGet;
                if((dirtyFlags & 0x3eL) != 0) {
                    if(formStateVisibleGetF) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
        }
        // Registers presenter.enabled as local field 1. A null presenter or flag leaves
        // presenterLoadingGet false.
        if ((dirtyFlags & 0x2200L) != 0) {

                if (presenter != null) {
                    presenterLoading = presenter.enabled;
                }
                updateRegistration(1, presenterLoading);


                if (presenterLoading != null) {
                    // read presenter.enabled.get()
                    presenterLoadingGet = presenterLoading.get();
                }
                // The negation is computed only when content is not visible, the only case where
                // showError can be true. Otherwise presenterLoadingGetF stays false.
                if ((dirtyFlags & 0x2000L) != 0) {
                    presenterLoadingGetF = !presenterLoadingGet;
                }
        }
        if ((dirtyFlags & 0x3eL) != 0) {
            // progress shows while visible and loading, the error view while neither
            boolean showProgress = formStateVisibleGet && presenterLoadingGet;
            boolean showError = formStateVisibleGetF && presenterLoadingGetF;
            if((dirtyFlags & 0x3eL) != 0) {
                if(showProgress) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3eL) != 0) {
                if(showError) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            progressVisibility = ((showProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            errorVisibility = ((showError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3eL) != 0) {

            this.rootLayout.setVisibility(errorVisibility);
            this.progressIndicator.setVisibility(progressVisibility);
        }
        // Runs only for the 0x31 bits, so toggling loading alone does not re-render the error.
        // formStateErrorGet is null when formState or its error field is null.
        if ((dirtyFlags & 0x31L) != 0) {

            com.bralelio.errors.ErrorViewBindings.showError(this.rootLayout, formStateErrorGet, null, formStateActionsHandler);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
