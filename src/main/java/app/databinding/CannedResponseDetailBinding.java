/*
 * Binds a canned-response detail screen: an ObservableBoolean shows or hides leftLayout, an
 * ObservableField holding a CannedResponseItem fills the web view, the title and the attachment
 * list in rightLayout, and an ErrorUiState drives the loading frames and the error shown on
 * bottomFrame. Each setter and each observable change sets one bit in dirtyFlags and asks for a
 * rebind. executeBindings() then takes and clears those bits and reruns only the view updates
 * whose masks they hit. The error and loading observables inside the view model are registered
 * there too, so replacing the view model moves their listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CannedResponseDetailBinding extends WebViewBinding {
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 7 and 8 are found by resource id. They get no setTag(null) and nothing in executeBindings() writes
    // to them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.ralrolor.helpdesk.R.id.canned_response_header_txt, 7);
    sViewsWithIds.put(com.ralrolor.helpdesk.R.id.canned_response_detail_insert_btn, 8);
  }
  
  /**
   * Root LinearLayout taken from slot 0 of the mapped bindings array; the superclass only receives
   * slots 1 to 8.
   */
  private final LinearLayout mboundView0;
  
  /**
   * Starts with every bit set; the constructor's invalidateAll() narrows it to 0x40. Bits: 0x1
   * observableBoolean, 0x2 observableField, 0x4 the view model's error field, 0x8 its loading
   * flag, 0x10 listener, 0x20 view model, 0x40 full rebind.
   */
  private long dirtyFlags = -1;
  
  public CannedResponseDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The array has 9 slots because indexes 0 through 8 are read below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private CannedResponseDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four local fields, one per case in onFieldChange.
    super(bindingComponent, root, 4
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (android.webkit.WebView) bindings[3]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[6]
        );
    this.leftLayout.setTag(null);
    this.rightLayout.setTag(null);
    this.webView.setTag(null);
    this.titleView.setTag(null);
    this.topFrame.setTag(null);
    this.bottomFrame.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // rebind dependencies
    invalidateAll();
  }
  @Override
  public boolean hasPendingBindings() {
    // Stays true from construction until executeBindings() takes the bits, and again as soon as
    // any setter or observable change sets one.
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is part of every mask checked in executeBindings(), so a full rebind refreshes every view.
        dirtyFlags = 0x40L;
    }
    requestRebind();
  }

  /**
   * These case numbers match the slot numbers used in the setters and executeBindings(): 0 observableBoolean, 1
   * observableField, 2 viewModel.error and 3 viewModel.loading.
   */
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onObservableBooleanChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        case 1 :
            return onObservableFieldChanged((androidx.databinding.ObservableField) object, fieldId);
        case 2 :
            return onErrorFieldChanged((androidx.databinding.ObservableField) object, fieldId);
        case 3 :
            return onErrorFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0, which an ObservableBoolean sends from set(), marks the slot dirty. Any other
   * id returns false, so no rebind is scheduled.
   */
  private boolean onObservableBooleanChanged(androidx.databinding.ObservableBoolean model, int fieldId) {
    switch (fieldId) {
        case 0: {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
  }
  private boolean onObservableFieldChanged(androidx.databinding.ObservableField model, int fieldId) {
    switch (fieldId) {
        case 0: {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
    }
    return false;
  }
  private boolean onErrorFieldChanged(androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType> model, int fieldId) {
    switch (fieldId) {
        case 0: {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
    }
    return false;
  }
  private boolean onErrorFlagChanged(androidx.databinding.ObservableBoolean model, int fieldId) {
    switch (fieldId) {
        case 0: {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
    }
    return false;
  }

  /**
   * The ids are the generated BR constants for the four setters below. An unknown id returns
   * false, and a value of the wrong type throws ClassCastException at the cast.
   */
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
        if (87 == variableId) {
            setObservableBoolean((androidx.databinding.ObservableBoolean) variable);
        }
        else if (80 == variableId) {
            setObservableField((androidx.databinding.ObservableField) variable);
        }
        else if (21 == variableId) {
            setListener((app.attachment3.AttachmentItemUiState.AttachmentClickListener) variable);
        }
        else if (46 == variableId) {
            setViewModel((com.bralelio.errors.ErrorUiState) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setObservableBoolean(@Nullable androidx.databinding.ObservableBoolean observableBoolean) {
    // Slot 0 here matches case 0 in onFieldChange.
    updateRegistration(0, observableBoolean);
    this.observableBoolean = observableBoolean;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(87);
    super.requestRebind();
  }

  @Override
  public void setObservableField(@Nullable androidx.databinding.ObservableField observableField) {
    // Slot 1 matches case 1 in onFieldChange, so a later observableField.set() sets bit 0x2.
    updateRegistration(1, observableField);
    this.observableField = observableField;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(80);
    super.requestRebind();
  }

  @Override
  public void setListener(@Nullable app.attachment3.AttachmentItemUiState.AttachmentClickListener listener) {
    // The listener is not observable and is not registered. Its bit 0x10 only appears in mask
    // 0x52, so a new listener redraws the attachments and nothing else.
    this.listener = listener;
    synchronized(this) {
        dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.bralelio.errors.ErrorUiState viewModel) {
    // The view model itself is not registered. Its error and loading observables are registered as
    // slots 2 and 3 inside executeBindings().
    this.viewModelRef = viewModel;
    synchronized(this) {
        dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // The bits are copied and cleared under the lock, so a change that arrives during this pass
    // sets fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.util.List<com.dorvalin.threads.attachment.Attachment> observableFieldAttachmentList = null;
    java.lang.String observableFieldContentHtml = null;
    java.lang.String observableFieldTitle = null;
    com.dorvalin.ralrolor.backend.CannedResponseItem observableFieldGet = null;
    com.bralelio.errors.FdErrorType viewModelErrorGet = null;
    androidx.databinding.ObservableBoolean viewModelLoading = null;
    boolean observableBooleanGet = false;
    com.bralelio.errors.ErrorUiState viewModel = this.viewModelRef;
    app.attachment3.AttachmentItemUiState.AttachmentClickListener listener = this.listener;
    androidx.databinding.ObservableBoolean observableBoolean = this.observableBoolean;
    boolean viewModelLoadingGet = false;
    boolean viewModelLoadingGetNot = false;
    androidx.databinding.ObservableField<com.bralelio.errors.FdErrorType> viewModelError = null;
    androidx.databinding.ObservableField observableField = this.observableField;
    int observableBooleanViewVisibleViewGone = 0;

    // Mask 0x41 is the observableBoolean bit plus the full-rebind bit. With no observableBoolean
    // the value stays false, so leftLayout gets GONE.
    if ((dirtyFlags & 0x41L) != 0) {

            if (observableBoolean != null) {
                // read observableBoolean.get()
                observableBooleanGet = observableBoolean.get();
            }
            if ((dirtyFlags & 0x41L) != 0) {
                if (observableBooleanGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // read observableBoolean.get() ? View.VISIBLE : View.GONE
            observableBooleanViewVisibleViewGone = (observableBooleanGet) ? android.view.View.VISIBLE : android.view.View.GONE;
    }

    // Mask 0x52 adds the listener bit to the field bit. Example: observableField.set(item) sets
    // only 0x2, which hits 0x52 and 0x42 but not 0x41, so attachments, HTML and title refresh
    // while leftLayout is left alone.
    if ((dirtyFlags & 0x52L) != 0) {

            if (observableField != null) {
                // read observableField.get()
                observableFieldGet = (com.dorvalin.ralrolor.backend.CannedResponseItem) observableField.get();
            }
            if (observableFieldGet != null) {
                // read observableField.get().attachmentList
                observableFieldAttachmentList = observableFieldGet.getAttachmentList();
            }


            // Content HTML and title do not depend on the listener, so they are only read under
            // 0x42.
            if ((dirtyFlags & 0x42L) != 0) {
                if (observableFieldGet != null) {
                    // read observableField.get().contentHtml
                    observableFieldContentHtml = observableFieldGet.getContentHtml();
                    // read observableField.get().title
                    observableFieldTitle = observableFieldGet.getTitle();
                }
            }
    }

    if ((dirtyFlags & 0x6cL) != 0) {

        // Mask 0x64 covers a new view model, a change in its error field, or a full rebind.
        if ((dirtyFlags & 0x64L) != 0) {
            if (viewModel != null) {
                // read viewModel.error
                viewModelError = viewModel.errorType;
            }
            // With a null view model this registers null in slot 2, which drops the listener on
            // any earlier error field.
            updateRegistration(2, viewModelError);


            if (viewModelError != null) {
                // read viewModel.error.get()
                viewModelErrorGet = viewModelError.get();
            }
        }
        // The loading value comes from the view model's contentVisibility. A null view model or
        // flag leaves it false.
        if ((dirtyFlags & 0x68L) != 0) {
            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.contentVisibility;
            }
            updateRegistration(3, viewModelLoading);


            if (viewModelLoading != null) {
                // read viewModel.loading.get()
                viewModelLoadingGet = viewModelLoading.get();
            }


            // read !viewModel.loading.get()
            viewModelLoadingGetNot = !viewModelLoadingGet;
        }
    }
    // batch finished
    if ((dirtyFlags & 0x41L) != 0) {

            this.leftLayout.setVisibility(observableBooleanViewVisibleViewGone);
    }
    if ((dirtyFlags & 0x52L) != 0) {

            // When the field or its item is null, the attachment list passed is null.
            app.bindings.LayoutBindings2.setAttachments(this.rightLayout, observableFieldAttachmentList, listener, null, false);
    }
    if ((dirtyFlags & 0x42L) != 0) {

            app.bindings.WebViewBindings.loadHtmlWithSettings(this.webView, observableFieldContentHtml, true, true, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, observableFieldTitle);
    }
    if ((dirtyFlags & 0x68L) != 0) {

            app.bindings.ViewBindings.setGroupVisible(this.topFrame, viewModelLoadingGet);
            app.bindings.ViewBindings.setGroupVisible(this.bottomFrame, viewModelLoadingGetNot);
    }
    if ((dirtyFlags & 0x64L) != 0) {

            com.bralelio.errors.ErrorViewBindings.showError(this.bottomFrame, viewModelErrorGet, null, null);
    }
  }
}
