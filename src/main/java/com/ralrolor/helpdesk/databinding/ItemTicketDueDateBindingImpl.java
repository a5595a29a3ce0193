/*
 * Draws one due date option card from a TicketDueDateItemUiState and reports clicks to a selection
 * handler. The item's highlighted ObservableBoolean is watched as local field 0, so toggling it
 * sets bit 0x1 and redraws the icon and card background without touching the texts. Bit 0x2 is the
 * item, 0x4 the handler and 0x8 a full refresh. executeBindings reads the item's time sheet and
 * passes its id, value and display text, along with the highlight, to the adapters whose bits are
 * set.
 */
package com.ralrolor.helpdesk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrolor.helpdesk.generated.callback.OnClickListener;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketDueDateItemUiState;
import com.ralrolor.helpdesk.ui.common.bindings.CardViewBindings;
import com.ralrolor.helpdesk.ui.common.bindings.ImageViewBindings;
import com.dorvalin.ralrolor.backend.ticket.model.PreDefinedTime;
import com.dorvalin.ralrolor.backend.ticket.model.TimeSheet;

public class ItemTicketDueDateBindingImpl extends ItemTicketDueDateBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final CardView mboundView0;
  @NonNull
  private final TextView mboundView3;
  // listeners
  @NonNull
  private final View.OnClickListener mCallback21;

  public ItemTicketDueDateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots are mapped: 0 is the root card, 1 the icon, 2 the title, and 3 the text that
    // shows the time sheet value.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemTicketDueDateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.icon.setTag(null);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // listeners
    mCallback21 = new OnClickListener(this, 1);
    // invalidateAll sets bit 0x8, which every mask includes, so the first pass draws all views and
    // attaches the click listener created just above.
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
    // 39 selects the item and 58 the handler, matching the ids the setters pass to
    // notifyPropertyChanged.
    if (39 == variableId) {
      setDueDateItem((TicketDueDateItemUiState) variable);
    }
    else if (58 == variableId) {
      setHandler((TicketDueDateItemUiState.DueDateSelectionHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDueDateItem(@Nullable TicketDueDateItemUiState DueDateItem) {
    this.mDueDateItem = DueDateItem;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  public void setHandler(@Nullable TicketDueDateItemUiState.DueDateSelectionHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the highlighted observable registered in executeBindings; only a change
        // to it arrives here.
        return onChangeDueDateItemHighlighted((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDueDateItemHighlighted(ObservableBoolean DueDateItemHighlighted, int fieldId) {
    switch (fieldId) {
      // 0: any property changed
      case 0: {
        synchronized(this) {
          // Bit 0x1 lets the next pass redraw the icon and card background from the new highlight
          // value.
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
    java.lang.String dueDateItemTimeSheetValue = null;
    java.lang.String dueDateItemTimeSheetLabel = null;
    TicketDueDateItemUiState mDueDateItem = this.mDueDateItem;
    TicketDueDateItemUiState.DueDateSelectionHandler mHandler = this.mHandler;
    boolean dueDateItemHighlightedGet = false;
    PreDefinedTime dueDateItemTimeSheetId = null;
    TimeSheet dueDateItemTimeSheet = null;

    // 0xb joins the highlight (0x1), the item (0x2) and a full refresh (0x8).
    long dueDateItemJavaLangObjectNullDueDateItemMDirtyFlags = dirtyFlags & 0xbL;
    ObservableBoolean dueDateItemHighlighted = null;
    if ((dueDateItemJavaLangObjectNullDueDateItemMDirtyFlags) != 0) {
      if (mDueDateItem != null) {
        // read dueDateItem.highlighted
        dueDateItemHighlighted = mDueDateItem.isHighlighted();
        // read dueDateItem.timeSheet
        dueDateItemTimeSheet = mDueDateItem.getTimeSheet();
      }
      // Registering again on every pass follows a replaced item: the old observable is dropped and
      // the new one is watched, and a null item unregisters it.
      updateRegistration(0, dueDateItemHighlighted);

      // A null item or observable leaves the highlight false, and both adapters receive false.
      if (dueDateItemHighlighted != null) {
        // read dueDateItem.highlighted.get()
        dueDateItemHighlightedGet = dueDateItemHighlighted.get();
      }
      // With no time sheet the id stays null and reaches the icon adapter as null.
      if (dueDateItemTimeSheet != null) {
        // read dueDateItem.timeSheet.id
        dueDateItemTimeSheetId = dueDateItemTimeSheet.id;
      }
    }

    // 0xa leaves out 0x1, so a highlight toggle alone leaves the texts as they are;
    // dueDateItemTimeSheet is already read, because 0xa is a subset of 0xb.
    long dueDateItemJavaLangObjectNullDueDateItemTimeSheetValueMDirtyFlags = dirtyFlags & 0xaL;
    if ((dueDateItemJavaLangObjectNullDueDateItemTimeSheetValueMDirtyFlags) != 0) {
      if (dueDateItemTimeSheet != null) {
        // read dueDateItem.timeSheet.value
        dueDateItemTimeSheetValue = dueDateItemTimeSheet.value;
        // read dueDateItem.timeSheet.display
        dueDateItemTimeSheetLabel = dueDateItemTimeSheet.display;
      }
    }
    // Example: with dirtyFlags 0x1, 0x1 & 0xb is 1, so the icon and background update, while 0x1 &
    // 0xa is 0, so the text setters below are skipped.
    if ((dueDateItemJavaLangObjectNullDueDateItemMDirtyFlags) != 0) {
      ImageViewBindings.setDueDateImage(this.icon, dueDateItemTimeSheetId, dueDateItemHighlightedGet);
      CardViewBindings.setCardBakground(this.mboundView0, dueDateItemHighlightedGet);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      this.mboundView0.setOnClickListener(mCallback21);
    }
    // A missing time sheet sets both texts to null.
    if ((dueDateItemJavaLangObjectNullDueDateItemTimeSheetValueMDirtyFlags) != 0) {
      TextViewBindingAdapter.setText(this.mboundView3, dueDateItemTimeSheetValue);
      TextViewBindingAdapter.setText(this.title, dueDateItemTimeSheetLabel);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // dueDateItem
    TicketDueDateItemUiState mDueDateItem = this.mDueDateItem;
    // handler
    TicketDueDateItemUiState.DueDateSelectionHandler mHandler = this.mHandler;
    // handler != null
    boolean handlerJavaLangObjectNull = false;

    // Item and handler are read at click time, so a later setter takes effect without a rebind;
    // with a null handler the click is ignored.
    handlerJavaLangObjectNull = (mHandler) != (null);
    if (handlerJavaLangObjectNull) {
      mHandler.onDueDateSelected(mDueDateItem);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
