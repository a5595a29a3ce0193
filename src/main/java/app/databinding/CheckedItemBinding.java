/*
 * Binds a checkable row to an ExpandableTicketSummary. Five of its strings fill five text views,
 * and its expanded ObservableBoolean drives both the checkbox and the root background colour.
 * setItemModel() sets bit 0x2, a change to the registered expanded flag sets 0x1, and
 * invalidateAll() sets 0x4. executeBindings() consumes these bits, re-reads the model and
 * re-registers the expanded flag as local field 0. The text views are only rewritten when the
 * model or the full-rebind bit is set, not on a plain expanded toggle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class CheckedItemBinding extends SelectableItemBinding {
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  private static final SparseIntArray sViewsWithIds = null;
  
  /**
   * Root view from slot 0, held here because the superclass only receives slots 1, 3, 4, 5 and 6.
   */
  private final LinearLayout rootLayout;
  
  /**
   * Slot 2 text view, which shows the subject and is kept only in this class.
   */
  private final TextView titleText;
  
  /**
   * Bits: 0x1 expanded flag, 0x2 item model, 0x4 full rebind. The initial -1 is replaced by 0x4
   * when the constructor calls invalidateAll().
   */
  private long dirtyFlags = -1;
  
  public CheckedItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Seven slots, indexes 0 to 6, are read below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CheckedItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, matching the single case handled in onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.CheckBox) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        );
    this.checkBox.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText = (android.widget.TextView) bindings[2];
    this.titleText.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.detailView.setTag(null);
    this.actionView.setTag(null);
    setRootTag(root);
    // rebind dependencies
    invalidateAll();
  }
  @Override
  public boolean hasPendingBindings() {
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
        // 0x4 lies inside both masks 0x7 and 0x6, so a full rebind refreshes every view.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onCheckedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0, sent by ObservableBoolean.set(), marks the flag dirty. Other ids return false
   * and schedule nothing.
   */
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

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
        // Id 164 is the only variable accepted. Any other id returns false, and a value of another
        // type throws ClassCastException.
        if (164 == variableId) {
            setItemModel((app.settings.ExpandableTicketSummary) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setItemModel(@Nullable app.settings.ExpandableTicketSummary itemModel) {
    // Stores the model in the inherited viewModel field. It is not registered itself; only its
    // expanded flag is registered, in executeBindings().
    this.viewModel = itemModel;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(164);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String itemModelAgentName = null;
    app.settings.ExpandableTicketSummary itemModel = this.viewModel;
    java.lang.String itemModelCreatedAt = null;
    int rootLayoutAndroidColorCustomColor = 0;
    java.lang.String itemModelGroupName = null;
    boolean itemModelExpandedGet = false;
    java.lang.String itemModelSubject = null;
    java.lang.String itemModelSlaStatus = null;
    androidx.databinding.ObservableBoolean itemModelExpanded = null;

    if (((dirtyFlags & 0x7L) != 0)) {

        // Mask 0x6 is the model bit or the full-rebind bit. A toggle of expanded alone (0x1) skips
        // these reads.
        if (((dirtyFlags & 0x6L) != 0)) {
            if (itemModel != null) {
                // read itemModel.slaStatus
                itemModelSlaStatus = itemModel.slaStatus;
                // read itemModel.agentName
                itemModelAgentName = itemModel.agentName;
                // read itemModel.subject
                itemModelSubject = itemModel.subject;
                // read itemModel.groupName
                itemModelGroupName = itemModel.groupName;
                // read itemModel.createdAt
                itemModelCreatedAt = itemModel.createdAt;
            }
        }
        // Under any bit the expanded flag is re-read and registered again as slot 0. A new model
        // therefore moves the listener to its flag, and a null model registers null.
        if (itemModel != null) {
            // read itemModel.expanded
            itemModelExpanded = itemModel.expanded;
        }
        updateRegistration(0, itemModelExpanded);


        if (itemModelExpanded != null) {
            // read itemModel.expanded.get()
            itemModelExpandedGet = itemModelExpanded.get();
        }
        if (((dirtyFlags & 0x7L) != 0)) {
            if (itemModelExpandedGet) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


        // read itemModel.expanded.get() ? @color/A50 : @color/white
        rootLayoutAndroidColorCustomColor = ViewDataBinding.getColorFromResource(this.rootLayout, itemModelExpandedGet ? com.ralrolor.helpdesk.R.color.A50 : com.ralrolor.helpdesk.R.color.white);
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkBox, itemModelExpandedGet);
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(rootLayoutAndroidColorCustomColor));
    }
    if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, itemModelSubject);
            TextViewBindingAdapter.setText(this.titleView, itemModelAgentName);
            TextViewBindingAdapter.setText(this.subtitleView, itemModelCreatedAt);
            TextViewBindingAdapter.setText(this.detailView, itemModelGroupName);
            TextViewBindingAdapter.setText(this.actionView, itemModelSlaStatus);
    }
  }
}
