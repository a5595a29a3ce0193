/*
 * Binds a presenter to one LinearLayout, whose group visibility follows the presenter's enabled
 * ObservableBoolean. Setting the presenter sets bit 0x2, a change to the registered enabled flag
 * sets 0x1, and I() sets 0x4. r() takes and clears these bits. If any is set, it re-reads
 * presenter.enabled, registers it as local field 0 and passes its value to setGroupVisible. A null
 * presenter or flag yields false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LoadingBarBinding extends PresenterBinding {
  
  private static final ViewDataBinding.i_2 sIncludes = null;
  
  private static final SparseIntArray sViewsWithIds = null;
  
  private final LinearLayout container;
  
  /**
   * Bits: 0x1 enabled flag, 0x2 presenter, 0x4 full rebind. The initial -1 is replaced by 0x4 when
   * the constructor calls I().
   */
  private long dirtyFlags = -1;
  
  public LoadingBarBinding(androidx.databinding.f_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.W(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private LoadingBarBinding(androidx.databinding.f_2 bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        );
    this.container = (android.widget.LinearLayout) bindings[0];
    this.container.setTag(null);
    setRootTag(root);
    // rebind dependencies
    I();
  }
  /**
   * Returns true while any dirty bit is still set, so until r() takes them.
   */
  public boolean H() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Sets only 0x4, which mask 0x7 in r() includes, so the next pass re-reads everything.
   */
  public void I() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  /**
   * Local field 0 is the only slot. Its changes go to onCheckedChanged, and any other slot returns
   * false.
   */
  protected boolean X(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onCheckedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onCheckedChanged(androidx.databinding.ObservableBoolean model, int fieldId) {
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

  /**
   * Accepts id 121 for the presenter and returns false for any other id. A value of another type
   * throws ClassCastException.
   */
  public boolean q0(int variableId, Object variable) {
    boolean variableSet = true;
        if (121 == variableId) {
            setPresenter((com.ralrolor.helpdesk.presentation.common.ObservableFlag) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable com.ralrolor.helpdesk.presentation.common.ObservableFlag presenter) {
    this.presenter = presenter;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(121);
    super.g0();
  }

  @Override
  protected void r() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.ralrolor.helpdesk.presentation.common.ObservableFlag presenter = this.presenter;
    boolean presenterEnabledGet = false;
    androidx.databinding.ObservableBoolean presenterEnabled = null;

    // All three bits fall in 0x7, so any change, whether new presenter, flag toggle or full
    // rebind, re-reads and re-registers the flag.
    if ((dirtyFlags & 0x7L) != 0) {

        if (presenter != null) {
            // read presenter.enabled
            presenterEnabled = presenter.enabled;
        }
        // Re-registering on every pass moves the listener to the new presenter's flag. A null
        // presenter registers null, dropping the old listener.
        updateRegistration(0, presenterEnabled);


        if (presenterEnabled != null) {
            // read presenter.enabled.get()
            presenterEnabledGet = presenterEnabled.get();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

            app.bindings.ViewBindings.setGroupVisible(this.container, presenterEnabledGet);
    }
  }
}
