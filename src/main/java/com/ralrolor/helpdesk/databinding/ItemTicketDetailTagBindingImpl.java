/*
 * Applies a Tag and a visibility flag to the tag row's views, gathering changes into a bit set of
 * dirty flags. Each setter stores its value, sets its bit under the object's lock and requests a
 * rebind. executeBindings later takes and clears all bits at once, and reruns only the adapters
 * whose masks overlap them. Bit 0x1 is the tag, 0x2 the visibility flag, and 0x4 a full refresh
 * set by invalidateAll; the constructor calls invalidateAll so the first pass binds everything.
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

import com.ralrolor.helpdesk.ui.common.bindings.BaseAdapters;
import com.ralrolor.helpdesk.ui.common.bindings.LinearLayoutBindings;
import com.ralrolor.helpdesk.ui.common.bindings.TextViewBindings;
import com.dorvalin.ralrolor.backend.ticket.model.Tag;

public class ItemTicketDetailTagBindingImpl extends ItemTicketDetailTagBinding {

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
  private final LinearLayout mboundView0;

  public ItemTicketDetailTagBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three view slots are mapped: index 0 is the root LinearLayout, 1 the name text and 2 the
    // delete icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemTicketDetailTagBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Each bound view's tag is cleared once it has been mapped; setRootTag then stores this
    // binding on the root view.
    this.mboundView0.setTag(null);
    this.tagDelete.setTag(null);
    this.tagName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR: earlier bits are replaced by 0x4, which both masks in
        // executeBindings include.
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
    // Ids 156 and 157 match the ids the setters pass to notifyPropertyChanged; any other id
    // changes nothing and returns false.
    if (156 == variableId) {
      setTag((Tag) variable);
    }
    else if (157 == variableId) {
      setTagVisibility((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTag(@Nullable Tag Tag) {
    this.mTag = Tag;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(156);
    super.requestRebind();
  }

  @Override
  public void setTagVisibility(@Nullable Boolean TagVisibility) {
    this.mTagVisibility = TagVisibility;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(157);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under the lock, so a setter that runs during this pass sets fresh bits
      // for the next pass and its change is not lost.
      mDirtyFlags = 0;
    }
    Tag mTag = this.mTag;
    Boolean mTagVisibility = this.mTagVisibility;
    boolean tagVisibilityBoolean = false;

    // Example: after only setTagVisibility, dirtyFlags is 0x2, so 0x2 & 0x5 is 0 and the tag
    // adapters are skipped, while 0x2 & 0x6 is nonzero.
    long tagJavaLangObjectNullTagMDirtyFlags = dirtyFlags & 0x5L;
    long tagVisibilityBooleanJavaLangObjectNullTagVisibilityMDirtyFlags = dirtyFlags & 0x6L;
    if ((tagVisibilityBooleanJavaLangObjectNullTagVisibilityMDirtyFlags) != 0) {
      // A null Boolean leaves tagVisibilityBoolean at false, so the visibility adapter receives
      // false.
      if(mTagVisibility != null) {
        // read TagVisibility
        tagVisibilityBoolean = mTagVisibility;
      }
    }
    if ((tagJavaLangObjectNullTagMDirtyFlags) != 0) {
      LinearLayoutBindings.setBackground(this.mboundView0, mTag);
      TextViewBindings.setTagText(this.tagName, mTag);
      TextViewBindings.setTagTextColor(this.tagName, mTag);
    }

    if ((tagVisibilityBooleanJavaLangObjectNullTagVisibilityMDirtyFlags) != 0) {
      BaseAdapters.setVisibility(this.tagDelete, tagVisibilityBoolean);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
