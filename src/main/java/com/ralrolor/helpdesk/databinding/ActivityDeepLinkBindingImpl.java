/*
 * Binds the deep-link layout to progress and error state. A progress bar and an error view inside
 * the root frame are shown or hidden from three observable values, and the error view is filled
 * from the error type and the retry handler. Setters and observable callbacks set bits in
 * mDirtyFlags and request a rebind, and executeBindings takes and clears those bits under the lock
 * and recomputes only what they affect. Because one needs content visible and the other content
 * hidden, at most one of the progress bar and error view is visible after any pass.
 */
package com.ralrolor.helpdesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDeepLinkBindingImpl extends ActivityDeepLinkBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.ProgressBar mboundView1;

  public ActivityDeepLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // With no id-only views and no includes, mapBindings fills three slots: 0 is the root frame, 1
    // the progress bar and 2 the error view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityDeepLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count 3 matches the registration slots 0 to 2 that onFieldChange handles.
    super(bindingComponent, root, 3
        , (android.widget.FrameLayout) bindings[2]
        );
    this.errorView.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ProgressBar) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is the full-rebind bit, and every mask in executeBindings (0x3f, 0x31, 0x3e) includes
      // it.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (118 == variableId) {
      setProgress((com.ralrolor.helpdesk.presentation.common.ProgressUiState) variable);
    }
    else if (47 == variableId) {
      setErrorState((com.bralelio.errors.ErrorUiState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProgress(@Nullable com.ralrolor.helpdesk.presentation.common.ProgressUiState Progress) {
    this.mProgress = Progress;
    synchronized(this) {
      mDirtyFlags |= 0x08L;
    }
    notifyPropertyChanged(118);
    super.requestRebind();
  }
  @Override
  public void setErrorState(@Nullable com.bralelio.errors.ErrorUiState ErrorState) {
    this.mErrorState = ErrorState;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeErrorStateErrorType((androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType>) object, fieldId);
      case 1 :
        return onChangeProgressIsShowing((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeErrorStateContentVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeErrorStateErrorType(androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType> ErrorStateErrorType, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeProgressIsShowing(androidx.databinding.ObservableBoolean ProgressIsShowing, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeErrorStateContentVisibility(androidx.databinding.ObservableBoolean ErrorStateContentVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the bits in one locked step keeps a change that arrives mid-bind for the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean errorStateContentVisibility = null;
    androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType> errorStateErrorType = null;
    com.bralelio.errors.FdErrorType errorStateErrorTypeGet = null;
    com.ralrolor.helpdesk.presentation.common.ProgressUiState progress = mProgress;
    androidx.databinding.ObservableBoolean progressIsShowing = null;
    com.bralelio.errors.ErrorUiState.RetryHandler errorStateHandler = null;
    com.bralelio.errors.ErrorUiState errorState = mErrorState;
    boolean errorStateContentVisibilityGet = false;
    boolean errorStateContentHidden = false;
    boolean progressIsShowingGet = false;
    boolean progressNotShowing = false;
    boolean progressVisible = false;
    boolean errorVisible = false;
    int progressVisibility = 0;
    int errorViewVisibility = 0;

    // The mask 0x3f covers all six input bits. The inner 0x31 (error type, error state, full
    // rebind) rereads the type and handler that showError needs.
    if ((dirtyFlags & 0x3fL) != 0) {
      if ((dirtyFlags & 0x31L) != 0) {
          if (errorState != null) {
              // read errorState.errorType
              errorStateErrorType = errorState.errorType;
              // read errorState.handler
              errorStateHandler = errorState.handler;
          }
          updateRegistration(0, errorStateErrorType);
          if (errorStateErrorType != null) {
              // read errorState.errorType.get()
              errorStateErrorTypeGet = errorStateErrorType.get();
          }
      }
      // The mask 0x3e covers every bit except an error-type-only change, because the visibility
      // results depend on both content visibility and progress.
      if ((dirtyFlags & 0x3eL) != 0) {
          if (errorState != null) {
              // read errorState.contentVisibility
              errorStateContentVisibility = errorState.contentVisibility;
          }
          updateRegistration(2, errorStateContentVisibility);
          if (errorStateContentVisibility != null) {
              // read errorState.contentVisibility.get()
              errorStateContentVisibilityGet = errorStateContentVisibility.get();
          }
          // Exactly one of 0x200 (visible) and 0x2000 (hidden) is set, so the 0x2200 block always
          // runs after this one. A null errorState counts as hidden.
          if(errorStateContentVisibilityGet) {
                  dirtyFlags |= 0x200L;
          }
          else {
                  dirtyFlags |= 0x100L;
          }
          // read !errorState.contentVisibility.get()
          errorStateContentHidden = !errorStateContentVisibilityGet;
          if(errorStateContentHidden) {
                  dirtyFlags |= 0x2000L;
          }
          else {
                  dirtyFlags |= 0x1000L;
          }
      }
    }
    // Progress is reread here for both visibility results. progressNotShowing is computed only
    // when content is hidden, the only case where errorVisible reads it.
    if ((dirtyFlags & 0x2200L) != 0) {
          if (progress != null) {
              // read progress.isShowing
              progressIsShowing = progress.isShowing;
          }
          updateRegistration(1, progressIsShowing);
          if (progressIsShowing != null) {
              // read progress.isShowing.get()
              progressIsShowingGet = progressIsShowing.get();
          }
          if ((dirtyFlags & 0x2000L) != 0) {
              progressNotShowing = !progressIsShowingGet;
          }
    }
    if ((dirtyFlags & 0x3eL) != 0) {
          // the progress bar shows only with content visible, the error view only with content hidden and no progress
          progressVisible = errorStateContentVisibilityGet ? progressIsShowingGet : false;
          errorVisible = errorStateContentHidden ? progressNotShowing : false;
          if(progressVisible) {
                  dirtyFlags |= 0x800L;
          }
          else {
                  dirtyFlags |= 0x400L;
          }
          if(errorVisible) {
                  dirtyFlags |= 0x80L;
          }
          else {
                  dirtyFlags |= 0x40L;
          }
          progressVisibility = (progressVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
          errorViewVisibility = (errorVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
    }
    if ((dirtyFlags & 0x3eL) != 0) {
        // Both visibilities are written together because they come from the same inputs.
        this.errorView.setVisibility(errorViewVisibility);
        this.mboundView1.setVisibility(progressVisibility);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        // The error view is refilled only when the error type, the error state or the full rebind
        // bit changed. The asset type is always null, and the handler is null without an error
        // state.
        com.bralelio.errors.ErrorViewBindings.showError(this.errorView, errorStateErrorTypeGet, (com.bralelio.errors.FdErrorAssetType) null, errorStateHandler);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
