/*
 * Binds an Action to a watcher action row. The icon and name are drawn from a backend action
 * looked up by the item's code, and a click on the row passes the item to the handler. Dirty bit
 * 0x1 marks a change in the included watchers binding, 0x2 the item, 0x4 the handler and 0x8 a
 * full refresh. executeBindings applies only the parts whose bits are set, then always runs the
 * included binding.
 */
package com.ralrolor.helpdesk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.generated.callback.OnClickListener;
import com.ralrolor.helpdesk.ui.common.bindings.ImageViewBindings;
import com.ralrolor.helpdesk.ui.common.bindings.TextViewBindings;
import com.ralrolor.helpdesk.ui.ticket.fragment.TicketDetailActionsBottomSheetFragment;
import com.dorvalin.threads.model.Action;

public class ItemTicketDetailWatcherActionBindingImpl extends ItemTicketDetailWatcherActionBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The root at index 0 includes colliding_agent_images, whose binding fills slot 3 of the four
    // mapped slots.
    sIncludes.setIncludes(0, 
      new String[] {"colliding_agent_images"},
      new int[] {3},
      new int[] {R.layout.colliding_agent_images});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  // listeners
  @NonNull
  private final View.OnClickListener mCallback25;

  public ItemTicketDetailWatcherActionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemTicketDetailWatcherActionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is tracked: slot 0 is the included watchers binding, whose changes arrive
    // through onFieldChange.
    super(bindingComponent, root, 1
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (CollidingAgentImagesBinding) bindings[3]
        );
    this.icon.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    setRootTag(root);
    // listeners
    mCallback25 = new OnClickListener(this, 1);
    // The click listener already exists when invalidateAll runs, so the first pass, driven by bit
    // 0x8, can attach it with source id 1.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    // The included binding is invalidated too, so a full refresh also redraws the watcher images.
    watchers.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here, even when this binding's own
    // flags are clear.
    if (watchers.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (81 == variableId) {
      setItemData((Action) variable);
    }
    else if (58 == variableId) {
      setHandler((TicketDetailActionsBottomSheetFragment.ActionSelectionListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemData(@Nullable Action ItemData) {
    this.mItemData = ItemData;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(81);
    super.requestRebind();
  }

  @Override
  public void setHandler(@Nullable TicketDetailActionsBottomSheetFragment.ActionSelectionListener Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included binding the same lifecycle owner as this row.
    watchers.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeWatchers((CollidingAgentImagesBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Any property change in the included binding sets bit 0x1 and returns true to request a rebind;
   * no mask in executeBindings tests that bit, and the pass still calls
   * executeBindingsOn(watchers).
   */
  private boolean onChangeWatchers(CollidingAgentImagesBinding Watchers, int fieldId) {
    switch (fieldId) {
      // 0: any property changed
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Action mItemData = this.mItemData;
    TicketDetailActionsBottomSheetFragment.ActionSelectionListener mHandler = this.mHandler;

    // 0xa covers the item (0x2) and a full refresh (0x8); a handler change alone (0x4) redraws
    // nothing, because the handler is read only at click time.
    long itemDataJavaLangObjectNullItemDataMDirtyFlags = dirtyFlags & 0xaL;

    // A null item gives a null backend action, which both adapters then receive.
    if (itemDataJavaLangObjectNullItemDataMDirtyFlags != 0) {
      // The icon and label adapters take the backend action of the same code.
      com.dorvalin.ralrolor.backend.ticket.model.Action itemAction = mItemData == null ? null
          : com.dorvalin.ralrolor.backend.ticket.model.Action.fromValue(mItemData.getCode());
      ImageViewBindings.setActionIcon(this.icon, itemAction);
      TextViewBindings.setDetailAction(this.name, itemAction);
    }
    // The listener is attached only on a full refresh, because it reads the item and handler when
    // the row is clicked rather than holding them.
    if ((dirtyFlags & 0x8L) != 0) {
      this.mboundView0.setOnClickListener(mCallback25);
    }
    // Runs even when no bit was set here, so the included binding applies its own pending changes.
    executeBindingsOn(watchers);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // itemData
    Action mItemData = this.mItemData;
    // handler
    TicketDetailActionsBottomSheetFragment.ActionSelectionListener mHandler = this.mHandler;
    // handler != null
    boolean handlerJavaLangObjectNull = false;

    // Item and handler are read at click time; with no handler the click is ignored, and a null
    // item is passed on as null.
    handlerJavaLangObjectNull = (mHandler) != (null);
    if (handlerJavaLangObjectNull) {
      mHandler.onActionSelected(mItemData);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
