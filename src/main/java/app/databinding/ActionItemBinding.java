/*
 * Binds one row of the ticket actions sheet: an Action fills the icon and label, and a click on
 * the root layout is forwarded with that Action to the current ActionSelectionListener. Each
 * setter records a bit in dirtyFlags and requests a rebind. executeBindings then clears the bits
 * and updates only the views those bits cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindings.IconBindings;
import app.bindings.TicketTextBindings;
import app.callback.ClickHandler;

import com.ralrolor.helpdesk.ui.ticket.fragment.TicketDetailActionsBottomSheetFragment;
import com.dorvalin.threads.model.Action;

public class ActionItemBinding
extends TicketActionsBottomSheetBinding
implements ClickHandler.Listener {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds = null;

  /**
   * Bit 1 marks a new action, bit 2 a new listener and bit 4 a full refresh. The constructor's
   * invalidateAll replaces the starting -1 with 4.
   */
  private long dirtyFlags = -1L;

  private final LinearLayout rootLayout;

  private final View.OnClickListener itemClickListener;

  public ActionItemBinding(DataBindingComponent bindingComponent, View paramView) {
    // Three slots are mapped: 0 is the root LinearLayout, 1 the icon and 2 the label. Because no
    // ids are listed, they are found by their binding tags.
    this(bindingComponent, paramView, ViewDataBinding.mapBindings(bindingComponent, paramView, 3, includes, viewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return !(this.dirtyFlags == 0L);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final void onClick(int paramInt, View paramView) {
    Action action = this.action;
    TicketDetailActionsBottomSheetFragment.ActionSelectionListener actionSelectionListener = this.actionsListener;
    boolean bool = actionSelectionListener != null;
    if (bool) {
      actionSelectionListener.onActionSelected(action);
    }
  }

  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    // 79 and 57 are the ids the setters pass to notifyPropertyChanged for action and
    // actionsListener; any other id is refused with false.
    if (79 == paramInt) {
      setAction((Action)paramObject);
    } else {
      boolean bool = 57 == paramInt;
      if (bool) {
        setActionsListener((TicketDetailActionsBottomSheetFragment.ActionSelectionListener)paramObject);
      } else {
        return false;
      }
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long l1;
    synchronized (this) {
      l1 = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    Action action = this.action;
    // Mask 5 covers a new action (1) and a full refresh (4). The listener bit 2 changes no view,
    // because onClick reads the field directly. For example, after the constructor the flags are
    // 4, so the first pass binds the icon and label with a null action and attaches the click
    // listener.
    if ((l1 & 5L) != 0L) {
      IconBindings.setActionIcon(this.actionIcon, action);
      TicketTextBindings.setActionLabel(this.actionLabel, action);
    }
    if ((l1 & 4L) != 0L) {
      LinearLayout linearLayout = this.rootLayout;
      View.OnClickListener onClickListener = this.itemClickListener;
      linearLayout.setOnClickListener(onClickListener);
    }
  }

  @Override
  public void setActionsListener(TicketDetailActionsBottomSheetFragment.ActionSelectionListener paramActionSelectionListener) {
    this.actionsListener = paramActionSelectionListener;
    synchronized (this) {
      long l1 = this.dirtyFlags;
      long l2 = 2L;
      l1 |= l2;
      this.dirtyFlags = l1;
    }
    notifyPropertyChanged(57);
    super.requestRebind();
  }

  @Override
  public void setAction(Action paramAction) {
    this.action = paramAction;
    synchronized (this) {
      long l1 = this.dirtyFlags;
      long l2 = 1L;
      l1 |= l2;
      this.dirtyFlags = l1;
    }
    notifyPropertyChanged(79);
    super.requestRebind();
  }

  private ActionItemBinding(DataBindingComponent bindingComponent, View paramView, Object[] paramArrayOfObject) {
    // The 0 declares no observable field slots, which matches onFieldChange returning false for
    // every call.
    super(bindingComponent, paramView, 0, (ImageView)paramArrayOfObject[1], (TextView)paramArrayOfObject[2]);
    // Binding tags are cleared from the mapped views once mapBindings has used them.
    this.actionIcon.setTag(null);
    this.rootLayout = (LinearLayout)paramArrayOfObject[0];
    this.rootLayout.setTag(null);
    this.actionLabel.setTag(null);
    setRootTag(paramView);
    this.itemClickListener = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
}
